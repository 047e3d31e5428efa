package com.evletix.music.ui.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MoneyMXActivity's fields by view id. A missing id, or a view of another type, makes the
 * constructor throw rather than leave a field null.
 */
public class MoneyMXActivity_ViewBinding implements Unbinder {
  private MoneyMXActivity target;

  private View ivBackView;

  @UiThread
  public MoneyMXActivity_ViewBinding(MoneyMXActivity target) {
    // This form binds against the window's decor view, so it only finds the views once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyMXActivity_ViewBinding(final MoneyMXActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view is passed on because the target's onViewClicked takes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerLog = Utils.findRequiredViewAsType(source, R.id.recycler_log, "field 'recyclerLog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyMXActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.refreshLayout = null;
    target.recyclerLog = null;

    // Removing the listener drops the view's reference to the activity through the click callback.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
