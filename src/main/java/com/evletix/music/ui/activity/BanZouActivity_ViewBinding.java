/*
 * Connects BanZouActivity's four view fields to the views found by id, and routes taps on iv_back
 * to onViewClicked; unbind reverses both. A lookup throws if an id is missing or a view has the
 * wrong type, and the quoted field name appears in the message.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class BanZouActivity_ViewBinding implements Unbinder {
  private BanZouActivity target;

  private View ivBackView;

  @UiThread
  public BanZouActivity_ViewBinding(BanZouActivity target) {
    // The search starts from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanZouActivity_ViewBinding(final BanZouActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes one tap and ignores any taps that follow until the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanZouActivity target = this.target;
    // A second call to unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.flContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
