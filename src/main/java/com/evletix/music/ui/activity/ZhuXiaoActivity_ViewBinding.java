/*
 * Finds the container, back icon, title, phone text and ButtonStyle button of a ZhuXiaoActivity in
 * a root view and stores them in its fields. Clicks on the back icon and the button both go to
 * onViewClicked(View). unbind() clears the five fields, detaches both listeners, and throws if
 * called twice.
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
import com.lai.library.ButtonStyle;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the bindings are gone.
   */
  private ZhuXiaoActivity target;

  /**
   * Raw clickable views are kept so unbind() can remove their listeners.
   */
  private View ivBackView;
  private View btnZhuxiaoView;

  @UiThread
  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuXiaoActivity_ViewBinding(final ZhuXiaoActivity target, View source) {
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
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The button must be a ButtonStyle, or the cast on the next line fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_zhuxiao, "field 'btnZhuxiao' and method 'onViewClicked'");
    target.btnZhuxiao = Utils.castView(view, R.id.btn_zhuxiao, "field 'btnZhuxiao'", ButtonStyle.class);
    btnZhuxiaoView = view;
    // The debounced listener passes one click per burst on to the activity's handler.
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
    ZhuXiaoActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvPhone = null;
    target.btnZhuxiao = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnZhuxiaoView.setOnClickListener(null);
    btnZhuxiaoView = null;
  }
}
