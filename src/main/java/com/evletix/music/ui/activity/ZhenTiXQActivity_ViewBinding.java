/*
 * Wires ZhenTiXQActivity's fields to the views in its layout, including a WebView and a
 * NiceVideoPlayer. Each of 12 fields is looked up by id and cast. Six of those views, the back,
 * share, favourite, download, play-count and buy views, also get a listener that forwards taps to
 * onViewClicked. mIvTixing is bound without a listener. unbind nulls all 12 fields, detaches the
 * six listeners, and throws if called twice.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Each clickable view is also kept in its own field so unbind can detach its listener.
 */
public class ZhenTiXQActivity_ViewBinding implements Unbinder {
  private ZhenTiXQActivity target;

  private View ivBackView;
  private View ivShareView;
  private View ivShouchangView;
  private View ivXiazaiView;
  private View tvBofangNumView;
  private View tvLijiGoumaiView;

  public ZhenTiXQActivity_ViewBinding(ZhenTiXQActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhenTiXQActivity_ViewBinding(final ZhenTiXQActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player is bound by type only; this binding sets no listener on it.
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shouchang, "field 'ivShouchang' and method 'onViewClicked'");
    target.ivShouchang = Utils.castView(view, R.id.iv_shouchang, "field 'ivShouchang'", ImageView.class);
    ivShouchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvZhenti field holds a WebView despite its name, and the cast here fails if the layout
    // has another type under that id.
    target.tvZhenti = Utils.findRequiredViewAsType(source, R.id.tv_zhenti, "field 'tvZhenti'", WebView.class);
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xiazai, "field 'ivXiazai' and method 'onViewClicked'");
    target.ivXiazai = Utils.castView(view, R.id.iv_xiazai, "field 'ivXiazai'", ImageView.class);
    ivXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The play-count text is clickable and routes to the same onViewClicked as the icons.
    view = Utils.findRequiredView(source, R.id.tv_bofang_num, "field 'tvBofangNum' and method 'onViewClicked'");
    target.tvBofangNum = Utils.castView(view, R.id.tv_bofang_num, "field 'tvBofangNum'", TextView.class);
    tvBofangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liji_goumai, "field 'tvLijiGoumai' and method 'onViewClicked'");
    target.tvLijiGoumai = Utils.castView(view, R.id.tv_liji_goumai, "field 'tvLijiGoumai'", TextView.class);
    tvLijiGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIvTixing is the only view without a listener kept here, so unbind just nulls its field.
    target.mIvTixing = Utils.findRequiredViewAsType(source, R.id.iv_tixing, "field 'mIvTixing'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhenTiXQActivity target = this.target;
    // Throws on a repeated unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.ivShare = null;
    target.niceVideoPlayer = null;
    target.tvTitle = null;
    target.ivShouchang = null;
    target.tvZhenti = null;
    target.liMain = null;
    target.ivXiazai = null;
    target.tvBofangNum = null;
    target.tvLijiGoumai = null;
    target.mIvTixing = null;

    // Detaching the listeners keeps the views from calling into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShouchangView.setOnClickListener(null);
    ivShouchangView = null;
    ivXiazaiView.setOnClickListener(null);
    ivXiazaiView = null;
    tvBofangNumView.setOnClickListener(null);
    tvBofangNumView = null;
    tvLijiGoumaiView.setOnClickListener(null);
    tvLijiGoumaiView = null;
  }
}
