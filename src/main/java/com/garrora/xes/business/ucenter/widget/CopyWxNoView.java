/*
 * Shows a small pill-shaped text button that copies a WeChat number and offers to open WeChat. The
 * button stays hidden until setWxNo receives a non-empty number together with the Activity to use.
 * A tap copies that number to the clipboard and shows a confirm dialog. The dialog's positive
 * button opens WeChat (SHARE_MEDIA.WEIXIN) through ClipboardUtil.toWX when it is installed, or
 * shows a toast otherwise. An optional OnAddWXClickListener is told about each tap that reaches
 * the dialog.
 */
package com.garrora.xes.business.ucenter.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.common.ktx.utils.ClipboardUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class CopyWxNoView extends AppCompatTextView {
    private Context mContext;
    private String mWxNo;
    private Activity mActivity;

    public CopyWxNoView(Context context) {
        super(context);
        init();
    }

    public CopyWxNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Size, text style, icon and background are fixed in code, so XML attributes passed to the
     * constructor cannot change them.
     */
    private void init() {
        mContext = getContext();
        setWidth(ScreenUtil.dip2px(getContext(), 69));
        setHeight(ScreenUtil.dip2px(getContext(), 20));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        setTextColor(getResources().getColor(R.color.COLOR_FFFFFF));
        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.xesapp_ic_copywx_teacher_detial_white, 0, 0, 0);
        setCompoundDrawablePadding(ScreenUtil.dip2px(getContext(), 1));
        int px = ScreenUtil.dip2px(getContext(), 8);
        setPadding(px, 0, px, 0);
        setText(mContext.getString(R.string.add_teacher_wx_add));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_radius_10_ffaa0a);
        setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            shareWx();
        });
        // The view starts GONE so it takes no layout space until setWxNo makes it visible.
        setVisibility(GONE);
    }

    private void shareWx() {
        // Without a stored number the tap does nothing: no copy, no dialog and no listener call.
        if (TextUtils.isEmpty(mWxNo)) {
            return;
        }
        // The copy happens before the dialog opens, so the number stays on the clipboard even if
        // the user cancels.
        ClipboardUtil.clipboardCopyText(mContext, mWxNo);
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContent(mContext.getString(R.string.add_teacher_wx_no, mWxNo));
        dialog.setPositiveButton(mContext.getString(R.string.add_teacher_wx_no_sure), v -> {
            dialog.dismiss();
            // mActivity is the Activity from the last setWxNo call that had a non-empty number.
            if (XesShareTool.isShareAppInstalled(mActivity, SHARE_MEDIA.WEIXIN)) {
                ClipboardUtil.toWX(mActivity);
            } else {
                ToastUtil.show(mActivity, mActivity.getString(R.string.add_teacher_wx_add_noweixin));
            }
        });
        dialog.setNegativeButton(mContext.getString(R.string.add_teacher_wx_no_cancel), v -> {
            dialog.dismiss();
        });
        dialog.show();
        // The listener runs as soon as the dialog is shown, before and regardless of which button
        // the user picks.
        if (onAddWXClickListener != null) {
            onAddWXClickListener.onAddWXClick();
        }
    }

    public void setWxNo(Activity activity, String wxNo) {
        // An empty number only hides the view, and any mWxNo and mActivity from an earlier call
        // stay stored.
        if (TextUtils.isEmpty(wxNo)) {
            setVisibility(GONE);
            return;
        }
        mWxNo = wxNo;
        mActivity = activity;
        setVisibility(VISIBLE);
    }

    private OnAddWXClickListener onAddWXClickListener;

    public interface OnAddWXClickListener {
        void onAddWXClick();
    }

    public void setOnAddWXClickListener(OnAddWXClickListener onAddWXClickListener) {
        this.onAddWXClickListener = onAddWXClickListener;
    }
}
