/*
 * Connects MyZiLiaoActivity to its layout. The text fields, two radio buttons, the RoundImageView
 * ivTouxiang and the ButtonStyle btnSave are looked up under a root view and assigned to the
 * activity's fields. The back arrow, ivTouxiang and btnSave all call the same onViewClicked, so
 * that method must branch on the view id. These three views are also kept here, so unbind can
 * strip their listeners after the activity's fields are nulled. unbind must follow construction
 * and can run only once.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.lai.library.ButtonStyle;

public class MyZiLiaoActivity_ViewBinding implements Unbinder {
  private MyZiLiaoActivity target;

  /**
   * The three clickable views. They are needed by unbind, which removes listeners after the
   * target's fields are cleared.
   */
  private View ivBackView;
  private View ivTouxiangView;
  private View btnSaveView;

  @UiThread
  public MyZiLiaoActivity_ViewBinding(MyZiLiaoActivity target) {
    // Uses the window's decor view, so every id below must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZiLiaoActivity_ViewBinding(final MyZiLiaoActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // castView checks that the view found is a RoundImageView. If this id holds another view type,
    // binding fails with an IllegalStateException naming ivTouxiang.
    view = Utils.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang' and method 'onViewClicked'");
    target.ivTouxiang = Utils.castView(view, R.id.iv_touxiang, "field 'ivTouxiang'", RoundImageView.class);
    ivTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // The three input fields are bound as EditText, so their contents are read directly from these
    // fields.
    target.edNickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickname'", EditText.class);
    target.edTruename = Utils.findRequiredViewAsType(source, R.id.ed_truename, "field 'edTruename'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    // Both gender buttons are bound, but neither gets a listener here.
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    // btnSave must be a ButtonStyle. It is the third view whose clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ButtonStyle.class);
    btnSaveView = view;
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
    MyZiLiaoActivity target = this.target;
    // A second unbind throws here, before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.ivTouxiang = null;
    target.tvId = null;
    target.edNickname = null;
    target.edTruename = null;
    target.edEmail = null;
    target.rbNan = null;
    target.rbNv = null;
    target.btnSave = null;

    // Each saved view loses its listener and then its reference, which leaves nothing attached to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTouxiangView.setOnClickListener(null);
    ivTouxiangView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
