/*
 * Coordinates one room's whiteboard graffiti. Local strokes are sent through GraffitiSendHelp on
 * the executor. Remote strokes are buffered per page and user in pageCache, then fed to the engine
 * or the web view. The class also handles page turns and recovery of history from local backups
 * and from the network. The state shared between these paths is pageCache, which holds the current
 * page id, the per-user caches and the message ids sent per page, and currentPageRecoverCacheMap,
 * which holds pending recover requests by db key. Recovery runs recoverGraffitiFromRemote, then
 * the network, then dealMultiUserPageHistory, which asks again through getNextHistory while a page
 * of results is not the end.
 */
package com.garrora.online.graffiti.vm;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageGraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.GraffitiAliLogHelp;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.online.graffiti.mode.GraffitiInnerInitMode;
import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.online.py.WXTGraffitiEngine;
import com.garrora.online.py.WXWBAction;
import com.garrora.online.tencentboard.core.WhiteBoardView;
import com.garrora.online.webgraffiti.WebGraffitiWebview;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 白板涂鸦业务逻辑实现文件
 * </p>
 */
public class GraffitiDrawVm {
    private final GraffitiInitMode initMode;
    private final IGraffitiLog log;
    private final WXTGraffitiEngine engine;
    private WhiteBoardView whiteBoardView;
    private WebGraffitiWebview webGraffitiWebview;
    private final IExecutor executor;
    private final GraffitiAliLogHelp aliLogHelp;

    private final IGraffitiNetService graffitiNetService;

    /**
     * Public so callers can read page state directly. It is initialised in the constructor with
     * the graffiti id and manager id before any page key is built from it.
     */
    public final PageGraffitiCache pageCache;

    /**
     * This user's uid. Every path that must tell its own data from other users' data compares
     * against it.
     */
    private final String sendUid;
    /**
     * The receiver uid whose page key becomes the db key of the log helper on init and on every
     * page turn.
     */
    private final String mainReceiveUid;

    private final GraffitiSendHelp sendHelp;
    private final RecoverShakeHelp recoverShakeHelp;
    /**
     * Recover requests awaiting a response, keyed by db key. History responses are matched against
     * these keys, and a mode stays here even after the shake filter drops it from a request.
     */
    private final Map<String, PageRecoverMode> currentPageRecoverCacheMap;

    private String logTag = "GraffitiDrawVm";

    public GraffitiDrawVm(GraffitiInitMode initMode
            , GraffitiInnerInitMode graffitiInnerInitMode
            , WhiteBoardView whiteBoardView
            , WXTGraffitiEngine engine
            , WebGraffitiWebview webGraffitiWebview
            , IExecutor executor
            , IGraffitiNetService graffitiNetService
            , GraffitiAliLogHelp graffitiAliLogHelp
            , IGraffitiLog log
            , String appId) {
        this.currentPageRecoverCacheMap = new ArrayMap<>();
        this.pageCache = new PageGraffitiCache();
        this.recoverShakeHelp = new RecoverShakeHelp();
        this.log = log;
        this.engine = engine;
        this.whiteBoardView = whiteBoardView;
        this.webGraffitiWebview = webGraffitiWebview;
        this.executor = executor;
        this.initMode = initMode;
        this.aliLogHelp = graffitiAliLogHelp;
        this.graffitiNetService = graffitiNetService;

        this.sendUid = graffitiInnerInitMode.getSendGraffitiUid();
        this.mainReceiveUid = graffitiInnerInitMode.getLectureGraffitiUid();

        this.sendHelp = new GraffitiSendHelp(graffitiNetService, aliLogHelp,executor);
        pageCache.init(initMode.getGraffitiId(), graffitiInnerInitMode.getGraffitiManagerId());

        // The log tag is suffixed with appId, so the instance is distinguishable in logs.
        this.logTag += appId;
    }

    /**
     * 初始化
     */
    public void init() {
        // Registers the room id with the log helper and the send helper. Until this runs, sendHelp
        // has no room to send to.
        aliLogHelp.init(initMode.getRoomId());
        sendHelp.addSendRoomId(initMode.getRoomId());
    }

    public WXTGraffitiEngine getEngine() {
        return engine;
    }

