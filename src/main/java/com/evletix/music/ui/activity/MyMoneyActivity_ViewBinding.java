/*
 * Binds MyMoneyActivity's views into its fields and sends clicks on three of them to the
 * activity's onViewClicked method. unbind later undoes both. The constructor finds each required
 * id under a root view, casts it to the field's type and stores it. It also keeps its own
 * reference to every clickable view, so unbind can detach that view's listener. unbind must run
 * after construction and only once, because a second call finds target already null and throws.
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

public class MyMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. A null value here is how a repeated
   * unbind is detected.
   */
  private MyMoneyActivity target;

  /**
   * The clickable views are held here as well as in the target's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View ivBackView;
  private View tvMingxiView;
  private View tvChongzhiView;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    // This form searches the window's decor view, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyActivity_ViewBinding(final MyMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before clicks are
    // re-enabled after the previous one, so a rapid double tap reaches onViewClicked once. All
    // three clickable views share that one handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    tvMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerMoney = Utils.findRequiredViewAsType(source, R.id.recycler_money, "field 'recyclerMoney'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
    target.tvChongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyActivity target = this.target;
    // Guards against a second unbind. It also makes the listener removal below run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvMingxi = null;
    target.tvMoney = null;
    target.recyclerMoney = null;
    target.tvChongzhi = null;

    // Listeners are removed through the saved views, since the target's fields were set to null
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
  }
}
