/*
 * Connects MusicFragment to its inflated layout. The constructor looks up 21 views by id, casts
 * each one to its field type and assigns it to the fragment. It attaches a debouncing click
 * listener to eight of them that calls onViewClicked. unbind clears every field and listener, and
 * a second call throws.
 */
package com.evletix.music.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Created by ButterKnife.bind in MusicFragment.onCreateView and returned there as the Unbinder.
 */
public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  /**
   * These are separate references to the eight clickable views, so unbind can remove their
   * listeners after the fragment's own fields are nulled.
   */
  private View liMoreTopView;
  private View liMoreKechengView;
  private View liMoreLaoshiView;
  private View loadmoreViewView;
  private View liToutiaoView;
  private View liQumuView;
  private View liYueliView;
  private View liLianerView;

  /**
   * Each lookup is required, so a layout without one of these ids throws during construction, and
   * the message names the missing field.
   */
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step; a type that does not match
    // the layout fails with an error naming the field.
    target.appHomeTitleTvNews = Utils.findRequiredViewAsType(source, R.id.app_home_title_tv_news, "field 'appHomeTitleTvNews'", AppCompatTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The banner field must be an XBanner in the layout, or the cast here fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.idRecyclerviewVertical = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_vertical, "field 'idRecyclerviewVertical'", RecyclerView.class);
    target.idRecyclerviewVerticalRight = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_vertical_right, "field 'idRecyclerviewVerticalRight'", RecyclerView.class);
    // Each clickable view follows the same four steps: find it, cast it into the fragment field,
    // keep a local reference and attach the listener.
    view = Utils.findRequiredView(source, R.id.li_more_top, "field 'liMoreTop' and method 'onViewClicked'");
    target.liMoreTop = Utils.castView(view, R.id.li_more_top, "field 'liMoreTop'", LinearLayout.class);
    liMoreTopView = view;
    // Each listener passes the clicked view to the same onViewClicked, so the fragment's switch
    // tells the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_more_kecheng, "field 'liMoreKecheng' and method 'onViewClicked'");
    target.liMoreKecheng = Utils.castView(view, R.id.li_more_kecheng, "field 'liMoreKecheng'", LinearLayout.class);
    liMoreKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lists are only assigned to fields here and get no click listener.
    target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.li_more_laoshi, "field 'liMoreLaoshi' and method 'onViewClicked'");
    target.liMoreLaoshi = Utils.castView(view, R.id.li_more_laoshi, "field 'liMoreLaoshi'", LinearLayout.class);
    liMoreLaoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerLaoshi = Utils.findRequiredViewAsType(source, R.id.recycler_laoshi, "field 'recyclerLaoshi'", RecyclerView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ProgressBar.class);
    // The extra "View" suffix separates this holder from the fragment's loadmoreView field.
    view = Utils.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView' and method 'onViewClicked'");
    target.loadmoreView = Utils.castView(view, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
    loadmoreViewView = view;
    // Clicks on the RelativeLayout are handled the same way as those on the LinearLayout rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain text views between the clickable rows are assigned to fields but get no listener.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_toutiao, "field 'liToutiao' and method 'onViewClicked'");
    target.liToutiao = Utils.castView(view, R.id.li_toutiao, "field 'liToutiao'", LinearLayout.class);
    liToutiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_qumu, "field 'liQumu' and method 'onViewClicked'");
    target.liQumu = Utils.castView(view, R.id.li_qumu, "field 'liQumu'", LinearLayout.class);
    liQumuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_yueli, "field 'liYueli' and method 'onViewClicked'");
    target.liYueli = Utils.castView(view, R.id.li_yueli, "field 'liYueli'", LinearLayout.class);
    liYueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_lianer, "field 'liLianer' and method 'onViewClicked'");
    target.liLianer = Utils.castView(view, R.id.li_lianer, "field 'liLianer'", LinearLayout.class);
    liLianerView = view;
    // This is the last of the eight listeners, so every id named in the fragment's @OnClick
    // annotation now has a handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicFragment target = this.target;
    // Calling unbind again throws IllegalStateException, because target is cleared right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 view fields set in the constructor are nulled, so the fragment no longer holds the
    // inflated views.
    target.appHomeTitleTvNews = null;
    target.rlTop = null;
    target.toolbar = null;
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
    target.tv1 = null;
    target.liToutiao = null;
    target.tv2 = null;
    target.liQumu = null;
    target.tv3 = null;
    target.liYueli = null;
    target.tv4 = null;
    target.liLianer = null;

    // Each of the eight listeners is removed and its holder is cleared, so no view keeps a
    // reference to the fragment through its click handler.
    liMoreTopView.setOnClickListener(null);
    liMoreTopView = null;
    liMoreKechengView.setOnClickListener(null);
    liMoreKechengView = null;
    liMoreLaoshiView.setOnClickListener(null);
    liMoreLaoshiView = null;
    loadmoreViewView.setOnClickListener(null);
    loadmoreViewView = null;
    liToutiaoView.setOnClickListener(null);
    liToutiaoView = null;
    liQumuView.setOnClickListener(null);
    liQumuView = null;
    liYueliView.setOnClickListener(null);
    liYueliView = null;
    liLianerView.setOnClickListener(null);
    liLianerView = null;
  }
}
