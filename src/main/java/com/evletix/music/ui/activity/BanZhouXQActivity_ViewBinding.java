package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.weight.AlbumCoverView;

public class BanZhouXQActivity_ViewBinding implements Unbinder {
  private BanZhouXQActivity target;

  private View ivBackView;
  private View ivShareView;
  private View ivShoucangView;
  private View liLuyinView;
  private View ibZantingView;
  private View playBtnView;
  private View liTiaosuView;
  private View liYinliangView;
  private View tvJianSuView;
  private View tvJiaSuView;
  private View tvJianYinView;
  private View tvJiaYinView;
  private View tvXiazaiView;
  private View tvPutongXiazaiView;
  private View liDaochuView;

  @UiThread
  public BanZhouXQActivity_ViewBinding(BanZhouXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanZhouXQActivity_ViewBinding(final BanZhouXQActivity target, View source) {
    this.target = target;

    View view;
    target.mAlbumCoverView = Utils.findRequiredViewAsType(source, R.id.albumCoverView, "field 'mAlbumCoverView'", AlbumCoverView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDiaohao = Utils.findRequiredViewAsType(source, R.id.tv_diaohao, "field 'tvDiaohao'", TextView.class);
    target.ivLuyin = Utils.findRequiredViewAsType(source, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_daochu, "field 'liDaochu' and method 'onViewClicked'");
    target.liDaochu = Utils.castView(view, R.id.li_daochu, "field 'liDaochu'", LinearLayout.class);
    liDaochuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_luyin, "field 'liLuyin' and method 'onViewClicked'");
    target.liLuyin = Utils.castView(view, R.id.li_luyin, "field 'liLuyin'", LinearLayout.class);
    liLuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.liTiaojie = Utils.findRequiredViewAsType(source, R.id.li_tiaojie, "field 'liTiaojie'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.li_tiaosu, "field 'liTiaosu' and method 'onViewClicked'");
    target.liTiaosu = Utils.castView(view, R.id.li_tiaosu, "field 'liTiaosu'", LinearLayout.class);
    liTiaosuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yinliang, "field 'liYinliang' and method 'onViewClicked'");
    target.liYinliang = Utils.castView(view, R.id.li_yinliang, "field 'liYinliang'", LinearLayout.class);
    liYinliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reDiaosu = Utils.findRequiredViewAsType(source, R.id.re_diaosu, "field 'reDiaosu'", RelativeLayout.class);
    target.reYin = Utils.findRequiredViewAsType(source, R.id.re_yin, "field 'reYin'", RelativeLayout.class);
    target.rlBelow = Utils.findRequiredViewAsType(source, R.id.rl_below, "field 'rlBelow'", RelativeLayout.class);
    target.tvJiajia = Utils.findRequiredViewAsType(source, R.id.tv_jiajia, "field 'tvJiajia'", TextView.class);
    target.tvJiajiasu = Utils.findRequiredViewAsType(source, R.id.tv_jiajiasu, "field 'tvJiajiasu'", TextView.class);
    target.tvJianjian = Utils.findRequiredViewAsType(source, R.id.tv_jianjian, "field 'tvJianjian'", TextView.class);
    target.tvJianjiansu = Utils.findRequiredViewAsType(source, R.id.tv_jianjiansu, "field 'tvJianjiansu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_putong_xiazai, "field 'tvPutongXiazai' and method 'onViewClicked'");
    target.tvPutongXiazai = Utils.castView(view, R.id.tv_putong_xiazai, "field 'tvPutongXiazai'", TextView.class);
    tvPutongXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiazai, "field 'tvXiazai' and method 'onViewClicked'");
    target.tvXiazai = Utils.castView(view, R.id.tv_xiazai, "field 'tvXiazai'", ImageView.class);
    tvXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.finalProgress = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'finalProgress'", TextView.class);
    target.currentProgress = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'currentProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.ib_starts, "field 'playBtn' and method 'onViewClicked'");
    target.playBtn = Utils.castView(view, R.id.ib_starts, "field 'playBtn'", ImageButton.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_zanting, "field 'ibZanting' and method 'onViewClicked'");
    target.ibZanting = Utils.castView(view, R.id.ib_zanting, "field 'ibZanting'", ImageButton.class);
    ibZantingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYinliangNum = Utils.findRequiredViewAsType(source, R.id.tv_yinliang_num, "field 'tvYinliangNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian_yin, "field 'tvJianYin' and method 'onViewClicked'");
    target.tvJianYin = Utils.castView(view, R.id.tv_jian_yin, "field 'tvJianYin'", TextView.class);
    tvJianYinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia_yin, "field 'tvJiaYin' and method 'onViewClicked'");
    target.tvJiaYin = Utils.castView(view, R.id.tv_jia_yin, "field 'tvJiaYin'", TextView.class);
    tvJiaYinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiaosuNum = Utils.findRequiredViewAsType(source, R.id.tv_diaosu_num, "field 'tvDiaosuNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jian_su, "field 'tvJianSu' and method 'onViewClicked'");
    target.tvJianSu = Utils.castView(view, R.id.tv_jian_su, "field 'tvJianSu'", TextView.class);
    tvJianSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jia_su, "field 'tvJiaSu' and method 'onViewClicked'");
    target.tvJiaSu = Utils.castView(view, R.id.tv_jia_su, "field 'tvJiaSu'", TextView.class);
    tvJiaSuView = view;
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
    BanZhouXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlbumCoverView = null;
    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDiaohao = null;
    target.ivLuyin = null;
    target.ivBack = null;
    target.ivShoucang = null;
    target.ivShare = null;
    target.liDaochu = null;
    target.liLuyin = null;
    target.liMain = null;
    target.liTiaojie = null;
    target.liTiaosu = null;
    target.liYinliang = null;
    target.reDiaosu = null;
    target.reYin = null;
    target.rlBelow = null;
    target.tvJiajia = null;
    target.tvJiajiasu = null;
    target.tvJianjian = null;
    target.tvJianjiansu = null;
    target.tvPutongXiazai = null;
    target.tvTishi = null;
    target.tvXiazai = null;
    target.tv_price = null;
    target.finalProgress = null;
    target.currentProgress = null;
    target.mProgressBar = null;
    target.playBtn = null;
    target.ibZanting = null;
    target.tvYinliangNum = null;
    target.tvJianYin = null;
    target.tvJiaYin = null;
    target.tvDiaosuNum = null;
    target.tvJianSu = null;
    target.tvJiaSu = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    liLuyinView.setOnClickListener(null);
    liLuyinView = null;
    ibZantingView.setOnClickListener(null);
    ibZantingView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    liTiaosuView.setOnClickListener(null);
    liTiaosuView = null;
    liYinliangView.setOnClickListener(null);
    liYinliangView = null;
    tvJianSuView.setOnClickListener(null);
    tvJianSuView = null;
    tvJiaSuView.setOnClickListener(null);
    tvJiaSuView = null;
    tvJianYinView.setOnClickListener(null);
    tvJianYinView = null;
    tvJiaYinView.setOnClickListener(null);
    tvJiaYinView = null;
    tvXiazaiView.setOnClickListener(null);
    tvXiazaiView = null;
    tvPutongXiazaiView.setOnClickListener(null);
    tvPutongXiazaiView = null;
    liDaochuView.setOnClickListener(null);
    liDaochuView = null;
  }
}
