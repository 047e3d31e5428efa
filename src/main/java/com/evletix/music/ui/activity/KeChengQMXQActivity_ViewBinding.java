/*
 * Binds a KeChengQMXQActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource id, casts it into the matching activity field, and attaches a
 * debouncing click listener to seven of those views. Each listener forwards the click to the
 * activity's onViewClicked. The binding keeps its own references to those seven views so that
 * unbind can remove their listeners later. unbind works once per binding: it nulls the activity's
 * view fields and detaches the listeners, and a second call throws IllegalStateException.
 */
package com.evletix.music.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evletix.music.R;
import com.evletix.music.view.XCRoundImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class KeChengQMXQActivity_ViewBinding implements Unbinder {
  private KeChengQMXQActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View ivBackView;

  private View liMoreView;

  private View ivShoucangView;

  private View ivShareView;

  private View tvBofangNumView;

  private View tvGoumaiView;

  private View tvLijiGoumaiView;

  /**
   * This form binds against the window's decor view, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public KeChengQMXQActivity_ViewBinding(KeChengQMXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeChengQMXQActivity_ViewBinding(final KeChengQMXQActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string
    // appears only in that error. castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onViewClicked once. All seven listeners call the same
    // method, so the activity has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference in this binding.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", XCRoundImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_more, "field 'liMore' and method 'onViewClicked'");
    target.liMore = Utils.castView(view, R.id.li_more, "field 'liMore'", LinearLayout.class);
    liMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liMain = Utils.findRequiredViewAsType(source, R.id.li_main, "field 'liMain'", LinearLayout.class);
    // The field tvKecheng is bound as a WebView, so the layout element with this id must be a
    // WebView or a subclass, or the cast throws.
    target.tvKecheng = Utils.findRequiredViewAsType(source, R.id.tv_kecheng, "field 'tvKecheng'", WebView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    ivShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liTeacher = Utils.findRequiredViewAsType(source, R.id.li_teacher, "field 'liTeacher'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bofang_num, "field 'tvBofangNum' and method 'onViewClicked'");
    target.tvBofangNum = Utils.castView(view, R.id.tv_bofang_num, "field 'tvBofangNum'", TextView.class);
    tvBofangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tvGoumai' and method 'onViewClicked'");
    target.tvGoumai = Utils.castView(view, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    tvGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liGoumaiBg = Utils.findRequiredViewAsType(source, R.id.li_goumai_bg, "field 'liGoumaiBg'", LinearLayout.class);
    target.liGoumaiTishi = Utils.findRequiredViewAsType(source, R.id.li_goumai_tishi, "field 'liGoumaiTishi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_liji_goumai, "field 'tvLijiGoumai' and method 'onViewClicked'");
    target.tvLijiGoumai = Utils.castView(view, R.id.tv_liji_goumai, "field 'tvLijiGoumai'", TextView.class);
    tvLijiGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // unbind then sees null and throws instead of nulling fields on an activity that is already
    // unbound.
    KeChengQMXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity holds no references to the views after unbinding.
    target.ivBack = null;
    target.tvTitleName = null;
    target.mNiceVideoPlayer = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.ivPicture = null;
    target.tvContent = null;
    target.liMore = null;
    target.liMain = null;
    target.tvKecheng = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.ivShoucang = null;
    target.tvTeacherName = null;
    target.ivShare = null;
    target.liTeacher = null;
    target.tvBofangNum = null;
    target.tvGoumai = null;
    target.liGoumaiBg = null;
    target.liGoumaiTishi = null;
    target.tvLijiGoumai = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners stops
    // views that outlive this binding from keeping the activity reachable through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    liMoreView.setOnClickListener(null);
    liMoreView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvBofangNumView.setOnClickListener(null);
    tvBofangNumView = null;
    tvGoumaiView.setOnClickListener(null);
    tvGoumaiView = null;
    tvLijiGoumaiView.setOnClickListener(null);
    tvLijiGoumaiView = null;
  }
}
