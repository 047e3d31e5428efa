/*
 * Binds TouTiaoXQActivity's title text and back image to their layout views and forwards back
 * clicks to its no-argument onViewClicked(). The constructor looks up both ids under a root view,
 * throwing if either is missing, and keeps the back view so unbind can remove its listener. unbind
 * nulls both fields and the listener, and throws if the bindings were already cleared.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class TouTiaoXQActivity_ViewBinding implements Unbinder {
  private TouTiaoXQActivity target;

  private View ivBackView;

  @UiThread
  public TouTiaoXQActivity_ViewBinding(TouTiaoXQActivity target) {
    // Defaults the root to the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouTiaoXQActivity_ViewBinding(final TouTiaoXQActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through a debouncing listener that drops a repeat arriving before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouTiaoXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
