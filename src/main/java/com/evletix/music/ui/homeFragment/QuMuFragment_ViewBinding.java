/*
 * Connects QuMuFragment's annotated fields to views found by id in a root view, and sends clicks
 * on its two labels to onViewClicked. The constructor looks up each required view and casts it to
 * the field's type. unbind clears those fields and click listeners, and it can run only once.
 */
package com.evletix.music.ui.homeFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.tabs.TabLayout;

import org.angmarch.views.NiceSpinner;

public class QuMuFragment_ViewBinding implements Unbinder {
  private QuMuFragment target;

  /**
   * These fields keep the clickable views so that unbind can later detach their listeners.
   */
  private View view7f09039f;

  private View view7f090385;

  @UiThread
  public QuMuFragment_ViewBinding(final QuMuFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    // One lookup serves both the field assignment and the click listener, and the message names
    // both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_xiaokao_qumu, "field 'tvXiaokaoQumu' and method 'onViewClicked'");
    target.tvXiaokaoQumu = Utils.castView(view, R.id.tv_xiaokao_qumu, "field 'tvXiaokaoQumu'", TextView.class);
    view7f09039f = view;
    // ButterKnife's debouncing listener drops a repeat click delivered before the previous click
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengkao_qumu, "field 'tvShengkaoQumu' and method 'onViewClicked'");
    target.tvShengkaoQumu = Utils.castView(view, R.id.tv_shengkao_qumu, "field 'tvShengkaoQumu'", TextView.class);
    view7f090385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerSheng = Utils.findRequiredViewAsType(source, R.id.recycler_sheng, "field 'recyclerSheng'", RecyclerView.class);
    target.liXiao = Utils.findRequiredViewAsType(source, R.id.li_xiao, "field 'liXiao'", LinearLayout.class);
    target.liSheng = Utils.findRequiredViewAsType(source, R.id.li_sheng, "field 'liSheng'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuMuFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any repeat call trips the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.spinner = null;
    target.tvXiaokaoQumu = null;
    target.tvShengkaoQumu = null;
    target.recyclerSheng = null;
    target.liXiao = null;
    target.liSheng = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f090385.setOnClickListener(null);
    view7f090385 = null;
  }
}
