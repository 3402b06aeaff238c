/*
 * Static helper that sends WeChat shares (text, local or downloaded image, web link, mini
 * program), WeChat login requests and WeChat Work mini-program shares, launches mini programs, and
 * shows a bottom-sheet share board. setWX should run first: it stores the Context, app id and
 * secret, and creates the main-thread Handler that onStart and onError use to post listener
 * callbacks. Before setWX, initWeixin works with a null context and callbacks run on the caller's
 * thread. Each WeChat share registers a fresh IWXAPI, reports onStart, sends a SendMessageToWX.Req
 * and, once the send raises no exception, stores the listener in the static shareListener exposed
 * by getShareListener. Failures before sending go through onError instead.
 */
package com.garrora.xes.app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.share.bean.Platform;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.AuthCallBackListener;
import com.garrora.xes.app.share.listener.BitmapCallBack;
import com.garrora.xes.app.share.listener.OnErrorListener;
import com.garrora.xes.app.share.listener.ShareBoardDismissListener;
import com.garrora.xes.app.share.listener.ShareBoardListener;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.app.share.util.ImageTool;
import com.garrora.xes.app.share.util.XesShareType.Type;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.tencent.wework.api.model.WWSimpleRespMessage;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.garrora.xes.app.share.util.XesShareType.Type.COPY;
import static com.garrora.xes.app.share.util.XesShareType.Type.QQ;
import static com.garrora.xes.app.share.util.XesShareType.Type.SAVEPICTURE;
import static com.garrora.xes.app.share.util.XesShareType.Type.WEIXIN;
import static com.garrora.xes.app.share.util.XesShareType.Type.WEIXINCIRCLE;
import static com.garrora.xes.app.share.util.XesShareType.getSupportedType;

/**
 * Every field and method is static, so the configuration set by setWX, setWXWork and setAppMiniId,
 * and the last stored listeners, are shared by every caller in the process.
 */
public class XesShareTool {
    //    微信小程序默认id
    private static String APP_MINI_ID = "";

    /**
     * Set to true only by setWX; it is only reported in initWeixin's tracking data and gates
     * nothing.
     */
    private static boolean isInitWx;
    /**
     * Thumbnails are scaled to exactly 150 by 150 pixels whatever the source ratio, so a 300x600
     * image is squeezed rather than cropped.
     */
    private static final int THUMB_SIZE = 150;
    private static String WX_APP_ID = "";
    private static String WX_APP_SECRET = "";
    /**
     * Stays null until setWX runs; initWeixin, initWXWork, getPackageName, getAppName,
     * openMiniProgram and the WXWORK branch of isShareAppInstalled all read it.
     */
    private static Context mContext;
    /**
     * Strong reference to the listener of the last share that was sent without an exception; the
     * next successful share replaces it and release clears it.
     */
    private static ShareListener shareListener;
    /**
     * State string of the last authWX request, "auth" followed by the current milliseconds,
     * readable by code that checks the login response.
     */
    public static String state;

    /**
     * Held weakly, so the caller must keep its own reference to the listener; otherwise
     * authCallBack() may return null before the response arrives.
     */
    private static WeakReference<AuthCallBackListener> authCallBack;

    private static String WXWORK_APP_ID = "";
    private static String WXWORK_AGENTID = "";
    private static String WXWORK_SCHEMA = "";

    /**
     * Main-looper Handler created by setWX; while it is null, onStart and onError call listeners
     * synchronously on the current thread.
     */
    private static Handler handler;

    /**
     * Each call replaces the Handler and all stored WeChat settings; later calls win.
     */
    public static void setWX(Context context, String appID, String appsecret) {
        handler = new Handler(Looper.getMainLooper());
        XesShareTool.mContext = context;
        WX_APP_ID = appID;
        WX_APP_SECRET = appsecret;
        isInitWx = true;
    }

    /**
     * The schema is used twice: as the registration key in initWXWork and as the schema field of
     * each WeChat Work mini-program message.
     */
    public static void setWXWork(String appID, String appAgentID, String appSchema) {
        WXWORK_APP_ID = appID;
        WXWORK_AGENTID = appAgentID;
        WXWORK_SCHEMA = appSchema;
    }

    public static void setAppMiniId(String appMiniId){
        APP_MINI_ID = appMiniId;
    }

    public static String getMiniProId(){
        return APP_MINI_ID;
    }

