/*
 * Queues answer-submission messages and posts them one at a time on a timer through
 * InteractAnswerPomeloLogic.commit, retrying failed posts until a configurable limit.
 * addAsyncMessage derives a question-id key and an activity id from each message. It stores the
 * newest message per key in mQueIdsMessagesMap and enqueues a small MessageBean that carries only
 * those keys. Messages with more than one answer are also tracked in mAllCommitList, and its
 * listeners hear about every status change. init restores saved state, fetches the interval and
 * retry settings, then starts the timer; each successful response immediately posts the next bean.
 * destroy cancels the timer and parks the queue, map and list under a liveId_stuId key, so a later
 * init for the same key resumes them.
 */
package com.garrora.xol.newclass.interact.asyncpost;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.codec.digest.DigestUtils;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.newclass.interact.asyncpost.model.AllCommitBean;
import com.garrora.xol.newclass.interact.asyncpost.model.LiveAndUserDiffBean;
import com.garrora.xol.newclass.interact.asyncpost.model.MapValueBean;
import com.garrora.xol.newclass.interact.asyncpost.model.MessageBean;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AsyncUploadAnswerManager {

    /**
     * Seconds between timer ticks, replaced by asyncAnswerInterval from the config response. It is
     * read only when startTimer builds the task, so changing it after the timer runs does not
     * change the rate.
     */
    private int period = 10; //单位秒

    /**
     * A bean is dropped once its uploadTimes exceeds this value. With 200 it gets at most 201
     * attempts, uploadTimes 0 through 200, and is dropped when the count reaches 201.
     */
    private int maxUploadTimes = 200;

    /**
     * Non-null while the periodic poll is scheduled; startTimer returns early on it, so the task
     * is never scheduled twice.
     */
    private AbTimerTask mTimerTask = null;
    /**
     * Gives each post a unique index, incremented under the instance lock; the commit callbacks
     * use it to find which message they answer.
     */
    private volatile int mPostIndex;

    /**
     * Maps an in-flight post index to the queIdsKey it sent. Each entry is removed by the first
     * callback for that post, and destroy clears them all, so callbacks arriving after destroy
     * find nothing and return.
     */
    private ConcurrentHashMap<Integer, String> mPostQueIdsMap;
    /**
     * Pending beans in FIFO order; the JSON to send lives in mQueIdsMessagesMap and is looked up
     * by the bean's queIdsKey at send time.
     */
    private LinkedBlockingQueue<MessageBean> mAsyncMessageBeanQueue;
    /**
     * Newest message per queIdsKey; a later message with the same question ids overwrites the
     * entry, so any queued bean for that key sends the newest content.
     */
    private ConcurrentHashMap<String, MapValueBean> mQueIdsMessagesMap;

    /**
     * One entry per (queIdsKey, actId) pair for messages with more than one answer, holding the
     * message, commit time and upload status shown to listeners.
     */
    private CopyOnWriteArrayList<AllCommitBean> mAllCommitList;

    private List<OnAllCommitListChangeListener> mListChangeListeners;

    /**
     * Saved queue, map and commit list per liveId_stuId key, written by destroy and read by init.
     */
    private Map<String, LiveAndUserDiffBean> mLiveAndUserDiffBeanMap;


    private AsyncUploadAnswerManager() {
        mPostQueIdsMap = new ConcurrentHashMap<>();
        mAsyncMessageBeanQueue = new LinkedBlockingQueue<>();
        mQueIdsMessagesMap = new ConcurrentHashMap<>();
        mAllCommitList = new CopyOnWriteArrayList<>();
        mListChangeListeners = new CopyOnWriteArrayList<>();
        mLiveAndUserDiffBeanMap = new HashMap<>();
    }

    /**
     * The holder class is initialized on the first call, so the single instance is created lazily
     * and exactly once.
     */
    public static AsyncUploadAnswerManager getInstance() {
        return UploadAnswerManagerHolder.INSTANCE;
    }


    /**
     * Both the success and error paths call startTimer, so the restored queue drains even when the
     * config request fails.
     */
    public void init() {
        mPostIndex = 0;
        revertThisClassMsg();
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getAsyncUploadConfig(),
                new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String result) {
                        try {

                            JsonParser jsonParser = new JsonParser();
                            JsonObject baseJson = jsonParser.parse(result).getAsJsonObject();
                            // The interval and max-times fields are read from the data object of
                            // the response.
                            JsonObject data = baseJson.getAsJsonObject("data");
                            AsyncUploadLog.logI("getAsyncUploadConfig", " data = " + data);
                            if (data != null) {
                                // A missing field makes get return null and getAsInt throw, which
                                // the catch absorbs. If only the second field is missing, period
                                // is updated and maxUploadTimes keeps its earlier value.
                                period = data.get("asyncAnswerInterval").getAsInt();
                                maxUploadTimes = data.get("asyncAnswerMaxTimes").getAsInt();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the timer still starts when the response cannot
                        // be parsed.
                        startTimer();
                    }

                    @Override
                    public void onErr(Throwable e) {
                        startTimer();
                    }
                });

    }

    /**
     * Each of the three containers falls back to a new empty one when the saved part is missing.
     * The saved entry stays in mLiveAndUserDiffBeanMap until the next destroy for the same key
     * overwrites it.
     */
    private void revertThisClassMsg() {

        String key = getKey();
        LiveAndUserDiffBean liveAndUserDiffBean = mLiveAndUserDiffBeanMap.get(key);
        if (liveAndUserDiffBean == null) {
            AsyncUploadLog.logI("revertThisClassMsg", " bean == null new Data");
            mAsyncMessageBeanQueue = new LinkedBlockingQueue<>();
            mQueIdsMessagesMap = new ConcurrentHashMap<>();
            mAllCommitList = new CopyOnWriteArrayList<>();
            return;
        }

        LinkedBlockingQueue<MessageBean> queue = liveAndUserDiffBean.mQueue;
        if (queue == null) {
            AsyncUploadLog.logI("revertThisClassMsg", " queue == null new Data");
            mAsyncMessageBeanQueue = new LinkedBlockingQueue<>();
        } else {
            mAsyncMessageBeanQueue = queue;
        }
        ConcurrentHashMap<String, MapValueBean> queIdsMessagesMap = liveAndUserDiffBean.mQueIdsMessagesMap;
        if (queIdsMessagesMap == null) {
            AsyncUploadLog.logI("revertThisClassMsg", " map == null new Data");
            mQueIdsMessagesMap = new ConcurrentHashMap<>();
        } else {
            mQueIdsMessagesMap = queIdsMessagesMap;
        }
        CopyOnWriteArrayList<AllCommitBean> allCommitBeans = liveAndUserDiffBean.mAllCommitList;
        if (allCommitBeans == null) {
            AsyncUploadLog.logI("revertThisClassMsg", " allCommitBeans == null new Data");
            mAllCommitList = new CopyOnWriteArrayList<>();
        } else {
            mAllCommitList = allCommitBeans;
            if (mAllCommitList.size() > 0) {
                // Listeners registered before init learn about restored commit entries; an empty
                // restored list sends no notification.
                notifyCommitAllListChange();
            }
        }

    }

    /**
     * Zero initial delay, then every period seconds; for example, period 10 gives a 10000 ms
     * interval.
     */
    private void startTimer() {
        if (mTimerTask != null) {
            return;
        }
        mTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, 0, period * 1000, TimeUnit.MILLISECONDS) {
            @Override
            public void run() {
                pollMessageAndPost();
            }
        };

        mTimerTask.setName("postAnswerTimer");
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mTimerTask);

    }

    private void pollMessageAndPost() {
        // Takes at most one bean per tick and returns at once on an empty queue.
        MessageBean messageBean = mAsyncMessageBeanQueue.poll();
        //这里主要是避免发送的消息是空的情况
        if (messageBean == null || messageBean.queIdsKey == null) {
            return;
        }

        asyncPostInteractMessage(messageBean);
    }


    /**
     * Listeners are cleared as well, so screens must register again after the next init.
     */
    public void destroy() {
        if (mTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mTimerTask);
            mTimerTask = null;
        }
        mPostQueIdsMap.clear();
        mListChangeListeners.clear();
        saveThisClassMsg();
    }

    /**
     * getKey reads the global live and user info, so this must run while they still describe the
     * session being closed. The copies go into a new bean that replaces any earlier one under that
     * key. The manager then gets empty containers.
     */
    private void saveThisClassMsg() {

        String key = getKey();
        LiveAndUserDiffBean liveAndUserDiffBean = new LiveAndUserDiffBean();

        liveAndUserDiffBean.mQueue = new LinkedBlockingQueue<>(mAsyncMessageBeanQueue);
        liveAndUserDiffBean.mQueIdsMessagesMap = new ConcurrentHashMap<>(mQueIdsMessagesMap);
        liveAndUserDiffBean.mAllCommitList = new CopyOnWriteArrayList<>(mAllCommitList);
        mLiveAndUserDiffBeanMap.put(key, liveAndUserDiffBean);
        mAsyncMessageBeanQueue = new LinkedBlockingQueue<>();
        mQueIdsMessagesMap = new ConcurrentHashMap<>();
        mAllCommitList = new CopyOnWriteArrayList<>();


    }


    /**
     * Missing live info gives an empty id and missing user info gives 0; for example, live "abc"
     * and student 42 give "abc_42".
     */
    private String getKey() {
        String liveId = "";
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        if (liveInfo != null) {
            liveId = liveInfo.liveId;
        }

        int stuId = 0;
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        if (userInfo != null) {
            stuId = userInfo.stuId;
        }
        return liveId + "_" + stuId;
    }


    //消息解析成对象后加入队列；全部提交时删除队列中相同actId的单题消息
    public void addAsyncMessage(JsonObject message) {

        // Derives queIds, the MD5 key and actId, storing nothing if any of them is null. It then
        // stores the message, enqueues a bean and, for multi-answer messages, updates the commit
        // list.
        AsyncUploadLog.logI("addAsyncMessage", " message = " + CommonUtils.nullableToString(message));

        if (message == null) {
            AsyncUploadLog.logI("addAsyncMessage", " message = null return");
            return;
        }

        MessageBean messageBean = new MessageBean();

        // A message without body or content yields null and an early return. A missing inner body
        // string, answerList or queId throws out of this method instead.
        String[] queIds = getQueId(message);
        if (queIds == null) {
            AsyncUploadLog.logI("addAsyncMessage", " queIds = null return");
            return;
        }
        //这是要发送的内容

        JsonObject clone = message.deepCopy();

        // Ids are concatenated in answer order before hashing, so ["q1","q2"] hashes "q1q2" while
        // ["q2","q1"] gives a different key.
        String queIdsKey = getMd5Key(queIds);
        if (queIdsKey == null) {
            AsyncUploadLog.logI("addAsyncMessage", " queIdsKey = null return");
            return;
        }
        String actId = getActId(clone);
        if (actId == null) {
            AsyncUploadLog.logI("addAsyncMessage", " actId = null return");
            return;
        }

        MapValueBean task = new MapValueBean();
        task.message = clone;

        // Replacing the entry while a post is in flight is how the response callback detects a
        // newer message, because the new MapValueBean has not been marked Sending.
        mQueIdsMessagesMap.put(queIdsKey, task);

        boolean isAllCommit = isAllCommit(clone);
        messageBean.uploadTimes = 0;
        messageBean.queIdsKey = queIdsKey;
        messageBean.actId = actId;
        messageBean.isAllCommit = isAllCommit;
        // Queued even if a bean for this key is already waiting. After the first bean's successful
        // send removes the stored message, any later bean for the key finds nothing and is
        // dropped.
        mAsyncMessageBeanQueue.offer(messageBean);
        if (isAllCommit) {
            //阻塞队列需要先删除之前的同actId 为了上传的消息是最新的消息
            removeSingleMsg(actId);
            // An existing entry for the same key and actId gets the new message and time;
            // otherwise a new entry is appended.
            boolean contain = false;
            long timeAsSecondTimeStamp = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
            for (AllCommitBean allCommitBean : mAllCommitList) {
                if (TextUtils.equals(allCommitBean.queIdsKey, queIdsKey) && TextUtils.equals(allCommitBean.actId, actId)) {
                    allCommitBean.message = clone;
                    allCommitBean.commitTime = timeAsSecondTimeStamp;
                    contain = true;
                }
            }
            if (!contain) {
                AllCommitBean allCommitBean = new AllCommitBean();
                allCommitBean.message = clone;
                allCommitBean.queIdsKey = queIdsKey;
                allCommitBean.commitTime = timeAsSecondTimeStamp;
                allCommitBean.actId = actId;
                mAllCommitList.add(allCommitBean);
            }
            AsyncUploadLog.logI("addAsyncMessage", " mAllCommitList = " + CommonUtils.nullableToString(mAllCommitList));
            notifyCommitAllListChange();
        }
    }

    /**
     * Passes the list itself, not a copy, so listeners see later updates to the same entries.
     */
    private void notifyCommitAllListChange() {
        if (mListChangeListeners != null && mListChangeListeners.size() > 0) {
            for (OnAllCommitListChangeListener changeListener : mListChangeListeners) {
                changeListener.onAllCommitListChange(mAllCommitList);
            }
        }

    }

    /**
     * 如果当前题目是allCommit 那么将异步消息队列所有的当前actId 消息删除
     *
     * @param actId
     */
    public void removeSingleMsg(String actId) {
        // The queue's iterator supports remove, so matching beans are taken out in place, together
        // with their stored messages. Example: [single act X, single act Y, all-commit act X]
        // becomes [single act Y, all-commit act X].
        if (mAsyncMessageBeanQueue != null && mAsyncMessageBeanQueue.size() > 0) {
            Iterator<MessageBean> iterator = mAsyncMessageBeanQueue.iterator();
            while (iterator.hasNext()) {
                MessageBean messageBean = iterator.next();
                if (!messageBean.isAllCommit && TextUtils.equals(actId, messageBean.actId)) {
                    AsyncUploadLog.logI("addAsyncMessage", " mAsyncMessageBeanQueue removeSingleMsg actId = " + actId);
                    iterator.remove();
                    String queIdsKey = messageBean.queIdsKey;
                    if (queIdsKey != null) {
                        AsyncUploadLog.logI("addAsyncMessage", "mQueIdsMessagesMap  queIdsKey = " + queIdsKey);
                        mQueIdsMessagesMap.remove(queIdsKey);
                    }
                }
            }
        }
    }

    /**
     * A single id is hashed as is; several ids are concatenated first. An empty or null array
     * yields null, which stops addAsyncMessage.
     */
    private String getMd5Key(String[] queIds) {
        if (queIds == null || queIds.length == 0) {
            return null;
        }
        if (queIds.length == 1) {
            return DigestUtils.md5Hex(queIds[0]);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (String queId : queIds) {
                stringBuilder.append(queId);
            }
            return DigestUtils.md5Hex(stringBuilder.toString());
        }
    }

    /**
     * The content body is a JSON string that is parsed again. Ids are kept in answerList order, so
     * the key depends on that order.
     */
    private String[] getQueId(JsonObject message) {
        JsonObject body = (JsonObject) message.get("body");
        if (body != null) {
            JsonObject content = (JsonObject) body.get("content");
            if (content != null) {
                String contentBody = content.get("body").getAsString();
                JsonParser jsonParser = new JsonParser();
                JsonObject contentBodyObject = jsonParser.parse(contentBody).getAsJsonObject();
                if (contentBodyObject != null) {
                    JsonArray answerList = contentBodyObject.get("answerList").getAsJsonArray();
                    if (answerList != null && answerList.size() > 0) {
                        String[] queIds = new String[answerList.size()];
                        for (int i = 0; i < answerList.size(); i++) {
                            JsonObject asJsonObject = answerList.get(i).getAsJsonObject();
                            if (asJsonObject != null) {
                                queIds[i] = asJsonObject.get("queId").getAsString();
                            }
                        }
                        return queIds;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Follows the same path as getQueId and returns true only when answerList has two or more
     * entries. A single answer, or no parsable body, gives false.
     */
    private boolean isAllCommit(JsonObject message) {
        JsonObject body = (JsonObject) message.get("body");
        if (body != null) {
            JsonObject content = (JsonObject) body.get("content");
            if (content != null) {
                String contentBody = content.get("body").getAsString();
                JsonParser jsonParser = new JsonParser();
                JsonObject contentBodyObject = jsonParser.parse(contentBody).getAsJsonObject();
                if (contentBodyObject != null) {
                    JsonArray answerList = contentBodyObject.get("answerList").getAsJsonArray();
                    if (answerList != null && answerList.size() > 0) {
                        if (answerList.size() > 1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads actId from the same parsed inner body; a missing actId field throws rather than
     * returning null.
     */
    private String getActId(JsonObject message) {
        JsonObject body = (JsonObject) message.get("body");
        if (body != null) {
            JsonObject content = (JsonObject) body.get("content");
            if (content != null) {
                String contentBody = content.get("body").getAsString();
                JsonParser jsonParser = new JsonParser();
                JsonObject contentBodyObject = jsonParser.parse(contentBody).getAsJsonObject();
                if (contentBodyObject != null) {
                    return contentBodyObject.get("actId").getAsString();
                }
            }
        }
        return null;
    }


    private void asyncPostInteractMessage(MessageBean messageBean) {
        JsonObject asyncMessage = null;

        if (messageBean.queIdsKey == null) {
            AsyncUploadLog.logI("asyncPostInteractMessage", " messageBean.queIdsKey == null return ");
            return;
        }

        // The stored message is removed and any matching commit entry is marked TimesOut. The bean
        // is not queued again.
        if (messageBean.uploadTimes > maxUploadTimes) {
            AsyncUploadLog.logI("asyncPostInteractMessage", " 超过最大次数 移除数据  uploadTimes > maxUploadTimes remove queIdsKey =" + messageBean.queIdsKey);
            mQueIdsMessagesMap.remove(messageBean.queIdsKey);
            dealCommitResult(AllCommitBean.Status.TimesOut, messageBean);
            return;
        }
        int postIndex;
        // Incrementing the index, recording it and marking the message Sending happen together
        // under the lock. A newer message stored afterwards therefore replaces the MapValueBean
        // with one not marked Sending.
        synchronized (this) {
            mPostIndex++;
            postIndex = mPostIndex;
            mPostQueIdsMap.put(postIndex, messageBean.queIdsKey);
            MapValueBean taskBean = mQueIdsMessagesMap.get(messageBean.queIdsKey);
            if (taskBean != null) {
                asyncMessage = taskBean.message;
                taskBean.status = MapValueBean.Status.Sending;
            }
        }
        // No stored message means this key was already sent or removed by removeSingleMsg, so the
        // bean is dropped.
        if (asyncMessage == null) {
            return;
        }
        AsyncUploadLog.logI("asyncPostInteractMessage", " uploadTimes = " + messageBean.uploadTimes + " , postIndex = " + postIndex);
        final int finalPostIndex = postIndex;
        InteractAnswerPomeloLogic.commit(asyncMessage, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                AsyncUploadLog.logI("asyncPostInteractMessage", "提交成功 haveResponseMessage mPostQueIdsMap remove finalPostIndex= " + finalPostIndex);
                // Removing by index lets only the first callback for this post act; null means it
                // was handled already or destroy cleared the map.
                String queIdsKey = mPostQueIdsMap.remove(finalPostIndex);
                if (queIdsKey == null) {
                    return;
                }
                MapValueBean task = mQueIdsMessagesMap.get(queIdsKey);
                // A stored entry not marked Sending was put during the send, so the bean is queued
                // again with its counter reset to send the newer content. If the entry is still
                // Sending or gone, the send counts as Success.
                if (task != null && task.status != MapValueBean.Status.Sending) {
                    if (task.message == null) {
                        return;
                    }
                    //消息在发送期间被替换，重新入队
                    messageBean.uploadTimes = 0;
                    mAsyncMessageBeanQueue.offer(messageBean);

                } else {
                    mQueIdsMessagesMap.remove(queIdsKey);
                    dealCommitResult(AllCommitBean.Status.Success, messageBean);
                    if (messageBean.isAllCommit) {
                        trackCommitAllSuccess(task);
                    }
                }
                // After a success the next bean is posted at once rather than on the next tick, so
                // a backlog drains at response speed.
                pollMessageAndPost();
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                String queIdsKey = mPostQueIdsMap.remove(finalPostIndex);
                if (queIdsKey == null) {
                    AsyncUploadLog.logI("asyncPostInteractMessage", "connectError queIdsKey == null return");
                    return;
                }
                MapValueBean taskBean = mQueIdsMessagesMap.get(queIdsKey);
                JsonObject asyncMessage = null;
                if (taskBean != null) {
                    asyncMessage = taskBean.message;
                    // Reset to Default so the retry marks it Sending again and the replacement
                    // check at the next response still works.
                    taskBean.status = MapValueBean.Status.Default;
                }
                if (asyncMessage == null) {
                    AsyncUploadLog.logI("asyncPostInteractMessage", "connectError asyncMessage == null return");
                    return;
                }
                //失败后放回队尾重试
                messageBean.uploadTimes++;
                mAsyncMessageBeanQueue.offer(messageBean);
                AsyncUploadLog.logI("asyncPostInteractMessage", "提交失败 connectError uploadTimes = " + messageBean.uploadTimes + " ,mAsyncMessageBeanQueue.size() = " + mAsyncMessageBeanQueue.size());
            }
        });
    }


    /**
     * Handles a null task, which can reach it when a successful post finds its stored message
     * already removed.
     */
    private void trackCommitAllSuccess(MapValueBean taskBean){
        if (taskBean == null){
            return;
        }
        QuestionUtils.trackCommitAllSuccessParseMessage(taskBean.message);
    }


    /**
     * Only multi-answer beans have commit entries. Every entry matching both key and actId gets
     * the status, then listeners are notified once.
     */
    private void dealCommitResult(AllCommitBean.Status status, MessageBean messageBean) {
        if (messageBean != null && messageBean.isAllCommit) {
            for (AllCommitBean allCommitBean : mAllCommitList) {
                if (TextUtils.equals(messageBean.queIdsKey, allCommitBean.queIdsKey) && TextUtils.equals(allCommitBean.actId, messageBean.actId)) {
                    allCommitBean.status = status;
                }
            }
            notifyCommitAllListChange();
        }
    }


    /**
     * Returns the live list, which saveThisClassMsg replaces with a new one on destroy.
     */
    public CopyOnWriteArrayList<AllCommitBean> getAllCommitList() {
        return mAllCommitList;
    }

    /**
     * The list allows duplicates, so a listener added twice is notified twice per change.
     */
    public void addAllCommitListChangeListener(OnAllCommitListChangeListener changeListener) {
        mListChangeListeners.add(changeListener);
    }

    public void removeAllCommitListChangeListener(OnAllCommitListChangeListener changeListener) {
        if (changeListener != null && mListChangeListeners != null) {
            mListChangeListeners.remove(changeListener);
        }
    }


    public interface OnAllCommitListChangeListener {
        public void onAllCommitListChange(List<AllCommitBean> allCommitBeans);
    }


    /**
     * Loaded only when getInstance first reads INSTANCE.
     */
    private static class UploadAnswerManagerHolder {
        private static final AsyncUploadAnswerManager INSTANCE = new AsyncUploadAnswerManager();
    }


}
