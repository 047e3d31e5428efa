/*
 * Connects MsgFragment to its inflated layout. The constructor looks up every bound id in the
 * source view and assigns it to the matching fragment field. It routes the tv_msg_hui and
 * tv_btn_tijiao clicks to onViewClicked through debouncing listeners. unbind reverses all of this
 * and may be called only once.
 */
package com.evletix.music.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * These keep their own references to the two clickable views, so unbind can still remove their
   * listeners after the fragment fields are nulled.
   */
  private View tvMsgHuiView;
  private View tvBtnTijiaoView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_msg_hui, "field 'tvMsgHui' and method 'onViewClicked'");
    target.tvMsgHui = Utils.castView(view, R.id.tv_msg_hui, "field 'tvMsgHui'", TextView.class);
    tvMsgHuiView = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view on, so
    // the fragment's switch can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of the wrong type
    // fails with an error naming the field.
    target.edMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'edMsg'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edQq = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'edQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_tijiao, "field 'tvBtnTijiao' and method 'onViewClicked'");
    target.tvBtnTijiao = Utils.castView(view, R.id.tv_btn_tijiao, "field 'tvBtnTijiao'", TextView.class);
    tvBtnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvMsgHui = null;
    target.edMsg = null;
    target.tvNum = null;
    target.edPhone = null;
    target.edQq = null;
    target.tvBtnTijiao = null;
    target.tvTishi = null;
    target.tvMsgNum = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    tvMsgHuiView.setOnClickListener(null);
    tvMsgHuiView = null;
    tvBtnTijiaoView.setOnClickListener(null);
    tvBtnTijiaoView = null;
  }
}
