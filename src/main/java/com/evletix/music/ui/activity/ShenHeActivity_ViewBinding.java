/*
 * Finds the ShenHeActivity views by id, fills its fields, and sends clicks on iv_back and btn_sure
 * to its onViewClicked. Those two views are also stored here, so unbind can remove their listeners
 * after it has nulled the activity's fields.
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

public class ShenHeActivity_ViewBinding implements Unbinder {
  private ShenHeActivity target;

  /**
   * Saved separately because unbind nulls the activity's fields before detaching these views'
   * listeners.
   */
  private View ivBackView;
  private View btnSureView;

  @UiThread
  public ShenHeActivity_ViewBinding(ShenHeActivity target) {
    // Looks up views from the decor view, which needs the content view to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeActivity_ViewBinding(final ShenHeActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    // btn_sure must be a ButtonStyle; castView throws with the quoted field name if the class does
    // not match.
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ButtonStyle.class);
    btnSureView = view;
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
    ShenHeActivity target = this.target;
    // Calling unbind twice throws, because the views saved above are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.btnSure = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
