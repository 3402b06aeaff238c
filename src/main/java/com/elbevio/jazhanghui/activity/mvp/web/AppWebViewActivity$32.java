/*
 * Handles the end of a share to a chosen platform. Each outcome shows a toast, and logs a tracking
 * event when the activity's current share bean has the source "老带新". It then reports the platform,
 * converted to the page's numeric code, back to JavaScript with "0" for success and "1" for error
 * or cancel.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.share.bean.Platform;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.listener.ShareListener;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

class AppWebViewActivity$32 implements ShareListener {
    final AppWebViewActivity activity;
    /**
     * The chosen platform; only its display word is used, as the share_way tracking value.
     */
    final Platform sharePlatform;

    AppWebViewActivity$32(AppWebViewActivity appWebViewActivity, Platform platform) {
        this.activity = appWebViewActivity;
        this.sharePlatform = platform;
    }

    public void onStart(SHARE_MEDIA platform) {
    }

    public void onResult(SHARE_MEDIA platform) {
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.operation_succ));
        // The source is read from the activity at callback time, not captured, and the
        // constant-first equals also copes with a null source.
        if ("老带新".equals(this.activity.mShareBean.source)) {
            Map<String, String> map = new HashMap();
            map.put("share_way", this.sharePlatform.mShowWord);
            map.put("toast_value", "分享成功");
            TrackUtil.track("14-027-002$0.0.4", map);
        }
        // Any exception from converting the platform or reporting the result is printed and
        // swallowed, so a failure here never escapes the share listener.
        try {
            this.activity.retuenResukt(this.activity.convertShareTypeToJSInt(platform), "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onError(SHARE_MEDIA platform, Throwable error) {
        // The toast text is the error's own localized message rather than a fixed resource string.
        ToastUtil.show(this.activity, error.getLocalizedMessage());
        if ("老带新".equals(this.activity.mShareBean.source)) {
            Map<String, String> map = new HashMap();
            map.put("share_way", this.sharePlatform.mShowWord);
            map.put("toast_value", "分享失败");
            TrackUtil.track("14-027-002$0.0.4", map);
        }
        try {
            this.activity.retuenResukt(this.activity.convertShareTypeToJSInt(platform), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.show(this.activity, this.activity.getResources().getString(R.string.cancel_share));
        if ("老带新".equals(this.activity.mShareBean.source)) {
            Map<String, String> map = new HashMap();
            map.put("share_way", this.sharePlatform.mShowWord);
            map.put("toast_value", "取消失败");
            TrackUtil.track("14-027-002$0.0.4", map);
        }
        try {
            this.activity.retuenResukt(this.activity.convertShareTypeToJSInt(platform), "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
