/*
 * Drives a group-photo interaction and reports each outcome through LiveData-style fields on a
 * shared PhotoWallModel. start checks the configured question, compressPhoto shrinks the bitmap on
 * an IO executor, and postPhoto uploads the file either straight to the server or to OSS followed
 * by a URL registration. Each successful upload calls submitAnswer, which sends the photo message
 * only on the second call counted in mSysNum. A 10-second timeout on the main looper guards the
 * steps from upload to send and is cleared on errors, on reset, on destroy and when the message is
 * sent.
 */
package com.garrora.xol.newclass.interact.groupphoto.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.photowall.model.AsyncPhotoTask;
import com.garrora.xol.newclass.interact.photowall.model.ImageModel;
import com.garrora.xol.newclass.interact.photowall.model.PhotoWallModel;
import com.garrora.xol.newclass.interact.photowall.model.logic.SendMessageLogic;
import com.garrora.xol.newclass.interact.photowall.model.logic.UpLoadImageLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

//模块的作用：1，网络请求部分逻辑。2，与Activity交流数据数据逻辑。
public class GroupPhotoVM extends BaseInteractFragmentVM {
    /**
     * Runs on the main looper once SEND_TIME_OUT passes without being removed. It reports a send
     * error and zeroes the counter so that a late submitAnswer call starts counting from scratch.
     */
    class TimeOutTask implements Runnable {
        @Override
        public void run() {
            photoWallModel.sendMessageErr.setValue(true);
            mSysNum = 0;
        }
    }

    private static final String TAG="GroupPhotoVM";
    private static final int SEND_TIME_OUT = 10 * 1000;
    private final PhotoWallModel photoWallModel = new PhotoWallModel();
    public PhotoWallModel getPhotoWallModel(){
        return photoWallModel;
    }
    private AsyncPhotoTask mCompressPhotoTask;
    /**
     * Counts submitAnswer calls, and the message goes out only when the count reaches exactly 2.
     * Every error path, the timeout and reSet put it back to 0.
     */
    private int mSysNum = 0;
    private TimeOutTask mTimeOutTask;
    private String mActionId = "";//外部传入
    private BaseQuestionBundle mShowQuestionBundle;
    private Result mResultBundle;
    private String mQuesId;
    private String mImageToken = "";//外部传入
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String interactionType="";
    private ImageModel mImageModel;

    public GroupPhotoVM(Application application) {
        super(application);
    }

    public void recoverBScreen(@Nullable String actionId) {
        this.mActionId = actionId;
    }

    //    拍照部分
    public void compressPhoto(Bitmap bitmap) {
      // Kept in a field so destroy can cancel it; the results arrive through compressPhoto or
      // compressErr on the model.
      mCompressPhotoTask=new AsyncPhotoTask(new AsyncPhotoTask.CompressCallback() {
          @Override
          public void onCompressSuccess(File file) {
              photoWallModel.compressPhoto.setValue(file);
          }

          @Override
          public void onComperssError() {
              photoWallModel.compressErr.setValue(true);
          }
      });
      AppTaskServiceMan.getInstance().getIOTaskService().execute(mCompressPhotoTask,bitmap);
        InteractUtility.alLog(TAG, "compressPhoto", null);
    }
    public void start(String actionId, @Nullable String quesId, @Nullable String interactionType) {
        this.mActionId = actionId;
        this.interactionType = interactionType;
        this.mQuesId = quesId;
        mSysNum = 0;
        // The counter is cleared before a new question is loaded, so calls counted for an earlier
        // attempt don't carry over.
        getQuestion(interactionType);
    }

    private void getQuestion(String interactionType) {
        // Both failures below only log, so questionSuccess is never set and any earlier
        // mShowQuestionBundle is left as it was.
        if (getTemplateMapInfo().tasks==null) {
            dealExceptionState("tasks is null");
            return;
        }
        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (queBodyModel == null) {
            dealExceptionState("queBodyModel is null");
            return;
        }

        dealPhotoWallQuestionBody(queBodyModel, interactionType);
    }

