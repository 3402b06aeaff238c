/*
 * Turns a task's icon name into either a remote image file name or a local drawable resource id.
 * getRemoteIcon only appends a fixed suffix. getLocalIconResource maps a fixed set of names to
 * drawables and falls back to the default task icon for anything else. The two methods are
 * independent: a name returned by getRemoteIcon is not one that getLocalIconResource recognises,
 * so passing it there gives the default icon.
 */
package com.elbevio.quadelix.classlearn.util;

import android.text.TextUtils;

import com.elbevio.quadelix.classlearn.R;

public class TaskIconUtil {
    //获取icon远程地址
    public static String getRemoteIcon(String icon) {
        // For "task-video" this yields "task-video_3.png". String concatenation turns a null icon
        // into "null_3.png" rather than throwing.
        icon = icon + "_3.png";
        return icon;
    }

    //获取本地icon地址
    public static int getLocalIconResource(String icon) {
        // The default icon is the result for empty input, the literal string "null", "common", and
        // every unmatched name.
        int resIcon = R.drawable.classlearn_icon_task_default;
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(icon) || icon.equals("null")){
            return resIcon;
        }

        switch (icon) {
            case "task-video":
                resIcon = R.drawable.classlearn_icon_video_task;
                break;
            // Names ending in _r select the red variant of the same icon. Only the names listed
            // here have one, so "harvest-report_r", for example, falls through to the default.
            case "task-video_r":
                resIcon = R.drawable.classlearn_icon_video_task_red;
                break;
            case "live-video":
                resIcon = R.drawable.classlearn_icon_live;
                break;
            case "live-video_r":
                resIcon = R.drawable.classlearn_icon_live_red;
                break;
            case "task-audio":
                resIcon = R.drawable.classlearn_icon_audio_task;
                break;
            case "task-audio_r":
                resIcon = R.drawable.classlearn_icon_audio_task_red;
                break;
            case "task-exercises":
                resIcon = R.drawable.classlearn_icon_practice;
                break;
            case "task-exercises_r":
                resIcon = R.drawable.classlearn_icon_practice_red;
                break;
            case "task-picture":
                resIcon = R.drawable.classlearn_icon_picturebook;
                break;
            case "task-picture_r":
                resIcon = R.drawable.classlearn_icon_picturebook_red;
                break;
            case "task-oral":
                resIcon = R.drawable.classlearn_icon_oral;
                break;
            case "task-oral_r":
                resIcon = R.drawable.classlearn_icon_oral_red;
                break;
            case "task-game":
                resIcon = R.drawable.classlearn_icon_game;
                break;
            case "task-game_r":
                resIcon = R.drawable.classlearn_icon_game_red;
                break;
            case "task-reward":
                resIcon = R.drawable.classlearn_icon_reward;
                break;
            case "task-reward_r":
                resIcon = R.drawable.classlearn_icon_reward_red;
                break;
            case "common":
                resIcon = R.drawable.classlearn_icon_task_default;
                break;
            case "common_r":
                resIcon = R.drawable.classlearn_icon_task_default_red;
                break;
            case "ready-personal-wx":
                resIcon = R.drawable.classlearn_icon_wx;
                break;
            case "ready-enterprise-wx":
                resIcon = R.drawable.classlearn_icon_wx_gongzhonghao;
                break;
            case "harvest-material":
                resIcon = R.drawable.classlearn_icon_resource;
                break;
            // The _g suffix gives a grey variant, and it exists only for harvest-material.
            case "harvest-material_g":
                resIcon = R.drawable.classlearn_icon_resource_grey;
                break;
            case "harvest-report":
                resIcon = R.drawable.classlearn_icon_report;
                break;
            case "harvest-evaluate":
                resIcon = R.drawable.classlearn_icon_survey;
                break;
            case "ready-learning-analysis-0316":
                resIcon = R.drawable.classlearn_icon_student_analysis;
                break;
            // Matching is exact and case-sensitive, so "Task-Video" or a name with extra spaces
            // gets the default icon.
            default:
                resIcon = R.drawable.classlearn_icon_task_default;
                break;
        }
        return resIcon;
    }
}
