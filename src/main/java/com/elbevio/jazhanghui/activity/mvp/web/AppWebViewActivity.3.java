package com.elbevio.jazhanghui.activity.mvp.web;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.QRUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.picker.imgscanner.ScannerActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.share.ISharedL;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.Share;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.dialog.ShareQrDialog;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.web.WebPopMenuManager;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.ucenter.view.activity.AddressSelectActivity;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.elbevio.business.practice.correct.utils.SchemeJumpUtils;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.adjustclass.model.FeedsOtto;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.RefreshDetail;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSDialog;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.LocationUtil;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.UiUtil;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.ServiceCenterBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.ClientInfoForH5;
import com.elbevio.jazhanghui.activity.mvp.web.model.ClientSafeInfoForH5;
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout;
import com.elbevio.jazhanghui.activity.mvp.web.model.HeadLineBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.HeadLineNotifyBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.JSCellphoneMode;
import com.elbevio.jazhanghui.activity.mvp.web.model.JSGuestMode;
import com.elbevio.jazhanghui.activity.mvp.web.model.NewsLike;
import com.elbevio.jazhanghui.activity.mvp.web.model.NewsLoadResponse;
import com.elbevio.jazhanghui.activity.mvp.web.model.WebBean;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewPresenter;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkApmUtil;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkVideoBean;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical.BackgroundDownLoadUtil;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical.ForegroundDownLoadUtil;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.brush.SubmitPracticeBrushTurnResponse;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeTaskResultBean;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.elbevio.jazhanghui.activity.utils.MarketCommentUtils;
import com.elbevio.jazhanghui.activity.utils.NumberUtils;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;
import com.elbevio.jazhanghui.activity.widget.ImageTools;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View, AdapterView.OnItemClickListener, UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {

    private NewsLoadResponse mNewsLoadResponse;
    private int mLikeStatus;
    private boolean available;
    private int commentNum;
    protected AppWebviewPresenter mPresenter;
    private CallBackFunction mPhotoCallBackFunction = null;
    private int mMaxPhotoCount;
    private String mIsFromMentalArithmetic;
    private boolean isNeedClicp = true;
    private static String activityCenterTitle;
    protected TextView availableText;
    protected TextView bottomCollectionNum;
    protected TextView bottomCommentNum;
    protected MenuItem collectMenuItem;
    private FileHandout fileHandout;
    protected LinearLayout headLineBottom;
    private String levelId;
    private FeedInfo mFeedInfo;
    private PracticeTaskResultBean mPracticeTaskResultBean;
    private SubmitPracticeBrushTurnResponse mSubmitPracticeTaskResultBean;
    private int roundNum;
    private boolean shouCang;
    private String explainUrl = "";
    private boolean isNewSelectPicType;
    private String mFilterPathsKey;
    private String mFilterPathsType;
    private String mArticleId;
    private int collectionNum;
    public WebPopMenuManager webPopMenuManager;
    private Handler handler;

    @Override
    public void registerOthersJsBridgerHandler() {
        handleLife(AppWebViewLeifeCycleStatus.REGISTER);

        /*报名页面签名成功后回传数据H5提供的   用于本地webview回到原生页面的数据 */
        mWebView.registerHandler("xesApp_econtract_signedSuccess", (data, callBackFunction) -> {
            String sigPicID = "";
            try {
                JSONObject jObj = new JSONObject(data);
                sigPicID = jObj.optString("sigPicId", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.putExtra("sigPicId", sigPicID);//传递数据
            setResult(100, intent);
            super.finish();
        });

        mWebView.registerHandler("getUserToken", (data, function) -> {
            if (function != null) {
                function.onCallBack(TokenUtil.getToken());
            }
        });

        //H5调用打开原生页面
        mWebView.registerHandler("openNativeView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    WebBean webBean = null;
                    try {
                        webBean = GsonUtil.gson().fromJson(data, new TypeToken<WebBean<JsonObject>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (webBean == null) {
                        return;
                    }

                    //判断是否为Tower平台......
                    if (webBean.isTowerPath()) {
                        openTowerPage(webBean);
                    } else {
                        //通用的路由表跳转......
                        openNativePage(webBean, data);
                    }
                }
            }
        });

        //获取客户端的信息
        mWebView.registerHandler("xesApp_business_getClientInfo", (data, function) -> {
            if (function != null) {
                ClientInfoForH5 clientInfoForH5 = new ClientInfoForH5();
                function.onCallBack(GsonUtil.gson().toJson(clientInfoForH5));
            }
        });

        //获取客户端的信息
        mWebView.registerHandler("xesApp_business_safe_getClientInfo", (data, function) -> {
            if (function != null) {
                ClientSafeInfoForH5 clientSafeInfoForH5 = new ClientSafeInfoForH5();
                function.onCallBack(GsonUtil.gson().toJson(clientSafeInfoForH5));
            }
        });

        //调起应用商店评论
        mWebView.registerHandler("xesAppStoreComment", (data, function) -> {
            if (function != null) {
                MarketCommentUtils.OpenMarket();
            }
        });

        //检测更新
        mWebView.registerHandler("xesAppUpdate", (data, function) -> {
            if (TextUtils.isEmpty(data)) return;
            if (!NetworkUtil.isNetAvailable(AppWebViewActivity.this)) {
                ToastUtil.show(AppWebViewActivity.this, getString(R.string.network_connect_error));
                return;
            }
            if (UpdateStatus.getInstance().isDownloading) {
                ToastUtil.show(AppWebViewActivity.this, getString(R.string.hk_new_app_downloaded));
                return;
            }

            AppVersionModel updateInfo = GsonUtil.gson().fromJson(data, AppVersionModel.class);
            if (updateInfo != null && "0".equals(updateInfo.is_new)) {    //0 表示有新版本
                Intent intent = new Intent(AppWebViewActivity.this, UpdateDialogActivity.class);
                intent.putExtra("update", updateInfo);
                intent.putExtra("setting", true);
                startActivity(intent);
            }
        });

        //根据讲义状态显示或隐藏下载按钮
        mWebView.registerHandler("setHandoutShareContent", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            fileHandout = GsonUtil.gson().fromJson(data, FileHandout.class);
            if (fileHandout != null && mMenuToolbar != null && mMenuToolbar.findItem(R.id.menu_file_download) != null) {
                mMenuToolbar.findItem(R.id.menu_file_download).setVisible((fileHandout.state == 1));
            }
        });

        //openLoginVCOnGuestMode
        // 如果是游客进入后，直接做相应的处理
        mWebView.registerHandler("openLoginVCOnGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode guestMode = new JSGuestMode();
                guestMode.state = GuestBean.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(guestMode));

                String value = "";
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObject = new JSONObject(data);
                        value = jsonObject.optString("businessChannel");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                doGuestCheck(value);
            }
        });

        // getHaveBindCellphoneIntent
        // 检查是否绑定手机号，未绑定则跳转绑定手机号页面
        mWebView.registerHandler("getHaveBindCellphoneIntent", (data, function) -> {
            if (function != null) {
                JSCellphoneMode cellphoneMode = new JSCellphoneMode();

                String value = PreferenceUtil.getStr("user_cellphone");
                cellphoneMode.state = TextUtils.isEmpty(value) ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(cellphoneMode));

                if (TextUtils.isEmpty(value)) {
                    ChangeCellphoneNewActivity.start(AppWebViewActivity.this, 1);
                }
            }
        });

        // js驱动扫一扫
        mWebView.registerHandler("scannerImg", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            Intent intent = new Intent(AppWebViewActivity.this, ScannerActivity.class);
            intent.putExtra("json", data);
            startActivity(intent);
        });

        // js弹出dialog
        mWebView.registerHandler("dialogBox", (data, function) -> {
            JSDialog jsDialog = GsonUtil.gson().fromJson(data, JSDialog.class);
            if (jsDialog == null) {
                return;
            }

            TxtCustomDialog customDialog = new TxtCustomDialog(AppWebViewActivity.this);

            if (!TextUtils.isEmpty(jsDialog.title)) {
                customDialog.setTitle(jsDialog.title);
            }

            if (!TextUtils.isEmpty(jsDialog.content)) {
                customDialog.setTitle(jsDialog.content);
            }

            if (ListUtils.isEmpty(jsDialog.button)) {
                return;
            }

            if (jsDialog.button.size() <= 1) {
                customDialog.setHasCancel(false);
                customDialog.setItemClick(new TxtCustomDialog.OkCancelClick() {
                    @Override
                    public void ok() {
                        function.onCallBack(jsDialog.button.get(0).handle);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                customDialog.show();
                customDialog.setOnlyBtnText(jsDialog.button.get(0).text);
                return;
            }

            // 两个及以上按钮
            customDialog.setItemClick(new TxtCustomDialog.OkCancelClick() {
                @Override
                public void ok() {
                    function.onCallBack(jsDialog.button.get(0).handle);
                }

                @Override
                public void cancel() {
                    function.onCallBack(jsDialog.button.get(1).handle);
                }
            });

            customDialog.show();

            customDialog.setOkBtnText(jsDialog.button.get(0).text);
            customDialog.setCancelBtnText(jsDialog.button.get(1).text);
        });

        // 控制弹出菜单的隐藏
        mWebView.registerHandler("xesApp_base_ActionMenuControl", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optBoolean("hidden")) {
                        webPopMenuManager.hiddenPopMenu(mWebView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //H5设置分享图的参数和平台
        mWebView.registerHandler("setShareImg", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            XesShareBean xesShareBean = null;
            try {
                xesShareBean = GsonUtil.gson().fromJson(data, XesShareBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (xesShareBean == null || xesShareBean.shareTypes == null || xesShareBean.shareTypes.length == 0) {
                return;
            }
            final XesShareBean shareBean = xesShareBean;
            SHARE_MEDIA shareMedia = null;
            if (shareBean.shareTypes[0] == 1) {
                shareMedia = SHARE_MEDIA.WEIXIN;
            }
            if (shareBean.shareTypes[0] == 2) {
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            }

            if (shareBean.shareTypes[0] == 1001) {
                //生成二维码分享
                showLoadingDialog();
                ImageTools.loadImage(shareBean.shareImage, new ImageTools.ThumbnailCallback() {
                    @Override
                    public void onBitmapFinish(final Bitmap bmp, String path) {
                        QRUtils.createQRImageForShare(AppWebViewActivity.this, bmp, shareBean.shareUrl, new QRUtils.OnCreateQRBitmapListener() {
                            @Override
                            public void onCreate(Bitmap imageBmp) {
                                cancelLoadingDialog();
                                ShareQrDialog dialog = new ShareQrDialog(AppWebViewActivity.this);
                                dialog.setData(imageBmp, shareBean.shareTitle);
                                dialog.show();
                                if (bmp != null && !bmp.isRecycled()) {
                                    bmp.recycle();
                                }
                            }
                        });
                    }
                }, this);
                return;
            }

            showLoadingDialog();

            XesShareTool.shareImg(this, shareBean, shareMedia, new ISharedL() {
                @Override
                public void onShareResult(Share share) {
                    if (share.mLastShareState == XesShareTool.SUCCESS) {
                        MarketCommentUtils.openDialog(true, "Article_share");

                        if (mFeedInfo != null) {
                            EventBus.getDefault().post(new FeedsOtto(mFeedInfo));
                            finish();
                        }

                        if (shareBean.callNative.longValue() != 0) {
                            CallBackFunction callFunc = new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                }
                            };
                            mWebView.callHandler("share_succeed_back", share.getCallbackID(), callFunc);
                        }
                    }
                    cancelLoadingDialog();
                }
            });
        });

        //在线测试交卷后的结果处理
        mWebView.registerHandler("onLineTestResult", (data, function) -> {
            if (function != null) {
                StringBuilder schemeStr = new StringBuilder("talxesapp://current/py_course_list?");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String id = jsonObject.optString("levelID");
                    if (!TextUtils.isEmpty(levelId) && levelId.equals(id)) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = jsonObject.optString(key);
                        if (!TextUtils.isEmpty(value)) {
                            schemeStr.append(key);
                            schemeStr.append("=");
                            schemeStr.append(value);
                            schemeStr.append("&");
                        }
                    }
                    SchemeManagerActivity.startScheme(this, schemeStr.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        mWebView.registerHandler("onLineTestFinished", (data, function) -> EventBus.getDefault().post(new RefreshDetail()));

        // H5调起拍照
        mWebView.registerHandler("openTakepicture", (data, function) -> {
            mPhotoCallBackFunction = function;
            try {
                JSONObject jsonObject = new JSONObject(data);
                String withoutClip = jsonObject.optString("withoutClip");
                mFilterPathsKey = jsonObject.optString("filterPathsKey");
                mFilterPathsType = jsonObject.optString("filterPathsType");
                mIsFromMentalArithmetic = jsonObject.optString("isFromMentalArithmetic");
                isNeedClicp = !(TextUtils.isEmpty(withoutClip) || withoutClip.equals("1"));
            } catch (JSONException e) {
            } finally {
                mMaxPhotoCount = 1;
                isNewSelectPicType = false;
                showUpLoadAnswerMenus();
            }
        });

        mWebView.registerHandler("changeStudent", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(AppWebViewActivity.this, "jsbridge data is null");
                return;
            }
            mPresenter.changeStudent(data);
        });

        // 跳转填写地址界面
        mWebView.registerHandler("openServiceAddressView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(mContext, AddressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addresstype", "from_score_shop");
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            }
        });

        // 跳转商品地址导航
        mWebView.registerHandler("moneyChanger_openExchangeMap", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String finalLat = object.optString("desLat");
                        String finalLng = object.optString("desLng");
                        String address = object.optString("address");
                        String name = object.optString("name");

                        XesLocationUtil mXesLocationUtil = new XesLocationUtil(mContext);
                        mXesLocationUtil.setiPermission(new XesLocationUtil.IPermission() {
                            @Override
                            public void accepte() {
                                toLocation();
                            }

                            @Override
                            public void refuse() {
                                toLocation();
                            }

                            private void toLocation() {
                                final ServiceCenterBean centerBean = new ServiceCenterBean();
                                centerBean.setAddress(address);
                                centerBean.setLat(finalLat);
                                centerBean.setLng(finalLng);
                                centerBean.setName(name);
                                UiUtil.showNavigatePopup(AppWebViewActivity.this, LocationUtil.getStartLatLng(), centerBean);
                            }
                        });

                        mXesLocationUtil.getForceLocationInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //咨询客服（SCRM）
        mWebView.registerHandler("openCustomerService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                IntentUtil.startSobotChat(AppWebViewActivity.this, 0, "H5-" + getScreenTitle());
            }
        });

        // 通过js回调开启关闭客服icon; state=1开启，其他关闭
        mWebView.registerHandler("setCustomerState", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String string = jsonObject.optString("state");
                    if (!TextUtils.isEmpty(string) && string.equals("1")) {
                        if (mMenuToolbar != null) {
                            mMenuToolbar.findItem(R.id.menu_customer_icon).setVisible(true);
                        }
                    } else {
                        if (mMenuToolbar != null) {
                            mMenuToolbar.findItem(R.id.menu_customer_icon).setVisible(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 通过js回调开启关闭积分说明icon; state=1开启，state=2关闭并设置活动中心标题，其他关闭
        mWebView.registerHandler("setIntegralExplain", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String string = jsonObject.optString("state");
                    String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(string) && string.equals("1")) {
                        explainUrl = url;
                        if (mMenuToolbar != null) {
                            mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(true);
                        }
                    } else if (!TextUtils.isEmpty(string) && string.equals("2")) {
                        if (mMenuToolbar != null) {
                            mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(false);
                        }
                        // 如果是活动页面，把标题设置成活动的页面
                        if ("".equals(activityCenterTitle))
                            activityCenterTitle = getResources().getString(R.string.user_center_activity_center);
                        setTitle(activityCenterTitle);

                    } else {
                        if (mMenuToolbar != null) {
                            mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 获取某一课的轮次
        mWebView.registerHandler("getRoundNum", (data, function) -> function.onCallBack(String.valueOf(roundNum)));

        // 弹出单按钮提示框
        mWebView.registerHandler("showAlert", (data, function) -> {
            String content;
            String button;
            try {
                JSONObject jsonObject = new JSONObject(data);
                content = jsonObject.optString("content");
                button = jsonObject.optString("buttonText");
                CommonDialog dialog = new CommonDialog(AppWebViewActivity.this);
                dialog.setContent(content);
                dialog.setOneButton(button, v -> dialog.dismiss());
                dialog.show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // 选中答题卡某一项
        mWebView.registerHandler("selectItemInDatika", (data, function) -> {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int pos = jsonObject.optInt("pos");
                Intent intent = new Intent();
                intent.putExtra("pos", pos);
                setResult(1, intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        /* 练练看提交答案结果bean */
        mWebView.registerHandler("getSubmitResult", (data, function) -> {
            function.onCallBack(new Gson().toJson(mPracticeTaskResultBean));
        });

        /* 提交答案结果bean */
        mWebView.registerHandler("getSubmitResult", (data, function) -> {
            function.onCallBack(new Gson().toJson(mSubmitPracticeTaskResultBean));
        });

        // 关闭当前页面
        registerCustomerJsBridgerHandler("cannotGoBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        if (mFeedInfo != null) {
            mWebView.registerHandler("reportArticleSuc", (data, function) -> {
                if (!TextUtils.isEmpty(data)) {
                    mNewsLoadResponse = GsonUtil.gson().fromJson(data, NewsLoadResponse.class);
                    setShareButtonVisibility();
                    resetStartTime();
                }
            });

            mWebView.registerHandler("reportFeedback", (data, function) -> {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                NewsLike newsLike = GsonUtil.gson().fromJson(data, NewsLike.class);
                if (newsLike == null) {
                    return;
                }

                mLikeStatus = newsLike.state;
                if (newsLike.state == 1)
                    MarketCommentUtils.openDialog(true, "Article_liking");
                if (newsLike.state == 0) {
                    FeedInfo info = new FeedInfo();
                    info.setArticle_id(mArticleId);
                    EventBus.getDefault().post(new FeedsOtto(info));
                }
            });

            mWebView.registerHandler("getHeadline", (data, function) -> {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                setShareButtonVisibility();
                HeadLineBean bean = GsonUtil.gson().fromJson(data, HeadLineBean.class);
                if (bean != null) {
                    mFeedInfo.setTitle(bean.title);
                    mFeedInfo.setArticle_id(bean.article_id);
                    mArticleId = bean.article_id;
                    mFeedInfo.is_big_pic = bean.is_big_pic;
                    mFeedInfo.pic_width = bean.pic_width;
                    mFeedInfo.pic_height = bean.pic_height;
                    mFeedInfo.setCover_photo_url(bean.cover_photo_url);
                    readNumChange("" + bean.read_num);
                }
                collectionNum = bean.collect_num;

                if (bean.show == 0) {//评论和收藏不显示
                    headLineBottom.setVisibility(View.GONE);
                    if (bean.showCollection == 1) {
                        setCollectButtonVisibility();
                        if (bean.collect_status == 1) {
                            shouCang = true;
                            collectMenuItem.setIcon(R.mipmap.xesapp_collectionselected);
                        } else {
                            shouCang = false;
                            collectMenuItem.setIcon(R.mipmap.xesapp_headline_collection);
                        }
                    } else {
                        collectMenuItem.setVisible(false);
                    }
                } else {
                    headLineBottom.setVisibility(View.VISIBLE);
                    available = bean.available;
                    if (available) {
                        String commentCaogao = AppCacheUtil.getString("comment_caogao");
                        availableText.setText(TextUtils.isEmpty(commentCaogao) ? getResources().getString(R.string.hint_comment) : commentCaogao);
                    } else {
                        availableText.setText(getResources().getString(R.string.no_support_comment));
                    }

                    commentNum = bean.sum;
                    bottomCommentNum.setText(NumberUtils.formatNUmber(bean.sum));//评论文字数
                    bottomCollectionNum.setText(bean.collect_num == 0 ? getResources().getString(R.string.collect) :
                            NumberUtils.formatNUmber(bean.collect_num));//收藏文字计数
                    if (bean.collect_status == 1) {
                        shouCang = true;
                        editDrawable(bottomCollectionNum, R.mipmap.xesapp_collectionselected);
                    } else {//接口0代表未收藏
                        shouCang = false;
                        editDrawable(bottomCollectionNum, R.mipmap.xesapp_headline_collection);
                    }

                }
            });

            mWebView.registerHandler("headlinesNotify", (data, function) -> {
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                HeadLineNotifyBean bean = GsonUtil.gson().fromJson(data, HeadLineNotifyBean.class);
                if (bean != null) {
                    readNumChange("" + bean.commentNum);
                }
                commentNum = bean.commentNum;
                bottomCommentNum.setText(NumberUtils.formatNUmber(bean.commentNum));
            });

        }
        //注册报名结束页面信息完善跳转
        mWebView.registerHandler("xesApp_business_openInfoPerfection", (data, function) -> {
            check2CompleteInfo(() -> {
                completeSucc();
            });
        });

        //录制视频
        mWebView.registerHandler("xesApp_humanity_recordVideo", (data, function) -> {
            //前端H5调起原生相机
            HomeworkApmUtil.report("h5调起原生相机,jsbridge:xesApp_humanity_recordVideo", data);
            HomeworkVideoBean videoBean = GsonUtil.gson().fromJson(data, HomeworkVideoBean.class);
            if (null != videoBean) {
                gotoHomeworkVideo(videoBean.taskTips, videoBean.baseUrl, videoBean.bucketPath, videoBean.virtualInfo);
            }
        });

        //背景图预下载
        mWebView.registerHandler("xesApp_humanity_recordVideo_preDownload", (data, function) -> {
            HomeworkVideoBean videoBean = GsonUtil.gson().fromJson(data, HomeworkVideoBean.class);
            if (null != videoBean
                    && null != videoBean.virtualInfo
                    && videoBean.virtualInfo.openPreVirtualBackground
                    && !TextUtils.isEmpty(videoBean.virtualInfo.phonePreVirtualBackgroundZipUrl)) {
                HomeworkApmUtil.report("开始预下载前景图", "url:" + videoBean.virtualInfo.phonePreVirtualBackgroundZipUrl);
                ForegroundDownLoadUtil.download(getApplication(), videoBean.virtualInfo.phonePreVirtualBackgroundZipUrl, AppWebViewActivity.class.getSimpleName(), null);
            }

            if (null != videoBean
                    && null != videoBean.virtualInfo
                    && videoBean.virtualInfo.openVirtualBackground
                    && null != videoBean.virtualInfo.virtualBackground
                    && !videoBean.virtualInfo.virtualBackground.isEmpty()
                    && !TextUtils.isEmpty(videoBean.virtualInfo.virtualBackground.get(0).phoneUlr)) {
                HomeworkApmUtil.report("开始预下载背景图", "url:" + videoBean.virtualInfo.virtualBackground.get(0).phoneUlr);
                BackgroundDownLoadUtil.downLoad(getApplication(), videoBean.virtualInfo.virtualBackground.get(0).phoneUlr);
            }
        });

        // 科研行为类的拍照题
        mWebView.registerHandler("xesApp_scientific_take_picture", (data, function) -> {
            if (TextUtils.isEmpty(data)) return;
            gotoTakePicture(data);
        });

        //通用的分享
        mWebView.registerHandler("xesApp_nativeAbility_commonShare", (data, function) -> {
            if (data.isEmpty()) return;
            showCommonShare(data);
        });
        //错题本拍照
        mWebView.registerHandler("xesApp_business_wrongBookOpenTakePicture", (data, function) -> {
            if (TextUtils.isEmpty(data)) return;
            gotoCorrectionNotebookTakePhoto(data);
        });

        //考点地图，答题元素模块
        mWebView.registerHandler("xesApp_base_task_go_practice", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            LogUtil.d("考点地图，传递给学练机SDK的数据：$data");
            SchemeJumpUtils.INSTANCE.schemeGoPractice(this, data, 911);
        });
    }
}
