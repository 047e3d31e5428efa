/*
 * Binds the favourites screen's title bar, TabLayout and ViewPager from a root view, with a
 * debounced back-arrow click routed to onViewClicked. unbind clears the five fields, removes the
 * one listener and throws if it runs twice. The tabs and pages are only bound here;
 * ShouChangActivity fills them itself.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.tabs.TabLayout;

public class ShouChangActivity_ViewBinding implements Unbinder {
  private ShouChangActivity target;

  /**
   * The back arrow is the only view given a listener here, so it is the only one kept for unbind.
   */
  private View ivBackView;

  @UiThread
  public ShouChangActivity_ViewBinding(ShouChangActivity target) {
    // The decor view is only a usable root once the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouChangActivity_ViewBinding(final ShouChangActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The ids and types must match activity_shouchang; a mismatch throws here, before the activity
    // can use any of these fields.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouChangActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tab_layout = null;
    target.viewPager = null;

    // The listener is removed because it captures the activity through the final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