    public WhiteBoardView getWhiteBoardView() {
        return whiteBoardView;
    }

    public WebGraffitiWebview getWebGraffitiWebview() {
        return webGraffitiWebview;
    }


    /**
     * 获取发送去主讲人的MsgId
     *
     * @return long
     */
    public long getSendMsgId() {
        // This is the last message id recorded as sent for the current page. It is updated when
        // the local backup is restored and after the remote history for own actions is merged.
        long msgId = pageCache.getSendMsgIdInMain(pageCache.getPageId());
        log.logI(logTag, "msgId:" + msgId);
        return msgId;
    }


    /*--------------------------------------------------------------
                       发送与接收对方涂鸦程序
     -------------------------------------------------------------*/

    /**
     * 发送演示模式的本地数据给主讲和其他的STU
     *
     * @param wxwbAction wxwbAction
     */
    public void sendAction(WXWBAction wxwbAction) {
        if (wxwbAction != null) {
            log.logI(logTag, "onSendActionData  ->msgId:" + wxwbAction.getMsgId() + "  ->msgUid:" + wxwbAction.getUid());
            // Looking up the db key and sending both happen on the executor, so the caller's
            // thread never blocks on the network.
            executor.execute(() -> {
                String sendDbKey = pageCache.getSendDbKey(wxwbAction.getPageKey(), wxwbAction.getUid());
                sendHelp.dealSendGraffitiData(wxwbAction, sendDbKey, log);
            });
        }
    }

    /**
     * Returns null when the action belongs to a page other than the current one, so strokes for
     * other pages are not cached here. Otherwise the sender is registered, the action is appended
     * to that user's page cache, and whatever that cache now considers consumable is returned.
     */
    public List<WXWBAction> getConsumerActions(WXWBAction wxwbAction) {
        if (TextUtils.equals(wxwbAction.getPageKey(), pageCache.getPageId())) {
            pageCache.addUser(wxwbAction.getUid());
            // This local variable shadows the pageCache field, which is why the field is reached
            // through this.
            GraffitiCache pageCache = this.pageCache.getPageGraffitiCache(wxwbAction.getPageKey(), wxwbAction.getUid());
            pageCache.addAction(wxwbAction);
            return pageCache.getCurrentConsumerList();
        }
        return null;
    }

    /**
     * 处理接收到的ws数据
     *
     * @param actions actions
     */
    public void consumer(List<WXWBAction> actions) {
        if (actions != null && actions.size() > 0) {
            // Remote lists are always passed to the engine with 4, while local actions use 1. Only
            // the last action is read, and only for logging.
            engine.addActionList(actions, 4);
            WXWBAction wxwbAction = actions.get(actions.size() - 1);
            log.logI(logTag, "dealGraffiti->consumer->pagId:" + wxwbAction.getPageKey() + "msgId:" + wxwbAction.getMsgId());
        }
    }


    /**
     * 处理本地消息（用户自己)
     *
     * @param wxwbAction wxwbAction
     */
    public void consumerLocalMsg(WXWBAction wxwbAction) {
        if (wxwbAction != null) {
            engine.addAction(wxwbAction, 1);
        }
    }

    /**
     * In web mode, local strokes go straight to the web view together with the finger-up flag, not
     * to the engine.
     */
    public void dealWebLocalGraffitiData(WXWBAction wxwbAction, boolean isActionUp) {
        if (wxwbAction != null) {
            this.webGraffitiWebview.setTouchWithAction(wxwbAction, isActionUp);
        }
    }
    /*--------------------------------------------------------------
                              turn page
     -------------------------------------------------------------*/

    /**
     * 处理翻页信号
     *
     * @param cachePageId pageId
     */
    public void dealPageGraffiti(String cachePageId, boolean isInitial) {
        // Nothing happens when there is no engine. A turn to the page already shown is ignored
        // unless isInitial is true, which is how a forced refresh re-turns the same page.
        if (engine != null) {
            String oldPageId = pageCache.getPageId();
            if (!isInitial && TextUtils.equals(oldPageId, cachePageId)) {
                log.logI(logTag, "dealPageGraffiti", "page->repeat:" + cachePageId);
                return;
            }
            // The cache is turned first, so that getPageId and getPageKey on the next lines
            // already reflect the new page.
            pageCache.turnPage(cachePageId);
            sendHelp.setNewPageId(cachePageId);
            engine.turnPageTo(pageCache.getPageId(), 1);
            aliLogHelp.setDbKey(pageCache.getPageKey(mainReceiveUid));
            aliLogHelp.logTurn(oldPageId, cachePageId);
            log.logI(logTag, "dealPageGraffiti", "pageId:" + cachePageId);
        } else {
            log.logI(logTag, "dealPageGraffiti", "page->error by not_init engine ");
        }
    }


