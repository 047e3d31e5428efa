/*
 * Binds views from the activity's layout into fields of BanZhouXQActivity1 and routes clicks on
 * twenty of them to its onViewClicked(View). The constructor looks up each view by id under a root
 * view, checks its widget type, stores it in the matching target field, and for clickable views
 * also keeps the view in a private field and attaches a listener. unbind() reverses all of this:
 * it nulls the target fields, detaches every listener and drops the kept views. The constructor
 * must run first, and unbind() works only once; a second call throws.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.weight.AlbumCoverView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every bound view and click listener
 * through one unbind() call when the views are no longer needed.
 */
public class BanZhouXQActivity1_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value marks the bindings as already cleared, and unbind() checks it
   * to reject a repeated call.
   */
  private BanZhouXQActivity1 target;

  /**
   * Each view field here holds a view that got a click listener in the constructor, so unbind()
   * can remove exactly those listeners later. Views bound without listeners are not kept here.
   */
  private View view7f09013c;

  private View view7f09015d;

  private View view7f090234;

  private View view7f09011c;

  private View view7f09011d;

  private View view7f0901ab;

  private View view7f0901a5;

  private View view7f09018e;

  private View view7f09017f;

  private View view7f0903a1;

  private View view7f090375;

  private View view7f090345;

  private View view7f090349;

  private View view7f090344;

  private View view7f090348;

  private View view7f090151;

  private View view7f090150;

  private View view7f09015f;

  private View view7f090166;

  private View view7f09019e;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable. The content view must already be set; otherwise the required lookups below fail.
   */
  public BanZhouXQActivity1_ViewBinding(BanZhouXQActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Storing target first means unbind() can later tell whether
   * binding happened and has not been cleared.
   */
  public BanZhouXQActivity1_ViewBinding(final BanZhouXQActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string only feeds
    // that error message and names both the field and the click method, because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch, so the layout's
    // widget at this id must be that type or a subclass.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind() can clear this view's listener without looking it up again.
    view7f09013c = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method. The clicked view is passed in, so the
        // handler can tell the sources apart by their ids.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view7f09015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which does the lookup and the
    // type check in one call. No extra reference is kept for them, because unbind() has no
    // listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.mAlbumCoverView = Utils.findRequiredViewAsType(source, R.id.albumCoverView, "field 'mAlbumCoverView'", AlbumCoverView.class);
    target.currentProgress = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'currentProgress'", TextView.class);
    // The progress SeekBar is bound as a field and also gets the same click listener as the
    // buttons, so taps on it also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar' and method 'onViewClicked'");
    target.mProgressBar = Utils.castView(view, R.id.progressBar, "field 'mProgressBar'", SeekBar.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.finalProgress = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'finalProgress'", TextView.class);
    target.rlBelow = Utils.findRequiredViewAsType(source, R.id.rl_below, "field 'rlBelow'", RelativeLayout.class);
    // The play and pause buttons are separate ImageButtons with their own ids, and each one gets
    // its own listener.
    view = Utils.findRequiredView(source, R.id.ib_starts, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.ib_starts, "field 'playBtn'", ImageButton.class);
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_zanting, "field 'ibZanting' and method 'onViewClicked'");
    target.ibZanting = Utils.castView(view, R.id.ib_zanting, "field 'ibZanting'", ImageButton.class);
    view7f09011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTishi is display-only here, so it is bound without a listener.
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // The four LinearLayout rows bound from here through liDaochu are whole containers made
    // clickable. A tap anywhere inside a row reaches onViewClicked, unless a child view consumes
    // it.
    view = Utils.findRequiredView(source, R.id.li_yinliang, "field 'liYinliang' and method 'onViewClicked'");
    target.liYinliang = Utils.castView(view, R.id.li_yinliang, "field 'liYinliang'", LinearLayout.class);
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tiaosu, "field 'liTiaosu' and method 'onViewClicked'");
    target.liTiaosu = Utils.castView(view, R.id.li_tiaosu, "field 'liTiaosu'", LinearLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_luyin, "field 'liLuyin' and method 'onViewClicked'");
    target.liLuyin = Utils.castView(view, R.id.li_luyin, "field 'liLuyin'", LinearLayout.class);
    view7f09018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_daochu, "field 'liDaochu' and method 'onViewClicked'");
    target.liDaochu = Utils.castView(view, R.id.li_daochu, "field 'liDaochu'", LinearLayout.class);
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // liTiaojie is bound only as a field; clicks on it are not routed by this binding.
    target.liTiaojie = Utils.findRequiredViewAsType(source, R.id.li_tiaojie, "field 'liTiaojie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiazai, "field 'tvXiazai' and method 'onViewClicked'");
    // Despite its prefix, tvXiazai is checked and stored as an ImageView. The layout's view at
    // this id must match that type, or binding throws.
    target.tvXiazai = Utils.castView(view, R.id.tv_xiazai, "field 'tvXiazai'", ImageView.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_putong_xiazai, "field 'tvPutongXiazai' and method 'onViewClicked'");
    target.tvPutongXiazai = Utils.castView(view, R.id.tv_putong_xiazai, "field 'tvPutongXiazai'", TextView.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiaohao = Utils.findRequiredViewAsType(source, R.id.tv_diaohao, "field 'tvDiaohao'", TextView.class);
    target.tvJiajia = Utils.findRequiredViewAsType(source, R.id.tv_jiajia, "field 'tvJiajia'", TextView.class);
    // The paired increase and decrease controls, tvJiaYin/tvJianYin and tvJiaSu/tvJianSu, are
    // clickable. Their neighbouring text views tvJiajia, tvJianjian, tvJiajiasu and tvJianjiansu
    // are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.tv_jia_yin, "field 'tvJiaYin' and method 'onViewClicked'");
    target.tvJiaYin = Utils.castView(view, R.id.tv_jia_yin, "field 'tvJiaYin'", TextView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJianjian = Utils.findRequiredViewAsType(source, R.id.tv_jianjian, "field 'tvJianjian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian_yin, "field 'tvJianYin' and method 'onViewClicked'");
    target.tvJianYin = Utils.castView(view, R.id.tv_jian_yin, "field 'tvJianYin'", TextView.class);
    view7f090349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reYin = Utils.findRequiredViewAsType(source, R.id.re_yin, "field 'reYin'", RelativeLayout.class);
    target.tvJiajiasu = Utils.findRequiredViewAsType(source, R.id.tv_jiajiasu, "field 'tvJiajiasu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jia_su, "field 'tvJiaSu' and method 'onViewClicked'");
    target.tvJiaSu = Utils.castView(view, R.id.tv_jia_su, "field 'tvJiaSu'", TextView.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJianjiansu = Utils.findRequiredViewAsType(source, R.id.tv_jianjiansu, "field 'tvJianjiansu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian_su, "field 'tvJianSu' and method 'onViewClicked'");
    target.tvJianSu = Utils.castView(view, R.id.tv_jian_su, "field 'tvJianSu'", TextView.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reDiaosu = Utils.findRequiredViewAsType(source, R.id.re_diaosu, "field 'reDiaosu'", RelativeLayout.class);
    target.tvYinliangNum = Utils.findRequiredViewAsType(source, R.id.tv_yinliang_num, "field 'tvYinliangNum'", TextView.class);
    target.tvDiaosuNum = Utils.findRequiredViewAsType(source, R.id.tv_diaosu_num, "field 'tvDiaosuNum'", TextView.class);
    target.ivLuyin = Utils.findRequiredViewAsType(source, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    // Field names mixing two styles, such as tv_price beside tvPutongXiazai, are used exactly as
    // the target declares them. Renaming a field in the activity requires the same change here.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rlBofang = Utils.findRequiredViewAsType(source, R.id.rl_bofang, "field 'rlBofang'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_m_xiazai, "field 'ivMXiazai' and method 'onViewClicked'");
    target.ivMXiazai = Utils.castView(view, R.id.iv_m_xiazai, "field 'ivMXiazai'", ImageView.class);
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_m_share, "field 'ivMShare' and method 'onViewClicked'");
    target.ivMShare = Utils.castView(view, R.id.iv_m_share, "field 'ivMShare'", ImageView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_start is a separate view from playBtn (ib_starts). Both send clicks to the same handler,
    // which must separate them by id.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'onViewClicked'");
    target.iv_start = Utils.castView(view, R.id.iv_start, "field 'iv_start'", ImageView.class);
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xunhuan, "field 'iv_xunhuan' and method 'onViewClicked'");
    target.iv_xunhuan = Utils.castView(view, R.id.iv_xunhuan, "field 'iv_xunhuan'", ImageView.class);
    view7f090166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // li_shiting is the last clickable binding, and its view reference is the last one released in
    // unbind().
    view = Utils.findRequiredView(source, R.id.li_shiting, "field 'li_shiting' and method 'onViewClicked'");
    target.li_shiting = Utils.castView(view, R.id.li_shiting, "field 'li_shiting'", LinearLayout.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled right away while the local is still used
    // to clear the bound fields.
    BanZhouXQActivity1 target = this.target;
    // Rejects a second unbind() call, or a call on a binding whose target was already cleared,
    // instead of failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the remaining steps, so any later call is detected even
    // if a step below throws.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding. Activity
    // code that reads these fields afterwards gets null.
    target.ivBack = null;
    target.ivShoucang = null;
    target.tvTitle = null;
    target.tvName = null;
    target.liMain = null;
    target.mAlbumCoverView = null;
    target.currentProgress = null;
    target.mProgressBar = null;
    target.finalProgress = null;
    target.rlBelow = null;
    target.playBtn = null;
    target.ibZanting = null;
    target.tvTishi = null;
    target.liYinliang = null;
    target.liTiaosu = null;
    target.liLuyin = null;
    target.liDaochu = null;
    target.liTiaojie = null;
    target.tvXiazai = null;
    target.tvPutongXiazai = null;
    target.tvDiaohao = null;
    target.tvJiajia = null;
    target.tvJiaYin = null;
    target.tvJianjian = null;
    target.tvJianYin = null;
    target.reYin = null;
    target.tvJiajiasu = null;
    target.tvJiaSu = null;
    target.tvJianjiansu = null;
    target.tvJianSu = null;
    target.reDiaosu = null;
    target.tvYinliangNum = null;
    target.tvDiaosuNum = null;
    target.ivLuyin = null;
    target.tv_price = null;
    target.rlBofang = null;
    target.ivMXiazai = null;
    target.ivMShare = null;
    target.iv_start = null;
    target.iv_xunhuan = null;
    target.li_shiting = null;

    // Each anonymous listener captures target, so removing the listeners keeps a view that
    // outlives the binding from keeping the activity reachable. It also stops later clicks from
    // reaching onViewClicked. Each kept reference is then nulled.
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f09015d.setOnClickListener(null);
    view7f09015d = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f09018e.setOnClickListener(null);
    view7f09018e = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
    view7f090166.setOnClickListener(null);
    view7f090166 = null;
    // The last listener is removed, so none of the twenty views set up in the constructor still
    // points at the activity.
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
