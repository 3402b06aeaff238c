/*
 * View model for a photo-wall classroom interaction. It loads the question for mQuesId from the
 * interaction template, compresses a captured bitmap on the IO task service, and uploads the image
 * either as a file to the server or to OSS followed by registering the returned URL. It then sends
 * the answer over the Pomelo connection, and separately polls for recommended student answers.
 * Results reach the view only through the fields of photoWallModel. The main-thread handler, the
 * mSysNum counter and the two recommend flags are shared between the upload, timeout and polling
 * paths. Callers run start first, then setImageAndTutorData and postPhoto.
 */
package com.garrora.xol.newclass.interact.photowall.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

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
import com.garrora.xol.newclass.interact.photowall.model.PhotoWallLogic;
import com.garrora.xol.newclass.interact.photowall.model.PhotoWallModel;
import com.garrora.xol.newclass.interact.photowall.model.RecommendAnswerModel;
import com.garrora.xol.newclass.interact.photowall.model.logic.PhotoWallTrackLogic;
import com.garrora.xol.newclass.interact.photowall.model.logic.ScreenRecommendLogic;
import com.garrora.xol.newclass.interact.photowall.model.logic.SendMessageLogic;
import com.garrora.xol.newclass.interact.photowall.model.logic.UpLoadImageLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoWallVM extends BaseInteractFragmentVM {

    private static final String TAG = "PhotoWallVM";
    /**
     * Delay in milliseconds (5 s) before recommended answers are requested again after an empty
     * list or an error.
     */
    private static final int RECOMMEND_DELAY = 5 * 1000;
    /**
     * Milliseconds (10 s) after postPhoto before sendMessageErr is raised, unless an upload
     * failure or the second submitAnswer call cancels the timer first.
     */
    private static final int SEND_TIME_OUT = 10 * 1000;
    /**
     * Number of recommended answers asked for per request; also the starting capacity of the id
     * list built from a reply.
     */
    private static final int PAGE_SIZE = 20;

    private PhotoWallLogic photoWallLogic;
    private BaseQuestionBundle mShowQuestionBundle;

    private PhotoWallModel photoWallModel = new PhotoWallModel();
    private String mQuesId;
    private Result mResultBundle;
    /**
     * Counts calls to submitAnswer; the answer is sent only when it reaches 2, and every failure
     * or timeout puts it back to 0.
     */
    private int mSysNum = 0;
    /**
     * Never null once setImageAndTutorData has run, because a null token is stored as "".
     */
    private String mImageToken = "";
    private String mActTempId;
    private ImageModel mImageModel;

    /**
     * Bound to the main looper, so the timeout and recommend retries run on the main thread and
     * can call setValue directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RecommendTask mRecommendTask;
    private TimeOutTask mTimeOutTask;
    /**
     * True from the moment a recommend request is issued until a non-empty reply arrives,
     * including while a retry is waiting on the handler.
     */
    private boolean isRequestRecommends = false;
    /**
     * Set by destroy so that late network replies and retries do nothing.
     */
    private boolean isCloseInteract = false;

    private String mActionId = "";
    private String interactionType = "";
    private AsyncPhotoTask mCompressPhotoTask;


    public PhotoWallVM(Application application) {
        super(application);
    }

    public PhotoWallModel getPhotoWallModel() {
        return photoWallModel;
    }

    public void compressPhoto(Bitmap bitmap){
        // Each call replaces the stored task, so destroy can cancel only the latest compression.
        mCompressPhotoTask = new AsyncPhotoTask(new AsyncPhotoTask.CompressCallback() {
            @Override
            public void onCompressSuccess(File file) {
                photoWallModel.compressPhoto.setValue(file);
            }

            @Override
            public void onComperssError() {
                photoWallModel.compressErr.setValue(true);
            }
        });
        // The bitmap is passed as the task argument and compressed on the IO thread; the result
        // comes back through the callback above.
        AppTaskServiceMan.getInstance().getIOTaskService().execute(mCompressPhotoTask,bitmap);

        InteractUtility.alLog(TAG, "compressPhoto", null);

    }

    /**
     * Resets only the recommend flags and the action id, and removes any pending recommend retry.
     * The upload counter, question and image stay as they are.
     */
    public void recoverBScreen(String acitonId) {
        this.mActionId = acitonId;
        isCloseInteract = false;
        isRequestRecommends = false;
        if (mRecommendTask != null) {
            mHandler.removeCallbacks(mRecommendTask);
        }
    }

    public void start(String actionId,String actTempId, String queId, String interactionType, String questionType) {
        this.mActionId = actionId;
        this.mActTempId = actTempId;
        this.interactionType = interactionType;
        this.mQuesId = queId;
        // Clears a half-counted submission so that an upload from an earlier question cannot
        // combine with a call for this one.
        this.mSysNum = 0;
        isCloseInteract = false;
        isRequestRecommends = false;
        // Drops any recommend retry still queued for the previous action.
        if (mRecommendTask != null) {
            mHandler.removeCallbacks(mRecommendTask);
        }
        getQuestion(questionType);
    }

    public void setImageAndTutorData(String imageToken, Result resultBundle){
        // Null becomes "" so the token sent with the answer is never null.
        this.mImageToken = imageToken == null ? "" : imageToken;
        this.mResultBundle = resultBundle;
    }

    private void getQuestion(String questionType) {
        getInteractModel();
        // Raises questionErr when the template has no task map or no entry for mQuesId, and stops
        // before a bundle is built.
        if (getTemplateMapInfo().tasks == null) {
            dealExceptionState();
            return;
        }

        InteractionTemplateInfo.QueBodyModel queBodyModel = getTemplateMapInfo().tasks.get(mQuesId);
        if (queBodyModel == null) {
            dealExceptionState();
            return;
        }
        dealPhotoWallQuestionBody(queBodyModel, questionType);
    }

    private void dealPhotoWallQuestionBody(InteractionTemplateInfo.QueBodyModel queBodyModel, String questionType) {
        // Logging is guarded so an exception while building the log text cannot stop the question
        // from being shown.
        try {
            InteractUtility.alLog(TAG, "getQuestion", "questionType:" + queBodyModel.queType + "->questionId" + queBodyModel.queId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // questionType must not be null here, because equals is called on it; a template type that
        // does not match it is treated as an error.
        if (questionType.equals(queBodyModel.queType)) {
            mShowQuestionBundle = new BaseQuestionBundle();
            mShowQuestionBundle.queId = queBodyModel.queId;
            mShowQuestionBundle.queType = queBodyModel.queType;
            photoWallModel.questionSuccess.setValue(true);
        } else {
            dealExceptionState();
        }
    }

    private void dealExceptionState() {
        photoWallModel.questionErr.setValue(true);
    }


    public void postPhoto(File file, String
            interactionModelId) {
        // The timer starts before either upload path, so it covers the upload and the wait for the
        // second submitAnswer call.
        startTimeOutTask();
        String imageUploadType;
        // Any exception while reading the nested server config, such as a missing level, falls
        // back to the "file" upload type.
        try {
            imageUploadType = AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.imageUploadType;
        } catch (Exception e) {
            e.printStackTrace();
            imageUploadType = "file";
        }
        // "file" uploads the file itself to the server; any other value uploads to OSS first and
        // then registers the URL.
        if ("file".equals(imageUploadType)) {
            LogUtil.d(TAG, "服务器文件上传");
            uploadImageV1(file, interactionModelId);
        } else {
            LogUtil.d(TAG, "Oss图片链接上传");
            ossUploadImage(file, interactionModelId);
        }

    }

    private void ossUploadImage(File file, String interactionModelId) {
        long begin = System.currentTimeMillis();
        AliyunUploadManager.getInstance().uploadFile(file.getAbsolutePath(), AliyunUploadManager.FileType.PICTURE, new AliyunUploadManager.PostResultListener() {
            @Override
            public void onSuccess(String url) {
                uploadImageV2(url, interactionModelId);

            }

            @Override
            public void onFailure() {
                // An OSS failure resets the counter and cancels the timer, so the view gets
                // postPhotoErr rather than a later sendMessageErr.
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue("oss图片上传失败");
                removeTimeOutTask();
            }

            @Override
            public void path(String path) {

            }
        });


    }

    private void uploadImageV2(String url, String interactionModelId) {
        // Only the OSS URL is sent here; the two null arguments take the place of the file data
        // that the direct upload sends.
        UpLoadImageLogic.uploadImageV3(mActionId, interactionModelId, null, null, url, new UpLoadImageLogic.UpLoadNetCallBack() {
            @Override
            public void onSuccess(ImageModel imageModel) {
                mImageModel = imageModel;
                photoWallModel.postPhotoSuccess.setValue(true);
                PhotoWallTrackLogic.photoWallUploadImage(mActionId, "1");
                // A successful upload counts as one of the two calls submitAnswer needs; the timer
                // keeps running until the second call.
                submitAnswer();
            }

            @Override
            public void onErr(String errMsg) {
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue(errMsg);
                PhotoWallTrackLogic.photoWallUploadImage(mActionId, "2");
                removeTimeOutTask();
            }
        });
    }

    private void uploadImageV1(File file, String interactionModelId) {
        // Sends the file itself; success and failure are handled the same way as on the OSS path.
        UpLoadImageLogic.uploadImage(mActionId, interactionModelId, file, new UpLoadImageLogic.UpLoadNetCallBack() {

            @Override
            public void onSuccess(ImageModel imageModel) {
                mImageModel = imageModel;
                photoWallModel.postPhotoSuccess.setValue(true);
                PhotoWallTrackLogic.photoWallUploadImage(mActionId, "1");
                submitAnswer();
            }

            @Override
            public void onErr(String errMsg) {
                mSysNum = 0;
                photoWallModel.postPhotoErr.setValue(errMsg);
                PhotoWallTrackLogic.photoWallUploadImage(mActionId, "2");
                removeTimeOutTask();
            }
        });
    }

    class TimeOutTask implements Runnable {
        @Override
        public void run() {
            // Reached only if the timer was not removed within SEND_TIME_OUT; the counter is reset
            // so the next attempt starts counting from zero.
            photoWallModel.sendMessageErr.setValue(true);
            mSysNum = 0;
        }
    }

    private void startTimeOutTask() {
        if (mTimeOutTask == null) {
            mTimeOutTask = new TimeOutTask();
        }

        // Removing before posting restarts the 10 s window on a repeated postPhoto instead of
        // queuing two timeouts.
        mHandler.removeCallbacks(mTimeOutTask);
        mHandler.postDelayed(mTimeOutTask, SEND_TIME_OUT);

    }

    private void removeTimeOutTask() {
        if (mTimeOutTask != null) {
            mHandler.removeCallbacks(mTimeOutTask);
        }
    }

    public String getImageUrl() {
        // Returns "" until an upload has succeeded and stored an image model.
        if (mImageModel != null) {
            return mImageModel.url;
        }
        return "";
    }

    class RecommendTask implements Runnable {

        @Override
        public void run() {
            // The flag is cleared first, or the guard in getRecommendAnswers would reject this
            // retry.
            isRequestRecommends = false;
            getRecommendAnswers();
        }
    }

    public void getRecommendAnswers() {

        InteractUtility.alLog(TAG, "getRecommendAnswers", "closeInteract:" + isCloseInteract + "->isRequestRecommends:" + isRequestRecommends);
        if (isCloseInteract) {
            return;
        }

        // Created lazily on the first call; the same instance is reposted for every retry and
        // removed by start, recoverBScreen and destroy.
        if (mRecommendTask == null) {
            mRecommendTask = new RecommendTask();
        }

        // Only one request or queued retry runs at a time; outside calls are ignored until the
        // reply clears the flag or RecommendTask runs.
        if (isRequestRecommends) {
            return;
        }
        isRequestRecommends = true;

        ScreenRecommendLogic.getScreenRecommendAnswers(mActionId, PAGE_SIZE, new ScreenRecommendLogic.RecommendNetCallback() {
            @Override
            public void onSuccess(RecommendAnswerModel recommendAnswerModel) {

                // Replies that arrive after destroy, or after start or recoverBScreen cleared the
                // flag, are dropped so they cannot overwrite the new state.
                if (isCloseInteract) {
                    return;
                }
                if (!isRequestRecommends) {
                    return;
                }

                // A null or empty list keeps the flag set and polls again 5 s later; polling
                // continues until some answers exist or the interaction closes.
                if (recommendAnswerModel.stuInfoList == null || recommendAnswerModel.stuInfoList.size() == 0) {
                    mHandler.postDelayed(mRecommendTask, RECOMMEND_DELAY);
                    return;
                }

                // Clears the flag so the next outside call can start a fresh request.
                isRequestRecommends = false;

                List<String> stuIdList = new ArrayList<>(PAGE_SIZE);
                for (RecommendAnswerModel.RecommendAnswer recommendAnswer : recommendAnswerModel.stuInfoList) {
                    stuIdList.add(recommendAnswer.stuId);
                }
                photoWallModel.recommendAnswer.setValue(stuIdList);
            }

            @Override
            public void onErr(String errMsg) {
                if (isCloseInteract) {
                    return;
                }

                if (!isRequestRecommends) {
                    return;
                }
                // Errors retry after the same 5 s delay, with the flag still set.
                mHandler.postDelayed(mRecommendTask, RECOMMEND_DELAY);
            }
        });
    }

    public void submitAnswer() {
        // For example, upload success gives 1 and the method returns; a second call gives 2,
        // resets the counter to 0 and sends. If a failure resets the counter in between, two more
        // calls are needed.
        mSysNum++;
        if (mSysNum != 2) {
            return;
        }
        mSysNum = 0;

        // The upload timer is cancelled here; from this point failures are reported only through
        // the send callback.
        removeTimeOutTask();

        SendMessageLogic.sendPhotoMessage(mResultBundle, mActionId, mImageToken, mImageModel, mShowQuestionBundle, interactionType, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
                JSONObject jsonObject = msg.getBodyJson();
                try {
                    // Only code 200 passes the image URL to photoCompatible; any other code, or a
                    // body without an integer code, raises sendMessageErr.
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode == 200) {
                        photoWallModel.photoCompatible.setValue(mImageModel.url);
                    } else {
                        photoWallModel.sendMessageErr.setValue(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    photoWallModel.sendMessageErr.setValue(true);
                }
            }

            @Override
            public void connectError(EPomeloConnectError error) {
                // Unlike the other branches, this one uses postValue, so the value is delivered on
                // the main thread whichever thread calls it.
                photoWallModel.sendMessageErr.postValue(true);
            }
        });

        InteractUtility.alLog(TAG, "submitAnswer", "actionid" + mActionId + "->imagetoken:" + mImageToken);
    }

    public void like(String stuId) {
        // Sends a "like" comment for the given student under the current action id.
        SendMessageLogic.sendCommentMessage(stuId, "like", mActionId);
        InteractUtility.alLog(TAG, "like", "stuId:" + stuId);
    }

    public void unLike(String stuId) {
        // Sends a "dislike" comment for the given student under the current action id.
        SendMessageLogic.sendCommentMessage(stuId, "dislike", mActionId);
        InteractUtility.alLog(TAG, "unLike", "stuId:" + stuId);
    }

    public void destroy() {
        // The flag is set before the retry is removed, so a network reply already on its way is
        // also ignored.
        isCloseInteract = true;
        removeTimeOutTask();
        if (mRecommendTask != null) {
            mHandler.removeCallbacks(mRecommendTask);
        }
        if (mCompressPhotoTask != null && !mCompressPhotoTask.isCancelled()) {
            LogUtil.d("取消任务：");
            // cancel(false) asks the compression task to stop without interrupting a thread that
            // is already running it.
            mCompressPhotoTask.cancel(false);
        }
    }

    public void reportScan(String stuId) {
        // Reports that the given student's photo was viewed, tagged with the current action id.
        SendMessageLogic.sendScanMessage(stuId, mActionId);
        InteractUtility.alLog(TAG, "reportScan", "stuId:" + stuId);
    }

}
