/*
 * Connects SearchSchoolActivity to its layout. The constructor finds each view by id in the source
 * tree, casts it to the field's type and writes it into the activity. It also gives four views
 * debouncing click listeners that forward to onViewClicked. unbind undoes this by clearing the
 * activity fields and removing the listeners, and it can run only once.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.TagFlowLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Returned as an Unbinder, so its owner can release the view references when the screen goes away.
 */
public class SearchSchoolActivity_ViewBinding implements Unbinder {
  private SearchSchoolActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivClearSearchView;

  private View tvSearchView;

  private View btnTopView;

  @UiThread
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // Searches the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // If a required id is missing or has another view type, this throws an exception whose message
    // contains the quoted description.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", ConstraintLayout.class);
    // The view is found and cast in two steps so the same object can be stored both in the
    // activity field and here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // After a click, the debouncing listener drops further clicks until the main thread runs its
    // re-enable post, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", TextView.class);
    target.clearAllRecords = Utils.findRequiredViewAsType(source, R.id.clear_all_records, "field 'clearAllRecords'", TextView.class);
    target.flSearchRecords = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'flSearchRecords'", TagFlowLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
    target.liTongzhi = Utils.findRequiredViewAsType(source, R.id.li_tongzhi, "field 'liTongzhi'", LinearLayout.class);
    target.tvTongzhi = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi, "field 'tvTongzhi'", TextView.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recycler_school, "field 'recyclerSchool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // refreshLayout is bound last. Every field is set before the constructor returns, so the
    // activity can use them right after binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind hits the check above.
    this.target = null;

    // Nulling the activity fields drops its references to the views, and it also means any later
    // use of these fields will fail.
    target.liMain = null;
    target.ivBack = null;
    target.editQuery = null;
    target.ivClearSearch = null;
    target.tvSearch = null;
    target.clToolbar = null;
    target.tvHistoryHint = null;
    target.clearAllRecords = null;
    target.flSearchRecords = null;
    target.ivArrow = null;
    target.llHistoryContent = null;
    target.liTongzhi = null;
    target.tvTongzhi = null;
    target.recyclerSchool = null;
    target.btnTop = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
