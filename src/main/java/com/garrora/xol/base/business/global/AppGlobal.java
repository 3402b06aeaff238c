/*
 * Holds the shared state of a live or replayed lesson in one lazily created singleton, such as
 * course, class, live, teacher, user and server-config beans. Most bean getters rebuild a null
 * field from JSON saved under a fixed key, and the matching setters save it again, so those values
 * survive a process restart. RTC, group, template and accompany-bean fields stay only in memory.
 * Flags such as playback, audit, mode and app versions live in a ClassCommonConfig object that the
 * setters create on demand and that release() discards, along with the screen-share and kick
 * flags. Per-lesson press-speak diamond progress and a device id are kept in SpUtil preferences, a
 * UUID is kept in MMKV or PreferenceUtil, and a static map caches student models behind
 * synchronized methods.
 */
package com.garrora.xol.base.business.global;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.back.AccompanyInfo;
import com.garrora.xol.base.business.global.back.AccompanyInfoBean;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.MMKVUtils;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * @description: 面向公共数据，存储数据
 */
public class AppGlobal {
    public static final String SCGS_NO_GROUP = "noGroup";
    public static final String SCGS_GROUPING = "grouping";
    public static final String SCGS_GROUPED = "grouped";
    public static final String GDA_STOP = "stop";
    public static final String GDA_START = "start";
    /**
     * Context that initUUID passes to PreferenceUtil. The SpUtil calls in this class use
     * OnlineApplication.APPLICATION instead, so this field has to be assigned separately from that
     * one.
     */
    public static volatile Application application;
    /**
     * Age limit for press-diamond entries: 24 × 60 × 60 × 1000 = 86,400,000 ms. It is measured
     * from the lesson end time stored as the third part of each entry's key, not from when the
     * entry was written.
     */
    private static final long INVALID_MAX = 24 * 60 * 60 * 1000L;
    /**
     * SpUtil key that stores the whole press-diamond map, entry key to Boolean, as a single JSON
     * string, shared by every lesson and student on the device.
     */
    private final static String PRESS_DIAMOND_COUNT = "press_diamond_count";
    /**
     * SpUtil key for the hashed device id that getDeviceId generates once and then reuses.
     */
    private final static String DEVICE_ID = "device_id";
    /**
     * 缓存的学生信息
     */
    private static volatile Map<String, StudentModel> cacheStudentMap = new ArrayMap<>();
    public int writingPadSer;
    public Object rtcScreenShareAction;
    public boolean graffitiAuthorize;

    /**
     * Private constructor, so the only instance is the one getInstance creates.
     */
    private AppGlobal() {
    }

    /**
     * Volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to a partly constructed instance.
     */
    private volatile static AppGlobal sInstance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static AppGlobal getInstance() {
        if (sInstance == null) {
            synchronized (AppGlobal.class) {
                if (sInstance == null) {
                    sInstance = new AppGlobal();
                }
            }
        }
        return sInstance;
    }
    //-----------------start 原AppGlobal内数据Start----------------------

    private String courseWareTraceId;
    private String pptGraffitiId;

    public String getPptGraffitiId() {
        return pptGraffitiId;
    }

    public void setPptGraffitiId(String pptGraffitiId) {
        this.pptGraffitiId = pptGraffitiId;
    }

    public String getCourseWareTraceId() {
        return courseWareTraceId;
    }

    public void setCourseWareTraceId(String courseWareTraceId) {
        this.courseWareTraceId = courseWareTraceId;
    }

    private TaskInfo mTaskInfo;

    public void setmTaskInfo(TaskInfo taskInfo) {
        mTaskInfo = taskInfo;
    }

    public TaskInfo getmTaskInfo() {
        return mTaskInfo;
    }

    /**
     * 大班解析保存的courseId
     */
    private String course_id;


    public String getCourseId() {
        return course_id;
    }

    public void setCourseId(String course_id) {
        this.course_id = course_id;
    }


    private String page_id;




    public String getPageId() {
        return page_id;
    }

    public void setPageId(String page_id) {
        this.page_id = page_id;
    }


    /**
     *  课程配置信息
     */
    private CourseAndGradeConf mCourseAndGradeConf;

    /**
     * When the field is null, as in a fresh process, it is rebuilt from the JSON under the same
     * key the setter writes. It can still be null if nothing was ever saved. The other persisted
     * getters below follow this pattern with their own keys.
     */
    public CourseAndGradeConf getCourseAndGradeConf() {
        if (mCourseAndGradeConf == null) {
            mCourseAndGradeConf = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_courseandgradeconf", CourseAndGradeConf.class);
        }
        return mCourseAndGradeConf;
    }

    /**
     * Updates memory and storage together, so the getter in a later process can restore this same
     * value.
     */
    public void setCourseAndGradeConf(CourseAndGradeConf courseAndGradeConf) {
        mCourseAndGradeConf = courseAndGradeConf;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_courseandgradeconf", courseAndGradeConf);
    }

    /**
     * 班级信息
     */
    private ClassInfo mClassInfo;

    public ClassInfo getmClassInfo() {
        if (mClassInfo == null) {
            mClassInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_classinfo", ClassInfo.class);
        }
        return mClassInfo;
    }

    public void setmClassInfo(ClassInfo mClassInfo) {
        this.mClassInfo = mClassInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_classinfo", mClassInfo);
    }


    /**
     * 听课相关的教学版式信息
     */
    private TeachingFrame mTeachingFrame;

    public TeachingFrame getmTeachingFrame() {
        if (mTeachingFrame == null) {
            mTeachingFrame = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_mteachingframe", TeachingFrame.class);
        }
        return mTeachingFrame;
    }

