/*
 * Translates between Android layout resource ids, view tag strings and generated binding classes
 * for 34 layouts. layoutIds turns a resource id into a local id that getDataBinder switches on.
 * The view's tag must then equal that case's expected string before the matching binding is
 * constructed; otherwise an exception is thrown. getLayoutId goes the other way, from a tag
 * through LayoutTagLookup back to a resource id. Both static tables are filled by static
 * initializers on first use of their class, and nothing here changes them afterwards.
 */
package com.obvimex.zsyx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.DetailBindingImpl;
import app.binding.HomeTopLayoutBindingImpl;
import app.binding.ImageTextItemBinding;
import app.binding.ItemImageBindingImpl;
import app.binding.ItemInfoBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerIncludeBindingImpl;
import app.binding.RecyclerListBindingImpl;
import app.binding.RecyclerWrapperBindingImpl;
import app.binding.MainClassItemBindingImpl;
import app.binding.CommentItemBindingImpl;
import app.binding.CommentDialogIncludeBinding;
import app.binding.WebArticleIncludeBinding;
import app.binding.QuadTextItemBinding;
import app.binding.SearchListBindingImpl;
import app.binding.BannerRecyclerBindingImpl;
import app.binding.ItemTitleBindingImpl;
import app.binding.BannerRecyclerSecondaryBindingImpl;
import app.binding.FormBindingImpl;
import app.binding.RadioTabsBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.WebIncludeBindingImpl;
import app.binding.LinearTextBindingImpl;
import app.binding.BannerListIncludeBinding;
import app.binding.ListWithTopBinding;
import app.binding.TitleTimeItemBinding;
import app.binding.EditFormBindingImpl;
import app.binding.HomeBannerRecyclerBindingImpl;
import app.binding.TopListItemBindingImpl;
import app.binding.ItemLayoutBindingImpl;
import app.binding.ClassItemBindingImpl;
import app.binding.SwitchPanelBindingImpl;
import app.binding.VideoTabsBindingImpl;

