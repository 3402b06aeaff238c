/*
 * Sends the user to an app store page for this app and decides when to show a rating prompt.
 * openDialog first checks hasMarket, then after a short delay reads a gating flag, an interval and
 * a count limit from PreferenceUtil and shows a CommonPictureDialog on the last activity from
 * ActivityManager. The stored keys market_before_time and market_comment_num form a window: the
 * count is reset when the window runs out, and the praise and close buttons raise it. Praise calls
 * OpenMarket, the other button opens a feedback web page, and both choices and the display are
 * reported through TrackUtil.
 */
package com.garrora.xes.app.message.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.resource.dialog.CommonPictureDialog;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用市场
 */
public class MarketCommentUtils {
    /**
     * 打开应用市场
     */
    public static void OpenMarket() {
        //三星进行应用市场跳转
        if (XesSafeSystemUtils.xesAppOnlyDb(XesApplicationUtil.application, false).equalsIgnoreCase("samsung")) {
            // Taken when XesSafeSystemUtils.xesAppOnlyDb returns the compared string, case
            // ignored; the intent names one store activity explicitly, so if that package is
            // absent startActivity throws and the exception is only printed, with no fallback to
            // the generic market link.
            Uri uri = Uri.parse("https://www.samsungapps.com/appquery/appDetail.as?appId=" + XesApplicationUtil.application.getPackageName());
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
            intent.setData(uri);
            try {
                XesApplicationUtil.application.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Uri uri = Uri.parse("market://details?id=" + XesApplicationUtil.application.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                XesApplicationUtil.application.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * 判断是否有应用市场
     *
     * @return true:有，false:没有
     */
    public static boolean hasMarket() {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager packageManager = XesApplicationUtil.application.getPackageManager();
        List<ResolveInfo> info = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info.size() != 0;
    }

    /**
     * 查询所有安装应用市场的包名
     *
     * @return
     */
    public static ArrayList<String> getInstalledMarketPkgs() {
        // Returns an empty list, never null, when the application is not set or no activity
        // handles the market link.
        ArrayList<String> pkgs = new ArrayList<>();
        if (XesApplicationUtil.application == null)
            return pkgs;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("market://details?id="));
        PackageManager pManager = XesApplicationUtil.application.getPackageManager();
        List<ResolveInfo> infos = pManager.queryIntentActivities(intent, 0);
        if (infos == null || infos.size() == 0)
            return pkgs;
        int size = infos.size();
        String pkg;
        // A package is added once per matching activity, so one app with two handlers shows up
        // twice; entries whose package cannot be read are skipped.
        for (int i = 0; i < size; i++) {
            try {
                pkg = infos.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
                pkg = "";
            }
            if (!TextUtils.isEmpty(pkg))
                pkgs.add(pkg);
        }
        return pkgs;
    }

    /**
     * 打开弹窗
     */
    public static void openDialog(final boolean isLike, final String from) {
        //没有应用市场，直接返回
        if (!hasMarket()) {
            return;
        }

        // new Handler() binds to the calling thread's Looper, so openDialog must be called from a
        // thread that has one, usually the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The gating flag is checked inside the delayed task, so a change made within
                // those 100 ms still applies.
                if (!PreferenceUtil.getBoolFalse("comment_guide_match_time")) {
                    //未到弹评论弹窗的时间
                    return;
                }

                //上次弹评论弹窗的时间
                long beforeTime = PreferenceUtil.getLong("market_before_time");
                //当前时间
                long nowTime = System.currentTimeMillis();

                long commentInterval;
                int commentNumLimit;

                // Example: interval "24" gives 24 × 60 × 60 × 1000 = 86,400,000 ms; a missing or
                // non-numeric value in either setting makes parsing fail and no dialog appears.
                try {
                    //评论弹框时间间隔
                    commentInterval = Long.parseLong(PreferenceUtil.getStr("comment_guide_interval")) * 60 * 60 * 1000;
                    //评论弹框达到次数
                    commentNumLimit = Integer.parseInt(PreferenceUtil.getStr("comment_guide_num_limit"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }


                // Inside an open window the prompt shows only while the count is below the limit;
                // with no earlier time, or once the window has passed, the window restarts now
                // with a count of 0, so the dialog is shown.
                if (beforeTime != 0 && ((nowTime - beforeTime) < commentInterval)) {
                    //如果上一次弹评论框时间不为0，且未超过间隔时间
                    int marketCommentNum = PreferenceUtil.getInt("market_comment_num");
                    if (marketCommentNum >= commentNumLimit) {
                        //当前已弹评论框次数超过限制次数
                        return;
                    }
                } else {
                    //评论弹框时间
                    PreferenceUtil.put("market_before_time", System.currentTimeMillis());
                    //评论弹框次数
                    PreferenceUtil.put("market_comment_num", 0);
                }

                //弹框
                final Context commitActivity = ActivityManager.getInstance().getLastActivity();
                // With no activity in front the dialog cannot be attached, and the window reset
                // above is kept.
                if (commitActivity == null) {
                    return;
                }
                CommonPictureDialog dialog = new CommonPictureDialog(commitActivity);
                dialog.setTitle(commitActivity.getResources().getString(R.string.dialog_title));
                String content;
                // Guests get only the resource text; signed-in users get the stored toast text
                // followed by it.
                if (GuestBean.isGuest()) {
                    content = "";
                } else {
                    content = PreferenceUtil.getStr("comment_guide_toast");
                }

                if (isLike) {
                    content += commitActivity.getResources().getString(R.string.comment_guide_toast_like);
                } else {
                    content += commitActivity.getResources().getString(R.string.comment_guide_toast);
                }

                dialog.setContent(content);
                // This button does not raise market_comment_num, so choosing feedback leaves the
                // limit untouched.
                dialog.setNegativeButton(commitActivity.getResources().getString(R.string.dialog_button_pos), view -> {
                    //反馈
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/h5/help/feedback?op_source=" + from)
                            .navigation();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "criticism");
                    map.put("op_source", from);
                    TrackUtil.track("12-007-006$0.0.6", map);
                });
                // Praise opens the store and adds one to the count, moving the prompt toward its
                // limit for the current window.
                dialog.setPositiveButton(commitActivity.getResources().getString(R.string.dialog_button_neg), view -> {
                    //好评
                    OpenMarket();
                    int marketCommentNum = PreferenceUtil.getInt("market_comment_num");
                    PreferenceUtil.put("market_comment_num", marketCommentNum + 1);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "praise");
                    map.put("op_source", from);
                    TrackUtil.track("12-007-006$0.0.6", map);
                });
                dialog.setImageClose(view -> {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When MethodAgent.trackSwitch is true the handler returns before the count is
                    // raised or the close event is sent.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    //关闭弹框
                    int marketCommentNum = PreferenceUtil.getInt("market_comment_num");
                    PreferenceUtil.put("market_comment_num", marketCommentNum + 1);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "close");
                    map.put("op_source", from);
                    TrackUtil.track("12-007-006$0.0.6", map);
                });
                dialog.show();
                //曝光
                MarketCommentUtils.track(from);
            }
        }, 100);
    }

    /**
     * 曝光
     */
    private static void track(String from) {
        // Display event, sent right after show() with the same op_source as the button events.
        HashMap<String, Object> map = new HashMap<>();
        map.put("op_source", from);
        TrackUtil.track("view", "12-007-005$0.0.6", map);
    }

}
