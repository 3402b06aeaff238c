/*
 * Hosts a whiteboard render view inside a FrameLayout, joins a note room using credentials from
 * the global class configuration, and relays board sync data through IMManager. The constructor
 * calls init, which inflates the layout and starts creteBoard; the SDK's onTEBInit then attaches
 * the render view, and onTEBHistroyDataSyncCompleted applies the ratio and eraser tool. Drawing
 * input arrives through brushPositionDraw, which turns width and height ratios into dp coordinates
 * and injects synthetic mouse events as JavaScript into the WebView render view. Pen and eraser
 * settings are re-read from AppGlobal on each draw and pushed to the board only when they change.
 * destroy tears everything down on the main thread and guards against running twice.
 */
package com.garrora.online.tencentboard.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.teduboard.TEduBoardController;
import com.elbevio.online.graffiti.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as an IMManager callback in init and removed in destroy, so it receives
 * forced-offline, connection-failure and signature-expiry notices while the board is alive.
 */
public class NoteWhiteBoardView extends FrameLayout implements IMManager.TIMCallBack {
    private static final String TAG = "WhiteBoardGraffiti";
    FrameLayout mBoardContainer;
    TEduBoardController mBoard;
    MyBoardCallback mBoardCallback;
    /**
     * Set true in onTEBInit and false in onTEBError; while true, creteBoard refuses to build a
     * second controller and reports code -1 instead.
     */
    private boolean mIsEnterRoom = false;
    /**
     * Set once and never reset, so the teardown in destroy runs at most once per instance.
     */
    private boolean isDestroying = false;

    /**
     * Tag passed to sendCustomMsg for outgoing sync data and compared with msgId in getCustomMsg,
     * so only messages carrying this tag are fed back into addSyncData.
     */
    private String noteMessageType="note";

    protected String mUserID;
    protected String mUserSig;
    protected int mRoomId;
    protected String sdkAppId;
    public   String nickName;

    /**
     * Width:height ratio strings; boardRatio_c is used while isChatBoardView is true and
     * boardRatio_n otherwise, and setBrush compares the board's reported ratio against whichever
     * one is active.
     */
    private String boardRatio_n = "337:470";
    private String boardRatio_c = "397:470";

    /**
     * Starts true, so boardRatio_c is the ratio applied until setIsChatBoardView switches it.
     */
    private boolean isChatBoardView = true;
    private CreateBoardCallBack mCreateCallBack;

    /**
     * Event codes accepted by brushPositionDraw and brushDraw, mapped to mousedown, mousemove and
     * mouseup; any other value leaves the event name empty.
     */
    public static final int MOVE_TYPE_DOWN =0;
    public static final int MOVE_TYPE_MOVE =1;
    public static final int MOVE_TYPE_UP =2;

    public void setIsChatBoardView(boolean isChatBoardView) {

        LogUtil.i_class("手写板笔记_:isChatBoardView："+isChatBoardView);
        // The ratio is reapplied only on an actual change; if the board does not exist yet,
        // setBoardRatio does nothing and the new flag takes effect later through setBrush or
        // history sync.
        if(this.isChatBoardView!=isChatBoardView){
            this.isChatBoardView = isChatBoardView;
            setBoardRatio();
        }
    }

    private Context mContext;

    public NoteWhiteBoardView(Context context) {
        super(context);
        this.mContext=context;
        init();
    }


