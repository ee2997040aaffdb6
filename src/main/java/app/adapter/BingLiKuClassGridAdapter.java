/*
 * Fills each grid tile from one class model through the tile's binding, and on a tap starts
 * BingLiKuClassActivity with that model as the "model" extra. BaseBindingAdapter inflates the
 * layout, calls onBind for each row and routes taps to onItemClick.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import base.BaseBindingAdapter;

import app.binding.ClassItemBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.BingLiKuClassActivity;
import com.obvimex.zsyx.model.BingLiKuClassModel;

import java.util.List;

/**
 * Grid of the top-level pathology classes; a tile opens that class's tree.
 */
public class BingLiKuClassGridAdapter extends BaseBindingAdapter<BingLiKuClassModel, ClassItemBinding> {
    public BingLiKuClassGridAdapter(Context context, List<BingLiKuClassModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.two_adapter_item;
    }

    @Override
    public void onBind(ClassItemBinding binding, BingLiKuClassModel classModel, BaseBindingAdapter.Holder holder, int position) {
        binding.setClassModel(classModel);
        // Skips the Glide load when the image address is null or empty, so the icon view is left
        // as it is.
        if (!TextUtils.isEmpty(classModel.getImg_url())) {
            Glide.with(getContext()).load(classModel.getImg_url()).into(binding.iconView);
        }
    }

    @Override
    public void onItemClick(BingLiKuClassModel classModel, int position, BaseBindingAdapter.Holder holder) {
        Intent intent = new Intent(getContext(), BingLiKuClassActivity.class);
        // The whole model goes in the intent, so its type must be Parcelable or Serializable for
        // putExtra to accept it.
        intent.putExtra("model", classModel);
        getContext().startActivity(intent);
    }
}
