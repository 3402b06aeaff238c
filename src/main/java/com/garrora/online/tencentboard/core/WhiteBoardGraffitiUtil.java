/*
 * Runs the whiteboard login sequence through IMManager and holds the board web views and callbacks
 * that the class screens share. initSDK reads the class whiteboard config and starts the IM SDK
 * with the numeric app id. Its connect listener calls loginWhiteBoard, and a successful login
 * calls joinClass to enter the room's IM group. A failed step clears isInitSuccess, and a later
 * successful join reads that flag to init the main board view again. The single imCallBack field
 * is replaced by each login, join or logout. unInitSDK(true) logs out, destroys both views and
 * resets this state.
 */
package com.garrora.online.tencentboard.core;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.online.graffiti.vm.GraffitiToolsVm;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.regex.Pattern;

/**
 * 腾讯云白板工具类
 */
public class WhiteBoardGraffitiUtil {
    /**
     * Lazily created singleton; volatile so that the double-checked creation in getInstance hands
     * other threads a fully built object.
     */
    private static volatile WhiteBoardGraffitiUtil sInstance = null;
    /**
     * Kept as a field so the connect listener passed to IMManager.initSDK stays referenced until
     * unInitSDK(true) clears it.
     */
    private IMManager.IMV2TIMSDKListener imv2TIMSDKListener;
    /**
     * Shared by loginWhiteBoard, joinClass and the default logout; each call replaces the previous
     * callback, so only the latest one is held here.
     */
    private IMManager.IMCallBack imCallBack;
    public static final String boardTag = "WhiteBoardGraffiti";
    //是否加入成功，默认是加入成功
    public boolean isInitSuccess = true;
    public boolean isWebViewCreated = false;
    private WhiteBoardView webGraffitiWebview;
    private NoteWhiteBoardView noteWebGraffitiWebView;
    /**
     * Receiver of board actions; unInitSDK(true) calls its destroy before dropping the reference.
     */
    public WhiteBoardDataCallBack callBack;
    /**
     * Notified by joinClass after a successful join to the main, non-note room.
     */
    public WhiteBoardLoginSuccessCallBack loginSuccessCallBack;
    //是否为数字
    private static Pattern pattern = Pattern.compile("-?[0-9]+");

    /**
     * The first check skips the lock once the instance exists; the second check inside the lock
     * stops two racing threads from both creating one.
     */
    public static WhiteBoardGraffitiUtil getInstance() {

        if (sInstance == null) {
            synchronized (WhiteBoardGraffitiUtil.class) {
                if (sInstance == null) {
                    sInstance = new WhiteBoardGraffitiUtil();
                }
            }
        }
        return sInstance;
    }

    public WhiteBoardView getWebGraffitiWebview() {
        return webGraffitiWebview;
    }

    public void setWebGraffitiWebview(WhiteBoardView webGraffitiWebview) {
        this.webGraffitiWebview = webGraffitiWebview;
    }

    public NoteWhiteBoardView getNoteWebGraffitiWebView() {
        return noteWebGraffitiWebView;
    }

    public void setNoteWebGraffitiWebView(NoteWhiteBoardView noteWebGraffitiWebView) {
        this.noteWebGraffitiWebView = noteWebGraffitiWebView;
    }


    /**
     * initSDK uses this to guard Integer.parseInt on the config app id, so a non-numeric id takes
     * the failure path instead of throwing NumberFormatException.
     */
    public static boolean isNumber(String str) {
        return pattern.matcher(str).matches();
    }

    /**
     * Does nothing when the class status or its whiteboard config is missing, or when
     * getIsWhiteBoardType is false; the IM login itself starts only from onConnectSuccess, after
     * IMManager reports a connection.
     */
    public void initSDK() {
        //获取到白板的数据
        if (null == AppGlobal.getInstance().getClassStatus()) return;
        ClassStatusAndConf.WhiteboardConfig config = AppGlobal.getInstance().getClassStatus().whiteboardConfig;
        //白板数据为空则返回
        if (null == config) return;
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {//腾讯SDK
            if (isNumber(config.appId)) {
                int appId = Integer.parseInt(config.appId);
                // stuId and config are final or effectively final, so the listener can still use
                // them when the connection succeeds later.
                final int stuId = AppGlobal.getInstance().getUserInfo().stuId;
                String name = AppGlobal.getInstance().getUserInfo().userName;
                BoardManager.getInstance().nickName = name;
                imv2TIMSDKListener = new IMManager.IMV2TIMSDKListener() {
                    @Override
                    public void onConnectSuccess() {
                        loginWhiteBoard(stuId, config);
                    }
                };
                IMManager.getInstance().initSDK(AppGlobal.application, appId, imv2TIMSDKListener);
            } else {
                // A non-numeric app id only marks init as failed; the config is still logged
                // below.
                showInitErrorToast();
            }
            // Logged whether or not the app id parsed, so the config behind a failure can be
            // inspected remotely.
            AliyunLogManager.logger().addMainModule(boardTag)
                    .addSubModule("initSDK")
                    .addObjContent(config)
                    .log();
        }
    }