/**
 * Maps this module's layout resource ids to their generated binding classes. Each layout appears
 * in three places that must stay in step: a LAYOUT_ constant with its layoutIds entry, a case in
 * getDataBinder(), and a tag in LayoutTagLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run 1 to 34 with no gaps, and none is 0. SparseIntArray.get returns 0 for a missing
   * key, and both getDataBinder methods read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ABOUTADAPTERITEM = 1;

  private static final int LAYOUT_ABOUTLAYOUT = 2;

  private static final int LAYOUT_ABOUTZSYXLAYOUT = 3;

  private static final int LAYOUT_BINGLICONTENTITEM = 4;

  private static final int LAYOUT_BINGLICONTENTLAYOUT = 5;

  private static final int LAYOUT_BINGLIPHOTOITEM = 6;

  private static final int LAYOUT_BINGLITREEITEM = 7;

  private static final int LAYOUT_BINGLIKULAYOUT = 8;

  private static final int LAYOUT_BINGLIKUCLASSLAYOUT = 9;

  private static final int LAYOUT_CLASSITEMLAYOUT = 10;

  private static final int LAYOUT_COMMENTITEMLAYOUT = 11;

  private static final int LAYOUT_COMMENTLAYOUT = 12;

  private static final int LAYOUT_DELETEUSERLAYOUT = 13;

  private static final int LAYOUT_DIALOGLAYOUT = 14;

  private static final int LAYOUT_FIRSTLAYOUT = 15;

  private static final int LAYOUT_FOURLAYOUT = 16;

  private static final int LAYOUT_HEALTHLAYOUT = 17;

  private static final int LAYOUT_LIVEITEMLAYOUT = 18;

  private static final int LAYOUT_LIVELAYOUT = 19;

  private static final int LAYOUT_LOGINLAYOUT = 20;

  private static final int LAYOUT_MAINACTIVITYLAYOUT = 21;

  private static final int LAYOUT_NEWLAYOUT = 22;

  private static final int LAYOUT_NEWSWEBLAYOUT = 23;

  private static final int LAYOUT_NOTDATELAYOUT = 24;

  private static final int LAYOUT_OTHERLAYOUT = 25;

  private static final int LAYOUT_PEOPLELAYOUT = 26;

  private static final int LAYOUT_PUBLICITEMLAYOUT = 27;

  private static final int LAYOUT_RENZHENLAYOUT = 28;

  private static final int LAYOUT_SPORTLAYOUT = 29;

  private static final int LAYOUT_TOPITEMLAYOUT = 30;

  private static final int LAYOUT_TOPLAYOUT = 31;

  private static final int LAYOUT_TWOADAPTERITEM = 32;

  private static final int LAYOUT_USERLIKELAYOUT = 33;

  /**
   * Highest local id, equal to the number of layouts and to the capacity of 34 given to both
   * tables below.
   */
  private static final int LAYOUT_VIDEOLAYOUT = 34;

  /**
   * Keyed by R.layout resource ids, turning each into a local id that the switch in getDataBinder
   * can match. The argument 34 is only an initial capacity. The array is public, static and
   * mutable, so a put made anywhere else would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Runs once when the class is initialized, before any method here can read layoutIds. If two
    // R.layout fields held the same value, the later put would overwrite the earlier one and leave
    // that layout unreachable.
    layoutIds.put(R.layout.about_adapter_item, LAYOUT_ABOUTADAPTERITEM);
    layoutIds.put(R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    layoutIds.put(R.layout.about_zsyx_layout, LAYOUT_ABOUTZSYXLAYOUT);
    layoutIds.put(R.layout.bingli_content_item, LAYOUT_BINGLICONTENTITEM);
    layoutIds.put(R.layout.bingli_content_layout, LAYOUT_BINGLICONTENTLAYOUT);
    layoutIds.put(R.layout.bingli_photo_item, LAYOUT_BINGLIPHOTOITEM);
    layoutIds.put(R.layout.bingli_tree_item, LAYOUT_BINGLITREEITEM);
    layoutIds.put(R.layout.bingliku_layout, LAYOUT_BINGLIKULAYOUT);
    layoutIds.put(R.layout.binglikuclass_layout, LAYOUT_BINGLIKUCLASSLAYOUT);
    layoutIds.put(R.layout.class_item_layout, LAYOUT_CLASSITEMLAYOUT);
    layoutIds.put(R.layout.comment_item_layout, LAYOUT_COMMENTITEMLAYOUT);
    layoutIds.put(R.layout.comment_layout, LAYOUT_COMMENTLAYOUT);
    layoutIds.put(R.layout.delete_user_layout, LAYOUT_DELETEUSERLAYOUT);
    layoutIds.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    layoutIds.put(R.layout.first_layout, LAYOUT_FIRSTLAYOUT);
    layoutIds.put(R.layout.four_layout, LAYOUT_FOURLAYOUT);
    layoutIds.put(R.layout.health_layout, LAYOUT_HEALTHLAYOUT);
    layoutIds.put(R.layout.live_item_layout, LAYOUT_LIVEITEMLAYOUT);
    layoutIds.put(R.layout.live_layout, LAYOUT_LIVELAYOUT);
    layoutIds.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    layoutIds.put(R.layout.mainactivity_layout, LAYOUT_MAINACTIVITYLAYOUT);
    layoutIds.put(R.layout.new_layout, LAYOUT_NEWLAYOUT);
    layoutIds.put(R.layout.newsweb_layout, LAYOUT_NEWSWEBLAYOUT);
    layoutIds.put(R.layout.not_date_layout, LAYOUT_NOTDATELAYOUT);
    layoutIds.put(R.layout.other_layout, LAYOUT_OTHERLAYOUT);
    layoutIds.put(R.layout.people_layout, LAYOUT_PEOPLELAYOUT);
    layoutIds.put(R.layout.public_item_layout, LAYOUT_PUBLICITEMLAYOUT);
    layoutIds.put(R.layout.renzhen_layout, LAYOUT_RENZHENLAYOUT);
    layoutIds.put(R.layout.sport_layout, LAYOUT_SPORTLAYOUT);
    layoutIds.put(R.layout.top_item_layout, LAYOUT_TOPITEMLAYOUT);
    layoutIds.put(R.layout.top_layout, LAYOUT_TOPLAYOUT);
    layoutIds.put(R.layout.two_adapter_item, LAYOUT_TWOADAPTERITEM);
    layoutIds.put(R.layout.user_like_layout, LAYOUT_USERLIKELAYOUT);
    layoutIds.put(R.layout.video_layout, LAYOUT_VIDEOLAYOUT);
  }

  /**
   * A new list and new mapper instances are built on every call. The capacity of 1 fits exactly
   * the one entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Only this one mapper is returned; the BR ids that convertBrIdToString answers with null are
    // meant for this library mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one inflated view in three steps: resource id to local id through
   * layoutIds, a check that the view has a tag, then a case that compares the tag with one
   * expected string. Example: layoutId R.layout.login_layout gives local id 20; a tag of
   * "layout/login_layout_0" yields a new FormBindingImpl, and any other tag throws
   * IllegalArgumentException naming that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put, so an unknown layout id
    // lands on 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every value in layoutIds lies between 1 and 34. This test therefore passes exactly for
    // resource ids put in the static block, and each of those has a case below.
    if(localizedLayoutId > 0) {
      // Read once into a final local, so the null check and the case comparison see the same
      // object.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any case runs; a wrong tag gets
      // IllegalArgumentException inside its case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case block ends in return or throw, so control never falls into the next case. With
      // all 34 local ids covered, no known layout reaches the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTADAPTERITEM: {
          // equals is called on the string literal while the tag is any Object. A tag that is not
          // a String with exactly this text fails, including a valid tag of another layout such as
          // "layout/about_layout_0".
          if ("layout/about_adapter_item_0".equals(tag)) {
            // A fresh binding object is made on every call from the caller's component and view;
            // nothing is cached in this class.
            return new ImageTextItemBinding(bindingComponent, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found on the view.
          throw new IllegalArgumentException("The tag for about_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTLAYOUT: {
          if ("layout/about_layout_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTZSYXLAYOUT: {
          if ("layout/about_zsyx_layout_0".equals(tag)) {
            return new HomeTopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for about_zsyx_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLICONTENTITEM: {
          if ("layout/bingli_content_item_0".equals(tag)) {
            return new RecyclerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bingli_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLICONTENTLAYOUT: {
          if ("layout/bingli_content_layout_0".equals(tag)) {
            return new RecyclerWrapperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bingli_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLIPHOTOITEM: {
          if ("layout/bingli_photo_item_0".equals(tag)) {
            return new ItemInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bingli_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLITREEITEM: {
          if ("layout/bingli_tree_item_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bingli_tree_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLIKULAYOUT: {
          if ("layout/bingliku_layout_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bingliku_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BINGLIKUCLASSLAYOUT: {
          if ("layout/binglikuclass_layout_0".equals(tag)) {
            return new RecyclerIncludeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for binglikuclass_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSITEMLAYOUT: {
          if ("layout/class_item_layout_0".equals(tag)) {
            return new MainClassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for class_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEMLAYOUT: {
          if ("layout/comment_item_layout_0".equals(tag)) {
            return new CommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLAYOUT: {
          if ("layout/comment_layout_0".equals(tag)) {
            return new CommentDialogIncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEUSERLAYOUT: {
          if ("layout/delete_user_layout_0".equals(tag)) {
            return new WebArticleIncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new QuadTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTLAYOUT: {
          if ("layout/first_layout_0".equals(tag)) {
            return new SearchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FOURLAYOUT: {
          if ("layout/four_layout_0".equals(tag)) {
            return new DetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for four_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHLAYOUT: {
          if ("layout/health_layout_0".equals(tag)) {
            return new BannerRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for health_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEITEMLAYOUT: {
          if ("layout/live_item_layout_0".equals(tag)) {
            return new ItemTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVELAYOUT: {
          if ("layout/live_layout_0".equals(tag)) {
            return new BannerRecyclerSecondaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLAYOUT: {
          if ("layout/mainactivity_layout_0".equals(tag)) {
            return new RadioTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mainactivity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLAYOUT: {
          if ("layout/new_layout_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWEBLAYOUT: {
          if ("layout/newsweb_layout_0".equals(tag)) {
            return new WebIncludeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for newsweb_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTDATELAYOUT: {
          if ("layout/not_date_layout_0".equals(tag)) {
            return new LinearTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for not_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERLAYOUT: {
          if ("layout/other_layout_0".equals(tag)) {
            return new BannerListIncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for other_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLELAYOUT: {
          if ("layout/people_layout_0".equals(tag)) {
            return new ListWithTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for people_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICITEMLAYOUT: {
          if ("layout/public_item_layout_0".equals(tag)) {
            return new TitleTimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for public_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RENZHENLAYOUT: {
          if ("layout/renzhen_layout_0".equals(tag)) {
            return new EditFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for renzhen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTLAYOUT: {
          if ("layout/sport_layout_0".equals(tag)) {
            return new HomeBannerRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sport_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPITEMLAYOUT: {
          if ("layout/top_item_layout_0".equals(tag)) {
            return new TopListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPLAYOUT: {
          if ("layout/top_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOADAPTERITEM: {
          if ("layout/two_adapter_item_0".equals(tag)) {
            return new ClassItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for two_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLIKELAYOUT: {
          if ("layout/user_like_layout_0".equals(tag)) {
            return new SwitchPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_like_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUT: {
          if ("layout/video_layout_0".equals(tag)) {
            // Last case, local id 34. Like every other case it returns or throws, so no default
            // branch is needed for known ids.
            return new VideoTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of the 34
    // resource ids above. Returning null rather than throwing marks the layout as unknown to this
    // mapper.
    return null;
  }

  /**
   * Multi-view overload. It validates its input, but no case here constructs a binding, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: a result of 0 for an unknown resource id skips the
    // tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the tags of views[1] onward are never examined. A
      // null element at index 0 would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string to its R.layout resource id, or returns 0 when the
   * tag is null or not listed. Example: "layout/video_layout_0" returns R.layout.video_layout,
   * which layoutIds then maps to local id 34.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss, since no null key is ever put, so this early return gives
    // the same 0 without doing the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    // The conditional yields the literal 0 when the lookup misses, so a null Integer is never
    // unboxed. A hit is unboxed to the stored resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of the BR ids the bindings notify: 2 "comment" (also sent by setClassModel and
   * setTopListModel), 3 "presenter". Anything else, "_all" included, is left to the library mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every BR id other than 2 and 3, including 0, 1 and negative values, falls to the default and
    // returns null.
    switch (localId) {
      case 2:
        return "comment";
      case 3:
        return "presenter";
      default:
        return null;
    }
  }

  /**
   * Tag strings here must equal the ones tested in getDataBinder(); otherwise getLayoutId() would report a layout id for
   * a tag that getDataBinder() rejects, or the reverse.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are the same R.layout
     * ids that key layoutIds. A tag resolved here can therefore be passed back to getDataBinder to
     * reach its matching case. The map is public, static and mutable.
     */
    public static final HashMap<String, Integer> layoutTagIds;
    static {
      // Capacity 34 rounds up to a 64-bucket table whose resize threshold at the default load
      // factor is 64 × 0.75 = 48, so the 34 puts below never trigger a rehash.
      layoutTagIds = new HashMap<String, Integer>(34);
      // As a nested static class, LayoutTagLookup initializes on its own first use. That happens
      // in getLayoutId and not in getDataBinder, so binding a view never builds this map.
      layoutTagIds.put("layout/about_adapter_item_0", R.layout.about_adapter_item);
      layoutTagIds.put("layout/about_layout_0", R.layout.about_layout);
      layoutTagIds.put("layout/about_zsyx_layout_0", R.layout.about_zsyx_layout);
      layoutTagIds.put("layout/bingli_content_item_0", R.layout.bingli_content_item);
      layoutTagIds.put("layout/bingli_content_layout_0", R.layout.bingli_content_layout);
      layoutTagIds.put("layout/bingli_photo_item_0", R.layout.bingli_photo_item);
      layoutTagIds.put("layout/bingli_tree_item_0", R.layout.bingli_tree_item);
      layoutTagIds.put("layout/bingliku_layout_0", R.layout.bingliku_layout);
      layoutTagIds.put("layout/binglikuclass_layout_0", R.layout.binglikuclass_layout);
      layoutTagIds.put("layout/class_item_layout_0", R.layout.class_item_layout);
      layoutTagIds.put("layout/comment_item_layout_0", R.layout.comment_item_layout);
      layoutTagIds.put("layout/comment_layout_0", R.layout.comment_layout);
      layoutTagIds.put("layout/delete_user_layout_0", R.layout.delete_user_layout);
      layoutTagIds.put("layout/dialog_layout_0", R.layout.dialog_layout);
      layoutTagIds.put("layout/first_layout_0", R.layout.first_layout);
      layoutTagIds.put("layout/four_layout_0", R.layout.four_layout);
      layoutTagIds.put("layout/health_layout_0", R.layout.health_layout);
      layoutTagIds.put("layout/live_item_layout_0", R.layout.live_item_layout);
      layoutTagIds.put("layout/live_layout_0", R.layout.live_layout);
      layoutTagIds.put("layout/login_layout_0", R.layout.login_layout);
      layoutTagIds.put("layout/mainactivity_layout_0", R.layout.mainactivity_layout);
      layoutTagIds.put("layout/new_layout_0", R.layout.new_layout);
      layoutTagIds.put("layout/newsweb_layout_0", R.layout.newsweb_layout);
      layoutTagIds.put("layout/not_date_layout_0", R.layout.not_date_layout);
      layoutTagIds.put("layout/other_layout_0", R.layout.other_layout);
      layoutTagIds.put("layout/people_layout_0", R.layout.people_layout);
      layoutTagIds.put("layout/public_item_layout_0", R.layout.public_item_layout);
      layoutTagIds.put("layout/renzhen_layout_0", R.layout.renzhen_layout);
      layoutTagIds.put("layout/sport_layout_0", R.layout.sport_layout);
      layoutTagIds.put("layout/top_item_layout_0", R.layout.top_item_layout);
      layoutTagIds.put("layout/top_layout_0", R.layout.top_layout);
      layoutTagIds.put("layout/two_adapter_item_0", R.layout.two_adapter_item);
      layoutTagIds.put("layout/user_like_layout_0", R.layout.user_like_layout);
      layoutTagIds.put("layout/video_layout_0", R.layout.video_layout);
    }
  }
}
