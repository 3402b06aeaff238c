/*
 * Builds and shows a full-width share sheet pinned to the bottom of the screen for one
 * XesShareBean, with buttons for WeChat friend, WeChat moments, copy link and cancel. The popup is
 * created and shown first, so every click lambda can close the same window. WeChat installation is
 * checked once when the sheet opens, and both WeChat buttons show a toast and close if the app is
 * missing. Share outcomes go to the caller's listener, and umShareListener is a ready-made
 * listener that only logs.
 */
package com.garrora.xes.plugin.zhikang.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.CustomPopWindow;

public class SharePopupWindow {
    /**
     * Shared, log-only listener that callers can pass when they need no share callbacks; onError
     * also prints the stack trace.
     */
    public static ShareListener umShareListener = new ShareListener() {
        private String TAG = "UMShareListener";


        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.v(TAG, "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.v(TAG, "onResult");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            throwable.printStackTrace();
            Log.v(TAG, "onError");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.v(TAG, "onCancel");
        }
    };

    public static void showSharePw(final Activity activity, View view, final XesShareBean bean, final ShareListener listener) {
        View pw = LayoutInflater.from(activity).inflate(R.layout.zk_share_pop, null);
        // The builder chain ends in showAtLocation, so popWindow is the window already on screen.
        // The background is dimmed to alpha 0.80 while it is open.
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(pw)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.80f)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //判断是否安装了微信客户端
        final boolean wexinInstalled = XesShareTool.isShareAppInstalled(activity, SHARE_MEDIA.WEIXIN);
        // The install check ran once above, so installing WeChat while the sheet is open is only
        // seen the next time it is shown.
        LinearLayout ll_wx = pw.findViewById(R.id.ll_wx);
        ll_wx.setOnClickListener(v -> {
            //微信不存在的情况分享微信朋友，弹吐司
            if (!wexinInstalled) {
                ToastUtil.show(activity, activity.getString(R.string.wx_not_installed));
                popWindow.dissmiss();
                return;
            }
            // A null bean leaves the sheet open with a toast, unlike the missing-app case, which
            // also closes it.
            if (bean != null) {
                XesShareTool.shareLink(activity, bean, SHARE_MEDIA.WEIXIN, listener);
                popWindow.dissmiss();
            } else {
                ToastUtil.show(activity, activity.getString(R.string.wx_share_bean_empty));
            }
        });

        LinearLayout ll_wxq = pw.findViewById(R.id.ll_wxq);
        ll_wxq.setOnClickListener(v -> {
            //微信不存在的情况分享朋友圈，弹吐司
            if (!wexinInstalled) {
                ToastUtil.show(activity, activity.getString(R.string.wx_not_installed));
                popWindow.dissmiss();
                return;
            }
            if (bean != null) {
                // Same flow as the friend button; only the target changes, to WEIXIN_CIRCLE.
                XesShareTool.shareLink(activity, bean, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
                popWindow.dissmiss();
            } else {
                ToastUtil.show(activity, activity.getString(R.string.wx_share_bean_empty));
            }
        });
        LinearLayout ll_copy = pw.findViewById(R.id.ll_copy);
        ll_copy.setOnClickListener(v -> {
            // The copy button closes the sheet either way; with a null bean nothing is copied and
            // no toast appears.
            if (bean != null) {
                copyLink(activity, bean.shareURL);
            }
            popWindow.dissmiss();
        });
        TextView tv_cancel = pw.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> popWindow.dissmiss());

    }

    /**
     * Puts url on the clipboard through KeyboardUtil, then shows a centered "copied" toast.
     */
    private static void copyLink(Context context, String url) {
        // 复制
        KeyboardUtil.doCopyAction(context, url);
        ToastUtil.showCustomToastGravity(context, context.getResources().getString(R.string.have_copy), 0, Gravity.CENTER, 0, 0);
    }
}