    /**
     * Web mode has no guard against repeated pages. An initial turn is delayed, and it is skipped
     * entirely when the graffiti id contains "file".
     */
    public void dealPageGraffitiWebMode(String pageId, boolean isInitial) {
        LogUtil.e("BSLog","dealPageGraffiti...dealPageGraffitiWebMode.... pageId = " + pageId + "----isInitial=" + isInitial);
        if (webGraffitiWebview != null) {
            pageCache.turnPage(pageId);
            if (isInitial) {
                if (!initMode.getGraffitiId().contains("file")) {
                    this.webGraffitiWebview.turnPageWithDelay(pageId, initMode.getGraffitiId());
                }
            } else {
                this.webGraffitiWebview.turnPage(pageId, initMode.getGraffitiId());
            }

        }
    }

    /*--------------------------------------------------------------
                                recover
     -------------------------------------------------------------*/


    /**
     * 恢复备份的操作
     *
     * @param graffitiPageCacheMap graffitiPageCacheMap
     */
    public void dealLocalHistoryGraffitiData(final Map<String, List<WXWBAction>> graffitiPageCacheMap) {
        // Map keys are uids. Own actions are restored into sendHelp, and the last one sets the
        // sent message id for its page. For example, if the list has three actions and the last is
        // on page P with msgId 42, the sent id for P becomes 42. Other users' actions are cached
        // and yield a recover mode. Empty or null lists are ignored.
        executor.execute(() -> {
            List<PageRecoverMode> pageRecoverModeList = new ArrayList<>();
            for (Map.Entry<String, List<WXWBAction>> entry : graffitiPageCacheMap.entrySet()) {
                List<WXWBAction> wxwbActionList = entry.getValue();
                if (TextUtils.equals(entry.getKey(), sendUid)) { // 自己的本地数据
                    if (wxwbActionList != null && wxwbActionList.size() > 0) {
                        WXWBAction lastAction = wxwbActionList.get(wxwbActionList.size() - 1);
                        sendHelp.setLocalPageAndActions(lastAction.getPageKey(), wxwbActionList);
                        pageCache.updateSendMsgIdInMain(lastAction.getPageKey(), lastAction.getMsgId());
                        aliLogHelp.logProduceState(lastAction.getMsgId(), pageCache);
                    }
                } else if (wxwbActionList != null && wxwbActionList.size() > 0) { // 对方的本地数据(只需要恢复数据，不需要发送)
                    WXWBAction lastAction = wxwbActionList.get(wxwbActionList.size() - 1);
                    pageCache.addLocalDataToCache(lastAction, wxwbActionList);
                    PageRecoverMode pageRecoverMode = pageCache.getPageRecover(lastAction);
                    if (pageRecoverMode != null) {
                        pageRecoverModeList.add(pageRecoverMode);
                    }
                }

            }
            pageCache.setCurrentPageConsume(true);
            // Pending requests from earlier rounds are dropped here. Their responses will no
            // longer match in dealMultiUserPageHistory, and so will not be paginated further.
            currentPageRecoverCacheMap.clear();
            // The per-user recover modes are merged with the recover list of pageCache before the
            // request.
            pageRecoverModeList = pageCache.getPageRecovers(pageRecoverModeList);
            log.logI(logTag, "dealLocalHistory->recover:" + pageRecoverModeList);
            recoverGraffitiFromRemote(pageRecoverModeList, false);
            aliLogHelp.logTurnConsumePageInfo(graffitiPageCacheMap, pageCache);
            aliLogHelp.logCurrentPageInfo(pageCache);
            aliLogHelp.logResendStatic(pageCache, sendHelp.getSendFailWXBActionQueue());
        });
    }


