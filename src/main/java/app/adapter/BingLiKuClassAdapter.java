package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.BaseBindingAdapter;

import app.binding.ItemImageBinding;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.BingLIContentActivity;
import com.obvimex.zsyx.model.BingLiKuClassModel;

import java.util.Collections;
import java.util.List;

/**
 * Shows a tree as one flat list. Opening a node inserts its children below it; closing removes
 * the deeper rows of its own branch.
 */
public class BingLiKuClassAdapter extends BaseBindingAdapter<BingLiKuClassModel, ItemImageBinding> {
    public int indentWidth;

    public BingLiKuClassAdapter(Context context, List list) {
        super(context, list);
        // Indent per level, applied as a pixel margin: a row at level 3 gets 3 × 20 = 60.
        this.indentWidth = 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bingli_tree_item;
    }

    @Override
    public void onBind(ItemImageBinding binding, BingLiKuClassModel model, BaseBindingAdapter.Holder holder, int position) {
        binding.textView.setText(model.getTitle());
        int indent = model.getLevel() * this.indentWidth;
        // The margin is written into the params of the view found under R.id.checkbox, and those
        // same params are then set on binding.imageView.
        LinearLayout.LayoutParams layParams = (LinearLayout.LayoutParams) holder.getView(R.id.checkbox).getLayoutParams();
        layParams.leftMargin = indent;
        binding.imageView.setLayoutParams(layParams);
        if (model.isIsopen()) {
            binding.imageView.setImageDrawable(getContext().getDrawable(R.drawable.img_close));
        } else {
            binding.imageView.setImageDrawable(getContext().getDrawable(R.drawable.img_open));
        }
        // Terminal rows ("1") hide the indicator with INVISIBLE rather than GONE, so it keeps its
        // space and the text stays aligned with sibling rows.
        boolean isTerminal = model.getTerminal().equals("1");
        binding.imageView.setVisibility(isTerminal ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BingLiKuClassModel model, int position, BaseBindingAdapter.Holder holder) {
        super.onItemClick(model, position, holder);
        if (model.getTerminal().equals("1")) {
            holder.getView(R.id.checkbox).setVisibility(View.INVISIBLE);
            Intent intent = new Intent(getContext(), BingLIContentActivity.class);
            intent.putExtra("id", model.getId());
            getContext().startActivity(intent);
        } else {
            holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
        }
        // Runs for terminal rows too, after the content activity has been started.
        toggleChildren(holder, model, position);
    }

    /**
     * Flips the node's open state and updates the indicator to match. Closing removes its
     * branch's rows; opening inserts the direct children right after position.
     */
    public final void toggleChildren(BaseBindingAdapter.Holder holder, BingLiKuClassModel model, int position) {
        boolean isOpen = model.isIsopen();
        ImageView indicatorIV = holder.getImageView(R.id.checkbox);

        if (isOpen) {
            indicatorIV.setImageDrawable(getContext().getDrawable(R.drawable.img_open));
            model.setIsopen(false);
            collapseChildren(model);
            notifyDataSetChanged();
        } else {
            indicatorIV.setImageDrawable(getContext().getDrawable(R.drawable.img_close));
            model.setIsopen(true);
            // Reversed so that inserting each child right below the parent keeps their order
            Collections.reverse(model.getChildren());
            for (int i = 0; i < model.getChildren().size(); i++) {
                // Only children whose pid equals this node's id and that are not already in the
                // list are inserted, so opening a node again does not duplicate rows.
                if (model.getId().equals(model.getChildren().get(i).getPid()) && !getData().contains(model.getChildren().get(i))) {
                    insertItem(position + 1, model.getChildren().get(i));
                }
            }
            // Back to the server's order, so opening the node again lists the children the same way
            Collections.reverse(model.getChildren());
        }
    }

    public final void collapseChildren(BingLiKuClassModel model) {
        // Removes the rows right below model with a greater level: its own branch, which the
        // first row at model's level or above ends. i-- re-checks the index that the next row
        // shifts into.
        for (int i = getData().indexOf(model) + 1; i < getData().size(); i++) {
            if (getData().get(i).getLevel() > model.getLevel() && getData().get(i).getLevel() != model.getLevel()) {
                // Removed rows are marked closed, so they start collapsed if they are inserted
                // again.
                getData().get(i).setIsopen(false);
                getData().remove(i);
                i--;
            } else {
                break;
            }
        }
    }
}
