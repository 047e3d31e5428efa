/*
 * Edits the user's profile: avatar, nickname, real name, email and gender. The route passes the
 * current values, and initView shows them. A tap on the avatar opens an image picker, and
 * onActivityResult copies the chosen image into the cache directory and uploads it. A successful
 * upload stores the returned URL in avatar and shows it. btn_save sends the edited fields together
 * with that URL, and a successful save posts EventMyInfo with the stored token and closes the
 * screen.
 */
package com.evletix.music.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evletix.music.Event.EventMyInfo;
import com.evletix.music.MVP.contract.UploadContract;
import com.evletix.music.MVP.contract.UserProfileContract;
import com.evletix.music.MVP.presenter.UploadPresenter;
import com.evletix.music.MVP.presenter.UserProfilePresenter;
import com.evletix.music.Model.UploadModel;
import com.evletix.music.Model.UserProfileModel;
import com.evletix.music.R;
import com.evletix.music.view.RoundImageView;
import com.evletix.music.view.StatusBarCompat;
import com.evletix.music.view.StatusBarUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lai.library.ButtonStyle;
import com.orie.librarybase.base.BaseActivity;
import com.orie.librarybase.base.BaseModel;
import com.orie.librarybase.utils.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyZiLiaoActivity extends BaseActivity implements UserProfileContract.MyView, UploadContract.MyView {

    /**
     * Lets onActivityResult tell the picker's result apart from any other result.
     */
    private static final int REQUEST_CODE_PICTURE = 100;

    @BindView(R.id.li_main)
    LinearLayout liMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_touxiang)
    RoundImageView ivTouxiang;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ed_nickname)
    EditText edNickname;
    @BindView(R.id.ed_truename)
    EditText edTruename;
    @BindView(R.id.ed_email)
    EditText edEmail;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.btn_save)
    ButtonStyle btnSave;

    private UserProfilePresenter mUserProfilePresenter;
    private UploadPresenter mUploadPresenter;

    /**
     * These are the starting values from the route. avatar is later replaced by an uploaded URL,
     * and gender is the fallback when neither radio button is checked.
     */
    private String memberId = "";
    private String avatar = "";
    private String nickname = "";
    private String truename = "";
    private String email = "";
    private String gender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before any content is set, so this call precedes
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public static void startActivityByRoute(String memberId, String avatar, String nickname, String truename, String email, String gender) {
        // The six extras use the same keys that initView reads back.
        ARouter.getInstance()
                .build("/dong/MyZiLiaoActivity")
                .withString("memberId", memberId)
                .withString("avatar", avatar)
                .withString("nickname", nickname)
                .withString("truename", truename)
                .withString("email", email)
                .withString("gender", gender)
                .navigation();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_ziliao;
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    protected void beforeInit() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        TextView statusBarView = new TextView(this);
        statusBarView.setBackground(getResources().getDrawable(R.color.white));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(lp);
        liMain.addView(statusBarView, 0);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        tvTitleName.setText("个人资料");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberId = bundle.getString("memberId");
            avatar = bundle.getString("avatar");
            nickname = bundle.getString("nickname");
            truename = bundle.getString("truename");
            email = bundle.getString("email");
            gender = bundle.getString("gender");
        }
        mUserProfilePresenter = new UserProfilePresenter();
        mUserProfilePresenter.attachView(this);
        mUploadPresenter = new UploadPresenter();
        mUploadPresenter.attachView(this);

        tvId.setText(memberId);
        edNickname.setText(nickname);
        edTruename.setText(truename);
        edEmail.setText(email);
        // Gender "1" checks rbNan and "0" checks rbNv. Any other value leaves both buttons
        // unchecked.
        if ("1".equals(gender)) {
            rbNan.setChecked(true);
        } else if ("0".equals(gender)) {
            rbNv.setChecked(true);
        }
        setTouXiang(avatar);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Used both for the avatar from the route and for the URL returned by an upload. The
     * placeholder shows while the image loads.
     */
    private void setTouXiang(String url) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ma_head);
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(ivTouxiang);
    }

    @OnClick({R.id.iv_back, R.id.iv_touxiang, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_touxiang://选择头像
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_PICTURE);
                break;
            case R.id.btn_save:
                postUserProfile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass. A cancelled pick, or one that returns no Uri, is ignored.
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            // The upload only starts when the copy succeeded, because copyToCache has already
            // shown a toast on failure.
            if (file != null) {
                mUploadPresenter.getUpload(file);
            }
        }
    }

    //把选中的图片复制到缓存目录再上传
    private File copyToCache(Uri uri) {
        // The fixed file name means each pick overwrites the previous copy in the cache directory.
        File file = new File(getCacheDir(), "touxiang.png");
        // try-with-resources closes both streams even when a read or a write throws.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in chunks of up to 8192 bytes until read returns -1. A 20000-byte image takes
            // chunks of 8192, 8192 and 3616 bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    //修改个人信息接口
    public void postUserProfile() {
        if (mUserProfilePresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // avatar is the last uploaded URL, or the route's value if nothing has been uploaded.
            map.put("avatar", avatar);
            map.put("nickname", edNickname.getText().toString());
            map.put("truename", edTruename.getText().toString());
            map.put("email", edEmail.getText().toString());
            // If neither button is checked and the route passed gender "1", then "1" is sent.
            map.put("gender", rbNan.isChecked() ? "1" : rbNv.isChecked() ? "0" : gender);
            mUserProfilePresenter.postUserProfile(map);
        }
    }

    private long lastClick;

    @Override
    public void postUserProfile(UserProfileModel bean) {
        // A reply within 1000 ms of the last accepted save reply is ignored.
        if (System.currentTimeMillis() - lastClick <= 1000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        if (bean.getCode() == 1) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            //刷新个人中心
            EventBus.getDefault().post(new EventMyInfo(UserUtils.getToken(this)));
            finish();
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postUserProfile(BaseModel bean) {

    }

    private long lastClick1;

    @Override
    public void setUpload(UploadModel bean) {
        // A reply that comes after the screen is closed is dropped, as Glide starts no load for a
        // destroyed activity.
        if (isDestroyed()) {
            return;
        }
        // Uses its own lastClick1, so save replies do not throttle upload replies and upload
        // replies do not throttle save replies.
        if (System.currentTimeMillis() - lastClick1 <= 1000) {
            return;
        }
        lastClick1 = System.currentTimeMillis();
        if (bean.getCode() == 1) {
            // The new URL is kept in avatar, so the next save sends it.
            avatar = bean.getData().getUrl();
            setTouXiang(avatar);
        } else {
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setFailed(String msg) {
        // Shows the failure message exactly as given.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
