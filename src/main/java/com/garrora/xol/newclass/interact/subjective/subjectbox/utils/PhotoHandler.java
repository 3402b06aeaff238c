/*
 * Handles the photo side of a subjective answer. It compresses a bitmap on an IO thread and
 * uploads the file, either straight to the backend or to Aliyun OSS followed by a misc
 * registration of the URL. It also restores the live preview and camera afterwards and relays
 * image-check results. The upload mode comes from the server config's imageUploadType and defaults
 * to "file". Each successful upload stores its ImageModel in mImageModel. The judge callback
 * registered in the constructor reads that field, so a check result is paired with the most recent
 * successful upload.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.utils;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.photowall.model.AsyncPhotoTask;
import com.garrora.xol.newclass.interact.photowall.model.ImageModel;
import com.garrora.xol.newclass.interact.photowall.model.logic.UpLoadImageLogic;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.io.File;

public class PhotoHandler {

    private static final String TAG = "PhotoHandler";
    /**
     * Only the latest compression task is referenced; release acts on that one alone.
     */
    private AsyncPhotoTask mCompressPhotoTask;
    /**
     * Written by both upload paths on success and read by the judge callbacks to name the checked
     * image.
     */
    private ImageModel mImageModel;


    /**
     * Non-static inner class, so each instance keeps a reference to its PhotoHandler.
     */
    public class JudgeResult {
        public ImageModel imageModel;
        public String imageToken;

        public JudgeResult(ImageModel imageModel, String imageToken) {
            this.imageModel = imageModel;
            this.imageToken = imageToken;
        }
    }

    public interface IOnJudgeResult {
        void onJudgeSuccess(JudgeResult judgeResult);

        void onJudgeFail(String errorMsg);
    }

    public interface PostPhotoListener {
        void onPostSuccess(ImageModel imageModel);

        void onPostError();
    }

    /**
     * Looks up the subject box service by its route path and registers a single answer-result
     * callback on it. If iOnJudgeResult is null, results are only logged.
     */
    public PhotoHandler(final IOnJudgeResult iOnJudgeResult) {
        //注册判图结果回调
        ISubjectboxService iSubjectboxService = (ISubjectboxService) ARouter.getInstance()
                .build("/online_new/interaction/answer")
                .navigation();
        iSubjectboxService.setAnswerResultCallback(new ISubjectboxService.IAnswerResult() {
            @Override
            public void onSuccess(boolean push, String imageToken) {
                // The token from the service and the last uploaded ImageModel are combined; the
                // push flag is not forwarded.
                SubjectLog.aliLog(TAG, "图片检黄成功 url = " + mImageModel.url);
                if (iOnJudgeResult != null) {
                    JudgeResult judgeResult = new JudgeResult(mImageModel, imageToken);
                    iOnJudgeResult.onJudgeSuccess(judgeResult);
                }
            }

            @Override
            public void onError(String errorMsg) {
                SubjectLog.aliLog(TAG, "图片检黄失败 url = " + mImageModel.url);
                if (iOnJudgeResult != null) {
                    iOnJudgeResult.onJudgeFail(errorMsg);
                }
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param bitmap
     */
    public void compressPhoto(Bitmap bitmap, AsyncPhotoTask.CompressCallback callback) {
        // Replacing the field drops the reference to any earlier task without cancelling it.
        mCompressPhotoTask = new AsyncPhotoTask(callback);
        // The bitmap is the task's argument on the shared IO executor; the result arrives through
        // callback, not a return value.
        AppTaskServiceMan.getInstance().getIOTaskService().execute(mCompressPhotoTask, bitmap);
    }

    /**
     * 恢复默认预览并还原摄像头状态
     */
    public void recoverGroupPre() {
        // If the live manager or its publisher is missing, the whole restore is skipped, including
        // the LiveDataBus post below.
        if (GroupLiveManager.getInstance().liveManager() == null) return;
        if (GroupLiveManager.getInstance().liveManager().publisher() == null) return;

        IPublishStreamHelper publisher = GroupLiveManager.getInstance().liveManager().publisher();
        // The camera state is read first so the camera can be switched back to it after the
        // subject preview is popped and the resolution reset; steps run in that order.
        boolean isOpenFront = MyStudentDeviceState.getIsOpen(1);
        publisher.doQueuePop(IStreamLiveManager.PlayViewKey.SubjectPreView);
        publisher.setPreviewToDefaultResolution();
        publisher.switchCamera(isOpenFront);

        // Observers of this channel receive false once the preview has been restored.
        LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(false);
    }

    public void release() {
        // Does nothing if compressPhoto was never called.
        if (mCompressPhotoTask != null) {
            mCompressPhotoTask.cancel(true);
            mCompressPhotoTask.release();
        }
    }

    public void switchCamera(boolean front) {
        // Precondition: a live manager with a publisher must exist, as this chain is not guarded
        // the way recoverGroupPre is.
        GroupLiveManager.getInstance().liveManager().publisher().switchCamera(front);
    }


    public void postPhoto(final String interactId, final File file, final String interactionModel, final String queId, final String queType, final PostPhotoListener postPhotoListener) {
        String type = "file";
        // Each level of the config chain is checked, and a null at any level keeps the default
        // "file". Any other value, even an empty string, takes the OSS branch. For example, "oss"
        // leads to ossUploadImage.
        if (AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.imageUploadType != null) {
            type = AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.imageUploadType;
        }
        if ("file".equals(type)) {
            SubjectLog.log("后端服务文件上传");
            // This path sends the file itself and does not use queId or queType.
            uploadImageV1(interactId, file, interactionModel, postPhotoListener);
        } else {
            SubjectLog.log("oss 开始上传");
            ossUploadImage(interactId, file, interactionModel, queId, queType, postPhotoListener);
        }
    }


    public void ossUploadImage(final String interactId, final File file, final String interactionModel, final String queId, final String queType, final PostPhotoListener postPhotoListener) {
        // Two stages: OSS returns a public URL, then misc registers it with the backend. An OSS
        // failure reports onPostError and never reaches misc. The path callback is left empty.
        AliyunUploadManager.getInstance().uploadFile(file.getAbsolutePath(), AliyunUploadManager.FileType.PICTURE, new AliyunUploadManager.PostResultListener() {
            @Override
            public void path(String path) {

            }

            @Override
            public void onSuccess(String ossImageUrl) {
                SubjectLog.aliLog(TAG, "oss 上传成功 图片url=" + ossImageUrl);
                misc(interactId, ossImageUrl, interactionModel, queId, queType, postPhotoListener);
            }

            @Override
            public void onFailure() {
                SubjectLog.aliLog(TAG, "oss 上传失败");
                if (postPhotoListener != null) {
                    postPhotoListener.onPostError();
                }
            }
        });
    }


    /**
     * 上传图片信息到misc服务器上
     *
     * @param interactId
     * @param url
     * @param interactionModel
     * @param queId
     * @param queType
     * @param postPhotoListener
     */
    private void misc(String interactId, String url, String interactionModel, String queId, String queType, final PostPhotoListener postPhotoListener) {
        // Sends the OSS URL instead of the file, along with the question id and type.
        UpLoadImageLogic.uploadImageV3(interactId,
                interactionModel,
                queId,
                queType,
                url,
                new UpLoadImageLogic.UpLoadNetCallBack() {
                    @Override
                    public void onSuccess(ImageModel imageModel) {
                        SubjectLog.aliLog(TAG, "上传后端成功 misc url=" + imageModel.url);
                        // Stored before notifying the listener, so a judge callback triggered by
                        // the listener sees this image.
                        mImageModel = imageModel;
                        if (postPhotoListener != null) {
                            postPhotoListener.onPostSuccess(imageModel);
                        }
                    }

                    @Override
                    public void onErr(String errorMsg) {
                        SubjectLog.aliLog(TAG, "上传后端失败 error=" + errorMsg);
                        if (postPhotoListener != null) {
                            postPhotoListener.onPostError();
                        }
                    }
                });
    }

    /**
     * 上传图片至服务器v1版本
     *
     * @param interactId
     * @param file
     * @param interactionModel
     */
    private void uploadImageV1(final String interactId, final File file, final String interactionModel, final PostPhotoListener postPhotoListener) {
        UpLoadImageLogic.uploadImage(interactId,
                interactionModel,
                file,
                new UpLoadImageLogic.UpLoadNetCallBack() {
                    @Override
                    public void onSuccess(ImageModel imageModel) {
                        SubjectLog.aliLog(TAG, "上传后端成功 uploadImageV1 url=" + imageModel.url);
                        // Same ordering as misc: the model is stored first, then the listener is
                        // told.
                        mImageModel = imageModel;

                        if (postPhotoListener != null) {
                            postPhotoListener.onPostSuccess(imageModel);
                        }
                    }

                    @Override
                    public void onErr(String errorMsg) {
                        SubjectLog.aliLog(TAG, "上传后端失败");
                        if (postPhotoListener != null) {
                            postPhotoListener.onPostError();
                        }
                    }
                });
    }
}
