/*
 * Drives the comment dialog for one video. init reads the stored "refresh_model" item, whose id
 * serves as the video id, wires a vertical list and the refresh, load-more and send handlers, and
 * starts an automatic refresh. Refresh and load-more share the page field with loadComments, which
 * replaces the list on page 1, appends on later pages and toggles an empty-state view.
 * submitComment posts the input text with the stored token and, on success, schedules a refresh so
 * the new comment is fetched from page 1. reload runs init again.
 */
package app.presenter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommentAdapter;
import app.binding.CommentDialogBinding;
import app.ui.AppUtils;

import com.obvimex.zsyx.model.CommentModel;
import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import fragment.CommentFragment;

import api.ApiCallback;
import api.ApiClient;

import storage.SpUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommentPresenter extends BasePresenter<CommentFragment, CommentDialogBinding> {

    public CommentAdapter adapter;
    /**
     * Read from storage under "refresh_model" in init. Its id names the video whose comments are
     * shown, so every handler needs init to have run first.
     */
    public MainTopListModel refreshModel;
    /**
     * Current page of comments, starting at 1. It is raised by load-more, reset by refresh and
     * stepped back when a later page fails.
     */
    public int page = 1;
    /**
     * Set from refreshModel by each handler just before its request. submitComment uses whatever
     * value it last held.
     */
    public String videoId;


    public CommentPresenter(CommentFragment fragment, CommentDialogBinding binding) {
        super(fragment, binding);
    }

    public void reload() {
        init();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        this.page = 1;//刷新重置页码为第一页
        this.videoId = String.valueOf(refreshModel.getId());
        loadComments(this.videoId);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        this.page++;
        this.videoId = String.valueOf(refreshModel.getId());
        loadComments(this.videoId);
    }

    private void onSendClick(View view) {
        this.videoId = String.valueOf(refreshModel.getId());
        submitComment();
    }

    @Override
    public void init() {
        binding.setComment(this);
        refreshModel = (MainTopListModel) SpUtil.get("refresh_model");
        adapter = new CommentAdapter(fragment.getContext(), new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Added once: reload() runs init again on the same list
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);// Item position
                    // The first item gets no top gap and every later item a 15 dp gap above it, so
                    // spacing appears only between comments.
                    if (position == 0) {
                        return;
                    } else {
                        outRect.top = AppUtils.dpToPx(fragment.getContext(), 15);
                    }
                }
            });
        }
        binding.refreshLayout.autoRefresh();
        binding.sendButton.setOnClickListener(this::onSendClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void submitComment() {
        /*1.获取评论内容,并且非空判断*/
        if (TextUtils.isEmpty((String) SpUtil.get("token"))) {
            LogUtil.Toast("请先登录，再添加评论");
            return;
        }
        String content = binding.inputText.getText().toString();
        String user_token = (String) SpUtil.get("token");
        if (TextUtils.isEmpty(content)) {
            LogUtil.Toast("请添加有效评论");
            return;
        }
        request(ApiClient.create(1).addComment(user_token, this.videoId, content), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // After the toast, a refresh is scheduled 1000 ms later, which resets page to 1
                // and reloads. The box is then cleared and the keyboard hidden.
                LogUtil.Toast("评论成功");
                //延迟1s刷新数据
                binding.refreshLayout.autoRefresh(1000);
                //清空内容
                binding.inputText.setText("");
                //收起键盘
                AppUtils.hideKeyboardFor(binding.inputText);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.d("添加失败" + msg);
                LogUtil.Toast(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void loadComments(String id) {
        LogUtil.e("video_id=" + id);
        request(ApiClient.create(1).getComments(id, this.page, AppUtils.currentTimestamp()), new ApiCallback<List<CommentModel>>() {
            @Override
            public void onSuccess(List<CommentModel> commentModels) {
                LogUtil.e("请求成功" + commentModels.toString());
                if (commentModels.size() > 0) {
                    // Results are placed by page. Page 1 replaces the adapter's data, for example
                    // after a refresh. Page 2 onward appends, so a load-more from page 1 asks for
                    // page 2 and adds its comments below.
                    if (page == 1) {
                        adapter.setDatas(commentModels);
                    } else {
                        binding.refreshLayout.finishLoadMore();
                        adapter.addDatas(commentModels);
                    }
                    binding.includedBinding.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    // An empty page shows the empty state only when the adapter holds nothing. An
                    // empty page 3 after two full pages keeps the list visible.
                    if (adapter.getItemCount() <= 0) {
                        binding.includedBinding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.includedBinding.emptyText.setText("暂无评论，请添加评论");
                    } else {
                        binding.includedBinding.emptyLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // The no-more-data flag is cleared, and then load-more is finished in its
                    // no-more-data state, marking the end of the list.
                    binding.refreshLayout.setNoMoreData(false);
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
                // A failed next page is asked for again on the next load-more
                if (page > 1) {
                    page--;
                    binding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                // The indicator is chosen from page as it stands after onSuccess or onFailure: 1
                // stops the refresh, and any higher page stops load-more.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
