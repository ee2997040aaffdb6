/*
 * Drives a news list page. init builds the RecyclerView, adapter and refresh listeners before the
 * first fetch, because loadNews's callbacks use the adapter. Each fetch asks for page pageIndex of
 * the news list and, on success, passes the result to the adapter. onFinish closes both the
 * refresh and load-more states after each request. Load-more is switched off, and its listener
 * only closes the footer.
 */
package app.presenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvimex.zsyx.model.BannerModel;
import com.obvimex.zsyx.model.HealthModel;
import com.obvimex.zsyx.model.NewsListModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NewsAdapter;
import app.binding.BannerRecyclerBinding;
import app.ui.AppUtils;

import fragment.HealthFragment;

import api.ApiCallback;
import api.ApiClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Health news list: fetched on init and on pull to refresh, with an empty-state layout when the
 * response has no list or nothing could be loaded.
 */
public class HealthPresenter extends BasePresenter<HealthFragment, BannerRecyclerBinding> {
    public NewsAdapter adapter;
    public List<HealthModel> healthList = new ArrayList<>();
    public List<BannerModel> bannerList = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Page number sent with every fetch; here it is only ever set to 1, by onRefresh.
     */
    public int pageIndex = 1;

    public HealthPresenter(HealthFragment fragment, BannerRecyclerBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void init() {
        // setupViews must run first: adapter is null until it builds it, and the fetch callbacks
        // call it.
        setupViews();
        loadNews();
    }

    public final void loadNews() {
        request(ApiClient.create(1).getNewsList(pageIndex), new ApiCallback<List<NewsListModel>>() {
            @Override
            public void onSuccess(List<NewsListModel> data) {
                // A null list shows the empty layout but leaves the adapter as it was. Any
                // non-null list, even an empty one, hides the empty layout and goes to the
                // adapter.
                if (data != null) {
                    binding.notDateLayout.emptyLayout.setVisibility(View.GONE);
                    adapter.setNewsList(data);
                } else binding.notDateLayout.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
                // On failure the empty layout appears only when nothing is listed yet, so a failed
                // refresh keeps the old items on screen.
                if (adapter.getItemCount() == 0) binding.notDateLayout.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public final void setupViews() {
        adapter = new NewsAdapter(new ArrayList<>(), fragment.getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item, the first included, gets a 15dp gap above it, converted to pixels
                // for the current screen density.
                outRect.top = AppUtils.dpToPx(parent.getContext(), 15f);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);//是否启用加载
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));// 下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));// 加载刷新
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();//关闭加载
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down loads page 1 again; onFinish ends the refresh gesture.
        pageIndex = 1;
        loadNews();
    }
}
