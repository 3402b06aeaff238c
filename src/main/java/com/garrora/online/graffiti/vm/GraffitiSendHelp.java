/*
 * Sends local whiteboard actions to the joined rooms and retries the sends that fail. When the net
 * service returns a nonzero code, the action goes into a FIFO fail queue. checkFailAndSendAction
 * drains that queue into FailResendTask objects, which the executor runs at staggered delays. Each
 * task calls realSendAction again, so a repeated failure re-queues the action. pageId,
 * localActions and remoteSendActions describe the current page's own history: setNewPageId resets
 * them, and mergeMyPageLocalAndRemote moves local actions into the fail queue. release leaves
 * every room and cancels pending resend tasks.
 */
package com.garrora.online.graffiti.vm;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.graffiti.cache.PageGraffitiCache;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.GraffitiAliLogHelp;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class GraffitiSendHelp {
    private static final String TAG = "GraffitiSendHelp";
    private final IGraffitiNetService graffitiNetService;
    /**
     * Each send goes to every id in this list. addSendRoomId does not check for duplicates.
     */
    private final List<String> roomIds = new ArrayList<>(1);
    private String pageId;
    private List<WXWBAction> localActions;
    private GraffitiAliLogHelp aliLogHelp;
    /**
     * Filled by failed sends and by the local/remote merge, and drained only by
     * checkFailAndSendAction.
     */
    private final Queue<WXWBAction> sendFailWXBActionQueue = new LinkedList<>();
    /**
     * Remote copies of actions this client sent on the current page. It is cleared when the page
     * id changes.
     */
    private final List<WXWBAction> remoteSendActions = new LinkedList<>();//本地发出去的新数据
    private final boolean enableResend = true;
    /**
     * Pending resend tasks keyed by their hashCode, so release can cancel them. Each task deletes
     * its own entry after running.
     */
    private final SparseArray<FailResendTask> failResendTaskArray = new SparseArray<>();
    private final IExecutor executor;

    public GraffitiSendHelp(IGraffitiNetService graffitiNetService, GraffitiAliLogHelp aliLogHelp, IExecutor executor) {
        this.graffitiNetService = graffitiNetService;
        this.aliLogHelp = aliLogHelp;
        this.executor = executor;
    }

    public GraffitiSendHelp(IGraffitiNetService graffitiNetService, IExecutor executor) {
        this.graffitiNetService = graffitiNetService;
        this.executor = executor;
    }

    public void addSendRoomId(String roomID) {
        roomIds.add(roomID);
        graffitiNetService.joinRoom(roomID);
    }

    public void leaveSendRoomId() {
        for (String roomId : roomIds) {
            graffitiNetService.leaveRoom(roomId);
        }
    }

    Queue<WXWBAction> getSendFailWXBActionQueue() {
        return sendFailWXBActionQueue;
    }

    void addFailActions(List<WXWBAction> actions) {
        for (WXWBAction action : actions) {
            sendFailWXBActionQueue.offer(action);
        }
    }

    /**
     * 准备发送本地涂鸦数据
     *
     * @param action
     */
    public void dealSendGraffitiData(WXWBAction action, String dbKey, IGraffitiLog log) {
        // isNewSend is true here, so a failure also counts toward the new-message failure total.
        realSendAction(action, dbKey, log, true);
    }

    /**
     * 发送
     *
     * @param action
     * @param dbKey
     * @param log
     */
    private void realSendAction(WXWBAction action, String dbKey, IGraffitiLog log, boolean isNewSend) {
        try {
            // A nonzero code means the send failed. An exception thrown by the send is only logged
            // in the catch below, and the action is not queued for a retry.
            int sendCode = graffitiNetService.send(roomIds, dbKey,
                    action.getMsgId(), action.getOriginData()
            );
            log.logI(TAG, "send->" + "roomIds:" + roomIds + "dbKey:" + dbKey + "msgId:" + action.getMsgId());
            if (sendCode != 0) {  // 发送失败走错误处理
                // The action is queued before logging, so logSendLocalErr sees a queue that
                // already includes it.
                sendFailWXBActionQueue.offer(action);
                if (aliLogHelp != null) {
                    aliLogHelp.logSendLocalErr(sendCode, action, dbKey, sendFailWXBActionQueue);
                    if (isNewSend) {
                        aliLogHelp.countResendMsgTotal();//新发消息 失败+1
                    }
                }
            }

        } catch (Exception e) {
            log.logE(TAG, "send" + Log.getStackTraceString(e));
        }
    }

    /**
     * 从失败队列中取出并延时重发
     *
     * @param pageCache
     * @param log
     */
    void checkFailAndSendAction(PageGraffitiCache pageCache, IGraffitiLog log) {
        if(!enableResend){
            return;
        }

        // 加入发送延时队列的逻辑
        WXWBAction sendAction;
        int index = 0;
        while ((sendAction = sendFailWXBActionQueue.poll()) != null) {
            // The db key is looked up from the page cache at resend time, using the action's page
            // key and uid. The key used by the original send is not reused.
            String dbKey = pageCache.getSendDbKey(sendAction.getPageKey(), sendAction.getUid());
            FailResendTask resendTask = new FailResendTask(this, sendAction, dbKey, log);
            failResendTaskArray.put(resendTask.hashCode(), resendTask);
            // Delays grow by 30 per action. For example, three queued actions are scheduled at 0,
            // 30 and 60.
            executor.executeByDelay(resendTask, index);
            index += 30;
            if (aliLogHelp != null) {
                aliLogHelp.countResendTotal();//新触发的重发+1
            }
        }
        // This counter increments once per call, even when the queue was already empty.
        if (aliLogHelp != null) {
            aliLogHelp.countRealResendMsgTotal();//真实重发+1有几个+1
        }
    }

    /**
     * 合并我的本地新发出去的数据，同步到重发队列中
     *
     * @param page
     * @param log
     */
    public void mergeMyPageLocalAndRemote(String page, IGraffitiLog log) {
        // Merging happens only for the page recorded by setLocalPageAndActions.
        if (!TextUtils.equals(page, pageId)) {
            return;// 当前页已经不是 在取我的本地历史数据的页了,那就不入队了
        }
        if (localActions == null || (localActions.size() < 1)) {
            log.logI(TAG, "merge->local sendActions is empty");
            return;
        }
        // With no remote echoes yet, every local action is queued for a resend.
        if (remoteSendActions.size() < 1) {//远端还没有发送消息出来，先走本地的
            addFailActions(localActions);//直接加入 先走本地用
            log.logI(TAG, "merge->" + "remoteCache null resend local->size:");
            return;
        }
        GraffitiLogic.mergeAndInsertFailQueue(localActions, remoteSendActions,
                sendFailWXBActionQueue, (remoteItem, localItem) -> {//升序
                    if (remoteItem.getMsgId() > localItem.getMsgId()) {
                        return 1;
                    } else if (remoteItem.getMsgId() < localItem.getMsgId()) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
    }

    public void setLocalPageAndActions(String pageId, List<WXWBAction> sendActions) {
        this.pageId = pageId;
        // The list is stored as given, not copied.
        this.localActions = sendActions;
    }

    public void setNewPageId(String pageId) {
        // The lists are reset only on a real change, so repeating the same page id keeps the local
        // and remote data.
        if (!TextUtils.equals(pageId, this.pageId)) {//页码变化
            this.pageId = pageId;
            this.localActions = null;//设置为null避免冗余数据
            remoteSendActions.clear();//清空避免冗余数据
        }
    }


    /**
     * 向我的远端发送队列中追加数据.解析之后判断当前老师是不是我
     *
     * @param actions
     */
    void addRemoteActions(String curPageId, List<WXWBAction> actions) {
        // Actions reported for any page other than the current one are ignored.
        if (TextUtils.equals(curPageId, pageId)) {
            remoteSendActions.addAll(actions);
        }
    }

    List<WXWBAction> getRemoteActions() {
        return remoteSendActions;
    }

    void release() {
        leaveSendRoomId();
        releaseDelayTask();
    }

    private void releaseDelayTask() {
        // Removes every pending task from the executor. The array itself is not cleared.
        for (int i = 0; i < failResendTaskArray.size(); i++) {
            FailResendTask resendTask = failResendTaskArray.valueAt(i);
            executor.removeTask(resendTask);
        }
    }


    static class FailResendTask implements Runnable {
        GraffitiSendHelp sendHelp;
        WXWBAction wxwbAction;
        String dbKey;
        IGraffitiLog log;

        public FailResendTask(GraffitiSendHelp sendHelp, WXWBAction wxwbAction, String dbKey, IGraffitiLog log) {
            this.sendHelp = sendHelp;
            this.wxwbAction = wxwbAction;
            this.dbKey = dbKey;
            this.log = log;
        }

        @Override
        public void run() {
            sendHelp.realSendAction(wxwbAction, dbKey, log, false);
            // Removed by the same hashCode used as the key in checkFailAndSendAction.
            sendHelp.failResendTaskArray.delete(hashCode());
        }
    }

}
