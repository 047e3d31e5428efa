/*
 * Wires YiKaoYueLiActivity's fields to the views in its layout and keeps its click handlers for
 * later removal. The constructor looks up each view by id, casts it, and stores it in the matching
 * activity field. For clickable views it also records the view and sets a listener that forwards
 * to onViewClicked. unbind undoes both steps and can run only once per binding.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

/**
 * Binds the views of YiKaoYueLiActivity and sends clicks on the six clickable views to
 * onViewClicked. The View fields keep those six views so unbind can detach their listeners.
 */
public class YiKaoYueLiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private YiKaoYueLiActivity target;

  private View ivBackView;
  private View appSearchView;
  private View appSearchZhentiView;
  private View liMoreKechengView;
  private View liMoreZhentiView;
  private View ivSearchView;

  /**
   * Searches the whole window through the decor view, so it must run after the layout is set, or
   * the required-view lookups fail.
   */
  public YiKaoYueLiActivity_ViewBinding(YiKaoYueLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YiKaoYueLiActivity_ViewBinding(final YiKaoYueLiActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current click has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_search, "field 'appSearch' and method 'onViewClicked'");
    target.appSearch = Utils.castView(view, R.id.app_search, "field 'appSearch'", TextView.class);
    appSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_search_zhenti, "field 'app_search_zhenti' and method 'onViewClicked'");
    target.app_search_zhenti = Utils.castView(view, R.id.app_search_zhenti, "field 'app_search_zhenti'", TextView.class);
    appSearchZhentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are fetched and cast in one step, and no extra View reference
    // is kept for them.
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_line_zhenti = Utils.findRequiredViewAsType(source, R.id.tv_line_zhenti, "field 'tv_line_zhenti'", TextView.class);
    target.rl_yueli = Utils.findRequiredViewAsType(source, R.id.rl_yueli, "field 'rl_yueli'", RelativeLayout.class);
    target.rl_zhenti = Utils.findRequiredViewAsType(source, R.id.rl_zhenti, "field 'rl_zhenti'", RelativeLayout.class);
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_more_kecheng, "field 'liMoreKecheng' and method 'onViewClicked'");
    target.liMoreKecheng = Utils.castView(view, R.id.li_more_kecheng, "field 'liMoreKecheng'", LinearLayout.class);
    liMoreKechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_more_zhenti, "field 'liMoreZhenti' and method 'onViewClicked'");
    target.liMoreZhenti = Utils.castView(view, R.id.li_more_zhenti, "field 'liMoreZhenti'", LinearLayout.class);
    liMoreZhentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerZhenti = Utils.findRequiredViewAsType(source, R.id.recycler_zhenti, "field 'recyclerZhenti'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The search icon is stored from the already assigned field instead of the lookup result; the
    // view is the same.
    ivSearchView = target.ivSearch;
    ivSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiKaoYueLiActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.appSearch = null;
    target.app_search_zhenti = null;
    target.tv_line = null;
    target.tv_line_zhenti = null;
    target.rl_yueli = null;
    target.rl_zhenti = null;
    target.liMain = null;
    target.tvTitle = null;
    target.liMoreKecheng = null;
    target.recyclerKecheng = null;
    target.tvTitle1 = null;
    target.liMoreZhenti = null;
    target.recyclerZhenti = null;
    target.ivSearch = null;

    // Listeners are removed so these views stop calling onViewClicked on the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    appSearchView.setOnClickListener(null);
    appSearchView = null;
    appSearchZhentiView.setOnClickListener(null);
    appSearchZhentiView = null;
    liMoreKechengView.setOnClickListener(null);
    liMoreKechengView = null;
    liMoreZhentiView.setOnClickListener(null);
    liMoreZhentiView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
