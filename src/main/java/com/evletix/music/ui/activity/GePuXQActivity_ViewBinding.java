/*
 * Binds the views of a GePuXQActivity layout into the activity's fields and sends clicks on five
 * of them (back, share, shouchang and the two xiazai rows) to the activity's single onViewClicked
 * method. The constructor looks up every view by id under one source view, which is the window's
 * decor view unless another is given. Each clickable view is also kept in a field of its own, so
 * unbind can detach its listener after the activity's fields have been set to null. unbind works
 * only once, because it clears target first.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.github.barteksc.pdfviewer.PDFView;

public class GePuXQActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null here means the bindings are
   * already released.
   */
  private GePuXQActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still reach the view to remove its click
   * listener.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewIvShouchang;

  private View viewLiDanquXiazai;

  private View viewLiTaocanXiazai;

  public GePuXQActivity_ViewBinding(GePuXQActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GePuXQActivity_ViewBinding(final GePuXQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no extra reference to
    // them is kept.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.webPdf = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'webPdf'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_shouchang, "field 'ivShouchang' and method 'onViewClicked'");
    target.ivShouchang = Utils.castView(view, R.id.iv_shouchang, "field 'ivShouchang'", ImageView.class);
    viewIvShouchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_danqu_xiazai, "field 'liDanquXiazai' and method 'onViewClicked'");
    target.liDanquXiazai = Utils.castView(view, R.id.li_danqu_xiazai, "field 'liDanquXiazai'", LinearLayout.class);
    viewLiDanquXiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_taocan_xiazai, "field 'liTaocanXiazai' and method 'onViewClicked'");
    target.liTaocanXiazai = Utils.castView(view, R.id.li_taocan_xiazai, "field 'liTaocanXiazai'", LinearLayout.class);
    viewLiTaocanXiazai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.liTanchaung = Utils.findRequiredViewAsType(source, R.id.li_tanchaung, "field 'liTanchaung'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GePuXQActivity target = this.target;
    // The check comes before any field is cleared, so a second call throws instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.liMain = null;
    target.webPdf = null;
    target.ivShouchang = null;
    target.ivShare = null;
    target.liDanquXiazai = null;
    target.liTaocanXiazai = null;
    target.tvPrice = null;
    target.liTanchaung = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // activity is no longer held through these views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShouchang.setOnClickListener(null);
    viewIvShouchang = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLiDanquXiazai.setOnClickListener(null);
    viewLiDanquXiazai = null;
    viewLiTaocanXiazai.setOnClickListener(null);
    viewLiTaocanXiazai = null;
  }
}
