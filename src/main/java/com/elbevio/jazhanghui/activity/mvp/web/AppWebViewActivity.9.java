package com.elbevio.jazhanghui.activity.mvp.web;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.UserFlowOtto;
import com.garrora.xes.xeslogin.view.activity.ChangeCellphoneNewActivity;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.audioplay.player.AudioPlayManager;
import com.elbevio.jazhanghui.activity.mvp.buycourse.model.RefreshShoppingCartOtto;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.message.event.NormalVideoPlayerStatusEvent;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.ReportDataPresenter;
import com.elbevio.jazhanghui.activity.mvp.navigator.widget.NewsCommentView;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewPresenter;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLogin;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfo;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View,
    AdapterView.OnItemClickListener,UpLoadAnswerPopup.PopCancelClickListener,
    ITrackerTitle {
    protected TextView bottomCollectionNum;
    protected AppWebviewPresenter mPresenter;
    protected TextView tvBottomShare;
    protected MenuItem collectMenuItem;
    protected TextView bottomCommentNum;
    protected TextView availableText;
    private LinearLayout mBottomCommentView;
    private NewsCommentView mNewsCommentView;
    private boolean isRightTopCollect;
    private int shareId = 0;
    private boolean shouCang;
    private ArrayList<PracticeDetailBean> list;
    private boolean available;
    private CallBackFunction npsRequestFunction;
    private DialogCallBack callBack;
    private FeedInfo mFeedInfo;
    private Uri mImageUri;
    ReportDataPresenter reportDataPresenter;

    @Override
    public void requestNPSSuccess(BaseResponse<ArrayList<NPSResponseBean>> response){
        LogUtil.d("nps requestNPSSuccess");
        if(npsRequestFunction != null){
            // The whole response is serialised to JSON and handed back to the page callback that
            // asked for it.
            npsRequestFunction.onCallBack((new Gson()).toJson(response));
        }
        // Each success replaces the dismiss callback, which tells the page when the NPS window
        // closes.
        callBack = new DialogCallBack() {
            @Override
            public void callBack() {
                notifyH5NPSWindowDismiss();
            }
        };

    }

    private void notifyH5Url(String url){
        // An empty url sends nothing to the page.
        if(TextUtils.isEmpty(url))
            return;

        JSONObject data = new JSONObject();
        JSONObject result = new JSONObject();
        try{
            data.put("handlerName","receiveSignImg");
            result.put("signImgUrl",url);
            // handlerResult is sent as a JSON string, not a nested object.
            data.put("handlerResult",result.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (mWebView != null)
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                }
            });
    }

    private String mArticleId;
    private long mStartTime;
    private String mTrace_id;

    private void notifyH5ChangeStudentSucc(){
        JSONObject data = new JSONObject();
        try{
            data.put("handlerName","onChangeStudentSucc");
            data.put("handlerResult","0");
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (mWebView != null)
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                }
            });
    }

    private void notifyH5NPSWindowDismiss(){
        LogUtil.d("nps notifyH5NPSWindowDismiss");
        JSONObject data = new JSONObject();
        try{
            data.put("handlerName","NPSAlertDismiss");
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (mWebView != null)
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                }
            });
    }

    private void notifyH5GradeInfo(){
        LogUtil.d("notifyH5GradeInfo");
        JSONObject data = new JSONObject();
        JSONObject handleResult = new JSONObject();
        try{
            data.put("handlerName","gradeCompleted");
            // Grade id and name are read from preferences at call time, so they must be stored
            // before this runs.
            handleResult.put("gradeId", PreferenceUtil.getStr("user_grade_id"));
            handleResult.put("gradeName", PreferenceUtil.getStr("user_grade_name"));
            data.put("handlerResult",handleResult.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (mWebView != null)
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                }
            });
    }

    private void changeAndUnbind(UnBindeBean data) {
        // A response without current_user leaves the stored user unchanged.
        if (data.current_user != null) {
            notifyInfo(data.current_user);
        }
    }

    private void notifyInfo(UserBean res) {
        LoginIn.changeUserInfo(res, this);
        GuestBean.initUserCenterUser(res);
        LoginIn.changeStudentFreshIm(this, res);
        LoginIn.getPushEnable(this);
        LoginIn.getConfigInfo();

        ImConfig.needLoginConfigInfo();
        EventBus.getDefault().post(new LoginSuccSubscriber());
        EventBus.getDefault().post(new UserFlowOtto());
        // The saved password key is cleared only when the user has two or more cities. The ignore
        // key is always cleared.
        if (res.getCity_list() != null && res.getCity_list().size() >= 2) {
            PreferenceUtil.clearKey("password");
        }
        PreferenceUtil.clearKey("ignore");
        LogUtil.e("update", "web");
        DownloadApk.getInstance().startUpdateService(this, null);

        // Any playing audio is released after the user switch.
        AudioPlayManager.getPlaymanager().releaseAudio();
    }

    /**
     * 显示共用的Dialog
     */
    @Override
    public void showCommonDialog(){
        final CommonDialog dialog = new CommonDialog(this);
        if(!TextUtils.isEmpty(msg))
            dialog.setContent(msg);
        //设置取消的监听
        dialog.setNegativeButton(cancelTitle, (View view) -> {
            dialog.dismiss();
            notifyH5ClickBut("0");
        });
        //设置确定的监听
        dialog.setPositiveButton(confirmTitle,(View view) -> {
            dialog.dismiss();
            // The page is told about the click before the activity finishes. The cancel button
            // leaves the activity open.
            notifyH5ClickBut("1");
            this.finish();
        });
        dialog.show();
    }

    private void notifyH5ClickBut(String handle){
        JSONObject data = new JSONObject();
        JSONObject handleResult = new JSONObject();
        try{
            // The handler name is whatever handleCallBack holds, not a fixed name like the other
            // notify methods use.
            data.put("handlerName",handleCallBack);
            handleResult.put("handle",handle);
            data.put("handlerResult", handleResult.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }

        if (mWebView != null)
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                }
            });
    }

    //打开视频获取界面
    private void openVideoChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("video/*");
        startActivityForResult(i, 10001);
    }

    //打开文件类型选择
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10001);
    }

    /**
     * 把文件选择的结果回传给网页
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Results for any other request code return here without calling onReceiveValue.
        if(requestCode != 10001 && requestCode != 120301 && requestCode != 120300)
            return;
        Uri[] results = null;
        // 意味着操作取消
        if (resultCode != RESULT_OK)
                results = null;
        else{
            // 从文件浏览器中选择的文件路径
            if(data != null && mImageUri == null){
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A non-null data string replaces any ClipData list built above, so a single
                // picked file wins over a multi-selection.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }else{
                results = new Uri[]{mImageUri};
                // Cleared after use so a later picker result is not answered with this same Uri.
                mImageUri = null;
            }
        }

        if(mWebView != null)
            mWebView.onReceiveValue(results);
    }

    /**
     * 把视频播放器的播放状态通知给H5
     */
    @Subscribe
    public void videoPlayerStatus(NormalVideoPlayerStatusEvent event){
        // Play and Resume both map to 1, Pause to 2, Release to 3 and SeekMove to 4. Any other
        // player status stays 0.
        int status = 0;
        switch (event.getPalyerStatus()){
            case Play:
                status = 1;
                break;
            case Resume:
                status = 1;
                break;
            case Pause:
                status = 2;
                break;
            case Release:
                status = 3;
                break;
            case SeekMove:
                status = 4;
                break;
        }

        if (mWebView != null){
            // The payload is hand-built, and handlerResult is itself a JSON string with escaped
            // quotes, matching the stringified handlerResult the other notify methods send. For
            // status 2 and currentTime 15 it yields
            // {"handlerName":"videoControl","handlerResult":"{\"state\":2,\"currentTime\":15}"}.
            String data = "{\"handlerName\":\"videoControl\",\"handlerResult\":\"{\\\"state\\\":"+status+",\\\"currentTime\\\":"+event.getCurrentTime()+"}\"}";
            mWebView.callHandler("h5RegisterHandler", data, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }

    @SuppressWarnings("unused")
    @Override
    public String getScreenTitle() {
        if (tvTitle != null) {
            return tvTitle.getText().toString();
        }
        return null;
    }

    @Override
    protected void onGetNotification(String notifyName, CallBackFunction callBackFunction) {
        // The base handling runs first. Only the shopping-cart reload name triggers an extra event
        // here, and malformed JSON is only logged.
        super.onGetNotification(notifyName, callBackFunction);

        try {
            String result = new JSONObject(notifyName).optString("name");
            if ("kXesAppReloadShoppingCartListNotification".equals(result)) {
                EventBus.getDefault().post(new RefreshShoppingCartOtto());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        // throttleFirst drops further taps within one second of the first, so rapid taps send one
        // request.
        RxView.clicks(bottomCollectionNum).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object -> {
            collectionCheckLogin();
            Map<String, String> param2 = new HashMap();
            param2.put("target_url", getUrl(mFeedInfo));
            // The tracked label follows the current state: an already collected article records
            // not_collect.
            param2.put("value", getResources().getString(shouCang?R.string.not_collect:R.string.collect));
            TrackUtil.track("11-010-014$0.0.3", param2);
        });

        RxView.clicks(tvBottomShare).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object -> {
            shareId = 2;
            showShare();
        });

        bottomCommentNum.setOnClickListener(v -> {
            JSONObject data = new JSONObject();
            try {
                data.put("handlerName", "totalComment");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Asks the page for its comment total. An empty reply is ignored, and a non-numeric
            // returnValue is caught, leaving the stored total unchanged.
            mWebView.callHandler("h5RegisterHandler", data.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (TextUtils.isEmpty(data))
                        return;

                    try {
                        String commentTotal = new JSONObject(data).optString("returnValue");
                        mFeedInfo.setCommentTotal(Integer.parseInt(commentTotal));
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        });

        RxView.clicks(availableText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(object -> {
            // Taps do nothing unless available is true.
            if (available) {
                Map<String, String> param2 = new HashMap();
                param2.put("target_url", getUrl(mFeedInfo));
                TrackUtil.track("11-010-008$0.0.3", param2);
                checkLogin();
            }
        });

        mNewsCommentView.setDialogFragmentListenter(new NewsCommentView.OnCommentListenter() {
            @Override
            public void onGetEdToString(String editable) {
                // Tracking runs before the empty check, so empty submissions are tracked too.
                Map<String, String> param2 = new HashMap();
                param2.put("target_url", mFeedInfo.content_url);
                TrackUtil.track("11-010-009$0.0.3", param2);
                // Empty input shows a toast and sends no comment request.
                if (TextUtils.isEmpty(editable)) {
                    ToastUtil.show(AppWebViewActivity.this,
                            getResources().getString(R.string.enter_content));
                    return;
                }
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                Map<String, String> params = new HashMap<>();
                params.put("article_id", mFeedInfo.getArticle_id());
                params.put("stu_id", PreferenceUtil.getStr("student_id"));
                params.put("area_code",
                        PreferenceUtil.getStr("user_location_city_code"));
                params.put("name", PreferenceUtil.getStr("user_name"));
                params.put("avator", PreferenceUtil.getStr("py_avatar"));
                params.put("comment", editable);
                params.put("title", mFeedInfo.getTitle());
                params.put("content_url", mFeedInfo.content_url);

                mPresenter.comment(headers, params);
            }

            @Override
            public void onShowCommentView(boolean hide) {
                // The bottom bar is hidden while the comment editor is shown. availableText then
                // mirrors the unsent draft, or the hint when the draft is empty.
                mBottomCommentView.setVisibility(hide ? View.GONE : View.VISIBLE);
                String text = mNewsCommentView.getEd_comment() != null
                        && !TextUtils.isEmpty(mNewsCommentView.getEd_comment().getText()) ?
                        mNewsCommentView.getEd_comment().getText().toString() :
                        getResources().getString(R.string.hint_comment);
                availableText.setText(text);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    @CheckLogin
    private void collectionCheckLogin() {
        // Disables whichever collect control is in use, the toolbar item or the bottom text, so it
        // cannot fire again from here. shouCang decides between delete and upload.
        check2CompleteInfo(() -> {
            if (isRightTopCollect) {
                collectMenuItem.setEnabled(false);
            } else {
                bottomCollectionNum.setClickable(false);
            }
            if (shouCang) {
                Map<String, String> params = new HashMap<>();
                params.put("stu_id", PreferenceUtil.getStr("student_id"));
                params.put("area", PreferenceUtil.getStr("user_location_city_code"));
                params.put("article_id", mFeedInfo.getArticle_id());

                mPresenter.deleteCollections(params);
            } else {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");

                Map<String, String> params = new HashMap<>();
                params.put("article_id", mFeedInfo.getArticle_id());
                params.put("stu_id", PreferenceUtil.getStr("student_id"));
                params.put("area_code",
                        PreferenceUtil.getStr("user_location_city_code"));
                params.put("title", mFeedInfo.getTitle());
                params.put("content_url", mFeedInfo.content_url);
                params.put("cover_photo_url", mFeedInfo.getCover_photo_url());
                // Numeric fields are sent as strings because params only holds String values.
                params.put("is_big_pic", mFeedInfo.is_big_pic + "");
                params.put("pic_width", mFeedInfo.pic_width + "");
                params.put("pic_height", mFeedInfo.pic_height + "");
                mPresenter.upLoadCollection(headers, params);
            }
        });
    }

    @ToCompleteInfo
    private void check2CompleteInfo(Runnable runnable) {
        // A null runnable is ignored.
        if (runnable != null) {
            runnable.run();
        }
    }

    @CheckLogin
    private void checkLogin() {
        if (!showBindPhone()) {
            showCommentView();
        }
    }

    private boolean showBindPhone() {
        // Only a signed-in non-guest with no stored cellphone is sent to bind a phone. Returning
        // true keeps the comment editor closed.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))
            && !GuestBean.isGuest()) {
            ChangeCellphoneNewActivity.start(this, 1);
            return true;
        }

        return false;
    }

    @ToCompleteInfo
    private void showCommentView() {
        mNewsCommentView.showCommentView(true);
        KeyboardUtil.showKeyboard(mNewsCommentView.getEd_comment());
    }

    private void setShareButtonVisibility() {
        if (mMenuToolbar != null) {
            MenuItem shareMenuItem = mMenuToolbar.findItem(R.id.menu_share);
            shareMenuItem.setVisible(true);
        }
    }

    private void setCollectButtonVisibility() {
        if (collectMenuItem != null) {
            collectMenuItem.setVisible(true);
            // Set only when the toolbar item exists. It routes the disabling in
            // collectionCheckLogin to the menu item instead of the bottom text.
            isRightTopCollect = true;
        }
    }

    private void resetStartTime() {
        // The clock only starts once the page has loaded successfully.
        if (isLoadSuccess()) {
            mStartTime = System.currentTimeMillis();
        }
    }

    private int getReadTime() {
        if (mStartTime > 0) {
            // Integer division truncates to whole seconds, so a start 90500 ms ago gives 90. The
            // result stays 0 until resetStartTime has run after a successful load.
            return (int) ((System.currentTimeMillis() - mStartTime) / 1000);
        } else {
            return 0;
        }
    }

    private DataReportReq.DataBean getBaseDataBean() {
        DataReportReq.DataBean dataBean = new DataReportReq.DataBean(true);
        dataBean.event_effect_obj_value = mArticleId;
        dataBean.event_position = "4";
        dataBean.event_source = "5";
        dataBean.trace_id = mTrace_id;
        return dataBean;
    }

    private void sendDataBean(DataReportReq.DataBean dataBean) {
        // Nothing is reported unless the page loaded successfully. The single bean is sent as a
        // one-element list.
        if (isLoadSuccess()) {
            DataReportReq dataReportReq = new DataReportReq();
            ArrayList<DataReportReq.DataBean> list = new ArrayList<>();
            list.add(dataBean);
            dataReportReq.data = list;
            reportDataPresenter.reportData(dataReportReq);
        }
    }
}
