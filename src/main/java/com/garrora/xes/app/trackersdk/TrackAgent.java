/*
 * Process-wide entry point of the tracking SDK, reached through a lazily created singleton.
 * Callers set it up once with init, which sets the shared TrackConfig statics and the upload URL,
 * and starts DataCollector and TrackSupport. The track and trackWithContext methods check
 * TrackConfig.CAN_GET_PRIVACY and then hand events to DataCollector.collectData. The context
 * variants first add page_id and cid. Other methods mostly forward property, strategy and session
 * calls to DataCollector, TrackConfig or TrackSPUtil, so most of the state lives in those classes
 * rather than here.
 */
package com.garrora.xes.app.trackersdk;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.asm.TrackMethod;
import com.garrora.xes.app.trackersdk.asm.inter.IVisualizedAgent;
import com.garrora.xes.app.trackersdk.collecter.DataCollector;
import com.garrora.xes.app.trackersdk.collecter.TrackConfig;
import com.garrora.xes.app.trackersdk.collecter.inter.ITrackEvent;
import com.garrora.xes.app.trackersdk.database.TrackSupport;
import com.garrora.xes.app.trackersdk.net.UploadTrack;
import com.garrora.xes.app.trackersdk.util.ContextHelper;
import com.garrora.xes.app.trackersdk.util.DeviceUtil;
import com.garrora.xes.app.trackersdk.util.Util;
import com.garrora.xes.app.trackersdk.util.sp.TrackSPUtil;
import com.elbevio.basedatasupport.inter.ABListener;

import java.util.HashMap;
import java.util.Map;

public class TrackAgent implements ITrackEvent {

    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    private static TrackAgent sTrackAgent;
    private Context mContext;
    /**
     * Guards the one-time part of init; later init calls only refresh the context and the privacy
     * flag.
     */
    private boolean isInit = false;
    private boolean isDebug;
    private TrackMethod trackMethod;
    /**
     * Device identifier handed out by getDeviceID: the caller-supplied id, a generated one, or a
     * gid passed to setCanGetPrivacy.
     */
    private String mDeviceId;
    private IVisualizedAgent mIVisualizedAgent;

    private TrackAgent() {
    }

    public static TrackAgent getInstance() {
        if (sTrackAgent == null) {
            synchronized (TrackAgent.class) {
                // Second check inside the lock, so two threads racing past the first check still
                // create only one instance.
                if (sTrackAgent == null) {
                    sTrackAgent = new TrackAgent();
                }
            }
        }
        return sTrackAgent;
    }

    /**
     * init
     *
     * @param isDebug     is debug mode
     */
    public void init(Application application, boolean isDebug, String url) {
        init(application, isDebug, url, "", "", false);
    }

    /**
     * Delegates with empty deviceId, so a device id is generated, and with uploads of stored data
     * started at init.
     */
    public void init(Application application, boolean isDebug, String url, String projectId) {
        init(application, isDebug, url, projectId, "", false);
    }


    /**
     * 先设置隐私开关，再初始化
     */
    public void init(Application application, boolean isDebug, String url, String projectId, String deviceId, boolean canGetPrivacy, boolean isUploadOfflineTrack) {
        // The flag is set before delegating because init passes TrackConfig.CAN_GET_PRIVACY to
        // TrackSupport.
        TrackConfig.CAN_GET_PRIVACY = canGetPrivacy;
        init(application, isDebug, url, projectId, deviceId, isUploadOfflineTrack);

    }

    public void init(Application application, boolean isDebug, String url, String projectId, String deviceId, boolean isUploadOfflineTrack) {
        if (application == null) {
            throw new NullPointerException("Track SDK init context can not be null");
        }
        // The context and the privacy flag are updated on every call, even one that returns early
        // because setup already ran.
        this.mContext = application.getApplicationContext();
        TrackSupport.getInstance().setCanGetPrivacy(TrackConfig.CAN_GET_PRIVACY);
        if (isInit) {
            return;
        }
        isInit = true;
        TrackConfig.IS_DEBUG = isDebug;
        TrackSupport.getInstance().trackInit(application, isDebug);
        DataCollector.getInstance().init(mContext);
        //保存deviceId
        mDeviceId = deviceId;
        // An empty deviceId means the SDK generates its own from the application context.
        if (TextUtils.isEmpty(deviceId)) {
            mDeviceId = DeviceUtil.generateDevId(mContext);
        } else {
            mDeviceId = deviceId;
        }

        // "-" counts as no project id, so TrackConfig.TRACK_PROJECT_ID keeps its prior value for
        // both null and "-".
        if (!TextUtils.isEmpty(projectId) && !"-".equals(projectId)) {
            TrackConfig.TRACK_PROJECT_ID = projectId;
        }
        TrackConfig.PROJECT_VERSION = Util.getVersionName(mContext);
        trackMethod = new TrackMethod();
        TrackSupport.getInstance().addMethodEvent(trackMethod);
        this.isDebug = isDebug;

        // The built-in test or production endpoint is chosen by isDebug; a non-empty url argument
        // then overrides either one.
        if (isDebug) {
            TrackConfig.URL = "https://analytics-test.tracker.example/uploadMessage";
        } else {
            TrackConfig.URL = "https://analytics.tracker.example/uploadMessage";
        }

        if (!TextUtils.isEmpty(url)) {
            TrackConfig.URL = url;
        }

        // With isUploadOfflineTrack true nothing is uploaded here; the caller must later call
        // uploadTracker.
        if (!isUploadOfflineTrack) {
            //上传数据
            UploadTrack.upload(application);
        }
    }