    public void setmTeachingFrame(TeachingFrame mTeachingFrame) {
        this.mTeachingFrame = mTeachingFrame;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_mteachingframe", mTeachingFrame);
    }


    /**
     * 直播课的相关信息
     */
    private LiveInfo mLiveInfo;

    public LiveInfo getmLiveInfo() {
        if (mLiveInfo == null) {
            mLiveInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_liveinfo", LiveInfo.class);
        }

        return mLiveInfo;
    }

    public void setmLiveInfo(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_liveinfo", mLiveInfo);
    }

    /**
     * 老师的相关信息
     */
    private TeacherInfo mTeacherInfo;

    public TeacherInfo getmTeacherInfo() {
        if (mTeacherInfo == null) {
            mTeacherInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_teacherinfo", TeacherInfo.class);
        }
        return mTeacherInfo;
    }

    public void setmTeacherInfo(TeacherInfo mTeacherInfo) {
        this.mTeacherInfo = mTeacherInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_teacherinfo", mTeacherInfo);
    }


    /**
     * 用户相关信息
     */
    private UserInfo mUserInfo;

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_userinfo", userInfo);
    }

    public UserInfo getUserInfo() {

        if (mUserInfo == null) {
            mUserInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_userinfo", UserInfo.class);

        }

        return mUserInfo;
    }

    /**
     * 课程信息
     */
    private CourseInfo mCourseInfo;

    public CourseInfo getCourseInfo() {

        if (mCourseInfo == null) {
            mCourseInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_courseinfo", CourseInfo.class);
        }

        return mCourseInfo;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        mCourseInfo = courseInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_courseinfo",courseInfo);
    }

    /**
     * 课程状态信息
     */
    private ClassStatusAndConf mClassStatusAndConf;

    public ClassStatusAndConf getClassStatus() {

        if (mClassStatusAndConf == null) {
            mClassStatusAndConf = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_classstatusandconf", ClassStatusAndConf.class);
        }

        return mClassStatusAndConf;
    }

    public void setClassStatus(ClassStatusAndConf classStatus) {
        this.mClassStatusAndConf = classStatus;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_classstatusandconf", classStatus);
    }

    /**
     * 服务器时间，与课程状态信息同步
     */
    private long currentTime = System.currentTimeMillis();

    /**
     * Also copies the time into the current ClassStatusAndConf, which getClassStatus may first
     * load from storage. This keeps the status object and this field in step.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        if (getClassStatus() != null) {
            getClassStatus().setCurrentTime(this.currentTime);
        }

    }

    /**
     * A present class status always wins and overwrites the field. For example,
     * setCurrentTime(5000) followed by setClassStatus with a status holding 7000 makes this return
     * 7000. With no status, it returns the field, which starts at the time the singleton was
     * built.
     */
    public long getCurrentTime() {
        if (getClassStatus() != null) {
            currentTime = getClassStatus().getCurrentTime();
        }
        return currentTime;
    }


    /**
     * 获取当前样式
     * @return
     */
    public DeviceType getmDeviceType() {
        // Falls back to PAD while OnlineApplication.deviceType is unset, so callers never get null
        // from here.
        if (OnlineApplication.deviceType == null) {
            return DeviceType.PAD;
        }
        return OnlineApplication.deviceType;
    }

    /**
     * 服务器过来的套餐信息
     */
    private ServerPlanBean mServerPlanBean;

    /**
     * Never returns null. When nothing is stored, it uses a blank ServerPlanBean that is kept in
     * memory but not saved.
     */
    public ServerPlanBean getServerPlanBean() {
        if (mServerPlanBean == null) {
            mServerPlanBean = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_serverplanbean", ServerPlanBean.class);
        }

        if (mServerPlanBean == null) {
            mServerPlanBean = new ServerPlanBean();
        }

        return mServerPlanBean;
    }

    public void setServerPlanBean(ServerPlanBean serverPlanBean) {
        mServerPlanBean = serverPlanBean;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_serverplanbean", serverPlanBean);
    }

    //---------------------------------------------

    private ServerConfig mServerConfig;
    /**
     * 服务器过来的课程配置信息
     */

    public ServerConfig getServerConfig() {
        if (mServerConfig == null) {
            mServerConfig = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_serverconfig", ServerConfig.class);
        }

        return mServerConfig;
    }

    /**
     * The config is saved before the listener runs, so a listener that reads getServerConfig sees
     * the new value. The callback fires only when the config and its mClassConfig are both
     * non-null.
     */
    public void setServerConfig(ServerConfig serverConfig) {
        this.mServerConfig = serverConfig;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_serverconfig", serverConfig);
        if (null!=serverConfig && null!=serverConfig.mClassConfig && null!=onServerConfigChange){
            onServerConfigChange.onChange(serverConfig);
        }
    }

    /**
     * 当课程配置发生变化时回调
     * @param onServerConfigChange
     */
    private OnServerConfigChange onServerConfigChange;
    /**
     * Only one listener is held: each call replaces the previous one, and passing null stops the
     * notifications from setServerConfig.
     */
    public void setOnServerConfigChange(OnServerConfigChange onServerConfigChange){
        this.onServerConfigChange=onServerConfigChange;
    }

    /**
     * 当课程配置变化时回调
     */
    public interface OnServerConfigChange {
        void onChange(ServerConfig serverConfig);
    }

    /**
     * 获取服务器是否是C或D样式
     *
     * @return
     */
    public boolean isDemotionDevice() {
        // getServerPlanBean never returns null, so only deviceType itself can be null.
        // TextUtils.equals treats a null as matching neither "C" nor "D", so the result is then
        // false.
        return (TextUtils.equals("C", AppGlobal.getInstance().getServerPlanBean().deviceType) || TextUtils.equals("D", AppGlobal.getInstance().getServerPlanBean().deviceType));
    }

    public boolean isPhoneDevice() {
        // Compares the raw OnlineApplication.deviceType. Unlike getmDeviceType there is no PAD
        // fallback, so an unset type gives false.
        return DeviceType.PHONE == OnlineApplication.deviceType;
    }

    private String readyBannerUrl;

    public void setReadyBannerUrl(String url) {
        readyBannerUrl = url;
    }

    public String getReadyBannerUrl() {
        return readyBannerUrl;
    }

    private String rankBannerUrl;

    public void setRankBannerUrl(String url) {
        rankBannerUrl = url;
    }

    public String getRankBannerUrl() {
        return rankBannerUrl;
    }

    private WhiteListBean whiteListBean;

    public WhiteListBean getWhiteListBean() {
        if (whiteListBean == null) {
            whiteListBean = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_whitelistbean", WhiteListBean.class);
        }
        return whiteListBean;
    }

    public void setWhiteListBean(WhiteListBean whiteListBean) {
        this.whiteListBean = whiteListBean;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_whitelistbean",whiteListBean);
    }


    //RTC信息，不做持久化
    private RtcInfo mRtcInfo;

    /**
     * Kept only in memory with no storage key; release() sets it back to null.
     */
    public RtcInfo getRtcInfo() {
        return mRtcInfo;
    }

    public void setRtcInfo(RtcInfo rtcInfo) {
        this.mRtcInfo = rtcInfo;
    }



    //分班加入前信息
    private GroupInfo mGroupInfo;

    //分班加入前信息
    public void setmGroupInfo(GroupInfo mGroupInfo) {
        this.mGroupInfo = mGroupInfo;
    }

    //分班加入前信息

    public GroupInfo getmGroupInfo() {
        // Kept only in memory, unlike the class and live info beans above.
        return mGroupInfo;
    }

    /**
     * 是否打开金钻的开关
     * 返回true，背题过程中才按住主讲说话可获得金钻奖励；返回false，背题过程中按住主讲说话获得的收集进度不满足20秒，不会获得金钻奖励。
     */
    public boolean isPressDiamondOpened() {
        // Returns false whenever any link in the serverConfig → mClassConfig → groupingAchievement
        // chain is missing.
        ServerConfig serverConfig = getServerConfig();
        if (null != serverConfig && null != serverConfig.mClassConfig && null != serverConfig.mClassConfig.groupingAchievement) {
            return serverConfig.mClassConfig.groupingAchievement.pressSpeakRewardEnable;
        }
        return false;
    }

    /**
     * 背题过程中需按住主讲说话的时间，单位ms
     */
    public long getPressDiamondHoldTime() {
        // The server threshold is in seconds and is turned into milliseconds. For example, 15
        // gives 15,000 ms. Zero, a negative value or a missing config falls back to 20 × 1000 =
        // 20,000 ms.
        ServerConfig serverConfig = getServerConfig();
        if (null != serverConfig && null != serverConfig.mClassConfig && null != serverConfig.mClassConfig.groupingAchievement) {
            long pressSpeakRewardThreshold = serverConfig.mClassConfig.groupingAchievement.pressSpeakRewardThreshold;
            if (pressSpeakRewardThreshold > 0){
                return pressSpeakRewardThreshold * 1000;
            }
        }
        return 20 * 1000;
    }

    /**
     * 注意，每次调用此方法会删除过期数据
     * 获取本节课、该用户的 "背题过程中按住主讲说话" 的金钻收集进度状态
     * @return true : 已获得过金钻， false 刚开始收集、还没收集完毕.注意只是背题过程中按住说话的金钻状态，不是小班课所有的金钻
     */
    public boolean getPressDiamondState() {
        // Steps: build this lesson's key, load the shared map, drop entries past INVALID_MAX, save
        // the map back if anything was dropped, then look up the key.
        boolean pressDiamondState = false;
        try {
            //对当前liveID ，当前stuID 进行标识
            LiveInfo liveInfo = getmLiveInfo();
            // When live info is missing, the key is built from an empty live id and end time 0.
            // Such an entry is purged on the next read, because its age is measured from time 0.
            String liveId = "";
            long liveEndTime = 0;
            if (liveInfo != null) {
                liveId = liveInfo.liveId;
                liveEndTime = liveInfo.liveEndtime;
            }
            String stuId = "";
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                stuId = String.valueOf(userInfo.stuId);
            }
            // For example, liveId "L1", stuId "45" and end time 5000 give the key "L1_45_5000".
            String key = getPressCacheKey(liveId, stuId, liveEndTime);
            String pressDiamondjson = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(PRESS_DIAMOND_COUNT, "");
            Map<String, Boolean> paraMap = new HashMap<>();
            if (!TextUtils.isEmpty(pressDiamondjson)) {
                // Gson rebuilds the stored JSON object as a plain HashMap, so each value is the
                // Boolean that setPressDiamondState wrote.
                paraMap = GsonUtils.parseJsonWithGson(pressDiamondjson, paraMap.getClass());
            }
            Map<String, Boolean> resultMap = new HashMap<>();
            // Copies only the unexpired entries into resultMap while counting the expired ones.
            Iterator<String> iterator = paraMap.keySet().iterator();
            int invalidCount = 0;//过期数量
            while (iterator.hasNext()) {
                String pressKey = iterator.next();
                long createTime = 0;
                try {
                    if (!TextUtils.isEmpty(pressKey)) {
                        // "L1_45_5000".split("_") gives ["L1", "45", "5000"], so array[2] is the
                        // end time 5000. Keys with fewer than three parts, or a non-numeric third
                        // part, leave createTime at 0.
                        String[] array = pressKey.split("_");
                        if (array.length > 2) {
                            createTime = Long.parseLong(array[2]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //存储过期时间，超期24小时的数据删除掉，防止堆积
                if (System.currentTimeMillis() - createTime > INVALID_MAX) {
                    invalidCount++;
                    continue;
                }
                resultMap.put(pressKey, paraMap.get(pressKey));
            }
            //有过期数据的时候更新
            if (invalidCount > 0) {
                String newJson = GsonUtils.mapToJson(resultMap);
                SpUtil.getInstance(OnlineApplication.APPLICATION).putString(PRESS_DIAMOND_COUNT, newJson);
            }
            // The lookup uses paraMap, the map as loaded, so an entry purged during this call can
            // still answer it once. A missing key gives false.
            Boolean tempB = paraMap.get(key);
            if (tempB != null) {
                pressDiamondState = tempB;
            }
        } catch (Exception e) {
            // Any failure, including while parsing the stored JSON, is swallowed and the state
            // reads as false.
            e.printStackTrace();
        }
        return pressDiamondState;
    }

    /**
     * Pressed表示已获得金钻，false表示还没收集满足金钻条件
     *
     * @param pressed
     */
    public void setPressDiamondState(boolean pressed) {
        // Uses the same key recipe as getPressDiamondState, so a value set here is the one read
        // there. The whole map is read, changed and written back without purging expired entries;
        // that is left to the getter.
        try {
            LiveInfo liveInfo = getmLiveInfo();
            String liveId = "";
            long liveEndTime = 0;
            if (liveInfo != null) {
                liveId = liveInfo.liveId;
                liveEndTime = liveInfo.liveEndtime;
            }
            String stuId = "";
            UserInfo userInfo = getUserInfo();
            if (userInfo != null) {
                stuId = String.valueOf(userInfo.stuId);
            }
            String key = getPressCacheKey(liveId, stuId, liveEndTime);
            String pressDiamondjson = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(PRESS_DIAMOND_COUNT, "");
            Map<String, Boolean> paraMap = new HashMap<>();
            if (!TextUtils.isEmpty(pressDiamondjson)) {
                paraMap = GsonUtils.parseJsonWithGson(pressDiamondjson, paraMap.getClass());
            }
            // Guards the put below in case parsing produced no map.
            if (paraMap == null) {
                paraMap = new HashMap<>();
            }
            paraMap.put(key, pressed);
            String newJson = GsonUtils.mapToJson(paraMap);
            SpUtil.getInstance(OnlineApplication.APPLICATION).putString(PRESS_DIAMOND_COUNT, newJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the three values with underscores. Because the end time is part of the key, the same
     * live and student with a different end time get separate entries, and the getter reads that
     * end time back for expiry.
     */
    private String getPressCacheKey(String liveId, String stuId, long liveEndTime) {
        StringBuilder keyBuilder = new StringBuilder();
        //liveID ，当前stuID 进行标识
        keyBuilder.append(liveId);
        keyBuilder.append("_");
        keyBuilder.append(stuId);
        //结束时间也加上
        keyBuilder.append("_");
        keyBuilder.append(liveEndTime);
        return keyBuilder.toString();
    }
    public String getCurrentStuId() {
        UserInfo userInfo = getUserInfo();
        // Returns "" rather than null when no user info is stored or restorable.
        return null!=userInfo ? String.valueOf(userInfo.stuId) : "";
    }

    /**
     * 每个手机的唯一设备id
     * @return
     */
    public String getDeviceId() {
        // Returns the stored id when present, so the value is created only once per preferences
        // store.
        String deviceId = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            // The seed is a random UUID plus the current milliseconds, joined by an underscore.
            deviceId = UUID.randomUUID().toString()+"_"+System.currentTimeMillis();
            try {
                // The seed is replaced by its MD5 digest in hex. If hashing throws, the raw seed
                // is kept and stored as the id instead.
                deviceId = MD5Utils.toHexString(MD5Utils.encode(deviceId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saved so later calls, including those in later processes, return this same id.
            SpUtil.getInstance(OnlineApplication.APPLICATION).putString(DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * 这个界面是小班课主界面显示的Model
     * 小班课分组加入命令缓存
     */
    private volatile String smallClassGroupStatus;

    /**
     * 此broadcast小班课分组界面显示Model
     * @param smallClassGroupStatus
     */
    public void setSmallClassGroupStatus(String smallClassGroupStatus){
        this.smallClassGroupStatus=smallClassGroupStatus;
    }

    /**
     * 此broadcast小班课分组界面显示Model
     * @return
     */
    public String getSmallClassGroupStatus(){
        return smallClassGroupStatus;
    }
    /**
     * 分组讨论 action缓存
     */
    private volatile String groupDiscussAction;

    public String getGroupDiscussAction() {
        return groupDiscussAction;
    }

    public void setGroupDiscussAction(String groupDiscussAction) {
        this.groupDiscussAction = groupDiscussAction;
    }

    /**
     * 分组讨论 action 时间上报缓存
     */
    private volatile long groupDiscussActionTime;

    public long getGroupDiscussActionTime() {
        return groupDiscussActionTime;
    }

    public void setGroupDiscussActionTime(long groupDiscussActionTime) {
        this.groupDiscussActionTime = groupDiscussActionTime;
    }

    //老师进入的分组讨论id
    private volatile int teacherEnterDiscussId = 0;

    public int getTeacherEnterDiscussId() {
        return teacherEnterDiscussId;
    }

    public void setTeacherEnterDiscussId(int teacherEnterDiscussId) {
        this.teacherEnterDiscussId = teacherEnterDiscussId;
    }


    //设置一次进度组号
    private volatile int myCurrentGroupId = 0;

    public int getMyCurrentGroupId() {
        return myCurrentGroupId;
    }

    public void setMyCurrentGroupId(int myCurrentGroupId) {
        this.myCurrentGroupId = myCurrentGroupId;
    }

    //设置一次进度组名
    private volatile String myCurrentGroupName = "";

    public String getMyCurrentGroupName() {
        return myCurrentGroupName;
    }

    public void setMyCurrentGroupName(String myCurrentGroupName) {
        this.myCurrentGroupName = myCurrentGroupName;
    }
    /*辅导老师的id和liveId，这两个id唯一标识一个分班上课*/
    public String getTutorChannelId() {
        // Builds "tutorId_liveId": tutor "T9" and live "L1" give "T9_L1". It returns "" when
        // either id is missing. mTeacherInfo is the same object as teacherInfo here, because the
        // getter has just filled it.
        TeacherInfo teacherInfo=getmTeacherInfo();
        if (null!=teacherInfo && !TextUtils.isEmpty(teacherInfo.tutorId)){
            LiveInfo liveInfo=getmLiveInfo();
            if (null!=liveInfo && !TextUtils.isEmpty(liveInfo.liveId)){
                return mTeacherInfo.tutorId+"_"+liveInfo.liveId;
            }
        }
        return "";
    }

    /**
     * Same two ids in the opposite order: tutor "T9" and live "L1" give "L1_T9". It returns ""
     * when either is missing.
     */
    public String getBackTutorChannelId() {
        //回放的频道id格式为liveId_tutorId
        LiveInfo liveInfo=getmLiveInfo();
        if (null!=liveInfo && !TextUtils.isEmpty(liveInfo.liveId)){
            TeacherInfo teacherInfo=getmTeacherInfo();
            if (null!=teacherInfo && !TextUtils.isEmpty(teacherInfo.tutorId)){
                return liveInfo.liveId+"_"+mTeacherInfo.tutorId;
            }
        }
        return "";
    }

    private int bigGroupId;
    private int groupId;

    public int getBigGroupId() {
        return bigGroupId;
    }

    public void setBigGroupId(int bigGroupId) {
        this.bigGroupId = bigGroupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * 小班课回放，关联小班课互动模版缓存
     */
    private volatile  Map<String, InteractionTemplateMapInfo> templateMap;
    public Map<String, InteractionTemplateMapInfo> getTemplateMap() {
        return templateMap;
    }
    /**
     * The map is stored by reference, so changes the caller makes to it afterwards show through
     * getTemplateMap.
     */
    public void setTemplateMap(Map<String, InteractionTemplateMapInfo> templateMap) {
        this.templateMap = templateMap;
    }

    private ClassCommonConfig mClassCommonConfig;

    /**
     * Rebuilt from storage only while the field is null, for example at startup or after
     * clearCommonConfig.
     */
    private ClassCommonConfig getClassCommonConfig() {

        if (mClassCommonConfig == null) {
            mClassCommonConfig = AppGlobalUtil.recoveryObjectFromJson("ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSCOMMONCONFIG", ClassCommonConfig.class);
        }

        return mClassCommonConfig;
    }

    /**
     * Creates a blank config without reading storage first. Every common-config setter goes
     * through here and none of them calls saveObjectJson, so values set this way live only in
     * memory until clearCommonConfig.
     */
    private ClassCommonConfig setOrCreateClassCommonConfig() {
        if (mClassCommonConfig == null) {
            mClassCommonConfig = new ClassCommonConfig();
        }

        return mClassCommonConfig;
    }

    /**
     * After this, the next getter call goes back to the storage key. If nothing is stored there,
     * the getters return their defaults (false, "", -1 or empty).
     */
    public void clearCommonConfig() {

        mClassCommonConfig = null;

    }

    public void setIsPlayBack(boolean isPlayBack) {

        setOrCreateClassCommonConfig().setPlayBack(isPlayBack);

    }

    public boolean isPlayBack() {

        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isPlayBack();
        } else {
            return false;
        }
    }



    public void setIsAudit(boolean isAudit) {

        setOrCreateClassCommonConfig().setAudit(isAudit);

    }

    public boolean isAudit() {

        // On any device type other than PHONE this returns false, whatever the stored flag says.
        // getmDeviceType never returns null, so calling name() here cannot fail.
        if (!DeviceType.PHONE.name().equals(getmDeviceType().name())){
            return false;
        }
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isAudit();
        } else {
            return false;
        }

    }


    public boolean isLive() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isLive();
        } else {
            return false;
        }
    }


    public void setIsLive(boolean isLive) {

        setOrCreateClassCommonConfig().setIsLive(isLive);

    }


    public boolean isEmergency() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isEmergency();
        } else {
            return false;
        }
    }


    public void setEmergency(boolean emergency) {

        setOrCreateClassCommonConfig().setEmergency(emergency);

    }

    private EmergencyUrlModel emergencyUrlModel;

    public EmergencyUrlModel getEmergencyUrlModel() {
        if (emergencyUrlModel == null) {
            emergencyUrlModel = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_emergencyurlmodel", EmergencyUrlModel.class);
        }
        return emergencyUrlModel;
    }

    public void setEmergencyUrlModel(EmergencyUrlModel emergencyUrlModel) {
        this.emergencyUrlModel = emergencyUrlModel;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_emergencyurlmodel", emergencyUrlModel);
    }


    public String getOnlineAppVersion() {

        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getOnlineAppVersion();
        } else {
            return "";
        }
    }

    public void setOnlineAppVersion(String onlineAppVersion) {

        setOrCreateClassCommonConfig().setOnlineAppVersion(onlineAppVersion);

    }

    public String getOnlineAarVersion() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getOnlineAarVersion();
        } else {
            return "";
        }
    }

    public void setOnlineAarVersion(String onlineAarVersion) {

        setOrCreateClassCommonConfig().setOnlineAarVersion(onlineAarVersion);

    }


    public String getLiveAarVersion() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getLiveAarVersion();
        } else {
            return "";
        }
    }

    public void setLiveAarVersion(String liveAarVersion) {

        setOrCreateClassCommonConfig().setLiveAarVersion(liveAarVersion);

    }

    public boolean isRemote() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isRemote();
        } else {
            return false;
        }
    }


    public void setRemote(boolean isRemote) {

        setOrCreateClassCommonConfig().setRemote(isRemote);

    }


    public boolean isHaveTargetEncourage() {

        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.isHaveTargetEncourage();
        } else {
            return false;
        }
    }

    public void setHaveTargetEncourage(boolean isHaveTargetEncourage) {

        setOrCreateClassCommonConfig().setHaveTargetEncourage(isHaveTargetEncourage);
    }

    public int getOneselfMode() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getOneselfMode();
        } else {
            // Returns -1 as the "no config" value, the same as getCurrentMode.
            return -1;
        }
    }

    public void setOneselfMode(int oneselfMode) {

        setOrCreateClassCommonConfig().setOneselfMode(oneselfMode);
    }


    public int getCurrentMode() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getCurrentMode();
        } else {
            return -1;
        }
    }

    public void setCurrentMode(int currentMode) {
        setOrCreateClassCommonConfig().setCurrentMode(currentMode);

    }

    public void setCurriculumNo(String curriculumNo) {
        setOrCreateClassCommonConfig().setCurriculumNo(curriculumNo);

    }

    public String getCurriculumNo() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getCurriculumNo();
        } else {
            return "";
        }
    }

    public int[] getTeamFlag() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getTeamFlag();
        } else {
            // Returns a new empty array each time when there is no config, never null.
            return new int[0];
        }
    }

    public void setTeamFlag(int[] teamFlag) {
        setOrCreateClassCommonConfig().setTeamFlag(teamFlag);

    }

    public void setOkHttpHeader(Map<String, String> headers) {
        setOrCreateClassCommonConfig().setOkHttpHeader(headers);

    }

    public Map<String, String> getOkHttpHeader() {
        ClassCommonConfig classCommonConfig = getClassCommonConfig();
        if (classCommonConfig != null) {
            return classCommonConfig.getOkHttpHeader();
        } else {
            // The empty map returned with no config is not stored, so headers a caller adds to it
            // are lost.
            return new HashMap<>();
        }
    }


    private String mGuid;

    /**
     * Synchronized so that two first calls cannot each create and save a different UUID. MMKV is
     * checked first when it holds the key; otherwise PreferenceUtil is read. A newly generated
     * UUID is written only to PreferenceUtil.
     */
    public synchronized String initUUID() {
        if(MMKVUtils.Companion.getInstance().contains("online_preference_key_app_global_uuid")){
            mGuid = MMKVUtils.Companion.getInstance().getString("online_preference_key_app_global_uuid");
        }else {
            mGuid = PreferenceUtil.getStr(application,
                    "online_preference_key_app_global_uuid");
        }

        if (TextUtils.isEmpty(mGuid)) {
            mGuid = UUID.randomUUID().toString();
            PreferenceUtil.put(application, "online_preference_key_app_global_uuid", mGuid);
        }
        return mGuid;
    }

    public String getUUID() {
        // Fast path without locking once mGuid is set; an empty value falls through to the
        // synchronized initUUID.
        if (TextUtils.isEmpty(mGuid)) {
            return initUUID();
        } else {
            return mGuid;
        }
    }


    /**
     *
     * @return 辅导或主讲的pomelo连接是否被踢出
     */
    public boolean kickOut() {
        // True when either the tutor or the lecturer connection reports a kick, and the tutor is
        // checked first.
        return  TutorPomeloManager.getInstance().kickOut() || LecturerPomeloManager.getInstance().kickOut();
    }

    /**
     * 是否检验过互动结束时调用
     */
    private boolean checkInteractVersion = false;

    public boolean isCheckInteractVersion() {
        return checkInteractVersion;
    }

    public void setCheckInteractVersion(boolean checkInteractVersion) {
        this.checkInteractVersion = checkInteractVersion;
    }


    /**
     * Resets only per-session in-memory state: RTC info, the common config and four flags.
     * Persisted beans, the student cache and the other fields keep their values.
     */
    public static void release() {
        AppGlobal.getInstance().setRtcInfo(null);
        AppGlobal.getInstance().clearCommonConfig();
        AppGlobal.getInstance().isTutorLivestreaming=false;
        AppGlobal.getInstance().isSharingScreen=false;
        AppGlobal.getInstance().rtcScreenShareAction=null;
        AppGlobal.getInstance().isPomeloKick=false;
    }

    private AccompanyInfoBean accompanyInfoBean;

    public AccompanyInfoBean getAccompanyInfoBean() {
        return accompanyInfoBean;
    }

    public void setAccompanyInfoBean(AccompanyInfoBean accompanyInfoBean) {
        this.accompanyInfoBean = accompanyInfoBean;
    }

    private AccompanyInfo mCompanyLearningInfo;

    public AccompanyInfo getmCompanyLearningInfo() {
        if (mCompanyLearningInfo == null) {
            mCompanyLearningInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_companylearninginfo", AccompanyInfo.class);
        }

        return mCompanyLearningInfo;
    }

    public void setmCompanyLearningInfo(AccompanyInfo mCompanyLearningInfo) {
        this.mCompanyLearningInfo = mCompanyLearningInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_companylearninginfo", mCompanyLearningInfo);
    }

    /**
     * A boxed Boolean: the setter accepts null, so the getter can return null even though the
     * field starts as false.
     */
    private Boolean isAccompanyAudioVideoChating = false;

    public Boolean getAccompanyAudioVideoChating() {
        return isAccompanyAudioVideoChating;
    }

    public void setAccompanyAudioVideoChating(Boolean isAccompanyAudioVideoChating) {
        this.isAccompanyAudioVideoChating = isAccompanyAudioVideoChating;
    }


    private Boolean isCompanylearnDuring = false;//是否处于伴学互动中

    public Boolean getCompanylearnDuring() {
        return isCompanylearnDuring;
    }

    public void setCompanylearnDuring(Boolean isCompanylearnDuring) {
        this.isCompanylearnDuring = isCompanylearnDuring;
    }

    private Boolean isBackAttentionMode = false;

    public Boolean getBackAttentionMode() {
        return isBackAttentionMode;
    }

    public void setBackAttentionMode(Boolean BackAttentionMode) {
        this.isBackAttentionMode = BackAttentionMode;
    }


    private Boolean isBack4_3Mode = false;
    public Boolean getBack4_3Mode() {
        return isBack4_3Mode;
    }

    public void setBack4_3Mode(Boolean isBack4_3Mode) {
        this.isBack4_3Mode = isBack4_3Mode;
    }


    private Boolean isGraffitiAuth = false;
    public Boolean getGraffitiAuth() {
        return isGraffitiAuth;
    }
    public void setGraffitiAuth(Boolean GraffitiAuth) {
        this.isGraffitiAuth = GraffitiAuth;
    }

    /**
     * Public field with no getter, setter or persistence; it is written and read directly.
     */
    public String mInteractionTemplateInfoString;





    public boolean hasLongCanvas;   //是否有超出范围的画板
    public boolean isBigClass;      //是否是大班课
    public boolean isGroupClassHideChat;//是否是分班课隐藏聊天Icon
    public boolean isBackPlayVideo;//是否是回放
    public boolean isDrag; //是否正在拖拽
    public int seatSer = 1;//幻灯片位置
    public boolean defaultSetting = true;//是否需要设置默认模式
    public boolean isTutorLivestreaming;//是否在连麦上课
    public boolean isSharingScreen;//是否在投屏上课
    public boolean isLecturerWeb;   //是不是WEB课对应的主播

    /**
     * 是否使用新的答题SDK  默认用新的
     */
    public boolean useNewQuestionSDK = true;


    public boolean isPomeloKick;
    /**
     * 课堂笔记入口  设置项
     */
    private NoteGraffitiSettingInfo noteGraffitiSettingInfo;

    public void setNoteGraffitiSettingInfo(NoteGraffitiSettingInfo noteGraffitiSettingInfo) {
        this.noteGraffitiSettingInfo = noteGraffitiSettingInfo;
    }

    /**
     * 判断是否是分班课pad的16：9样式
     *
     * @return
     */
    public boolean IsGroupClassPadType() {
        // True only when all three hold: group-class live type, PAD device type and a 16:9 layout
        // mode.
        if (getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.GROUP_CLASS
                && getInstance().getmDeviceType() == DeviceType.PAD
                && LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return true;
        }
        return false;
    }

    /**
     * 是否是最后一题设置可点击
     *
     * @return
     */
    public boolean IsLastQueCanClick() {
        try {
            // True only for UI version "v2" outside playback. A missing config anywhere along the
            // chain throws, and the exception is caught and turned into false.
            if (null != getServerConfig().mInteactionConfig.uiV && getServerConfig().mInteactionConfig.uiV.uiVersion.equals("v2") &&!isBackPlayVideo) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 课堂笔记入口  设置项
     *
     * @return
     */
    public NoteGraffitiSettingInfo getNoteGraffitiSettingInfo() {
        return noteGraffitiSettingInfo;
    }

    /**
     * 判断当前班级的白板类型，是否是1v1的白板类型
     *
     * @return 是1v1并且是白板
     */

    public boolean getIsWhiteBoardType() {
        // Reads the mClassStatusAndConf field directly rather than calling getClassStatus, so a
        // status saved in storage but not yet loaded counts as absent and gives false.
        return null != mClassStatusAndConf && null != mClassStatusAndConf.whiteboardConfig &&
                mClassStatusAndConf.whiteboardConfig.open && !TextUtils.isEmpty(mClassStatusAndConf.whiteboardConfig.appId) && is1v1LiveType();//是否是1v1白板类型

    }

    /**
     * 不是白板课且web涂鸦开启
     */
    public boolean isWebGraffitiType(){
        // Requires that the lesson is not a whiteboard lesson, so this and getIsWhiteBoardType are
        // never true at the same time; both also require is1v1LiveType.
        return !getIsWhiteBoardType() && null != mClassStatusAndConf && null != mClassStatusAndConf.getMarsConfig() &&
                mClassStatusAndConf.getMarsConfig().getWebGraffitiStatus() && is1v1LiveType();
    }



    /**
     * 是否是1v1类型
     *
     * @return
     */
    public boolean is1v1LiveType() {
        // A 1v1 live type alone is not enough; the course info must also exist and have courseType
        // 0.
        return getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS)
                && getInstance().getCourseInfo() != null
                && getInstance().getCourseInfo().courseType == 0;
    }

    private GraffitiInfo graffitiInfo;

    public GraffitiInfo getGraffitiInfo() {
        // Never returns null: when nothing is stored, a blank GraffitiInfo is used in memory
        // without being saved.
        if (graffitiInfo == null) {
            graffitiInfo = AppGlobalUtil.recoveryObjectFromJson("online_preference_key_app_global_graffiti_info", GraffitiInfo.class);
        }
        if (null==graffitiInfo){
            graffitiInfo=new GraffitiInfo();
        }
        return graffitiInfo;
    }

    public void setGraffitiInfo(GraffitiInfo graffitiInfo) {
        this.graffitiInfo = graffitiInfo;
        AppGlobalUtil.saveObjectJson("online_preference_key_app_global_graffiti_info", graffitiInfo);
    }


    private MultiHostConfigBean mMultiHostConfigBean;

    public MultiHostConfigBean getmMultiHostConfigBean() {
        return mMultiHostConfigBean;
    }

    public void setmMultiHostConfigBean(MultiHostConfigBean mMultiHostConfigBean) {
        this.mMultiHostConfigBean = mMultiHostConfigBean;
    }

    /**
     * 获取web课件主机地址
     */
    public String getInteractionWebHost() {
        // Prefers a non-empty primary host, then the first secondary host, and returns null when
        // neither is set.
        if (mMultiHostConfigBean != null && mMultiHostConfigBean.getInteractionWebHostConfig() != null) {
            MultiHostConfigBean.InteractionWebHostConfig mInteractionWebHostConfig = mMultiHostConfigBean.getInteractionWebHostConfig();
            String primary = mInteractionWebHostConfig.getPrimary();

            if (primary != null && !primary.isEmpty()) {
                return primary;
            }

            List<String> mSecondary = mInteractionWebHostConfig.getSecondary();
            if (mSecondary != null && !mSecondary.isEmpty()) {
                return mSecondary.get(0);
            }

        }
        return null;
    }


    public boolean isAfterClass() {
        ClassStatusAndConf status = AppGlobal.getInstance().getClassStatus();
        // The lesson counts as over only when liveStatus is exactly "end"; a missing status or
        // classStatus gives false.
        return null != status && null != status.classStatus
                && TextUtils.equals(status.classStatus.liveStatus, "end");
    }


    /**
     * 是否是学习机设备
     *
     * @return
     */
    public boolean isLearningMachine() {
        boolean islearningMachine = false;
        // Device models are matched by substring, so a server entry "X1" matches the model "X1
        // Pro". Empty entries and an empty model never match.
        String phoneModel = DeviceInfoUtility.getPhoneModel(false); //当前手机的设备型号

        // Reads the mServerConfig field directly, so a config not yet loaded through
        // getServerConfig makes this return false.
        if (null != mServerConfig && null != mServerConfig.mClassConfig
                && null != mServerConfig.mClassConfig.courseReady
                && null != mServerConfig.mClassConfig.courseReady.learningMachine) {
            for (String learnMachine : mServerConfig.mClassConfig.courseReady.learningMachine) {
                if (!TextUtils.isEmpty(learnMachine) && !TextUtils.isEmpty(phoneModel) && phoneModel.contains(learnMachine)) {
                    islearningMachine = true;
                    break;
                }
            }

        }
        return islearningMachine;
    }
    /**
     * 缓存学生信息
     * 优化：从全局变量Map中获取StudentModel，避免每次从SP初始化，耗时
     * @param model
     */
    public synchronized void updateStudentInfo(StudentModel model) {
        // The cache is a static ArrayMap, which is not thread-safe, so every access goes through
        // synchronized methods that lock on the single instance. Entries with an empty id are
        // ignored, and a repeated id replaces the earlier model.
        Log.e("AppGlobal","缓存学生信息 -> AppGlobal updateStudentInfo");
        String id = model.getId();

        if(TextUtils.isEmpty(id)){
            return;
        }

        cacheStudentMap.put(id, model);
    }

    /**
     * 获取缓存的学生信息
     * @param id
     * @return
     */
    public synchronized StudentModel getStudentInfo(String id){
        Log.e("AppGlobal","获取学生信息 -> AppGlobal getStudentInfo");
        // Returns null for an id that is not cached.
        return cacheStudentMap.get(id);
    }
    public synchronized List<StudentModel> getStudentInfoList(){
        // Returns a snapshot copy, so later cache updates do not change a list a caller already
        // holds.
        return new ArrayList(cacheStudentMap.values());
    }

    public synchronized void removeStudentInfo(String id){

        cacheStudentMap.remove(id);
    }

    public synchronized void clearStudentInfo(){
        // Empties the whole static cache; release() does not call this.
        cacheStudentMap.clear();
    }
    //-----------------end 原AppGlobal内数据----------------------


    //--------------------------start大班课内部使用的数据START-----------------------------------


    /**
     * 是否存在主观题
     * true 存在主观题
     * false 不存在主观题
     */
    private boolean isHaveSubjective;

    /**
     * 是否存在听力
     * true 存在听力
     * false 不存在听力
     */
    private boolean isHaveListening;

    private boolean isScreencast;

    private boolean isCapturePic;


    public void setHaveSubjective(boolean isHaveSubjective) {
        this.isHaveSubjective = isHaveSubjective;
    }


    public void setHaveListening(boolean isHaveListening) {
        this.isHaveListening = isHaveListening;
    }


    public boolean isHaveSubjective() {
        return isHaveSubjective;
    }

    public boolean isHaveListening() {
        return isHaveListening;
    }

    public boolean isScreencast() {
        return isScreencast;
    }


    public boolean isCapturePic() {
        return isCapturePic;
    }

    public void setScreencast(boolean screencast) {
        isScreencast = screencast;
    }

    public void setCapturePic(boolean capturePic) {
        isCapturePic = capturePic;
    }


    //--------------------------end大班课内部使用的数据End-----------------------------------

}