    /**
     * 恢复
     */
    public void recoverGraffiti() {
        List<PageRecoverMode> pageRecoverModeList = pageCache.getPageRecovers();
        log.logI(logTag, "recoverGraffiti:" + pageRecoverModeList);
        recoverGraffitiFromRemote(pageRecoverModeList, false);
    }

    /**
     * 强制清空当前页缓存操作
     */
    public void recoverGraffitiForceFresh() {
        //强制删除当前页的消息
        String oldPageId = pageCache.getPageId();
        // The cached messages of the current page are deleted first. The turn below then rebuilds
        // the page from the network rather than from stale cache.
        pageCache.remove(oldPageId);

        if (isWebGraffitiType()) {
            dealPageGraffitiWebMode(pageCache.getPageId(), false);
        } else {
            // 重新刷新涂鸦当前页的数据
            dealPageGraffiti(pageCache.getPageId(), true);
        }

        log.logI(logTag, "recoverGraffitiForceFresh:");
    }


    /**
     * Every mode is recorded by db key before any filtering. First requests (isHistory false) go
     * through the shake filter and are remembered by it after a successful send. Follow-up pages
     * (isHistory true) skip both steps. A result of 0 is logged as a success; any other value is
     * logged as an error.
     */
    public void recoverGraffitiFromRemote(List<PageRecoverMode> pageRecoverModeList, boolean isHistory) {
        if (pageRecoverModeList != null && pageRecoverModeList.size() > 0) {
            for (PageRecoverMode pageRecoverMode : pageRecoverModeList) {
                currentPageRecoverCacheMap.put(pageRecoverMode.getDbKey(), pageRecoverMode);
            }
            if (!isHistory) {
                pageRecoverModeList = recoverShakeHelp.getShakeRecoverPageMode(pageRecoverModeList, executor, log, logTag);
            }
            int result = graffitiNetService.requestGraffitiDataList(pageRecoverModeList);
            if (result == 0) {
                if (!isHistory) {
                    recoverShakeHelp.addRequestCacheRecoverMode(pageRecoverModeList);
                }
                aliLogHelp.logChangeRequestGraffiti(pageRecoverModeList);
            } else {
                aliLogHelp.logGetHistoryLocalErr(result, pageRecoverModeList);
            }
        }
    }

    public void dealGraffitiRemoteHistoryData(List<WXWBAction> remoteHistoryList) {
        if (remoteHistoryList != null && remoteHistoryList.size() > 0) {
            // The whole list is filed under the page and user of its last action, so it is
            // expected to hold one page and one user.
            WXWBAction lastAction = remoteHistoryList.get(remoteHistoryList.size() - 1);
            log.logI(logTag, "dealRemoteHistory->fistId:" + remoteHistoryList.get(0).getMsgId());
            GraffitiCache pageCache = this.pageCache.getPageGraffitiCache(lastAction.getPageKey(), lastAction.getUid());
            pageCache.addActionList(remoteHistoryList);
            if (engine != null) {
                engine.addActionList(pageCache.getCurrentConsumerList(), 4);
            }
            log.logI(logTag, "dealRemoteHistory->lastId:" + lastAction.getMsgId());
        }
    }


    /**
     * The passed map is consumed. Entries matching a pending request are removed and handled
     * first, including pagination. Entries left over are inserted and own-history handled, but
     * they are never requested again.
     */
    public void dealMultiUserPageHistory(Map<String, GraffitiHistoryMode> graffitiHistoryModeMap) {
        if (graffitiHistoryModeMap != null) {

            List<PageRecoverMode> pageRecoverModeList = null;
            PageRecoverMode nextPageRecoverMode;
            for (PageRecoverMode pageRecoverMode : currentPageRecoverCacheMap.values()) {
                GraffitiHistoryMode historyMode = graffitiHistoryModeMap.remove(pageRecoverMode.getDbKey());
                if (historyMode != null) {
                    insertAndConsumerGraffitiActions(historyMode);
                    // This returns either the same object, with its message id moved forward, or
                    // null. Adding pageRecoverMode below therefore adds the updated cursor.
                    nextPageRecoverMode = updateNextPageRecover(pageRecoverMode, historyMode);
                    if (nextPageRecoverMode != null) {
                        if (pageRecoverModeList == null) {
                            pageRecoverModeList = new ArrayList<>();
                        }
                        pageRecoverModeList.add(pageRecoverMode);
                    }
                    dealMyHistoryActions(historyMode);
                }

            }

            for (Map.Entry<String, GraffitiHistoryMode> entry : graffitiHistoryModeMap.entrySet()) {
                GraffitiHistoryMode graffitiHistoryMode = entry.getValue();
                if (graffitiHistoryMode != null) {
                    log.logI(logTag, "-------------------------not current request page-----------------------------");
                    insertAndConsumerGraffitiActions(graffitiHistoryMode);
                    dealMyHistoryActions(graffitiHistoryMode);
                }
            }
            // Any page that returned a non-final batch is requested again. A null list means no
            // page needs more data.
            getNextHistory(pageRecoverModeList);
        } else {
            log.logI(logTag, "graffitiHistoryModeMap==null");
        }
    }


