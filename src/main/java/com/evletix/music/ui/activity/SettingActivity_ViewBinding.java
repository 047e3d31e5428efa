/*
 * Binds the SettingActivity views by id into its fields and routes clicks on iv_back, the four
 * RelativeLayout rows and tv_logout to the activity's single onViewClicked. That method dispatches
 * on the view id. The six clickable views are also stored in this object, so unbind can remove
 * their listeners after it has nulled the activity's fields. unbind may run only once.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; that null is what the guard in unbind
   * checks.
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept here in addition to the activity field, because unbind clears the
   * activity field before it detaches the listener.
   */
  private View ivBackView;
  private View reChagePwdView;
  private View reZhuxiaoView;
  private View reAboutView;
  private View reLianxiView;
  private View tvLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks the views up in the window's decor view, so the activity must have set its content
    // view already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time, with the quoted field name in
    // the message.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view gets its own debouncing listener, and each one calls the same
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_chage_pwd, "field 'reChagePwd' and method 'onViewClicked'");
    target.reChagePwd = Utils.castView(view, R.id.re_chage_pwd, "field 'reChagePwd'", RelativeLayout.class);
    reChagePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_zhuxiao, "field 'reZhuxiao' and method 'onViewClicked'");
    target.reZhuxiao = Utils.castView(view, R.id.re_zhuxiao, "field 'reZhuxiao'", RelativeLayout.class);
    reZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about, "field 'reAbout' and method 'onViewClicked'");
    target.reAbout = Utils.castView(view, R.id.re_about, "field 'reAbout'", RelativeLayout.class);
    reAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_lianxi, "field 'reLianxi' and method 'onViewClicked'");
    target.reLianxi = Utils.castView(view, R.id.re_lianxi, "field 'reLianxi'", RelativeLayout.class);
    reLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_logout is a TextView but is wired the same way as the RelativeLayout rows; castView
    // checks the class before assignment.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of dereferencing the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even if the activity object lives on.
    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.reChagePwd = null;
    target.reZhuxiao = null;
    target.reAbout = null;
    target.reLianxi = null;
    target.tvLogout = null;

    // Each listener removal depends on the saved view; removing the listeners releases the
    // anonymous classes that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    reChagePwdView.setOnClickListener(null);
    reChagePwdView = null;
    reZhuxiaoView.setOnClickListener(null);
    reZhuxiaoView = null;
    reAboutView.setOnClickListener(null);
    reAboutView = null;
    reLianxiView.setOnClickListener(null);
    reLianxiView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