    /**
     * Works only when the whiteboard type is on and whiteboardConfig is non-null; otherwise
     * nothing is inflated and mBoard stays null, so later calls such as setBrush and onSetToolType
     * return early. A noteRoomId that is not numeric makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void init(){
        if(AppGlobal.getInstance().getIsWhiteBoardType()){
            ClassStatusAndConf.WhiteboardConfig config = AppGlobal.getInstance().getClassStatus().whiteboardConfig;
            if(config != null){

                mUserID = String.valueOf(AppGlobal.getInstance().getUserInfo().stuId);
                sdkAppId = config.appId;
                mUserSig = config.userSig;
                mRoomId = Integer.parseInt(config.noteRoomId);

                IMManager.getInstance().addCallback(this);
                View view = LayoutInflater.from(mContext).inflate(R.layout.white_board_layout, null);
                // The empty-container check keeps a repeated init from attaching a second layout
                // or starting a second board.
                if(getChildCount() == 0){
                    addView(view);
                    creteBoard();
                }

            }
        }
    }

    /**
     * Together with isGesture it gates touch dispatch, and it is also passed to
     * mBoard.setDrawEnable in addBoardView and after a successful create.
     */
    private boolean setDrawEnable = true;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning false drops the event unless both flags are true, so finger input on the
        // render view is ignored and strokes come in through brushPositionDraw instead.
        if (isGesture && setDrawEnable) {
           return super.dispatchTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Same gate as dispatchTouchEvent; with it closed, this layout never claims the gesture
        // from its children.
        if (isGesture && setDrawEnable) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Same gate again; with it closed, the event is reported as unhandled.
        if (isGesture && setDrawEnable) {
            return super.onTouchEvent(ev);
        }

        return false;

    }

    View boardview;
    /**
     * Called from onTEBInit after a successful init, so mBoard is non-null and the inflated layout
     * must contain board_view_container. It makes the render view transparent, installs a cursor
     * for tool type 3, applies the base brush thickness and a sync rate of 5, and then attaches
     * the view.
     */
    void  addBoardView() {
        mBoardContainer = (FrameLayout) findViewById(R.id.board_view_container);
        boardview = mBoard.getBoardRenderView();
        boardview.setBackgroundColor(Color.TRANSPARENT);
        // After setBackgroundColor the background is a color drawable, and zeroing its alpha keeps
        // the board fully see-through over the layout beneath.
        boardview.getBackground().setAlpha(0);
        mBoard.showVideoControl(false);
        String cursorUrl = "https://static.example/assets/laser.png";
        TEduBoardController.TEduBoardCursorIcon cursorIcon = new TEduBoardController.TEduBoardCursorIcon();
        cursorIcon.cursor = "url";
        cursorIcon.url = cursorUrl;
        cursorIcon.offsetX = 16;
        cursorIcon.offsetY = 16;

        // The 16,16 offsets move the cursor hotspot into the icon image instead of its top-left
        // corner.
        mBoard.setCursorIcon(3, cursorIcon);
        mBoard.setBrushThin(baseBrushThin);
        postToast("正在使用白板："+ TEduBoardController.getVersion());
        // The listener returns false, so the WebView still handles every touch that reaches it.
        if (boardview != null && boardview instanceof WebView) {
            ((WebView) boardview).setOnTouchListener(new OnTouchListener() {
                @Override public boolean onTouch(View v, MotionEvent event) {

                    return false;
                }
            });
        }
        mBoardContainer.addView(boardview);

        mBoard.setDrawEnable(setDrawEnable);
        mBoard.setSyncFps(5);

    }



