/*
 * Wires a QuanBuFragment to the views in its inflated layout. The constructor fills seven
 * RecyclerView fields, seven clickable LinearLayout fields, a SwipeRefreshLayout and one more
 * LinearLayout. Clicks on the seven clickable layouts all go to the fragment's single
 * onViewClicked method, which must tell them apart by the view it receives. unbind undoes all of
 * this: it clears every field set on the fragment, detaches the click listeners and drops its own
 * view references, and it may run only once per binding.
 */
package com.evletix.music.ui.searchFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class QuanBuFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private QuanBuFragment target;

    /**
     * Clickable rows are kept here only so unbind can detach their listeners after it has already
     * nulled the matching fragment fields.
     */
    private View liZhengpuView;
    private View liBanzhouView;
    private View liFanduView;
    private View liKechengView;
    private View liFancangView;
    private View liYanzouView;
    private View liJianjieView;

    /**
     * source must contain every id looked up below. Butter Knife throws if an id is missing or has
     * the wrong type, using the quoted description to name the field, so the layout and these ids
     * must change together.
     */
    public QuanBuFragment_ViewBinding(final QuanBuFragment target, View source) {
        this.target = target;

        // view is reused for each clickable row: it is looked up once, cast into the fragment
        // field, saved for unbind, then given a listener.
        View view;
        target.recyclerZhengpu = Utils.findRequiredViewAsType(source, R.id.recycler_zhengpu, "field 'recyclerZhengpu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_zhengpu, "field 'liZhengpu' and method 'onViewClicked'");
        target.liZhengpu = Utils.castView(view, R.id.li_zhengpu, "field 'liZhengpu'", LinearLayout.class);
        liZhengpuView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven rows share this handler; p0 is the clicked row, so the fragment can
                // branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.recyclerBanzou = Utils.findRequiredViewAsType(source, R.id.recycler_banzou, "field 'recyclerBanzou'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_banzhou, "field 'liBanzhou' and method 'onViewClicked'");
        target.liBanzhou = Utils.castView(view, R.id.li_banzhou, "field 'liBanzhou'", LinearLayout.class);
        liBanzhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerFandu = Utils.findRequiredViewAsType(source, R.id.recycler_fandu, "field 'recyclerFandu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_fandu, "field 'liFandu' and method 'onViewClicked'");
        target.liFandu = Utils.castView(view, R.id.li_fandu, "field 'liFandu'", LinearLayout.class);
        liFanduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerKechng = Utils.findRequiredViewAsType(source, R.id.recycler_kechng, "field 'recyclerKechng'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_kecheng, "field 'liKecheng' and method 'onViewClicked'");
        target.liKecheng = Utils.castView(view, R.id.li_kecheng, "field 'liKecheng'", LinearLayout.class);
        liKechengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerFancang = Utils.findRequiredViewAsType(source, R.id.recycler_fancang, "field 'recyclerFancang'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_fancang, "field 'liFancang' and method 'onViewClicked'");
        target.liFancang = Utils.castView(view, R.id.li_fancang, "field 'liFancang'", LinearLayout.class);
        liFancangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerYanzou = Utils.findRequiredViewAsType(source, R.id.recycler_yanzou, "field 'recyclerYanzou'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_yanzou, "field 'liYanzou' and method 'onViewClicked'");
        target.liYanzou = Utils.castView(view, R.id.li_yanzou, "field 'liYanzou'", LinearLayout.class);
        liYanzouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerJianjie = Utils.findRequiredViewAsType(source, R.id.recycler_jianjie, "field 'recyclerJianjie'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.li_jianjie, "field 'liJianjie' and method 'onViewClicked'");
        target.liJianjie = Utils.castView(view, R.id.li_jianjie, "field 'liJianjie'", LinearLayout.class);
        liJianjieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The swipe layout and liQuanbu get no listener, so unbind only has to clear their fields.
        target.allSwipe = Utils.findRequiredViewAsType(source, R.id.all_swipe, "field 'allSwipe'", SwipeRefreshLayout.class);
        target.liQuanbu = Utils.findRequiredViewAsType(source, R.id.li_quanbu, "field 'liQuanbu'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes any later unbind throw
        // instead of touching the fragment again.
        QuanBuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be released while the
        // fragment object stays alive.
        target.recyclerZhengpu = null;
        target.liZhengpu = null;
        target.recyclerBanzou = null;
        target.liBanzhou = null;
        target.recyclerFandu = null;
        target.liFandu = null;
        target.recyclerKechng = null;
        target.liKecheng = null;
        target.recyclerFancang = null;
        target.liFancang = null;
        target.recyclerYanzou = null;
        target.liYanzou = null;
        target.recyclerJianjie = null;
        target.liJianjie = null;
        target.allSwipe = null;
        target.liQuanbu = null;

        // Each listener holds the fragment through target, so removing it breaks the link from the
        // view back to the fragment.
        liZhengpuView.setOnClickListener(null);
        liZhengpuView = null;
        liBanzhouView.setOnClickListener(null);
        liBanzhouView = null;
        liFanduView.setOnClickListener(null);
        liFanduView = null;
        liKechengView.setOnClickListener(null);
        liKechengView = null;
        liFancangView.setOnClickListener(null);
        liFancangView = null;
        liYanzouView.setOnClickListener(null);
        liYanzouView = null;
        liJianjieView.setOnClickListener(null);
        liJianjieView = null;
    }
}
