/*
 * Coordinates one graffiti board session by wiring the native drawing engine or a web graffiti
 * view to lazily created drawing and label view models, and routing live actions, page turns,
 * history and cursor points to them. Two paths exist: in web graffiti mode, checks run on the
 * caller's thread and drawing work is posted to the main-thread handler; otherwise, work is queued
 * on the shared executor. Most entry points do nothing until createGraffitiDrawVm has run, because
 * they test graffitiDrawVm for null. The state shared across these paths is lastAction,
 * isNewVersion and timerTask. The lifecycle order is startInit, then endInit, then initSuccess,
 * and finally release.
 */
package com.garrora.online.graffiti.vm;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.garrora.online.channel.IGraffitiNetService;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.holder.ICurrentTimeProvider;
import com.garrora.online.graffiti.log.GraffitiAliLogHelp;
import com.garrora.online.graffiti.log.IGraffitiAliLog;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiInitMode;
import com.garrora.online.graffiti.mode.GraffitiInnerInitMode;
import com.garrora.online.graffiti.mode.GraffitiState;
import com.garrora.online.py.WXTGraffitiEngine;
import com.garrora.online.py.WXTGraffitiEngineImpl;
import com.garrora.online.py.WXWBAction;
import com.garrora.online.py.draw.shape.basic.CustomCircular;
import com.garrora.online.rule.CompassesExtension;
import com.garrora.online.rule.ProtractorRulerExtension;
import com.garrora.online.rule.RulerExtension;
import com.garrora.online.rule.TriangularRulerExtension;
import com.garrora.online.tencentboard.core.WhiteBoardGraffitiUtil;
import com.garrora.online.tencentboard.core.WhiteBoardView;
import com.garrora.online.webgraffiti.WebGraffitiWebview;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one graffiti id and room from initMode; calls carrying a different graffiti
 * or course id are discarded rather than applied.
 */
public class GraffitiHolderVM {

    /**
     * The constructor appends name to this tag, so a holder named "A" logs under
     * "GraffitiHolderVMA".
     */
    private String logTag = "GraffitiHolderVM";
    private final IExecutor executor;
    private final WXTGraffitiEngine engine;
    private WhiteBoardView whiteBoardView;
    private WebGraffitiWebview webGraffitiWebview;
    private final ICurrentTimeProvider currentTimeProvider;
    private final IGraffitiNetService netService;
    private final IGraffitiLog log;
    private final GraffitiInitHelp graffitiInitHelp;
    /**
     * Non-null only while the periodic task is registered with the executor; startInit's timer
     * guard relies on this to register at most once, and release removes it and sets it back to
     * null.
     */
    private Runnable timerTask;
    private final GraffitiTrackWapper trackPackage;
    private final GraffitiAliLogHelp aliLogHelp;
    private final GraffitiInnerInitMode baseInitMode;
    private final GraffitiInitMode initMode;
    private final String name;
    /**
     * Updated from the engine's stack callback through the main handler, because
     * MutableLiveData.setValue must be called on the main thread.
     */
    public final MutableLiveData<Boolean> canCancelLiveData = new MutableLiveData<>();
    private GraffitiLabelVm graffitiLabelVm;
    private GraffitiDrawVm graffitiDrawVm;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Most recent action seen: the last entry of a database fetch, or the last live action from
     * another user; the native page turn clears it, and setGraffitiState reports it as a string.
     */
    private WXWBAction lastAction;
    /**
     * Latches true the first time a lecturer or tutor action carries a cursor position with
     * non-zero x and y, and it is never reset, so after that, cursor positions are forwarded
     * without the non-zero check or the type-10 fallback.
     */
    private boolean isNewVersion = false;
    private GraffitiState graffitiState = new GraffitiState();
    private MouseViewMode mouseViewMode;

