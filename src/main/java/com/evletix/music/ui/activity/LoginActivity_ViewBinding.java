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
import com.lai.library.ButtonStyle;

/**
 * Binds LoginActivity's views. Six views share onViewClicked, which tells them apart by id. unbind
 * may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnCodeView;
  /**
   * Holds the one view that is bound for its click only, with no field on LoginActivity.
   */
  private View view2131296829;
  private View btnLoginView;
  private View ivQqView;
  private View ivWechatView;
  private View mTvPwdLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not an EditText, so
    // a layout mismatch fails as soon as the screen opens.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    // btn_code and btn_login must be ButtonStyle in the layout, or castView throws.
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", ButtonStyle.class);
    btnCodeView = view;
    // Each listener holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ButtonStyle.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liLogin = Utils.findRequiredViewAsType(source, R.id.li_login, "field 'liLogin'", LinearLayout.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", RadioButton.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'mTvPwdLogin' and method 'onViewClicked'");
    target.mTvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'mTvPwdLogin'", TextView.class);
    mTvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up by number rather than an R.id name, and only its click is bound. The
    // layout must still contain it, or this throws.
    view = Utils.findRequiredView(source, 2131296829, "method 'onViewClicked'");
    view2131296829 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.btnCode = null;
    target.btnLogin = null;
    target.ivQq = null;
    target.ivWechat = null;
    target.liLogin = null;
    target.edCode = null;
    target.radioBtn = null;
    target.tvExplain = null;
    target.mTvPwdLogin = null;

    // Listeners are cleared in a different order from binding. Each view is independent, so the
    // order does not matter.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    mTvPwdLoginView.setOnClickListener(null);
    mTvPwdLoginView = null;
  }
}
