/*
 * Holds typed references to the views of a comment row (a ConstraintLayout, three text views and
 * one image view) together with the CommentModel it displays. The constructor only stores the
 * views it is handed; subclasses supply them and implement setComment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.CommentModel;

public abstract class CommentItemBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final TextView textView;
    public final ImageView imageView;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    /**
     * Left null by the constructor until something sets it.
     */
    public CommentModel mComment;

    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout
            , TextView textView
            , ImageView imageView
            , TextView textViewSecond
            , TextView textViewThird

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.textView = textView;
        this.imageView = imageView;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }

    public abstract void setComment(CommentModel comment);
}