    /**
     * Builds a new IWXAPI on every call and registers the app id. It returns null when
     * registration fails, which callers turn into "init failed". Before registering it sends a
     * tracking event describing the configuration state.
     */
    private static IWXAPI initWeixin() {
        Map<String, String> dataMap = new HashMap<>();
        // Records whether mContext is null, whether the id and secret are empty, and isInitWx, so
        // a call made before setWX shows true, true, true and false.
        dataMap.put("dataInfo", "Context" + "是否为空:" + (mContext == null)
                + ";WX_APP_ID是否为空:" + (TextUtils.isEmpty(WX_APP_ID)) +
                ";WX_APP_SECRET是否为空:" + (TextUtils.isEmpty(WX_APP_SECRET))
                + ";微信分享是否初始化:" + isInitWx);
        TrackAgent.getInstance().track("view", "view_KazCj8Fu", dataMap);
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        boolean b = api.registerApp(WX_APP_ID);
        if (!b) {
            LogUtil.e("XES share : register to weixin failed");
            api = null;
        } else {
            LogUtil.i("XES share : register to weixin success");
        }
        return api;
    }

    /**
     * Same pattern as initWeixin for WeChat Work, keyed by WXWORK_SCHEMA rather than an app id; a
     * null result makes shareWXWorkMiniPro report onError.
     */
    private static IWWAPI initWXWork() {
        IWWAPI wwapi = WWAPIFactory.createWWAPI(mContext);
        boolean b = wwapi.registerApp(WXWORK_SCHEMA);
        if (!b) {
            LogUtil.e("XES share : register to WXWork failed");
            wwapi = null;
        } else {
            LogUtil.i("XES share : register to WXWork success");
        }
        return wwapi;
    }


    public static String getAppId() {
        return WX_APP_ID;
    }

    public static String getAppSecret() {
        return WX_APP_SECRET;
    }


    /**
     * Returns null when authWX never stored a listener or the weakly held listener has been
     * collected.
     */
    public static AuthCallBackListener authCallBack() {
        return authCallBack != null ? authCallBack.get() : null;
    }

    public static ShareListener getShareListener() {
        return shareListener;
    }

    /**
     * Clears only the share listener; authCallBack and all configuration are kept.
     */
    public static void release() {
        shareListener = null;
    }


    /**
     * Appends the current milliseconds to the type, so "text" at 1234 ms gives "text1234"; two
     * calls with the same type in the same millisecond produce equal transactions.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * listener must be non-null: on init failure it is called directly, not through the Handler,
     * and it is not stored.
     */
    public static void authWX(final AuthCallBackListener listener) {
        final IWXAPI api = initWeixin();
        if (api == null) {
            listener.onError("init failed");
            return;
        }
        // Listener and state are stored before sendReq so they are already in place when the login
        // response is handled.
        authCallBack = new WeakReference<AuthCallBackListener>(listener);
        state = buildTransaction("auth");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }


    /**
     * Downloads shareImage into the app's external files directory and passes the local path to
     * shareLocalImg. The media check only happens there, so an unsupported media still downloads
     * the file before failing with "not support".
     */
    public static void shareImg(final Activity activity, final XesShareBean shareBean, final SHARE_MEDIA media, final ShareListener listener) {
        if (shareBean == null || TextUtils.isEmpty(shareBean.shareImage)) {
            onError(listener, media, new Throwable("shareImage can not  null"));
            return;
        }
        ImageTool.loadImage(shareBean.shareImage, activity.getExternalFilesDir(null).getAbsolutePath(), new BitmapCallBack() {
            @Override
            public void onSuccess(String localPath) {
                shareLocalImg(activity, localPath, media, listener);
            }

            @Override
            public void onFailed() {
                onError(listener, media, new Throwable("download image failed"));
            }
        }, activity);
    }

    /**
     * Only WEIXIN and WEIXIN_CIRCLE are accepted; any other value, including null, fails with "not
     * support" before WeChat is initialised.
     */
    public static void shareText(final String content, final SHARE_MEDIA media, final ShareListener listener) {
        if (media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            onError(listener, media, new Throwable("not support"));
            return;
        }
        final IWXAPI api = initWeixin();
        if (api == null) {
            onError(listener, media, new Throwable("init failed"));
            return;
        }
        onStart(listener, media);
        // WEIXIN_CIRCLE maps to the timeline scene; WEIXIN maps to the chat session scene.
        int scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WXTextObject textObject = new WXTextObject();
        textObject.text = content;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same content serves as the text object's body and as the message description.
        msg.description = content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        // The listener is stored only after the request is sent, so a listener set by an earlier
        // share stays in place until this point.
        XesShareTool.shareListener = listener;
    }

