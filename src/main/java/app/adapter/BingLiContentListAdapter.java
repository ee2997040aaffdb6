/*
 * Binds one row per content section: a name, an HTML body rendered as styled text, and a nested
 * five-column grid of images. The grid gets a new BingLiImageAdapter on every bind that has an
 * image list. Rows with no images have their grid adapter cleared. The field bingLiImageAdapter
 * only ever refers to the adapter of the row bound most recently.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseBindingAdapter;

import app.binding.RecyclerListBinding;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.BingLiContentListModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.List;

public class BingLiContentListAdapter extends BaseBindingAdapter<BingLiContentListModel, RecyclerListBinding> {
    /**
     * Overwritten on each bind that has an image list, so it tracks the last bound row and no
     * particular one.
     */
    public BingLiImageAdapter bingLiImageAdapter;

    public BingLiContentListAdapter(Context context, List<BingLiContentListModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bingli_content_item;
    }

    @Override
    public void onBind(RecyclerListBinding recyclerListBinding, BingLiContentListModel bingLiContentListModel, BaseBindingAdapter.Holder holder, int position) {
        // Logs the bound position at error level on every bind.
        LogUtil.e(" 当前第几条数据" + position);
        recyclerListBinding.nameText.setText(bingLiContentListModel.getName());
        // HTML content is rendered only when non-empty; otherwise contentText is emptied (a recycled
        // row may hold another section's text).
        if (!TextUtils.isEmpty(bingLiContentListModel.getContent())) {
            // Html.fromHtml turns the markup into styled text, so tags in the content are not
            // shown as raw text.
            recyclerListBinding.contentText.setText(Html.fromHtml(bingLiContentListModel.getContent()));
        } else {
            recyclerListBinding.contentText.setText("");
        }
        // With a null image list, this row's grid is emptied (a recycled row may hold another
        // section's images).
        if (bingLiContentListModel.getImg_list() != null) {
            LogUtil.e("图片列表大小=" + bingLiContentListModel.getImg_list().size());
            // A fresh adapter on each bind keeps every row's grid tied to its own image list.
            BingLiImageAdapter bingLiImageAdapter = new BingLiImageAdapter(getContext(), bingLiContentListModel.getImg_list());
            this.bingLiImageAdapter = bingLiImageAdapter;
            // Five columns per grid row, so 12 images lay out as rows of 5, 5 and 2.
            recyclerListBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerListBinding.recyclerView.setAdapter(this.bingLiImageAdapter);
            // Hands the adapter the same list it was just built with.
            bingLiImageAdapter.setDatas(bingLiContentListModel.getImg_list());
        } else {
            recyclerListBinding.recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onItemClick(BingLiContentListModel bingLiContentListModel, int position, BaseBindingAdapter.Holder holder) {
        // Adds nothing to the base click handling.
        super.onItemClick(bingLiContentListModel, position, holder);
    }
}