    public GraffitiHolderVM(IExecutor executor,
                            WhiteBoardView whiteBoardView,
                            WXTGraffitiEngine engine,
                            WebGraffitiWebview webGraffitiWebview,
                            ICurrentTimeProvider currentTimeProvider,
                            IGraffitiNetService netService,
                            IGraffitiLog log,
                            IGraffitiAliLog aliLog,
                            GraffitiTrackWapper trackPackage,
                            GraffitiInnerInitMode baseInitMode, GraffitiInitMode initMode, String name) {
        this.aliLogHelp = new GraffitiAliLogHelp(aliLog);
        this.baseInitMode = baseInitMode;
        this.initMode = initMode;
        this.executor = executor;
        this.engine = engine;
        this.whiteBoardView = whiteBoardView;
        this.webGraffitiWebview = webGraffitiWebview;
        this.currentTimeProvider = currentTimeProvider;
        this.netService = netService;
        this.log = log;
        // The helper receives this holder and the executor; its first-page filtering, first-turn
        // flag and release are used by dealPageGraffiti, the recover methods and release.
        graffitiInitHelp = new GraffitiInitHelp(this, executor);
        this.trackPackage = trackPackage;
        this.name = name;
        logTag = logTag + name;
        log.logI(logTag, "create", "init:" + baseInitMode + ":" + initMode);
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

    public GraffitiTrackWapper getTrackPackage() {
        return trackPackage;
    }


    public void setMouseViewMode(MouseViewMode mouseViewMode) {
        this.mouseViewMode = mouseViewMode;
    }

    /**
     * Created once and then reused; the lecturer uid is added as a filter uid only on first
     * creation.
     */
    public GraffitiLabelVm createGraffitiLabelVm() {
        if (graffitiLabelVm == null) {
            graffitiLabelVm = new GraffitiLabelVm();
            graffitiLabelVm.addFilterUid(baseInitMode.getLectureGraffitiUid());
        }
        return graffitiLabelVm;
    }

    public MutableLiveData<Boolean> getCancelLiveData() {
        return canCancelLiveData;
    }

    /**
     * The draw view model is built once, but the webview binding below runs on every call,
     * re-registering the same instance under the current graffiti id.
     */
    public GraffitiDrawVm createGraffitiDrawVm() {
        if (graffitiDrawVm == null) {
            graffitiDrawVm = new GraffitiDrawVm(
                    initMode,
                    baseInitMode,
                    this.whiteBoardView,
                    engine,
                    webGraffitiWebview,
                    executor,
                    netService,
                    aliLogHelp,
                    log,
                    name);
        }
        if (webGraffitiWebview != null) {
            webGraffitiWebview.setGraffitiDrawVm(initMode.getGraffitiId(), graffitiDrawVm);
        }
        return graffitiDrawVm;
    }

    public IGraffitiLog getLog() {
        return log;
    }

    /**
     * 涂鸦引擎初始化
     */
    public void startInit() {
        // The native engine is configured only when neither whiteboard mode nor web graffiti mode
        // is active; in those modes, the engine gets no listener and no settings from this holder.
        if (!AppGlobal.getInstance().getIsWhiteBoardType() && !isWebGraffitiType()) {
            log.logI(logTag, "start------------------------>");
            // The listeners are installed before initWithUid, so any callback the engine raises
            // during setup already reaches this holder.
            initEngineListener();
            initGraffitiEngine();
        }
    }

    /**
     * 涂鸦历史设置
     */
    public void endInit() {
        // Sends the initial page through the same path as a normal page turn, with forcePage and
        // isInitial both false, so the helper's first-page filter also applies to it.
        dealPageGraffiti(initMode.getPageId(), false, false);
    }

    /**
     * 初始化成功
     */
    public void initSuccess() {
        log.logI(logTag, "end-------------------------->");
        // startTimerTask registers at most once, so calling initSuccess again does not add a
        // second periodic task.
        startTimerTask();
        if (graffitiDrawVm != null) {
            graffitiDrawVm.logInit();
        }
    }

    private void initGraffitiEngine() {
        // The engine key is the manager id followed directly by the graffiti id, with no
        // separator; for example, "m1" and "g7" give "m1g7".
        String key = baseInitMode.getGraffitiManagerId() + initMode.getGraffitiId();
        engine.initWithUid(2, baseInitMode.getSendGraffitiUid(), key);
        engine.setUserInfo(new WXWBAction.UserInfo(baseInitMode.getSendLabelContent()));
        engine.getCustomUI().setPenPointDrawable(null);
        engine.getCustomUI().setHideShapeCenterDot(true);
        engine.getSetting().setPenWidth(0.002f);
        engine.setCourseId(initMode.getGraffitiId());
        engine.useTimeStampAlign(false);
        engine.debugMode(true);
        engine.getSetting().setSendDuration(60);
        engine.getSetting().setSelectErase(false);
        // Registers the ruler, triangle, protractor and compass extensions and sets their look.
        initExtent();
    }

    private void initExtent() {
        // The fields assigned below are static fields set through the class name, so they apply
        // process-wide to every instance of that extension type, not only to this engine.
        engine.registerExtensionFactory(RulerExtension.FACTORY);
        RulerExtension.BG_HEIGHT = 0.14f;
        RulerExtension.BG_FILL_COLOR = Color.parseColor("#E6ffffff");
        RulerExtension.RULER_COLOR = Color.parseColor("#7f000000");
        RulerExtension.BG_RULER_MARK_COLOR = Color.parseColor("#10000000");
        RulerExtension.RULER_MARK_COLOR_OVERLAY = true;
        RulerExtension.RULER_STORE_WIDTH = 0.0025f;

        RulerExtension.RULER_PADDING_LEFT = 0.020F;
        RulerExtension.RULER_BASE_HEIGHT = 0.15f;
        // 刻度单位之间间隔
        RulerExtension.RULER_INTERVAL = 0.0025f;
        RulerExtension.RULER_LINE_WIDTH = 0.0015f;
        RulerExtension.RULER_TEXT_SIZE = 0.01f;
        RulerExtension.FILL_TEXT_SIZE = 0.02f;
        RulerExtension.FILL_TEXT_PADDING_BOTTOM = 0.02f;
        RulerExtension.RULER_HEIGHT_LIST = new float[]{0.025500001f, 0.0085f, 0.0085f, 0.0085f, 0.0085f, 0.0170f, 0.0085f, 0.0085f, 0.0085f, 0.0085f};

        engine.registerExtensionFactory(TriangularRulerExtension.FACTORY12);
        engine.registerExtensionFactory(TriangularRulerExtension.FACTORY14);
        TriangularRulerExtension.RULER_BASE_HEIGHT = 0.2f;
        TriangularRulerExtension.CENTER_COLOR_OVERLAY = false;
        TriangularRulerExtension.BG_FILL_COLOR = Color.parseColor("#E6F2F2F2");
        TriangularRulerExtension.CENTER_COLOR = Color.parseColor("#E6ffffff");
        TriangularRulerExtension.SIDES_WIDTH = 0.02f;

        TriangularRulerExtension.RULER_INTERVAL = 0.0039f;
        TriangularRulerExtension.RULER_BASE_HEIGHT = 0.05f;
        TriangularRulerExtension.RULER_PADDING_LEFT = 0.01f;
        TriangularRulerExtension.TEXT_SIZE = 0.02f;
        TriangularRulerExtension.TEXT_MARGIN_LEFT = 0.01f;
        TriangularRulerExtension.TEXT_MARGIN_BOTTOM = 0.01f;
        TriangularRulerExtension.RULER_TEXT_COLOR = Color.parseColor("#7f000000");

        engine.registerExtensionFactory(ProtractorRulerExtension.FACTORY15);
        engine.registerExtensionFactory(CompassesExtension.FACTORY13);

        TriangularRulerExtension.RULER_HEIGHT_LIST = new float[]{0.012F, 0.004F, 0.004F, 0.004F, 0.004F, 0.008F, 0.004F, 0.004F, 0.004F, 0.004F};
        // getDrawableOBJFactory is reached through the concrete engine type, so the custom circle
        // factory is added only when the engine is that implementation.
        if (engine instanceof WXTGraffitiEngineImpl) {
            ((WXTGraffitiEngineImpl) engine).getDrawableOBJFactory().addFactory(96, CustomCircular.FACTORY);
        }
    }

    protected void initEngineListener() {
        engine.setListener(new WXTGraffitiEngine.Listener.Adapter() {

            @Override
            public void onFetchedDBActionList(List<WXWBAction> actions) {
                // If no draw view model exists yet, the fetched list is ignored entirely,
                // including the lastAction update.
                if (graffitiDrawVm != null) {
                    // Groups actions by uid and keeps each user's order; for example, [a(u1),
                    // b(u2), c(u1)] gives {u1:[a, c], u2:[b]} and sets lastAction to c. A null or
                    // empty list still passes an empty map on.
                    final Map<String, List<WXWBAction>> map = new ArrayMap<>();
                    if (actions != null && actions.size() > 0) {
                        lastAction = actions.get(actions.size() - 1);
                        for (WXWBAction action : actions) {
                            List<WXWBAction> list = map.get(action.getUid());
                            if (list == null) {
                                list = new ArrayList<>();
                                map.put(action.getUid(), list);
                            }
                            list.add(action);
                        }
                    }
                    graffitiDrawVm.dealLocalHistoryGraffitiData(map);
                }
            }

            @Override
            public void onGraffitiStackUpdate(boolean canCancel, boolean canRedo) {
                super.onGraffitiStackUpdate(canCancel, canRedo);
                // The engine may raise this callback off the main thread, so the value is posted
                // to the main handler rather than set directly.
                handler.post(() -> canCancelLiveData.setValue(canCancel));
            }
        });
        engine.setSenderListener(new WXTGraffitiEngine.SenderListener.Adapter() {
            @Override
            public void onSendActionData(WXWBAction wxwbAction) {
                super.onSendActionData(wxwbAction);
                if (graffitiDrawVm != null) {
                    // Each point of an outgoing action is forwarded on its own to the cursor
                    // handling; sendSourceGraffitiData queues each one on the executor.
                    if (wxwbAction != null &&
                            wxwbAction.getPointList() != null && wxwbAction.getPointList().size() > 0) {
                        for (int i = 0; i < wxwbAction.getPointList().size(); i++) {
                            sendSourceGraffitiData(wxwbAction.getMessageType(), wxwbAction.getPointType(), wxwbAction.getPointList().get(i).getX(), wxwbAction.getPointList().get(i).getY(), wxwbAction.getPointList().get(i).getPointAction(),wxwbAction.getStrokeColor(),
                                    wxwbAction.getLineWidth(), wxwbAction.getGraffitiTypeFrom());
                        }
                    }
                    // Actions whose robotTypeDot is -1 are used only for the cursor points above
                    // and are not sent through the draw view model.
                    if (wxwbAction == null || wxwbAction.getRobotTypeDot()==-1){
                        return;
                    }
                    graffitiDrawVm.sendAction(wxwbAction);
                }
            }

            @Override
            public long getCurrentTimeStampMillis() {
                // With no provider, the engine falls back to the device clock, so timestamps are
                // not aligned with any server time source.
                if (currentTimeProvider == null) {
                    return System.currentTimeMillis();
                }
                return currentTimeProvider.getCurrentMillTimer();
            }

            @Override
            public long generateUniqueId(WXTGraffitiEngine.UniqueIdType idType) {
                // Only MSG_ID requests are served, from the draw view model's counter; any other
                // id type, or a missing draw view model, returns -1.
                if (idType == WXTGraffitiEngine.UniqueIdType.MSG_ID) {
                    if (graffitiDrawVm != null) {
                        return graffitiDrawVm.getSendMsgId();
                    }
                }
                return -1;
            }
        });
    }

    /**
     * 恢复涂鸦（recover）
     */
    public void recoverGraffiti(String roomId) {
        // Recovery waits until the helper reports the first page turn; after that, it runs only
        // for the room in initMode. recoverForce below skips the room check.
        if (graffitiInitHelp.isFirstTurnPaged()) {
            if (TextUtils.equals(initMode.getRoomId(), roomId)) {
                log.logI(logTag, "recover", "recover->by join roomId:" + roomId);
                if (graffitiDrawVm != null) {
                    graffitiDrawVm.recoverGraffiti();
                }
            }
        } else {
            log.logI(logTag, "recover", "firstPage shake roomId" + roomId);
        }
    }

    /**
     * 强制恢复涂鸦
     */
    public void recoverForce() {
        if (graffitiInitHelp.isFirstTurnPaged()) {
            log.logI(logTag, "recover", "refresh ->recoverForce");
            if (graffitiDrawVm != null) {
                graffitiDrawVm.recoverGraffiti();
            }
        } else {
            log.logI(logTag, "recover", "refresh -> wait not init");
        }
    }

    /**
     * 翻页（page）
     */
    public void dealPageGraffiti(String pageId, boolean forcePage, boolean isInitial) {
        LogUtil.e(logTag, "dealPageGraffiti... pageId = " + pageId + "----forcePage=" + forcePage + "----isInitial=" + isInitial);
        // In web mode, the filters run on the caller's thread and only the draw call is posted to
        // the main thread; in native mode, the filters and the draw call all run on the executor.
        if (isWebGraffitiType()) {
            if (TextUtils.isEmpty(pageId)) {
                log.logI(logTag, "dealPageGraffiti", "page->pageId is empty");
                return;
            }
            // A true result from the helper drops this page change without tracking or drawing.
            if (graffitiInitHelp.firstShakePage(pageId)) {
                LogUtil.e(logTag, "首次翻页过滤... " + "pageId = " + pageId);
                log.logI(logTag, "dealPageGraffiti", "first page shake pageId:" + pageId);
                return;
            }

            if (this.trackPackage != null) this.trackPackage.trackPage(pageId);
            if (graffitiDrawVm != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        graffitiDrawVm.dealPageGraffitiWebMode(pageId, isInitial);
                    }
                });

            }
        } else {
            executor.execute(() -> {
                if (TextUtils.isEmpty(pageId)) {
                    log.logI(logTag, "dealPageGraffiti", "page->pageId is empty");
                    return;
                }
                if (graffitiInitHelp.firstShakePage(pageId)) {
                    log.logI(logTag, "dealPageGraffiti", "first page shake pageId:" + pageId);
                    return;
                }
                // Cleared only after both filters pass, so an empty or filtered page id leaves the
                // previous lastAction in place.
                lastAction = null;
                if (this.trackPackage != null) this.trackPackage.trackPage(pageId);
                if (graffitiDrawVm != null) graffitiDrawVm.dealPageGraffiti(pageId, forcePage);
            });
        }

    }

    /**
     * 涂鸦指令到来
     */
    public void dealSourceGraffitiDataWebMode(GraffitiChatBinaryEntity entity) {
        if (entity != null && webGraffitiWebview != null) {
            webGraffitiWebview.sendRealGraffitiData(entity);
        }

    }

    /**
     * 涂鸦指令到来
     */
    public void dealSourceGraffitiData(GraffitiDbKeyMode graffitiDbKeyMode, WXWBAction action) {
        // Runs on the executor and drops the action unless its course id equals this holder's
        // graffiti id.
        executor.execute(() -> {
            if (TextUtils.equals(initMode.getGraffitiId(), graffitiDbKeyMode.getCourseId())) {
                if (null != action) {
                    // Cursor handling applies only when a cursor view is set and the sender is the
                    // lecturer or tutor uid; other senders go straight to the type check below.
                    if (null != mouseViewMode && (TextUtils.equals(action.getUid(), baseInitMode.getLectureGraffitiUid()) || TextUtils.equals(action.getUid(), baseInitMode.getTutorGraffitiUid()))) {
                        WXWBAction.PointData pointData = action.getCursorPosition();
                        if (isNewVersion) {
                            if (pointData != null) {
                                mouseViewMode.dealWxMessage(action.getMessageType(), action.getPointType(), action.getSelectAreaConfig(), pointData, action.getStrokeColor(), 1);
                            }
                        } else {
                            // Before the latch is set, a cursor position such as (0, 5) fails this
                            // test; if the message type is 10, the last point that GraffitiLogic
                            // takes from the action is used instead and processing stops. Any
                            // other type falls through to the type check below.
                            if (pointData != null && pointData.getX() != 0 && pointData.getY() != 0) {
                                isNewVersion = true;
                                mouseViewMode.dealWxMessage(action.getMessageType(), action.getPointType(), action.getSelectAreaConfig(), pointData, action.getStrokeColor(), 1);
                            } else {
                                if (action.getMessageType() == 10) {
                                    WXWBAction.PointData lastPointData = GraffitiLogic.getLastPointData(action);
                                    if (lastPointData != null) {
                                        mouseViewMode.dealWxMessage(action.getMessageType(), action.getPointType(), action.getSelectAreaConfig(), lastPointData, action.getStrokeColor(), 1);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // Type-10 messages never reach dealGraffitiData, whether or not the cursor
                    // view handled them.
                    if (action.getMessageType() == 10) {
                        return;
                    }
                    dealGraffitiData(action);
                }
            }
        });

    }

    /**
     * 处理图片鼠标的信息
     */
    public void sendSourceGraffitiData(int messageType, int pointType, float x, float y, int pointAction, int strokeColor,float lineWidth,int graffitiTypeFrom) {
        executor.execute(() -> {
            if (mouseViewMode != null) {
                // A point is forwarded when x is at least 0 and y is above 0, so (0, 3) passes and
                // (3, 0) does not; message type 10 is forwarded whatever its coordinates.
                if (x >= 0 && y > 0) {
                    mouseViewMode.dealPicWxMessage(messageType, pointType, x, y, pointAction, strokeColor, lineWidth, graffitiTypeFrom);
                } else if (messageType == 10) {
                    mouseViewMode.dealPicWxMessage(messageType, pointType, x, y, pointAction, strokeColor, lineWidth, graffitiTypeFrom);
                }

            }
        });
    }

    /**
     * 处理历史消息（画历史涂鸦）
     */
    public void drawHistoryGraffitiMessage(RtmModel.RoomHistoryBinaryMessages messages) {
        if (webGraffitiWebview != null) {
            webGraffitiWebview.drawHistoryGraffitiMessage(messages);
        }
    }

    /**
     * 涂鸦实时数据消费
     */
    private void dealGraffitiData(WXWBAction action) {
        if (action == null) return;
        // Actions carrying this client's own send uid are dropped here and do not update
        // lastAction.
        if (TextUtils.equals(action.getUid(), baseInitMode.getSendGraffitiUid())) return;
        lastAction = action;
        if (graffitiDrawVm != null) {
            // The draw view model turns one incoming action into the list it consumes; that same
            // list is then passed to the tracker and the label view model.
            List<WXWBAction> wbActions = graffitiDrawVm.getConsumerActions(action);
            graffitiDrawVm.consumer(wbActions);
            if (this.trackPackage != null)
                this.trackPackage.trackPackage(
                        action.getPageKey(),
                        wbActions,
                        action.getMsgId(),
                        action.getTimestamp());
            if (graffitiLabelVm != null) graffitiLabelVm.dealGraffitiActions(wbActions, log);
        }
    }

    /**
     * 涂鸦本地历史数据消费
     */
    public void dealLocalGraffitiData(WXWBAction wxwbAction, boolean isDown) {
        if (wxwbAction == null) return;
        // A robotTypeDot of -1 marks a cursor-only action: its points go to the cursor handling
        // and nothing is drawn.
        if (wxwbAction.getRobotTypeDot() == -1) {
            // 此处处理鼠标移动的信息点
            if (wxwbAction.getPointList() != null && wxwbAction.getPointList().size() > 0) {
                for (int i = 0; i < wxwbAction.getPointList().size(); i++) {
                    sendSourceGraffitiData(wxwbAction.getMessageType(), wxwbAction.getPointType(), wxwbAction.getPointList().get(i).getX(), wxwbAction.getPointList().get(i).getY(), wxwbAction.getPointList().get(i).getPointAction(), wxwbAction.getStrokeColor(),
                            wxwbAction.getLineWidth(), wxwbAction.getGraffitiTypeFrom());
                }
            }
            return;
        }
        LogUtil.i_class("==-isDownType:   消费数据  ");
        if (graffitiDrawVm != null) {
            // Web mode also receives isDown; the traversal-mode consumer takes only the action.
            if (isWebGraffitiType()) {
                //webmode本地缓存涂鸦
                graffitiDrawVm.dealWebLocalGraffitiData(wxwbAction, isDown);
            } else {
                //遍历模式本地缓存涂鸦
                graffitiDrawVm.consumerLocalMsg(wxwbAction);
            }

        }
    }

    /**
     * 获取远程历史数据
     */
    public void dealGraffitiRemoteHistoryData(String graffitiId,
                                              List<WXWBAction> actions) {
        if (graffitiDrawVm != null) {
            // Remote history is applied only for a matching graffiti id; when there is no draw
            // view model, it is dropped without a log entry.
            if (
                    TextUtils.equals(
                            this.initMode.getGraffitiId(),
                            graffitiId)
            ) {
                graffitiDrawVm.dealGraffitiRemoteHistoryData(actions);
            } else {
                log.logI(logTag, "dealGraffitiRemoteHistoryData->different graffitiId->discard");
            }
        }
    }

    public void dealMultiUserPageHistory(String graffitiId,
                                         Map<String, GraffitiHistoryMode> historyMap) {
        // The graffiti id check happens first, so a mismatch is logged even when no draw view
        // model exists.
        if (TextUtils.equals(this.initMode.getGraffitiId(), graffitiId)) {
            log.logI(logTag, "dealMultiUserPageHistory->graffitiId:" + graffitiId);
            if (graffitiDrawVm != null) {
                graffitiDrawVm.dealMultiUserPageHistory(historyMap);
            }
        } else {
            log.logI(logTag, "dealMultiPageHistory->different graffitiId->discard");
        }
    }

    /**
     * 处理多人的历史涂鸦
     */
    public void dealMultiUserPageHistoryWebMode(RtmModel.RoomHistoryBinaryMessages messages) {
        if (graffitiDrawVm != null) graffitiDrawVm.dealMultiUserPageHistoryWebMode(messages);
    }


    public void addUser(String uid) {
        if (graffitiDrawVm != null) graffitiDrawVm.addUser(uid);
    }

    public void addUsers(HashSet<String> set) {
        if (graffitiDrawVm != null) graffitiDrawVm.addUsers(set);
    }

    public void release() {
        // Web mode releases synchronously on the caller's thread and destroys neither the engine
        // nor the whiteboard view; native mode queues the release behind earlier executor work.
        if (isWebGraffitiType()) {
            graffitiInitHelp.release();
            if (this.timerTask != null) {
                executor.removeTimerTask(this.timerTask);
                this.timerTask = null;
            }
            if (graffitiDrawVm != null) {
                graffitiDrawVm.release();
            }
        } else {
            executor.execute(() -> {
                graffitiInitHelp.release();
                if (this.timerTask != null) {
                    executor.removeTimerTask(this.timerTask);
                    this.timerTask = null;
                }
                if (graffitiDrawVm != null) {
                    graffitiDrawVm.release();
                }
                // After the shared cleanup, the whiteboard view and any note webview are destroyed
                // in whiteboard mode; otherwise, the engine is destroyed.
                if (AppGlobal.getInstance().getIsWhiteBoardType()) {
                    if (WhiteBoardGraffitiUtil.getInstance().getNoteWebGraffitiWebView() != null) {
                        WhiteBoardGraffitiUtil.getInstance().getNoteWebGraffitiWebView().destroy();
                    }
                    whiteBoardView.destroy();
                } else {
                    engine.destroy();
                }
                log.logI(logTag, "release");
            });
        }
    }

    private boolean isWebGraffitiType() {
        return AppGlobal.getInstance().isWebGraffitiType();
    }

    private void startTimerTask() {
        // The null check makes registration happen once; release clears the field, and only then
        // could a later call register again.
        if (timerTask == null) {
            log.logI(logTag, "执行->涂鸦定时任务");
            timerTask = () -> {
                if (graffitiDrawVm != null) {
                    graffitiDrawVm.dealTimeTask();
                }
            };
            executor.addFixedTimeTask(timerTask);
        }
    }

    /**
     * The parameter shadows the field of the same name; the passed state is filled with this
     * holder's name and the text of lastAction, and then handed on. With no draw view model,
     * nothing is set.
     */
    public void setGraffitiState(GraffitiState graffitiState) {
        if (graffitiDrawVm != null) {
            graffitiState.setName(name);
            if (lastAction != null) {
                graffitiState.setLastGraData(String.valueOf(lastAction));
            }
            graffitiDrawVm.setGraffitiState(graffitiState);
        }
    }

    /**
     * Draw permission is forwarded only to the web graffiti view; the native engine is not changed
     * here.
     */
    public void dealAuthorAction(Boolean b) {

        if (webGraffitiWebview != null) {
            webGraffitiWebview.setAllowDraw(b);
        }
    }
}
