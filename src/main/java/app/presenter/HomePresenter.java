/*
 * Builds the home screen. init binds the presenter to the layout, sets up the views through
 * initViews and then calls loadTopData. initViews must run first, because it creates the category,
 * banner and recommendation adapters and fills classes with three fixed categories, all of which
 * loadTopData uses. loadTopData fetches the home payload, replaces banners and recommendVideos and
 * pushes them into their adapters, and pull-to-refresh reruns it. The search box only records the
 * typed text into searchText, which the hint click echoes back.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BannerImageAdapter;
import app.adapter.MainClassAdapter;
import app.adapter.RecommendAdapter;
import app.binding.SearchListBinding;

import com.obvimex.zsyx.model.BannerModel;
import com.obvimex.zsyx.model.MainClassModel;
import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.model.TopModel;
import com.obvimex.zsyx.utils.LogUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import fragment.HomeFragment;

import api.ApiCallback;
import api.ApiClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomePresenter extends BasePresenter<HomeFragment, SearchListBinding> {


    public List<MainClassModel> classes = new ArrayList<>();
    /**
     * Starts empty, so the search click shows the prompt until text is typed.
     */
    public String searchText = "";
    public MainClassAdapter classAdapter;
    public RecommendAdapter recommendAdapter;
    public BannerImageAdapter bannerAdapter;


    public List<BannerModel> banners = new ArrayList<>();
    public List<MainTopListModel> recommendVideos = new ArrayList<>();

    public HomePresenter(HomeFragment fragment, SearchListBinding binding) {
        super(fragment, binding);

    }

    /**
     * The search click only echoes searchText in a toast. searchText changes only through the
     * query listener's onQueryTextChange callback.
     */
    private void onSearchClick(View view) {
        if (!TextUtils.isEmpty(searchText)) {
            LogUtil.Toast(searchText);
        } else {
            LogUtil.Toast("请输入查找的内容");
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadTopData();
    }

    @Override
    public void init() {
        /*1.设置数据绑定*/
        binding.setPresenter(this);
        /*2.初始化视图*/
        initViews();
        /*3.加载数据*/
        loadTopData();

    }

    /**
     * Both the first load and every pull-to-refresh go through here. Success swaps in new banner
     * and recommendation lists, failure only shows and logs the message, and onFinish stops the
     * refresh spinner.
     */
    public final void loadTopData() {
        request(ApiClient.create(1).getHomeData(), new ApiCallback<TopModel>() {
            @Override
            public void onSuccess(TopModel topModel) {
                // The fields are replaced with the payload's lists rather than merged, so each
                // refresh shows only the latest data.
                banners = topModel.getBanner();
                recommendVideos = topModel.getRecommend_video();
                /*绑定数据*/
                recommendAdapter.setDatas(recommendVideos);
                bannerAdapter.setDatas(banners);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
                LogUtil.e("打印异常" + msg);
            }

            @Override
            public void onFinish() {
                if (binding.refreshLayout != null) {
                    LogUtil.e("结束刷新");
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
        // Runs right after the request is queued, without waiting for it, and rebinds the three
        // fixed categories built in initViews.
        classAdapter.setDatas(classes);
    }


    public final void initViews() {

        // Created with null data; it receives classes only when loadTopData runs.
        classAdapter = new MainClassAdapter(fragment.getActivity(), null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(classAdapter);

        binding.refreshLayout.setEnableLoadMore(false);

        // Typing updates searchText on every change, while submitting only toasts the query. Both
        // callbacks return false, so SearchView still applies its default handling.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                HomePresenter.this.searchText = query;
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtil.Toast(query);
                return false;
            }

        });

        binding.hintText.setOnClickListener(this::onSearchClick);

        bannerAdapter = new BannerImageAdapter(new ArrayList<>());
        // Banner pages fade with an alpha transformer and advance every 2000 ms. The lifecycle
        // observer ties the banner to the activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(fragment.getActivity())
                .setAdapter(bannerAdapter)
                .addPageTransformer(new AlphaPageTransformer())
                .setLoopTime(2000)
                .setIndicator(new CircleIndicator(fragment.getActivity()));


        recommendAdapter = new RecommendAdapter(fragment.getActivity(), new ArrayList<>());
        // Vertical scrolling is switched off for the recommendation list, so it lays out its rows
        // without scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false) {//列表自身不纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Builds categories with ids 1, 2 and 3 and their fixed names, which fill one row of the
        // three-column grid above.
        for (int i = 1; i < 3 + 1; i++) {//@1民众健康 @2细胞对话 @3医生进修 @4云端会诊
            MainClassModel mainClassModel = new MainClassModel();
            mainClassModel.setId(i);//@1民众健康 @2细胞对话 @3医生进修 @4云端会诊
            switch (i) {
                case 1:
                    mainClassModel.setName("民众健康");
                    break;
                case 2:
                    mainClassModel.setName("细胞对话");
                    break;
                case 3:
                    mainClassModel.setName("医生进修");
                    break;
                case 4:
                    mainClassModel.setName("云端会诊");
                    break;
                default:
                    break;
            }
            classes.add(mainClassModel);
        }
        binding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        binding.secondRecyclerView.setAdapter(recommendAdapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }
}
