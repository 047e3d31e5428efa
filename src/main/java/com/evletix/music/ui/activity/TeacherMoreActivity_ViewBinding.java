/*
 * Looks up the views of a TeacherMoreActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on the back icon and the top button to the activity's
 * onViewClicked(View). The constructor must run after the layout is set: every lookup is required
 * and fails when an id is missing or the view has another type. unbind() undoes this once. It
 * clears the six fields, detaches both listeners, and throws if called again.
 */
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherMoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), then set to null; that null is how a repeated unbind() is detected.
   */
  private TeacherMoreActivity target;

  /**
   * The raw clickable views are kept so unbind() can remove their listeners; the cast fields in
   * the activity are cleared separately.
   */
  private View ivBackView;
  private View btnTopView;

  @UiThread
  public TeacherMoreActivity_ViewBinding(TeacherMoreActivity target) {
    // Searches from the window's decor view, so ids are looked up across the whole window of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherMoreActivity_ViewBinding(final TeacherMoreActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is fetched once and cast
    // afterwards with its own error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been let through, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerTeacher'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMoreActivity target = this.target;
    // A second call throws instead of doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.recyclerTeacher = null;
    target.refreshLayout = null;
    target.btnTop = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
