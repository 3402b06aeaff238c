/*
 * Builds analytics event records and stores them for upload, acting as a process-wide singleton
 * that app and page lifecycle hooks call into. Every event passes through the six-argument
 * collectData, which copies the business properties on the caller's thread, then on a pool thread
 * builds a JSON record with sequence, session, sid, page and referrer data, inserts it into the
 * database and requests an upload. Page start and end calls share mutable state: the current page
 * key, current and referring cid, the last started page, per-page referrer and cid maps, and
 * per-page timers used for view duration. init must run first, and collectAppStart resets
 * sequence, maps and timers and begins a new session number.
 */
package com.garrora.xes.app.trackersdk.collecter;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.trackersdk.collecter.event.EventTimer;
import com.garrora.xes.app.trackersdk.collecter.inter.IPageCollect;
import com.garrora.xes.app.trackersdk.database.TrackSupport;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.net.UploadTrack;
import com.garrora.xes.app.trackersdk.util.ContextHelper;
import com.garrora.xes.app.trackersdk.util.MergeDataThreadPool;
import com.garrora.xes.app.trackersdk.util.TraceUtil;
import com.garrora.xes.app.trackersdk.util.Util;
import com.garrora.xes.app.trackersdk.util.sp.SpCompatibleUtil;
import com.garrora.xes.app.trackersdk.util.sp.TrackSPUtil;
import com.elbevio.basedatasupport.inter.ABListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class DataCollector implements IPageCollect {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DataCollector instance;

    /**
     * Next sequence number for an event record, incremented under the lock on this object; reset
     * to -1 by collectAppStart.
     */
    private int mSeq_id;
    private long mSession;
    private JSONObject mUserProps;
    private Map<String, Object> mBusCommonProps;
    private Context mContext;
    private Location mLocation;
    private static boolean isInit;
    /**
     * Maps a page key to the page that was last started before it, read back as refer_id on page
     * end and in bus_props.
     */
    private Map<String, String> mRefUrlMap;
    /**
     * Maps a page key to the referring cid; putRefCid only stores the first value per key.
     */
    private Map<String, String> mRefCidMap;
    private Map<String, String> mCidMap;
    /**
     * Extra properties per page key, merged last into page start and end events so they override
     * same-named keys.
     */
    protected Map<String, Map> extraData;
    /**
     * Running timers keyed by page key; the page-end path removes the entry when it reads the
     * duration.
     */
    private Map<String, EventTimer> mTrackTimer;
    private ABListener mABListener;

    public static DataCollector getInstance () {
        // First null check skips locking once the instance exists; the second, inside the lock,
        // stops two threads each creating one.
        if (instance == null) {
            synchronized (DataCollector.class) {
                if (instance == null) {
                    instance = new DataCollector();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The flag is static, so later calls, even with another context, are ignored for the life
        // of the process.
        if (isInit) {
            return;
        }
        isInit = true;

        this.mContext = context;
        // The page and timer methods synchronize on these maps, so init has to run before any of
        // them.
        mRefUrlMap = new HashMap<>();
        mRefCidMap = new HashMap<>();
        mTrackTimer = new HashMap<>();
        mCidMap = new HashMap<>();
        isLocalTimeRight = Util.isLocalTimeValid(mContext);
        Log.d("isLocalTimeRight", isLocalTimeRight + "init");

        TrackConfig.PROJECT_VERSION = Util.getVersionName(context);
        TrackConfig.initSource(context);

        // Lifecycle callbacks are registered only when an Application is passed; with an Activity
        // context no automatic page tracking is wired up.
        if (mContext instanceof Application) {
            DataActivityLifecycleCallbacks callbacks = new DataActivityLifecycleCallbacks(mContext);
            ((Application) mContext).registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public void setLocation(Location location) {
        this.mLocation = location;
    }

    public void collectData(final String eventType,
                            final String eventId,
                            final Map<String, Object> clickMap,
                            final String proj_id,
                            final String source,
                            final String msg) {
        // per-event copy of the common business properties
        final Map<String, Object> busProps = mBusCommonProps == null
                ? new HashMap<String, Object>() : new HashMap<String, Object>(mBusCommonProps);
        // Added after the common properties, so a key present in both takes the event's own value.
        if (clickMap != null) {
            busProps.putAll(clickMap);
        }

        // Only busProps is captured at call time; pageId, lat, lng, mLocation, mUserProps and the
        // cid and referrer maps are read when the task runs, so they may reflect later page
        // changes.
        MergeDataThreadPool.getInstance().execute(() -> {
            JSONObject object = new JSONObject();
            try {
                object.put("trace_id", TraceUtil.getUUID());
                object.put("accs_time", System.currentTimeMillis());
                object.put("serv_time", TrackSPUtil.getUpTime());
                object.put("event_type", eventType);
                object.put("event_id", BusAndUserJson.getRealEventId(eventId));
                synchronized (DataCollector.this) {
                    // Post-increment stores the old value, so after collectAppStart sets -1 the
                    // next record built gets -1, then 0, 1 and so on.
                    object.put("seq_id", mSeq_id++);
                }

                object.put("session_id", mSession);
                object.put("sid", TrackSPUtil.gutCurrentSid(mContext));
                // An empty or "-" value falls back to the configured default, so callers can pass
                // "-" to mean unset.
                object.put("proj_id", TextUtils.isEmpty(proj_id) || "-".equals(proj_id) ?
                        TrackConfig.TRACK_PROJECT_ID : proj_id);
                object.put("source", TextUtils.isEmpty(source) || "-".equals(source) ? TrackConfig.SOURCE : source);
                object.put("properties", BusAndUserJson.propertiesJson(mContext));
                object.put("bus_props", BusAndUserJson.busPropertiesJson(busProps, pageId,
                        getCidFromMap(pageId), getRefferFromMap(pageId), getRefCidFromMap(pageId), mLocation, lat, lng));
                object.put("usr_props", mUserProps == null ? new JSONObject() : mUserProps);

                // The record is stored before the upload is started, so a failed upload still
                // leaves it in the database.
                TrackSupport.getInstance().insertTrackerMessageToDb(new DbMessage(object.toString()));
                TrackSupport.getInstance().startTrackUpload(false);
                if (TrackConfig.IS_DEBUG) {
                    Log.d("Tracker", "埋点数据入库" + object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void collectData(String eventType, String eventId, Map clickMap, String proj_id, String source) {
        collectData(eventType, eventId, clickMap, proj_id, source, "");
    }

    public void collectData(String eventType, String eventId, Map clickMap) {
        collectData(eventType, eventId, clickMap, "", "", "");
    }

    public void collectData(String eventType, String eventId, Map clickMap, String msg) {
        collectData(eventType, eventId, clickMap, "", "", msg);
    }

    public void collectData(String eventType, String eventId) {
        collectData(eventType, eventId, null, "", "", "");
    }

    /**
     * Starts a fresh app run: clears referrers, cids and timers, bumps the stored session number,
     * then records event "1" for the launching activity with an empty referrer.
     */
    @Override
    public void collectAppStart(Activity activity) {
        synchronized (this) {
            mSeq_id = -1;
        }
        mRefUrl = "";
        mRefCid = "";
        mRefUrlMap = new HashMap<>();
        mRefCidMap = new HashMap<>();
        mCidMap = new HashMap<>();
        mTrackTimer = new HashMap<>();
        session();
        String cid = ContextHelper.getCidFromContext(activity);
        Map map = new HashMap();

        map.put("page_id", ContextHelper.getUrlFromContext(activity));
        map.put("refer_id", "");
        map.put("duration", "");
        map.put("cid", cid != null ? cid : "");
        collectData("view", "1", map);
    }

    /**
     * Shifts the current cid into the referrer cid and records the last started page as this
     * page's referrer before making this page current.
     */
    private void collectPageCreated (String contextUrl, String contextCid) {
        mRefCid = mCId;
        putRefferMap(contextUrl, mRefUrl);
        putRefCid(contextUrl, mRefCid);

        pageId = contextUrl;
        mCId = contextCid;
        putCidToMap(contextUrl, mCId);
    }

    private void collectPageStart (String contextUrl, String contextCid) {
        collectPageStart(contextUrl, null, contextCid);
    }

    /**
     * With a hashCode the key becomes url_hash, for example "Home" and 4211 give "Home_4211", so
     * two instances of the same fragment are tracked apart.
     */
    private void collectPageStart (String contextUrl, Integer hashCode, String contextCid) {
        if (hashCode != null) {
            contextUrl = String.format("%s_%s", contextUrl, hashCode);
            // Only fragments with a non-empty cid move the current cid into the referrer cid.
            if (contextCid != null && !contextCid.isEmpty()) {
                mRefCid = mCId;
                mCId = contextCid;
            }
            putRefCid(contextUrl, mRefCid);
        }
        putCidToMap(contextUrl, mCId);
        Map params = new HashMap();
        params.put("page_id", contextUrl);
        // mRefUrl still holds the previously started page here; it is replaced only at the end, so
        // starting A then B reports refer_id "A" for B.
        params.put("refer_id", mRefUrl);
        params.put("duration", "");
        params.put("refer_cid", getRefCidFromMap(contextUrl));
        params.put("cid", contextCid == null ? "" : contextCid);

        if (mABListener != null) {
            // The listener may return a different map, which then receives the extra properties.
            params = mABListener.dealABMap(params, contextUrl);
        }

        try {
            if (extraData != null) {
                Map properties = extraData.get(contextUrl);
                if (properties != null) {
                    params.putAll(properties);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        collectData("view", "5", params);
        // The timer is keyed by the same page key that collectPageEnd rebuilds, so both paths must
        // build the key the same way.
        trackTimerStart(contextUrl);
        putRefferMap(contextUrl, mRefUrl);

        mRefUrl = contextUrl;
        pageId = contextUrl;
    }

    private void collectPageEnd (String contextUrl, String contextCid) {
        collectPageEnd(contextUrl, null, contextCid);
    }

    /**
     * Records event "6" with the time since the matching start; the referrer comes from the map
     * saved at start, not from mRefUrl, which may already point at a later page.
     */
    private void collectPageEnd (String contextUrl, Integer hashCode, String contextCid) {
        if (hashCode != null) {
            contextUrl = String.format("%s_%s", contextUrl, hashCode);
        }
        Double duration;
        duration = trackTimerEnd(contextUrl);
        Map params = new HashMap();
        params.put("page_id", contextUrl);
        params.put("refer_id", getRefferFromMap(contextUrl));
        params.put("refer_cid", getRefCidFromMap(contextUrl));
        params.put("cid",  contextCid == null ? "" : contextCid);
        // With no running timer for this key, for example a second end call after the first
        // removed it, duration is reported as 0.0.
        params.put("duration", duration == null ? 0.0 : duration.doubleValue());

        if (mABListener != null) {
            params = mABListener.dealABMap(params, contextUrl);
        }

        try {
            if (extraData != null) {
                Map properties = extraData.get(contextUrl);
                if (properties != null) {
                    params.putAll(properties);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        collectData("view", "6", params);
    }

    @Override
    public void collectPageCreated(Context context) {
        // Activity pages use the URL alone as key, unlike fragments, which add their hashCode.
        collectPageCreated(ContextHelper.getUrlFromContext(context), ContextHelper.getCidFromContext(context));
    }

    @Override
    public void collectPageStart(Context context) {
        collectPageStart(ContextHelper.getUrlFromContext(context), ContextHelper.getCidFromContext(context));
    }

    @Override
    public void collectPageStart(Fragment fragment) {
        collectPageStart(ContextHelper.getUrlFromFragment(fragment), fragment.hashCode(), ContextHelper.getCidFromContext(fragment));
    }

    @Override
    public void collectPageStart(androidx.fragment.app.Fragment fragment) {
        collectPageStart(ContextHelper.getUrlFromFragment(fragment), fragment.hashCode(), ContextHelper.getCidFromContext(fragment));
    }

    @Override
    public void collectPageEnd(Context context) {
        collectPageEnd(ContextHelper.getUrlFromContext(context), ContextHelper.getCidFromContext(context));
    }

    @Override
    public void collectPageEnd(Fragment fragment) {
        collectPageEnd(ContextHelper.getUrlFromFragment(fragment), fragment.hashCode(), ContextHelper.getCidFromContext(fragment));
    }

    @Override
    public void collectPageEnd(androidx.fragment.app.Fragment fragment) {
        collectPageEnd(ContextHelper.getUrlFromFragment(fragment), fragment.hashCode(), ContextHelper.getCidFromContext(fragment));
    }

    private String lat;
    private String lng;

    public void collectPosition(String latitude,String longitude) {
        this.lat = latitude;
        this.lng = longitude;
    }

    /**
     * Event "0" marks app end.
     */
    @Override
    public void collectAppEnd() {
        collectData("view", "0");
    }

    /**
     * Records event "2", then starts a new sid when none is stored or the app was in the
     * background longer than BACKGROUND_TIME; with 30 minutes configured, 31 minutes away gives
     * 1,860,000 ms > 1,800,000 ms, so a new sid is stored.
     */
    @Override
    public void collectAppForHead() {
        collectData("view", "2");
        long time = TrackSPUtil.gutBackTime(mContext);
        if (TextUtils.isEmpty(TrackSPUtil.gutCurrentSid(mContext)) || System.currentTimeMillis() - time > TrackConfig.BACKGROUND_TIME) {
            TrackSPUtil.putCurrentSid(mContext, TraceUtil.getUUID());
        }

    }

    /**
     * Clearing the referrers makes the first page after returning report an empty refer_id; the
     * saved back time is what collectAppForHead compares against.
     */
    @Override
    public void collectAppBackground(Activity activity) {
        mRefUrl = "";
        mRefCid = "";
        collectData("view", "3");
        TrackSPUtil.putBackTime(mContext, System.currentTimeMillis());
        UploadTrack.uploadAll(activity.getApplication());
    }

    /**
     * Removes the timer while reading it, so each start yields at most one duration; returns null
     * when no timer exists or duration fails.
     */
    public Double trackTimerEnd(String event) {
        Double duration = null;
        EventTimer eventTimer = null;
        if (event != null) {
            synchronized (mTrackTimer) {
                eventTimer = mTrackTimer.get(event);
                mTrackTimer.remove(event);
            }
        }
        if (eventTimer != null) {
            try {
                duration = Double.valueOf(eventTimer.duration());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * A second start for the same key replaces the running timer, so duration restarts from the
     * latest start.
     */
    private void trackTimer(String event, TimeUnit timeUnit) {
        try {
            synchronized (mTrackTimer) {
                mTrackTimer.put(event, new EventTimer(timeUnit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackTimerStart(String event) {
        trackTimer(event, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns null, not the initial empty string, when the key was never recorded, because
     * HashMap.get replaces the default.
     */
    private String getRefferFromMap(String url) {
        String refUrl = "";
        try {
            synchronized (mRefUrlMap) {
                refUrl = mRefUrlMap.get(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return refUrl;
    }

    private void putRefferMap(String url, String referUrl) {
        try {
            synchronized (mRefUrlMap) {
                mRefUrlMap.put(url, referUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike getRefferFromMap, a missing key yields an empty string.
     */
    private String getRefCidFromMap(String url) {
        String refCid = "";
        try {
            synchronized (mRefCidMap) {
                if (mRefCidMap.containsKey(url)) {
                    refCid = mRefCidMap.get(url);
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return refCid;
    }

    private void putCidToMap(String url, String cid) {
        // Created lazily as well, so a cid can be stored even before init.
        if (mCidMap == null) {
            mCidMap = new HashMap<>();
        }
        synchronized (mCidMap) {
            mCidMap.put(url, cid);
        }
    }

    private String getCidFromMap(String url) {
        if (mCidMap == null) {
            return "";
        }
        String cid;
        synchronized (mCidMap) {
            cid = mCidMap.get(url);
        }
        // Null and empty cids both come back as an empty string.
        return TextUtils.isEmpty(cid) ? "" : cid;
    }

    /**
     * Keeps the first referrer cid seen for a key, so a page started again with the same key keeps
     * its original referrer until collectAppStart clears the map.
     */
    private void putRefCid(String url, String refCId) {
        try {
            synchronized (mRefCidMap) {
                if (!mRefCidMap.containsKey(url)) {
                    mRefCidMap.put(url, refCId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSeqId() {
        return mSeq_id;
    }

    /**
     * Reads the stored counter, default -1, and adds one, so the first session on a device is 0
     * and each app start adds one, kept across restarts in the "session_track" preferences.
     */
    private void session() {
        long time = -1;
        SharedPreferences sp = SpCompatibleUtil.getSp(mContext,"session_track", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= sp.edit();
        time = sp.getLong("session", -1);
        time++;
        try {
            editor.putLong("session", time);
        } catch (Exception e) {
            editor.putLong("session", time);
            e.printStackTrace();
        }
        mSession = time;
        SpCompatibleUtil.compatibleToApply(editor);
    }

    public long getSession() {
        return mSession;
    }

    public String getPageId() {
        return pageId;
    }

    private String pageId = "";

    private String mRefUrl = "";

    public void setABListener(ABListener listener) {
        mABListener = listener;
    }

    public Map<String, Map> getExtraData() {
        if (extraData == null) {
            extraData = new HashMap<>();
        }

        return extraData;
    }

    private String gid;
    /**
     * Replaces all user properties with a JSON copy, sent as usr_props on every later event; a
     * non-null "gid" must be a String or the cast throws.
     */
    public void setCommonProperties (Map<String, Object> properties) {
        this.mUserProps = new JSONObject(properties);
        if (properties != null && properties.get("gid") != null) {
            gid = (String) properties.get("gid");
        }
    }

    public void setBusCommonProperties (Map<String, Object> properties) {
        // Stores the caller's map itself; each event copies it when collected, so later changes
        // affect only events collected afterwards.
        this.mBusCommonProps = properties;
    }

    public void addBusCommonProperties (Map<String, Object> properties) {
        if (mBusCommonProps != null) {
            // When nothing was set yet the caller's map is kept by reference, so
            // clearBusCommonProperties would empty that same map.
            mBusCommonProps.putAll(properties);
        } else {
            mBusCommonProps = properties;
        }
    }

    public void clearBusCommonProperties() {
        if (mBusCommonProps != null) {
            mBusCommonProps.clear();
        }
    }

    public String getGid() {
        return gid;
    }

    /**
     * Off by default; trackViewClicked records nothing until enabled.
     */
    private boolean isAutoClickEnabled = false;

    public void setAutoClickEnabled(boolean enabled) {
        isAutoClickEnabled = enabled;
    }

    /**
     * Records click event "7" with the given text as element_id, passing a TextView's current text
     * as msg.
     */
    @Override
    public void trackViewClicked(String text, View view) {
        if (!isAutoClickEnabled) {
            return;
        }
        Map map = new HashMap();
        map.put("element_id", text);
        if (view instanceof TextView) {
            collectData("click", "7", map, ((TextView) view).getText().toString());
        } else {
            collectData("click", "7", map, "");
        }
    }

    private String mCId = "";

    public void setCId(String CId) {
        mCId = CId;
    }

    private String mRefCid = "";

    /**
     * Set in init from Util.isLocalTimeValid.
     */
    private boolean isLocalTimeRight = true;
}
