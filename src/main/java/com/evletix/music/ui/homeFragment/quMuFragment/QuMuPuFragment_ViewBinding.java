/*
 * Finds the refresh layout, RecyclerView, side bar and dialog TextView of a QuMuPuFragment in its
 * inflated layout and assigns them to the fragment's fields, then clears all four again on unbind.
 */
package com.evletix.music.ui.homeFragment.quMuFragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.az.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuMuPuFragment_ViewBinding implements Unbinder {
    private QuMuPuFragment target;

    public QuMuPuFragment_ViewBinding(QuMuPuFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type, so the inflated layout must contain all four views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
            SmartRefreshLayout.class);
        target.recyclerQunu1 = Utils.findRequiredViewAsType(source, R.id.recycler_qunu1, "field 'recyclerQunu1'",
            RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    }

    @Override
    public void unbind() {
        QuMuPuFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind throw "Bindings already
        // cleared." instead of running twice.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerQunu1 = null;
        target.sideBar = null;
        target.dialog = null;

    }
}
