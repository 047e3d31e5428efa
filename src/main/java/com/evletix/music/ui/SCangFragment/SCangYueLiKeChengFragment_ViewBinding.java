/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each id in the source view and stores the result
 * in the target's fields; unbind clears them and the button's listener, and works only once.
 */
package com.evletix.music.ui.SCangFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SCangYueLiKeChengFragment_ViewBinding implements Unbinder {
  private SCangYueLiKeChengFragment target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View btnTopView;

  @UiThread
  public SCangYueLiKeChengFragment_ViewBinding(final SCangYueLiKeChengFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message names the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", FloatingActionButton.class);
    btnTopView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerShoucangYuelikecheng = Utils.findRequiredViewAsType(source, R.id.recycler_shoucang_yuelikecheng, "field 'recyclerShoucangYuelikecheng'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCangYueLiKeChengFragment target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.btnTop = null;
    target.refreshLayout = null;
    target.recyclerShoucangYuelikecheng = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