    /**
     * 登录IM
     */
    private void loginWhiteBoard(final int stuId, final ClassStatusAndConf.WhiteboardConfig whiteboardConfig) {
        LogUtil.d_class(" tx_bb: stuId   " + stuId + "   :loginWhiteBoard");
        // On errCode 0 it goes on to joinClass for the main room. On -1 it logs out and, if that
        // succeeds, calls loginWhiteBoard again with the same arguments. Any other code is logged
        // remotely and marks init as failed.
        imCallBack = new IMManager.IMCallBack() {
            @Override
            public void onComplete(int errCode, String msg) {
                if (errCode == 0) {
                    LogUtil.d_class(boardTag + stuId + "tx_bb:登录成功");
                    //加入课堂,白板
                    joinClass(whiteboardConfig, false);
                    AliyunLogManager.logger().addMainModule(boardTag)
                            .addSubModule("loginWhiteBoardSuccess")
                            .addObjContent("errMsg", "白板登录成功;" + msg)
                            .addObjContent("errCode", errCode)
                            .addObjContent("whiteboardConfig", whiteboardConfig)
                            .log();
                } else if (errCode == -1) {
                    // Each -1 followed by a successful logout starts another login, so the cycle
                    // repeats for as long as login keeps returning -1.
                    loginOutWhiteBoard(new IMManager.IMCallBack() {
                        @Override
                        public void onComplete(int errCode, String msg) {
                            if (errCode == 0) {
                                LogUtil.d(boardTag + stuId + ":登出成功");
                                loginWhiteBoard(stuId, whiteboardConfig);
                            } else {
                                LogUtil.d(boardTag + stuId + "登出失败, err:" + errCode + " msg: " + msg);
                                AliyunLogManager.logger().addMainModule(boardTag)
                                        .addSubModule("loginOutWhiteBoardFailure")
                                        .addObjContent("errMsg", "errCode=-1时，白板退出失败;" + msg)
                                        .addObjContent("errCode", errCode)
                                        .addObjContent("whiteboardConfig", whiteboardConfig)
                                        .log();
                                // If the logout fails, no new login is made and init is marked as
                                // failed.
                                showInitErrorToast();
                            }
                        }

                    });
                } else {//未处理的错误，上传至阿里云查看
                    AliyunLogManager.logger().addMainModule(boardTag)
                            .addSubModule("loginWhiteBoardFailure")
                            .addObjContent("errMsg", "白板登录失败;" + msg)
                            .addObjContent("errCode", errCode)
                            .addObjContent("whiteboardConfig", whiteboardConfig)
                            .log();
                    showInitErrorToast();
                    LogUtil.d(boardTag + stuId + ":登录失败, err:" + errCode + "  msg: " + msg);
                }
            }
        };
        // The user id is stuId as a decimal string, so 1024 is sent as "1024".
        IMManager.getInstance().login(String.valueOf(stuId), whiteboardConfig.userSig, imCallBack);
    }

    /**
     * 加入IM群组
     */
    private void joinClass(final ClassStatusAndConf.WhiteboardConfig whiteboardConfig, boolean isNote) {
        // isNote picks the note room id instead of the main room id, and the same flag is passed
        // on to joinIMGroup.
        String roomIds = isNote ? whiteboardConfig.noteRoomId : whiteboardConfig.roomId;
        LogUtil.d_class(" tx_bb: joinClass roomId ：" + roomIds + "    isNote:" + isNote);
        String roomId = roomIds;

        imCallBack = new IMManager.IMCallBack() {
            @Override
            public void onComplete(int errCode, String msg) {
                if (errCode == 0) {
                    LogUtil.d_class(boardTag + "tx_bb:创建白板:" + roomId);
                    // For the note board, init runs only when the note view exists and has not
                    // already entered its room.
                    if (isNote) {
                        if (null != getNoteWebGraffitiWebView()) {
                            if (!getNoteWebGraffitiWebView().ismIsEnterRoom()) {
                                getNoteWebGraffitiWebView().init();
                            }
                        }
                    } else {
                        // For the main board, the login-success listener is told first. The main
                        // view is initialised again only if an earlier step had marked init as
                        // failed; otherwise the view is left as it is.
                        if (null != loginSuccessCallBack) {
                            loginSuccessCallBack.loginSuccess();
                        }
                        if (!isInitSuccess) {
                            getWebGraffitiWebview().init();
                        }
                    }
                } else {
                    // A failed join marks init as failed, and a later successful join will act on
                    // that flag.
                    showInitErrorToast();
                    LogUtil.d_class(boardTag + "xbb:进入课堂失败:" + roomId + " err:" + errCode + " msg:" + msg);
                }

                // Every join result, success or failure, is logged remotely with the config.
                AliyunLogManager.logger().addMainModule(boardTag)
                        .addSubModule("joinClass")
                        .addObjContent("errMsg", errCode == 0 ? "加入IM群组成功" : "加入IM群组失败;" + msg)
                        .addObjContent("errCode", errCode)
                        .addObjContent("whiteboardConfig", whiteboardConfig)
                        .log();
            }
        };
        IMManager.getInstance().joinIMGroup(roomIds, imCallBack, isNote);
    }


