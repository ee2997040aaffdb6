/*
 * Lists the videos for the item stored under "refresh_model". init binds the presenter, attaches a
 * vertical list with a 15 dp left inset, disables load-more and starts an automatic refresh, and
 * the refresh listener calls loadVideos. loadVideos sends that item's type and id, then either
 * replaces the list with the result or shows the empty state, and onFinish ends the refresh
 * spinner. reload reruns init, which rereads the stored item.
 */
package app.presenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainTopListAdapter;
import app.binding.RefreshListBinding;
import app.ui.AppUtils;

import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import fragment.VideoListFragment;

import api.ApiCallback;
import api.ApiClient;

import storage.SpUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VideoListPresenter extends BasePresenter<VideoListFragment, RefreshListBinding> {


    public MainTopListAdapter adapter;
    /**
     * Must be non-null before loadVideos runs, since its id and type are read on every refresh.
     */
    public MainTopListModel refreshModel;
    public String modelId;
    public String modelType;

    public VideoListPresenter(VideoListFragment fragment, RefreshListBinding binding) {
        super(fragment, binding);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadVideos();
    }

    @Override
    public void init() {
        binding.setPresenter(this);
        adapter = new MainTopListAdapter(fragment.getContext(), new ArrayList<>());
        refreshModel = (MainTopListModel) SpUtil.get("refresh_model");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Added once: reload() runs init again on the same list
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            // Every item, including the first, gets the same 15 dp left inset; no top or bottom
            // spacing is added.
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = AppUtils.dpToPx(fragment.getContext(), 15);
                }
            });
        }
        binding.refreshLayout.autoRefresh();
        // Only one full list is fetched per request, so load-more stays off and refresh is the
        // only way to reload.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public final void loadVideos() {
        // Both values are turned into strings for the request, type first. For example, id 12 and
        // type 3 are sent as "3" and then "12".
        modelId = String.valueOf(refreshModel.getId());
        modelType = String.valueOf(refreshModel.getType());
        request(ApiClient.create(1).getVideoList(modelType, modelId), new ApiCallback<List<MainTopListModel>>() {
            @Override
            public void onSuccess(List<MainTopListModel> topListModels) {
                // A non-empty result replaces all rows. An empty one leaves the old rows in the
                // adapter but hides the list behind the empty-state text.
                if (topListModels.size() > 0) {
                    adapter.setDatas(topListModels);
                    binding.notDateLayout.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.notDateLayout.emptyText.setText("暂无相关视频");
                    binding.notDateLayout.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public void reload() {
        init();
    }
}
