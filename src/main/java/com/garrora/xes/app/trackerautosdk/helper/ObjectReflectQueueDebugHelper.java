/*
 * Collects reflected field descriptions for values queued under an owner object, scanning on one
 * background thread per owner and reporting the result once. dealObject and dealObjectList append
 * to the owner's queue and call start, whose worker walks the queue by index into a bean list
 * until the queue runs out or stop clears the run flag. The worker then marks the owner finished
 * and, if a listener is registered, posts a message so the handler delivers a copy of the beans
 * and releases that owner. Each per-owner map is keyed by a SoftReference and looked up by the
 * identity of its referent, through helper methods synchronized on the helper.
 */
package com.garrora.xes.app.trackerautosdk.helper;

import android.os.Handler;
import android.os.Message;

import com.garrora.xes.app.trackerautosdk.model.ObjectFieldBean;
import com.garrora.xes.app.trackerautosdk.trackutils.ObjectReflectUtil;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectReflectQueueDebugHelper {
    private final String TAG = "ObjectReflectDebugHelper-";
    /**
     * ACTIVITY and DATA choose both the instance getInstance returns and how the worker reflects
     * each value: field lists for ACTIVITY, one bean per value for DATA.
     */
    public static final int ACTIVITY = 0;
    public static final int DATA = 1;
    /**
     * Source-only marker for int parameters meant to hold ACTIVITY or DATA; nothing checks it at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE{}

    private static ObjectReflectQueueDebugHelper INSTANCE_ACTIVITY;
    private static ObjectReflectQueueDebugHelper INSTANCE_DATA;
    private final int type;
    /**
     * Per-owner run flag: start sets it true before launching a worker, and the worker or stop
     * sets it false to end the scan loop.
     */
    private final ConcurrentHashMap<SoftReference<Object>, Boolean> isRunMap = new ConcurrentHashMap<>();
    /**
     * Set true when a worker leaves its loop; while it is true, dealObject drops new values for
     * that owner.
     */
    private final ConcurrentHashMap<SoftReference<Object>, Boolean> isFinishMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<SoftReference<Object>, Thread> mThreadMap = new ConcurrentHashMap<>();
    /**
     * Items are never removed, and the worker walks each queue with a growing index, so values
     * added during a scan are still reached.
     */
    private final ConcurrentHashMap<SoftReference<Object>, Vector<Object>> objectQueueMap = new ConcurrentHashMap<>();
    /**
     * Results, created by the worker on its first run and handed to the finish listener as a copy.
     */
    private final ConcurrentHashMap<SoftReference<Object>, Vector<ObjectFieldBean>> mObjectFieldBeanMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<SoftReference<Object>, OnFinishListener> mFinishListenerMap = new ConcurrentHashMap<>();
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * helper, so listener callbacks run there rather than on the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Any exception, such as one from a listener removed after the message was sent,
                // is swallowed before release is reached.
                if (msg.what == 1 && msg.obj instanceof SoftReference) {
                    SoftReference<Object> softReference = (SoftReference<Object>) msg.obj;
                    if (getObjectFieldBeans(softReference) == null) {
                        getObjectInMap(mFinishListenerMap, softReference).onFinish(null);
                    } else {
                        getObjectInMap(mFinishListenerMap, softReference).onFinish(new ArrayList<>(getObjectFieldBeans(softReference)));
                    }
                    release(softReference);
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Returns one shared helper per type, created lazily; any value other than DATA falls back to
     * the ACTIVITY instance.
     */
    public static synchronized ObjectReflectQueueDebugHelper getInstance(@TYPE int type) {
        if (type == ACTIVITY) {
            if (INSTANCE_ACTIVITY == null) {
                INSTANCE_ACTIVITY = new ObjectReflectQueueDebugHelper(type);
            }
            return INSTANCE_ACTIVITY;
        } else if (type == DATA) {
            if (INSTANCE_DATA == null) {
                INSTANCE_DATA = new ObjectReflectQueueDebugHelper(type);
            }
            return INSTANCE_DATA;
        }
        if (INSTANCE_ACTIVITY == null) {
            INSTANCE_ACTIVITY = new ObjectReflectQueueDebugHelper(ACTIVITY);
        }
        return INSTANCE_ACTIVITY;
    }

    public int getType() {
        return type;
    }

    public ObjectReflectQueueDebugHelper(@TYPE int type) {
        this.type = type;
    }

    /**
     * object is the owner whose queue receives Obj. Null values are ignored, and once the owner's
     * scan has finished nothing more is queued. Each call wraps the owner in a new SoftReference,
     * which the map helpers match to a stored wrapper with the same referent.
     */
    public synchronized void dealObject(Object object, Object Obj) {
        if (Obj == null) return;
        SoftReference<Object> softReference = new SoftReference<>(object);
        Boolean isFinish = getObjectInMap(isFinishMap, softReference);
        if ((isFinish == null ? false : isFinish)) return;
        Vector<Object> queue = getObjectInMap(objectQueueMap, softReference);
        if (queue == null) {
            queue = new Vector<>();
            queue.add(Obj);
            putObjectInMap(objectQueueMap, softReference, queue);
        } else {
            queue.add(Obj);
        }
        start(softReference);
    }

    /**
     * Launches a worker only when none is running for the owner, judged by the run flag or a live
     * thread, so calls made during a scan just grow the queue that worker already reads.
     * dealObject calls this while holding the helper's lock.
     */
    public void start(SoftReference<Object> softReference) {
        Thread mThread = getObjectInMap(mThreadMap, softReference);
        Boolean isRun = getObjectInMap(isRunMap, softReference);
        boolean isThreadAlive = (isRun == null ? false : isRun) || (mThread != null && mThread.isAlive());
        // A fresh Thread is needed when the stored one has ended, because a Java thread cannot be
        // started twice.
        if (mThread == null || !isThreadAlive) {
            mThread = new Thread(() -> {
                LogUtil.i(TAG + softReference.get(), "\u626b\u63cf\u542f\u52a8");
                Vector<Object> queue = getObjectInMap(objectQueueMap, softReference);
                // Reuses beans left from an earlier run for this owner, so results build up across
                // runs until release.
                Vector<ObjectFieldBean> objectFieldBeans = getObjectInMap(mObjectFieldBeanMap, softReference);
                if (objectFieldBeans == null) {
                    objectFieldBeans = new Vector<>();
                    putObjectInMap(mObjectFieldBeanMap, softReference, objectFieldBeans);
                }
                Boolean isRunInner = getObjectInMap(isRunMap, softReference);
                int i = 0;
                // Example: a queue holding a map of three entries and one plain object. Pass one
                // (i 0) reflects the three map values, pass two (i 1) reflects the object, and
                // pass three finds i equal to size 2, clears the run flag, and the re-read ends
                // the loop.
                while (isRunInner != null && isRunInner && queue != null) {
                    if (i < queue.size()) {
                        LogUtil.i(TAG + softReference.get(), "\u626b\u63cf\u4e2d...");
                        Object objectInner = queue.get(i++);
                        // Maps are expanded value by value; for DATA the key's text, or an empty
                        // string for a null key, goes along with each value.
                        if (objectInner instanceof HashMap) {
                            HashMap<Object, Object> map = (HashMap<Object, Object>) objectInner;
                            int j = 0;
                            for (Object o : map.keySet()) {
                                LogUtil.i(TAG + softReference.get(), "\u6b63\u5728\u5904\u7406\u7b2c" + (++j) + "\u4e2a");
                                Object value = map.get(o);
                                if (getType() == ACTIVITY) {
                                    objectFieldBeans.addAll(ObjectReflectUtil.getAllField(value));
                                } else {
                                    ObjectFieldBean objectFieldBean = ObjectReflectDataDebugHelper.INSTANCE.getAllReflectBy(value, o == null ? "" : o.toString());
                                    objectFieldBeans.add(objectFieldBean);
                                }
                            }
                        } else if (objectInner != null) {
                            Object object = objectInner;
                            if (getType() == ACTIVITY) {
                                objectFieldBeans.addAll(ObjectReflectUtil.getAllField(object));
                            } else {
                                ObjectFieldBean objectFieldBean = ObjectReflectDataDebugHelper.INSTANCE.getAllReflectBy(object, "");
                                objectFieldBeans.add(objectFieldBean);
                            }
                        }
                    } else {
                        // Queue exhausted: clearing the flag ends the loop after the re-read
                        // below, the same way stop does.
                        putObjectInMap(isRunMap, softReference, false);
                        LogUtil.i(TAG + softReference.get(), "\u7ed3\u675f\u626b\u63cf");
                    }
                    // Both are re-read on every pass, so stop, release and items queued meanwhile
                    // take effect without restarting the thread.
                    isRunInner = getObjectInMap(isRunMap, softReference);
                    queue = getObjectInMap(objectQueueMap, softReference);
                }
                // Whether the loop ended because the queue ran out or because of stop, the owner
                // is marked finished and its beans stored.
                putObjectInMap(isFinishMap, softReference, true);
                putObjectInMap(mObjectFieldBeanMap, softReference, objectFieldBeans);
                LogUtil.i(TAG + softReference.get(), "\u7ebf\u7a0b\u7ed3\u675f");
                // Without a registered listener, the results stay in the map and nothing is
                // delivered.
                if (getObjectInMap(mFinishListenerMap, softReference) != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = softReference;
                    mHandler.sendMessage(msg);
                }
            });
            putObjectInMap(mThreadMap, softReference, mThread);
        }
        if (!isThreadAlive) {
            // The flag is set before the thread starts so the worker's first read sees true;
            // otherwise its loop could exit at once.
            putObjectInMap(isRunMap, softReference, true);
            mThread.start();
            LogUtil.i(TAG + softReference.get(), "\u7ebf\u7a0b\u542f\u52a8");
        }
    }

    /**
     * Queues the whole map as one item, then registers listener. The worker's map lookups lock
     * this helper, so they wait until this method returns, which puts the listener in place before
     * the finish check. A null map reports null to listener at once.
     */
    public synchronized void dealObjectList(Object object, HashMap<Object, Object> Obj, OnFinishListener listener) {
        if (Obj == null) {
            listener.onFinish(null);
            return;
        }
        dealObject(object, Obj);
        putObjectInMap(mFinishListenerMap, object, listener);
    }

    /**
     * Registers or replaces an owner's listener without queuing anything; it only takes effect if
     * set before the worker reaches its finish check.
     */
    public synchronized void setFinishListenerMap(Object object, OnFinishListener onFinishListener) {
        putObjectInMap(mFinishListenerMap, object, onFinishListener);
    }

    /**
     * Only clears the run flag; the worker ends after its current item, then marks the owner
     * finished and notifies its listener as usual.
     */
    public synchronized void stop(Object object) {
        SoftReference<Object> softReference = new SoftReference<>(object);
        Boolean isRunMapVal = getObjectInMap(isRunMap, softReference);
        if (isRunMapVal != null && isRunMapVal) {
            putObjectInMap(isRunMap, softReference, false);
            LogUtil.i(TAG + softReference.get(), "\u7ed3\u675f\u626b\u63cf");
        }
    }

    /**
     * Drops all owners and pending handler messages.
     */
    public synchronized void release() {
        // Running workers are not interrupted; with their run flag gone, each one leaves its loop
        // at its next check.
        isRunMap.clear();
        isFinishMap.clear();
        objectQueueMap.clear();
        mThreadMap.clear();
        mObjectFieldBeanMap.clear();
        mFinishListenerMap.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The listener map is scanned by referent because its key was wrapped separately by
     * dealObjectList or setFinishListenerMap; the other maps are removed by this wrapper instance.
     */
    public synchronized void release(SoftReference<Object> softReference) {
        isRunMap.remove(softReference);
        isFinishMap.remove(softReference);
        objectQueueMap.remove(softReference);
        mThreadMap.remove(softReference);
        mObjectFieldBeanMap.remove(softReference);
        removeObjectInMap(mFinishListenerMap, softReference);
    }

    /**
     * Removing while iterating is allowed here because ConcurrentHashMap key-set iterators are
     * weakly consistent and do not throw ConcurrentModificationException.
     */
    private synchronized <T> void removeObjectInMap(ConcurrentHashMap<SoftReference<Object>, T> map, SoftReference<Object> softReference1) {
        for (SoftReference<Object> objectSoftReference : map.keySet()) {
            if (objectSoftReference != null && objectSoftReference.get() == softReference1.get()) {
                map.remove(objectSoftReference);
            }
        }
    }

    private synchronized List<ObjectFieldBean> getObjectFieldBeans(SoftReference<Object> softReference1) {
        return getObjectInMap(mObjectFieldBeanMap, softReference1);
    }

    /**
     * A fresh SoftReference never equals a stored one under identity equals, so keys are scanned
     * linearly and referents compared with ==; returns null when none matches.
     */
    private synchronized <T> T getObjectInMap(ConcurrentHashMap<SoftReference<Object>, T> map, SoftReference<Object> softReference1) {
        if (map == null) return null;
        for (SoftReference<Object> objectSoftReference : map.keySet()) {
            if (objectSoftReference != null && objectSoftReference.get() == softReference1.get()) {
                return map.get(objectSoftReference);
            }
        }
        return null;
    }

    /**
     * Keeps one entry per referent: an existing key with the same referent gets the new value;
     * otherwise the given wrapper becomes the key.
     */
    private synchronized <T> void putObjectInMap(ConcurrentHashMap<SoftReference<Object>, T> map, SoftReference<Object> softReference1, T t) {
        if (map == null) map = new ConcurrentHashMap<>();
        if (map.isEmpty()) {
            map.put(softReference1, t);
            return;
        }
        for (SoftReference<Object> objectSoftReference : map.keySet()) {
            if (objectSoftReference != null && objectSoftReference.get() == softReference1.get()) {
                map.put(objectSoftReference, t);
                return;
            }
        }
        map.put(softReference1, t);
    }

    /**
     * Same rule as the wrapper overload, but wraps the raw owner in a new SoftReference only when
     * inserting a key.
     */
    private synchronized <T> void putObjectInMap(ConcurrentHashMap<SoftReference<Object>, T> map, Object object, T t) {
        if (map == null) map = new ConcurrentHashMap<>();
        if (map.isEmpty()) {
            map.put(new SoftReference<>(object), t);
            return;
        }
        for (SoftReference<Object> objectSoftReference : map.keySet()) {
            if (objectSoftReference != null && objectSoftReference.get() == object) {
                map.put(objectSoftReference, t);
                return;
            }
        }
        map.put(new SoftReference<>(object), t);
    }

    /**
     * Receives a copy of the collected beans, or null when dealObjectList got a null map or no
     * bean list was stored.
     */
    public interface OnFinishListener {
        void onFinish(ArrayList<ObjectFieldBean> objectFieldBeans);
    }
}
