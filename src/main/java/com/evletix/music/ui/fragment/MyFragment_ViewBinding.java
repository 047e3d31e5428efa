/*
 * Connects MyFragment to its layout. The constructor finds each required view in the inflated
 * source and stores it in the fragment's field. For the fourteen clickable views it also installs
 * a listener that calls onViewClicked. unbind undoes this by clearing the fragment's fields and
 * removing every listener, after which the binding cannot be used again. MyFragment keeps the
 * instance as its Unbinder from onCreateView and calls unbind in onDestroy.
 */
package com.evletix.music.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MyFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the fragment's own
   * field has been set to null.
   */
  private View liZiliaoView;
  private View liNumView;
  private View liDingdanView;
  private View liBanzhouView;
  private View liFanduView;
  private View liKechengView;
  private View liShoucangView;
  private View reHuiyuanView;
  private View reShouyiView;
  private View reLianxiView;
  private View reAboutView;
  private View reSettingView;
  private View reShareView;
  private View tvLoginView;

  /**
   * Every lookup is required. If the layout lacks one of these ids, Utils throws an
   * IllegalStateException whose message includes the quoted description, and a view of the wrong
   * type fails its cast the same way.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps. The untyped View is kept for
    // unbind and also receives the listener.
    view = Utils.findRequiredView(source, R.id.li_ziliao, "field 'liZiliao' and method 'onViewClicked'");
    target.liZiliao = Utils.castView(view, R.id.li_ziliao, "field 'liZiliao'", LinearLayout.class);
    liZiliaoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Its on/off flag
    // is shared by all such listeners, so a second tap on any bound view right after the first is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to onViewClicked, which picks the action by its id. The listener
        // captures target, so it keeps the fragment reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_num, "field 'liNum' and method 'onViewClicked'");
    target.liNum = Utils.castView(view, R.id.li_num, "field 'liNum'", LinearLayout.class);
    liNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_dingdan, "field 'liDingdan' and method 'onViewClicked'");
    target.liDingdan = Utils.castView(view, R.id.li_dingdan, "field 'liDingdan'", LinearLayout.class);
    liDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_banzhou, "field 'liBanzhou' and method 'onViewClicked'");
    target.liBanzhou = Utils.castView(view, R.id.li_banzhou, "field 'liBanzhou'", LinearLayout.class);
    liBanzhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_fandu, "field 'liFandu' and method 'onViewClicked'");
    target.liFandu = Utils.castView(view, R.id.li_fandu, "field 'liFandu'", LinearLayout.class);
    liFanduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_kecheng, "field 'liKecheng' and method 'onViewClicked'");
    target.liKecheng = Utils.castView(view, R.id.li_kecheng, "field 'liKecheng'", LinearLayout.class);
    liKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_shoucang, "field 'liShoucang' and method 'onViewClicked'");
    target.liShoucang = Utils.castView(view, R.id.li_shoucang, "field 'liShoucang'", LinearLayout.class);
    liShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_huiyuan, "field 'reHuiyuan' and method 'onViewClicked'");
    target.reHuiyuan = Utils.castView(view, R.id.re_huiyuan, "field 'reHuiyuan'", RelativeLayout.class);
    reHuiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_shouyi, "field 'reShouyi' and method 'onViewClicked'");
    target.reShouyi = Utils.castView(view, R.id.re_shouyi, "field 'reShouyi'", RelativeLayout.class);
    reShouyiView = view;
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
    view = Utils.findRequiredView(source, R.id.re_about, "field 'reAbout' and method 'onViewClicked'");
    target.reAbout = Utils.castView(view, R.id.re_about, "field 'reAbout'", RelativeLayout.class);
    reAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_setting, "field 'reSetting' and method 'onViewClicked'");
    target.reSetting = Utils.castView(view, R.id.re_setting, "field 'reSetting'", RelativeLayout.class);
    reSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_share, "field 'reShare' and method 'onViewClicked'");
    target.reShare = Utils.castView(view, R.id.re_share, "field 'reShare'", RelativeLayout.class);
    reShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_login is bound for clicks too; whether the handler acts depends on its visibility at
    // click time.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three are display-only and are filled in by the fragment's presenter callbacks.
    target.tvLoginMsg = Utils.findRequiredViewAsType(source, R.id.tv_login_msg, "field 'tvLoginMsg'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", RoundImageView.class);
  }

  /**
   * Works only once. target is read and set to null first, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment finds null.
    target.tvTitleName = null;
    target.liZiliao = null;
    target.liNum = null;
    target.liDingdan = null;
    target.liBanzhou = null;
    target.liFandu = null;
    target.liKecheng = null;
    target.liShoucang = null;
    target.reHuiyuan = null;
    target.reShouyi = null;
    target.reLianxi = null;
    target.reAbout = null;
    target.reSetting = null;
    target.reShare = null;
    target.tvName = null;
    target.tvLogin = null;
    target.tvLoginMsg = null;
    target.tvMoney = null;
    target.ivTouxiang = null;

    // Removing each listener drops its captured reference to the fragment. The saved View fields
    // are used here because the fragment's fields were already set to null above.
    liZiliaoView.setOnClickListener(null);
    liZiliaoView = null;
    liNumView.setOnClickListener(null);
    liNumView = null;
    liDingdanView.setOnClickListener(null);
    liDingdanView = null;
    liBanzhouView.setOnClickListener(null);
    liBanzhouView = null;
    liFanduView.setOnClickListener(null);
    liFanduView = null;
    liKechengView.setOnClickListener(null);
    liKechengView = null;
    liShoucangView.setOnClickListener(null);
    liShoucangView = null;
    reHuiyuanView.setOnClickListener(null);
    reHuiyuanView = null;
    reShouyiView.setOnClickListener(null);
    reShouyiView = null;
    reLianxiView.setOnClickListener(null);
    reLianxiView = null;
    reAboutView.setOnClickListener(null);
    reAboutView = null;
    reSettingView.setOnClickListener(null);
    reSettingView = null;
    reShareView.setOnClickListener(null);
    reShareView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
