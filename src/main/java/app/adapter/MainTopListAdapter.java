/*
 * Shows each top-list item with its title and image. A tap does not navigate: it posts the tapped
 * model on the default EventBus, and whichever subscriber matches the tag acts on it.
 */
package app.adapter;

import android.content.Context;

import base.BaseBindingAdapter;

import app.binding.TopListItemBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.MainTopListModel;

import java.util.List;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

public class MainTopListAdapter extends BaseBindingAdapter<MainTopListModel, TopListItemBinding> {
    public MainTopListAdapter(Context context, List<MainTopListModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_item_layout;
    }

    @Override
    public void onBind(TopListItemBinding ib, MainTopListModel topListModel, BaseBindingAdapter.Holder holder, int position) {
        // Passes the model to the layout's binding, and then also sets titleView directly.
        ib.setTopListModel(topListModel);
        ib.titleView.setText(topListModel.getTitle());
        // Unlike the avatar and banner loaders, this one always adds the fixed host prefix and
        // never checks for "http".
        Glide.with(getContext()).load("http://www.media-site.example" + topListModel.getImage()).into(ib.iconView);
    }

    @Override
    public void onItemClick(MainTopListModel topListModel, int position, BaseBindingAdapter.Holder holder) {
        super.onItemClick(topListModel, position, holder);
        // The clicked model is posted on the EventBus inside an EventMessage tagged "video_model".
        // A receiver has to match that tag.
        EventBus.getDefault().post(new EventMessage<>("video_model", topListModel));
    }
}
