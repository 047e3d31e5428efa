/*
 * Finds the views of a SearchKeLaoshiActivity by id and stores them in the activity's fields.
 * Clicks on iv_back, iv_clear_search and tv_search are forwarded to its onViewClicked, which tells
 * them apart by view id. Those three views are also kept here, so unbind can strip their listeners
 * once it has nulled the activity's fields.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class SearchKeLaoshiActivity_ViewBinding implements Unbinder {
  private SearchKeLaoshiActivity target;

  /**
   * Separate copies of the clickable views, because the activity's fields are already null when
   * unbind removes the listeners.
   */
  private View ivBackView;
  private View ivClearSearchView;
  private View tvSearchView;

  @UiThread
  public SearchKeLaoshiActivity_ViewBinding(SearchKeLaoshiActivity target) {
    // Uses the decor view as the lookup root; the layout must be inflated first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchKeLaoshiActivity_ViewBinding(final SearchKeLaoshiActivity target, View source) {
    this.target = target;

    View view;
    // Any id that is missing from source or has the wrong view class raises an exception naming
    // the quoted field.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a quick double tap on back triggers onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editQuery and the tab and pager fields receive no click handler; the activity attaches its
    // own listeners to editQuery.
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeLaoshiActivity target = this.target;
    // Guards against a double unbind, after which target and the saved views would be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.editQuery = null;
    target.ivClearSearch = null;
    target.tvSearch = null;
    target.tab_layout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
