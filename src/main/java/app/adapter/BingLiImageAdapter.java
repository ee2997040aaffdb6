/*
 * Shows one tile per ListBean, with a group string, a brief and a thumbnail. A tap opens either a
 * web page or a full-screen photo viewer. Both the thumbnails and the viewer's images are built by
 * adding the fixed storage host in front of relative paths.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import base.BaseBindingAdapter;

import app.binding.ItemInfoBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.PhotoActivity;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.model.BingLiContentModel;
import com.obvimex.zsyx.model.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class BingLiImageAdapter extends BaseBindingAdapter<BingLiContentModel.ListBean, ItemInfoBinding> {
    public BingLiImageAdapter(Context context, List<BingLiContentModel.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bingli_photo_item;
    }

    @Override
    public void onBind(ItemInfoBinding itemInfoBinding, BingLiContentModel.ListBean listBean, BaseBindingAdapter.Holder holder, int position) {
        itemInfoBinding.subtitleView.setText(listBean.getGroup_str());
        itemInfoBinding.titleView.setText(listBean.getBrief());
        Glide.with(getContext()).load("https://bucket.object-storage.example" + listBean.getThumb()).into(itemInfoBinding.iconView);
    }

    @Override
    public void onItemClick(BingLiContentModel.ListBean listBean, int position, BaseBindingAdapter.Holder holder) {
        super.onItemClick(listBean, position, holder);
        // A table_field containing "html7" opens WebViewActivity with type 3 and en_id passed as
        // "url". The method then returns before building any photo list. A null table_field would
        // throw here.
        if (listBean.getTable_field().contains("html7")) {
            Intent intentPutExtra = new Intent(getContext(), (Class<?>) WebViewActivity.class).putExtra("type", 3).putExtra("url", listBean.getEn_id());
            getContext().startActivity(intentPutExtra);
            return;
        }
        // Collects every item in this grid, in getData() order, so the viewer can page through all
        // of them and not just the tapped one.
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < getData().size(); index++) {
            arrayList.add(new UserViewInfo("https://bucket.object-storage.example" + getData().get(index).getUrl()));
        }
        Intent intent = new Intent(getContext(), (Class<?>) PhotoActivity.class);
        intent.putParcelableArrayListExtra("list", arrayList);
        // Since the list follows getData() order, the tapped position is also the index of its
        // photo in that list. Tapping the third tile sends 2.
        intent.putExtra("id", position);
        getContext().startActivity(intent);
    }
}
