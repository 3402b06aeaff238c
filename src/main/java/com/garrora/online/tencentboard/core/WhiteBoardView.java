/*
 * Embeds a shared whiteboard for a class session in a FrameLayout, so drawing lines up with the
 * courseware underneath. When the global settings mark the class as a whiteboard class and a
 * whiteboard config exists, init reads the app id, user sig and room id, inflates the container
 * layout and creates the board through BoardManager. Once the controller reports init, the board
 * render view is added and LiveDataBus observers start resizing, scrolling and rescaling it from
 * courseware messages. Board sync data goes out through IMManager tagged "board", and incoming
 * custom messages with that tag are fed back into the controller. Tool, colour, step and
 * permission changes arrive through the WhiteBoardGraffitiUtil callback interface, and destroy
 * tears everything down once, on the main thread.
 */
package com.garrora.online.tencentboard.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.online.graffiti.vm.GraffitiToolsVm;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.tencent.smtt.sdk.WebView;
import com.tencent.teduboard.TEduBoardController;
import com.elbevio.online.graffiti.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 腾讯白板view包装类
 */


public class WhiteBoardView extends FrameLayout implements IMManager.TIMCallBack, WhiteBoardGraffitiUtil.WhiteBoardDataCallBack {

    private final static String TAG = "WhiteBoardView";
    private Context mContext;
    TEduBoardController mBoard;

    /**
     * Looked up in addBoardView, so it stays null until the controller reports init and is nulled
     * again by destroy; removeBoardView checks for that.
     */
    FrameLayout mBoardContainer;
    MyBoardCallback mBoardCallback;
    /**
     * Guards destroy so teardown runs at most once per instance; nothing resets it.
     */
    private boolean isDestroying = false;
    /**
     * Tag attached to outgoing sync data in onTEBSyncData and matched against incoming messages in
     * getCustomMsg; both sides must use the same value or remote strokes are never applied.
     */
    private String boardMessageType = "board";
    /**
     * Either "16:9" or "4:3", picked by setNormalRatio from the layout mode; scrollObserver
     * compares it with the controller's ratio.
     */
    private String boardRatio = "16:9";//画板比例
    /**
     * Undo/redo availability and history-sync completion are only mirrored from board callbacks
     * here.
     */
    boolean mCanRedo = false;
    boolean mCanUndo = false;
    boolean mHistroyDataSyncCompleted = false;
    /**
     * Local draw permission that gates all three touch methods; it changes in the create callback
     * and in setDrawEnable(GraffitiAuthorizeMode), but not in setCantPageScroll, which only
     * changes the controller.
     */
    private boolean setDrawEnable = false;
    View boardview;
    /**
     * Vertical scroll of a long courseware in pixels, written by scrollObserver and reset to 0 on
     * every teaching-type change; brushPositionDraw adds it so a proportional y lands on the part
     * now on screen.
     */
    private float longCanvasTopHeight = 0f;
    TEduBoardController.TEduBoardElement currentElement;
    protected String mUserID;
    protected String sdkAppId;
    protected String mUserSig;
    protected int mRoomId;
    //根据课件尺寸计算画笔粗细参数
    private int baseBrushThin = 30;
    private int baseTextThin = 320;
    private int baseEraserThin = 10;
    /**
     * screenHeight is the visible content height and realHeight the laid-out board height; base
     * brush and text sizes are multiplied by screenHeight / realHeight. Example: content 720 px,
     * board 1440 px tall gives brush 30 * 720 / 1440 = 15.
     */
    private float screenHeight = 360.0f;
    private float realHeight = 360.0f;
    /**
     * Last teaching type from changeObserver; null until the first message, and while it is
     * WHITE_BOARD realSizeObserver ignores courseware size messages.
     */
    private TeachingType.Type cruType;

    /**
     * Event kinds for brushDraw, mapped to mousedown, mousemove and mouseup.
     */
    public static final int MOVE_TYPE_DOWN = 0;
    public static final int MOVE_TYPE_MOVE = 1;
    public static final int MOVE_TYPE_UP = 2;

