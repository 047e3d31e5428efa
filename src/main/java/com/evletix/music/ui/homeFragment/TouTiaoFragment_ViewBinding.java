/*
 * Connects a TouTiaoFragment to the views of its inflated layout, and undoes that link on request.
 * The constructor looks up each required view under source by its resource id, casts it to the
 * field's declared type and stores it in the fragment, so the fragment's view fields are usable
 * once it returns. Six LinearLayout rows also get a click listener that forwards to the fragment's
 * single onViewClicked(View), and each of those views is also kept in a field of this class.
 * unbind() may run only once; it clears the fragment's fields and removes those six listeners.
 */
package com.evletix.music.ui.homeFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.stx.xhb.xbanner.XBanner;

public class TouTiaoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, so a second unbind() can be detected and
   * rejected.
   */
  private TouTiaoFragment target;

  /**
   * Kept only so that unbind() can detach the click listener installed on this view; the other
   * five View fields below serve the same purpose.
   */
  private View view7f090194;

  private View view7f090192;

  private View view7f090193;

  private View view7f090199;

  private View view7f090187;

  private View view7f0901a3;

  public TouTiaoFragment_ViewBinding(final TouTiaoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // with the field named in the message, so a layout that lacks one of these views fails here
    // rather than later with a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.idRecyclerviewVertical = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_vertical, "field 'idRecyclerviewVertical'", RecyclerView.class);
    target.idRecyclerviewVerticalRight = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_vertical_right, "field 'idRecyclerviewVerticalRight'", RecyclerView.class);
    // Clickable views are first looked up as a plain View and then cast for the field, because the
    // same reference is also needed to install and later remove the listener.
    view = Utils.findRequiredView(source, R.id.li_more_top, "field 'liMoreTop' and method 'onViewClicked'");
    target.liMoreTop = Utils.castView(view, R.id.li_more_top, "field 'liMoreTop'", LinearLayout.class);
    view7f090194 = view;
    // The debouncing listener drops repeated taps in quick succession, so onViewClicked sees one
    // click; the fragment tells the rows apart by the id of the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_more_kecheng, "field 'liMoreKecheng' and method 'onViewClicked'");
    target.liMoreKecheng = Utils.castView(view, R.id.li_more_kecheng, "field 'liMoreKecheng'", LinearLayout.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_more_laoshi, "field 'liMoreLaoshi' and method 'onViewClicked'");
    target.liMoreLaoshi = Utils.castView(view, R.id.li_more_laoshi, "field 'liMoreLaoshi'", LinearLayout.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerLaoshi = Utils.findRequiredViewAsType(source, R.id.recycler_laoshi, "field 'recyclerLaoshi'", RecyclerView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ProgressBar.class);
    target.loadmoreView = Utils.findRequiredViewAsType(source, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
    target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    // The underline views are bound as a plain View, with no cast.
    target.vQuanbuLine = Utils.findRequiredView(source, R.id.v_quanbu_line, "field 'vQuanbuLine'");
    view = Utils.findRequiredView(source, R.id.li_quanbu, "field 'liQuanbu' and method 'onViewClicked'");
    target.liQuanbu = Utils.castView(view, R.id.li_quanbu, "field 'liQuanbu'", LinearLayout.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKecheng = Utils.findRequiredViewAsType(source, R.id.tv_kecheng, "field 'tvKecheng'", TextView.class);
    target.vKechengLine = Utils.findRequiredView(source, R.id.v_kecheng_line, "field 'vKechengLine'");
    view = Utils.findRequiredView(source, R.id.li_kecheng, "field 'liKecheng' and method 'onViewClicked'");
    target.liKecheng = Utils.castView(view, R.id.li_kecheng, "field 'liKecheng'", LinearLayout.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.vTeacherLine = Utils.findRequiredView(source, R.id.v_teacher_line, "field 'vTeacherLine'");
    view = Utils.findRequiredView(source, R.id.li_teather, "field 'liTeather' and method 'onViewClicked'");
    target.liTeather = Utils.castView(view, R.id.li_teather, "field 'liTeather'", LinearLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liKecheng1 = Utils.findRequiredViewAsType(source, R.id.li_kecheng1, "field 'liKecheng1'", LinearLayout.class);
    target.liLaoshi1 = Utils.findRequiredViewAsType(source, R.id.li_laoshi1, "field 'liLaoshi1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the rest of the method can null
    // the fragment's fields while this object already reports itself unbound.
    TouTiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.idRecyclerviewVertical = null;
    target.idRecyclerviewVerticalRight = null;
    target.liMoreTop = null;
    target.liMoreKecheng = null;
    target.recyclerKecheng = null;
    target.liMoreLaoshi = null;
    target.recyclerLaoshi = null;
    target.loadingIcon = null;
    target.loadmoreView = null;
    target.tvQuanbu = null;
    target.vQuanbuLine = null;
    target.liQuanbu = null;
    target.tvKecheng = null;
    target.vKechengLine = null;
    target.liKecheng = null;
    target.tvTeacher = null;
    target.vTeacherLine = null;
    target.liTeather = null;
    target.liKecheng1 = null;
    target.liLaoshi1 = null;

    // Removing the listeners drops their captured reference to the fragment, which would otherwise
    // stay reachable through the views for as long as the views live.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
