/*
 * Binds the course-detail activity's views to its fields and sends clicks on six of them to its
 * single onViewClicked handler. Those six are the back arrow, the favourite icon, the buy button,
 * the "more" row, the share row and the package-buy button. Every view is required: a missing id
 * or wrong type makes the constructor throw. unbind nulls all nineteen fields, detaches the six
 * listeners and throws if it is repeated.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.XCRoundImageView;
import com.stx.xhb.xbanner.XBanner;

public class KeChengXQActivity_ViewBinding implements Unbinder {
  private KeChengXQActivity target;

  /**
   * These six fields hold the clickable views so that unbind can remove their listeners once the
   * target's own fields are already null.
   */
  private View ivBackView;
  private View ivShoucangView;
  private View liMoreView;
  private View liShareView;
  private View tvGoukeView;
  private View tvTaocanGoumaiView;

  @UiThread
  public KeChengXQActivity_ViewBinding(KeChengXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeChengXQActivity_ViewBinding(final KeChengXQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the id is absent,
    // so the layout must contain every view bound below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener is ButterKnife's debouncing type, which swallows rapid repeat taps, and each
    // one forwards the clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner is bound as an XBanner and ivPicture as XCRoundImageView, so the layout must declare
    // those exact classes for the casts to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", XCRoundImageView.class);
    target.liGoumai = Utils.findRequiredViewAsType(source, R.id.li_goumai, "field 'liGoumai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerKechengJie = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng_jie, "field 'recyclerKechengJie'", RecyclerView.class);
    target.tvKechengNum = Utils.findRequiredViewAsType(source, R.id.tv_kecheng_num, "field 'tvKechengNum'", TextView.class);
    // Despite its tv prefix, tvKecheng is cast to WebView, so the view with that id must be a
    // WebView.
    target.tvKecheng = Utils.findRequiredViewAsType(source, R.id.tv_kecheng, "field 'tvKecheng'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_gouke, "field 'tvGouke' and method 'onViewClicked'");
    target.tvGouke = Utils.castView(view, R.id.tv_gouke, "field 'tvGouke'", TextView.class);
    tvGoukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liKechengTiaozhuan = Utils.findRequiredViewAsType(source, R.id.li_kecheng_tiaozhuan, "field 'liKechengTiaozhuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.li_more, "field 'liMore' and method 'onViewClicked'");
    target.liMore = Utils.castView(view, R.id.li_more, "field 'liMore'", LinearLayout.class);
    liMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_share, "field 'liShare' and method 'onViewClicked'");
    target.liShare = Utils.castView(view, R.id.li_share, "field 'liShare'", LinearLayout.class);
    liShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taocan_goumai, "field 'tvTaocanGoumai' and method 'onViewClicked'");
    target.tvTaocanGoumai = Utils.castView(view, R.id.tv_taocan_goumai, "field 'tvTaocanGoumai'", TextView.class);
    tvTaocanGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // liMain is looked up last; each lookup is independent, so the order only decides which
    // missing view is reported first.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeChengXQActivity target = this.target;
    // The null check makes a second unbind throw instead of nulling fields on an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.banner = null;
    target.ivPicture = null;
    target.liGoumai = null;
    target.ivShoucang = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvMoney = null;
    target.tvTeacherName = null;
    target.tvContent = null;
    target.recyclerKechengJie = null;
    target.tvKechengNum = null;
    target.tvKecheng = null;
    target.tvGouke = null;
    target.liKechengTiaozhuan = null;
    target.liMore = null;
    target.liShare = null;
    target.tvTaocanGoumai = null;
    target.liMain = null;

    // Listeners are removed from the stored views, not from target fields, because those fields
    // were cleared just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    liMoreView.setOnClickListener(null);
    liMoreView = null;
    liShareView.setOnClickListener(null);
    liShareView = null;
    tvGoukeView.setOnClickListener(null);
    tvGoukeView = null;
    tvTaocanGoumaiView.setOnClickListener(null);
    tvTaocanGoumaiView = null;
  }
}