    /**
     * 初始化设备信息
     */
    public void initDeviceMessage(String mAndroidId, String mOsVeriosn, String mDeviceName, String mManufacturer) {
        // Requires init first, because the values are stored through the application context that
        // init saves.
        if (!isInit) {
            throw new IllegalArgumentException("please init Track SDK first");
        }
        if (mContext == null) {
            return;
        }

        TrackSPUtil.putAndroidId(mContext, mAndroidId);
        TrackSPUtil.putOsVer(mContext, mOsVeriosn);
        TrackSPUtil.putDeviceName(mContext, mDeviceName);
        TrackSPUtil.putManufacturer(mContext, mManufacturer);
    }

    /**
     * 上传埋点数据
     */
    public void uploadTracker(Application application) {
        UploadTrack.upload(application);
    }


    public void setUseGzip(boolean USE_GZIP) {
        TrackConfig.USE_GZIP = USE_GZIP;
    }


    /**
     * 是否允许跟踪隐私级别的信息，如果为false，则不把跟踪用户id，user id，gid，session，动作时间等数据发出到服务器。
     */
    public void setCanGetPrivacy(boolean isCanGet) {
        //更新config里的flag
        TrackConfig.CAN_GET_PRIVACY = isCanGet;
        //更新数据库被用到的flag
        TrackSupport.getInstance().setCanGetPrivacy(TrackConfig.CAN_GET_PRIVACY);

        // A device id is generated only when privacy is allowed, none exists yet and init has
        // supplied a context; otherwise mDeviceId stays as it was.
        if (isCanGet && TextUtils.isEmpty(mDeviceId)) {
            if(mContext != null){
                mDeviceId = DeviceUtil.generateDevId(mContext);
            }
        }
    }

    /**
     * 是否允许跟踪隐私级别的信息，如果为false，则不把跟踪用户id，user id，gid，session，动作时间等数据发出到服务器。
     */
    public void setCanGetPrivacy(boolean isCanGet, String gid) {
        //更新config里的flag
        TrackConfig.CAN_GET_PRIVACY = isCanGet;
        //更新数据库被用到的flag
        TrackSupport.getInstance().setCanGetPrivacy(TrackConfig.CAN_GET_PRIVACY);
        // The gid replaces the device id even when privacy is denied, so getDeviceID then returns
        // that gid, or null if null was passed.
        mDeviceId = gid;
        // With privacy allowed and an empty gid, a generated id replaces it, provided init has
        // run.
        if (isCanGet && TextUtils.isEmpty(gid)) {
            if(mContext != null){
                mDeviceId = DeviceUtil.generateDevId(mContext);
            }
        }
    }

