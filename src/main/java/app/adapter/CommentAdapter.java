/*
 * Binds each comment through data binding, loads the commenter's avatar, and shows the creation
 * time as relative text.
 */
package app.adapter;

import android.content.Context;

import base.BaseBindingAdapter;

import app.binding.CommentItemBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.CommentModel;

import java.util.List;

import app.ui.AppUtils;

public class CommentAdapter extends BaseBindingAdapter<CommentModel, CommentItemBinding> {
    public CommentAdapter(Context context, List<CommentModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.comment_item_layout;
    }

    @Override
    public void onBind(CommentItemBinding commentItemBinding, CommentModel commentModel, BaseBindingAdapter.Holder holder, int position) {
        // Gives the layout's own bindings the whole model. Only the avatar and the time are set by
        // hand below.
        commentItemBinding.setComment(commentModel);
        // An avatar containing "http" is loaded as given. Any other value gets the fixed host
        // prefix. getAvatar must not be null.
        Glide.with(getContext()).load(commentModel.getAvatar().contains("http") ? commentModel.getAvatar() : "http://www.media-site.example" + commentModel.getAvatar()).into(commentItemBinding.imageView);
        // create_time is parsed by AppUtils.parseDateTime and then formatted by
        // AppUtils.formatTimeAgo, so the accepted input format is whatever parseDateTime expects.
        commentItemBinding.textViewThird.setText(AppUtils.formatTimeAgo(AppUtils.parseDateTime(commentModel.getCreate_time())));
    }
}