    /**
     * Decodes the file only to check that it is an image and to build the thumbnail; the full
     * image is passed to WeChat by content URI from getFileUri.
     */
    public static void shareLocalImg(final Activity activity, final String path, final SHARE_MEDIA media, final ShareListener shareListener) {
        if (media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            onError(shareListener, media, new Throwable("not support"));
            return;
        }
        final IWXAPI api = initWeixin();
        if (api == null) {
            onError(shareListener, media, new Throwable("init failed"));
            return;
        }
        onStart(shareListener, media);
        String transaction = buildTransaction("img");
        int scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        try {
            final Bitmap bmp = BitmapFactory.decodeFile(path);
            // onStart has already been posted, so a file that is not a decodable image makes the
            // listener see onStart followed by onError("bitmap null").
            if (bmp == null) {
                onError(shareListener, media, new Throwable("bitmap null"));
                return;
            }
            WXImageObject imgObj = new WXImageObject();
            // decodeFile succeeded above, so the file exists and getFileUri returns a FileProvider
            // URI rather than null.
            imgObj.setImagePath(getFileUri(activity, new File(path)));
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = WeixinUtil.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
            XesShareTool.shareListener = shareListener;
        } catch (Exception e) {
            e.printStackTrace();
            onError(shareListener, media, new Throwable("share failed"));
        }
    }

