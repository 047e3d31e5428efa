/*
 * Connects a YueLiFragment to its layout. The constructor finds and casts six views into the
 * fragment's fields and makes the two "more" rows call onViewClicked through a debouncing
 * listener. unbind() reverses this, and may run only once.
 */
package com.evletix.music.ui.homeFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class YueLiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then rejects any further call.
   */
  private YueLiFragment target;

  private View view7f090192;

  private View view7f090195;

  public YueLiFragment_ViewBinding(final YueLiFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from source or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_more_kecheng, "field 'liMoreKecheng' and method 'onViewClicked'");
    target.liMoreKecheng = Utils.castView(view, R.id.li_more_kecheng, "field 'liMoreKecheng'", LinearLayout.class);
    // The clickable views are also kept in this class so that unbind() can remove their listeners.
    view7f090192 = view;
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
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerZhenti = Utils.findRequiredViewAsType(source, R.id.recycler_zhenti, "field 'recyclerZhenti'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YueLiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this object already counts as unbound while the rest
    // of the method runs.
    this.target = null;

    target.tvTitle = null;
    target.liMoreKecheng = null;
    target.recyclerKecheng = null;
    target.tvTitle1 = null;
    target.liMoreZhenti = null;
    target.recyclerZhenti = null;

    // Detaching the listeners releases the reference to the fragment that the views hold through
    // them.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
  }
}
