/*
 * Binds GouMaiActivity's ivBack, tvTitleName, an XBanner, two RecyclerViews and tvNumber by id.
 * iv_back is the only view given a click listener, and it forwards to onViewClicked. unbind clears
 * those six fields and the listener, and it throws if called twice.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.stx.xhb.xbanner.XBanner;

public class GouMaiActivity_ViewBinding implements Unbinder {
  private GouMaiActivity target;

  private View ivBackView;

  @UiThread
  public GouMaiActivity_ViewBinding(GouMaiActivity target) {
    // Looks up views from the decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouMaiActivity_ViewBinding(final GouMaiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener holds target; unbind removes it so the view no longer reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // recycler_item and recycler_goumai are bound to separate fields, and both must exist in the
    // layout or binding throws.
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    target.recyclerGoumai = Utils.findRequiredViewAsType(source, R.id.recycler_goumai, "field 'recyclerGoumai'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GouMaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.banner = null;
    target.recyclerItem = null;
    target.recyclerGoumai = null;
    target.tvNumber = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
