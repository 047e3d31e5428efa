/*
 * Connects a ZuoPinJJActivity's views to its fields by id and sends taps on the back image to
 * target.onViewClicked, which here takes no argument. The title text and the WebView only get
 * fields, no listeners. unbind nulls the four fields, detaches the single listener and throws if
 * it is called twice.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class ZuoPinJJActivity_ViewBinding implements Unbinder {
  private ZuoPinJJActivity target;

  /**
   * Only the back image gets a listener, so it is the only view kept for unbind.
   */
  private View ivBackView;

  @UiThread
  public ZuoPinJJActivity_ViewBinding(ZuoPinJJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuoPinJJActivity_ViewBinding(final ZuoPinJJActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // findRequiredViewAsType throws when the view with this id is not a WebView.
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuoPinJJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.tvJianjie = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
