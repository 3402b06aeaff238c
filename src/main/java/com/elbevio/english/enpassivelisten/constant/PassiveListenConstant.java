/*
 * Process-wide static state for passive listening. It holds the speed and timer option lists and
 * the current speed and timer labels. It also holds loop and speed timestamps and a save-speed
 * value. cacheRoleId fills a role-id-to-name cache that queryRoleName reads, so names resolve only
 * after that call. formatTime renders milliseconds as minutes and seconds. Actions collects
 * broadcast action strings.
 */
package com.elbevio.english.enpassivelisten.constant;

import android.util.SparseArray;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.constant.ExerciseBookConstant;
import com.elbevio.english.enpassivelisten.bean.RoleIdBean;
import com.elbevio.english.enpassivelisten.bean.SpeedBean;
import com.elbevio.english.enpassivelisten.bean.TimerBean;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 被动听全局变量
 */
public class PassiveListenConstant {
    public static float mSaveSpeed = 1.0f;
    /**
     * Written only by cacheRoleId and read by queryRoleName.
     */
    private static SparseArray<String> map = new SparseArray<>();



    public static final String xes_en_passive_listen =
            ExerciseBookConstant.xes_en_root + "passive_listen" + File.separator;

    public static final List<SpeedBean> sSpeedBeans = new ArrayList<>();
    public static final List<TimerBean> sTimerBeans = new ArrayList<>();

    public static boolean IS_SHOW_TIPS = false;

    public static long sLoopStartTimeMillis = 0L;
    public static long sSpeedTimeMillis = 0L;

    /**
     * String.valueOf(1f) gives "1.0".
     */
    public static String sCurrentSpeed = String.valueOf(1f);
    public static String sCurrentTimer = "";

    public static void cacheRoleId(List<RoleIdBean> roleIdBeanList){
        // Clearing first makes each call replace the whole cache. If the list repeats a roleId,
        // the last name wins.
        map.clear();
        for(RoleIdBean roleIdBean:roleIdBeanList){
            int roleId = roleIdBean.getRoleId();
            String roleName = roleIdBean.getRoleName();
            map.put(roleId,roleName);
        }
    }

    /**
     * Returns the fixed fallback name when nothing is cached, or when the id's name is null or
     * empty.
     */
    public static String queryRoleName(int roleId){
        if(map.size()>0){
            if(StringUtils.isNullOrEmpty(map.get(roleId))){
                return "未知角色";
            }else{
                return map.get(roleId);
            }
        }else{
            return "未知角色";
        }
    }

    /**
     * 格式化播放时长
     */
    public static String formatTime(long mills) {
        String strFormat = "mm:ss";
        // Minutes are not wrapped at 60. For example, 125000 ms gives minutes 2 and second 5, so
        // "02:05", and 3900000 ms gives "65:00".
        int minutes = (int) (mills / (1000 * 60));
        int second = (int) (mills / 1000 % 60);
        String strMin = String.format(Locale.getDefault(), "%02d", minutes);
        String strSecond = String.format(Locale.getDefault(), "%02d", second);
        return strFormat.replace("mm", strMin).replace("ss", strSecond);
    }

    /**
     * SOURCE retention drops the annotation at compile time, so it only groups the string
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Actions {
        //系统音量变化
        String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

        String ACTION_STOP = "com.elbevio.quadelix.english.ACTION_STOP";
        String ACTION_TIMER_STOP = "com.elbevio.quadelix.english.time.ACTION_STOP";
    }

}
