/*
 * A small button built in code. After setWxNo gives it a WeChat id, a click logs a tracking event
 * with the class id, copies the id to the clipboard and shows a dialog. The dialog's confirm
 * button opens WeChat, or shows a toast when the app is not installed. Without an id, a click does
 * nothing.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.home.coursestudy.utils.DataBuriedPointUtil;
import com.elbevio.quadelix.home.utils.HomePageUtils;
import com.elbevio.home.R;

/**
 * 复制老师微信号
 */
public class CopyWxNoView extends AppCompatTextView {
    private Context mContext;
    private String mWxNo;
    /**
     * Never null: setCid replaces a null or empty value with "".
     */
    private String classId = "";
    /**
     * Set only by setWxNo with a non-empty id. The dialog's confirm button uses it for the install
     * check and for opening the app.
     */
    private Activity mActivity;

    public CopyWxNoView(Context context) {
        super(context);
        init();
    }

    public CopyWxNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();

        // The 49×16 dp size, 9 dp text and 4 dp side padding are converted to pixels for the
        // current screen.
        setWidth(ScreenUtil.dip2px(getContext(), 49));
        setHeight(ScreenUtil.dip2px(getContext(), 16));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        setTextColor(getResources().getColor(R.color.home_color_333333));
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_wechat_icon, 0, 0, 0);
        setCompoundDrawablePadding(ScreenUtil.dip2px(getContext(), 2));
        int padding = ScreenUtil.dip2px(getContext(), 4);
        setPadding(padding, 0, padding, 0);
        setText(mContext.getString(R.string.home_study_detail_add_teacher_wx));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.home_rectangle_corner_d8d8d8);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                shareWx();
            }
        });
    }

    private void shareWx() {
        // With no id stored, the click has no effect at all: no tracking, no copy and no dialog.
        if (TextUtils.isEmpty(mWxNo)) {
            return;
        }
        //统计埋点
        DataBuriedPointUtil.weixinshowOrClick(classId, false);
        // The id is copied before the dialog opens, so it stays on the clipboard whichever button
        // the user then presses.
        HomePageUtils.clipboardCopyText(mContext, mWxNo);

        final CommonDialog dialog = new CommonDialog(getContext());
        // The id is formatted into the message string so the user can see what was copied.
        dialog.setContent(mContext.getString(R.string.home_study_detail_add_teacher_wx_content, mWxNo));
        dialog.setPositiveButton(mContext.getString(R.string.home_study_detail_add_teacher_wx_no_sure), new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before this check, so the toast shows with no dialog on
                // screen.
                if (!XesShareTool.isShareAppInstalled(mActivity, SHARE_MEDIA.WEIXIN)) {
                    ToastUtil.show(mActivity, mActivity.getString(R.string.home_study_detail_add_teacher_wx_add_noweixin));
                    return;
                }
                HomePageUtils.toWX(mActivity);
            }
        });
        dialog.setNegativeButton(mContext.getString(R.string.home_study_detail_add_teacher_wx_no_cancel), new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setWxNo(Activity activity, String wxNo) {
        // An empty id hides the view and keeps any earlier id and activity. This method never
        // makes the view visible again.
        if (TextUtils.isEmpty(wxNo)) {
            setVisibility(View.GONE);
            return;
        }
        this.mWxNo = wxNo;
        this.mActivity = activity;
    }

    /**
     * Null and empty both become "", so the tracking call always gets a non-null class id.
     */
    public void setCid(String cid) {
        if (!TextUtils.isEmpty(cid)) {
            this.classId = cid;
        } else {
            this.classId = "";
        }
    }
}
