/*
 * Shows a paged, pull-to-refresh list of videos for the MainClassModel passed under "model".
 * initViews binds the views, shows a loading dialog and starts a refresh. Refresh resets
 * pageNumber to 1 and load-more raises it; both then call loadVideoList. Page 1 results replace
 * the adapter data and later pages are appended, with the empty view shown only when the list has
 * nothing at all.
 */
package com.obvimex.zsyx.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.MainClassModel;
import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.utils.LogUtil;

import app.adapter.RecommendAdapter;

import api.ApiCallback;
import api.ApiClient;

import app.ui.AppUtils;

import app.binding.ListRefreshBinding;

import base.PageConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends MyBaseActivity {
    /**
     * The base-class binding cast to this layout's type in initViews.
     */
    public ListRefreshBinding binding5;
    public RecommendAdapter adapter;

    public MainClassModel mainClassModel;

    /**
     * One-based page index: reset by onRefresh, raised by onLoadMore, and lowered again when a
     * later page fails.
     */
    public int pageNumber = 1;


    @Override
    public PageConfig createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.people_layout;
    }

    @Override
    public void initViews() {
        // The cast needs the layout from getLayoutId to generate a ListRefreshBinding.
        binding5 = (ListRefreshBinding) binding;
        AppUtils.setupImmersionBar(this, binding5.headerBinding.statusBarView, R.color.black);
        Intent intent = getIntent();
        mainClassModel = (MainClassModel) intent.getSerializableExtra("model");
        binding5.headerBinding.titleText.setText(mainClassModel.getName());
        binding5.headerBinding.backButton.setOnClickListener(this::closeActivity);
        adapter = new RecommendAdapter(this, new ArrayList());
        binding5.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding5.recyclerView.setAdapter(adapter);
        // 在发送网络请求前显示加载对话框
        showLoadingDialog("正在加载数据，请稍后");
        // The dialog opened above is closed by onFinish of the request this refresh starts.
        binding5.refreshLayout.autoRefresh();
        binding5.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding5.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    // 下拉刷新回调
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        loadVideoList();
    }

    private void closeActivity(View view) {
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 加载下一页
        pageNumber++;
        loadVideoList();
    }

    public final void loadVideoList() {
        int id = mainClassModel.getId();
        // Class ids 1 and 3 are swapped before the request while 2 and any other id pass
        // unchanged, so class id 3 asks for list 1.
        switch (id) {
            case 1:
                id = 3;
                break;
            case 2:
                id = 2;
                break;
            case 3:
                id = 1;
                break;
        }
        requestData(ApiClient.create(1).getVideoList(id, pageNumber), new ApiCallback<List<MainTopListModel>>() {
            @Override
            public void onSuccess(List<MainTopListModel> response) {
                if (response.size() > 0) {
                    // 有数据
                    if (pageNumber == 1) {
                        // Page 1 replaces the data and is ended by finishRefresh in onFinish;
                        // later pages append and end load-more here.
                        adapter.setDatas(response);
                    } else {
                        binding5.refreshLayout.finishLoadMore();
                        adapter.addDatas(response);
                    }
                    binding5.includedBinding.emptyLayout.setVisibility(View.GONE);
                    binding5.recyclerView.setVisibility(View.VISIBLE);

                } else {
                    // 无数据
                    if (adapter.getItemCount() <= 0) {
                        binding5.includedBinding.emptyLayout.setVisibility(View.VISIBLE);
                        binding5.includedBinding.emptyText.setText("暂无数据");
                        binding5.recyclerView.setVisibility(View.GONE);

                    } else {
                        binding5.includedBinding.emptyLayout.setVisibility(View.GONE);
                        binding5.recyclerView.setVisibility(View.VISIBLE);
                    }
                    // An empty response on any page ends load-more with the no-more-data footer.
                    binding5.refreshLayout.setNoMoreData(false);
                    binding5.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
                // A failed next page is asked for again on the next load-more
                if (pageNumber > 1) {
                    pageNumber--;
                    binding5.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFinish() {
                // Closes the loading dialog and ends the refresh animation; both calls also run
                // after load-more requests.
                dismissLoadingDialog();
                binding5.refreshLayout.finishRefresh();
            }
        });


    }
}