    private void dealPhotoWallQuestionBody(InteractionTemplateInfo.QueBodyModel bean, String interactionType) {
        try {
            InteractUtility.alLog(TAG, "getQuestion","questionType:" + bean.queType + "->questionId" + bean.queId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The question is accepted only when its type matches the requested interaction type.
        // A null interactionType matches no question type.
        if (interactionType != null && interactionType.equals(bean.queType)) {
            mShowQuestionBundle = new BaseQuestionBundle();
            mShowQuestionBundle.queId = bean.queId;
            mShowQuestionBundle.queType = bean.queType;
            photoWallModel.questionSuccess.setValue(true);

        } else {
            // A mismatch is only logged, so observers see no success signal.
            dealExceptionState("题目类型不对：" + bean.queType);
        }
    }

    private void dealExceptionState(String msg) {
        InteractUtility.alLog(TAG, "dealExceptionState",msg);
    }

    public void setImageAndTutorData(@Nullable String imageToken,@Nullable Result resultBundle) {
        // A null token is stored as an empty string, so the message sent later never carries null
        // here.
        mImageToken = imageToken == null ? "" : imageToken;
        mResultBundle = resultBundle;
    }

    //post图片，为了防止上传时卡住，在相应地方加上超时事件
    public void postPhoto(File file, String interactionModel) {
        // The timeout is armed before either upload path begins and covers the upload plus the
        // later message send.
        startTimeOutTask();

        String imageUploadType = "file";
        // If the config chain throws, the default "file" stays in place. If it returns null, the
        // equals check fails and the OSS path is taken.
        try {
            imageUploadType = AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.imageUploadType;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ("file".equals(imageUploadType)) {
            LogUtil.d(TAG, "服务器文件上传");
            uploadImageV1(file, interactionModel);
        } else {
            LogUtil.d(TAG, "Oss图片链接上传");
            ossUploadImage(file, interactionModel);
        }
    }

    private void ossUploadImage(File file, String interactionModel) {
        AliyunUploadManager.getInstance().uploadFile(file.getAbsolutePath(), AliyunUploadManager.FileType.PICTURE, new AliyunUploadManager.PostResultListener() {
            @Override
            public void path(String path) {
            }
            @Override
            public void onSuccess(String imageUrl) {
                // The OSS URL still has to be registered with the server, and the timeout keeps
                // running across both steps.
                uploadImageV3(imageUrl, interactionModel);
            }

            @Override
            public void onFailure() {
                // Like the server-side error paths, this branch resets mSysNum and removes the
                // timeout.
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue("oss图片上传失败");
                removeTimeOutTask();
            }

        });
    }

    private void uploadImageV3(String imageUrl, String interactionModel) {
        UpLoadImageLogic.uploadImageV3(mActionId, interactionModel, null, null, imageUrl, new UpLoadImageLogic.UpLoadNetCallBack() {
            @Override
            public void onSuccess(ImageModel data) {
                // The timeout is not removed on success; submitAnswer clears it only when its
                // count reaches 2.
                mImageModel = data;
                photoWallModel.postPhotoSuccess.setValue(true);
                submitAnswer();
            }

            @Override
            public void onErr(String err) {
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue(err);
                removeTimeOutTask();
            }
        });
    }

    private void uploadImageV1(File file, String interactionModel) {
        UpLoadImageLogic.uploadImage(mActionId, interactionModel, file, new UpLoadImageLogic.UpLoadNetCallBack() {
            @Override
            public void onSuccess(ImageModel data) {
                mImageModel = data;
                photoWallModel.postPhotoSuccess.setValue(true);
                submitAnswer();
            }

            @Override
            public void onErr(String err) {
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue(err);
                removeTimeOutTask();
            }
        });
    }

    private void startTimeOutTask() {
        if (mTimeOutTask == null) {
            mTimeOutTask = new TimeOutTask();
        }
        // The single runnable is removed before it is posted, so calling postPhoto again restarts
        // the 10-second window instead of queueing a second timeout.
        mHandler.removeCallbacks(mTimeOutTask);
        mHandler.postDelayed(mTimeOutTask, SEND_TIME_OUT);
    }

    private void removeTimeOutTask() {
        if (mTimeOutTask != null) {
            mHandler.removeCallbacks(mTimeOutTask);
        }
    }

    public String getImageUrl() {
        // Returns an empty string until an upload has succeeded.
        return mImageModel != null ? mImageModel.url : "";
    }

    public void reSet() {
        removeTimeOutTask();
        mSysNum = 0;
    }

    public void submitAnswer() {
        mSysNum++;
        // Example: the first call after a successful upload makes the count 1 and returns, leaving
        // the timeout armed. A second call makes it 2, resets it to 0, clears the timeout and
        // sends the message.
        if (mSysNum != 2) {
            return;
        }

        mSysNum = 0;
        removeTimeOutTask();
        SendMessageLogic.sendPhotoMessage(null,
                mActionId,
                mImageToken,
                mImageModel,
                mShowQuestionBundle,
                interactionType,
                new PomeloConnectManager.IPostMessageCallback() {
                    @Override
                    public void haveResponseMessage(PomeloMessage.Message message) {
                        JSONObject json = message.getBodyJson();
                        try {
                            // Only a body code of 200 counts as accepted, and it publishes the
                            // uploaded URL. Any other code, or a body without an integer code, is
                            // reported as a send error.
                            if (json.getInt("code") == 200) {
                                photoWallModel.photoCompatible.setValue(mImageModel.url);
                            } else {
                                photoWallModel.sendMessageErr.setValue(true);
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                            photoWallModel.sendMessageErr.setValue(true);
                        }
                    }
                    @Override
                    public void connectError(EPomeloConnectError info) {
                        photoWallModel.sendMessageErr.postValue(true);
                    }
                });

        InteractUtility.alLog(TAG, "submitAnswer","actionid" + mActionId + "->imagetoken:" + mImageToken);
    }

    //移除和释放可能占用空间的东西
    public void destroy() {
        removeTimeOutTask();
        // Cancels the compression only if it is not already cancelled, passing false to cancel.
        // Removing the timeout first keeps it from firing after teardown.
        if (mCompressPhotoTask != null && !mCompressPhotoTask.isCancelled()) {
            mCompressPhotoTask.cancel(false);
        }
    }


}
