/*
 * Lists the child categories of one disease-article category. initViews builds the title bar and
 * attaches an adapter holding an empty list, then initData reads the parcelable BingLiKuClassModel
 * under the "model" extra. It shows that model's title and copies its children into classList
 * before handing that list to the adapter.
 */
package com.obvimex.zsyx.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BingLiKuClassAdapter;
import app.binding.RecyclerIncludeBinding;
import base.PageConfig;
import app.ui.AppUtils;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.BingLiKuClassModel;
import com.obvimex.zsyx.model.TreeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病文章分类
 */
public class BingLiKuClassActivity extends MyBaseActivity {
    public RecyclerIncludeBinding pageBinding;
    public List<TreeModel> treeList = new ArrayList<>();
    public List<BingLiKuClassModel> classList = new ArrayList<>();
    public BingLiKuClassAdapter adapter;

    public BingLiKuClassModel classModel = new BingLiKuClassModel();

    public String parentId = "0";

    public String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.binglikuclass_layout;
    }

    @Override
    public PageConfig createViewModel() {
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        // ✅ 关键步骤：获取绑定类实例
        pageBinding = (RecyclerIncludeBinding) binding;

        AppUtils.setupImmersionBar(this, pageBinding.topLayout.statusBarView, R.color.greenAlpha);

        pageBinding.topLayout.titleBar.setBackgroundColor(getColor(R.color.greenAlpha));

        pageBinding.topLayout.backButton.setImageDrawable(getDrawable(R.mipmap.back_b));

        pageBinding.topLayout.backButton.setOnClickListener(this::onBackClick);

        pageBinding.topLayout.titleText.setTextColor(getColor(R.color.txt_color_363636));

        adapter = new BingLiKuClassAdapter(this, new ArrayList<>());

        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        pageBinding.recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, because initData ends with adapter.setDatas.
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        // The page depends on this extra; without it classModel becomes null and the getTitle call
        // below throws.
        classModel = ((BingLiKuClassModel) intent.getParcelableExtra("model"));

        pageBinding.topLayout.titleText.setText(classModel.getTitle());

        // Children are copied one by one in the model's order, so an empty children list leaves
        // the adapter empty.
        for(int i=0;i<classModel.getChildren().size();i++)
        {
            classList.add(classModel.getChildren().get(i));
        }

        adapter.setDatas(classList);
    }


}
