/*
 * Connects TeacherXQActivity's annotated fields to the views found under a root view, and routes
 * clicks on the back and collect icons to its onViewClicked. unbind reverses this by clearing
 * every field and both click listeners.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.stx.xhb.xbanner.XBanner;

public class TeacherXQActivity_ViewBinding implements Unbinder {
    private TeacherXQActivity target;

    /**
     * Holds the two clickable views so that unbind can remove their listeners.
     */
    private View view2131296572;
    private View view2131296605;

    public TeacherXQActivity_ViewBinding(TeacherXQActivity target) {
        // With only the activity given, the search root is its window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherXQActivity_ViewBinding(final TeacherXQActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296572 = view;
        // Drops clicks that come in quick succession, then passes the view to onViewClicked, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
        target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTeacherJianjie = Utils.findRequiredViewAsType(source, R.id.tv_teacher_jianjie, "field 'tvTeacherJianjie'", WebView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.recyclerKecheng = Utils.findRequiredViewAsType(source, R.id.recycler_kecheng, "field 'recyclerKecheng'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeacherXQActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liMain = null;
        target.ivBack = null;
        target.tvName = null;

        target.tvContent = null;
        target.ivShoucang = null;
        target.tvTeacherJianjie = null;
        target.banner = null;
        target.recyclerKecheng = null;

        // Removing the listeners means the views no longer point back to the activity.
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
    }
}
