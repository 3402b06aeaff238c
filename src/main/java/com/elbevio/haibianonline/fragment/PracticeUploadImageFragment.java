/*
 * Lets the user attach a photo to a practice answer: a click on the upload button offers album or
 * camera, the image is compressed on a background HandlerThread, uploaded, and the resulting URL
 * is pushed into the web view set up by the base class. For the album, onActivityResult calls
 * sunmitPicture directly; for the camera it goes through a media scan that posts a SUBMIT_PIC
 * message first. sunmitPicture posts a CompressRunnable that carries the shared handler, and
 * handler message 10001 then leads to uploadImage, whose success sends SHOW_PIC. The loading
 * dialog is shared state, opened at different points per branch and closed by closeDialog from the
 * upload callbacks, message 10002 and the early failures in sunmitPicture.
 */
package com.elbevio.haibianonline.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.databinding.FragmentUploadimageBinding;
import com.garrora.app.seaside.net.QiNiuNetClientAPI;
import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;
import com.garrora.app.seaside.thread.CompressRunnable;
import com.garrora.app.seaside.util.DialogUtil;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.MIUIUtils;
import com.garrora.app.seaside.util.PhotoUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.haibianonline.activity.practice.PracticeDetailActivity;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 作业上传照片步骤
 *
 */
public class PracticeUploadImageFragment extends PracticeDetailFragment {

    private FragmentUploadimageBinding binding;

    /**
     * True once an image is known to be uploaded; it switches the button label to the re-upload
     * text, either at initView or after a successful upload.
     */
    private boolean hasPhoto = false;

    /**
     * Set only in onAttach when the host is a PracticeDetailActivity; stays null otherwise, which
     * makes SHOW_PIC do nothing.
     */
    private PracticeDetailActivity activity;

    /**
     * Camera output target returned by openCamera; onActivityResult and the MIUI wait in scanImage
     * both read it after the camera returns.
     */
    private Uri outUri;

    /**
     * Built in onNext from a fixed host prefix plus the returned hash, then read by the SHOW_PIC
     * case.
     */
    private String imageHttpUrl;

    /**
     * At most one dialog at a time: createLoadingDialog closes any existing one before it makes a
     * new one.
     */
    private LoadingDialog dialog;

    private final int SHOW_PIC = 100001;
    /**
     * Public so other code can post a photo path to this fragment's handler under this code.
     */
    public static final int SUBMIT_PIC = 100002;

    /**
     * hasPhoto true means an answer image already exists, so the button shows the re-upload text
     * from the start.
     */
    public PracticeUploadImageFragment(String requestUrl, boolean hasPhoto) {
        super(requestUrl);
        this.hasPhoto = hasPhoto;
    }

    public PracticeUploadImageFragment(String requestUrl) {
        this(requestUrl, false);
    }