    /**
     * The IM logout and SDK teardown run only when getIsWhiteBoardType is true. isAllClean also
     * resets isInitSuccess, destroys both board views and the data callback, and nulls every held
     * reference, so the next initSDK starts from empty state.
     */
    public void unInitSDK(boolean isAllClean) {
        if (AppGlobal.getInstance().getIsWhiteBoardType()) {
            loginOutWhiteBoard();
            IMManager.getInstance().unInitSDK();
        }
        if (isAllClean) {
            isInitSuccess = true;
            if (null != getNoteWebGraffitiWebView()) {
                // Each destroy is wrapped on its own, so an exception from one view still lets the
                // other view and the callback be torn down.
                try {
                    getNoteWebGraffitiWebView().destroy();
                } catch (Exception e) {
                }
            }
            if (null != getWebGraffitiWebview()) {
                try {
                    getWebGraffitiWebview().destroy();
                } catch (Exception e) {
                }
            }
            if (null != callBack) {
                callBack.destroy();
            }
            loginSuccessCallBack = null;
            imv2TIMSDKListener = null;
            imCallBack = null;
            callBack = null;
            webGraffitiWebview = null;
            noteWebGraffitiWebView = null;
            isWebViewCreated = false;
        }
    }

    public void loginOutWhiteBoard() {
        loginOutWhiteBoard(null);
    }

    /**
     * 登出
     */
    public void loginOutWhiteBoard(IMManager.IMCallBack imCallBacks) {
        // With a null argument, a default callback that only logs the result is built and stored
        // in imCallBack. Otherwise the caller's callback goes straight to logout and imCallBack is
        // left unchanged.
        final int stuId = AppGlobal.getInstance().getUserInfo().stuId;
        if (null == imCallBacks) {
            imCallBack = new IMManager.IMCallBack() {
                @Override
                public void onComplete(int errCode, String msg) {
                    if (errCode == 0) {
                        LogUtil.d_class(boardTag + "tx_bb: " + stuId + ":登出成功");
                    } else {
                        LogUtil.d_class(boardTag + "tx_bb: " + stuId + "登出失败, err:" + errCode + " msg: " + msg);
                    }
                }
            };
            IMManager.getInstance().logout(imCallBack);
        } else {
            IMManager.getInstance().logout(imCallBacks);
        }
    }

    public WhiteBoardDataCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(WhiteBoardDataCallBack callBack) {
        this.callBack = callBack;
    }

    public WhiteBoardLoginSuccessCallBack getLoginSuccessCallBack() {
        return loginSuccessCallBack;
    }

    public void setLoginSuccessCallBack(WhiteBoardLoginSuccessCallBack loginSuccessCallBack) {
        this.loginSuccessCallBack = loginSuccessCallBack;
    }

    /**
     * Every method has a default body (no-ops, and an empty string from addBoard), so an
     * implementer overrides only the board actions it supports. Within this class, only destroy is
     * called, from unInitSDK(true).
     */
    public interface WhiteBoardDataCallBack {
        //添加白板
        default String addBoard(){return "";}
        //设置工具类型
        default void setToolType(int toolType, int subToolType, int brushType) {
        }

        ;

        //设置橡皮擦
        default void setEraser(int id) {
        }

        ;

        ;

        //设置撤销
        default void undo() {
        }

        ;

        //设置粗细
        default void setBrushSizeBySeek(int value) {
        }

        ;

        default void setBrushSize(int value) {
        }

        ;

        //设置字体大小
        default void setTSize(int value) {
        }

        ;

        //设置字体颜色
        default void colorTextSelectData(int value) {
        }

        ;

        //设置画笔颜色
        default void colorSelectData(GraffitiToolsVm.ColorSelectData value) {
        }

        ;

        //设置是否能滑动
        default void setCantPageScroll(boolean value) {
        }

        ;

        //主动销毁
        default void destroy() {
        }

        ;

        //设置绘制权限
        default void setDrawEnable(GraffitiAuthorizeMode drawPermit) {
        }

        default void setStepIndex(String videoStep) {
        }
    }

    /**
     * joinClass calls this once the main room join succeeds.
     */
    public interface WhiteBoardLoginSuccessCallBack {
        void loginSuccess();
    }


    //标记初始化失败
    private void showInitErrorToast() {
        // Records a failure only by clearing the flag, which joinClass and unInitSDK later read or
        // reset.
        isInitSuccess = false;
    }

}
