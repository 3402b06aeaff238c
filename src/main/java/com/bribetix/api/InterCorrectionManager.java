/*
 * Keeps a lock-guarded cache of correction beans in three nested maps, chosen by each bean's
 * mType. Plain beans are keyed by action alone, user beans by channel, uid and action, and media
 * beans by channel, media id and action. addInterCorrection files a bean. getInterCacheBean and
 * removeInterCacheBean look one up by the same keys through getStoredBean, and findInterCacheBean
 * searches media entries by uid. After the no-argument clearResource has run, the maps are dropped
 * and every later call returns early or returns null, while clearResource(String) empties just one
 * channel and leaves the manager usable.
 */
package com.bribetix.api;

import android.util.SparseArray;

import com.bribetix.bean.InterCorrectMediaBean;
import com.bribetix.bean.InterCorrectUserBean;
import com.bribetix.bean.InterCorrectionBean;
import com.bribetix.library.GlobalConfig;
import com.bribetix.utils.OmniLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 内部矫正策略配置管理器.
 */
public class InterCorrectionManager {
    private static final String TAG = InterCorrectionManager.class.getSimpleName();

    // 通用策略
    /**内部音视频同步策略*/
    public static final int INTER_CHANNEL_AV_SYNC_SOURCE = 500;
    /**音频远端全部静音策略*/
    public static final int INTER_AUDIO_REMOTE_MUTE = 1000;

    // 视频远端纠正策略
    /**远端视频渲染*/
    public static final int INTER_VIDEO_REMOTE_SETUP_VIDEO = 1500;
    /**远端视频全体静音策略*/
    public static final int INTER_VIDEO_REMOTE_MUTE = 1501;
    /**远端视频渲染模式策略*/
    public static final int INTER_VIDEO_REMOTE_RENDER_MODE = 1502;
    /**远端视频镜像模式策略*/
    public static final int INTER_VIDEO_REMOTE_MIRROR_MODE = 1503;
    /**远端视频流类型策略*/
    public static final int INTER_VIDEO_REMOTE_STREAM_TYPE = 1504;

    /**
     * A bean's mType must be one of these three values to be stored. addInterCorrection ignores
     * any other value, and for lookups it selects no map, so getStoredBean returns null.
     */
    public static final int INTER_CORRECT_TYPE_NORMAL = 1; // 对应bean：InterCorrectionBean。
    public static final int INTER_CORRECT_TYPE_USER = 2; // 对应bean：InterCorrectUserBean。
    public static final int INTER_CORRECT_TYPE_MEDIA = 3; // 对应bean：InterCorrectMediaBean。

    /**
     * Plain beans are indexed only by mAction and shared across all channels, so a later bean with
     * the same action replaces the earlier one whatever its channel.
     */
    private SparseArray<InterCorrectionBean> mActionKeyMap = new SparseArray<>();
    /**
     * Maps channel name to uid to action to bean; the inner levels are created on the first add
     * for that channel or uid.
     */
    private HashMap<String, HashMap<Long, SparseArray<InterCorrectionBean>>> mUserKeyMap = new HashMap<>();
    /**
     * Maps channel name to media id to action to bean; findInterCacheBean reads the text before
     * the first colon of a media id as a uid.
     */
    private HashMap<String, HashMap<String, SparseArray<InterCorrectionBean>>> mMediaKeyMap = new HashMap<>();

    /**
     * Set once by clearResource() and never reset. Every path checks it under mLock before
     * touching a map, because the maps are nulled when it is set.
     */
    private boolean mDestroyed;
    /**
     * Guards all three maps and mDestroyed, so adds, lookups and clears never interleave.
     */
    private final Object mLock = new Object();

    /**
     * Null beans are logged and dropped. Otherwise the bean is routed by mType, and the cast for
     * user or media types requires the object's class to match its mType, or a ClassCastException
     * is thrown.
     */
    public void addInterCorrection(InterCorrectionBean interCorrectionEnum) {
        if (interCorrectionEnum == null) {
            OmniLog.w("INTER_CORRECT_WATCH", TAG, "Add a new cache failed, InterCorrectionBean is null!");
            return;
        }

        synchronized (mLock) {
            if (mDestroyed) {
                return;
            }

            OmniLog.d("INTER_CORRECT_WATCH", TAG, "Add a new cache, bean = " + interCorrectionEnum.toString());

            switch (interCorrectionEnum.mType) {
                case INTER_CORRECT_TYPE_NORMAL:
                    mActionKeyMap.put(interCorrectionEnum.mAction, interCorrectionEnum);
                    break;

                case INTER_CORRECT_TYPE_USER:
                    handleUserInterCorrection((InterCorrectUserBean) interCorrectionEnum);
                    break;

                case INTER_CORRECT_TYPE_MEDIA:
                    handleUserMediaInterCorrection((InterCorrectMediaBean) interCorrectionEnum);
                    break;
            }
        }
    }

