/*
 * Holds the views of the list-with-refresh layout: an included not_date_layout binding, a recycler
 * view, a refresh layout and an included top_layout header binding. Each one is stored as the
 * subclass passes it, and the field count goes to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

  // views
  public final NotDateLayoutBinding includedBinding;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final TopLayoutBinding headerBinding;

  public ListRefreshBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final NotDateLayoutBinding includedBinding,
      final RecyclerView recyclerView, final SmartRefreshLayout refreshLayout,
      final TopLayoutBinding headerBinding) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerBinding = headerBinding;
  }
}
