/*
 * Binds SearchActivity's view fields to views looked up by id in a source view and routes clicks
 * on five of them to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as the source. Each lookup fails when its id is missing or has the wrong view type, naming
 * the field in the message. unbind nulls every bound field, removes the click listeners from the
 * kept views and works only once.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.TagFlowLayout;
import com.google.android.material.tabs.TabLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks the bindings as cleared.
     */
    private SearchActivity target;

    /**
     * Clickable views kept so that unbind can remove their listeners.
     */
    private View view7f09013c;
    private View view7f09013e;
    private View view7f090382;
    private View view7f0900cc;
    private View view7f09013b;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when the id is absent, so the layout
        // must keep every bound id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09013c = view;
        // A debounced listener, so rapid repeat taps on a bound button are collapsed before they
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_search, "field 'ivClearSearch' and method 'onViewClicked'");
        target.ivClearSearch = Utils.castView(view, R.id.iv_clear_search, "field 'ivClearSearch'", ImageView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
        target.tvHistoryHint = Utils.findRequiredViewAsType(source, R.id.tv_history_hint, "field 'tvHistoryHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_all_records, "field 'clearAllRecords' and method 'onViewClicked'");
        target.clearAllRecords = Utils.castView(view, R.id.clear_all_records, "field 'clearAllRecords'", TextView.class);
        view7f0900cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_records, "field 'tagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
        target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", ConstraintLayout.class);
        target.liTongzhi = Utils.findRequiredViewAsType(source, R.id.li_tongzhi, "field 'liTongzhi'", LinearLayout.class);
        target.tvTongzhi = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi, "field 'tvTongzhi'", TextView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.liRecycle = Utils.findRequiredViewAsType(source, R.id.li_recycle, "field 'liRecycle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared so the activity no longer references its views; code that touches these fields
        // afterwards gets null.
        target.ivBack = null;
        target.editQuery = null;
        target.ivClearSearch = null;
        target.tvSearch = null;
        target.clToolbar = null;
        target.tvHistoryHint = null;
        target.clearAllRecords = null;
        target.tagFlowLayout = null;
        target.ivArrow = null;
        target.mHistoryContent = null;
        target.liMain = null;
        target.liTongzhi = null;
        target.tvTongzhi = null;
        target.tab_layout = null;
        target.viewPager = null;
        target.liRecycle = null;

        // Listeners are removed so the views no longer hold the activity through these anonymous
        // callbacks.
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f0900cc.setOnClickListener(null);
        view7f0900cc = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
    }
}
