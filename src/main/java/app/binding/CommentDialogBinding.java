/*
 * Declares the views of the comment dialog layout and a presenter variable. The views are a
 * container, a send button, an input field, an included not_date_layout binding, a recycler view
 * and a refresh layout. The constructor only stores what the subclass hands it, and setComment is
 * left to the subclass, which decides how the presenter is kept.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.CommentPresenter;

public abstract class CommentDialogBinding extends ViewDataBinding {

  // views
  public final LinearLayout commentContainer;
  public final Button sendButton;
  public final EditText inputText;
  public final NotDateLayoutBinding includedBinding;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  // variables
  public CommentPresenter mComment;

  public CommentDialogBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayout commentContainer, final Button sendButton,
      final EditText inputText, final NotDateLayoutBinding includedBinding,
      final RecyclerView recyclerView, final SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.commentContainer = commentContainer;
    this.sendButton = sendButton;
    this.inputText = inputText;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setComment(CommentPresenter comment);
}