    /**
     * 记录页面具名事件，跟踪e,p,v,cid
     */
    @Override
    public void track(String event, Map map) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        // Events without a type are recorded as "click", with empty project id and source.
        trackReally("click", event, map);
    }


    /**
     * 记录页面具名事件，跟踪e,p,v,cid
     */
    @Override
    public void track(String type, String event, Map map) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        trackReally(type, event, map);
    }

    @Override
    public void track(String eventType, String event, String projectId, String source, Map map) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        // This is the path used by the WebView "Analytics" handler; the map may be null if the
        // page sent no ids.
        trackReally(eventType, event, map, projectId, source);
    }


    /**
     * 记录页面具名事件，跟踪e,
     */
    @Override
    public void track(String event) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        trackReally("click", event, null);
    }

    @Override
    public void trackWithContext(Object context, String event) {
        // The context variants skip the privacy check here because the private trackReally
        // overload performs it.
        trackReally(context, "click", event, "", "", null);
    }

    @Override
    public void trackWithContext(Object context, String event, Map<String, Object> map) {
        trackReally(context, "click", event, "", "", map);
    }

    @Override
    public void trackWithContext(Object context, String type, String event, Map<String, Object> map) {
        trackReally(context, type, event, "", "", map);
    }

    @Override
    public void trackWithContext(Object context, String type, String event, String projectId, String source, Map<String, Object> map) {
        trackReally(context, type, event, projectId, source, map);
    }

    /**
     * 按页面缓存额外参数
     */
    @Override
    public void trackPageStartWithExtraData(Context context, Map map) {
        DataCollector.getInstance().getExtraData().put(ContextHelper.getUrlFromContext(context), map);
    }

    /**
     * 按页面缓存额外参数
     */
    @Override
    public void trackPageStartWithExtraData(Fragment fragment, Map map) {
        // Fragment keys add the instance hash to the URL, so two instances of one fragment page
        // get separate entries. Activity entries are keyed by URL alone, and a later put for the
        // same key replaces the map.
        String key = String.format("%s_%s", ContextHelper.getUrlFromFragment(fragment), fragment.hashCode());
        DataCollector.getInstance().getExtraData().put(key, map);
    }

    /**
     * 按页面缓存额外参数
     */
    @Override
    public void trackPageStartWithExtraData(androidx.fragment.app.Fragment fragment, Map map) {
        String key = String.format("%s_%s", ContextHelper.getUrlFromFragment(fragment), fragment.hashCode());
        DataCollector.getInstance().getExtraData().put(key, map);
    }

    /**
     * 写入公共属性，该参数会跟埋点值一起上传
     *
     * @param property
     * @deprecated
     */
    @Override
    @Deprecated
    public void trackCommonProerties(Map property) {
        DataCollector.getInstance().setCommonProperties(property);
    }


    /**
     * 写入用户相关公共参数
     *
     * @param userID  当前登录用户ID
     * @param gid     当前登录用户gid
     * @param city    当前登录用户城市
     * @param grade   当前登录用户年级
     */
    @Override
    public void trackUserCommonProperties(String userID, String gid, String city, String grade, String gradeId, String cityId, Map<String, Object> extendMap) {
        // Values already in extendMap win over the named arguments, and nulls become "". For
        // example, extendMap {"city":"A"} with city "B" keeps "A". A caller's map is modified in
        // place and then passed on.
        if (extendMap == null)
            extendMap = new HashMap<>();
        if (!extendMap.containsKey("user_id"))
            extendMap.put("user_id", userID == null ? "" : userID);
        if (!extendMap.containsKey("gid"))
            extendMap.put("gid", gid == null ? "" : gid);
        if (!extendMap.containsKey("city"))
            extendMap.put("city", city == null ? "" : city);
        if (!extendMap.containsKey("grade"))
            extendMap.put("grade", grade == null ? "" : grade);
        if (!extendMap.containsKey("grade_id"))
            extendMap.put("grade_id", gradeId == null ? "" : gradeId);
        if (!extendMap.containsKey("city_id"))
            extendMap.put("city_id", cityId == null ? "" : cityId);
        DataCollector.getInstance().setCommonProperties(extendMap);
    }

    /**
     * 写入业务公共属性，该参数会跟埋点值一起上传
     *
     * @param property
     * @deprecated
     */
    @Override
    @Deprecated
    public void trackBusCommonProperties(Map property) {
        DataCollector.getInstance().setBusCommonProperties(property);
    }


    @Override
    public void trackBusinessCommonProperties(Map<String, Object> property) {
        DataCollector.getInstance().setBusCommonProperties(property);
    }

    public void addBusinessCommonProperties(Map<String, Object> property){
        // Unlike trackBusinessCommonProperties, this calls DataCollector's add method instead of
        // its set method.
        DataCollector.getInstance().addBusCommonProperties(property);
    }

    @Override
    public void clearBusCommonProperties() {
        DataCollector.getInstance().clearBusCommonProperties();
    }

    private void trackReally(Object context, String type, String event, String projectId, String source, Map<String, Object> map) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }

        // A missing map is replaced with a new one so page_id and cid can be added; existing
        // page_id or cid values supplied by the caller are kept.
        if (map == null) {
            map = new HashMap<>();
        }

        if (!map.containsKey("page_id")) {
            map.put("page_id", ContextHelper.getUrlFromObject(context));
        }

        if (!map.containsKey("cid")) {
            map.put("cid", ContextHelper.getCidFromContext(context));
        }

        DataCollector.getInstance().collectData(type, event, map, projectId, source);
    }

    private void trackReally(String type, String event, Map<String, Object> map) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        trackReally(type, event, map, "", "");
    }

    /**
     * Every public track path ends here or in the context overload, both of which call
     * DataCollector.collectData only while the privacy flag is on.
     */
    private void trackReally(String type, String event, Map<String, Object> map, String projectId, String source) {
        if (!TrackConfig.CAN_GET_PRIVACY) {
            return;
        }
        DataCollector.getInstance().collectData(type, event, map, projectId, source);
    }

    public Context getmContext() {
        return mContext;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * @param spaceTime   时间间隔策略
     * @param spaceNumber 数量间隔策略
     * @param sysTime     服务器时间
     * @deprecated 请使用 setStrategy(int spaceTime, int spaceNumber, long sysTime)
     */
    @Deprecated
    public void setStragetry(String spaceTime, String spaceNumber, long sysTime) {
        //store in SP
        TrackSPUtil.putString(mContext, "config_spacetime", spaceTime);
        // Stored only as strings in shared preferences; unlike setStrategy, this does not change
        // TrackConfig.SPACE_TIME or REPORT_NUMBER in memory.
        TrackSPUtil.putString(mContext, "config_spacenumber", spaceNumber);
        TrackSPUtil.putLong(mContext, "config_sysTime", sysTime);
        // A sysTime of 0 means no server time was supplied, so the saved local time and in-memory
        // times are left unchanged.
        if (sysTime != 0) {
            TrackSPUtil.putLong(mContext, "config_localTime", System.currentTimeMillis());
            TrackConfig.SERVER_TIME = sysTime;
            TrackConfig.INIT_LOCAL_TIME = System.currentTimeMillis();
        }
    }

    /**
     * @param spaceTime   时间间隔策略
     * @param spaceNumber 数量间隔策略
     * @param sysTime     服务器时间
     */
    public void setStrategy(int spaceTime, int spaceNumber, long sysTime) {
        //store in memory
        if (spaceTime > 0)
            TrackConfig.SPACE_TIME = spaceTime;
        // Zero or negative values are ignored, so each limit keeps its current setting; a call of
        // (0, 0, 0) changes nothing.
        if (spaceNumber > 0)
            TrackConfig.REPORT_NUMBER = spaceNumber;
        if (sysTime != 0) {
            // The server time is stored with the local clock reading taken now, pairing the two
            // moments in TrackConfig.
            TrackSPUtil.putLong(mContext, "config_localTime", System.currentTimeMillis());
            TrackConfig.SERVER_TIME = sysTime;
            TrackConfig.INIT_LOCAL_TIME = System.currentTimeMillis();
        }
    }

    private int configLocalStragetry() {
        if (isDebug) {
            return 1;
        }
        return 10;
    }

    public void setAppBackGroundTime(long time) {
        // The argument is in minutes and is kept in milliseconds, e.g. 5 becomes 5 × 60 × 1000 =
        // 300000.
        TrackConfig.BACKGROUND_TIME = time * 60 * 1000;
    }

    /**
     * 设置是否加密
     */
    public void setIsEncrypt(boolean isEncrypt) {
        TrackConfig.IS_ENCRYPT = isEncrypt;
    }

    /**
     * 设置位置标识
     */
    public void trackPosition(String position, String tm) {
        DataCollector.getInstance().collectPosition(position, tm);
    }

    public void setABListener(ABListener listener) {
        DataCollector.getInstance().setABListener(listener);
    }

    public void setAutoClickEnabled(boolean autoClickEnabled) {
        DataCollector.getInstance().setAutoClickEnabled(autoClickEnabled);
    }

    /**
     * Session, page id, gid and sequence id come live from DataCollector; only the device id is
     * held by this class.
     */
    public long getSession() {
        return DataCollector.getInstance().getSession();
    }

    public String getPageId() {
        return DataCollector.getInstance().getPageId();
    }

    public  String getGid(){
        return DataCollector.getInstance().getGid();
    }

    public int getSeqId() {
        return DataCollector.getInstance().getSeqId();
    }

    public String getDeviceID(){
        // Null before init unless set through setCanGetPrivacy, and possibly null after
        // setCanGetPrivacy(false, null).
        return mDeviceId;
    }

    public IVisualizedAgent getIVisualizedAgent() {
        return mIVisualizedAgent;
    }

    public TrackAgent setIVisualizedAgent(IVisualizedAgent IVisualizedAgent) {
        this.mIVisualizedAgent = IVisualizedAgent;
        // Returns this so the setter can be chained onto getInstance().
        return this;
    }

    public TrackMethod getTrackMethod() {
        // Null until init creates it and registers it with TrackSupport.
        return trackMethod;
    }
}
