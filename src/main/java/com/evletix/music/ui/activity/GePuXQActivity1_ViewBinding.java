/*
 * Finds GePuXQActivity1's ten view fields by id, including a PDFView from R.id.pdfView that is
 * stored as webPdf. Taps on five views go to the one onViewClicked: iv_back, iv_share,
 * iv_shouchang, li_danqu_xiazai and li_taocan_xiazai. tvTitleName, liMain, tvPrice and liTanchaung
 * are bound without listeners. Each clickable view is kept here so unbind can clear its listener
 * after nulling the activity fields, and a second unbind throws. An id missing from the layout, or
 * a view of the wrong class, makes the constructor throw with the field name in the message.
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
import com.lidong.pdf.PDFView;

public class GePuXQActivity1_ViewBinding implements Unbinder {
  private GePuXQActivity1 target;

  private View ivBackView;
  private View ivShareView;
  private View ivShouchangView;
  private View liDanquXiazaiView;
  private View liTaocanXiazaiView;

  @UiThread
  public GePuXQActivity1_ViewBinding(GePuXQActivity1 target) {
    // Uses the decor view as the root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GePuXQActivity1_ViewBinding(final GePuXQActivity1 target, View source) {
    this.target = target;

    View view;
    // The field name and the view id differ here: webPdf is looked up under pdfView.
    target.webPdf = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'webPdf'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All five listeners forward to the same method, so onViewClicked has to branch on the view it
    // receives.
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
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shouchang, "field 'ivShouchang' and method 'onViewClicked'");
    target.ivShouchang = Utils.castView(view, R.id.iv_shouchang, "field 'ivShouchang'", ImageView.class);
    ivShouchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_danqu_xiazai, "field 'liDanquXiazai' and method 'onViewClicked'");
    // li_danqu_xiazai must be a LinearLayout in the layout, or castView throws.
    target.liDanquXiazai = Utils.castView(view, R.id.li_danqu_xiazai, "field 'liDanquXiazai'", LinearLayout.class);
    liDanquXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_taocan_xiazai, "field 'liTaocanXiazai' and method 'onViewClicked'");
    target.liTaocanXiazai = Utils.castView(view, R.id.li_taocan_xiazai, "field 'liTaocanXiazai'", LinearLayout.class);
    liTaocanXiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, and only as a field, with no click handling.
    target.liTanchaung = Utils.findRequiredViewAsType(source, R.id.li_tanchaung, "field 'liTanchaung'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GePuXQActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeat call fail at the check above.
    this.target = null;

    target.webPdf = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvTitleName = null;
    target.ivShouchang = null;
    target.liMain = null;
    target.tvPrice = null;
    target.liDanquXiazai = null;
    target.liTaocanXiazai = null;
    target.liTanchaung = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivShouchangView.setOnClickListener(null);
    ivShouchangView = null;
    // Every listener removed here was set in the constructor, and the five stored views cover all
    // of them.
    liDanquXiazaiView.setOnClickListener(null);
    liDanquXiazaiView = null;
    liTaocanXiazaiView.setOnClickListener(null);
    liTaocanXiazaiView = null;
  }
}
