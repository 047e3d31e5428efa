/*
 * Connects SchoolFragment's annotated fields and click handler to views in an inflated layout. The
 * constructor looks up each id in source and stores the view in the fragment's field. For btn_top
 * and iv_search it also routes clicks to onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.evletix.music.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  private View btnTopView;
  private View ivSearchView;

  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycler_title, "field 'recyclerTitle'", RecyclerView.class);
    target.recyclerSchoolList = Utils.findRequiredViewAsType(source, R.id.recycler_school_list, "field 'recyclerSchoolList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    // The two clickable views are kept in fields so unbind can remove their listeners after the
    // target's fields are cleared.
    btnTopView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before onViewClicked is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.appHomeTitleTvNews = Utils.findRequiredViewAsType(source, R.id.app_home_title_tv_news, "field 'appHomeTitleTvNews'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.toolbar = null;
    target.banner = null;
    target.recyclerTitle = null;
    target.recyclerSchoolList = null;
    target.btnTop = null;
    target.refreshLayout = null;
    target.edSearch = null;
    target.appHomeTitleTvNews = null;
    target.ivSearch = null;

    // Detaching the listeners stops the views from holding a reference that calls back into the
    // fragment.
    btnTopView.setOnClickListener(null);
    btnTopView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
