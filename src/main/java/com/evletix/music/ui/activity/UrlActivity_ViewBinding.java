/*
 * Finds the title, back icon, main container and web view of a UrlActivity in a root view and
 * stores them in the activity's fields. A click on the back icon goes to the activity's
 * no-argument onViewClicked(). unbind() clears those four fields and the listener, and throws if
 * it runs twice.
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

public class UrlActivity_ViewBinding implements Unbinder {
  private UrlActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the back icon.
   */
  private View ivBackView;

  @UiThread
  public UrlActivity_ViewBinding(UrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlActivity_ViewBinding(final UrlActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    // The cast fails at bind time if the wv view in the layout is not a WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivBack = null;
    target.liMain = null;
    target.wv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
