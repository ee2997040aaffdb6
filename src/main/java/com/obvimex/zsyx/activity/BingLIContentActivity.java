/*
 * Loads one disease article by the id extra and shows it as seven titled sections in a
 * RecyclerView. initViews styles the title bar, attaches BingLiContentListAdapter to the shared
 * dataList and then calls requestContent. The success callback sets the page title from the
 * response name and builds one BingLiContentListModel per section. Each model pairs a fixed
 * heading with getHtml1 to getHtml7 and the images flattened from the matching getRes_html list,
 * and dataList is then passed to the adapter. A null response or a failed request only shows a
 * toast.
 */
package com.obvimex.zsyx.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BingLiContentListAdapter;
import api.ApiCallback;
import api.ApiClient;
import app.binding.RecyclerWrapperBinding;
import base.PageConfig;
import app.ui.AppUtils;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.BingLiContentListModel;
import com.obvimex.zsyx.model.BingLiContentModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病文章内容
 */
public class BingLIContentActivity extends MyBaseActivity {
    public RecyclerWrapperBinding pageBinding;
    /**
     * The same list instance goes to the adapter constructor and later to setDatas; requestContent
     * appends to it.
     */
    public List<BingLiContentListModel> dataList = new ArrayList<>();
    /**
     * Taken from the "id" intent extra and passed unchanged to the API, so a missing extra sends
     * null.
     */
    public String contentId;
    public BingLiContentListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.bingli_content_layout;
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
        pageBinding = (RecyclerWrapperBinding) binding;

        // The status bar area takes the same greenAlpha color as the title bar set below.
        AppUtils.setupImmersionBar(this, pageBinding.itemBinding.statusBarView, R.color.greenAlpha);

        pageBinding.itemBinding.titleText.setTextColor(getColor(R.color.black));

        contentId = getIntent().getStringExtra("id");

        pageBinding.itemBinding.titleBar.setBackgroundColor(getColor(R.color.greenAlpha));

        pageBinding.itemBinding.backButton.setImageDrawable(getDrawable(R.mipmap.back_b));

        pageBinding.itemBinding.backButton.setOnClickListener(this::onBackClick);

        adapter = new BingLiContentListAdapter(this, dataList);

        pageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        pageBinding.recyclerView.setAdapter(adapter);

        // Runs last in initViews, after the adapter is attached, since onSuccess writes to both
        // the title view and the adapter.
        requestContent(contentId);
    }

    /**
     * Logs the id, then hands the getBingLiContent call and its callback to requestData from the
     * base class; all view updates happen inside that callback.
     */
    public final void requestContent(String contentId) {
        LogUtil.e("开始请求接口" + contentId);
        requestData(ApiClient.create(1).getBingLiContent(contentId),
                new ApiCallback<BingLiContentModel>() {
                    @Override
                    public void onSuccess(BingLiContentModel response) {
                        // A null body counts as no data: no rows are added and a toast is shown
                        // instead.
                        if (response != null) {
                            //下面开始遍历数据
                            pageBinding.itemBinding.titleText.setText(response.getName());

                            //先加标题
                            for (int i = 0; i < 7; i++) {
                                // A fresh image list per pass keeps each section's pictures
                                // separate; sharing one list would mix the images of all seven
                                // rows.
                                List<BingLiContentModel.ListBean> img_list = new ArrayList<>();
                                BingLiContentListModel model = new BingLiContentListModel();
                                // Index i picks the section: 0 to 6 map to getHtml1 to getHtml7
                                // and getRes_html1 to getRes_html7, with headings (一) to (七) in
                                // that order, so the rows always appear in this fixed sequence.
                                switch (i) {
                                    case 0:
                                        model.setName("(一)概述");
                                        model.setContent(response.getHtml1());
                                        if (response.getRes_html1() != null) {
                                            // Each res entry is a group holding its own getList,
                                            // and the two loops flatten all groups into img_list;
                                            // for example, two groups with 2 and 3 images give a
                                            // five-image list for the overview section, in group
                                            // order.
                                            for (int r = 0; r < response.getRes_html1().size(); r++) {
                                                for (int j = 0; j < response.getRes_html1().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html1().get(r).getList().get(j));
                                                    // setImg_list is reached only when some group has at
                                                    // least one image, so when getRes_html1 is null or
                                                    // every group is empty, the model's image list is
                                                    // never set.
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                    case 1:
                                        model.setName("(二)大体特征");
                                        model.setContent(response.getHtml2());
                                        if (response.getRes_html2() != null) {
                                            for (int r = 0; r < response.getRes_html2().size(); r++) {
                                                for (int j = 0; j < response.getRes_html2().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html2().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }


                                        break;
                                    case 2:
                                        model.setName("(三)组织学特点");
                                        model.setContent(response.getHtml3());
                                        if (response.getRes_html3() != null) {
                                            for (int r = 0; r < response.getRes_html3().size(); r++) {
                                                for (int j = 0; j < response.getRes_html3().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html3().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                    case 3:
                                        model.setName("(四)免疫组化标记");
                                        model.setContent(response.getHtml4());
                                        if (response.getRes_html4() != null) {
                                            for (int r = 0; r < response.getRes_html4().size(); r++) {
                                                for (int j = 0; j < response.getRes_html4().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html4().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                    case 4:
                                        model.setName("(五)分子病理学");
                                        model.setContent(response.getHtml5());
                                        if (response.getRes_html5() != null) {
                                            for (int r = 0; r < response.getRes_html5().size(); r++) {
                                                for (int j = 0; j < response.getRes_html5().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html5().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                    case 5:
                                        model.setName("(六)常见的鉴别诊断");
                                        model.setContent(response.getHtml6());
                                        if (response.getRes_html6() != null) {
                                            for (int r = 0; r < response.getRes_html6().size(); r++) {
                                                for (int j = 0; j < response.getRes_html6().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html6().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                    case 6:
                                        model.setName("(七)数字切片");
                                        model.setContent(response.getHtml7());
                                        if (response.getRes_html7() != null) {
                                            for (int r = 0; r < response.getRes_html7().size(); r++) {
                                                for (int j = 0; j < response.getRes_html7().get(r).getList().size(); j++) {
                                                    img_list.add(response.getRes_html7().get(r).getList().get(j));
                                                    model.setImg_list(img_list);
                                                }
                                            }
                                        }

                                        break;
                                }
                                // Every pass adds exactly one row, even when content and images
                                // are both missing, so one successful response adds seven rows.
                                dataList.add(model);
                            }

                            // The adapter is refreshed once, after all seven rows exist, rather
                            // than per row.
                            adapter.setDatas(dataList);

                        } else {
                            LogUtil.Toast("暂无数据");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // The error text from the callback is appended to the toast; dataList and
                        // the title stay unchanged.
                        LogUtil.Toast("请求失败" + error);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
