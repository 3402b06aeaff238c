package com.elbevio.jazhanghui.activity.mvp.web;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.picker.photo.widget.PhotoUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.xeslogin.model.LoginActivityCloseSubscriber;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.prefs.ImplPreferencesHelper;
import com.elbevio.jazhanghui.activity.constant.ValueMap;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.AnswerSheetItem;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout;
import com.elbevio.jazhanghui.activity.mvp.web.model.PdfViewData;
import com.elbevio.jazhanghui.activity.mvp.web.model.SelectPicInfo;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.WebBean;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewPresenter;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.brush.SubmitPracticeBrushTurnResponse;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.request.SubjectState;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.request.SubmitPracticeAnswerRequest;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.GetPracticeDetailListResponse;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeTaskResultBean;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.elbevio.jazhanghui.activity.utils.MarketCommentUtils;
import com.elbevio.jazhanghui.activity.utils.NumberUtils;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLogin;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View
                                , AdapterView.OnItemClickListener, UpLoadAnswerPopup.PopCancelClickListener,ITrackerTitle {
    private String explainUrl = "";

    private boolean isNeedClicp = true;

    private String mIsFromMentalArithmetic;
    private List<SelectPicInfo> mSelectPicInfoList;

    /**
     * The picture list is serialized to a JSON string and nested as a string value, so H5 must
     * parse handlerResult a second time. A null list is sent as "null".
     */
    private void imageInfoToH5() {
        Gson gson = GsonUtil.gson();
        String handlerResult = gson.toJson(mSelectPicInfoList);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "showPictures");
            jsonObject.put("handlerResult", handlerResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {

                @Override
                public void onCallBack(String data) {

                }
            });
        }
    }



    /**
     * Every String posted on the bus reaches this subscriber, so only strings containing both keys
     * are treated as a video upload result. handlerResult is put as a string, so H5 receives it
     * still JSON-encoded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeworkVideoUploadResultToH5(String result){
        if (result.contains("videoUrl") && result.contains("videoRecordTime")){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("handlerName", "xesApp_humanity_recordVideo_callback");
                jsonObject.put("handlerResult", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (mWebView != null) {
                mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {

                    }
                });
            }
        }
    }

    /**
     * The crop and no-crop paths differ in request code (100 vs 101), so the code is what tells
     * the result which path ran.
     */
    private void onClickTakePicture() {
        if (isNeedClicp){
            PhotoUtil.takePhotoAndCrop(this, 100);
        }else {
            if (ValueMap.TakePhoto.mIsFromMentalArithmetic.equals(mIsFromMentalArithmetic)){
                PhotoUtil.takePhotoAndRotation(this, 101);
            }else {
                // 调用相机 不截取的时候需要使用这个
                PhotoUtil.takePhoto(this, 101);
            }
        }
    }

    /**
     * Both branches launch the same picker and differ only in request code: 30002 for the crop
     * path, 30001 without.
     */
    private void onClickAlbum() {
        if (isNeedClicp){
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 30002);
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 30001);
        }

    }

    /**
     * Decodes the picked image and re-encodes it as JPEG at quality 80 in the app's external files
     * dir. The file name is the MD5 of the URI string, so picking the same URI again overwrites
     * the same file. It returns "" only when an IOException is thrown.
     */
    private String convertToCache(Uri uri) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With false, the full pixel data is decoded, not just the bounds.
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            is = getContentResolver().openInputStream(uri);
            Bitmap photoBmp = BitmapFactory.decodeStream(is, null, options);
            File photoFile = new File(getExternalFilesDir(null), "img" + MD5Utils.getStringMD5(uri.toString()) + ".jpg");
            fos = new FileOutputStream(photoFile);
            // The stream is flushed only when a bitmap was decoded and compress reported success.
            if(photoBmp != null && photoBmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)){
                fos.flush();
            }
            return photoFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private void onClickTakeVideo() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 203);
    }

    /**
     * Without a threadMode this runs on the posting thread. A null type sends nothing, 0 sends
     * guestLogin, and any other value sends bindPhone.
     */
    @Subscribe
    public void getJscript(LoginSuccSubscriber subSucces){
        JSONObject jsonObject = new JSONObject();
        try {
            if (subSucces.type == null){
                return;
            }else if (subSucces.type == 0){
                jsonObject.put("handlerName", "guestLogin");
            }else {
                jsonObject.put("handlerName", "bindPhone");
            }

            jsonObject.put("handlerResult", "{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    LogUtil.d("AppWebViewActivity" + data);
                }
            });
        }
    }

    @Subscribe
    public void getJscriptCancel(LoginActivityCloseSubscriber subSucces){
        LogUtil.e("CheckLoginResultAspect","onLoginActivityFinish");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handlerName", "cancelLogin");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    LogUtil.d("AppWebViewActivity" + data);
                }
            });
        }
    }
    @Override
    public void returnImgUrl(String url) {
        // The loading dialog is hidden before the result is passed to H5, whether or not a WebView
        // is present.
        hideLoadingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("handlerName", "cropImg");
            object.put("handlerResult", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", object.toString(), new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity","AppWebViewActivity"+ data);
                }
            });
        }


    }

    // The login check is woven around this method by CheckLoginAspect.
    @CheckLogin
    protected void doGuestCheck(String resultData) {
    }

    private void openTowerPage(WebBean webBean) {
        // Routes a native path. Paths starting with "http" go straight to the scheme handler. A
        // path with exactly one '?' and a non-empty reportH5Url parameter goes to the ARouter
        // route before the '?', with that parameter URL-decoded. For example,
        // "/a/b?reportH5Url=x%2Fy" opens "/a/b" with reportH5Url "x/y". Anything else goes to the
        // scheme handler.
        Map<String, String> sourceParams = TalXesUriChange.urlSplit(webBean.getNativepath());
        String[] staticParams = webBean.getNativepath().split("\\?");
        if (webBean.getNativepath().startsWith("http")) {
            SchemeManagerActivity.startScheme(AppWebViewActivity.this, webBean.getNativepath(), "H5-" + getScreenTitle());
        } else if (staticParams != null && staticParams.length == 2 && !TextUtils.isEmpty(sourceParams.get("reportH5Url"))) {
            ARouter.getInstance().build(staticParams[0]).withString("reportH5Url", URLDecoder.decode(sourceParams.get("reportH5Url"))).navigation(AppWebViewActivity.this);
        } else {
            SchemeManagerActivity.startScheme(AppWebViewActivity.this, webBean.getNativepath(), "H5-" + getScreenTitle());
        }
    }

    /**
     * Routes an H5 request to a native page or another web page; a null bean does nothing. Branch
     * order matters: any URL starting with "http" is handled before the substring checks below, so
     * an http URL containing "online_advisor_session" never reaches that branch.
     */
    protected void openNativePage(WebBean tempWebBean, String resultData) {
        if (tempWebBean != null) {
            // With an empty URL, the bean's name picks the target. Unknown or empty names fall
            // through to startHomeWorkListActivity with that empty URL.
            if (TextUtils.isEmpty(tempWebBean.getUrl())) {
                if (!TextUtils.isEmpty(tempWebBean.getName())) {
                    if (tempWebBean.getName().equals("XesAppOnlineDaichayue")) {
                        WebBean<OnLineDetailData> webBean = GsonUtil.gson().fromJson(resultData, new TypeToken<WebBean<OnLineDetailData>>() {
                        }.getType());
                        startWebView(AppWebViewActivity.this, webBean.getTitle(), webBean.getUrl(), webBean.getData());

                    } else if (tempWebBean.getName().equals("XesAppHandoutDetailPage")) {
                        WebBean<FileHandout> webBean = GsonUtil.gson().fromJson(resultData, new TypeToken<WebBean<FileHandout>>() {
                        }.getType());
                        ARouter.getInstance().build("/app/FileDetailsActivity").withSerializable("FILE_HANDOUT", webBean.getData()).withBoolean("IS_FROM_HANDOUT",true).navigation(AppWebViewActivity.this, -1);
                    } else {
                        startHomeWorkListActivity(AppWebViewActivity.this, tempWebBean.getTitle(), tempWebBean.getUrl(), XesWebViewActivity.ThemeType.white);
                    }

                } else {
                    startHomeWorkListActivity(AppWebViewActivity.this, tempWebBean.getTitle(), tempWebBean.getUrl(), XesWebViewActivity.ThemeType.white);
                }
            } else if (tempWebBean.getUrl().startsWith("http")) {
                // resultData is parsed again with a PdfViewData payload, because tempWebBean
                // carries no typed data.
                WebBean<PdfViewData> pdfWebBean = GsonUtil.gson().fromJson(resultData, new TypeToken<WebBean<PdfViewData>>() {
                }.getType());
                // The immersive-listen check wins over the PDF preview flag.
                if (pdfWebBean != null && pdfWebBean.getUrl() != null && checkToImmersiveListen(pdfWebBean.getUrl())) {
                    SchemeManagerActivity.startScheme(AppWebViewActivity.this, buildImmersiveListenURL(pdfWebBean.getUrl()), "H5-" + getScreenTitle());
                } else if ((pdfWebBean != null) && (pdfWebBean.getData() != null) && pdfWebBean.getData().isLecturePdfPreview) {
                    doShowPdf(tempWebBean.getUrl(), pdfWebBean.getData().isBackTop, pdfWebBean.getData().isShowPrintBtn, pdfWebBean.getData());
                } else {
                    startWebView(mContext, tempWebBean.getTitle(), tempWebBean.getUrl());
                }
            } else if (tempWebBean.getUrl().contains("online_advisor_session")) {
                // Only these two cases forward the raw resultData to the scheme target.
                SchemeManagerActivity.startSchemeWithData(AppWebViewActivity.this, tempWebBean.getUrl(), resultData);
            } else if (tempWebBean.getUrl().contains("online_new_class")) {
                SchemeManagerActivity.startSchemeWithData(AppWebViewActivity.this, tempWebBean.getUrl(), resultData);
            } else {
                SchemeManagerActivity.startScheme(AppWebViewActivity.this, tempWebBean.getUrl(), "H5-" + getScreenTitle());
            }
        }
    }

    /**
     * Only the URI path is compared; scheme, host and query are ignored. For example, a URL whose
     * path is "/grindingear/player" on any host returns true. A null or empty input returns false.
     */
    private Boolean checkToImmersiveListen(String pathUrl) {
        if (pathUrl == null || pathUrl.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(pathUrl);
        String path = uri.getPath();
        return path != null && isEligiblePath(path);
    }

    private boolean isEligiblePath(String path) {
        return "/grindingear/home".equals(path) || "/grindingear/player".equals(path);
    }

    private String buildImmersiveListenURL(String webUrl) {
        return "talxesapp://QuadeLix/ImmersiveListenPage?h5Path=" + webUrl;
    }

    private boolean shouCang;
    protected MenuItem collectMenuItem;
    protected TextView bottomCollectionNum;

    private int shareId;

    private int collectionNum;
    private boolean isRightTopCollect;
    private static String mIntegralExplain;
    private ArrayList<AnswerSheetItem> mList;
    private SubmitPracticeAnswerRequest answerRequest;
    private String redirecturl;
    private String cacheKey;
    private FeedInfo mFeedInfo;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // shareId is set only when mFeedInfo exists; otherwise the previous value stays.
            if (mFeedInfo != null) shareId = 1;
            showShare();
            return true;
        } else if (item.getItemId() == R.id.menu_customer_icon) {
            HashMap<String, String> params = new HashMap<>();
            params.put("title", mPageTitle);
            TrackUtil.track("19-018-001", params);
            IntentUtil.startSobotChat(this, 0,"H5-" + getScreenTitle());
            return true;
        } else if (item.getItemId() == R.id.menu_integral_explain) {
            TrackUtil.track("click", "129-1402", new HashMap<String, String>());
            // The static title is set before the explain page starts.
            mIntegralExplain = getString(R.string.xes_what_is_integral);
            startWebView(mContext, null, explainUrl,null,true, ThemeType.blue, getString(R.string.xes_what_is_integral),null);
            return true;
        } else if (item.getItemId() == R.id.menu_collect) {
            collectionCheckLogin();
            Map<String, String> map = new HashMap<>();
            map.put("target_url", getUrl(mFeedInfo));
            // shouCang is read right after collectionCheckLogin returns, so the value logged is
            // the state at that moment.
            map.put("value", getResources().getString(shouCang ? R.string.not_collect : R.string.collect));
            TrackUtil.track("11-010-014$0.0.3", map);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected AppWebviewPresenter initInject() {
        return new AppWebviewPresenter(XesAPPComponent.appComponent.retrofitHelper(), this);
    }

    /**
     * submit成功跳转页面
     *
     * @param taskId
     * @param resultBean
     */
    private void toPrizeActivity(String taskId, PracticeTaskResultBean resultBean) {
        // A null result leaves this screen open and sets no result.
        if (resultBean == null) {
            return;
        }
        // This writes taskId into the detail data held by the shared SubjectState singleton, not
        // into a copy made here.
        OnLineDetailData onLineDetailData = SubjectState.INSTANCE.getOnLineDetailData();
        onLineDetailData.setTask_id(taskId);
        resultBean.setOnLineDetailData(onLineDetailData);
        startWebView(this, getString(R.string.online_work_prize), redirecturl, resultBean);
        setResult(Activity.RESULT_OK);
        finish();

    }

    /**
     * 刷题提交成功跳转页面
     *
     * @param taskId
     * @param resultBean
     */
    private void toBrushPrizeActivity(String taskId, SubmitPracticeBrushTurnResponse resultBean) {
        // The cached answers under cacheKey are cleared before leaving, so a finished brush round
        // is not restored later.
        ImplPreferencesHelper.getInstance().clearKey(cacheKey);
        startWebView(this, getString(R.string.online_work_prize), redirecturl, resultBean, answerRequest, taskId);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private ArrayList<PracticeDetailBean> list;

    @Override
    public void ongetPracticeDetailListSucc(GetPracticeDetailListResponse response) {
        // A null response or an empty list shows a toast and closes the screen; list is left
        // unchanged.
        if (response == null || ListUtils.isEmpty(response.getList())) {
            ToastUtil.show(this, getString(R.string.hk_no_work));
            finish();
        } else {
            list = response.getList();
        }
    }


    private Intent getFinishActionIntent() {
        Intent intent = new Intent();
        intent.putExtra("FINISH_ACTION", true);
        return intent;
    }

    /**
     * A null list yields false, but an empty list yields true, since no item breaks the rule. Type
     * 1 is the only type accepted.
     */
    private boolean isAllSingleChoiceQuestions() {
        if (mList != null) {
            for (AnswerSheetItem item : mList) {
                if (item.getQuestionTypeInt() != 1)
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onUpLoadCollectionSuccess(UpLoadCollectionBean.DataEntity mData) {
        ToastUtil.show(mContext, getResources().getString(R.string.collected));
        MarketCommentUtils.openDialog(true,"Favorites");
        shouCang = true;
        if (isRightTopCollect) {
            collectMenuItem.setIcon(R.mipmap.xesapp_collectionselected);
            collectMenuItem.setEnabled(true);
        } else {
            editDrawable(bottomCollectionNum, R.mipmap.xesapp_collectionselected);
            // The increment is followed by a clamp to 0. A negative or overflowed count never
            // shows, and 0 shows the "collect" label instead of a number.
            collectionNum++;
            if (collectionNum < 0) {
                collectionNum = 0;
            }
            bottomCollectionNum.setText(collectionNum == 0 ? getResources().getString(R.string.collect) : NumberUtils.formatNUmber(collectionNum));
            bottomCollectionNum.setClickable(true);
        }
    }

    @Override
    public void onUpLoadCollectionFaild() {
        ToastUtil.show(mContext, getResources().getString(R.string.collected_faild));
        if (isRightTopCollect) {
            collectMenuItem.setEnabled(true);
        } else {
            bottomCollectionNum.setClickable(true);
        }
    }

}
