/*
 * Binds a scrollable layout and routes taps on nine of its views to a UserPresenter. The
 * constructor takes the Object[] that mapBindings filled and pulls each view from its slot. It
 * then creates one ViewClickListener per source id and calls invalidateAll(), which sets bit 0x2
 * and requests a rebind. The following executeBindings() attaches those listeners. Each tap
 * arrives in onClick(), which reads the presenter at that moment and calls the matching method.
 * Because of this, setPresenter() and setVariable(3, …) only need to swap the field: no listener
 * captures the presenter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ViewClickListener;
import app.presenter.UserPresenter;
import com.obvimex.zsyx.R;

public class DetailBindingImpl extends DetailBinding implements ViewClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 10 to 14 of the bindings array. Slots 0 to 9 have no entry in this
   * table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.avatar_image, 10);
    sViewsWithIds.put(R.id.name_text, 11);
    sViewsWithIds.put(R.id.desc_text, 12);
    sViewsWithIds.put(R.id.bottom_divider, 13);
    sViewsWithIds.put(R.id.top_divider, 14);
  }

  // views
  @NonNull
  public final ScrollView scrollView;

  /**
   * menuItem1 to menuItem6 come from slots 2 to 7 and get listeners 2 to 7 in that order. So
   * menuItem1 leads to showBmiPopup() and menuItem6 leads to openUserLikes().
   */
  @NonNull
  public final LinearLayout menuItem1;

  @NonNull
  public final LinearLayout menuItem2;

  @NonNull
  public final LinearLayout menuItem3;

  @NonNull
  public final LinearLayout menuItem4;

  @NonNull
  public final LinearLayout menuItem5;

  @NonNull
  public final LinearLayout menuItem6;

  // listeners
  public final View.OnClickListener clickListener9;

  public final View.OnClickListener clickListener7;

  public final View.OnClickListener clickListener8;

  public final View.OnClickListener clickListener5;

  public final View.OnClickListener clickListener6;

  public final View.OnClickListener clickListener3;

  public final View.OnClickListener clickListener4;

  /**
   * clickListener1 is attached to contentLayout and ends in redirectToLogin(). Each clickListenerN
   * is attached in executeBindings() and handled by case N in onClick().
   */
  public final View.OnClickListener clickListener1;

  public final View.OnClickListener clickListener2;

  /**
   * Starts at -1, so bit 0x2 is set and the first executeBindings() attaches the click listeners.
   */
  public long mDirtyFlags = -1L;

  public DetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 15 entries, one for each slot index from 0 to 14 that the
    // second constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public DetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // deleteAccountLayout is slot 9, logoutLayout slot 8 and contentLayout slot 1. These get click
    // listeners in executeBindings(), as do the menu items in slots 2 to 7.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        , (View) bindings[14]
        , (View) bindings[13]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.deleteAccountLayout.setTag(null);
    this.logoutLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.menuItem1 = (LinearLayout) bindings[2];
    this.menuItem1.setTag(null);
    this.menuItem2 = (LinearLayout) bindings[3];
    this.menuItem2.setTag(null);
    this.menuItem3 = (LinearLayout) bindings[4];
    this.menuItem3.setTag(null);
    this.menuItem4 = (LinearLayout) bindings[5];
    this.menuItem4.setTag(null);
    this.menuItem5 = (LinearLayout) bindings[6];
    this.menuItem5.setTag(null);
    this.menuItem6 = (LinearLayout) bindings[7];
    this.menuItem6.setTag(null);
    this.contentLayout.setTag(null);
    // Associates the root view with this binding, so the binding can later be looked up from that
    // view.
    setRootTag(root);
    // Each listener carries a source id that onClick switches on, so these numbers must match its
    // case labels. They are created before invalidateAll(), so they exist when executeBindings() sees bit 0x2.
    clickListener9 = new ViewClickListener(this, 9);
    clickListener7 = new ViewClickListener(this, 7);
    clickListener8 = new ViewClickListener(this, 8);
    clickListener5 = new ViewClickListener(this, 5);
    clickListener6 = new ViewClickListener(this, 6);
    clickListener3 = new ViewClickListener(this, 3);
    clickListener4 = new ViewClickListener(this, 4);
    clickListener1 = new ViewClickListener(this, 1);
    clickListener2 = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable UserPresenter Presenter) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.presenter = Presenter;
    synchronized(this) {
      // ORs in 0x1 and keeps any pending 0x2. executeBindings() ignores 0x1 alone, so this flag by itself
      // attaches nothing.
      mDirtyFlags |= 0x1L;
    }
    // Notifies id 3, the same id that setVariable() accepts for the presenter, so property-change
    // callbacks registered on this binding hear about the swap.
    notifyPropertyChanged(3);
    // The requested rebind finds only bit 0x1 unless a 0x2 is still pending. In that case
    // executeBindings() clears the flags and changes no view.
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Declared once and set inside each case. An unknown sourceId matches no case and does
    // nothing.
    boolean presenterJavaLangObjectNull = false;
    switch (sourceId) {
      case 9: {
        // Reads the presenter at tap time, so the presenter called is whichever one is current at
        // the tap, not the one present when the listener was attached. If no presenter is set, the
        // tap is ignored.
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openDeleteUser();
        }
        break;
      }
      case 7: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openUserLikes();
        }
        break;
      }
      case 8: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.logout();
        }
        break;
      }
      case 5: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openAgreementPage();
        }
        break;
      }
      case 6: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openAbout();
        }
        break;
      }
      case 3: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openAuthentication();
        }
        break;
      }
      case 4: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.openPrivacyPage();
        }
        break;
      }
      // Source id 1 belongs to contentLayout's listener, so a tap on that layout calls
      // redirectToLogin().
      case 1: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.redirectToLogin();
        }
        break;
      }
      // Source id 2 belongs to menuItem1; ids 3 to 7 belong to menuItem2 through menuItem6 in
      // turn.
      case 2: {
        UserPresenter presenter = this.presenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.showBmiPopup();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock and acted on outside it. An invalidateAll() that runs after
    // the clear leaves its bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are attached once, on the first rebind after invalidation
    if ((dirtyFlags & 0x2L) != 0) {
      // Example: after construction the flags are 2, so this pass attaches all nine listeners. A
      // later pass with flags 1 from setPresenter() skips this block and leaves the same listeners
      // in place.
      this.deleteAccountLayout.setOnClickListener(clickListener9);
      this.logoutLayout.setOnClickListener(clickListener8);
      this.menuItem1.setOnClickListener(clickListener2);
      this.menuItem2.setOnClickListener(clickListener3);
      this.menuItem3.setOnClickListener(clickListener4);
      this.menuItem4.setOnClickListener(clickListener5);
      this.menuItem5.setOnClickListener(clickListener6);
      this.menuItem6.setOnClickListener(clickListener7);
      this.contentLayout.setOnClickListener(clickListener1);
    }
  }

  /**
   * Returns true while any bit is set. That covers -1 before the first pass, 0x1 from
   * setPresenter() and 0x2 from invalidateAll().
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing, which drops any pending 0x1. Bit 0x2 makes the next
        // executeBindings() reattach all listeners.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  // 3 is the presenter's BR id, the one setPresenter notifies
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value that is not a UserPresenter fails the cast with ClassCastException. Null passes the
    // cast and clears the presenter.
    if (variableId == 3) {
      setPresenter((UserPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observed fields, so no field change ever triggers a rebind here.
    return false;
  }
}
