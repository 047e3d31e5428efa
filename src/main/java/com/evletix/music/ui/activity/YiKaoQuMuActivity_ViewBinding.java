/*
 * Looks up each view of YiKaoQuMuActivity by id, casts it to the field's type, stores it in the
 * target, and routes clicks on five of them to target.onViewClicked. Lookup starts from the
 * window's decor view unless a root is passed in. The clickable views are kept in fields so that
 * unbind can remove their listeners and then null every target field.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.tabs.TabLayout;

import org.angmarch.views.NiceSpinner;

public class YiKaoQuMuActivity_ViewBinding implements Unbinder {
  private YiKaoQuMuActivity target;

  private View ivBackView;

  private View appSearchView;

  private View tvXiaokaoQumuView;

  private View tvShengkaoQumuView;

  private View tvSearchView;

  public YiKaoQuMuActivity_ViewBinding(YiKaoQuMuActivity target) {
    // The one-argument form uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public YiKaoQuMuActivity_ViewBinding(final YiKaoQuMuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_search, "field 'appSearch' and method 'onViewClicked'");
    target.appSearch = Utils.castView(view, R.id.app_search, "field 'appSearch'", AppCompatTextView.class);
    appSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no stored reference.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaokao_qumu, "field 'tvXiaokaoQumu' and method 'onViewClicked'");
    target.tvXiaokaoQumu = Utils.castView(view, R.id.tv_xiaokao_qumu, "field 'tvXiaokaoQumu'", TextView.class);
    tvXiaokaoQumuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengkao_qumu, "field 'tvShengkaoQumu' and method 'onViewClicked'");
    target.tvShengkaoQumu = Utils.castView(view, R.id.tv_shengkao_qumu, "field 'tvShengkaoQumu'", TextView.class);
    tvShengkaoQumuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.liXiao = Utils.findRequiredViewAsType(source, R.id.li_xiao, "field 'liXiao'", LinearLayout.class);
    target.recyclerSheng = Utils.findRequiredViewAsType(source, R.id.recycler_sheng, "field 'recyclerSheng'", RecyclerView.class);
    target.liSheng = Utils.findRequiredViewAsType(source, R.id.li_sheng, "field 'liSheng'", LinearLayout.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiKaoQuMuActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.appSearch = null;
    target.liMain = null;
    target.tvXiaokaoQumu = null;
    target.tvShengkaoQumu = null;
    target.spinner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.liXiao = null;
    target.recyclerSheng = null;
    target.liSheng = null;
    target.tvZhuanye = null;
    target.tvSearch = null;

    // Each listener captures the target, so removing them stops the views from calling into the
    // activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    appSearchView.setOnClickListener(null);
    appSearchView = null;
    tvXiaokaoQumuView.setOnClickListener(null);
    tvXiaokaoQumuView = null;
    tvShengkaoQumuView.setOnClickListener(null);
    tvShengkaoQumuView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
