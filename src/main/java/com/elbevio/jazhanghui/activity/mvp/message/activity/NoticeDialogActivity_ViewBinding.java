/*
 * Holds the ButterKnife view bindings for NoticeDialogActivity. The constructor looks up each
 * bound id in the given view tree and stores the cast view in the matching field, and unbind nulls
 * every one of those fields again. ButterKnife.bind(this) in the activity creates an instance with
 * the window's decor view as the root and returns it as the Unbinder that onDestroy calls.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class NoticeDialogActivity_ViewBinding implements Unbinder {
  private NoticeDialogActivity target;

  public NoticeDialogActivity_ViewBinding(NoticeDialogActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialogActivity_ViewBinding(NoticeDialogActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different type, so a layout that drops an id fails here at bind time rather than later with
    // a null.
    target.ivClosePage = Utils.findRequiredViewAsType(source, R.id.iv_close_page, "field 'ivClosePage'", ImageView.class);
    target.ivNoticeIcon = Utils.findRequiredViewAsType(source, R.id.iv_notice_icon, "field 'ivNoticeIcon'", ImageView.class);
    target.tvNoticePersonName = Utils.findRequiredViewAsType(source, R.id.tv_notice_person_name, "field 'tvNoticePersonName'", TextView.class);
    target.rlMainPart = Utils.findRequiredViewAsType(source, R.id.rl_main_part, "field 'rlMainPart'", RelativeLayout.class);
    target.tvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.tv_notice_message, "field 'tvNoticeMessage'", TextView.class);
    target.tvNoticeTip = Utils.findRequiredViewAsType(source, R.id.tv_notice_tip, "field 'tvNoticeTip'", TextView.class);
    target.btActionNameOne = Utils.findRequiredViewAsType(source, R.id.bt_action_name_one, "field 'btActionNameOne'", TextView.class);
    // viewLine is stored as a plain View, so this lookup needs no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.btActionNameTwo = Utils.findRequiredViewAsType(source, R.id.bt_action_name_two, "field 'btActionNameTwo'", TextView.class);
    target.rlComfirm = Utils.findRequiredViewAsType(source, R.id.rl_comfirm, "field 'rlComfirm'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.llBusinessNotice = Utils.findRequiredViewAsType(source, R.id.ll_business_notice, "field 'llBusinessNotice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDialogActivity target = this.target;
    // A second unbind call throws, because the first call clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is destroyed.
    target.ivClosePage = null;
    target.ivNoticeIcon = null;
    target.tvNoticePersonName = null;
    target.rlMainPart = null;
    target.tvNoticeMessage = null;
    target.tvNoticeTip = null;
    target.btActionNameOne = null;
    target.viewLine = null;
    target.btActionNameTwo = null;
    target.rlComfirm = null;
    target.cardView = null;
    target.llBusinessNotice = null;
  }
}
