/*
 * Decides whether and when to show an app-rating prompt, and opens the app store or a feedback
 * page depending on the user's choice. openDialog first checks hasMarket, then runs its work 100
 * ms later on a Handler. It reads several preference values to throttle the prompt, builds a
 * CommonPictureDialog on the last activity, and wires its three buttons. The buttons call
 * OpenMarket, a feedback web route, or just record the close. The throttle uses two preference
 * keys, "market_before_time" (when the current window started) and "market_comment_num" (prompts
 * answered by praise or close). The button handlers update the count, and later openDialog calls
 * read it.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.dialog.CommonPictureDialog;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;

public class MarketCommentUtils {
    public static boolean hasMarket() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager packageManager = XesCommonUtil.getInstance().getApplicationInstance().getPackageManager();
        List<ResolveInfo> resolveInfo =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() != 0;

    }


    public static void OpenMarket() {
        String brand = XesSafeSystemUtils.xesAppOnlyDb(XesCommonUtil.getInstance().getApplicationInstance(), false);
        if (brand.equalsIgnoreCase("samsung")) {
            Uri uri = Uri.parse("https://www.samsungapps.com/appquery/appDetail.as?appId="
                    + XesCommonUtil.getInstance().getApplicationInstance().getPackageName());
            Intent intent = new Intent();
            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
            intent.setData(uri);
            try {
                XesCommonUtil.getInstance().getApplicationInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" +
                        XesCommonUtil.getInstance().getApplicationInstance().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                XesCommonUtil.getInstance().getApplicationInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 弹出提示编写评论窗口
     */
    public static void openDialog( final boolean isLike, final String from) {
        // Without a store app, no dialog is shown and no tracking happens.
        if (!hasMarket()) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so openDialog must be called from a
        // thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Nothing is shown unless this preference flag reads true.
                if (!PreferenceUtil.getBoolFalse("comment_guide_match_time")) {
                    return;
                }
                long beforeTime = PreferenceUtil.getLong("market_before_time");
                long afterTime = System.currentTimeMillis();
                try {

                    // The interval is stored in hours and converted to milliseconds, for example
                    // "24" gives 24*1000*60*60 = 86,400,000. A missing or non-numeric value throws
                    // NumberFormatException, which is caught below, so no dialog appears.
                    long interval = Long.parseLong(PreferenceUtil.getStr("comment_guide_interval")) * 1000 * 60 * 60;
                    int limitNum = Integer.parseInt(PreferenceUtil.getStr("comment_guide_num_limit"));
                    // On the first run (stored time 0), or once the interval has passed, a new
                    // window starts and the count resets to 0. Inside the window, reaching the
                    // limit stops the prompt. For example, with a limit of 2, two praise or close
                    // clicks suppress any further prompts until the window expires.
                    if (beforeTime == 0 || afterTime - beforeTime >= interval) {
                        PreferenceUtil.put("market_before_time", System.currentTimeMillis());
                        PreferenceUtil.put("market_comment_num", 0);
                    } else {
                        if (PreferenceUtil.getInt("market_comment_num") >= limitNum) {
                            return;
                        }
                    }
                    // The dialog needs an activity context, so with no current activity nothing is
                    // shown.
                    Context lastActivity = ActivityManager.getInstance().getLastActivity();
                    if (lastActivity == null) {
                        return;
                    }
                    CommonPictureDialog commonPictureDialog = new CommonPictureDialog(lastActivity);

                    commonPictureDialog.setTitle(lastActivity.getResources().getString(R.string.dialog_title));
                    // Guests get only the resource text. Other users get the stored
                    // "comment_guide_toast" text prepended, and isLike picks which resource string
                    // follows.
                    commonPictureDialog.setContent((GuestBean.isGuest() ? "" : PreferenceUtil.getStr("comment_guide_toast")) + (isLike ? lastActivity.getResources().getString(com.garrora.xes.business.ucenter.R.string.comment_guide_toast_like) : lastActivity.getResources().getString(com.garrora.xes.business.ucenter.R.string.comment_guide_toast)));
                    // This button opens the feedback web page tagged with the caller's source. It
                    // does not increment the count, so choosing feedback leaves the prompt
                    // eligible within the window.
                    commonPictureDialog.setNegativeButton(lastActivity.getResources().getString(R.string.dialog_button_pos), v -> {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                                .withString("url", Occasion.INSTANCE.getH5ServerHost() + "/help/feedback?op_source=" + from )
                                .navigation();
                        HashMap<String, Object> tcParam = new HashMap<>();
                        tcParam.put("type", "criticism");
                        tcParam.put("op_source", from);
                        TrackAgent.getInstance().track("12-007-006", tcParam);
                    });
                    // This button opens the store and counts toward the limit.
                    commonPictureDialog.setPositiveButton(lastActivity.getResources().getString(R.string.dialog_button_neg), v -> {
                        OpenMarket();
                        PreferenceUtil.put("market_comment_num", (PreferenceUtil.getInt("market_comment_num") + 1));
                        HashMap<String, Object> tcParam = new HashMap<>();
                        tcParam.put("type", "praise");
                        tcParam.put("op_source", from);
                        TrackAgent.getInstance().track("12-007-006", tcParam);
                    });
                    commonPictureDialog.setImageClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            // When MethodAgent.trackSwitch is true, the close click returns before
                            // counting or tracking.
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            PreferenceUtil.put("market_comment_num", (PreferenceUtil.getInt("market_comment_num") + 1));
                            HashMap<String, Object> tcParam = new HashMap<>();
                            tcParam.put("type", "close");
                            tcParam.put("op_source", from);
                            TrackAgent.getInstance().track("12-007-006", tcParam);
                        }
                    });

                    commonPictureDialog.show();
                    // The exposure event is sent only after the dialog is actually shown.
                    track(from);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        },100);

    }

    /**
     * Sends the "12-007-005" event with the caller's source, marking that the prompt was
     * displayed.
     */
    private static void track(String from) {
        HashMap<String, Object> tMParam = new HashMap<>();
        tMParam.put("op_source", from);
        TrackAgent.getInstance().track("12-007-005", tMParam);
    }

}
