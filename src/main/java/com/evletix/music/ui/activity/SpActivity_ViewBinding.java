/*
 * Binds SpActivity's liMain and toolbar from a root view with no click listeners, so unbind only
 * nulls the two fields. A missing id or a view of the wrong type throws during binding, and a
 * second unbind throws IllegalStateException.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.weight.SpToolBar;

public class SpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private SpActivity target;

  @UiThread
  public SpActivity_ViewBinding(SpActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpActivity_ViewBinding(final SpActivity target, View source) {
    this.target = target;

    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SpToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.toolbar = null;
  }
}
