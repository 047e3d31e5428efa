/*
 * Shows a message form with a text box, phone and QQ fields, and a badge for a count. Views are
 * bound in onCreateView, then initData registers for EventBus events, creates the submit presenter
 * and attaches a live character counter to the text box. A submit click reads the three fields and
 * passes them to the presenter as a string map. Replies arrive in getMsgSubmit, which may show a
 * success toast. Count events and the tv_msg_hui click update the badge. EventBus registration is
 * paired with unregistering in onDestroyView.
 */
package com.evletix.music.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evletix.music.MVP.contract.MsgSubmitContract;
import com.evletix.music.MVP.presenter.MsgSubmitPresenter;
import com.evletix.music.Model.MsgModel;
import com.evletix.music.R;
import com.evletix.music.bean.MessageWrapMsgNum;
import com.evletix.music.ui.activity.LiuYanHuiFuActivity;
import com.evletix.music.ui.activity.MainActivity;
import com.orie.librarybase.base.BaseModel;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialogLoading;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's MyView, so the presenter can call back into the getMsgSubmit,
 * showLoading, hideLoading, showToast and getMyContext methods below.
 */
public class MsgFragment extends Fragment implements MsgSubmitContract.MyView {

    @BindView(R.id.tv_msg_hui)
    TextView tvMsgHui;
    @BindView(R.id.ed_msg)
    EditText edMsg;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_qq)
    EditText edQq;
    @BindView(R.id.tv_btn_tijiao)
    TextView tvBtnTijiao;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    private Unbinder unbinder;
    /**
     * Created lazily on the first showLoading call and then reused for every later show and hide.
     */
    private RxDialogLoading rxDialogLoading;
    /**
     * Stays null until initData runs inside onCreateView, which is why postMsg checks it before
     * use.
     */
    private MsgSubmitPresenter mMsgSubmitPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_msg, container,false);
        // Binding must happen before initData, because initData reads edMsg and the counter writes
        // to tvNum.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first so the fragment only unregisters while registered; a recreated view
        // registers again through initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    public void initData() {

        // greenrobot EventBus throws if the same subscriber registers twice, so the check lets
        // initData run again on a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        mMsgSubmitPresenter = new MsgSubmitPresenter();
        // Hands this fragment to the presenter as its view, so submit results come back through
        // the MyView methods.
        mMsgSubmitPresenter.attachView(this);//接口为本地实现

        edMsg.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            private int selectionStart;
            private int selectionEnd;

            @Override
            public void afterTextChanged(Editable editable) {

                // 此处为得到输入框内的字符串长度
                int number = editable.length();
                // Shows the current length against 300, for example 12 characters gives "12/300".
                tvNum.setText(number + "/" + "300");
                // At 300 or more characters this only shows a toast; the text itself is not
                // changed here.
                if (editable.length() >= 300) {
                    Toast.makeText(getActivity(), "上限了，亲", Toast.LENGTH_SHORT).show();
                }

            }


        });
    }

     /**
      * Builds a four-entry map with a fixed "source" value of "article"; phone and qq go in as
      * typed and may be empty strings. If the presenter is null, nothing is sent.
      */
     public void postMsg(String msg,String phone,String qq) {
         if (mMsgSubmitPresenter != null) {
             HashMap<String, String> map = new HashMap<>();
             map.put("source", "article");
             map.put("msg", msg);
             map.put("phone", phone);
             map.put("qq", qq);
             mMsgSubmitPresenter.postMsg(map);
         }
     }


    /**
     * Clicks reach this method through the generated binding, which filters rapid repeat clicks
     * before forwarding them.
     */
    @OnClick({R.id.tv_btn_tijiao, R.id.tv_msg_hui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_tijiao:

                String msg=edMsg.getText().toString();
                String phone=edPhone.getText().toString();
                String qq=edQq.getText().toString();

                // An empty message per RxDataTool.isNullString only shows a toast; phone and QQ
                // are not checked before sending.
                if (RxDataTool.isNullString(msg)){
                    Toast.makeText(getActivity(), "请留言", Toast.LENGTH_SHORT).show();
                }else {
                    postMsg(msg,phone,qq);
                }
                break;

            case R.id.tv_msg_hui:
                // The cast below assumes the host activity is MainActivity; it passes 0 to setNUm
                // and the badge is hidden right away, without waiting for an event.
                startActivity(new Intent(getActivity(), LiuYanHuiFuActivity.class));
                ((MainActivity) getActivity()).setNUm(0);
                tvMsgNum.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getMsgSubmit(BaseModel baseBackModel) {

    }

    @Override
    public void getMsgSubmit(MsgModel msgModel) {
        // Replies handled within 1000 ms of the previous handled one are dropped. For example,
        // with lastClick at 5000 ms, a reply at 5800 ms gives 800 ≤ 1000 and returns early.
        if (System.currentTimeMillis()-lastClick<=1000){
            return;//return，直接返回
        }
        // lastClick is updated only when a reply gets past the check, so each dropped reply leaves
        // the window where it was.
        lastClick=System.currentTimeMillis();
        // Only code 1 gives a toast; any other code is ignored here.
        if (msgModel.getCode() == 1) {
            Toast.makeText(getActivity(), "留言提交成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delivered on the main thread, so the badge can be changed directly. A count of 0 hides it,
     * and a count of 3 shows "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageWrapMsgNum messageWrapMsgNum) {
        int num = messageWrapMsgNum.getNumber();
        if (num == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText("" + num);
        }
    }

    /**
     * Starts at 0, so the first reply always passes the 1000 ms check, since the current time is
     * far above 1000.
     */
    private long lastClick;
    @Override
    public void showToast(String msg, String code) {
    }

    @Override
    public void showLoading() {
        // Built once with outside-touch cancelling turned off, then shown again on each later
        // call.
        if (rxDialogLoading == null) {
            rxDialogLoading = new RxDialogLoading(getActivity());
            rxDialogLoading.setCanceledOnTouchOutside(false);
        }
        rxDialogLoading.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading is harmless before any showLoading or when the dialog is already closed.
        if (rxDialogLoading != null && rxDialogLoading.isShowing())
            rxDialogLoading.dismiss();
    }

    @Override
    public Context getMyContext() {
        // getActivity returns null while the fragment is not attached, so callers get null in that
        // state.
        return getActivity();
    }
}
