package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

/**
 * Binds MainActivity's tab views. All six tabs call onViewClicked, which picks the action by id.
 * unbind may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View liTabToutiaoView;
  private View liTabSchoolView;
  private View liTabQumuView;
  private View liTabYueliView;
  private View liTabMsgView;
  private View liTabMyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Must be a LinearLayout, because initView inserts a spacer with LinearLayout params into it.
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.li_tab_toutiao, "field 'liTabToutiao' and method 'onViewClicked'");
    target.liTabToutiao = Utils.castView(view, R.id.li_tab_toutiao, "field 'liTabToutiao'", LinearLayout.class);
    liTabToutiaoView = view;
    // ButterKnife's debouncing drops a click that arrives in the same main-thread pass as an
    // earlier one. This is shared across all debounced views, so two tabs tapped together do not
    // both act.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tab_school, "field 'liTabSchool' and method 'onViewClicked'");
    target.liTabSchool = Utils.castView(view, R.id.li_tab_school, "field 'liTabSchool'", LinearLayout.class);
    liTabSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tab_qumu, "field 'liTabQumu' and method 'onViewClicked'");
    target.liTabQumu = Utils.castView(view, R.id.li_tab_qumu, "field 'liTabQumu'", LinearLayout.class);
    liTabQumuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tab_yueli, "field 'liTabYueli' and method 'onViewClicked'");
    target.liTabYueli = Utils.castView(view, R.id.li_tab_yueli, "field 'liTabYueli'", LinearLayout.class);
    liTabYueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tab_msg, "field 'liTabMsg' and method 'onViewClicked'");
    target.liTabMsg = Utils.castView(view, R.id.li_tab_msg, "field 'liTabMsg'", LinearLayout.class);
    liTabMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tab_my, "field 'liTabMy' and method 'onViewClicked'");
    target.liTabMy = Utils.castView(view, R.id.li_tab_my, "field 'liTabMy'", LinearLayout.class);
    liTabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only. tv_tab_num must be a TextView, since setNUm writes the
    // count into it.
    target.tvTabToutiao = Utils.findRequiredViewAsType(source, R.id.tv_tab_toutiao, "field 'tvTabToutiao'", TextView.class);
    target.tvTabSchool = Utils.findRequiredViewAsType(source, R.id.tv_tab_school, "field 'tvTabSchool'", TextView.class);
    target.tvTabQumu = Utils.findRequiredViewAsType(source, R.id.tv_tab_qumu, "field 'tvTabQumu'", TextView.class);
    target.tvTabYueli = Utils.findRequiredViewAsType(source, R.id.tv_tab_yueli, "field 'tvTabYueli'", TextView.class);
    target.tvTabMsg = Utils.findRequiredViewAsType(source, R.id.tv_tab_msg, "field 'tvTabMsg'", TextView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    target.tvTabNum = Utils.findRequiredViewAsType(source, R.id.tv_tab_num, "field 'tvTabNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.liTabToutiao = null;
    target.liTabSchool = null;
    target.liTabQumu = null;
    target.liTabYueli = null;
    target.liTabMsg = null;
    target.liTabMy = null;
    target.tvTabToutiao = null;
    target.tvTabSchool = null;
    target.tvTabQumu = null;
    target.tvTabYueli = null;
    target.tvTabMsg = null;
    target.tvTabMy = null;
    target.tvTabNum = null;

    // Each tab listener holds the activity, so it is detached here.
    liTabToutiaoView.setOnClickListener(null);
    liTabToutiaoView = null;
    liTabSchoolView.setOnClickListener(null);
    liTabSchoolView = null;
    liTabQumuView.setOnClickListener(null);
    liTabQumuView = null;
    liTabYueliView.setOnClickListener(null);
    liTabYueliView = null;
    liTabMsgView.setOnClickListener(null);
    liTabMsgView = null;
    liTabMyView.setOnClickListener(null);
    liTabMyView = null;
  }
}
