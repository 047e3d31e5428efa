/*
 * Fills MyOrderXQActivity's back arrow, page title and four detail text fields from a root view,
 * and sends back-arrow clicks to the activity's onViewClicked. Each required lookup throws if its
 * id is missing or the view has a different type. unbind clears the same fields and the listener,
 * and refuses a second call.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class MyOrderXQActivity_ViewBinding implements Unbinder {
  private MyOrderXQActivity target;

  private View ivBackView;

  @UiThread
  public MyOrderXQActivity_ViewBinding(MyOrderXQActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderXQActivity_ViewBinding(final MyOrderXQActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    // Only the back arrow gets a click listener. The four detail views are display-only here.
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
    // The four detail fields are bound by id and type only. Any text they show has to be set by
    // the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderXQActivity target = this.target;
    // A null target means unbind already ran, so the listener has already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOrderSn = null;
    target.tvTime = null;

    // Removed through the saved view, since target.ivBack is already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
