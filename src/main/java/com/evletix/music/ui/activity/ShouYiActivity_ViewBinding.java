/*
 * Binds the earnings screen's title bar, total-amount text and monthly list from a root view, and
 * wires a debounced back-arrow click to onViewClicked. unbind nulls the five target fields and the
 * back arrow's listener, and a second call throws. A missing id or a view of the wrong type in
 * activity_shouyi fails at bind time.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class ShouYiActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null here makes a second unbind throw.
   */
  private ShouYiActivity target;

  private View ivBackView;

  @UiThread
  public ShouYiActivity_ViewBinding(ShouYiActivity target) {
    // The decor view works as the root only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouYiActivity_ViewBinding(final ShouYiActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Only the back arrow gets a listener. tvMoney and recyclerShouyi are only looked up and
    // assigned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerShouyi = Utils.findRequiredViewAsType(source, R.id.recycler_shouyi, "field 'recyclerShouyi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYiActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvMoney = null;
    target.recyclerShouyi = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
