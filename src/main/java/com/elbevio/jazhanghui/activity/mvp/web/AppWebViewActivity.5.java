package com.elbevio.jazhanghui.activity.mvp.web;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack;
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSFullScreenDialog;
import com.garrora.xes.app.common.ktx.mvvm.nps.dialog.NPSHalfScreenDialog;
import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.permission.PermissionUtil;
import com.garrora.xes.app.picker.imgscanner.ScannerActivity;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.share.NewShareCallBack;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.purchase.mvp.order.activity.PaySuccessActivity;
import com.garrora.xes.business.ucenter.view.activity.AddressSelectActivity;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.common.activity.PaintActivity;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.RefreshDetail;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSDialog;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.LocationUtil;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.UiUtil;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.ServiceCenterBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout;
import com.elbevio.jazhanghui.activity.mvp.web.model.JSCellphoneMode;
import com.elbevio.jazhanghui.activity.mvp.web.model.JSGuestMode;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.SelectPicInfo;
import com.elbevio.jazhanghui.activity.mvp.web.model.WebBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.WebViewTrack;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewPresenter;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.XesRequestPermissionHelper;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;
import com.elbevio.jazhanghui.activity.widget.BaseImageLoader;
import com.elbevio.jazhanghui.activity.widget.ImageTools;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements
        AppWebviewContract.View, AdapterView.OnItemClickListener,
        UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {

    private Handler handler;
    private ArrayList<PracticeDetailBean> list;
    private DialogCallBack callBack;
    private boolean isNeedClicp = true;
    private FileHandout fileHandout;
    private String levelId; // 在线测试根据此ID判断是否提交
    protected AppWebviewPresenter mPresenter;
    private CallBackFunction npsRequestFunction;
    private CallBackFunction mPhotoCallBackFunction = null;
    private String explainUrl = "";
    private int mMaxPicSize;
    private int mMaxPhotoCount;
    private boolean isNewSelectPicType;
    //待选图片集合
    private List<SelectPicInfo> mSelectPicInfoList;
    //待上传图片集合
    private List<SelectPicInfo> mUploadpicInfoList;

    private boolean isCanGoBanck;
    private String mFilterPathsKey;
    private String mFilterPathsType;

    private String mIsFromMentalArithmetic;

    @Override
    protected void registerCommonHandlers() {
        super.registerCommonHandlers();
        registerDanjunFloatHandlers();
        mWebView.registerHandler("xesApp_base_getUserToken", (data, function) -> {
            if (function != null) {
                function.onCallBack(TokenUtil.getToken());
            }
        });


        mWebView.registerHandler("xesApp_base_Analytics", (data, function) -> {
            try {
                WebViewTrack webViewTrack = GsonUtil.gson().fromJson(data, WebViewTrack.class);
                if (webViewTrack == null) {
                    return;
                }

                TrackUtil.track(webViewTrack.eventType, webViewTrack.event, webViewTrack.projectId, webViewTrack.source,
                        webViewTrack.ids);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler("xesApp_base_openNativeView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                if (TextUtils.isEmpty(data)) {
                    return;
                }
                WebBean bean = null;
                try {
                    bean = GsonUtil.gson().fromJson(data, new TypeToken<WebBean<JsonObject>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bean == null) {
                    return;
                }
                //判断是否为塔打开模块
                if (bean.isTowerPath()) {
                    openTowerPage(bean);
                } else {
                    openNativePage(bean, data);
                }
            }
        });


        mWebView.registerHandler("xesApp_base_setHandoutShareContent", (data, function) -> {
            //转换失败则保持toolbar原本的状态
            if (TextUtils.isEmpty(data)) {
                return;
            }
            fileHandout = GsonUtil.gson().fromJson(data, FileHandout.class);
            if (fileHandout != null && mMenuToolbar != null && mMenuToolbar.findItem(R.id.menu_file_download) != null) {
                mMenuToolbar.findItem(R.id.menu_file_download).setVisible(fileHandout.state == 1);
            }
        });

        //H5唤起登陆注册界面--回传是否为游客状态，并做游客检查
        mWebView.registerHandler("xesApp_base_openLoginVCOnGuestMode", (data, function) -> {
            if (function != null) {
                JSGuestMode jsGuestMode = new JSGuestMode();
                jsGuestMode.state = GuestBean.isGuest() ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsGuestMode));
                String businessCahnnel = "";
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject jsonObj = new JSONObject(data);
                        businessCahnnel = jsonObj.optString("businessChannel");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                doGuestCheck(businessCahnnel);
            }
        });

        //H5判断当前用户是否有绑定手机号
        mWebView.registerHandler("xesApp_base_getHaveBindCellphoneIntent", (data, function) -> {
            if (function != null) {
                JSCellphoneMode jsCellphoneMode = new JSCellphoneMode();
                jsCellphoneMode.state = TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone")) ? 0 : 1;
                function.onCallBack(GsonUtil.gson().toJson(jsCellphoneMode));
                if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
                    ChangeCellphoneNewActivity.start(AppWebViewActivity.this, 1);
                }
            }
        });

        //H5打开扫一扫
        mWebView.registerHandler("xesApp_base_scannerImg", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            Intent in = new Intent(this, ScannerActivity.class);
            in.putExtra("json", data);
            startActivity(in);
        });

        // 对话框操作
        mWebView.registerHandler("xesApp_base_dialogBox", (data, function) -> {
            JSDialog dialogArgs = GsonUtil.gson().fromJson(data, JSDialog.class);
            if (dialogArgs == null){
                return;
            }
            final TxtCustomDialog customDialog = new TxtCustomDialog(this);
            if (!TextUtils.isEmpty(dialogArgs.title)) {
                customDialog.setTitle(dialogArgs.title);
            }
            if (!TextUtils.isEmpty(dialogArgs.content)){
                customDialog.setTitle(dialogArgs.content);
            }
            if (ListUtils.isEmpty(dialogArgs.button)){
                return;
            }
            if (dialogArgs.button.size() <= 1){
                customDialog.setHasCancel(false);
                customDialog.setItemClick(new TxtCustomDialog.ExitSysItemClickCallBack() {
                    @Override
                    public void onCanceClick() {

                    }

                    @Override
                    public void onConfimClick() {
                        if (function != null) {
                            function.onCallBack(dialogArgs.button.get(0).data);
                        }
                    }
                });
                customDialog.show();
                customDialog.setOnlyBtnText(dialogArgs.button.get(0).text);
            } else {
                // 两个或者三个, 只处理前两个, 其余忽略
                customDialog.setItemClick(new TxtCustomDialog.ExitSysItemClickCallBack() {
                    @Override
                    public void onCanceClick() {
                        if (function != null){
                            function.onCallBack(dialogArgs.button.get(1).data);
                        }
                    }

                    @Override
                    public void onConfimClick() {
                        if (function != null){
                            function.onCallBack(dialogArgs.button.get(0).data);
                        }
                    }
                });
                customDialog.show();
                customDialog.setOkBtnText(dialogArgs.button.get(0).text);
                customDialog.setCancelBtnText(dialogArgs.button.get(1).text);
            }
        });

        //H5 设置分享图片
        mWebView.registerHandler("xesApp_base_setShareImg", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            XesShareBean xesShareBean = GsonUtil.gson().fromJson(data, XesShareBean.class);
            if (xesShareBean != null && xesShareBean.shareTypes != null && xesShareBean.shareTypes.length != 0) {
                //保存
                if (xesShareBean.shareTypes[0] == 1001) {
                    showLoadingDialog();
                    ImageTools.loadImage(xesShareBean.shareImage, new BaseImageLoader() {
                        @Override
                        public void onLoadingComplete(Bitmap loadedImage) {
                            com.elbevio.jazhanghui.activity.widget.ImageTools.saveImageToGallery(AppWebViewActivity.this, loadedImage, new com.elbevio.jazhanghui.activity.widget.ImageTools.ICallBack() {
                                @Override
                                public void done(String filePath) {
                                    dismissLoading();
                                    if (TextUtils.isEmpty(filePath)) {
                                        ToastUtil.show(AppWebViewActivity.this, "保存失败");
                                    } else {
                                        ToastUtil.show(AppWebViewActivity.this, "保存成功");
                                    }
                                }

                                @Override
                                public void failed() {
                                    dismissLoading();
                                }
                            }, true);
                        }
                    }, AppWebViewActivity.this);

                } else {
                    SHARE_MEDIA share_media = null;
                    if (xesShareBean.shareTypes[0] == 1) {
                        share_media = SHARE_MEDIA.WEIXIN;
                    }
                    if (xesShareBean.shareTypes[0] == 2) {
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                    }
                    showLoadingDialog();
                    XesShareTool.shareImg(AppWebViewActivity.this, xesShareBean, share_media, new NewShareCallBack() {
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            dismissLoading();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            dismissLoading();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            dismissLoading();
                        }
                    });
                }
            }
        });

        //h5判断当前是否提交了测试
        mWebView.registerHandler("xesApp_base_onLineTestResult", (data, function) -> {
            if (function == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                HashMap<String, Object> dataMap = new HashMap<>();
                String gradeID = jsonObject.optString("gradeID");
                if (!TextUtils.isEmpty(gradeID)) {
                    dataMap.put("gradeID", jsonObject.optString("gradeID"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("gradeName"))) {
                    dataMap.put("gradeName", jsonObject.optString("gradeName"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("subjectID"))) {
                    dataMap.put("subjectID", jsonObject.optString("subjectID"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("subjectName"))) {
                    dataMap.put("subjectName", jsonObject.optString("subjectName"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("termID"))) {
                    dataMap.put("termID", jsonObject.optString("termID"));
                }
                if (!TextUtils.isEmpty(jsonObject.optString("termName"))) {
                    dataMap.put("termName", jsonObject.optString("termName"));
                }
                String levelID = jsonObject.optString("levelID");
                if (!TextUtils.isEmpty(levelID)) {
                    dataMap.put("levelID", levelID);
                }
                if (!TextUtils.isEmpty(jsonObject.optString("levelName"))) {
                    dataMap.put("levelName", jsonObject.optString("levelName"));
                }
                dataMap.put("web", "web");
                if (!TextUtils.isEmpty(levelId) && levelId.equals(levelID)) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //H5通知答题完成
        mWebView.registerHandler("xesApp_base_onLineTestFinished", (data, function) -> {
            EventBus.getDefault().post(new RefreshDetail());
        });

        mWebView.registerHandler("xesApp_base_openTakepicture", (data, function) -> {
            mPhotoCallBackFunction = function;
            try {
                JSONObject js = new JSONObject(data);
                String withoutClip = js.optString("withoutClip");
                mFilterPathsKey = js.optString("filterPathsKey");
                mFilterPathsType = js.optString("filterPathsType");
                mIsFromMentalArithmetic = js.optString("isFromMentalArithmetic");
                isNeedClicp = TextUtils.isEmpty(withoutClip) || !withoutClip.equals("1");
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {

                isNewSelectPicType = false;
                mMaxPhotoCount = 1;
                showUpLoadAnswerMenus();
            }
        });

        //通知h5切换学生
        mWebView.registerHandler("xesApp_base_changeStudent", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(this, "jsbridge data is null");
                return;
            }
            mPresenter.changeStudent(data);
        });

        mWebView.registerHandler("xesApp_base_openServiceAddressView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(mContext, AddressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addresstype", "from_score_shop");
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
            }
        });

        //打开兑换地图导航
        mWebView.registerHandler("xesApp_base_moneyChanger_openExchangeMap", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        //纬度
                        final String lat = json.optString("desLat");
                        //经度
                        final String lng = json.optString("desLng");
                        //详细地址
                        final String address = json.optString("address");
                        //机构名称
                        final String name = json.optString("name");
                        //android6.0需要动态申请GPS权限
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
                                ServiceCenterBean bean = new ServiceCenterBean();
                                bean.setAddress(address);
                                bean.setLat(lat);
                                bean.setLng(lng);
                                bean.setName(name);
                                UiUtil.showNavigatePopup(AppWebViewActivity.this, LocationUtil.getStartLatLng(), bean);
                            }
                        });
                        mXesLocationUtil.getForceLocationInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        //打开在线客服
        mWebView.registerHandler("xesApp_base_openCustomerService", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                IntentUtil.startSobotChat(AppWebViewActivity.this, 0, mWebView != null ? "H5-" + mWebView.getTitle() : null);
            }
        });

        //h5调用native，设置右上角客服图标是否显示
        mWebView.registerHandler("xesApp_base_setCustomerState", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject object = new JSONObject(data);
                String state = object.optString("state");
                if (!TextUtils.isEmpty(state) && state.equals("1")) {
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
        });

        //h5调用native，native右上角点击跳转积分说明
        mWebView.registerHandler("xesApp_base_setIntegralExplain", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject object = new JSONObject(data);
                String state = object.optString("state");
                String url = object.optString("url");
                if (!TextUtils.isEmpty(state) && state.equals("1")) {
                    explainUrl = url;
                    if (mMenuToolbar != null) {
                        mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(true);
                    }
                } else {
                    if (mMenuToolbar != null) {
                        mMenuToolbar.findItem(R.id.menu_integral_explain).setVisible(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //h5调用native  打开平板签字页面
        mWebView.registerHandler("xesApp_electronicContract_openTablets", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(AppWebViewActivity.this, PaintActivity.class);
                startActivityForResult(intent, 10002);

            }
        });

        //h5调用native  打开电子合同签订页面
        mWebView.registerHandler("xesApp_electronicContract_openElectronicContractSigning", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(AppWebViewActivity.this, PaySuccessActivity.class);
                intent.putExtra("fromWhereType", "sign_succeed");//sign_succeed 签署成功
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    String orderNo = jsonObj.optString("orderNo");
                    intent.putExtra("orderNo", orderNo);//订单编号
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });

        //h5调用native  上传多张图片
        mWebView.registerHandler("xesApp_business_openTakeMorePictures", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject js = new JSONObject(data);
                mMaxPhotoCount = js.optInt("maxPhotoCount");
                isNeedClicp = false;
                if (mMaxPhotoCount == 1) {
                    String withoutClip = js.optString("withoutClip");
                    isNeedClicp = TextUtils.isEmpty(withoutClip) || !withoutClip.equals("1");
                } else if (mMaxPhotoCount == 0) {
                    mMaxPhotoCount = 1;
                }
                mMaxPicSize = js.optInt("maxSize") * 1024;
                isNewSelectPicType = true;
                if (mSelectPicInfoList == null) {
                    mSelectPicInfoList = new ArrayList<>();
                } else {
                    mSelectPicInfoList.clear();
                }
                showUpLoadAnswerMenus();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //h5调用native  上传图片
        mWebView.registerHandler("xesApp_business_uploadPictures", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONArray jsonArray = new JSONArray(data);
                mUploadpicInfoList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject fileJsonObject = jsonArray.getJSONObject(i);
                    String localUrl = fileJsonObject.optString("localUrl");
                    SelectPicInfo selectPicInfo = new SelectPicInfo();
                    selectPicInfo.localUrl = localUrl;
                    mUploadpicInfoList.add(selectPicInfo);
                }
                if (!mUploadpicInfoList.isEmpty()) {
                    upLoadImg();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        mWebView.registerHandler("xesApp_playVideo", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    String videoUrl = json.optString("videoUrl");
                    if (!TextUtils.isEmpty(videoUrl)) {
                        Intent intent = new Intent(this, NormalVideoPlayerActivity.class);
                        intent.putExtra(NormalVideoPlayerActivity.VideoPlayUrlIntenKey, videoUrl);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(this, getResources().getString(R.string.webview_h5_videourl_error));
                    }
                } catch (JSONException e) {
                    ToastUtil.show(this, getResources().getString(R.string.webview_h5_videourl_error));

                }
            } else {
                ToastUtil.show(this, getResources().getString(R.string.webview_h5_videourl_error));
            }
        });

        //h5调用native  是否隐藏导航
        mWebView.registerHandler("xesApp_base_nativeToolbarHidden", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                Object obj = json.opt("isHidden");
                int isHidden;
                if (obj instanceof Boolean) {
                    isHidden = ((Boolean) obj) ? 1 : 0;
                } else {
                    isHidden = json.optInt("isHidden");
                }
                setHasToolBar(isHidden == 0);

                setFullScreen(isHidden != 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //h5调用native  外部浏览器打开
        mWebView.registerHandler("xesApp_base_openExternalBrowser", (data, function) -> {
            try {
                JSONObject json = new JSONObject(data);
                openExternalBrowser(json.optString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //h5调用native  获取地理位置
        mWebView.registerHandler("xesApp_mf_getLocation", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    object.optString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //android6.0需要动态申请GPS权限
            XesLocationUtil mXesLocationUtil = new XesLocationUtil(mContext);
            mXesLocationUtil.setiPermission(new XesLocationUtil.IPermission() {
                @Override
                public void accepte() {
                    if (function != null) {
                        function.onCallBack("1");
                    }
                }

                @Override
                public void refuse() {
                    if (function != null) {
                        function.onCallBack("0");
                    }
                }
            });
            mXesLocationUtil.setPermissionMsg(getString(R.string.permission_location_intro));
            mXesLocationUtil.getForceLocationInfo();
        });
        //投票调查------投票请求
        mWebView.registerHandler("xesApp_base_NPS_Request", (data, function) -> {
            LogUtil.d("nps NPS_REQUEST :" + data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            npsRequestFunction = function;
            try {
                JSONObject jsonObj = new JSONObject(data);
                JSONArray jsonArray = jsonObj.optJSONArray("occasionIds");
                if (jsonArray == null || jsonArray.length() < 1) {
                    return;
                }
                NPSRequestBean npsRequestBean = new NPSRequestBean();
                ArrayList<Integer> occasionIds = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    occasionIds.add(jsonArray.optInt(i));
                }
                npsRequestBean.setOccasionIds(occasionIds);
                mPresenter.requestNPS(npsRequestBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //投票调查----H5回调native --H5 通知native显示投票页面
        mWebView.registerHandler("xesApp_base_showNPS_Alert", (data, function) -> {
            LogUtil.d("nps SHOW_NPS_ALERT:" + data);
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String templateId;
            String url;
            try {
                JSONObject json = new JSONObject(data);
                templateId = json.optString("templateId");
                url = json.optString("url");
                if ("3".equals(templateId)) {
                    NPSHalfScreenDialog.showDialog(url, getSupportFragmentManager()).setCallBack(callBack);
                } else {
                    NPSFullScreenDialog.showDialog(url, getSupportFragmentManager()).setCallBack(callBack);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //投票调查----H5通知native 年级数据为空
        mWebView.registerHandler("xesApp_base_emptyGrade", (data, function) -> {
            LogUtil.d("EMPTY_GRADE");
            showGradeDialog();
        });
        mWebView.registerHandler("xesApp_base_hiddenStatusBar", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                if (json.optBoolean("hiddenStatusBar")) {
                    ImmersionBar.with(this)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .navigationBarDarkIcon(true)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .init();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mWebView.registerHandler("getStatusBarHeight", (data, function) -> {
            int height = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                height = StatusBarCompat.getStatusBarHeight(this);
            } else {
                height = StatusBarCompat.getStatusBarHeightForPlugin(this);
            }
            if (height > 0) {
                height = ScreenUtil.px2dip(getApplicationContext(), height);
            }
            if (function != null) {
                function.onCallBack(String.valueOf(height));
            }
        });
        mWebView.registerHandler("xesApp_base_statusBarColor", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                if (json.optBoolean("lightStatusBar")) {
                    ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .navigationBarDarkIcon(false)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .navigationBarDarkIcon(true)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .init();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //录音权限
        mWebView.registerHandler("requestRecordAuthorizePermissionWithResult", (data, function) -> {
            LogUtil.i("requestRecordAuthorizePermissionWithResult");
            if (function == null){
                return;
            }
            boolean granted = PermissionUtil.isGranted(AppWebViewActivity.this, Manifest.permission.RECORD_AUDIO);
            LogUtil.i("requestRecordAuthorizePermissionWithResult:" + granted);
            if (granted) {
                function.onCallBack("1");
                return;
            }
            XesRequestPermissionHelper.INSTANCE.requestRecordAudio((AppWebViewActivity.this), () -> {
                LogUtil.i("requestRecordAuthorizePermissionWithResult grantedCallback:true");
                function.onCallBack("1");
            }, b -> {
                LogUtil.i("requestRecordAuthorizePermissionWithResult deniedCallback:false");
                function.onCallBack("0");
            });
        });
        mWebView.registerHandler("xesApp_popGestureRecognizerEnabled", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                isCanGoBanck = json.optBoolean("popGestureRecognizer");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mWebView.registerHandler("xesApp_base_allowScreenLock", (data, function) -> {
            if (TextUtils.isEmpty(data)){
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                String idleTimerDisabled = json.optString("idleTimerDisabled");
                if ("0".equals(idleTimerDisabled)) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });

        //请求离线资源
        mWebView.registerHandler("xesApp_base_staticResources", (data, function) -> {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(data);
                String fileName = json.optString("fileName");
                String type = json.optString("type");
                if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(type)) {
                    requestOffline(fileName, type);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

}
