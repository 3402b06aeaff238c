/*
 * Turns a captured photo into either a jump to a web answer page or an error shown on the camera
 * screen. The instance path is requestOcrResult, which uploads the file, then requestIsMath, which
 * classifies the uploaded image, then submitSuccess or submitError. The static requestOcrRect path
 * sends a compressed bitmap for box detection and maps the box into image coordinates for a
 * listener. Both paths share the static timetampStringBuffer: requestOcrRect records a large
 * server clock offset there, and later uploads read it. setView has to run before
 * requestOcrResult, because it creates the aiHttpManager that requestIsMath uses.
 */
package com.evrirex.jiuzhang.modules.camera.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import com.evrirex.jiuzhang.cloud.storage.utils.DateUtils;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.lib.framework.utils.GsonUtils;
import com.evrirex.jiuzhang.lib.framework.utils.ThreadPoolExecutorUtil;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.QaPageManager;
import com.evrirex.jiuzhang.modules.SdkConfigManager;
import com.evrirex.jiuzhang.modules.TrackDataManager;
import com.evrirex.jiuzhang.modules.buss.AiHttpManager;
import com.evrirex.jiuzhang.modules.camera.domain.CameraQuestionInfo;
import com.evrirex.jiuzhang.modules.camera.domain.OcrBoxBean;
import com.evrirex.jiuzhang.modules.camera.view.IAskCameraView;
import com.evrirex.jiuzhang.modules.camera.view.TopicBoardDetectListener;
import com.evrirex.jiuzhang.modules.http.HttpCallBack;
import com.evrirex.jiuzhang.modules.http.ResponseEntity;
import com.evrirex.jiuzhang.modules.http.upload.FileUploadHelp;
import com.evrirex.jiuzhang.qa.MTMathAnswer;
import com.evrirex.jiuzhang.utils.QAJumpUtils;
import com.evrirex.parentsmeeting.module.videoplayer.media.AppMainHandler;
import com.evrirex.smart.kit_cropper.util.DebugLogUtils;
import com.evrirex.ubiqask.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraPresenter {

    /**
     * May be null, either before setView or after onDestroy, so every callback checks it before
     * touching the screen.
     */
    private IAskCameraView mView;
    private final static String TAG = CameraPresenter.class.getSimpleName();
    //相机拍照设置的方向
    private int mTakePicOrientationParam;
    /**
     * Produces a slash-wrapped year/month/day segment, so uploaded images are grouped into one
     * folder per day.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("/yyyy/MM/dd/", Locale.getDefault());
    AiHttpManager aiHttpManager = null;

    /**
     * Set by requestIsMath from the classification response and read by submitSuccess when it
     * builds the answer-page query.
     */
    private String oid = null;

    public void setView(IAskCameraView view) {
        mView = view;
        aiHttpManager = new AiHttpManager(mView.getContext());
    }

    /**
     * Returns everything from the last dot, dot included, so "a.b.jpg" gives ".jpg". A name with
     * no dot is returned whole, so "photo" gives "photo".
     */
    public static String getFileSuffix(String fileName){
        return fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : fileName;
    }


    /**
     * Shows loading first; the later steps end in either submitSuccess or submitError, and each of
     * those hides it again.
     */
    public void requestOcrResult(File file) {
        if (mView != null) {
            mView.showLoadingView();
        }

        // A random UUID keeps upload names from colliding while the original extension is kept.
        String fileName = UUID.randomUUID().toString() + getFileSuffix(file.getName());
        String uploadPath = "/appsdk/images/" + timeFormat.format(new Date()) + fileName;
        FileUploadHelp help = new FileUploadHelp();
        // An empty buffer means no large clock drift has been recorded, so the offset is 0.
        // Otherwise the stored signed millisecond difference is parsed, for example "-400000"
        // becomes -400000.
        String timeDeviation = timetampStringBuffer != null ? timetampStringBuffer.toString() : "";
        if (timeDeviation.length() > 0) {
            help.setTimeDeviation(Long.parseLong(timeDeviation));
        } else {
            help.setTimeDeviation(0);
        }
        help.uploadFileAsync(file, uploadPath, new FileUploadHelp.UploadCallback() {
            @Override
            public void onUploadStarted() {

                DebugLogUtils.getInstance().logd("  图片上传开始");
            }
            @Override
            public void onUploadCompleted(String imageUrl) {

                DebugLogUtils.getInstance().logd("url: 图片上传成功 "+imageUrl);
                // Clears the offset once the upload has finished, on success and on failure alike.
                help.setTimeDeviation(0);
                Loger.d(TAG, "onUploadCompleted:" + imageUrl);
                requestIsMath(imageUrl);
            }

            @Override
            public void onUploadFailed(String errorMessage) {

                DebugLogUtils.getInstance().logd(" 图片上传失败 "+errorMessage);

                help.setTimeDeviation(0);
                Loger.d(TAG, "cameraPresenter onUploadFailed:" + errorMessage);
                // Uses the localized string when an app context exists, and a hard-coded message
                // otherwise.
                String errorTip = ContextManager.getContext() != null ? ContextManager.getContext().getString(R.string.qa_notice_ocr_error) : "识别失败，请重新识别";
                // Error code 1 marks an upload failure, as opposed to the classification failures,
                // codes 2 and 3.
                submitError(1,errorTip);
            }
        });
    }


    /**
     * A null URL returns without reporting anything to the view.
     */
    private void requestIsMath(String url){
        if (url == null){
            return;
        }
        aiHttpManager.requestIsMath(url, new HttpCallBack() {

            // Kept on the callback so handleError can still choose a message from a response that
            // parsed but was not playable.
            private CameraQuestionInfo cameraQuestionInfo = null;

            @Override
            public void onPmSuccess(ResponseEntity responseEntity) {
                if (responseEntity!= null && responseEntity.isStatus()) {
                    try {
                        cameraQuestionInfo = GsonUtils.fromJson(responseEntity.jsonObject.toString(),CameraQuestionInfo.class);
                        if (cameraQuestionInfo != null) {
                            // Only an explain status of 1 counts as success. The oid is stored
                            // even when the status is something else.
                            boolean canPlay = cameraQuestionInfo.getExplainStatus() == 1;
                            oid = cameraQuestionInfo.getOid();
                            if (canPlay) {
                                submitSuccess();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        Loger.d(TAG, e.getMessage());
                    }
                }
                // Reached on a failed status, a null or unparsable body, or a non-playable
                // question.
                handleError();
            }

            // Error code 2 means the response parsed but carried no OCR text; code 3 covers
            // everything else. Each uses the server's content when it is present, otherwise a
            // local string. With no view context and no global context, nothing is reported.
            private void handleError(){
                Context mContext = mView != null ? mView.getContext() : ContextManager.getContext();
                if (mContext != null) {
                    if (cameraQuestionInfo != null && TextUtils.isEmpty(cameraQuestionInfo.getOcrText())) {
                        submitError(2,TextUtils.isEmpty(cameraQuestionInfo.getContent()) ? mContext.getString(R.string.qa_notice_photo_error) : cameraQuestionInfo.getContent());
                    } else {
                        submitError(3, (cameraQuestionInfo != null && !TextUtils.isEmpty(cameraQuestionInfo.getContent()) ? cameraQuestionInfo.getContent() : mContext.getString(R.string.qa_notice_ocr_empty_or_not_math)));
                    }
                }
            }

            @Override
            public void onPmError(ResponseEntity responseEntity) {
                super.onPmError(responseEntity);
                handleError();
            }

            @Override
            public void onPmFailure(Throwable error, String msg) {
                super.onPmFailure(error, msg);
                handleError();
            }
        });

    }

    /**
     * The tracking payload joins both values, so code 3 with message "x" is logged as "errorcode3
     * contentx".
     */
    private void submitError(int errorCode,String errorMessage){
        if (mView != null) {
            mView.hideLoadingView();
            mView.showImgError(errorCode,errorMessage);
            mView.resetTakePhoto();
        }

        if (mView != null && mView.getContext() != null) {
            TrackDataManager.getInstance(mView.getContext())
                    .log("question_explain_error",
                            "errorcode"+errorCode + " " + "content"+errorMessage);
        }
    }

    /**
     * The web jump happens only when SdkConfigManager holds web data. The release flag, the close
     * broadcast, the reset and the exit run whenever a view is attached.
     */
    private void submitSuccess(){

        Loger.d(TAG, "OCR Data : ");

        if (mView == null){
            return;
        }

        mView.hideLoadingView();
        if (!TextUtils.isEmpty(SdkConfigManager.getInstance().getWebData())) {
            // An optional "path" in the web data is trimmed and appended, so base B with path " p
            // " gives "B/p". Malformed JSON leaves the bare base URL.
            String baseUrl = MTMathAnswer.getBaseDomainUrl(mView.getContext());
            try {
                JSONObject dataObj = new JSONObject(SdkConfigManager.getInstance().getWebData());
                String path = dataObj.optString("path");
                if (!TextUtils.isEmpty(path)) {
                    baseUrl = baseUrl + "/" + path.trim();
                }
            } catch (JSONException e) {
                Loger.d(TAG, "submitSuccess JSONException:" + e.getMessage());
            }
            // Picks the query separator: "B/p" becomes "B/p?oid=X", while "B/p?x=1" becomes
            // "B/p?x=1&oid=X".
            if (baseUrl.contains("?")) {
                baseUrl += "&oid=" + oid;
            } else {
                baseUrl += "?oid=" + oid;
            }
            Loger.d(TAG, "jump to url:" + baseUrl);

            // Clears the web data so it drives only one jump.
            SdkConfigManager.getInstance().setWebData(null);

            QAJumpUtils.Companion.startBrowser(mView.getContext(),baseUrl,null,false,null);
        }

        // The release flag is set before the close broadcast is sent.
        QaPageManager.setRequestReleaseCameraPageEnable(true);
        Intent intent = new Intent("intent_close_qa_camera");
        mView.getContext().sendBroadcast(intent);

        mView.resetTakePhoto();
        mView.exitPage();
    }

    /**
     * Compresses to WebP at quality 60, using WEBP_LOSSY from API 30 onward and plain WEBP below
     * that. The buffer starts at the bitmap's raw byte count.
     */
    public static byte[] getBytesByBitmaps(Bitmap bitmap) {
        int bytes = bitmap.getByteCount();

        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ){
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 60, baos);
        }else {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 60, baos);
        }

        return baos.toByteArray();
    }

    /**
     * Static, so it is shared by all presenters and threads. Empty means no offset; otherwise it
     * holds server time minus local time in milliseconds, as decimal text.
     */
    private static final StringBuffer timetampStringBuffer = new StringBuffer();
    /**
     * Encodes the bitmap on a worker pool thread and sends it for detection. The listener gets the
     * box, offset by rect and adjusted for rotation, or a failure.
     */
    public static void requestOcrRect(Context mContext, Bitmap bp, Rect rect, TopicBoardDetectListener listener) {
        AiHttpManager manager = new AiHttpManager(mContext);
        ThreadPoolExecutorUtil.getWeightThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = null;
                try {
                    // Encodes from an RGB_565 copy, so the caller's bitmap is never recycled. The
                    // finally block frees the copy once the request has been handed off.
                    bitmap = bp.copy(Bitmap.Config.RGB_565, false);
                    byte[] imageData = getBytesByBitmaps(bitmap);
                    String base64;
                    // Uses java.util.Base64 on API 26 and above, and android.util.Base64 with
                    // DEFAULT flags below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
                        base64 = Base64.getEncoder().encodeToString(imageData);
                    }else {
                        base64 = android.util.Base64.encodeToString(imageData, android.util.Base64.DEFAULT);
                    }
                    manager.requestOcrBoard(base64, new HttpCallBack() {
                        @Override
                        public void onPmSuccess(ResponseEntity responseEntity) {
                            if (responseEntity != null && responseEntity.isStatus()) {
                                try {
                                    OcrBoxBean topicBoardDetectBean = GsonUtils.fromJson(responseEntity.jsonObject.toString(),OcrBoxBean.class);
                                    // Reads point 0 and point 2 of the first item's position as
                                    // opposite corners. A missing item or point throws, and the
                                    // catch reports it as a parse error.
                                    List ocrRectInfos = topicBoardDetectBean.single.get(0).itemPosition;

                                    RectF rectF = new RectF(((int[]) ocrRectInfos.get(0))[0], ((int[]) ocrRectInfos.get(0))[1], ((int[]) ocrRectInfos.get(2))[0], ((int[]) ocrRectInfos.get(2))[1]);
                                    // Shifts a non-empty box from crop coordinates into full-image
                                    // coordinates. For example, (10,20,110,70) with rect left 5
                                    // and top 40 becomes (15,60,115,110).
                                    if (rectF.width() != 0 && rectF.height() != 0 && rect != null) {
                                        rectF.top += rect.top;
                                        rectF.bottom += rect.top;
                                        rectF.left += rect.left;
                                        rectF.right += rect.left;
                                    }

                                    // map the box into the rotated image's coordinates
                                    if (topicBoardDetectBean.rotate != null && topicBoardDetectBean.rotate == 270) {
                                        // For 270, the axes are swapped and the box is then
                                        // mirrored across the width. With width 100, (left 10, top
                                        // 20, right 30, bottom 60) becomes (20,10,60,30) and then
                                        // (40,10,80,30).
                                        float top = rectF.top;
                                        rectF.top = rectF.left;
                                        rectF.left = top;

                                        float bottom = rectF.bottom;
                                        rectF.bottom = rectF.right;
                                        rectF.right = bottom;

                                        float right = rectF.right;
                                        rectF.right = topicBoardDetectBean.width - rectF.left;
                                        rectF.left = topicBoardDetectBean.width - right;
                                    } else if (topicBoardDetectBean.rotate != null && topicBoardDetectBean.rotate == 90) {
                                        // For 90, the axes are swapped, the box is rotated 180
                                        // degrees about the centre, and then it is mirrored across
                                        // the width, which nets out to a vertical flip. With width
                                        // 100 and height 200, the swapped box (20,10,60,30)
                                        // becomes (40,170,80,190) and then (20,170,60,190).
                                        float top = rectF.top;
                                        rectF.top = rectF.left;
                                        rectF.left = top;

                                        float bottom = rectF.bottom;
                                        rectF.bottom = rectF.right;
                                        rectF.right = bottom;

                                        Matrix matrix = new Matrix();
                                        matrix.setRotate(180, topicBoardDetectBean.width / 2f, topicBoardDetectBean.height / 2f);
                                        RectF resultRect = new RectF();
                                        matrix.mapRect(resultRect, rectF);

                                        rectF = resultRect;

                                        float right = rectF.right;
                                        rectF.right = topicBoardDetectBean.width - rectF.left;
                                        rectF.left = topicBoardDetectBean.width - right;
                                    }
                                    // A null rotation is reported as 0. Any rotation other than 90
                                    // or 270 leaves the box unrotated.
                                    listener.onSuccess(rectF, topicBoardDetectBean.rotate == null ? 0 : topicBoardDetectBean.rotate);
                                    // remember the server clock offset when it drifts more than five minutes
                                    long currentTimestamp = DateUtils.getCurrentTimeEasternEightTimeZone();
                                    // For example, a server time of 1,000,000 against a local time
                                    // of 600,000 differs by 400,000 ms, which is over the 300,000
                                    // ms limit, so "400000" is stored. Smaller drifts and a zero
                                    // timestamp clear the buffer.
                                    long magicNumber = TimeUnit.MINUTES.toMillis(5);
                                    if (responseEntity.timestamp > 0 && Math.abs(responseEntity.timestamp - currentTimestamp) > magicNumber) {
                                        timetampStringBuffer.setLength(0);
                                        timetampStringBuffer.append(responseEntity.timestamp - currentTimestamp);
                                    } else {
                                        timetampStringBuffer.setLength(0);
                                    }
                                } catch (Exception e) {
                                    // Reports any exception in this block with the response's own
                                    // code.
                                    listener.onFail("解析错误", responseEntity.code);
                                }
                            }
                        }

                        @Override
                        public void onPmError(ResponseEntity responseEntity) {
                            super.onPmError(responseEntity);
                            // Passes on the server's message and code.
                            listener.onFail(responseEntity.message,responseEntity.code);
                        }

                        @Override
                        public void onPmFailure(Throwable error, String msg) {
                            super.onPmFailure(error, msg);
                            // A transport failure has no response, so it reports code 0.
                            listener.onFail(msg,0);
                        }
                    });
                } catch (Exception e) {
                    Loger.d(TAG,e.getMessage());
                    // Failures while copying, encoding or sending are posted to the main handler
                    // before the listener is called.
                    AppMainHandler.post(() -> listener.onFail(e.getMessage(), 0));
                } finally {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
        });
    }

    /**
     * After this runs, pending callbacks skip every screen update, and submitSuccess returns
     * early.
     */
    public void onDestroy() {
        mView = null;
    }

    public void setTakePicOrientationParam(int takePicOrientationParam) {
        this.mTakePicOrientationParam = takePicOrientationParam;
    }

}
