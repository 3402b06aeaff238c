/*
 * Builds the pre-class check items for avatar, hardware, network and courseware. Each one is a
 * CheckResult tagged with its item type, filled with localized texts and a pair of status and
 * ready icons from application resources, and given one item-specific result object. Only the
 * avatar item computes a state here; the others only copy global data or start with fresh result
 * objects. Two helpers format byte counts as B, KB or MB text.
 */
package com.garrora.xol.newclass.business.courseready;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.bean.AvatarResult;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;
import com.garrora.xol.newclass.business.courseready.bean.CourseWareResult;
import com.garrora.xol.newclass.business.courseready.bean.HardwareResult;
import com.garrora.xol.newclass.business.courseready.bean.NetworkResult;

import java.util.Locale;

public class CourseReadyDataUtil {

    public static CheckResult getAvatarResult() {
        CheckResult checkResult = new CheckResult(BaseResult.ItemType.AVAATOR);

        checkResult.avatarResult = new AvatarResult();

        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        // This is false when there is no user info or the avatar string is null or empty; the
        // texts below are set either way.
        checkResult.avatarResult.hasAvatar = !(userInfo == null || TextUtils.isEmpty(userInfo.avatar));

        checkResult.title = OnlineApplication.APPLICATION.getString(R.string.online_business_no_avatar);
        checkResult.name = OnlineApplication.APPLICATION.getString(R.string.online_business_set_avatar_display);
        checkResult.desc = OnlineApplication.APPLICATION.getString(R.string.online_business_no_avatar_desc);
        checkResult.statusIconResId = R.drawable.online_pad_csready_avatar;
        checkResult.readyIconResId = R.drawable.online_pad_csready_avatar_c;
        checkResult.btnText = OnlineApplication.APPLICATION.getString(R.string.online_business_set_avatar);

        return checkResult;
    }

    public static CheckResult getHardwareCheckResult() {
        CheckResult checkResult = new CheckResult(BaseResult.ItemType.HARDWARE);

        checkResult.hardwareResult = new HardwareResult();
        // Holds the global server plan object as it is; no hardware test runs here.
        checkResult.hardwareResult.serverPlanBean = AppGlobal.getInstance().getServerPlanBean();

        checkResult.name = OnlineApplication.APPLICATION.getString(R.string.online_business_set_hardware);

        checkResult.title = OnlineApplication.APPLICATION.getString(R.string.online_business_set_hardware_low);
        checkResult.desc = OnlineApplication.APPLICATION.getString(R.string.online_business_set_hardware_function_close);
        checkResult.statusIconResId = R.drawable.online_pad_csready_hardware;
        checkResult.readyIconResId = R.drawable.online_pad_csready_hardware_c;
        return checkResult;
    }

    public static CheckResult getNetworkCheckResult() {
        CheckResult checkResult = new CheckResult(BaseResult.ItemType.NETWORK);
        checkResult.netWorkResult = new NetworkResult();

        checkResult.name = OnlineApplication.APPLICATION.getString(R.string.online_business_set_network_name);

        // The title starts as the "checking" text, and unlike the avatar and courseware items no
        // desc is set.
        checkResult.title = OnlineApplication.APPLICATION.getString(R.string.online_business_set_network_checking);
        checkResult.statusIconResId = R.drawable.online_pad_csready_network;
        checkResult.readyIconResId = R.drawable.online_pad_csready_network_c;
        checkResult.btnText = OnlineApplication.APPLICATION.getString(R.string.online_business_set_network_reset);
        return checkResult;
    }

    public static CheckResult getCourseWareCheckResult() {
        CheckResult checkResult = new CheckResult(BaseResult.ItemType.COURSEWARE);
        checkResult.courseWareResult = new CourseWareResult();

        checkResult.name = OnlineApplication.APPLICATION.getString(R.string.online_business_set_courseware_name);

        // The courseware item sets no button text, so btnText keeps whatever CheckResult gives it
        // by default.
        checkResult.title = OnlineApplication.APPLICATION.getString(R.string.online_business_set_courseware_title);
        checkResult.desc = OnlineApplication.APPLICATION.getString(R.string.online_business_set_courseware_desc);
        checkResult.statusIconResId = R.drawable.online_pad_csready_courseware;
        checkResult.readyIconResId = R.drawable.online_pad_csready_courseware_c;
        return checkResult;
    }

    public static String getNetworkSpeedText(long speed) {
        // Thresholds are powers of 1024: 1536 gives "1.5KB/s" and 2621440 gives "2.5MB/s". Values
        // of 1 GiB or more return an empty string, and negative values fall into the bytes branch.
        // Rounding to one decimal can show 1048535 as "1024.0KB/s".
        if(speed < 1024){
            return speed + "B/s";
        }else if(speed < 1024 * 1024){
            float kByte = speed /1024f;
            // A fixed locale keeps the decimal separator a dot whatever the device language.
            String format = String.format(Locale.CHINA, "%.1f", kByte);
            return format + "KB/s";
        }else if(speed < 1024 * 1024 * 1024){
            float mByte = speed/1024f/1024f;
            String format = String.format(Locale.CHINA, "%.1f", mByte);
            return format + "MB/s";
        }
        return "";
    }

    public static String getFileTotalSize(long fileTotalSize){
        // Uses the same thresholds and rounding as getNetworkSpeedText without the per-second
        // suffix: 2048 gives "2.0KB", and 1 GiB or more gives an empty string.
        if(fileTotalSize < 1024){
            return fileTotalSize+"B";
        }else if(fileTotalSize < 1024 * 1024){
            float kByte = fileTotalSize /1024f;
            String format = String.format(Locale.CHINA, "%.1f", kByte);
            return format + "KB";
        }else if(fileTotalSize < 1024 * 1024 * 1024){
            float mByte = fileTotalSize/1024f/1024f;
            String format = String.format(Locale.CHINA, "%.1f", mByte);
            return format + "MB";
        }
        return "";
    }
}