    public PracticeUploadImageFragment() {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView needs the binding, so inflation must come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uploadimage, container, false);
        initView();
        //在初始化线程
        if (handlerThread != null) {
            // onCreateView can run again for the same instance; quitting the old thread first
            // stops its looper so only one compression thread stays alive.
            handlerThread.quit();
        }
        handlerThread = new HandlerThread("homework_submit");
        handlerThread.start();
        return binding.getRoot();
    }

    private HandlerThread handlerThread;

    // 处理压缩结果、图片显示与提交消息
    private BaseHandler<PracticeUploadImageFragment> handler = new BaseHandler<PracticeUploadImageFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                // obj holds the path of the compressed file; an empty or missing file shows a
                // toast and does not close the loading dialog.
                case 10001:
                    String path = (String) msg.obj;
                    File file = new File(path);
                    if (file.exists() && file.length() != 0)
                        uploadImage(path);
                    else
                        ToastUtil.showToastLong(context, R.string.photo_notexist);
                    break;
                // Only closes the loading dialog, with no toast.
                case 10002:
                    closeDialog();
                    break;
                case SHOW_PIC:
                    // Activity.isDestroyed exists only from API 17, so older devices check
                    // isFinishing alone before touching the web view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            addUrlToWeb("picture", imageHttpUrl);
                        }
                    } else {
                        if (activity != null && !activity.isFinishing()) {
                            addUrlToWeb("picture", imageHttpUrl);
                        }
                    }
                    break;
                case SUBMIT_PIC:
                    Bundle bundle = msg.getData();
                    String path1 = bundle.getString("path");
                    // An empty path is ignored without closing any dialog already shown.
                    if (!TextUtils.isEmpty(path1)) {
                        // 拍照上传
                        sunmitPicture(path1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void initView() {
        // Each click opens a chooser dialog; its listener tells the two buttons apart by view id.
        com.jakewharton.rxbinding.view.RxView.clicks(binding.uploadImage)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        DialogUtil.createAlbumCameraDialog(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                dealUmengEvent();
                                int id = v.getId();
                                if (id == com.elbevio.jazhanghui.activity.R.id.selectAlbum) {      // 从相册中选择
                                    ActivityResultHelper.openAlbum(PracticeUploadImageFragment.this);
                                } else if (id == com.elbevio.jazhanghui.activity.R.id.selectCamera) {     // 拍照
                                    // The returned URI is kept so the camera result case can find
                                    // the photo file.
                                    outUri = ActivityResultHelper.openCamera(PracticeUploadImageFragment.this);
                                }
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                });

        if (hasPhoto)
            setReUploadText();
    }

    private void dealUmengEvent() {
        // Analytics fire only when practiceStatus is 1, the same status for which isShowMeAnswer
        // returns true.
        if (practiceStatus == 1) {
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010101");
        }
    }

    /**
     * After the scan, the scanned path goes back to the main thread as a SUBMIT_PIC message,
     * because the completion callback does not run on the main handler.
     */
    public void scanImage(String mUrl) {
        MediaScannerConnection.scanFile(SeaApplication.applicationContext, new String[]{mUrl}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                        // On MIUI the code polls the camera file every second for up to 10
                        // seconds, breaking out as soon as it exists with a nonzero length.
                        if (MIUIUtils.isMIUI()) {
                            long sTime = System.currentTimeMillis();
                            File imgFile = new File(outUri.getPath());
                            do {
                                if (imgFile.exists() && imgFile.length() != 0) {
                                    break;
                                }
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } while (System.currentTimeMillis() - sTime <= 10 * 1000);
                        }
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // The path reported by the scanner is what gets sent, not outUri.
                        bundle.putString("path", path);
                        message.setData(bundle);
                        message.what = SUBMIT_PIC;
                        handler.sendMessage(message);

                    }
                });
    }


    @Override
    protected void initWebView() {
        // Hands the bound views to the base class fields it uses to load and refresh the page.
        webView = binding.webView;
        webProgress = binding.webProgress;
        ptrFrameLayout = binding.ptrRefreshLayout;
    }

    @Override
    protected boolean isShowMeAnswer() {
        return practiceStatus == 1;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; any exception inside, such as a null intent on
        // the album branch, is caught and shown as a permission toast.
        if (resultCode == Activity.RESULT_OK) {
            try {
                switch (requestCode) {
                    case 12: // 用户从相册中选择照片的请求码
                        sunmitPicture(data.getStringExtra("path"));
                        break;

                    case 11: // 用户拍照所返回的值
                        PhotoUtil.galleryAddPic(getActivity(), outUri);
                        scanImage(outUri.getPath());
                        // On MIUI the dialog opens here, before the scan wait; sunmitPicture skips
                        // opening it on MIUI, so an album pick on MIUI shows no dialog.
                        if (MIUIUtils.isMIUI()) {
                            createLoadingDialog();
                        }
                        break;
                }
            } catch (Exception er) {
                er.printStackTrace();
                ToastUtil.showToastLong(context, R.string.no_permission_sdk);
            }
        }
    }

    private void createLoadingDialog() {
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
        // The application context is used for the string, while the dialog itself is built on the
        // fragment's context.
        String message = SeaApplication.applicationContext.getResources().getString(R.string.upload_image);
        dialog.setMessage("", message);
    }

    //关闭加载的loading框
    protected void closeDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    // 照片压缩
    private void sunmitPicture(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // The same existence and nonzero length check runs again in the handler on the
            // compressed file.
            if (file.exists() && file.length() != 0) {
                if (!MIUIUtils.isMIUI()) {
                    createLoadingDialog();
                }
                String tempPath = FileCacheUtil.getTempPath(); //图片处理用到的缓存地址
                // An empty temp path means no cache location is available, so compression is never
                // started.
                if (tempPath.isEmpty()) {
                    closeDialog();
                    ToastUtil.showToastLong(context, com.elbevio.jazhanghui.activity.R.string.create_cache_file_fail);
                    return;
                }

                // handlerThread is created in onCreateView, so this must only run after the view
                // exists; the runnable gets the main-thread handler to report back on.
                new Handler(handlerThread.getLooper()).post(new CompressRunnable(activity, handler, path, tempPath));
            } else {
                closeDialog();
                ToastUtil.showToastLong(context, R.string.photo_notexist);
            }
        }
    }

    /**
     * @Title: uploadImage
     * @Description: 上传图片
     */
    private void uploadImage(String path) {
        // Cancels any earlier upload subscription, so a second pick replaces the first instead of
        // racing it.
        unsubscribe();
        subscription = QiNiuNetClientAPI
                .uploadFileToQiNiu(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadFileToQiNiuResponse>() {
                    @Override
                    public void onCompleted() {
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        Toast.makeText(context, R.string.toast_upload_image_fail, Toast.LENGTH_SHORT).show();
                        MobclickAgent.onEvent(getActivity(), "200001");
                    }

                    @Override
                    public void onNext(UploadFileToQiNiuResponse response) {
                        // A null or empty-hash response is treated as a missing URL; the dialog is
                        // still closed later by onCompleted.
                        if (response == null) {
                            Toast.makeText(context, R.string.toast_get_upload_image_url_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String hash = response.getHash();
                        if (TextUtils.isEmpty(hash)) {
                            Toast.makeText(context, R.string.toast_get_upload_image_url_fail, Toast.LENGTH_SHORT).show();
                        } else {
                            imageHttpUrl = "http://file.example/" + hash;
                            hasPhoto = true;
                            setReUploadText();
                            // The web view is updated through the handler so the activity liveness
                            // check in SHOW_PIC runs first.
                            handler.sendEmptyMessage(SHOW_PIC);
                            Toast.makeText(context, R.string.toast_upload_image_success, Toast.LENGTH_SHORT).show();
                            MobclickAgent.onEvent(getActivity(), "200002");
                        }
                    }
                });
    }

    private void setReUploadText() {
        binding.uploadImage.setText(SeaApplication.applicationContext.getResources().getString(R.string.reupload_answer));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PracticeDetailActivity) {
            activity = (PracticeDetailActivity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment; quitting the thread stops
        // its looper so work still queued there does not run.
        closeDialog();
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }
}
