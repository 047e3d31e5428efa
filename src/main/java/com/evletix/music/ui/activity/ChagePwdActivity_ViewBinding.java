/*
 * Attaches ChagePwdActivity's eight view fields by id, and makes iv_back, btn_code and btn_sure
 * call the one onViewClicked, which branches on the view id. unbind nulls the fields, then
 * detaches each listener through the view references kept here, and it can run only once. If a
 * field's id is absent or its view is of another type, the constructor throws and names that
 * field.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.lai.library.ButtonStyle;

public class ChagePwdActivity_ViewBinding implements Unbinder {
  private ChagePwdActivity target;

  private View ivBackView;
  private View btnCodeView;
  private View btnSureView;

  @UiThread
  public ChagePwdActivity_ViewBinding(ChagePwdActivity target) {
    // The decor view is the lookup root, so this works only after the activity's content has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChagePwdActivity_ViewBinding(final ChagePwdActivity target, View source) {
    this.target = target;

    View view;
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through ButterKnife's debouncer, which ignores a follow-up tap until the main
    // thread has run its re-enable step. This is separate from the activity's own 1000 ms checks
    // on responses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", ButtonStyle.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edPwd is looked up between the two buttons. The lookup order only decides which missing id
    // gets reported first.
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ButtonStyle.class);
    btnSureView = view;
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
    ChagePwdActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liMain = null;
    target.ivBack = null;
    target.tvTitleName = null;
    target.edPhone = null;
    target.edCode = null;
    target.btnCode = null;
    target.edPwd = null;
    target.btnSure = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
