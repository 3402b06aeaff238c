package com.elbevio.jazhanghui.activity.mvp.web;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.EncodeUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.callback.XesShareResultCallback;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.ucenter.dialog.XesAvatarDialog;
import com.garrora.xes.business.ucenter.view.fragment.AddStudentOtto;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.business.pdf.PdfViewerAndPrintActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.sso.OSSService;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerMenu;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.web.model.PdfViewData;
import com.elbevio.jazhanghui.activity.mvp.web.model.SelectPicInfo;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.utils.DownloadPhotoUtil;
import com.elbevio.jazhanghui.activity.utils.FileUtil;
import com.elbevio.jazhanghui.activity.utils.ImageEngine;
import com.elbevio.jazhanghui.activity.utils.XesRequestPermissionHelper;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View, AdapterView.OnItemClickListener, UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {

    private UpLoadAnswerPopup mUpLoadAnswerPopup = null;// popwindow底部弹框
    private List<UpLoadAnswerMenu> mMenuList = new ArrayList<>();
    private boolean isCancelDismiss;

    private Uri mImageUri;

    private String uploadImgUrl;//  记录h5上传答案时的文件地址

    public String pdfFilePath;
    private Handler handler;
    private ArrayList<PracticeDetailBean> list;


    /**
     * Collects the items counted as wrong. An item is wrong when it has no history or its first
     * history entry's isRight is not 1. A null or empty input gives an empty list, never null.
     */
    public ArrayList<PracticeDetailBean> getWronglist(List<PracticeDetailBean> _list) {
        ArrayList<PracticeDetailBean> listWrong = new ArrayList<>();
        if (_list != null && _list.size() > 0) {
            for (PracticeDetailBean bean : _list) {
                List<PracticeDetailBean.History> history = bean.getHistory();
                if (history == null || history.isEmpty() || history.get(0).getIsRight() != 1) {
                    //此时做错
                    listWrong.add(bean);
                }
            }
        }
        return listWrong;
    }


    /**
     * 打开外部浏览器
     *
     * @param url
     */
    private void openExternalBrowser(String url) {
        try {
            // 调用系统浏览器
            if (isFinishing() && isDestroyed()) {
                return;
            }
            // If no app can handle the intent, startActivity throws and the catch below swallows
            // it, so nothing opens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 显示pdf
     *
     * @param url
     * @param isBack    是否关闭activity
     * @param showPrint 是否显示打印按钮
     * @param data
     */
    private void doShowPdf(String url, final boolean isBack, final boolean showPrint, PdfViewData data) {

        showLoadingDialog();
        // A builder with only query parameters yields just a query string, such as
        // "?resource_type=a&resource_id=b&lecture_type=c&lecture_id=d". This string is passed to
        // the PDF viewer.
        final Uri.Builder paramUri = new Uri.Builder();
        paramUri.appendQueryParameter("resource_type", data.resource_type);
        paramUri.appendQueryParameter("resource_id", data.resource_id);
        paramUri.appendQueryParameter("lecture_type", data.lecture_type);
        paramUri.appendQueryParameter("lecture_id", data.lecture_id);
        final String path = FileUtil.getPDFFileInApp(getApplicationContext()).getAbsolutePath();
        // On failure only the loading dialog is hidden. The viewer does not open and the activity
        // stays.
        DownloadPhotoUtil.get().download(url, path, new DownloadPhotoUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                hideLoadingDialog();
                // The viewer is started before finish(), so with isBack the web page closes once
                // the PDF screen is launched.
                PdfViewerAndPrintActivity.actionStart(AppWebViewActivity.this, path, showPrint, paramUri.build().toString());
                if (isBack)
                    finish();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {
                hideLoadingDialog();
            }
        });
    }


    /**
     * 通用分享
     */
    public void showCommonShare(String shareJson) {
        if (shareJson != null) {
            try {
                JSONObject json = new JSONObject(shareJson);
                // With no "platforms" key the default "0" is used, which maps to code 4 below. The
                // empty check therefore fires only when H5 sends an empty string.
                String platforms = json.optString("platforms", "0");
                //1链接分享 2pdf分享
                String shareType = json.optString("shareType", "1");
                String remoteFileUrl = json.optString("url", "");
                String coverImgUrl = json.optString("remoteCoverUrl", "");
                String title = json.optString("title", "");
                String description = json.optString("description", "");
                String isBgNoAlphaNoDismiss = json.optString("isBgNoAlphaNoDismiss", "0");
                // Set before any validation, so it is updated even when the share is later
                // abandoned.
                pdfFilePath = String.format("%s%swrongbook%s", getExternalFilesDir(null).toString(), File.separator, File.separator);
                XesShareBean shareBean = new XesShareBean();
                if (platforms.isEmpty()) {
                    ToastUtil.show(this, getString(R.string.select_share_platform), Toast.LENGTH_SHORT);
                    return;
                }

                // Each entry must be an integer. A value such as "1,a" throws
                // NumberFormatException, the outer catch only logs it, and no board is shown.
                String[] targets = platforms.split(",");
                int targetLength = 0;
                List<Integer> indexList = new ArrayList<>();
                for (String target : targets) {
                    // Maps H5 platform codes to share board codes: 1→1, 2→2, 3→0, 4→3, anything
                    // else→4. For example "1,3" gives [1, 0].
                    int index = Integer.parseInt(target);
                    switch (index) {
                        case 1:
                            indexList.add(1);
                            break;
                        case 2:
                            indexList.add(2);
                            break;
                        case 3:
                            indexList.add(0);
                            break;
                        case 4:
                            indexList.add(3);
                            break;
                        default:
                            indexList.add(4);
                            break;
                    }
                }
                shareBean.shareTitle = title;
                shareBean.shareContent = description;
                shareBean.shareImage = coverImgUrl;
                shareBean.shareURL = remoteFileUrl;
                shareBean.isBgNoAlphaNoDismiss = "1".equals(isBgNoAlphaNoDismiss);
                // Codes 1 and 2 are dropped when WeChat is missing. The QQ check runs only when
                // WeChat is installed.
                if (!XesShareTool.isShareAppInstalled(this, SHARE_MEDIA.WEIXIN)) {
                    // Integer.valueOf selects remove(Object), which removes by value. A plain int
                    // would call remove(int) and remove by position.
                    indexList.remove(Integer.valueOf(1));
                    indexList.remove(Integer.valueOf(2));
                } else if (!isQQInstalled()) {
                    indexList.remove(Integer.valueOf(0));
                }
                targetLength = indexList.size();
                int[] targetsCode = new int[targetLength];
                for (int i = 0; i < indexList.size(); i++) {
                    targetsCode[i] = indexList.get(i);
                }
                shareBean.shareTypes = targetsCode;

                // The toast appears only when the request was exactly "1". Other lists that end up
                // empty still open the board.
                if (TextUtils.equals(platforms, "1") && targetLength == 0) {
                    // 未安装微信
                    ToastUtil.show(AppWebViewActivity.this, getString(R.string.uninstall_wx_error));
                    return;
                }
                AppWebViewActivity activity = this;
                XesShareTool.showShareBoard(this, (p0, p1) -> {
                    Logger.e("p0?.mKeyword=" + p0.mKeyword);
                    // shareType "1" shares a link. shareType "2" either copies the URL, for the
                    // copy item, or shares the PDF file named in the original JSON.
                    if ("1".equals(shareType)) {
                        //链接分享
                        XesShareTool.shareLink(activity, shareBean, p1, new XesShareResultCallback(activity) {
                            @Override
                            public void onResultSuccess(String message, Map<String, String> data) {

                            }

                            @Override
                            public void onResultFailed(int errorCode, String reason) {
                            }
                        });
                    } else if ("2".equals(shareType)) {
                        //复制链接
                        if ("socialize_custom_copy".equals(p0.mKeyword)) {
                            putTextIntoClip(activity, remoteFileUrl);
                        } else {
                            shareCommonPdfFile(activity, shareJson, p0.mKeyword);
                        }
                    }
                }, null, shareBean, () -> {
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * 添加学生成功后通知H5
     */
    @Subscribe
    public void onAddStudentSucc(AddStudentOtto otto) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("handlerName", "onAddStudentSucc");
            obj.put("handlerResult", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mWebView.callHandler("h5RegisterHandler", obj.toString(),
                data -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data));
    }


    /**
     * 显示视频上传弹窗
     */
    private void showUpLoadVideoAnswerMenus(String[] strings) {
        mMenuList.clear();
        if (strings != null) {
            if (strings.length == 1 && "video/*".equals(strings[0])) {
                mMenuList.add(new UpLoadAnswerMenu(getResources().getString(R.string.record_video), 3));
                mMenuList.add(new UpLoadAnswerMenu(getResources().getString(R.string.selected_gallery), 4));
                showUpLoadAnswerMenus(mMenuList);
            } else {

                openImageChooserActivity();
            }
        } else {
            openImageChooserActivity();
        }
    }

    /**
     * 显示弹窗
     */
    private void showUpLoadAnswerMenus() {
        // Menu types 1 and 2 here, and 3 and 4 for video, are the values onItemClick dispatches
        // on.
        mMenuList.clear();
        mMenuList.add(new UpLoadAnswerMenu(getResources().getString(R.string.take_photo), 1));
        mMenuList.add(new UpLoadAnswerMenu(getResources().getString(R.string.selected_gallery), 2));
        showUpLoadAnswerMenus(mMenuList);
    }

    /**
     * 显示底部弹窗
     */
    private void showUpLoadAnswerMenus(List<UpLoadAnswerMenu> list) {
        mUpLoadAnswerPopup = new UpLoadAnswerPopup(this, mWebView, list, this);
        mUpLoadAnswerPopup.setCancelClickListener(this);
        mUpLoadAnswerPopup.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    private void showPictureSelectorPopup() {
        final XesAvatarDialog avatarDialog = new XesAvatarDialog(this);
        avatarDialog.show();
        avatarDialog.setiTakePhoto(() -> {
            takePhoto();
            // The flag is cleared before dismiss, so the cancel callback below does not send null
            // to the web view while a picker is opening.
            isCancelDismiss = false;
            avatarDialog.dismiss();
        });
        avatarDialog.setiAblum(() -> {
            pickPhoto();
            isCancelDismiss = false;
            avatarDialog.dismiss();
        });
        avatarDialog.setiCancel(() -> {
            // Sending null to the web view ends the pending file chooser with no selection. This
            // happens only while isCancelDismiss is still true.
            if (isCancelDismiss) {
                if (mWebView != null) {
                    mWebView.onReceiveValue(null);
                }
            }
        });
    }

    private void requestPermissionsAndShowPopup() {
        //关闭全屏弹窗
        dismissAiFullScreenDialogIfNeeded();
        XesPermissionGrantedCallback grantedCallback = () -> showPictureSelectorPopup();
        // The same three permissions are requested before any of the camera or album flows in this
        // class.
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        XesPadPermissionRequestUitl.request(this,
                getResources().getString(R.string.take_picture_permissions),
                getResources().getString(R.string.take_photo_permissions_details),
                permissions,
                "", grantedCallback,
                null,
                true,
                true,
                0);
    }

    private void pickPhoto() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        // Request code 120300 marks gallery results. 120301 marks camera results.
        startActivityForResult(intent, 120300);

    }

    private void takePhoto() {
        String imgDirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "images" + File.separator;
        // currentThreadTimeMillis is the CPU time of the current thread, not wall-clock time, so
        // the name is not a timestamp.
        File imgFile = new File(imgDirPath, SystemClock.currentThreadTimeMillis() + ".jpg");
        if (!imgFile.getParentFile().exists())
            imgFile.getParentFile().mkdirs();

        // Kept in a field so the captured file can be found after the camera returns.
        mImageUri = Uri.fromFile(imgFile);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".file.provider", imgFile);
        }
        Log.d("AppWebViewActivity", "mImageUri=" + mImageUri);

        Intent cameraIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These grants let the camera app write through the content URI.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        cameraIntent.setAction("android.media.action.IMAGE_CAPTURE");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(cameraIntent, 120301);
    }


    private void gotoTakePicture(String pictureConfigJSON) {

        XesPermissionGrantedCallback grantedCallback = () -> {
            try {
                // A malformed JSON string is only logged, and the camera screen does not open.
                JSONObject jsonObject = new JSONObject(pictureConfigJSON);
                String baseUrl = jsonObject.optString("baseUrl");
                String pictureConfig = jsonObject.optString("pictureConfig");
                ARouter.getInstance()
                        .build("/subjective/TakePictureActivity")
                        .withString("baseUrl", baseUrl)
                        .withString("pictureConfig", pictureConfig)
                        .navigation();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        XesPadPermissionRequestUitl.request(this,
                getResources().getString(R.string.take_picture_permissions),
                getResources().getString(R.string.take_photo_request_details),
                permissions,
                "", grantedCallback,
                null,
                true,
                true,
                0);

    }

    /**
     * 错题本拍照
     *
     * @param pictureConfigJSON
     */
    private void gotoCorrectionNotebookTakePhoto(String pictureConfigJSON) {
        XesPermissionGrantedCallback grantedCallback = () -> {
            ARouter.getInstance()
                    .build("/subjective/TakePhotoActivity")
                    .withString("pictureConfig", pictureConfigJSON)
                    .navigation(this, 50103);
        };
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        XesPadPermissionRequestUitl.request(this,
                getResources().getString(R.string.take_picture_permissions),
                getResources().getString(R.string.take_picture_request_details),
                permissions,
                "", grantedCallback,
                null,
                true,
                true,
                0);
    }

    /**
     * 错题本拍照成功
     *
     * @param name
     * @param picPathOrig
     */
    private void correctionNotebookSendTakePhoto(String name, String picPathOrig) {

        JSONObject infoObject = new JSONObject();
        JSONObject resultObj = new JSONObject();
        try {
            // picPathOrig must be a JSON object with "name" and "type". The uploaded name becomes
            // a one-element pictureUrlList. If parsing fails, "{}" is still sent to H5.
            JSONObject object = new JSONObject(picPathOrig);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(name);
            infoObject.put("handlerName", "wrongBookPictureUploadResult");
            resultObj.put("name", object.get("name"));
            resultObj.put("type", object.get("type"));
            resultObj.put("pictureUrlList", jsonArray);
            infoObject.put("handlerResult", resultObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = infoObject.toString();
        Log.e("AppWebViewActivity", "错题本拍照客户端返回给H5的content:" + string);
        mWebView.callHandler("h5RegisterHandler", string,
                data -> Log.e("PadWebViewActivity", "wrongBookPictureUploadResult==>" + data));
    }


    @Override
    public void onPopCancelClick() {
        if (isCancelDismiss) {
            if (mWebView != null) {
                mWebView.onReceiveValue(null);
            }// 底部弹窗取消按钮回调
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 底部弹窗item回调

        if (mMenuList.size() > position) {

            if (mMenuList.get(position).type == 1) {
                onClickTakePicture();
            } else if (mMenuList.get(position).type == 2) {
                onClickAlbum();
            } else if (mMenuList.get(position).type == 3) {
                XesRequestPermissionHelper.INSTANCE.requestCamera(this,
                        this::onClickTakeVideo,
                        aBoolean -> mWebView.onReceiveValue(null));
            } else if (mMenuList.get(position).type == 4) {
                openVideoChooserActivity();
            }


            // Cleared before dismiss, so onPopCancelClick does not also send null after an item
            // was chosen.
            isCancelDismiss = false;
            mUpLoadAnswerPopup.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // While an upload is running, the loading dialog stays across pause and resume.
        if (!isNeedShowDialog) {
            hideLoadingDialog();
        }
        noticeForeOrBack("enterForeGround");
    }

    @Override
    protected void onPause() {
        super.onPause();
        noticeForeOrBack("enterBackGround");
    }

    private void noticeForeOrBack(final String type) {
        JSONObject object = new JSONObject();
        try {
            object.put("handlerName", "foreBackChangeHandler");
            JSONObject obj = new JSONObject();
            obj.put("state", type);
            // handlerResult is nested as a JSON string, e.g. "{\"state\":\"enterForeGround\"}",
            // not as an object.
            object.put("handlerResult", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mWebView != null) {
            mWebView.callHandler("h5RegisterHandler", object.toString(),
                    data -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 批量上传图片
     */
    private List<SelectPicInfo> mUploadpicInfoList;
    private List<SelectPicInfo> mSelectPicInfoList;
    private boolean isNewSelectPicType, isNeedShowDialog;
    /**
     * Position in mUploadpicInfoList of the image currently being uploaded in batch mode.
     */
    private int index;

    private void upLoadImg() {
        upLoadImg(mUploadpicInfoList.get(index).localUrl);
    }

    private void upLoadImg(String filePath) {
        upLoadImg(filePath, mFilterPathsKey, mFilterPathsType);
    }


    private String mFilterPathsKey;

    private String mFilterPathsType;

    private void upLoadImg(String filePath, String key, String type) {
        // Dialog calls run on the UI thread because this method is also reached from upload
        // callbacks.
        runOnUiThread(() -> {
            isNeedShowDialog = true;
            if (isNewSelectPicType && mUploadpicInfoList != null && mUploadpicInfoList.size() > 1) {
                // Shows the 1-based number of the current image. Index 0 opens the dialog as "1",
                // and later images only update its text.
                String errorStr = String.format(getString(R.string.upload_pic_progress), index + 1);
                if (index > 0) {
                    updataLoadingDialogTextNow(errorStr);
                } else {
                    showLoadingDialog(errorStr);
                }
            } else {
                showLoadingDialog(getResources().getString(R.string.uploading));
            }
        });
        // When no key is given, one is derived from type "1" to "4". Any other type leaves key
        // empty.
        if (TextUtils.isEmpty(key)) {
            if ("1".equals(type)) {
                key = "electronicSignature";
            } else if ("2".equals(type)) {
                key = "feedback";
            } else if ("3".equals(type)) {
                key = "intelligentJudge";
            } else if ("4".equals(type)) {
                key = "wrongTitle";
            }
        }
        OSSService.uploadFile(new File(filePath), key, new OSSService.Callback() {
            @Override
            public void onSucc(String imgUrl) {
                upLoadImgSucc(imgUrl);
            }

            @Override
            public void onFail(String error) {
                upLoadImgFail();
            }
        });
    }

    private void upLoadImgSucc(String imgUrl) {
        if (isNewSelectPicType) {
            try {
                // In batch mode the remote URL is stored on the current item before moving on.
                mUploadpicInfoList.get(index).remoteUrl = imgUrl;
                upLoadNextImg();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            uploadImgUrl = imgUrl;

            // Single upload: message 0 reports the URL recorded in uploadImgUrl.
            Message msg = handler.obtainMessage();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }

    private void upLoadImgFail() {
        if (isNewSelectPicType) {
            // In batch mode a failed image is skipped, so its remoteUrl is left as it was.
            upLoadNextImg();
        } else {
            isNeedShowDialog = false;
            runOnUiThread(() -> {
                hideLoadingDialog();
                ToastUtil.show(AppWebViewActivity.this, AppWebViewActivity.this.getString(R.string.upload_failed));
            });
        }
    }

    private void upLoadNextImg() {
        index++;
        // Equivalent to index < size. With 3 images, indices 0, 1 and 2 are uploaded, and at index
        // 3 message 1 is posted.
        if (index + 1 <= mUploadpicInfoList.size()) {
            upLoadImg();
        } else {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * 1压缩 2blob
     *
     * @param filePath
     */
    private void switchNextFlow(String filePath) {
        if (isNewSelectPicType) {
            // In batch mode the entry is added before compression, so the compression callback
            // finds it in mSelectPicInfoList.
            SelectPicInfo pic = new SelectPicInfo();
            pic.localUrl = filePath;
            mSelectPicInfoList.add(pic);
        }
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        picCompress(paths);
    }

    /**
     * 压缩回调
     *
     * @param imgPaths
     */
    private void picCompress(final List<String> imgPaths) {
        // A one-element array lets the anonymous listener change the counter. It shadows the field
        // index.
        final int[] index = {0};
        ImageEngine.ImageEngineBulder
                .with(XesApplicationUtil.application)
                .filePath(imgPaths)
                .picTargetSize(isNewSelectPicType ? 200 : 0)
                .setProgressListener(new ImageEngine.PicCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        if (isNewSelectPicType) {
                            // Thumbnails are sent to H5 as Base64 strings. H5 is notified once the
                            // counter reaches the list size.
                            String blobString = EncodeUtil.bitmapToBase64(BitmapFactory.decodeFile(file.getAbsolutePath()));
                            SelectPicInfo pic = mSelectPicInfoList.get(index[0]);
                            index[0]++;
                            pic.thumbImg = blobString;
                            if (index[0] == mSelectPicInfoList.size()) {
                                imageInfoToH5();
                            }
                        } else {
                            upLoadImg(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isNewSelectPicType) {
                            // In batch mode a failed last image still triggers the H5 callback
                            // with the thumbnails made so far.
                            if (index[0] == mSelectPicInfoList.size() - 1) {
                                imageInfoToH5();
                            } else {
                                index[0]++;
                            }
                        } else {
                            // On error in single mode, the uncompressed original is uploaded
                            // instead.
                            upLoadImg(imgPaths.get(0));
                        }

                    }
                })
                .build();
    }

}
