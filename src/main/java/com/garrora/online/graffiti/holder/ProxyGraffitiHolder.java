/*
 * Wraps a GraffitiHolder and a GraffitiHolderVM behind the holder interfaces, forwarding each call
 * only while the isWork flag is set. Data calls (recover, deal, add users, author action) go
 * straight to the view model on the caller's thread. turnPage, show and release run inline when
 * the app is in web graffiti mode; otherwise they are queued on the executor and check isWork
 * again inside the task. Release clears isWork, may remove this proxy from the list it was built
 * with, destroys the holder and drops both references, so later calls do nothing.
 */
package com.garrora.online.graffiti.holder;

import android.text.TextUtils;

import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.online.graffiti.vm.GraffitiHolderVM;
import com.garrora.online.py.WXWBAction;
import com.garrora.xol.base.business.global.AppGlobal;
import com.elbevio.base_channel.model.RtmModel;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ProxyGraffitiHolder implements IGraffitiHolder, IGraffitiInner {
    private String logTag = "ProxyGraffitiHolder";
    private final IGraffitiLog log;
    private GraffitiHolder graffitiHolder;
    private GraffitiHolderVM holderVm;
    /**
     * True until release runs. Every forwarding method checks it first, so no call reaches the
     * holder or view model after they are set to null.
     */
    private boolean isWork = true;
    private final IExecutor executor;
    /**
     * List passed in by the creator; release(true) removes this proxy from it, and a null list
     * just skips the removal.
     */
    private final List<ProxyGraffitiHolder> graffitiHolders;
    /**
     * One object reused for the proxy's whole life: show writes visibility into it, and
     * getGraffitiState resets and refills it, so callers always get this same instance.
     */
    private final GraffitiState graffitiState = new GraffitiState();


    protected ProxyGraffitiHolder(GraffitiHolder graffitiHolder, GraffitiHolderVM holderVm, String tag, IExecutor executor, List<ProxyGraffitiHolder> graffitiHolders, IGraffitiLog graffitiLog) {
        this.log = graffitiLog;
        this.graffitiHolder = graffitiHolder;
        this.holderVm = holderVm;
        this.executor = executor;
        this.graffitiHolders = graffitiHolders;
        // The tag is appended to the class name, so tag "A" gives the log tag
        // "ProxyGraffitiHolderA".
        this.logTag = logTag + tag;
    }


    @Override
    public void recoverForce() {
        if (!isWork) return;
        log.logI(logTag, "recoverForce");
        holderVm.recoverForce();
    }


    @Override
    public void recoverByJoinRoom(String roomId) {
        if (!isWork) return;
        // TextUtils.isEmpty is true for null as well as "", so both are ignored without a log
        // line.
        if (TextUtils.isEmpty(roomId)) return;
        log.logI(logTag, "recoverByJoinRoom->roomId:" + roomId);
        holderVm.recoverGraffiti(roomId);
    }

    @Override
    public void dealGraffitiData(GraffitiDbKeyMode key, WXWBAction wxwbAction) {
        if (!isWork) return;
        holderVm.dealSourceGraffitiData(key, wxwbAction);
    }

    @Override
    public void dealGraffitiDataWeb(GraffitiChatBinaryEntity binaryEntity) {
        if (!isWork) return;
        holderVm.dealSourceGraffitiDataWebMode(binaryEntity);
    }


    @Override
    public void dealGraffitiData(WXWBAction wxwbAction, boolean isBatchOverBefore) {
        if (!isWork) return;
        holderVm.dealLocalGraffitiData(wxwbAction, isBatchOverBefore);
    }

    @Override
    public void dealGraffitiRemoteHistoryData(String dbKey, List<WXWBAction> wxwbActions) {
        if (!isWork) return;
        holderVm.dealGraffitiRemoteHistoryData(dbKey, wxwbActions);
    }

    @Override
    public void dealGraffitiRemoteMultiUserPageHistoryData(String dbKey, Map<String, GraffitiHistoryMode> historyMap) {
        if (!isWork) return;
        holderVm.dealMultiUserPageHistory(dbKey, historyMap);
    }


    public void drawHistoryGraffitiMessage(RtmModel.RoomHistoryBinaryMessages histories) {
        if (!isWork) return;
        holderVm.drawHistoryGraffitiMessage(histories);
    }


    @Override
    public void dealGraffitiRemoteMultiUserPageHistoryDataWeb(RtmModel.RoomHistoryBinaryMessages history) {
        if (!isWork) return;
        holderVm.dealMultiUserPageHistoryWebMode(history);
    }


    public void addUsers(HashSet<String> users) {
        if (!isWork) return;
        holderVm.addUsers(users);
        log.logI(logTag, "addUsers->users:" + users);

    }


    @Override
    public void addUser(String userId) {
        if (!isWork) return;
        log.logI(logTag, "addUser->user:" + userId);
        holderVm.addUser(userId);
    }


    @Override
    public void turnPage(final String pageNumber) {
        // Web mode runs on the caller's thread, otherwise the work goes to the executor
        if (isWebGraffitiType()) {
            if (!isWork) return;
            log.logI(logTag, "turnPage->pageId:" + pageNumber);
            graffitiHolder.turnPage(pageNumber);
            return;
        }
        // isWork is checked inside the task because a queued release can run first and null out
        // graffitiHolder.
        executor.execute(() -> {
            if (!isWork) return;
            log.logI(logTag, "turnPage->pageId:" + pageNumber);
            graffitiHolder.turnPage(pageNumber);
        });
    }

    /**
     * Read from AppGlobal on every call instead of being cached, so each call takes whichever path
     * the global setting gives at that moment.
     */
    private boolean isWebGraffitiType() {
        return AppGlobal.getInstance().isWebGraffitiType();
    }

    @Override
    public void show(final boolean show) {
        if (isWebGraffitiType()) {
            if (!isWork) return;
            log.logI(logTag, "show->isShow:" + show);
            // The visibility is recorded in the shared state before the holder is told, whether or
            // not the holder then reacts.
            graffitiState.setVisible(show);
            graffitiHolder.show(show);
            return;
        }
        executor.execute(() -> {
            if (!isWork) return;
            log.logI(logTag, "show->isShow:" + show);
            graffitiState.setVisible(show);
            graffitiHolder.show(show);
        });
    }


    public void release(final boolean removeFromList) {
        if (isWebGraffitiType()) {
            if (!isWork) return;
            // Cleared before anything else, so a second release, or any task still queued, returns
            // early; calling release twice does no harm.
            isWork = false;
            if (removeFromList && graffitiHolders != null) graffitiHolders.remove(this);
            graffitiHolder.destroy();
            // The references are dropped only after destroy; the isWork checks above keep later
            // calls from dereferencing them.
            graffitiHolder = null;
            holderVm = null;
            log.logI(logTag, "destroy");
            return;
        }
        executor.execute(() -> {
            if (!isWork) return;
            isWork = false;
            if (removeFromList && graffitiHolders != null) graffitiHolders.remove(this);
            graffitiHolder.destroy();
            graffitiHolder = null;
            holderVm = null;
            log.logI(logTag, "destroy");
        });
    }


    @Override
    public GraffitiState getGraffitiState() {
        // Reset on every call. After release the view model is gone, so the caller gets the
        // freshly reset state with nothing filled in.
        graffitiState.reset();
        if (isWork) holderVm.setGraffitiState(graffitiState);
        return graffitiState;
    }

    @Override
    public void destroy() {
        // destroy always asks for removal from the shared list; release(false) is the only way to
        // skip it.
        release(true);
    }

    public void dealAuthorAction(Boolean isAuthor) {
        if (!isWork) return;
        holderVm.dealAuthorAction(isAuthor);
    }
}