    /**
     * 主动传递手写事件
     *
     * @param type  MOVE_TYPE_UP, MOVE_TYPE_DOWN, MOVE_TYPE_MOVE
     * @param ratio 相对于手写板的宽
     */
    public void brushPositionDraw(int type, float ratio,float ratio2) {
        // setBrush posts its update to the main thread, so new pen or eraser settings can take
        // effect after the event injected below.
        setBrush();
        // clientX and clientY inside the WebView are CSS pixels, which follow dp, so the view size
        // is converted from px. For example, a width of 674px at density 2 gives 337dp, and a
        // ratio of 0.5 gives x = 168.5.
        int widthPositionDP = DensityUtil.px2dip(mContext, getWidth());
        int heightPositionDP =DensityUtil.px2dip(mContext, getHeight());
        // Used only while the view has no laid-out size (width or height of 0 dp); the ratios are
        // then applied to a fixed 337 by 460 area.
        int widthMax = 337;
        int heightMax =460;
        float widthPosition = widthMax * ratio;
        float heightPosition = heightMax * ratio2;
        if (widthPositionDP > 0 && heightPositionDP >0) {
            widthPosition = widthPositionDP * ratio;
            heightPosition = heightPositionDP * ratio2;

        }
        brushDraw(type, widthPosition, heightPosition);
        // brushCount is never reset, so only the first call per instance is logged.
        if(brushCount<1){
            brushCount++;
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("brushPositionDrawNote")
                    .addObjContent("eventType", type)
                    .addObjContent("x",ratio)
                    .addObjContent("y",ratio2)
                    .addObjContent("widthPosition",widthPosition)
                    .addObjContent("heightPosition",heightPosition)
                    .addObjContent("width",widthPositionDP)
                    .addObjContent("height",heightPositionDP).log();
        }
    }
    private int brushCount = 0;
    /**
     * Builds a JavaScript snippet that dispatches a MouseEvent on the element with class
     * tx_board_canvas_wrap and evaluates it asynchronously, ignoring the result. Nothing happens
     * unless the render view is a WebView, and coordinates are passed through unchanged.
     */
    public void brushDraw(int type, float widthPosition, float heightPosition) {
        String eventName = "";
        switch (type) {
            case MOVE_TYPE_DOWN:
                eventName = "mousedown";
                break;
            case MOVE_TYPE_MOVE:
                eventName = "mousemove";
                break;
            case MOVE_TYPE_UP:
                eventName = "mouseup";
                break;
        }

        if (boardview != null && boardview instanceof WebView) {
            // For type 0 at (168.5, 230) the script creates a 'mousedown' event with clientX 168.5
            // and clientY 230, so the page sees it as a pointer press at that spot.
            String script = "var event = new MouseEvent('" + eventName + "', { " +
                    "bubbles: true, cancelable: true, view: window, " +
                    "clientX: " + widthPosition + ", " +
                    "clientY: " + heightPosition +
                    " }); " +
                    "var element = document.querySelector('.tx_board_canvas_wrap'); " +
                    "element.dispatchEvent(event);";


            ((WebView) boardview).evaluateJavascript(script, value -> {
            });
        }
    }











