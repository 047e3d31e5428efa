/*
 * Binds the views of a SearchWenZhangActivity by id into its fields, including a RecyclerView, a
 * FloatingActionButton and a SmartRefreshLayout. Clicks on iv_back, iv_clear_search, tv_search and
 * btn_top go to the activity's single onViewClicked, which must distinguish them by view id. Those
 * four views are also held here, so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchWenZhangActivity_ViewBinding implements Unbinder {
  private SearchWenZhangActivity target;

  /**
   * One saved view per click-bound id; unbind needs these because it clears the activity's
   * references first.
   */
  private View ivBackView;
  private View tvSearchView;
  private View ivClearSearchView;
  private View btnTopView;

  @UiThread
  public SearchWenZhangActivity_ViewBinding(SearchWenZhangActivity target) {
    // Convenience form that searches the whole window, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWenZhangActivity_ViewBinding(final SearchWenZhangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the expected class.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editQuery, recyclerWenzhang and refreshLayout get only field assignments here; their
    // behaviour is set up by the activity.
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerWenzhang = Utils.findRequiredViewAsType(source, R.id.recycler_wenzhang, "field 'recyclerWenzhang'", RecyclerView.class);
    // btnTop is looked up as a plain View first, so the same instance can be cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWenZhangActivity target = this.target;
    // Throws on a second call instead of repeating the cleanup on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.editQuery = null;
    target.ivClearSearch = null;
    target.tvSearch = null;
    target.recyclerWenzhang = null;
    target.btnTop = null;
    target.refreshLayout = null;

    // Listeners are removed in the order the fields are declared here, not the order they were
    // attached; the order has no effect.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