    /**
     * Web mode receives one history message per call. It is matched by key, and it only drives
     * pagination; no actions are fed to the engine here.
     */
    public void dealMultiUserPageHistoryWebMode(RtmModel.RoomHistoryBinaryMessages roomHistoryBinaryMessages) {
        if (roomHistoryBinaryMessages != null) {
            List<PageRecoverMode> pageRecoverModeList = null;
            PageRecoverMode nextPageRecoverMode;
            for (PageRecoverMode pageRecoverMode : currentPageRecoverCacheMap.values()) {
                if (pageRecoverMode.getDbKey().equals(roomHistoryBinaryMessages.key)) {
                    nextPageRecoverMode = updateNextPageRecoverWebMode(pageRecoverMode, roomHistoryBinaryMessages);
                    if (nextPageRecoverMode != null) {
                        if (pageRecoverModeList == null) {
                            pageRecoverModeList = new ArrayList<>();
                        }
                        pageRecoverModeList.add(pageRecoverMode);
                    }
                }
            }
            if (pageRecoverModeList != null && pageRecoverModeList.size() > 0) {
                getNextHistory(pageRecoverModeList);
            }
        } else {
            log.logI(logTag, "roomHistoryBinaryMessages==null");
        }
    }


    /**
     * This acts only on history sent by this user. Each batch is added to the remote actions of
     * sendHelp. Once a batch is the last (isPageEnd) or has no data, local and remote actions are
     * merged, and the sent message id is refreshed from the merged remote list.
     */
    private void dealMyHistoryActions(GraffitiHistoryMode historyMode) {
        GraffitiDbKeyMode graffitiDbKeyMode = historyMode.getGraffitiDbKeyMode();
        if (TextUtils.equals(graffitiDbKeyMode.getSendUid(), sendUid)) {
            String pageId = graffitiDbKeyMode.getPageId();
            if (!TextUtils.isEmpty(pageId)) {
                List<WXWBAction> sendActions = historyMode.getData();
                if (sendActions != null) {
                    sendHelp.addRemoteActions(pageId, sendActions);
                    log.logI(logTag, "updateMyRemoteActionList->sendActions->size:" + sendActions.size());
                    if (PageRecoverMode.isPageEnd(sendActions.size())) {
                        log.logI(logTag, "updateMyRemoteActionList->lastPage->size:" + sendActions.size());
                        sendHelp.mergeMyPageLocalAndRemote(pageId, log);
                        updateMsgIdFromRemote(sendHelp.getRemoteActions());
                    }
                } else {
                    log.logI(logTag, "updateMyRemoteActionList->lastPage->listNull");
                    sendHelp.mergeMyPageLocalAndRemote(pageId, log);
                    updateMsgIdFromRemote(sendHelp.getRemoteActions());
                }
            }
        }

    }

    /**
     * The cursor is advanced in place to the message id of the last action, so the next request
     * continues after it. Null means the page is finished or empty.
     */
    private PageRecoverMode updateNextPageRecover(PageRecoverMode pageRecoverMode, GraffitiHistoryMode graffitiHistoryMode) {
        List<WXWBAction> listData = graffitiHistoryMode.getData();
        if (listData != null && listData.size() > 0) {
            int listSize = listData.size();
            if (!PageRecoverMode.isPageEnd(listSize)) {
                pageRecoverMode.setMsgId(listData.get(listSize - 1).getMsgId());
                log.logI(logTag, "updateNext->nextPage:" + pageRecoverMode);
                return pageRecoverMode;
            } else {
                log.logI(logTag, "updateNext->recover->history is empty->end->size:" + listSize);
            }
        } else {
            log.logI(logTag, "updateNext->recover->history is empty->end->listNull");
        }
        return null;
    }

