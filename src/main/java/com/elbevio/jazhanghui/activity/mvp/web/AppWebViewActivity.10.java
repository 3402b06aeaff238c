package com.elbevio.jazhanghui.activity.mvp.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.util.ResourceUpdateHelper;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeBean;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.app.web.utils.DiskLruUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.completeinfo.CompleteInfoCancelSubscriber;
import com.elbevio.business.completeinfo.CompleteInfoSuccSubscriber;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.web.helper.HomeWorkURL;
import com.elbevio.jazhanghui.activity.mvp.web.model.NewsLoadResponse;
import com.elbevio.jazhanghui.activity.mvp.web.model.SelectPicInfo;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements
        AppWebviewContract.View,
        AdapterView.OnItemClickListener,
        UpLoadAnswerPopup.PopCancelClickListener,
        ITrackerTitle {

    private boolean isNeedShowDialog;

    private static class WebViewHandler extends Handler {
        private final WeakReference<Activity> mActivityWeakReference;

        public WebViewHandler(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference keeps queued messages from holding a finished activity. The cast
            // requires the handler to be built with an AppWebViewActivity.
            AppWebViewActivity activity = (AppWebViewActivity) mActivityWeakReference.get();
            if (activity != null) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Message 0 returns a single uploaded image URL to the page.
                    case 0:
                        activity.isNeedShowDialog = false;
                        activity.returnImgUrl(activity.uploadImgUrl);
                        break;
                    // Message 1 ends a batch upload. It resets the counter, sends the whole result
                    // list to H5, then clears both lists so the next batch starts empty.
                    case 1:
                        activity.isNeedShowDialog = false;
                        activity.index = 0;
                        activity.hideLoadingDialog();
                        String json = GsonUtil.gson().toJson(activity.mUploadpicInfoList);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("handlerName", "picturesUploadResult");
                            jsonObject.put("handlerResult", json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The list is serialized before this point, so clearing it afterwards does
                        // not change the payload. The lists are cleared even when no WebView is
                        // left.
                        if(activity.mWebView != null) {
                            activity.mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), data -> {
                            });
                        }
                        activity.mUploadpicInfoList.clear();
                        if (activity.mSelectPicInfoList != null)
                            activity.mSelectPicInfoList.clear();
                        break;
                }

            }
        }
    }

    protected MenuItem collectMenuItem;
    private List<AppWebViewLifecycle> mLifeCycleHandle;
    private List<SelectPicInfo> mSelectPicInfoList;
    private List<SelectPicInfo> mUploadpicInfoList;
    private FeedInfo mFeedInfo;
    private NewsLoadResponse mNewsLoadResponse;
    public String pdfFilePath;
    private int mLikeStatus;
    private String mArticleId;

    @Override
    public void AddX5WebviewBridge(){}

    @Override
    public void initX5JSMonitor(WebView webView, int sdkType) {

    }

    /**
     * Only WeChat, Moments and QQ have report codes. Any other platform, or null, gives a null
     * target.
     */
    private String getEventTarget(SHARE_MEDIA platform) {
        if (platform != null) {
            switch (platform) {
                case WEIXIN:
                    return "1";
                case WEIXIN_CIRCLE:
                    return "2";
                case QQ:
                    return "3";
            }
        }
        return null;
    }

    private void sendReadDataReport() {
        DataReportReq.DataBean dataBean = getBaseDataBean();
        dataBean.event_name = "2";
        dataBean.event_sub_name = "1";
        dataBean.event_period = "" + getReadTime();
        sendDataBean(dataBean);
    }

    private void sendBackHomeReport() {
        DataReportReq.DataBean dataBean = getBaseDataBean();
        dataBean.event_name = "3";
        dataBean.event_sub_name = "10";
        sendDataBean(dataBean);
    }

    private void sendShareDataReport(SHARE_MEDIA platform) {
        DataReportReq.DataBean dataBean = getBaseDataBean();
        dataBean.event_name = "1";
        dataBean.event_sub_name = "1";
        dataBean.event_target = getEventTarget(platform);
        sendDataBean(dataBean);
    }

    private void sendCopyDataReport() {
        DataReportReq.DataBean dataBean = getBaseDataBean();
        dataBean.event_name = "1";
        dataBean.event_sub_name = "4";
        sendDataBean(dataBean);
    }

    private boolean isLoadSuccess() {
        return mNewsLoadResponse != null && mNewsLoadResponse.state == 1;
    }

    @Override
    protected void onDestroy() {
        // handleLife does nothing once mWebView is null. The read and back-home reports are sent
        // last.
        super.onDestroy();
        handleLife(AppWebViewLeifeCycleStatus.DESTROY);
        if(!TextUtils.isEmpty(url) && url.contains("xueersibook")){
            CookieManager.getInstance().removeAllCookies(null);
        }
        EventBus.getDefault().unregister(this);

        sendReadDataReport();
        sendBackHomeReport();
    }

    @Override
    public void finish() {
        setResult();
        // removeAllCookies clears every cookie in the WebView store, not only those of these
        // hosts.
        if(!TextUtils.isEmpty(url) && (url.contains("xueersibook") || url.startsWith("https://passport.100tal.com") || url.startsWith("https://test-passport.100tal.com"))){
            CookieManager.getInstance().removeAllCookies(null);
        }
        super.finish();
    }

    /**
     * When mLikeStatus is 0 only the article id is returned, otherwise only the feed info, so the
     * caller tells the cases apart by which extra is present.
     */
    private void setResult() {
        Intent intent = new Intent();
        if (mLikeStatus == 0) {
            intent.putExtra("ARTICLE_ID", mArticleId);
        } else {
            intent.putExtra("feed", mFeedInfo);
        }
        setResult(RESULT_OK, intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.garrora.xes.app.web.R.menu.menu_share, menu);
        mMenuToolbar = menu;
        setCloseVisibly();
        showShareButton();
        collectMenuItem = menu.findItem(R.id.menu_collect);
        return true;
    }


    private boolean isPaperHandOut() {
        String url = getOriginalUrl();
        // Only an exact match of the original URL counts. Query strings or fragments make it
        // differ.
        if (!TextUtils.isEmpty(url) && url.equals(HomeWorkURL.URL_PAPER_HANDOUT)) {
            return true;
        } else {
            return false;
        }
    }

    private void goHistoryListActivity() {
        startHomeWorkListActivity(this, 2, getString(R.string.hk_menu_history_title), HomeWorkURL.URL_HANDOUT_HISTORY_LIST, ThemeType.white);
        TrackUtil.track("12-015-001$0.0.4");
    }

    private Resources xesResources;

    @Override
    public Resources getResources() {
        // The proxy is built once and the same instance is returned on every later call.
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // A dynamically loaded asset manager, when present, takes priority over the package's own
        // assets.
        if (DynamicResourceManager.getAssetManager() != null) {
            return DynamicResourceManager.getAssetManager();
        }
        return super.getAssets();
    }

    private void showGradeDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(getString(R.string.empty_grade_dialog));
        dialog.setTitleTextSize(16f);
        // Cancelling still pushes the current grade info to H5.
        dialog.setNegativeButton(getString(R.string.cancel), v -> {
            dialog.dismiss();
            notifyH5GradeInfo();
        });
        dialog.setPositiveButton(getString(R.string.location_go_setting), v -> {
            dialog.dismiss();
            // The chosen grade comes back in onActivityResult under request code 10003.
            ARouter.getInstance().build("/xeslogin/GradActivity")
                    .withString("cityCode", XesCityUtils.getLocalCity().getCityCode())
                    .withString("selected", PreferenceUtil.getStr("user_grade_id"))
                    .withBoolean("save", true).navigation(AppWebViewActivity.this, 10003);
        });
        dialog.show();
    }


    private boolean isCanGoBanck;


    /**
     * Every status loops over mLifeCycleHandle, so it must be set before the first call with a
     * non-null WebView.
     */
    private void handleLife(AppWebViewLeifeCycleStatus status) {
        if (mWebView == null) {
            return;
        }
        switch (status) {
            case INIT:
                for (AppWebViewLifecycle page : mLifeCycleHandle) {
                    page.initData(mWebView);
                }
                break;
            case REGISTER:
                for (AppWebViewLifecycle page : mLifeCycleHandle) {
                    page.registerHandler(mWebView);
                }
                break;
            case DESTROY:
                for (AppWebViewLifecycle page : mLifeCycleHandle) {
                    page.onDestroy(mWebView);
                }
                break;
            default:
                break;
        }
    }

    private int index;


    private String uploadImgUrl;

    @Subscribe
    public void onCompleteSucc(CompleteInfoSuccSubscriber subscriber) {
        completeSucc();
    }

    /**
     * If filling the result fails, "{}" is sent as handlerResult, so H5 still receives
     * infoPerfectComplete.
     */
    private void completeSucc(){
        JSONObject transData = new JSONObject();
        try {
            transData.put("handlerName", "infoPerfectComplete");

            JSONObject handlerResult = new JSONObject();
            try {
                XesCityUtils.City cityInfo = XesCityUtils.Companion.getUserCity();
                XesCityUtils.City localCityInfo = XesCityUtils.Companion.getLocalCity();
                XesGradeBean gradInfo = XesGradeUtil.XesGradeUtil.getGradeInfo();
                handlerResult.put("city_id", cityInfo.getCityCode());
                handlerResult.put("city", cityInfo.getCityName());
                handlerResult.put("local_city", localCityInfo.getCityCode());
                handlerResult.put("local_city_name", localCityInfo.getCityName());
                handlerResult.put("gradeId", gradInfo.getGrade_id());
                handlerResult.put("gradeName", gradInfo.getGrade_name());
                handlerResult.put("card", PreferenceUtil.getStr("user_card_id"));
                handlerResult.put("stu_id", PreferenceUtil.getStr("student_id"));
                transData.put("handlerResult", handlerResult.toString());
            }catch (JSONException e){
                e.printStackTrace();
                transData.put("handlerResult", "{}");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        if(mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", transData.toString(), s -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + s));
        }
    }

    @Subscribe
    public void onCompleteCancel(CompleteInfoCancelSubscriber subscriber) {
        JSONObject transData = new JSONObject();
        try {
            transData.put("handlerName", "infoPerfectCancel");
            transData.put("handlerResult", "{}");

        }catch (JSONException e){
            e.printStackTrace();
        }

        if(mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", transData.toString(), s -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + s));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page controls back navigation, the key is forwarded to H5 as a gesture event.
        // super is skipped, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isCanGoBanck) {
            if(mWebView != null) {
                JSONObject transData = new JSONObject();
                try {
                    transData.put("handlerName", "xesApp_popGestureRecognizerResult");
                }catch (JSONException e){
                    e.printStackTrace();
                }

                mWebView.callHandler("h5RegisterHandler", transData.toString(), s -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + s));
            }

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Subscribe
    public void onLoginSucc(final LoginSuccSubscriber subscriber) {
        mWebView.reload();
    }

    public void requestOffline(String resjson, String name) {
        long alUsed = DiskLruUtil.getInstance().getUsedSize();
        StatFs stat = new StatFs(XesApplicationUtil.INSTANCE.getApplication().getFilesDir().getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getFreeBlocksLong();

        String stop = PreferenceUtil.getStr(this, "XES_HB_CACHE_SIZE");
        Log.d("缓存清理", "requestOffline: top = " +stop);
        long alClean;
        // The stored value is in megabytes and must be a decimal number, or parseLong throws.
        if(!TextUtils.isEmpty(stop))
        {
           alClean = Long.parseLong(stop);
            Log.d("缓存清理", "requestOffline: cacheSizeLimit = "+alClean);
        } else {
            alClean = 0;
        }
        // default cache limit: 700 MB
        long newMaxSize = 700L * 1024 * 1024;
        // The threshold never goes below 400 MB, even when unset or set lower.
        if (alClean < 400) {
            alClean = 400;
        }
        Log.d("缓存清理", "requestOffline: cacheSizeLimit 2222  = "+alClean);
        long uAvailableSize = blockSize * availableBlocks;
        long mb = 1024 * 1024;
        long availabeSize = uAvailableSize / mb;
        Log.d("缓存清理", "可用空间 : "+availabeSize);
        boolean needCheckUSed = false;
        // Both sides are in megabytes. The cache is shrunk when free space falls under the
        // threshold.
        if (availabeSize < alClean) {//小余最小值
            if (alUsed > 0) {
                // This is the shortfall in bytes. For example, with a 400 MB threshold, 300 MB
                // free and 500 MB cached, 100 MB must go, so the new limit is 400 MB.
                long needDelSize = alClean * mb - uAvailableSize;
                Log.d("缓存清理", "需要删除的空间: needDelSize = " +needDelSize);
                newMaxSize = alUsed - needDelSize;
            } else {
                // With nothing cached and too little space, the limit becomes 0, so the branch
                // below empties the cache.
                newMaxSize = 0;
            }
            Log.d("缓存清理", "需要删除的空间: alUsed = " +alUsed +"  newMaxSize = "+newMaxSize);
            needCheckUSed = true;
        }

        // A limit of zero or less, e.g. a shortfall larger than the cache, clears the whole cache
        // instead of resizing it.
        if (newMaxSize > 0) {
            DiskLruUtil.getInstance().setMaxSize(newMaxSize);
        } else {
            DiskLruUtil.getInstance().removeAll();
        }

        // When space was short, only the cache is trimmed and the resource request is skipped.
        if (needCheckUSed) {
            return;
        }

        ResourceUpdateHelper.getInstance().requestHBRes(resjson, name);
    }

    public boolean isQQInstalled(){
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            // The lookup throws NameNotFoundException when QQ is absent, which is reported as
            // false.
            pm.getPackageInfo("com.tencent.mobileqq",PackageManager.GET_ACTIVITIES);
            installed =true;
        } catch (PackageManager.NameNotFoundException e) {
            installed =false;
        }
        return installed;
    }


    /**
     * 实现文本复制功能
     */
    public void putTextIntoClip(Context context, String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("simple text copy", content);
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        ToastUtil.show(this, "已复制到剪贴板");
    }


    /**
     * fileContent is a JSON object carrying "url" and "title". Malformed JSON or any other
     * exception ends in the same failure toast.
     */
    public void shareCommonPdfFile(final Activity activity, String fileContent, String thirdChannel){
        XesPermissionGrantedCallback callback = () -> {
            LoadingDialogUtils.getInstance().showLoadingDialog(activity);
            try {
                JSONObject jsonObject = new JSONObject(fileContent);
                String fileUrl = jsonObject.optString("url", "");
                String fileName = jsonObject.optString("title", "");
                PdfDownloadCallback pdfDownloadCallback = new PdfDownloadCallback(AppWebViewActivity.this, activity, fileName, thirdChannel);
                // pdfFilePath is joined to the title with no separator added, so it must already
                // end with one. A missing title gives the name ".pdf".
                File tempFile = new File(pdfFilePath + fileName + ".pdf");
                // A title that leads outside the PDF folder is rejected by throwing. The catch
                // below then closes the loading dialog and shows the failure toast.
                if (!isInsidePdfFolder(pdfFilePath, tempFile)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                DownloadHelper downloadHelper = new DownloadHelper(pdfDownloadCallback);
                downloadHelper.download(fileUrl, tempFile);
            } catch (Exception e){
                e.printStackTrace();
                LoadingDialogUtils.getInstance().dismissDialog();
                ToastUtil.show(activity, "分享文件失败");
            }
        };
        callback.call();
    }


    private static boolean isInsidePdfFolder(String basePath, File file) throws IOException {
        // basePath is expected to end with a separator. Appending "x" and taking the parent then
        // yields the folder itself, e.g. "/files/pdf/" gives "/files/pdf". Without the trailing
        // separator it would yield the folder's parent.
        File baseDir = new File(basePath + "x").getAbsoluteFile().getParentFile();
        String base = baseDir.getCanonicalPath();
        // Canonical form resolves ".." and links, so a title such as "../a" becomes "/files/a.pdf"
        // and fails the prefix test.
        String target = file.getAbsoluteFile().getCanonicalPath();
        // The separator is appended so a sibling such as "/files/pdfx/a.pdf" does not match the
        // prefix "/files/pdf".
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    public void shareNativePdfFile(Activity activity, File file, String thirdChannel){
        try {
            Intent _Intent = new Intent();
            _Intent.setAction(Intent.ACTION_SEND);
            _Intent.setType("application/pdf");
            // Any channel other than these three leaves the intent implicit.
            if("wechat".equals(thirdChannel)){
                _Intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            } else if("wxcircle".equals(thirdChannel)){
                _Intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            } else if("qq".equals(thirdChannel)){
                _Intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            }
            _Intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            _Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 设置分享内容的URI
            _Intent.putExtra(Intent.EXTRA_STREAM, getFileContentUri(activity, file));

            // Failures such as the target app not being installed are swallowed here.
            activity.startActivity(_Intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Uri getFileContentUri(Context context, File file) {
        Uri uri = null;
        // Above API 29 a FileProvider URI is used. The authority must match the provider declared
        // as "<package>.file.provider". A missing file gives null.
        if(Build.VERSION.SDK_INT > 29){
            if (file == null || !file.exists()) {
                return null;
            }
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() +".file.provider",file);
            // Read access is granted to WeChat directly. Other targets rely on the read flag set
            // on the intent.
            context.grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uriForFile;

        }
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri(
                "external"),
                new String[] {MediaStore.Images.ImageColumns._ID },
                MediaStore.Images.ImageColumns.DATA + "=? ",
                new String[] {filePath }, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                uri = MediaStore.Files.getContentUri("external", id);
            }

            cursor.close();
        }
        return uri == null ? forceGetFileUri(file) : uri;
    }

    public Uri forceGetFileUri(File shareFile) {
        try {
            StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure").invoke(null);
        }catch (Exception e){
            Logger.e("e="+e.getMessage());
        }
        return Uri.parse("file://" + shareFile.getAbsolutePath());
    }

}