    /**
     * These cache the last values pushed to the board, so setBrush calls it only on a change.
     * settingType starts at 0, so the first pen (1) or eraser (2) setting read from AppGlobal
     * always counts as a change.
     */
    private float penWidth = 0;
    private float eraseWidth = 0;
    private float strokeColor = 0;
    /**
     * setBrushSize sets thickness to (baseBrushThin/2)*(progress+1), which is 3*(progress+1) with
     * the value 6.
     */
    private int baseBrushThin = 6;
    private int settingType = 0;
    private void setBrush() {
        if(mBoard == null){
            return;
        }

        // This runs on the main thread. Settings are re-read from AppGlobal
        // on every call.
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String enable) throws Exception {
                LogUtil.e(Thread.currentThread().getName());
                if (mBoard == null) {
                    return;
                }
                // 1 selects the pen and 2 the eraser; any other value applies nothing, but it is
                // still stored in settingType below.
                switch (AppGlobal.getInstance().getNoteGraffitiSettingInfo().settingType){
                    case 1:///画笔

                        // The settingType comparison makes a return from the eraser reapply the
                        // pen even when width and color are unchanged.
                        if(settingType != AppGlobal.getInstance().getNoteGraffitiSettingInfo().settingType || penWidth != AppGlobal.getInstance().getNoteGraffitiSettingInfo().penWidth){
                            // The width is scaled by 1000 and truncated to an int, then multiplied
                            // by 3. If the scaled width is 2, progress is 6, and setBrushSize then
                            // sets a thickness of 3*(6+1) = 21.
                            setBrushSize((baseBrushThin/2)*(int) (AppGlobal.getInstance().getNoteGraffitiSettingInfo().penWidth*1000));
                            penWidth = AppGlobal.getInstance().getNoteGraffitiSettingInfo().penWidth;
                        }
                        if(settingType != AppGlobal.getInstance().getNoteGraffitiSettingInfo().settingType ||
                                strokeColor != AppGlobal.getInstance().getNoteGraffitiSettingInfo().strokeColor){
                            TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(AppGlobal.getInstance().getNoteGraffitiSettingInfo().strokeColor);
                            mBoard.setBrushColor(color);
                            strokeColor = AppGlobal.getInstance().getNoteGraffitiSettingInfo().strokeColor;
                        }

                        break;
                    case 2:///eraseWidth
                        if(settingType != AppGlobal.getInstance().getNoteGraffitiSettingInfo().settingType ||
                                eraseWidth != AppGlobal.getInstance().getNoteGraffitiSettingInfo().eraseWidth){
                            // The width is scaled by 100 and truncated, and onSetToolType then
                            // sets an eraser size of (progress+1)*2. For example, 0.1 gives
                            // progress 10 and size 22.
                            setEraser((int) (AppGlobal.getInstance().getNoteGraffitiSettingInfo().eraseWidth*100));
                            eraseWidth = AppGlobal.getInstance().getNoteGraffitiSettingInfo().eraseWidth;
                        }
                        break;


                }
                // This is stored after the switch so that the next call compares against the tool
                // just applied.
                settingType = AppGlobal.getInstance().getNoteGraffitiSettingInfo().settingType;///设置当前的settingType


                // If the board reports a ratio other than the active one, it is reapplied, which
                // also turns data sync back on; a null result skips the check.
                String res = mBoard.getBoardRatio();
                if (res != null) {
                    if(!res.equals(isChatBoardView ?  boardRatio_c :boardRatio_n)){
                        setBoardRatio();
                    }
                }

            }

        });
    }



    /**
     * Detaches the render view from the container, and does nothing when either the board or the
     * container is null.
     */
    private void    removeBoardView(){

        if(mBoard !=  null ){
            View boardview    = mBoard.getBoardRenderView();
            if(mBoardContainer != null&& boardview != null){
                mBoardContainer.removeView(boardview);
            }
        }

    }

    /**
     * The context must be an Activity because of the cast below. The controller is built with the
     * application context and authenticated with sdkAppId parsed to an int. mCreateCallBack is
     * assigned after mBoard.init and is used once by onTEBInit, or by onTEBError on failure.
     */
    public TEduBoardController creteBoard(){

        TEduBoardController.setSingleMode(false);
        mBoardCallback = new MyBoardCallback((Activity) mContext);

        if(mIsEnterRoom){
            if(mCreateCallBack!=null) {
                mCreateCallBack.onCreteBoard(-1, "请先退出当前白板",mBoard);
            }

            return  mBoard;
        }

        mBoard = new TEduBoardController(mContext.getApplicationContext());
        TEduBoardController.TEduBoardAuthParam authParam = new TEduBoardController.TEduBoardAuthParam(Integer.parseInt(sdkAppId), mUserID, mUserSig);
        TEduBoardController.TEduBoardInitParam initParam = new TEduBoardController.TEduBoardInitParam();
        // The brush color is an ARGB value with full alpha. timSync is off, so outgoing sync data
        // goes through onTEBSyncData, which forwards it through IMManager.
        initParam.brushColor = new TEduBoardController.TEduBoardColor(0xFF4F4F4F);
        initParam.smoothLevel =0;
        initParam.formulaEnable = true;
        initParam.pinchToZoomEnable = true;
        initParam.globalBackgroundColor =  new TEduBoardController.TEduBoardColor(0xFFFFFF);
        initParam.timSync = false;
        mBoard.init(authParam, mRoomId, initParam);
        // On code 0 it subscribes to incoming sync messages and enables drawing; on any other code
        // it only reports and logs. Both paths send the result to the remote logger.
        this.mCreateCallBack = new CreateBoardCallBack() {
            @Override public void onCreteBoard(int code, String msg, TEduBoardController TEduBoardController) {

                if(code == 0){
                    getCustomMsg();
                    postToast("进入课堂成功:"+mRoomId);
                    mBoard.setDrawEnable(setDrawEnable);
                }else {
                    showInitErrorToast();
                    postToast("进入课堂失败:"+mRoomId+" err:"+code+" msg:"+msg);
                }


                AliyunLogManager.logger().addMainModule(TAG).addSubModule("creteBoardNote")
                        .addObjContent("errMsg", code == 0 ? "创建白板成功" : "创建白板失败;" + msg)
                        .addObjContent("errCode", code)
                        .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();


            }
        };


        mBoard.addCallback(mBoardCallback);
        return  mBoard;
    }

    /**
     * Incoming IM messages are filtered by comparing msgId with noteMessageType; msgId.equals is
     * called on the incoming value, so a null msgId throws. Matching bodies are added to the board
     * only while mBoard exists.
     */
    public void  getCustomMsg(){
        IMManager.getInstance().getCustomMsg(new IMManager.TIMAdvancedMsgListener(){

            @Override
            public void onRecvNewMessage(String body, String msgId) {
                if (msgId.equals(noteMessageType)) {
                    if (mBoard != null) mBoard.addSyncData(body);
                }
            }


        });

    }

    public   boolean  ismIsEnterRoom(){

        return  mIsEnterRoom;
    }

    /**
     * synchronized plus isDestroying makes repeat calls return at once. The rest of the teardown
     * is posted to the main thread, and any exception from either block is swallowed.
     */
    public synchronized void destroy() {
        if(isDestroying){
            return;
        }
        isDestroying = true;
        try {
            if(mBoard!=null) {
                View view = mBoard.getBoardRenderView();
                if (view instanceof WebView) {
                    ((WebView) view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
        } catch (Exception e) {
        }



        try {
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override public void accept(String enable) {
                    IMManager.getInstance().quitIMGroup(true,String.valueOf(mRoomId),new IMManager.IMCallBack() {
                        @Override
                        public void onComplete(int code, String desc) {
                            if(code == 0){

                                postToast("quitClassroom#onSuccess");
                            }else{

                                postToast("quitClassroom#onError: errCode = " + code
                                        + "  description " + desc);
                            }
                        }
                    });

                    WhiteBoardGraffitiUtil.getInstance().loginOutWhiteBoard();

                    // Order matters: removeCallback comes before uninit so that no further SDK
                    // events reach this view, and removeBoardView must run before mBoard is nulled
                    // because it reads the render view from mBoard.
                    if (mBoard != null) {
                        if (mBoardCallback != null)  mBoard.removeCallback(mBoardCallback);
                        mBoard.uninit();
                    }
                    IMManager.getInstance().removeCallback(NoteWhiteBoardView.this);


                    removeBoardView();

                    mBoard = null;
                    mBoardContainer = null;
                    mBoardCallback = null;
                }

            });

        } catch (Exception  e) {
       }




    }

    private boolean isGesture = false;


    /**
     * The code is 0 on success, -1 when a room is already entered, or the SDK error code from
     * onTEBError; the controller argument is null on error.
     */
    public interface CreateBoardCallBack{

        void onCreteBoard(int code, String msg, TEduBoardController TEduBoardController);
    }

    /**
     * Receives SDK events and drives the lifecycle through init, history sync, outgoing sync data
     * and errors; most other hooks only log or do nothing.
     */
    private class MyBoardCallback implements TEduBoardController.TEduBoardCallback {

        private Activity activity;

        MyBoardCallback(Activity activity) {

            this.activity = activity;
        }

        @Override
        public void onTEBDrawStatusChanged(int enable) {

        }

        @Override
        public void onTEBInit() {
            // The pending callback is consumed once and cleared, so later events cannot report a
            // second success.
            if(mCreateCallBack!=null){
                mCreateCallBack.onCreteBoard(0, "",  mBoard);
                mCreateCallBack = null;

            }

            // This is set before addBoardView, so a creteBoard call from here on is refused.
            mIsEnterRoom = true;

            TEduBoardController.TEduBoardToolTypeTitleStyle style = new TEduBoardController.TEduBoardToolTypeTitleStyle();
            style.position = 1;
            style.color = "#f00";
            style.size = 200;
            style.style = 0;

            // The tool title shows this view's nickName, and the owner's own nickname label is
            // hidden.
            mBoard.setToolTypeTitle(nickName, style, 1);
            BoardManager.getInstance().nickName = "";
            mBoard.setOwnerNickNameVisible(false);
            addBoardView();

            // Sync stays off until setBoardRatio runs, which happens after history sync completes,
            // on a board add, on a ratio flag change, or on a ratio mismatch seen in setBrush.
            mBoard.setDataSyncEnable(false);

        }



        @Override
        public void onTEBHistroyDataSyncCompleted() {
            // The history flag is set, handwriting is turned on, and setBoardRatio turns sync on
            // again. onSetToolType(2, 0) then selects the eraser with size (0+1)*2 = 2.
            mHistroyDataSyncCompleted = true;
            postToast("历史数据同步完成");
            mBoard.setHandwritingEnable(true);
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("onTEBHistroyDataSyncCompletedNote")
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();
            setBoardRatio();
            mBoard.setSyncFps(5);
            onSetToolType(2,0);
        }

        @Override
        public void onTEBSyncData(String data) {       //需把 data 数据发给所有其它使用白板的终端。收到的终端需要调用本类的 addSyncData


            LogUtil.i("sendCustomMsg",data);
            // Outgoing data is tagged with noteMessageType so that peers pass it through
            // getCustomMsg into addSyncData.
            IMManager.getInstance().sendCustomMsg(data,noteMessageType);

        }

        @Override
        public void onTEBError(int code, String msg) {
            // A pending create callback is notified but not cleared. The board is then
            // uninitialized and set to null, so later calls that check mBoard return early.
            if(mCreateCallBack!=null){
                mCreateCallBack.onCreteBoard(code, msg, null);
            }

            mBoard.removeCallback(this);
            mIsEnterRoom = false;
            mBoard.uninit();
            mBoard = null;
            // mBoard is already null here, so the teardown that destroy posts skips removeCallback
            // and uninit and only quits the group, logs out and unregisters the IM callback.
            if (code == 11) {////白板key过期需要重新进入
                postToast("userSig过期, 请生成新的usersig，并重新初始化白板");
                IMManager.getInstance().kickout();
                destroy();
            }
            showInitErrorToast();
            AliyunLogManager.logger().addMainModule(TAG).addSubModule("onTEBErrorNote")
                    .addObjContent("errMsg", msg)
                    .addObjContent("errCode", code)
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();

        }

        @Override
        public void onTEBRefresh() {



        }
        @Override
        public void onTEBUndoStatusChanged(boolean enable) {

            // mCanUndo and mCanRedo simply mirror the SDK's undo and redo availability.
            mCanUndo = enable;
        }
        @Override
        public void onTEBRedoStatusChanged(boolean enable) {

            mCanRedo = enable;

        }
        @Override
        public void onTEBGotoBoard(String boardId, String boardName, String fileInfo) {


        }
        @Override
        public void onTEBAddBoard(List<String> list, String s) {
            // Each new board gets the active ratio, which also turns data sync back on.
            setBoardRatio();
        }

        @Override
        public void onTEBDeleteBoard(List<String> list, String s) {

        }
        @Override
        public void onTEBAddImagesFile(String fileInfo) {

            LogUtil.i(TAG, "onTEBAddImagesFile:" + fileInfo);
        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }
        @Override
        public void onTEBSwitchFile(String fileInfo) {

        }
        @Override
        public void onTEBAddTranscodeFile(String fileInfo) {

        }

        @Override
        public void onTEBFileUploadProgress(String fileInfo, int totalSize, int currentSize, int resultCode, float percent) {

        }
        @Override
        public void onTEBFileUploadStatus(String fileList, int status, int code, String msg) {

        }
        @Override
        public void onTEBFileTranscodeProgress(String taskId, String swfUrl,
                                               String svgUrl, TEduBoardController.TEduBoardTranscodeFileResult ts) {


        }
        @Override
        public void onTEBH5FileStatusChanged(String swfUrl, int status) {


        }
        @Override
        public void onTEBVideoStatusChanged(String url, int status, float currentTime, float duration) {

            LogUtil.i(TAG, "onTEBVideoStatusChanged:" + url + " | " + status + "|" + currentTime);
        }

        @Override
        public void onTEBAudioStatusChanged(String url, int status, float currentTime, float duration) {

            LogUtil.i(TAG, "onTEBAudioStatusChanged:" + url + " | " + status + "|" + currentTime);
        }

        @Override
        public void onTEBCursorPositionChanged(Point point) {

        }
        @Override
        public void onTEBGotoStep(int offset, int total) {

        }
        @Override
        public void onTEBSnapshot(String url, int code, String msg) {

            LogUtil.i(TAG, "onTEBSnapshot:" + url + " | " +code + "|" + msg);
            // Only a successful snapshot, with code 0, produces a message.
            if (code == 0) {
                postToast("截图成功，图片保存在：" + url);
            }
        }
        @Override
        public void onTEBWarning(int code, String msg) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String preUrl, String currUrl, int error) {
            LogUtil.i(TAG, "onTEBBackgroundH5StatusChanged:" + preUrl + " url:" + currUrl + " status:" + error);

        }
        @Override
        public void onTEBTextElementStatusChange(String url, String msg, String url2, int code, int newHeight) {
            LogUtil.i(TAG, "onTEBTextComponentStatusChange textH5Status:" + url + " textH5Id:" + msg);
        }

        @Override
        public void onTEBImageElementStatusChanged(int draw, String stroke, String url, String msg) {

        }

        @Override
        public void onTEBImportInLocalModeCompleted(int code) {


        }
        @Override
        public void onTEBOfflineWarning(int code) {
        }
        @Override
        public void onTEBMathGraphEvent(int actionIndex, String extra, String data1, String data2) {

        }
        @Override
        public void onTEBBoardElementLockedChanged(List<String> elementIds, boolean locked) {

        }
        @Override
        public void onTEBTextElementWarning(String elementId, String extra) {

        }

        @Override
        public void onTEBClassGroupStatusChanged(boolean enable, String classGroupId, int status, String extra) {

        }

        @Override
        public void onTEBPermissionChanged(List<String> permissionRes, Map<String, List<String>> means) {

        }

        @Override
        public void onTEBPermissionDenied(String permission) {

            AliyunLogManager.logger().addMainModule(TAG).addSubModule("onTEBPermissionDeniedNote")
                    .addObjContent("permission", permission)
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();

        }
        @Override
        public void onTEBH5PPTStatusChanged(int status, String url, String extra) {
            // Remarks are read through BoardManager's controller, not mBoard, and only when the
            // status is 2 with a non-empty url.
            if (url.length() > 0 && status == 2) {
                HashMap<String, String> info = BoardManager.getInstance().getBoardController().getPPTRemarks(url, -1);

                if (info != null) {
                    postToast(info.toString());
                }
            }

        }
        @Override
        public void onTEBScaleChanged(String elementId, double scaleX, double scaleY, double rotation) {
        }

        @Override
        public void onTEBH5PPTMediaStatusChanged(String id, String mediaId, int status, double currentTime) {
        }
        @Override
        public void onTEBImageStatusChanged(String id, String url, int status) {
        }

        @Override
        public void onTEBRectSelected() {

        }
        @Override
        public void onTEBH5pptDownGrade(String pptUrl, int code) {

        }

        @Override
        public void onTEBElementPositionChange(List<TEduBoardController.ElementItem> list, int type) {
            // Only the first changed element is logged.
            if(list.size()>0){

                LogUtil.i(TAG, "onTEBElementPositionChange:" +list.get(0).toString());
            }
        }

        @Override
        public void onTEBZoomDragStatus(String id, int status, int width, int height) {

        }
        @Override
        public void onTEBAddImageElement(String imageUrl) {

            LogUtil.i(TAG, "onTEBAddImageElement:" + imageUrl);
        }

        @Override
        public void onTEBSetBackgroundImage(String backgroundUrl) {


            LogUtil.i(TAG, "onTEBSetBackgroundImage:" + backgroundUrl);
        }
        @Override
        public void onTEBScrollChanged(String elementId, int pageIndex, double scrollX, double scrollY, double scale) {
        }
        @Override
        public void onTEBAddElement(String data, int type, String ele2d) {

        }
        @Override
        public void onTEBDeleteElement(List<String> list) {

        }
        @Override
        public void onTEBSelectElement(List<TEduBoardController.ElementItem> list) {


            if(list.size()>0) {
                TEduBoardController.ElementItem item = list.get(0);
            }

        }
    }


    /**
     * For type 2 it also installs the eraser cursor, sets the eraser size to (progress+1)*2
     * (progress 10 gives 22) and enables piecewise erasure. The graph style and tool type are
     * applied for every type, and progress is ignored for any type other than 2.
     */
    public void onSetToolType(int type,int progress){

        if(mBoard == null){
            return;
        }
        if(type==2){


            String eraserUrl  = "https://assets.example/image/eraser_32.svg";
            TEduBoardController.TEduBoardCursorIcon cursorIcon = new TEduBoardController.TEduBoardCursorIcon();
            cursorIcon.cursor = "url";
            cursorIcon.url = eraserUrl;

            mBoard.setCursorIcon(2, cursorIcon);

            mBoard.setEraserSize((progress+1)*2);
            mBoard.setPiecewiseErasureEnable(true);///这个参数要设置

        }
        TEduBoardController.TEduBoardGraphStyle graphStyle = new TEduBoardController.TEduBoardGraphStyle();
        graphStyle.fillType = 1;
        graphStyle.lineType = 1;
        graphStyle.startArrowType = 1;
        graphStyle.endArrowType = 1;
        mBoard.setGraphStyle(graphStyle);
        mBoard.setToolType(type);
    }
    /**
     * Sets the tool title from BoardManager's nickname, selects tool type 1, then sets the
     * thickness to 3*(progress+1), so progress 0 gives 3.
     */
    public void setBrushSize(int progress){

        if(mBoard == null){
            return;
        }


        TEduBoardController.TEduBoardToolTypeTitleStyle style = new TEduBoardController.TEduBoardToolTypeTitleStyle();
        style.position = 1;
        style.color = "#f00";
        style.size = 200;
        style.style = 0;
        mBoard.setToolTypeTitle(BoardManager.getInstance().nickName, style, 1);

        onSetToolType(1,progress);
        mBoard.setBrushThin((baseBrushThin/2)*(progress+1));
    }
    /**
     * Delegates to onSetToolType with type 2, so eraser size is (progress+1)*2.
     */
    public  void setEraser(int progress){
        onSetToolType(2,progress);
    }



    @Override
    public void onTIMForceOffline() {
        postToast("您已被踢下线，请检查后重新登录");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onTIMForceOfflineNote")
                .addObjContent("errMsg", "您已被踢下线，请检查后重新登录").addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();

    }

    @Override
    public void onConnectFailed(int code, String msg) {
        postToast("IM掉线，请重新登录");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onConnectFailedNote")
                .addObjContent("errMsg", msg)
                .addObjContent("errCode", code)
                .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig).log();



    }

    @Override
    public void onTIMUserSigExpired() {
        postToast("用户签名已过期！");
    }


    /**
     * The ratio is changed with sync off, and sync is left enabled afterwards whatever its earlier
     * state; nothing happens before the board exists.
     */
    public  void setBoardRatio(){

        if(mBoard!=null ){


            LogUtil.i_class("手写板笔记_:setBoardRatio：");
            mBoard.setDataSyncEnable(false);
            mBoard.setBoardRatio(isChatBoardView ?  boardRatio_c : boardRatio_n);
            mBoard.setDataSyncEnable(true);


        }

    }

    boolean mCanRedo = false;
    boolean mCanUndo = false;
    /**
     * Set in onTEBHistroyDataSyncCompleted and never cleared in this class.
     */
    boolean mHistroyDataSyncCompleted = false;

    private void showInitErrorToast() {
    }
    public  void postToast(String text){


    }



}
