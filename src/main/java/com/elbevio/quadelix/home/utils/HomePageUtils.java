/*
 * Static helpers for the home screens. They map status codes, level numbers and subject names onto
 * the text, drawables and colors of the given views, build a rounded background drawable, start
 * another app by package name and copy text to the clipboard. None of them hold state, so each
 * result depends only on the arguments and the app resources.
 */
package com.elbevio.quadelix.home.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.home.R;

public class HomePageUtils {

    public static final int EVENT_TYPE_HOME_ERROR_LAYOUT = 0x1234;
    public static final int EVENT_TYPE_HOME_SUCCESS = 0x4567;
    public static final int EVENT_TYPE_HOME_REFRESH_SCORE = 0x2345;

    /**
     * Hides the label for statuses 1, 2 and any unlisted value; otherwise it shows the label with
     * fixed text, and 200 and 7 both give the expired text. For example, 5 shows the corrected
     * label while 0 hides it. The view must be non-null.
     */
    public static void setTextViewState(TextView textView, int validStatus) {
        switch (validStatus) {
            case 1:
                //$FALL-THROUGH$
            case 2:
                textView.setVisibility(View.GONE);
                break;
            case 200://已过期
            case 7:
                textView.setVisibility(View.VISIBLE);
                textView.setText("已过期");
                break;
            case 3://待订正
                textView.setVisibility(View.VISIBLE);
                textView.setText("待订正");
                break;
            case 4://待批改
                textView.setVisibility(View.VISIBLE);
                textView.setText("待批改");
                break;
            case 5://已批改
                textView.setVisibility(View.VISIBLE);
                textView.setText("已批改");
                break;
            case 6://已完成
                textView.setVisibility(View.VISIBLE);
                textView.setText("已完成");
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picks an icon image and a score background by level. Either view may be null and is then
     * skipped. Level 1008611 sets only the icon and returns before the score view is touched, so
     * that view keeps its earlier background. Unlisted levels, such as 30, get the same result as
     * 23, 26, 28 and 43.
     */
    public static void setLongImageBG(ImageView icon, TextView score, int level) {
        switch (level) {
            case 1008611:
                if (icon != null) {
                    icon.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_bg_mine_honor_0);
                }
                return;
            case 2:
            case 21:
            case 47:
            case 49:
                if (icon != null) {
                    icon.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_bg_mine_honor_1);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_red_bg);
                }
                break;
            case 8:
            case 27:
            case 42:
                if (icon != null) {
                    icon.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_bg_mine_honor_1);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_orgin_bg);
                }
                break;
            case 9:
            case 25:
            case 50:
            case 51:
            case 52:
                if (icon != null) {
                    icon.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_bg_mine_honor_3);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_green_bg);
                }
                break;
            case 22:
            case 41:
            case 46:
                if (icon != null) {
                    icon.setImageResource(R.color.home_color_selectCircleColor);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_yellow_bg);
                }
                break;
            case 23:
            case 26:
            case 28:
            case 43:
                if (icon != null) {
                    icon.setImageResource(R.color.home_color_408FFE);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_blue_bg);
                }
                break;
            case 24:
            case 40:
            case 48:
                if (icon != null) {
                    icon.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_bg_mine_honor_2);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_vilote_bg);
                }
                break;
            default:
                if (icon != null) {
                    icon.setImageResource(R.color.home_color_408FFE);
                }
                if (score != null) {
                    score.setBackgroundResource(R.drawable.home_icon_score_blue_bg);
                }
                break;
        }
    }

    /**
     * Sorts subjects into three background colors; an unknown subject gets the same color as the
     * MATH group. A null subject throws NullPointerException, as any switch on a null String does.
     */
    public static void setSubjectBg(ImageView iconView, String subject) {
        switch (subject) {
            case "MATH":
            case "PHYSICS":
            case "CHEMISTRY":
            case "BIOLOGY":
            case "SCIENCE_COMPREHENSIVE":
                iconView.setBackgroundResource(R.color.home_color_408FFE);
                break;
            case "ENGLISH":
            case "GEOGRAPHY":
            case "COMPREHENSIVE":
            case "BIOCHEMISTRY":
            case "SCIENCE":
                iconView.setBackgroundResource(R.color.home_color_C16FFF);
                break;
            case "CHINESE":
            case "HISTORY":
            case "POLITICAL":
            case "ARTS_COMPREHENSIVE":
                iconView.setBackgroundResource(R.color.home_color_FF2E2E);
                break;
            default:
                iconView.setBackgroundResource(R.color.home_color_408FFE);
                break;
        }
    }

    /**
     * 设置每个课后班列表的背景
     * @param subject 课程科目
     * @param view 对应布局
     */
    public static void setClassBG(String subject, View view) {
        // Uses the same three subject groups as setSubjectBg, but an unknown subject gets the
        // violet background of the ENGLISH group rather than the blue of the MATH group; null
        // again throws.
        switch (subject) {
            case "MATH":
            case "PHYSICS":
            case "CHEMISTRY":
            case "BIOLOGY":
            case "SCIENCE_COMPREHENSIVE":
                view.setBackgroundResource(R.drawable.home_class_item_blue_bg);
                break;
            case "CHINESE":
            case "HISTORY":
            case "POLITICAL":
            case "ARTS_COMPREHENSIVE":
                view.setBackgroundResource(R.drawable.home_class_item_red_bg);
                break;
            case "ENGLISH":
            case "GEOGRAPHY":
            case "COMPREHENSIVE":
            case "BIOCHEMISTRY":
            case "SCIENCE":
                view.setBackgroundResource(R.drawable.home_class_item_violet_bg);
                break;
            default:
                view.setBackgroundResource(R.drawable.home_class_item_violet_bg);
                break;
        }
    }

    /**
     * Radii are given in dp and converted with the context held by BcmptInitor, which must be set
     * before this runs. The array holds x and y radius pairs, so the top-left corner gets 4 dp,
     * the bottom-right gets 2 dp, and the other two stay square.
     */
    public static GradientDrawable getRoundRectDrawable(int color) {
        //圆角大小
        int r1 = ScreenUtil.dip2px(BcmptInitor.context, 4.0F);
        int r2 = ScreenUtil.dip2px(BcmptInitor.context, 2.0F);
        //上左，上右，下右，下左
        float[] outerR = new float[]{r1, r1, 0, 0, r2, r2, 0, 0};
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setCornerRadii(outerR);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Starts the launcher activity of the fixed package by copying only its component into a fresh
     * MAIN/LAUNCHER intent. The package must be installed: otherwise getLaunchIntentForPackage
     * returns null and the getComponent call on it throws.
     */
    public static void toWX(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent packageManagerLaunchIntentForPackage = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK allows the start from a context that is not an Activity, such as the
        // application context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.setComponent(packageManagerLaunchIntentForPackage.getComponent());
        context.startActivity(launchIntent);
    }

    /**
     * 剪切板复制
     */
    public static final void clipboardCopyText(Context mContext, CharSequence text) {
        // The service lookup can return null, and in that case nothing is copied.
        ClipboardManager systemService = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (systemService != null) {
            systemService.setText(text);
        }
    }
}
