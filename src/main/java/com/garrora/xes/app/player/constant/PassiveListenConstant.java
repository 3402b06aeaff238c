/*
 * Holds static state shared by the free-listening player: a role id to name cache, speed and timer
 * option lists, the current speed and timer, and a minute-second formatter.
 */
package com.garrora.xes.app.player.constant;

import android.util.SparseArray;

import com.garrora.xes.app.player.model.RoleIdBean;
import com.garrora.xes.app.player.model.SpeedBean;
import com.garrora.xes.app.player.model.TimerBean;
import com.garrora.xes.app.player.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PassiveListenConstant {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Actions {
        //定时广播
        String ACTION_TIMER_STOP = "com.elbevio.quadelix.english.time.ACTION_STOP";
        String ACTION_STOP = "com.elbevio.quadelix.english.ACTION_STOP";

        //监听音量改变广播
        String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    }

    /**
     * Keyed by role id; written only by cacheRoleId and read by queryRoleName.
     */
    private static SparseArray<String> map = new SparseArray<>();

    /**
     * Replaces the whole cache with the given list; for a repeated role id the later entry wins.
     */
    public static void cacheRoleId(List<RoleIdBean> data) {
        map.clear();
        for (RoleIdBean d : data) {
            map.put(d.getRoleId(), d.getRoleName());
        }
    }

    public static String queryRoleName(int id) {
        // Returns 未知角色 when the cache is empty or the id has no non-empty name.
        if (map.size() > 0) {
            return StringUtils.isNullOrEmpty(map.get(id)) ? "未知角色" : map.get(id);
        } else {
            return "未知角色";
        }
    }

    /**
     * 自由听 倍速
     */
    public static final List<SpeedBean> sSpeedBeans = new ArrayList<>();
    /**
     * 自由听 定时
     */
    public static final List<TimerBean> sTimerBeans = new ArrayList<>();

    /**
     * 当前的播放倍速
     */
    public static float mSaveSpeed = 1f;

    public static boolean IS_SHOW_TIPS = false;

    public static long sLoopStartTimeMillis = 0L;

    public static long sSpeedTimeMillis = 0L;
    /**
     * 传递给自由听当前倍速
     */
    public static String sCurrentSpeed = String.valueOf(1.0f);

    public static String sCurrentTimer = "";

    /**
     * 自由听 显示定时、倍速时间
     *
     * @param currentPos 当前播放进度
     * @return mm:ss格式
     */
    public static String formatTime(long currentPos) {

        // Minutes are not wrapped at 60: 125000 ms gives 2 and 5, so 02:05, while 3700000 ms gives
        // 61 and 40, so 61:40.
        int ms = (int) (currentPos / (1000 * 60));
        int s = (int) (currentPos / 1000 % 60);
        String a = String.format(Locale.getDefault(), "%02d", ms);
        String b = String.format(Locale.getDefault(), "%02d", s);
        // Fills the mm and ss slots of the pattern with the two zero-padded values.
        return "mm:ss".replace("mm", a).replace("ss", b);


    }
}