    /**
     * The probe bean's mType, mChannelName, mAction and its uid or media id form the key, so any
     * bean with matching keys returns the stored instance, or null when any level of the path is
     * missing.
     */
    public InterCorrectionBean getInterCacheBean(InterCorrectionBean bean) {
        if (bean == null) {
            OmniLog.w("INTER_CORRECT_WATCH", TAG, "Get inter cache bean failed, InterCorrectionEnum is null!");
            return null;
        }
        synchronized (mLock) {
            return getStoredBean(bean, false);
        }
    }

    /**
     * Works like getInterCacheBean but also deletes the action entry. Inner arrays and maps that
     * become empty stay in place until the channel is cleared.
     */
    public InterCorrectionBean removeInterCacheBean(InterCorrectionBean bean) {
        if (bean == null) {
            OmniLog.w("INTER_CORRECT_WATCH", TAG, "Get inter cache bean failed, InterCorrectionEnum is null!");
            return null;
        }

        synchronized (mLock) {
            return getStoredBean(bean, true);
        }
    }

    /**
     * Only the media type is searched: the channel's media ids are scanned for one whose leading
     * number equals uid, and that stream's bean for action is returned. The plain and user types
     * always yield null here.
     */
    public InterCorrectionBean findInterCacheBean(int type, int action, String channelName, long uid) {
        // A uid of zero or below is rejected before taking the lock.
        if (uid <= 0) {
            OmniLog.w("INTER_CORRECT_WATCH", TAG, "Get inter cache bean failed, InterCorrectionEnum is null!");
            return null;
        }
        synchronized (mLock) {
            if (mDestroyed) {
                return null;
            }
            switch (type) {
                case INTER_CORRECT_TYPE_NORMAL:
                    break;
                case INTER_CORRECT_TYPE_USER:
                    break;
                case INTER_CORRECT_TYPE_MEDIA:
                    HashMap<String, SparseArray<InterCorrectionBean>> mediaMap = mMediaKeyMap.get(channelName);
                    if (mediaMap == null) return null;
                    String findKeyName = null;
                    // 媒体键以 "uid:" 开头，按 uid 查找对应的键
                    findLoop:
                    for (String temp : mediaMap.keySet()) {
                        // For example, the key "42:video" splits into two parts; "42" parses to 42
                        // and matches uid 42. A key with no colon has one part and is skipped.
                        String[] split = temp.split(":");
                        if (split == null || split.length < 2) continue;
                        long temUid = -1;
                        try {
                            temUid = Long.parseLong(split[0]);
                        } catch (Exception e) {
                        }
                        // If parsing fails, temUid stays -1, which cannot match because uid is
                        // already known to be positive.
                        if (temUid == uid) {
                            findKeyName = temp;
                            // The first matching key wins. HashMap order is unspecified, so if one
                            // uid has several media ids, which one is used is not fixed.
                            break findLoop;
                        }
                    }
                    if (findKeyName != null) {
                        SparseArray<InterCorrectionBean> sparseArray = mediaMap.get(findKeyName);
                        // An empty array for the matched key gives null, the same as a missing
                        // action.
                        if (sparseArray != null && sparseArray.size() > 0) {
                            return sparseArray.get(action);
                        }
                    }
                    break;
            }

        }
        return null;
    }