    /**
     * Checks the bean and URL, then the media, then WeChat init, before reporting onStart. It
     * fills in bean defaults, then picks the thumbnail: a bundled logo when shareImage is empty,
     * otherwise a downloaded copy of shareImage.
     */
    public static void shareLink(final Activity activity, final XesShareBean xesShareBean, final SHARE_MEDIA media, final ShareListener listener) {
        if (xesShareBean == null || TextUtils.isEmpty(xesShareBean.shareURL)) {
            onError(listener, media, new Throwable("params error"));
            return;
        }
        if (media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            onError(listener, media, new Throwable("not support"));
            return;
        }
        final IWXAPI api = initWeixin();
        if (api == null) {
            onError(listener, media, new Throwable("init failed"));
            return;
        }
        onStart(listener, media);
        // Built before any asynchronous download, so the transaction carries the time of the
        // request, not the time of sending.
        final String transaction = buildTransaction("webpage");
        // Defaults are filled before shareImage is tested, so a default image set here decides
        // which branch runs; the flag is true only for WEIXIN_CIRCLE.
        xesShareBean.initDefaultValue(activity, (SHARE_MEDIA.WEIXIN_CIRCLE == media));
        if (TextUtils.isEmpty(xesShareBean.shareImage)) {
            try {
                Bitmap bmp;
                // The bundled thumbnail depends on PreferenceUtil.isSaasApp, choosing between the
                // SaaS logo and the regular logo.
                if (PreferenceUtil.isSaasApp()) {
                    bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_saas_share);
                } else {
                    bmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo_share);
                }
                sendWXMessage(media, xesShareBean, bmp, transaction, api, listener);
            } catch (Exception e) {
                e.printStackTrace();
                onError(listener, media, new Throwable("failed"));
            }
        } else {
            ImageTool.loadImage(xesShareBean.shareImage, new BitmapCallBack() {
                @Override
                public void onSuccess(String path) {

                    try {
                        // If the downloaded file cannot be decoded, bmp is null and
                        // createScaledBitmap in sendWXMessage throws; that is caught there and
                        // reported as "failed".
                        Bitmap bmp = BitmapFactory.decodeFile(path);
                        sendWXMessage(media, xesShareBean, bmp, transaction, api, listener);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onError(listener, media, new Throwable("download image failed"));
                    }
                }

                @Override
                public void onFailed() {
                    onError(listener, media, new Throwable("download image failed"));
                }
            }, activity);
        }
    }

    /**
     * Wraps the bean's URL, title and content in a web page message with a 150-pixel thumbnail and
     * sends it to the scene chosen from media. The listener is stored only when sending raises no
     * exception.
     */
    private static void sendWXMessage(SHARE_MEDIA media, XesShareBean xesShareBean, Bitmap bitmap, String transaction, IWXAPI api, ShareListener listener) {
        int scene = media == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = xesShareBean.shareURL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = xesShareBean.shareTitle;
        msg.description = xesShareBean.shareContent;
        Bitmap thumbBmp = null;
        try {
            thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = WeixinUtil.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
            XesShareTool.shareListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
            onError(listener, media, new Throwable("failed"));
        }
    }

    /**
     * Builds the list of entries to show, filters it by what is installed, and shows a full-width
     * bottom dialog with one row per entry. Nothing is shown, and no listener is called, when the
     * activity is finishing or when the filtered list is empty.
     */
    public static void showShareBoard(Activity activity, final ShareBoardListener shareBoardListener, Type[] types,
                                      @Nullable XesShareBean xesShareBean, @Nullable ShareBoardDismissListener shareBoardDismissListener) {
        // A null bean is replaced by an empty XesShareBean so its shareTypes and
        // isBgNoAlphaNoDismiss flags can be read without null checks.
        XesShareBean xesShareBean2 = xesShareBean == null ? new XesShareBean() : xesShareBean;
        if (activity.isFinishing()) {
            return;
        }

        // A non-empty shareTypes array in the bean overrides the types argument. The codes are 0
        // QQ, 1 WEIXIN, 2 WEIXINCIRCLE, 3 COPY and 4 SAVEPICTURE, and other codes are ignored; for
        // example {1, 3, 9} yields [WEIXIN, COPY].
        int[] shareTypes = xesShareBean2.shareTypes;
        // A null types falls back to getSupportedType, but only matters when the bean has no
        // shareTypes.
        if (types == null)
            types = getSupportedType();

        final List<Type> requiredTypes = new ArrayList<>();
        if (shareTypes != null && shareTypes.length > 0) {
            for (int i = 0; i < shareTypes.length; i++) {
                if (shareTypes[i] == 0) {
                    requiredTypes.add(QQ);
                }
                if (shareTypes[i] == 1) {
                    requiredTypes.add(WEIXIN);
                }
                if (shareTypes[i] == 2) {
                    requiredTypes.add(WEIXINCIRCLE);
                }
                if (shareTypes[i] == 3) {
                    requiredTypes.add(COPY);
                }
                if (shareTypes[i] == 4) {
                    requiredTypes.add(Type.SAVEPICTURE);
                }
            }
        } else {
            requiredTypes.addAll(Arrays.asList(types));
        }
        // Reached when every shareTypes code was unknown or types was empty.
        if (requiredTypes.isEmpty()) {
            return;
        }
        // displays is built by contains checks in a fixed order (WEIXIN, WEIXINCIRCLE, COPY,
        // SAVEPICTURE), so duplicates in the input collapse and input order is ignored.
        final List<Type> displays = new ArrayList<>();
        // WeChat entries appear only when WeChat is installed; for example, requiring [WEIXIN,
        // COPY] without WeChat shows only COPY.
        if (isShareAppInstalled(activity, SHARE_MEDIA.WEIXIN)) {
            if (requiredTypes.contains(WEIXIN))
                displays.add(WEIXIN);
            if (requiredTypes.contains(WEIXINCIRCLE))
                displays.add(WEIXINCIRCLE);
        }
        if (requiredTypes.contains(COPY))
            displays.add(COPY);
        if (requiredTypes.contains(Type.SAVEPICTURE))
            displays.add(Type.SAVEPICTURE);

        if (displays.isEmpty()) {
            LogUtil.e("displaylist is empty");
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog2);
        View view2 = LayoutInflater.from(activity).inflate(R.layout.share_board_window, null);
        // When MethodAgent.trackSwitch is true the click is consumed after the two MethodAgent
        // calls, without dismissing or notifying.
        view2.findViewById(R.id.tv_cancel_share).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            dialog.dismiss();
            // The dismiss listener fires only from the cancel button; item clicks, back presses
            // and outside touches close the dialog without calling it.
            if (shareBoardDismissListener != null)
                shareBoardDismissListener.onDismiss();
        });
        LinearLayout llShare = view2.findViewById(R.id.ll_share);
        dialog.setContentView(view2);
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Width is forced to MATCH_PARENT after setContentView so the sheet spans the screen
            // at the bottom gravity set below.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            // This flag removes background dimming and keeps touches outside the sheet from
            // closing it.
            if (xesShareBean2.isBgNoAlphaNoDismiss) {
                dialogWindow.setDimAmount(0.0f);
                dialog.setCanceledOnTouchOutside(false);
            }
            dialogWindow.setGravity(Gravity.BOTTOM);
        }

        for (final Type item : displays) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.share_board_item_view, null);
            TextView mTitle = itemView.findViewById(R.id.tv_title);
            ImageView mImageView = itemView.findViewById(R.id.civ_logo);
            // Placeholder used when an enum value reaches the default branch, so the click handler
            // always receives a non-null Platform.
            Platform tempPlatform = new Platform("", "");
            SHARE_MEDIA shareMedia = null;
            switch (item) {
                case QQ:
                    mTitle.setText("QQ");
                    mImageView.setImageDrawable(activity.getDrawable(R.drawable.umeng_socialize_qq));
                    tempPlatform = new Platform("qq", "QQ");
                    shareMedia = SHARE_MEDIA.QQ;
                    break;
                case WEIXIN:
                    mTitle.setText(activity.getResources().getString(R.string.share_wechat));
                    mImageView.setImageDrawable(activity.getDrawable(R.drawable.umeng_socialize_wechat));
                    tempPlatform = new Platform("wechat", "微信");
                    shareMedia = SHARE_MEDIA.WEIXIN;
                    break;
                case WEIXINCIRCLE:
                    mTitle.setText(activity.getResources().getString(R.string.share_wxcircle));
                    mImageView.setImageDrawable(activity.getDrawable(R.drawable.umeng_socialize_wxcircle));
                    tempPlatform = new Platform("wxcircle", "微信朋友圈");
                    shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
                case COPY:
                    mTitle.setText(activity.getResources().getString(R.string.share_copy));
                    mImageView.setImageDrawable(activity.getDrawable(R.drawable.umeng_socialize_copy));
                    // COPY and SAVEPICTURE entries pass a null SHARE_MEDIA, so a board listener
                    // tells them apart by the platform key MEDIA_TYPE_COPY or
                    // MEDIA_TYPE_SAVE_PICTURE.
                    tempPlatform = new Platform(MEDIA_TYPE_COPY, "复制");
                    shareMedia = null;
                    break;
                case SAVEPICTURE:
                    mTitle.setText(activity.getResources().getString(R.string.share_save_picture));
                    mImageView.setImageDrawable(activity.getDrawable(R.drawable.umeng_save_picture));
                    tempPlatform = new Platform(MEDIA_TYPE_SAVE_PICTURE, "保存到相册");
                    shareMedia = null;
                    break;
                default:
                    break;
            }
            // Effectively final copies are needed because the click lambda captures them.
            final Platform platform = tempPlatform;
            final SHARE_MEDIA share_media = shareMedia;
            // The dialog is dismissed before onClick runs, and shareBoardListener must be non-null
            // or the click throws.
            itemView.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                dialog.dismiss();
                shareBoardListener.onClick(platform, share_media);
            });
            llShare.addView(itemView);
        }
        // When gray mode applies to the home view, the dialog window is grayed too, since it is a
        // separate window.
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
        }
        dialog.show();
    }

    /**
     * Offers the four board types with no dismiss listener; the bean's shareTypes, when present,
     * still override this list.
     */
    public static void showShareBoard(Activity activity, final ShareBoardListener shareBoardListener, XesShareBean xesShareBean) {
        showShareBoard(activity, shareBoardListener,
                new Type[]{WEIXIN, WEIXINCIRCLE, COPY, SAVEPICTURE},
                xesShareBean, null);
    }

    /**
     * Returns an empty string before setWX, so a WeChat Work message then carries an empty package
     * name.
     */
    private static String getPackageName() {
        if (mContext != null) {
            return mContext.getPackageName();
        } else {
            return "";
        }
    }

    /**
     * Uses the application label from the package manager, and an empty string before setWX.
     */
    private static String getAppName() {
        if (mContext != null && mContext.getApplicationInfo() != null) {
            return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
        } else {
            return "";
        }
    }

    /**
     * Uses the id from setAppMiniId; an empty id fails before WeChat is initialised.
     */
    public static void shareWXMiniPro(Bitmap bitmap, String title, String desc, String page, ShareListener listener) {
        shareWXMiniPro(bitmap, APP_MINI_ID, title, desc, page, listener);
    }

    /**
     * Always sends to the chat session scene and reports errors as WEIXIN. Along with the
     * mini-program id and page it attaches a fallback web page URL chosen by isSaasApp. A null
     * bitmap makes createScaledBitmap throw after onStart, so the listener sees onStart and then
     * onError("failed").
     */
    public static void shareWXMiniPro(Bitmap bitmap, String miniprogramId, String title, String desc, String page, ShareListener listener) {
        if (TextUtils.isEmpty(miniprogramId)) {
            onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("miniprogramId not set"));
            return;
        }
        final IWXAPI api = initWeixin();
        if (api == null) {
            onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("init failed"));
            return;
        }
        onStart(listener, SHARE_MEDIA.WEIXIN);
        String transaction = buildTransaction("miniProgram");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        if (PreferenceUtil.isSaasApp()) {
            miniProgramObj.webpageUrl = "https://www.saas-portal.example/";
        } else {
            miniProgramObj.webpageUrl = "https://www.main-portal.example/";
        }
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = miniprogramId;     // 小程序原始id
        miniProgramObj.path = page;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        // A null or empty description becomes "", so the message always has a non-null
        // description.
        msg.description = TextUtils.isEmpty(desc) ? "" : desc;
        try {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = WeixinUtil.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction;
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            XesShareTool.shareListener = listener;
        } catch (Exception e) {
            e.printStackTrace();
            onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("failed"));
        }
    }

    /**
     * Downloads imageUrl and decodes it before delegating with APP_MINI_ID, so onStart arrives
     * only after a successful download and decode; download or decode failures report onError with
     * no onStart.
     */
    public static void shareWXMiniPro(Context context, String title, String desc, String imageUrl, String page, ShareListener listener) {

        ImageTool.loadImage(imageUrl, new BitmapCallBack() {
            @Override
            public void onSuccess(String path) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("failed"));
                        return;
                    }
                    shareWXMiniPro(bitmap, APP_MINI_ID, title, desc, page, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("failed"));
                }
            }

            @Override
            public void onFailed() {
                onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("download image failed"));
            }
        }, context);
    }

    /**
     * Same flow as the overload above, but with the given mini-program id instead of APP_MINI_ID.
     */
    public static void shareWXMiniPro(Context context, String miniprogramId, String title, String desc, String imageUrl, String page, ShareListener listener) {

        ImageTool.loadImage(imageUrl, new BitmapCallBack() {
            @Override
            public void onSuccess(String path) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    if (bitmap == null) {
                        onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("failed"));
                        return;
                    }
                    shareWXMiniPro(bitmap, miniprogramId, title, desc, page, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("failed"));
                }
            }

            @Override
            public void onFailed() {
                onError(listener, SHARE_MEDIA.WEIXIN, new Throwable("download image failed"));
            }
        }, context);
    }

    /**
     * Sends a WeChat Work mini-program card using the stored WeChat Work settings; callback may be
     * null. Unlike the WeChat shares, it does not use ShareListener or the Handler.
     */
    public static void shareWXWorkMiniPro(Bitmap bitmap, String username, String page, String title, final WXWorkMinCallback callback) {
        IWWAPI wwapi = initWXWork();
        if(wwapi==null){
            if (callback != null)
                callback.onError();
            return;
        }
        try {
            WWMediaMiniProgram miniProgram = new WWMediaMiniProgram();
            miniProgram.appPkg = getPackageName();
            miniProgram.appName = getAppName();
            miniProgram.appId = WXWORK_APP_ID;
            miniProgram.agentId = WXWORK_AGENTID;
            miniProgram.schema = WXWORK_SCHEMA;
            miniProgram.username = username;
            miniProgram.description = "";
            miniProgram.path = page;
            // The full bitmap, not a scaled thumbnail, is sent as the card image.
            miniProgram.hdImageData = WeixinUtil.bmpToByteArray(bitmap, true);
            miniProgram.title = title;
            wwapi.sendMessage(miniProgram, new IWWAPIEventHandler() {
                @Override
                public void handleResp(BaseMessage baseMessage) {
                    if (callback == null) {
                        return;
                    }
                    // Maps errCode 0 to onSuccess, 1 to onCancel and 2 to onError; any other code,
                    // or a response of another type, produces no callback.
                    if (baseMessage instanceof WWSimpleRespMessage) {
                        WWSimpleRespMessage resp = (WWSimpleRespMessage) baseMessage;
                        if (resp.errCode == 1) {
                            callback.onCancel();
                        } else if (resp.errCode == 2) {
                            callback.onError();
                        } else if (resp.errCode == 0) {
                            callback.onSuccess();
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError();
        }
    }

    /**
     * Receives the outcome of shareWXWorkMiniPro; as shown in handleResp, some responses call none
     * of its methods.
     */
    public interface WXWorkMinCallback {
        void onSuccess();

        void onCancel();

        void onError();
    }

    /**
     * If the stored "OPEN_MINI_PROGRAM_MSG" preference is empty, the mini program is launched
     * directly; otherwise the same arguments go to OpenWeChatActivity.start.
     */
    public static void openWeChatApp(Context context, String appWXUrl, String jwtToken) {
        String value = PreferenceUtil.getStr(context, "OPEN_MINI_PROGRAM_MSG");
        if (TextUtils.isEmpty(value)) {
            openWeChatAppImpl(context, appWXUrl, jwtToken);
        } else {
            OpenWeChatActivity.start(context, appWXUrl, jwtToken);
        }
    }

    protected static void openWeChatAppImpl(Context context, String appWXUrl, String jwtToken) {
        Map<String, String> params = new HashMap<>();
        String appId;
        String userName;
        String path;
        String decodePath;
        try {
            // Without a "?" the index is -1 and the whole string is parsed as parameters.
            int first = appWXUrl.indexOf("?");
            String wxUrlParams = appWXUrl.substring(first + 1);
            //解析参数
            params = getParam(wxUrlParams);
            // Both id and path are required; a missing one shows an error toast and stops before
            // WeChat is contacted.
            if(!params.containsKey("id") ||
                    !params.containsKey("path")){
                ToastUtil.show(context, "参数错误");
                return;
            }
            path = params.get("path");

        } catch (Exception e) {
            LogUtil.e("openWeChatApp: error, " + Log.getStackTraceString(e));
            ToastUtil.show(context, "参数错误");
            return;
        }

        //path中也存在参数，重新拼接path的参数
        // path参数错误时可能抛出异常，这里捕获处理
        try {
            //对path参数中的特殊字符解码
            int questionIndex = path.indexOf("?");
            int equalsIndex = path.indexOf("=");
            // Only the first "=" in the path is used: the text between "?" and that "=" becomes a
            // key, and everything after it becomes the value, so "p?a=1" adds a=1 and leaves "p".
            if (questionIndex > 0 && equalsIndex > 0) {
                String keyPath = path.substring(0, questionIndex);
                String keyParamKey = path.substring(questionIndex + 1, equalsIndex);
                String newValue = path.substring(equalsIndex + 1, path.length());
                params.put(keyParamKey, newValue);
                path = keyPath;
            }
            // Decoding happens after the split, so an encoded "%3F" is not split but turns into a
            // literal "?"; "home%3Fa%3D1" becomes "home?a=1", and the extra parameters are then
            // joined with "&".
            decodePath = Uri.decode(path);
            params.put("path", decodePath);
        } catch (Exception e) {
            LogUtil.e("openWeChatApp: error, " + Log.getStackTraceString(e));
            ToastUtil.show(context, "参数错误");
            return;
        }

        //增加token参数
        params.put("token", jwtToken);
        StringBuilder builder = new StringBuilder();
        final Set<Map.Entry<String, String>> entries = params.entrySet();
        // HashMap iteration order is unspecified, so the order of parameters in the query can
        // vary; id and path are skipped because they are sent separately.
        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            if ("id".equals(key) || "path".equals(key)) {
                continue;
            }
            if (builder.length() == 0) {
                builder.append(key);
                builder.append("=");
                builder.append(entry.getValue());
            } else {
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(entry.getValue());
            }
        }

        String fullPath;
        if (decodePath.contains("?")) {
            fullPath = decodePath + "&" + builder.toString();
        } else {
            fullPath = decodePath + "?" + builder.toString();
        }
        userName = params.get("id");

        appId = WX_APP_ID;

        LogUtil.i("openWeChatApp: id=" + userName + ", path=" + decodePath);
        //打开微信小程序
        try {
            // Uses the stored WX_APP_ID with the caller's context and does not call registerApp,
            // unlike initWeixin.
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // The id is percent-decoded here because getParam returned it still encoded.
                req.userName = Uri.decode(userName);
                req.path = fullPath;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } else {
                ToastUtil.show(context, "您的设备还没有安装微信");
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.show(context, "参数错误");
        }

    }

    /**
     * Splits a query string on "&" into a map, and later keys overwrite earlier ones. Segments
     * without "=" are skipped, "k=" maps k to "", and segments like "=v" or "k=v=w" are dropped.
     * An empty or null input gives an empty map.
     */
    public static HashMap<String, String> getParam(String url) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.clear();
        if (TextUtils.isEmpty(url)) {
            return hashMap;
        }
        String[] paramsList = url.split("&");
        if (paramsList == null || paramsList.length == 0) {
            return hashMap;
        }
        for (int i = 0; i < paramsList.length; i++) {
            if (paramsList[i] == null || !paramsList[i].trim().contains("=")) {
                continue;
            }
            // For a segment containing "?", the part before the first "?" gives the key and value,
            // and only the first part after it is re-attached. "path=a?b=1?c=2" gives path
            // "a?b=1", and "k=?x" gives k "".
            if (paramsList[i].contains("?")) {
                String[] subParamList = paramsList[i].split("\\?");
                if (subParamList.length < 1) {
                    continue;
                }
                String[] subvalue = subParamList[0].split("=");
                if (subvalue.length == 1) {
                    hashMap.put(subvalue[0], "");
                } else if (subvalue.length == 2 && !"".equals(subvalue[0].trim())) {
                    if (subParamList.length == 1) {
                        hashMap.put(subvalue[0], subvalue[1]);
                    } else {
                        hashMap.put(subvalue[0], subvalue[1] + "?" + subParamList[1]);
                    }
                }
            } else {

                String[] subParamList = paramsList[i].split("=");
                if (subParamList.length == 1) {
                    hashMap.put(subParamList[0], "");
                } else if (subParamList.length == 2 && !"".equals(subParamList[0].trim())) {
                    hashMap.put(subParamList[0], subParamList[1]);
                }
            }
        }
        return hashMap;
    }

    /**
     * Keys of the Platform objects passed to ShareBoardListener for the copy and save-picture
     * entries.
     */
    public static final String MEDIA_TYPE_COPY = "socialize_custom_copy";
    public static final String MEDIA_TYPE_SAVE_PICTURE = "socialize_custom_save_picture";

    /**
     * 判断指定分享渠道的应用是否已安装
     *
     * @param media 分享渠道
     * @return true表示应用已安装，false表示未安装
     */
    public static boolean isShareAppInstalled(Context context, SHARE_MEDIA media) {

        // WeChat and its timeline use a new IWXAPI built on the given context; WXWORK uses
        // mContext from setWX; every other media, including QQ, returns false.
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            return api.isWXAppInstalled();
        }
        if (media == SHARE_MEDIA.WXWORK) {
            IWWAPI wwapi = WWAPIFactory.createWWAPI(mContext);
            return wwapi.isWWAppInstalled();
        }

        return false;
    }

    /**
     * Launches a mini program using mContext from setWX. A null or unknown type falls back to the
     * release type, so 5 or null gives release while 0, 1 or 2 are passed through. When WeChat is
     * missing, or any exception occurs, onErrorCallback gets a message if it is non-null.
     */
    public static void openMiniProgram(String originaId, String path, Integer miniProgramType, OnErrorListener onErrorCallback) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, WX_APP_ID);
            if (!api.isWXAppInstalled()) {
                // give up
                if (onErrorCallback != null)
                    onErrorCallback.onError("您的手机还没有安装微信");
            } else {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originaId; // 填小程序原始id
                req.path = path;                  //拉起小程序页面的可带参路径
                if(miniProgramType == null || miniProgramType.intValue() != 0 &&
                        miniProgramType.intValue() != 1 &&
                        miniProgramType.intValue() != 2){
                    // 可选打开 开发版，体验版和正式版
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                }else
                    req.miniprogramType = miniProgramType.intValue();
                api.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (onErrorCallback != null)
                onErrorCallback.onError("打开小程序失败");
        }
    }

    /**
     * Posting both onStart and onError to the same main looper keeps their order, so a listener
     * always sees onStart before a later onError from the same call; posted callbacks run after
     * the calling method has returned.
     */
    private static void onError(final ShareListener listener, final SHARE_MEDIA shareMedia, final Throwable throwable) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onError(shareMedia, throwable);
                }
            });
        } else if (listener != null)
            listener.onError(shareMedia, throwable);
    }

    private static void onStart(final ShareListener listener, final SHARE_MEDIA shareMedia) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onStart(shareMedia);
                }
            });
        } else if (listener != null)
            listener.onStart(shareMedia);
    }

    /**
     * Inserts the bitmap into the media store under a random UUID title and shows a short toast;
     * any exception is swallowed, so a failure gives no toast and no signal to the caller.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        String name = UUID.randomUUID().toString();
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
            Toast.makeText(context, R.string.has_saved_to_album, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {

        }
    }

    // 必须授权给微信
    private static String getFileUri(Context context, final File file) {
        // Returns null for a null or missing file; otherwise it returns a content URI string whose
        // authority is the package name plus ".file.provider", which must match a declared
        // FileProvider.
        if (file != null && file.exists()) {
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".file.provider", file);
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri.toString();
        }
        return null;
    }
}