    /**
     * The context must be an Activity that is also a LifecycleOwner, since joinClass casts it to
     * Activity and initListeners casts it to LifecycleOwner.
     */
    public WhiteBoardView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }


    /**
     * 初始化白板
     */
    public void init() {
        //是否白板类型
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            // The data callback is registered as soon as the class is a whiteboard class, even
            // when the config below is null and no board is created.
            WhiteBoardGraffitiUtil.getInstance().setCallBack(this);
            ClassStatusAndConf.WhiteboardConfig whiteboardConfig = AppGlobal.getInstance().getClassStatus().whiteboardConfig;
            if (whiteboardConfig != null) {
                mUserID = String.valueOf(AppGlobal.getInstance().getUserInfo().stuId);
                sdkAppId = whiteboardConfig.appId;
                mUserSig = whiteboardConfig.userSig;
                // parseInt throws NumberFormatException for a non-numeric room id, which escapes
                // init and the constructor.
                mRoomId = Integer.parseInt(whiteboardConfig.roomId);
                // The ratio is set before joinClass so it is ready when the board calls back.
                setNormalRatio();//初始化白板比例
                //注册IM回调
                IMManager.getInstance().addCallback(this);
                //添加白板view
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.white_board_layout, null);
                // Inflated without a parent, so the layout root's layout_ attributes are dropped
                // and addView gives it this FrameLayout's default params; joinClass runs after
                // this so addBoardView can find the container.
                addView(contentView);
                //加入课堂
                joinClass();
            }
        }

    }




    private void setNormalRatio() {
        // Re-read on each call, so a later H5 or WHITE_BOARD type change picks up a changed layout
        // mode.
        boardRatio = LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? "16:9" : "4:3";
    }


    /**
     * 设置是否可画
     */
    @Override
    public void setDrawEnable(GraffitiAuthorizeMode graffitiAuthorizeMode) {
        // Only the student whose id matches the authorization gets the draw flag changed; for
        // anyone else the current flag stays and the authorized student's name is stored so
        // onSetToolInfo can show it as the pen caption.
        if (mBoard != null) {
            if (String.valueOf(AppGlobal.getInstance().getUserInfo().stuId).equals(graffitiAuthorizeMode.getStuId())) {
                setDrawEnable = graffitiAuthorizeMode.isGraffiti();
                mBoard.setDrawEnable(setDrawEnable);
                BoardManager.getInstance().nickName = "";
                mBoard.setOwnerNickNameVisible(false);
            } else {
                BoardManager.getInstance().nickName = graffitiAuthorizeMode.getStuName();
                mBoard.setOwnerNickNameVisible(true);
            }
        }
    }

    @Override
    public void setStepIndex(String stepIndex) {
        if (mBoard != null) {
            // The current state is captured first so it can be put back; the board is disabled
            // again only if it was disabled before, so an enabled board stays enabled.
            boolean drawEnable = mBoard.isDrawEnable();
            //切页前临时开启绘制权限
            mBoard.setDrawEnable(true);
            this.mBoard.gotoBoard(stepIndex);
            if(!drawEnable) {
                mBoard.setDrawEnable(false);
            }
        }
    }

    @Override
    public String addBoard() {
        if (mBoard != null) {
          // Returns whatever the controller returns, or an empty string while no controller
          // exists.
          return mBoard.addBoard("",0,2,true);
        }
        return "";
    }

    @Override
    public void colorSelectData(GraffitiToolsVm.ColorSelectData colorSelectData) {
        // Each data-callback override runs the interface's default method first and then applies
        // the change to the controller, skipping the controller when it is null.
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.colorSelectData(colorSelectData);
        if(mBoard!=null){
            TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(colorSelectData.selectColor);
            mBoard.setBrushColor(color);
        }
    }

    @Override
    public void undo() {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.undo();
        if(mBoard!=null){
            mBoard.undo();
        }
    }

    @Override
    public void setBrushSize(int size) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setBrushSize(size);
        // Tool code 1 is the pen branch of onSetToolInfo, 2 the eraser and 11 text.
        onSetToolInfo(1, size);
    }

    @Override
    public void setBrushSizeBySeek(int size) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setBrushSizeBySeek(size);
        // The seek-bar path always takes the pen branch, whatever tool is selected.
        onSetToolInfoByPenSeek(size);
    }

    @Override
    public void setEraser(int size) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setEraser(size);
        onSetToolInfo(2, size);
    }

    @Override
    public void colorTextSelectData(int selectColor) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.colorTextSelectData(selectColor);
        if (mBoard != null) {
            TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(selectColor);
            mBoard.setTextColor(color);
        }
        LogUtil.i_class("set_size: type: colorTextSelectData : " + selectColor);
    }

    @Override
    public void setTSize(int size) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setTSize(size);
        onSetToolInfo(11, size);
    }

    @Override
    public void setCantPageScroll(boolean isCantPageScroll) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setCantPageScroll(isCantPageScroll);
        if(mBoard!=null){
            // Blocking page scroll disables drawing on the controller and allowing it enables
            // drawing, without touching the local setDrawEnable flag that gates touches.
            mBoard.setDrawEnable(!isCantPageScroll);
        }
    }

    @Override
    public void setToolType(int type, int penSize, int penColor) {
        WhiteBoardGraffitiUtil.WhiteBoardDataCallBack.super.setToolType(type, penSize, penColor);
        // Only codes 1, 2 and 11 reach onSetToolType; any other code changes nothing on the board.
        if(type==1){
            onSetToolType(1, penSize,penColor);
        }else if(type==2){
            onSetToolType(2, penSize,penColor);
        }else if(type==11){
            onSetToolType(11, penSize,penColor);
        }
    }

    //课件滚动事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Drag tracking runs before the draw gate, so swipe distances are still reported while
        // drawing is off.
        if (AppGlobal.getInstance().isDrag) {
            sendToDrag(ev);
        }
        if (setDrawEnable) {
            return super.dispatchTouchEvent(ev);
        } else {
            // Returning false means neither this view nor the board render view gets the gesture.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception and the view's own touch handling follow the same draw gate as dispatch.
        if (setDrawEnable) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (setDrawEnable) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * Y of the last ACTION_DOWN, kept between dispatch calls so the next ACTION_UP can measure the
     * swipe.
     */
    private float startY;

    /**
     * Posts startY - endY on ACTION_UP: down at y=500 and up at y=300 posts 200, positive for an
     * upward swipe; a tap with no movement posts nothing. getAction() is compared unmasked, so
     * secondary-pointer actions and moves fall through.
     */
    private void sendToDrag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float endY = event.getY();
                float distance = startY - endY;
                if (distance != 0) {
                    LiveDataBus.get().with("courseware_page_scroll").setValue(distance);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                break;
        }
    }


    /**
     * Runs from onTEBInit, after the layout has been inflated (so the container exists) and after
     * mBoard is set; the controller's render view is added to that container and configured there.
     */
    void addBoardView() {
        mBoardContainer = (FrameLayout) findViewById(R.id.board_view_container);
        boardview = mBoard.getBoardRenderView();
        boardview.setBackgroundColor(Color.TRANSPARENT);
        boardview.getBackground().setAlpha(0);
        mBoard.showVideoControl(false);
        mBoard.setBrushThin(baseBrushThin);
        postToast("正在使用白板：" + TEduBoardController.getVersion());
        // The listener returns false, so touches are not consumed here and still reach the
        // WebView's own handling.
        if (boardview != null && boardview instanceof WebView) {
            ((WebView) boardview).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View arg0, MotionEvent event) {
                    return false;
                }
            });
        }
        mBoardContainer.addView(boardview);
        // Observers are attached only once the render view exists, so size and scroll messages
        // sent before board init are not observed.
        initListeners();
        mBoard.setSyncFps(5);
        // At first screenHeight equals realHeight, so the text size starts at baseTextThin (320)
        // until a size message rescales it.
        int textSize = (int) (baseTextThin * screenHeight / realHeight);
        mBoard.setTextSize(textSize);
        mBoard.setEraserSize(baseEraserThin);
        // The list holds only layer 0, which is passed as the eraser's layer type.
        List<Integer> index = new ArrayList<>();
        index.add(0);
        mBoard.setEraseLayerType(index);
    }


    /**
     * Must run while mBoard is still set, because the view to remove is looked up through it;
     * destroy calls it before nulling mBoard.
     */
    private void removeBoardView() {
        if (mBoard != null) {
            View boardView = mBoard.getBoardRenderView();
            if (mBoardContainer != null && boardView != null) {
                mBoardContainer.removeView(boardView);
            }
        }
    }

    /**
     * 使用课堂配置登录通信和白板，创建白板并注册回调
     */
    private void joinClass() {
        //初始化白板回调
        mBoardCallback = new MyBoardCallback(((Activity) mContext));
        //创建或进入同一个教室
        mBoard = BoardManager.getInstance().creteBoard(this.mContext,
                Integer.parseInt(sdkAppId), mUserID, mUserSig, mRoomId, new BoardManager.CreateBoardCallBack() {
                    @Override
                    public void onCreteBoard(int code, String msg, TEduBoardController m_board) {
                        // On success, draw permission comes from the global graffitiAuthorize
                        // flag, and the owner nickname is hidden and cleared only when this user
                        // may draw; the shared util is then marked as initialised.
                        if (code == 0) {
                            getCustomMsg();
                            LogUtil.d_class("txbb:进入课堂成功" + mRoomId);
                            postToast("进入课堂成功:" + mRoomId);
                            setDrawEnable = AppGlobal.getInstance().graffitiAuthorize;
                            mBoard.setDrawEnable(setDrawEnable);
                            if (setDrawEnable) {
                                BoardManager.getInstance().nickName = "";
                                mBoard.setOwnerNickNameVisible(false);
                            }
                            WhiteBoardGraffitiUtil.getInstance().isInitSuccess = true;
                            WhiteBoardGraffitiUtil.getInstance().isWebViewCreated = true;
                            mBoard.setSyncFps(5);
                        } else {
                            showInitErrorToast();
                            postToast("进入课堂失败:" + mRoomId + " err:" + code + " msg:" + msg);
                        }
                        // Logged for both outcomes, with the whiteboard config attached.
                        AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                                .addSubModule("creteBoard")
                                .addObjContent("errMsg", code == 0 ? "创建白板成功" : "创建白板失败;" + msg)
                                .addObjContent("errCode", code)
                                .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                                .log();
                    }
                });
        // The callback is attached to the controller that creteBoard returns.
        mBoard.addCallback(mBoardCallback);
    }

    /**
     * Called after a successful join; only messages whose session data equals boardMessageType are
     * fed into the board, and nothing is fed once mBoard is null after destroy.
     */
    public void getCustomMsg() {
        IMManager.getInstance().getCustomMsg(new IMManager.TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(String customMessage, String session_custom_data) {
                if (session_custom_data.equals(boardMessageType) && mBoard != null) {
                    mBoard.addSyncData(customMessage);
                }
            }
        });
    }

    @Override
    public synchronized void destroy() {
        // synchronized plus the flag makes a repeated call, such as onTEBError code 11 followed by
        // a host call, return at once.
        if (isDestroying) return;
        isDestroying = true;
        // Failures while switching the WebView to a software layer are swallowed so teardown still
        // continues.
        try {
            if (mBoard != null) {
                View view = mBoard.getBoardRenderView();

                //设置关闭硬件加速
                if (view instanceof WebView) {
                    ((WebView) view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
        } catch (Exception e) {
        }
        try {
            // The rest of teardown is scheduled on the main thread, since removing views and
            // LiveData observers must happen there even when destroy is called from another
            // thread.
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String quitType) throws Exception {
                    // Leaves the IM group for this room; the result is only reported through
                    // postToast.
                    IMManager.getInstance().quitIMGroup(false, String.valueOf(mRoomId), new IMManager.IMCallBack() {
                        @Override
                        public void onComplete(int errCode, String errMsg) {
                            if (errCode == 0) {
                                postToast("quitClassroom#onSuccess");
                            } else {
                                postToast("quitClassroom#onError: errCode = " + errCode + "  description " + errMsg);
                            }
                        }
                    });
                    //登出白板
                    WhiteBoardGraffitiUtil.getInstance().loginOutWhiteBoard();
                    // Both callbacks are unhooked before destroyBoard so no late board or IM event
                    // reaches this view during teardown.
                    if (mBoard != null) {
                        mBoard.removeCallback(mBoardCallback);
                    }
                    IMManager.getInstance().removeCallback(WhiteBoardView.this);
                    WhiteBoardGraffitiUtil.getInstance().setCallBack(null);
                    BoardManager.getInstance().destroyBoard();
                    // Runs before mBoard is nulled, because removeBoardView finds the render view
                    // through mBoard.
                    removeBoardView();
                    // The global authorization is reset so the next board starts without draw
                    // permission.
                    AppGlobal.getInstance().graffitiAuthorize = false;
                    mBoard = null;
                    mBoardContainer = null;
                    mBoardCallback = null;
                    currentElement = null;
                    // Each observer registered in initListeners is removed by the same instance,
                    // so a new WhiteBoardView does not share callbacks with this one.
                    LiveDataBus.get().with("scrollable_file_real_size", String.class).removeObserver(realSizeObserver);
                    LiveDataBus.get().with("scrollable_file_scroll_event", String.class).removeObserver(scrollObserver);
                    LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).removeObserver(changeObserver);
                    LiveDataBus.get().with("white_scrollable_file_real_size", String.class).removeObserver(realwhiteSizeObserver);
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onTIMForceOffline() {
        // Only logs the forced-offline event; the board is not torn down here.
        AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                .addSubModule("onTIMForceOffline")
                .addObjContent("errMsg", "您已被踢下线，请检查后重新登录")
                .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                .log();
    }

    @Override
    public void onConnectFailed(int code, String error) {
        // Only logs the IM connection failure with its code and the whiteboard config.
        AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                .addSubModule("onConnectFailed")
                .addObjContent("errMsg", error)
                .addObjContent("errCode", code)
                .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                .log();
    }


    /**
     * Receives controller events; most are left empty. The ones that act here cover init, errors,
     * history sync, undo/redo state, outgoing sync data, snapshots and H5 PPT status.
     */
    private class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        private Activity activity;

        MyBoardCallback(Activity ac) {
            activity = ac;
        }

        @Override
        public void onTEBAddBoard(List<String> boardList, String fileId) {
        }


        @Override
        public void onTEBAudioStatusChanged(String status, int duration, float total, float played) {

        }

        @Override
        public void onTEBClassGroupStatusChanged(boolean started, String fileId, int groups, String cdnPath) {

        }


        @Override
        public void onTEBCursorPositionChanged(Point position) {

        }

        @Override
        public void onTEBError(int code, String msg) {
            // Code 11 logs out of IM, destroys the board and this view; every error, 11 included,
            // then marks init as failed and is logged.
            if (code == 11) {
                postToast("userSig过期, 请生成新的usersig，并重新初始化白板");
                IMManager.getInstance().kickout();
                BoardManager.getInstance().destroyBoard();
                destroy();
            }
            showInitErrorToast();
            AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                    .addSubModule("onTEBError")
                    .addObjContent("errMsg", msg)
                    .addObjContent("errCode", code)
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                    .log();
        }

        @Override
        public void onTEBHistroyDataSyncCompleted() {
            // After history sync, handwriting is enabled and the shared util flags are set again,
            // which also covers a board whose create callback ran before the history arrived.
            mHistroyDataSyncCompleted = true;
            postToast("历史数据同步完成");
            LogUtil.d_class("tx_bb_涂鸦数据 历史数据同步完成 ");
            mBoard.setHandwritingEnable(true);
            AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                    .addSubModule("onTEBHistroyDataSyncCompleted")
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                    .log();
            WhiteBoardGraffitiUtil.getInstance().isInitSuccess = true;
            WhiteBoardGraffitiUtil.getInstance().isWebViewCreated = true;
            setBoardRatio();
        }

        @Override
        public void onTEBInit() {
            // The render view exists only from this point, so every layout and size call that
            // needs boardview depends on this callback having run.
            addBoardView();
        }


        @Override
        public void onTEBDeleteBoard(List<String> boardList, String fileId) {

        }

        @Override
        public void onTEBDeleteElement(List<String> elementId) {

        }

        @Override
        public void onTEBDeleteFile(String fileId) {

        }

        @Override
        public void onTEBDrawStatusChanged(int status) {

        }

        @Override
        public void onTEBImageStatusChanged(String status, String url, int percent) {

        }

        @Override
        public void onTEBAddImageElement(String elementId) {

        }

        @Override
        public void onTEBImportInLocalModeCompleted(int totalPages) {

        }

        @Override
        public void onTEBMathGraphEvent(int eventType, String elementId, String data, String fileId) {

        }

        @Override
        public void onTEBOfflineWarning(int remainCount) {

        }

        @Override
        public void onTEBPermissionChanged(List<String> permissions, Map<String, List<String>> permissionUserCounts) {

        }

        @Override
        public void onTEBPermissionDenied(String permission) {
            AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                    .addSubModule("onTEBPermissionDenied")
                    .addObjContent("permission", permission)
                    .addObjContent("whiteboardConfig", AppGlobal.getInstance().getClassStatus().whiteboardConfig)
                    .log();
        }

        @Override
        public void onTEBRectSelected() {

        }

        @Override
        public void onTEBRefresh() {

        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            // Undo and redo availability are stored as reported, without further action.
            mCanRedo = canRedo;
        }


        @Override
        public void onTEBScaleChanged(String boardId, double scale, double scaleX, double scaleY) {

        }

        @Override
        public void onTEBScrollChanged(String boardId, int direction, double scroll, double scrollX, double scrollY) {

        }

        @Override
        public void onTEBSetBackgroundImage(String fileId) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBSyncData(String data) {
            // Outgoing half of the sync loop: board data is sent as an IM custom message tagged
            // with boardMessageType, which getCustomMsg on other clients feeds back into their
            // boards.
            IMManager.getInstance().sendCustomMsg(data, boardMessageType);
        }

        @Override
        public void onTEBTextElementStatusChange(String id, String content, String fontColor, int fontSize, int status) {

        }

        @Override
        public void onTEBTextElementWarning(String id, String content) {

        }

        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            mCanUndo = canUndo;
        }

        @Override
        public void onTEBVideoStatusChanged(String status, int duration, float total, float played) {

        }

        @Override
        public void onTEBWarning(int code, String msg) {

        }

        @Override
        public void onTEBZoomDragStatus(String boardId, int dragging, int scaling, int moving) {

        }

        @Override
        public void onTEBSnapshot(String url, int errorCode, String errorMessage) {
            // Only a successful snapshot reports its URL.
            if (errorCode == 0) {
                postToast("截图成功，图片保存在：" + url);
            }
        }

        @Override
        public void onTEBH5PPTStatusChanged(int status, String message, String fileId) {
            // Status 2 with a non-empty message looks up the PPT remarks for that message through
            // BoardManager's controller, passing -1 as the second argument.
            if (message.length() > 0 && status == 2) {
                HashMap<String, String> remarks = BoardManager.getInstance().getBoardController().getPPTRemarks(message, -1);
                if (remarks != null) {
                    postToast(remarks.toString());
                }
            }
        }

        @Override
        public void onTEBElementPositionChange(List<TEduBoardController.ElementItem> elements, int type) {
            if (elements.size() > 0) {
                TEduBoardController.ElementItem item = elements.get(0);
            }
        }

        @Override
        public void onTEBSelectElement(List<TEduBoardController.ElementItem> elements) {
            if (elements.size() > 0) {
                TEduBoardController.ElementItem item = elements.get(0);
            }
        }

        @Override
        public void onTEBAddElement(String fileId, int total, String data) {

        }

        @Override
        public void onTEBAddImagesFile(String fileId) {

        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {

        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String code, String message, int status) {

        }

        @Override
        public void onTEBBoardElementLockedChanged(List<String> elementIds, boolean lock) {

        }

        @Override
        public void onTEBFileTranscodeProgress(String status, String message, String progress, TEduBoardController.TEduBoardTranscodeFileResult file) {

        }

        @Override
        public void onTEBFileUploadProgress(String path, int total, int current, int elapsed, float speed) {

        }

        @Override
        public void onTEBFileUploadStatus(String type, int code, int state, String path) {

        }

        @Override
        public void onTEBGotoBoard(String boardId, String type, String index) {

        }

        @Override
        public void onTEBGotoStep(int step, int total) {

        }

        @Override
        public void onTEBH5FileStatusChanged(String status, int classId) {

        }

        @Override
        public void onTEBH5PPTMediaStatusChanged(String status, String media, int errorCode, double total) {

        }

        @Override
        public void onTEBH5pptDownGrade(String fileId, int code) {

        }

        @Override
        public void onTEBImageElementStatusChanged(int eventType, String elementId, String url, String fileId) {

        }
    }

    /**
     * 按比例坐标换算后模拟画笔事件
     */
    public void brushPositionDraw(int eventType, float clientX, float clientY) {
        View view = boardview;
        if (view != null && view.getLayoutParams() != null) {
            int rawWidth = boardview.getMeasuredWidth();
            int rawHeight = boardview.getMeasuredHeight();
            int width = DensityUtil.px2dip(mContext, rawWidth);
            int height = DensityUtil.px2dip(mContext, rawHeight);
            float widthPosition = clientX * 640;
            float heightPosition = clientY * 360;
            if (width > 0 && height > 0) {
                widthPosition = clientX * width;
                heightPosition = DensityUtil.px2dip(mContext, longCanvasTopHeight + LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() * clientY);
            }
            brushDraw(eventType, widthPosition, heightPosition);
            // Only the first call is logged remotely, so the conversion inputs and outputs are
            // recorded once per view.
            if (brushCount < 1) {
                brushCount += 1;
                AliyunLogManager.logger().addMainModule("WhiteBoardGraffiti")
                        .addSubModule("brushPositionDraw")
                        .addObjContent("eventType", eventType)
                        .addObjContent("x", clientX)
                        .addObjContent("y", clientY)
                        .addObjContent("widthPosition", widthPosition)
                        .addObjContent("heightPosition", heightPosition)
                        .addObjContent("layoutWidth", rawWidth)
                        .addObjContent("layoutHeight", rawHeight)
                        .addObjContent("width", width)
                        .addObjContent("height", height)
                        .log();
            }

        }
    }

    /**
     * Counts remote log entries from brushPositionDraw.
     */
    private int brushCount = 0;

    /**
     * 白板画笔绘画
     */
    public void brushDraw(int eventType, float clientX, float clientY) {
        String event = "";
        switch (eventType) {
            case MOVE_TYPE_DOWN: {
                event = "mousedown";
            }
            break;
            case MOVE_TYPE_MOVE: {
                event = "mousemove";
            }
            break;
            case MOVE_TYPE_UP: {
                event = "mouseup";
            }
            break;
        }
        // Builds a bubbling MouseEvent at the given page coordinates and dispatches it on the
        // element with class tx_board_canvas_wrap inside the board WebView; the script's result
        // goes to postToast.
        if (boardview != null && boardview instanceof WebView) {
            ((WebView) boardview).evaluateJavascript("var event = new MouseEvent('" + event + "', { " +
                    "bubbles: true, cancelable: true, view: window, clientX: " + clientX + ", clientY: " + clientY + " }); " +
                    "var element = document.querySelector('.tx_board_canvas_wrap'); " +
                    "element.dispatchEvent(event);", s -> postToast(s));
        }
    }

    @Override
    public void onTIMUserSigExpired() {
        postToast("用户签名已过期！");
    }


    public void postToast(String message) {
    }


    /**
     * 初始化监听器
     * scrollable_file_real_size 长连接课件尺寸改变
     * scrollable_file_scroll_event 长连接课件滚动改变
     * ppt_graffiti_change_notify 课件类型改变
     */
    private void initListeners() {
        // mContext is the lifecycle owner, so LiveData also drops these observers when the
        // Activity is destroyed, in addition to the explicit removal in destroy.
        LiveDataBus.get().with("scrollable_file_real_size", String.class).observe((LifecycleOwner) mContext, realSizeObserver);
        LiveDataBus.get().with("scrollable_file_scroll_event", String.class).observe((LifecycleOwner) mContext, scrollObserver);
        LiveDataBus.get().with("ppt_graffiti_change_notify", TeachingType.class).observe((LifecycleOwner) mContext, changeObserver);
        LiveDataBus.get().with("white_scrollable_file_real_size", String.class).observe((LifecycleOwner) mContext, realwhiteSizeObserver);
    }


    /**
     * Ignores courseware size while the current type is WHITE_BOARD. If the board WebView is not
     * ready yet, it retries once after 1500 ms without checking again.
     */
    private Observer<String> realSizeObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {

            if (cruType != null) {
                if (cruType.getName().equals(TeachingType.Type.WHITE_BOARD.getName())) {
                    return;
                }
            }

            LogUtil.i_class("set_size: 收到_涂鸦WebView收到课件尺寸消息 s = " + s);
            try {
                if (WhiteBoardGraffitiUtil.getInstance().isWebViewCreated) {
                    setBoardviewSizeInfo(s);
                } else {
                    postDelayed(() -> setBoardviewSizeInfo(s), 1500);
                }


            } catch (Exception e) {
            }

        }
    };

    /**
     * Same resize as setBoardviewSizeInfo for the whiteboard size topic, but without the
     * height_right and verticalBlankGap adjustments and without the type filter.
     */
    private Observer<String> realwhiteSizeObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            LogUtil.i_class("set_size: 收到_涂鸦WebView收到课件尺寸消息 s = " + s);
            try {
                // A missing data or realSize object makes the chain throw, and the empty catch
                // leaves the layout as it was.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject info = jsonObject.optJSONObject("data").optJSONObject("realSize");
                float width = Float.parseFloat(info.optString("width", "640"));
                float height = Float.parseFloat(info.optString("height", "360"));
                if (boardview != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) boardview.getLayoutParams();
                    float width1 = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
                    // Fits the courseware width to the content area: a 640 by 360 courseware on a
                    // 1280 px wide area gives 360 * 1280 / 640 = 720.
                    float height1 = height * width1 / width;

                    // If the fitted height is under the area height plus 5 px, the board is
                    // stretched to the area height and widened in proportion: 640 by 320 on 1280
                    // by 720 gives 640, so width becomes 1280 * 720 / 640 = 1440 and height 720.
                    if (height1 < LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() + 5) {
                        width1 = width1 * LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() / height1;
                        height1 = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                    }

                    lp.width = (int) width1;
                    lp.height = (int) height1;
                    boardview.setLayoutParams(lp);
                    ((ViewGroup) boardview.getParent()).setLayoutParams(lp);
                    screenHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                    realHeight = height1;
                    if (mBoard != null) {
                        LogUtil.i_class("set_size: type:涂鸦 width1 = " + width1 + "  height1 = " + height1 + "                   width = " + width + "  height = " + height);
                        // Brush and text are rescaled by area height over board height, while the
                        // eraser keeps its base size; area 720 and board 1440 give brush 15 and
                        // text 160.
                        int linethin = (int) ((baseBrushThin * screenHeight) / realHeight);
                        mBoard.setBrushThin(linethin);
                        mBoard.setEraserSize(baseEraserThin);
                        int textSize = (int) ((baseTextThin * screenHeight) / realHeight);
                        mBoard.setTextSize(textSize);
                    }
                    ((ViewGroup) boardview.getParent()).scrollTo(0, 0);
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * H5 and WHITE_BOARD recompute the ratio; other types only record cruType. Every type clears
     * the long-canvas offset, and for those two types both heights become the area height, so tool
     * sizes scale by 1 until the next size message.
     */
    private Observer<TeachingType> changeObserver = new Observer<TeachingType>() {
        @Override
        public void onChanged(TeachingType type) {
            LogUtil.i_class("set_size:收到_涂鸦WebView收到课件类型消息 : " + type.getType());
            cruType = type.getType();
            switch (type.getType()) {
                case H5:
                case WHITE_BOARD:
                    setNormalRatio();
                    if (mBoard != null) {
                        setBoardRatio();
                    }
                default:
                    break;
            }
            longCanvasTopHeight = 0f;
            if (type.getType() == TeachingType.Type.WHITE_BOARD || type.getType() == TeachingType.Type.H5) {
                if (boardview != null) {
                    boardview.getLayoutParams();
                    screenHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                    realHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                }
            }
        }
    };

    /**
     * Scroll messages from the courseware are mapped onto the board container; any parse failure
     * is only logged.
     */
    private Observer<String> scrollObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            LogUtil.i_class("set_size: 收到_涂鸦WebView收到课件滚动消息 s = " + s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                String scrollDirection = jsonObject.optJSONObject("data").optString("scrollDirection");
                int scrollOffset = jsonObject.optJSONObject("data").optInt("scrollOffset");
                // When present, scrollOffset_right takes precedence over scrollOffset.
                if (jsonObject.optJSONObject("data").has("scrollOffset_right")) {
                    scrollOffset = jsonObject.optJSONObject("data").optInt("scrollOffset_right");
                }
                double ratioOffset = jsonObject.optJSONObject("data").optDouble("scrollRatio");
                double scrollContainerHeight = jsonObject.optJSONObject("data").optDouble("scrollContainerHeight_right");
                if (boardview != null) {
                    if (scrollDirection.equals("longitudinal")) {
                        // Vertical offsets are scaled from the courseware container height to the
                        // board height: board 1440, container 2880, offset 1000 gives 500. When
                        // scrollContainerHeight_right is missing optDouble gives NaN, and the cast
                        // turns it into 0.
                        scrollOffset = (int) (boardview.getHeight() / scrollContainerHeight * scrollOffset);
                        longCanvasTopHeight = scrollOffset;
                    } else {
                        // Horizontal scrolling uses scrollRatio as a fraction of the board width,
                        // so a 1440 px board at 0.25 scrolls 360 px.
                        scrollOffset = (int) (boardview.getWidth() * ratioOffset);
                    }
                    LogUtil.i_class("set_size: 收到_涂鸦WebView收到课件滚动消息 scrollOffset = " + scrollOffset + "    AreaRectF:" + LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() + "   scrollContainerHeight=" + scrollContainerHeight + "   ");
                }
                scrollWhiteBoard(scrollDirection, scrollOffset);
                // The ratio is re-applied whenever the controller reports a different ratio than
                // boardRatio.
                if (!boardRatio.equals(mBoard.getBoardRatio())) {
                    setBoardRatio();
                }
            } catch (Exception e) {
                LogUtil.i_class("set_size: 收到_涂鸦WebView收到课件滚动消息 Exception = " + e.toString());
            }

        }
    };


    /**
     * Sizes the board from a courseware real-size message, then rescales tools and scrolls back to
     * the top. height_right replaces height, and verticalBlankGap is added to it: height_right
     * 2000 plus a gap of 40 gives 2040.
     */
    public void setBoardviewSizeInfo(String s) {

        try {
            JSONObject info = new JSONObject(s);
            JSONObject jsonObject = info.optJSONObject("data").optJSONObject("realSize");
            float width = Float.parseFloat(jsonObject.optString("width", "640"));
            float height = Float.parseFloat(jsonObject.optString("height", "360"));
            if (jsonObject.has("height_right")) {
                height = Float.parseFloat(jsonObject.optString("height_right", "360"));
                if (info.optJSONObject("data").has("verticalBlankGap")) {
                    height = height + Float.parseFloat(info.optJSONObject("data").optString("verticalBlankGap", "0"));
                }
            }
            LogUtil.i_class("set_size:长画布 type:涂鸦 width = " + width + "    height = " + height);
            if (boardview != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) boardview.getLayoutParams();
                float width1 = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
                // Same fit as the whiteboard observer: the width is matched to the content area,
                // and the height is stretched to the area when it would come out shorter.
                float height1 = height * width1 / width;

                if (height1 < LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() + 5) {
                    width1 = width1 * LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height() / height1;
                    height1 = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                }
                LogUtil.i_class("set_size:长画布 type:涂鸦 width1 = " + width1 + "    height1 = " + height1 + "     AreaRectF: " + LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width());
                lp.width = (int) width1;
                lp.height = (int) height1;
                boardview.setLayoutParams(lp);
                ((ViewGroup) boardview.getParent()).setLayoutParams(lp);
                // Taking realHeight from the laid-out height means a tall long courseware gives
                // thinner base sizes, keeping strokes in proportion to the content.
                screenHeight = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().height();
                realHeight = height1;
                if (mBoard != null) {
                    LogUtil.i_class("set_size: type:涂鸦 width1 = " + width1 + "  height1 = " + height1 + "                   width = " + width + "  height = " + height);
                    int linethin = (int) ((baseBrushThin * screenHeight) / realHeight);
                    mBoard.setBrushThin(linethin);
                    mBoard.setEraserSize(baseEraserThin);
                    int textSize = (int) ((baseTextThin * screenHeight) / realHeight);
                    mBoard.setTextSize(textSize);
                    LogUtil.i_class("set_size: type:涂鸦 BoardRatio = " + mBoard.getBoardRatio() + "   BoardScale = " + mBoard.getBoardScale());
                }
                ((ViewGroup) boardview.getParent()).scrollTo(0, 0);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both the vertical and the horizontal offset are applied as pixels.
     */
    private void scrollWhiteBoard(String scrollDirection, int scrollOffset) {
        // The container, not the WebView content, is scrolled, so the board keeps its internal
        // position while it moves under the viewport.
        if (boardview != null) {
            if (scrollDirection.equals("longitudinal")) {
                int scrollY = scrollOffset;
                ((ViewGroup) boardview.getParent()).scrollTo(0, scrollY);
            } else {
                ((ViewGroup) boardview.getParent()).scrollTo(scrollOffset, 0);
            }
        }
    }

    /**
     * Returns the controller, or null before joinClass or after destroy.
     */
    public TEduBoardController getMBoard() {
        if (mBoard != null) {
            return mBoard;
        }
        return null;
    }


    private void setBoardRatio() {
    }


    /**
     * 白板初始化失败处理
     */
    private void showInitErrorToast() {
        // Marks the shared util as not initialised, both on a failed create and on any board
        // error.
        WhiteBoardGraffitiUtil.getInstance().isInitSuccess = false;
    }

    /**
     * Tool 1 sets the pen caption to BoardManager's nickname (empty when this user may draw) and
     * scales the thickness from the size table. Tool 2 sets the eraser cursor and erases piecewise
     * with size times 10, unscaled. Tool 11 picks text 620 for size 3, 470 for 2 and 320
     * otherwise, scaled by screenHeight / realHeight.
     */
    public void onSetToolInfo(int toolType, int size) {

        if (mBoard != null) {
            if (toolType == 1) {
                TEduBoardController.TEduBoardToolTypeTitleStyle toolTypeTitle = new TEduBoardController.TEduBoardToolTypeTitleStyle();
                toolTypeTitle.position = 1;
                toolTypeTitle.color = "#f00";
                toolTypeTitle.size = 200;
                toolTypeTitle.style = 0;
                String caption = BoardManager.getInstance().nickName;
                mBoard.setToolTypeTitle(caption, toolTypeTitle, 1);

                int linethin = (int) ((getBaseBrushThinBySize(size) * screenHeight) / realHeight);
                mBoard.setBrushThin(linethin);

            }
            if (toolType == 2) {
                TEduBoardController.TEduBoardCursorIcon cursorIcon = new TEduBoardController.TEduBoardCursorIcon();
                cursorIcon.cursor = "url";
                cursorIcon.url = "https://test-1259648581.file.myqcloud.com/image/eraser_32.svg";
                mBoard.setCursorIcon(2, cursorIcon);
                mBoard.setEraserSize(baseEraserThin * size);
                mBoard.setPiecewiseErasureEnable(true);
            }
            if (toolType == 11) {
                int textS = baseTextThin;
                if (size == 3) {
                    mBoard.setTextStyle(0);
                    textS = baseTextThin+300;
                } else if (size == 2) {
                    mBoard.setTextStyle(0);
                    textS = baseTextThin+150;
                } else {
                    mBoard.setTextStyle(0);

                }

                int textSize = (int) ((textS * screenHeight) / realHeight);
                mBoard.setTextSize(textSize);
            }
        }
    }
    /**
     * Same as the pen branch of onSetToolInfo; with area 720, board 1440 and seek size 4 it sets
     * 40 * 720 / 1440 = 20.
     */
    public void onSetToolInfoByPenSeek(int size) {

        if (mBoard != null) {
                TEduBoardController.TEduBoardToolTypeTitleStyle toolTypeTitle = new TEduBoardController.TEduBoardToolTypeTitleStyle();
                toolTypeTitle.position = 1;
                toolTypeTitle.color = "#f00";
                toolTypeTitle.size = 200;
                toolTypeTitle.style = 0;
                String caption = BoardManager.getInstance().nickName;
                mBoard.setToolTypeTitle(caption, toolTypeTitle, 1);

                int linethin = (int) ((getBaseBrushThinBySize(size) * screenHeight) / realHeight);
                mBoard.setBrushThin(linethin);
        }
    }

    /**
     * Selects the tool on the controller after setting one graph style, then applies the same size
     * branches as onSetToolInfo along with the given colour; unlike onSetToolInfo, text size 3
     * uses text style 1.
     */
    public void onSetToolType(int type, int size, int color) {

        if (mBoard != null) {
            TEduBoardController.TEduBoardGraphStyle graphStyle = new TEduBoardController.TEduBoardGraphStyle();
            graphStyle.fillType = 1;
            graphStyle.lineType = 1;
            graphStyle.startArrowType = 1;
            graphStyle.endArrowType = 1;

            mBoard.setGraphStyle(graphStyle);
            mBoard.setToolType(type);


            if (type == 1) {
                TEduBoardController.TEduBoardToolTypeTitleStyle toolTypeTitle = new TEduBoardController.TEduBoardToolTypeTitleStyle();
                toolTypeTitle.position = 1;
                toolTypeTitle.color = "#f00";
                toolTypeTitle.size = 200;
                toolTypeTitle.style = 0;
                String caption = BoardManager.getInstance().nickName;
                mBoard.setToolTypeTitle(caption, toolTypeTitle, 1);

                int linethin = (int) ((getBaseBrushThinBySize(size) * screenHeight) / realHeight);
                mBoard.setBrushThin(linethin);
                TEduBoardController.TEduBoardColor penColor = new TEduBoardController.TEduBoardColor(color);
                mBoard.setBrushColor(penColor);

            }
            if (type == 2) {
                TEduBoardController.TEduBoardCursorIcon cursorIcon = new TEduBoardController.TEduBoardCursorIcon();
                cursorIcon.cursor = "url";
                cursorIcon.url = "https://test-1259648581.file.myqcloud.com/image/eraser_32.svg";
                mBoard.setCursorIcon(2, cursorIcon);
                mBoard.setEraserSize(baseEraserThin * size);
                mBoard.setPiecewiseErasureEnable(true);
            }
            if (type == 11) {
                int textS = baseTextThin;

                if (size == 3) {
                    mBoard.setTextStyle(1);
                    textS = baseTextThin+300;
                } else if (size == 2) {
                    mBoard.setTextStyle(0);
                    textS = baseTextThin+150;
                } else {
                    mBoard.setTextStyle(0);

                }

                int textSize = (int) ((textS * screenHeight) / realHeight);
                mBoard.setTextSize(textSize);

                TEduBoardController.TEduBoardColor textColor = new TEduBoardController.TEduBoardColor(color);
                mBoard.setTextColor(textColor);
            }
        }
    }

    /**
     * Sizes 3 to 10 map to ten times the size, size 1 to 8 and size 2 to 18; any other value, 0 or
     * negative included, falls back to 30.
     */
    public int getBaseBrushThinBySize(int brushSize) {
        if (brushSize == 1) {
            return 8;
        } else if (brushSize == 2) {
            return 18;
        } else if (brushSize == 3) {
            return 30;
        } else if (brushSize == 4) {
            return 40;
        } else if (brushSize == 5) {
            return 50;
        } else if (brushSize == 6) {
            return 60;
        } else if (brushSize == 7) {
            return 70;
        } else if (brushSize == 8) {
            return 80;
        } else if (brushSize == 9) {
            return 90;
        } else if (brushSize == 10) {
            return 100;
        } else {
            return 30;
        }
    }
}