    /**
     * Drops both the user and the media maps for one channel and empties their inner arrays. Plain
     * beans in mActionKeyMap are not channel-scoped and are left untouched.
     */
    public void clearResource(String channelName) {
        synchronized (mLock) {
            OmniLog.i("INTER_CORRECT_WATCH", TAG, "Clear channel resource, channelName = " + channelName);
            if (mDestroyed) {
                return;
            }
            // Because the map is removed first, later lookups for this channel miss at the first
            // level even before the inner arrays are cleared.
            HashMap<Long, SparseArray<InterCorrectionBean>> remove = mUserKeyMap.remove(channelName);
            if (remove != null) {
                Iterator<Map.Entry<Long, SparseArray<InterCorrectionBean>>> iterator = remove.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, SparseArray<InterCorrectionBean>> next = iterator.next();
                    SparseArray<InterCorrectionBean> value = next.getValue();
                    if (value == null) {
                        continue;
                    }

                    value.clear();
                }
                remove.clear();
            }

            HashMap<String, SparseArray<InterCorrectionBean>> remove1 = mMediaKeyMap.remove(channelName);
            if (remove1 != null) {
                Iterator<Map.Entry<String, SparseArray<InterCorrectionBean>>> iterator = remove1.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, SparseArray<InterCorrectionBean>> next = iterator.next();
                    SparseArray<InterCorrectionBean> value = next.getValue();
                    if (value == null) {
                        continue;
                    }

                    value.clear();
                }
                remove1.clear();
            }
        }
    }

    /**
     * Tears down the whole manager; a second call finds mDestroyed set and returns at once.
     */
    public void clearResource() {
        synchronized (mLock) {
            if (mDestroyed) {
                return;
            }
            // The flag is set before the maps are nulled, so any method that later takes the lock
            // sees it and never dereferences a null map.
            mDestroyed = true;

            OmniLog.i("INTER_CORRECT_WATCH", TAG, "Clear all channel resource");
            if (mActionKeyMap != null) {
                mActionKeyMap.clear();
                mActionKeyMap = null;
            }

            if (mUserKeyMap != null) {
                Iterator<Map.Entry<String, HashMap<Long, SparseArray<InterCorrectionBean>>>> iterator = mUserKeyMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, HashMap<Long, SparseArray<InterCorrectionBean>>> next = iterator.next();
                    HashMap<Long, SparseArray<InterCorrectionBean>> value = next.getValue();
                    if (value == null) {
                        continue;
                    }

                    Iterator<Map.Entry<Long, SparseArray<InterCorrectionBean>>> iterator1 = value.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry<Long, SparseArray<InterCorrectionBean>> next1 = iterator1.next();
                        SparseArray<InterCorrectionBean> value1 = next1.getValue();
                        if (value1 == null) {
                            continue;
                        }
                        value1.clear();
                    }
                    value.clear();
                }

                mUserKeyMap.clear();
                mUserKeyMap = null;
            }

            if (mMediaKeyMap != null) {
                Iterator<Map.Entry<String, HashMap<String, SparseArray<InterCorrectionBean>>>> iterator = mMediaKeyMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, HashMap<String, SparseArray<InterCorrectionBean>>> next = iterator.next();
                    HashMap<String, SparseArray<InterCorrectionBean>> value = next.getValue();
                    if (value == null) {
                        continue;
                    }

                    Iterator<Map.Entry<String, SparseArray<InterCorrectionBean>>> iterator1 = value.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry<String, SparseArray<InterCorrectionBean>> next1 = iterator1.next();
                        SparseArray<InterCorrectionBean> value1 = next1.getValue();
                        if (value1 == null) {
                            continue;
                        }
                        value1.clear();
                    }
                    value.clear();
                }

                mMediaKeyMap.clear();
                mMediaKeyMap = null;
            }
        }
    }

    /**
     * Called only from addInterCorrection while mLock is held. For example, a first bean for
     * channel "a", uid 7 and action 1502 creates both levels; a second for the same channel and
     * uid with action 1504 joins the existing array, and another 1502 replaces the first.
     */
    private void handleUserInterCorrection(InterCorrectUserBean bean) {
        HashMap<Long, SparseArray<InterCorrectionBean>> longSparseArrayHashMap = mUserKeyMap.get(bean.mChannelName);
        if (longSparseArrayHashMap == null) {
            // 新频道
            longSparseArrayHashMap = new HashMap<>();
            mUserKeyMap.put(bean.mChannelName, longSparseArrayHashMap);

            SparseArray<InterCorrectionBean> interCorrectionEnums = new SparseArray<>();
            longSparseArrayHashMap.put(bean.mUid, interCorrectionEnums);

            interCorrectionEnums.put(bean.mAction, bean);
        } else {
            SparseArray<InterCorrectionBean> interCorrectionEnums = longSparseArrayHashMap.get(bean.mUid);
            if (interCorrectionEnums == null) {
                // 新uid
                interCorrectionEnums = new SparseArray<>();
                longSparseArrayHashMap.put(bean.mUid, interCorrectionEnums);
                interCorrectionEnums.put(bean.mAction, bean);
            } else {
                interCorrectionEnums.put(bean.mAction, bean);
            }
        }
    }

    /**
     * Mirrors handleUserInterCorrection with mMediaId in place of uid, creating the channel and
     * stream levels lazily and replacing any bean already stored under the same action.
     */
    private void handleUserMediaInterCorrection(InterCorrectMediaBean bean) {
        HashMap<String, SparseArray<InterCorrectionBean>> longSparseArrayHashMap = mMediaKeyMap.get(bean.mChannelName);
        if (longSparseArrayHashMap == null) {
            // 新频道
            longSparseArrayHashMap = new HashMap<>();
            mMediaKeyMap.put(bean.mChannelName, longSparseArrayHashMap);

            SparseArray<InterCorrectionBean> interCorrectionEnums = new SparseArray<>();
            longSparseArrayHashMap.put(bean.mMediaId, interCorrectionEnums);

            interCorrectionEnums.put(bean.mAction, bean);
        } else {
            SparseArray<InterCorrectionBean> interCorrectionBeanSparseArray = longSparseArrayHashMap.get(bean.mMediaId);
            if (interCorrectionBeanSparseArray == null) {
                // 新媒体流
                interCorrectionBeanSparseArray = new SparseArray<>();
                longSparseArrayHashMap.put(bean.mMediaId, interCorrectionBeanSparseArray);
                interCorrectionBeanSparseArray.put(bean.mAction, bean);
            } else {
                interCorrectionBeanSparseArray.put(bean.mAction, bean);
            }
        }
    }

    /**
     * The caller must hold mLock. The method picks the action array for the probe's type and keys,
     * reads the bean, and removes it when remove is true. A missing channel, uid or media id
     * returns null early.
     */
    private InterCorrectionBean getStoredBean(InterCorrectionBean InterCorrectionEnum, boolean remove) {
        if (mDestroyed) {
            return null;
        }
        SparseArray<InterCorrectionBean> saInterCorrectionEnum = null;

        String channelName = InterCorrectionEnum.mChannelName;
        // When the probe's channel equals GlobalConfig.mLocalRoomName, the lookup uses a fixed key
        // string instead of that name. mChannelName must be non-null for every type, plain beans
        // included, since equals is called on it before the switch.
        if (channelName.equals(GlobalConfig.mLocalRoomName)) {
            channelName = "99887712637421859L";
        }
        switch (InterCorrectionEnum.mType) {
            case INTER_CORRECT_TYPE_NORMAL:
                saInterCorrectionEnum = mActionKeyMap;
                break;

            case INTER_CORRECT_TYPE_USER:
                HashMap<Long, SparseArray<InterCorrectionBean>> longSparseArrayHashMap = mUserKeyMap.get(channelName);
                if (longSparseArrayHashMap == null)
                    return null;
                saInterCorrectionEnum = longSparseArrayHashMap.get(((InterCorrectUserBean) InterCorrectionEnum).mUid);
                if (saInterCorrectionEnum == null)
                    return null;
                break;

            case INTER_CORRECT_TYPE_MEDIA:
                HashMap<String, SparseArray<InterCorrectionBean>> interCorrectionBeanSparseArrayHashMap = mMediaKeyMap.get(channelName);
                if (interCorrectionBeanSparseArrayHashMap == null)
                    return null;
                saInterCorrectionEnum = interCorrectionBeanSparseArrayHashMap.get(((InterCorrectMediaBean) InterCorrectionEnum).mMediaId);
                if (saInterCorrectionEnum == null)
                    return null;
                break;
        }

        // The bean is read before it is removed, so removeInterCacheBean returns the entry it
        // deleted, or null when the action was absent.
        InterCorrectionBean bean = null;
        if (saInterCorrectionEnum != null) {
            bean = saInterCorrectionEnum.get(InterCorrectionEnum.mAction);
            if (remove) {
                saInterCorrectionEnum.remove(InterCorrectionEnum.mAction);
            }
        }

        return bean;
    }
}