    /**
     * This has the same rule as updateNextPageRecover, but the cursor comes from keyMsgId of the
     * last binary message.
     */
    private PageRecoverMode updateNextPageRecoverWebMode(PageRecoverMode pageRecoverMode, RtmModel.RoomHistoryBinaryMessages historyMode) {

        if (historyMode == null || historyMode.content == null || historyMode.content.size() <= 0) {
            log.logI(logTag, "updateNext->recover->history is empty->end->listNull");
            return null;
        }
        int listSize = historyMode.content.size();
        if (PageRecoverMode.isPageEnd(listSize)) {
            log.logI(logTag, "updateNext->recover->history is empty->end->size:" + listSize);
            return null;
        }
        RtmModel.RoomChatBinaryMessage binaryMessageItem = historyMode.content.get(listSize - 1);
        pageRecoverMode.setMsgId(binaryMessageItem.keyMsgId);
        log.logI(logTag, "updateNext->nextPage:" + pageRecoverMode);
        return pageRecoverMode;
    }

    /**
     * Without an engine, the cache is not filled either. dealGraffitiRemoteHistoryData, by
     * contrast, caches before it checks the engine.
     */
    private void insertAndConsumerGraffitiActions(GraffitiHistoryMode graffitiHistoryMode) {
        if (engine != null) {
            List<WXWBAction> listData = graffitiHistoryMode.getData();
            if (listData != null && listData.size() > 0) {
                int dataSize = listData.size();
                WXWBAction lastAction = listData.get(dataSize - 1);
                // The data is filed under the page and user of its last action, then everything
                // that user's cache can now consume goes to the engine.
                GraffitiCache graffitiCache = pageCache.getPageGraffitiCache(lastAction.getPageKey(), lastAction.getUid());
                graffitiCache.addActionList(listData);
                engine.addActionList(graffitiCache.getCurrentConsumerList(), 4);
                log.logI(logTag, "insertAndConsumer", "consumer->recover->lastId:"
                        + lastAction.getMsgId() + "size:" + dataSize + graffitiHistoryMode.getGraffitiDbKeyMode());
            } else {
                log.logI(logTag, "consumer->recover->history is empty->end:");
            }
        }
    }

    /**
     * The last action decides both the page and the message id recorded as sent.
     */
    private void updateMsgIdFromRemote(List<WXWBAction> actions) {
        if (actions != null && actions.size() > 0) {
            WXWBAction lastAction = actions.get(actions.size() - 1);
            pageCache.updateSendMsgIdInMain(lastAction.getPageKey(), lastAction.getMsgId());
            aliLogHelp.logProduceState(lastAction.getMsgId(), pageCache);
        }
    }

    private void getNextHistory(final List<PageRecoverMode> pageRecoverModeList) {
        if (pageRecoverModeList != null) {
            // The follow-up requests run on the executor with isHistory true, so they bypass the
            // shake filter.
            executor.execute(() -> {
                recoverGraffitiFromRemote(pageRecoverModeList, true);
            });
        }
    }

    /**
     * 添加一个用户
     *
     * @param userId userId
     */
    public void addUser(String userId) {
        // User registration runs on the executor, like the other pageCache writes from this class.
        executor.execute(() -> {
            pageCache.addUser(userId);
            aliLogHelp.logAddUser(pageCache);
        });
    }


    public void addUsers(HashSet<String> userIds) {
        executor.execute(() -> {
            log.logI("addUsers:", userIds.toString());
            for (String userId : userIds) {
                pageCache.addUser(userId);
            }
        });
    }

    /**
     * log
     */
    public void logInit() {
        // The log db key is taken from the main receiver's page key before the init event is
        // logged.
        aliLogHelp.setDbKey(pageCache.getPageKey(mainReceiveUid));
        aliLogHelp.logInit();
    }

