/*
 * Looks up the views of a SchoolXQActivity by resource id, stores each in the matching activity
 * field, and sends clicks on iv_back and iv_shoucang to the activity's onViewClicked. Those two
 * clickable views are also held here, so unbind can remove their listeners after it has cleared
 * the activity's fields. unbind may be called only once per binding.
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

public class SchoolXQActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value is how unbind detects a second call.
   */
  private SchoolXQActivity target;

  /**
   * Kept here because unbind nulls the activity's own ivBack field before it detaches this view's
   * listener.
   */
  private View ivBackView;
  private View ivShoucangView;

  @UiThread
  public SchoolXQActivity_ViewBinding(SchoolXQActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    // Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolXQActivity_ViewBinding(final SchoolXQActivity target, View source) {
    this.target = target;

    View view;
    // Throws if li_main is missing or is not a LinearLayout. The quoted text only names the field
    // in that error message.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.recyclerWenzhang = Utils.findRequiredViewAsType(source, R.id.recycler_wenzhang, "field 'recyclerWenzhang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolXQActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing, because the saved views would already
    // be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.ivShoucang = null;
    target.ivPicture = null;
    target.recyclerWenzhang = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
  }
}