    /**
     * time task
     */
    public void dealTimeTask() {
        // This runs periodically in three steps: it requests missing patches from other users,
        // resends failed broadcasts, and emits the heartbeat log.
        checkAndGetGraffitiTask();
        // 检测发送失败的广播
        sendHelp.checkFailAndSendAction(pageCache, log);
        // 检测log
        aliLogHelp.logHeartEvent(pageCache);
    }


    /**
     * 增量修补策略，发送当前需要检测的actionData
     */
    private void checkAndGetGraffitiTask() {
        // Map keys are uids. Each other user whose cache reports a gap gets a patch request for
        // their page key.
        for (Map.Entry<String, GraffitiCache> entry : pageCache.getPageGraffitiCacheMap().entrySet()) {
            if (TextUtils.equals(entry.getKey(), sendUid)) { // 过滤自己的数据
                continue;
            }
            if (entry.getValue().hasPatch()) {
                // A null patch means there is nothing to request yet. The cache's consumable
                // actions are then handed to the engine again, so the page keeps drawing.
                GraffitiCache.PatchData patchData = entry.getValue().getPatchMsgData(true);
                if (patchData != null) {
                    String remoteDbKey = pageCache.getPageKey(entry.getKey());
                    graffitiNetService.requestGraffitiPatchData(remoteDbKey, patchData);
                    aliLogHelp.logPatchRequestGraffiti(remoteDbKey, patchData);
                } else {
                    log.logI(logTag, "check->execute skip");
                    // 当前页依然可以消费,从新加入
                    if (engine != null) {
                        engine.addActionList(entry.getValue().getCurrentConsumerList(), 4);
                    }
                }
            }
        }
    }

    /**
     * graffiti state function---
     *
     * @param graffitiState graffitiState
     */
    void setGraffitiState(GraffitiState graffitiState) {
        // Fills a state snapshot with this user's db key, the consumed message ids for each user's
        // page key, the room id and, when available, the engine's running status as a JSON string
        // in extra.
        graffitiState.setDbKey(pageCache.getPageKey(sendUid));
        //设置消费位置
        Map<String, GraffitiCache> graffitiPageCacheMap = pageCache.getPageGraffitiCacheMap();
        if (graffitiPageCacheMap.size() > 0) {
            List<GraffitiState.ConsumInfoBean> consumInfoBeans = new ArrayList<>();
            for (Map.Entry<String, GraffitiCache> entry : graffitiPageCacheMap.entrySet()) {
                String receiveDbKey = pageCache.getPageKey(entry.getKey());
                GraffitiCache graffitiCache = entry.getValue();
                GraffitiState.ConsumInfoBean consumInfoBean = new GraffitiState.ConsumInfoBean();
                consumInfoBean.setDbKey(receiveDbKey);
                consumInfoBean.setMsgIds(graffitiCache.getConsumerMsgIds());
                consumInfoBeans.add(consumInfoBean);
                graffitiState.setConsumInfos(consumInfoBeans);
            }
        }
        //设置房间id
        graffitiState.setRoomId(initMode.getRoomId());
        if (engine != null) {
            WXTGraffitiEngine.RunningStatus status = engine.getRunningStatus();
            if (status != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("viewReady", status.viewReady);
                    obj.put("viewWidth", status.viewWidth);
                    obj.put("viewHeight", status.viewHeight);
                    obj.put("curPage", String.valueOf(status.curPage));
                    obj.put("destroyed", status.destroyed);
                    obj.put("lastActionInfo", String.valueOf(status.lastActionInfo));
                    obj.put("actionCount", status.actionCount);
                    obj.put("workExceptions", String.valueOf(status.workExceptions));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                graffitiState.setExtra(obj.toString());
            }

        }
    }


    public void release() {
        // The release of sendHelp is queued on the executor, like its other work, instead of
        // running on the caller's thread.
        executor.execute(sendHelp::release);
        log.logI(logTag, "release");
    }


    /**
     * This reads the global app setting. recoverGraffitiForceFresh uses it to choose between the
     * web refresh and the engine refresh.
     */
    private static boolean isWebGraffitiType() {
        return AppGlobal.getInstance().isWebGraffitiType();
    }
}
