/*
 * View model for a voice-barrage classroom interaction, reporting every outcome to the UI by
 * posting to its MutableLiveData fields through LiveDataManager's main-thread setter. Recorded
 * audio goes to the server either as a file or as an Aliyun OSS URL. Spoken answers are graded
 * locally when a right answer is known and then committed over Pomelo with an incentive bundle.
 * Like and view events go out as Pomelo commands, the barrage fetch is reduced to student ids, and
 * recognition and moderation details are tracked. Call setActId before tracking, because
 * getTrackData writes actId as func_id.
 */
package com.garrora.xol.newclass.interact.voicebarrage.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.interact.voicebarrage.model.BarrageModel;
import com.garrora.xol.newclass.interact.voicebarrage.model.VoiceBarrageLogic;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceBarrageVm extends BaseInteractFragmentVM {
    private final static String TAG = "VoiceBarrageVm";
    /**
     * 1-正常;2-刷屏;3-广告;4-涉政;5-暴恐;6-辱骂;7-色情;
     * 8-灌水;9-违禁;10-无意义;11-自定义;12-系统
     */
    public static Map<String,String> textCheckResult = new HashMap<>();
    static{
        // Maps a moderation label to the numeric code string sent as voicebullet_sensitive_reason,
        // for example "abuse" to "6". A label missing here yields a null reason.
        textCheckResult.put("normal","1");
        textCheckResult.put("spam","2");
        textCheckResult.put("ad","3");
        textCheckResult.put("politics","4");
        textCheckResult.put("terrorism","5");
        textCheckResult.put("abuse","6");
        textCheckResult.put("porn","7");
        textCheckResult.put("flood","8");
        textCheckResult.put("contraband","9");
        textCheckResult.put("meaningless","10");
        textCheckResult.put("customized","11");
        textCheckResult.put("system","12");
    }

    /**
     * Activity id used only as the func_id tracking field; the network methods take their own
     * actId argument instead.
     */
    private String actId;
    /**
     * Base tracking data passed to TrackManager; getTrackData recreates it if null and refreshes
     * func_id on every call.
     */
    protected HashMap<String, String> trackMap = new HashMap<>();
    /**
     * Replaced on every submitAnswer call and read later by that call's Pomelo callback, so the
     * callback posts whichever bundle is current when the response arrives.
     */
    private IncentiveBundle incentiveBundle;

    /**
     * Posted by submitAnswer when no score screen is needed; the upload paths never post it, they
     * only signal failure.
     */
    private MutableLiveData<String> uploadSuccLD = new MutableLiveData<>();
    private MutableLiveData<String> uploadFailLD = new MutableLiveData<>();
    private MutableLiveData<List<String>> getBarrageSuccLD = new MutableLiveData<>();
    private MutableLiveData<String> getBarrageFailLD = new MutableLiveData<>();
    private MutableLiveData<InteractionTemplateMapInfo> interactStartLD = new MutableLiveData<>();
    private MutableLiveData<IncentiveBundle> submitSuccessLD = new MutableLiveData<>();
    private MutableLiveData<ScoreData> showScoreLD = new MutableLiveData<>();

    public VoiceBarrageVm(Application application) {
        super(application);
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public MutableLiveData<String> getUploadSuccLD() {
        return uploadSuccLD;
    }

    public MutableLiveData<String> getUploadFailLD() {
        return uploadFailLD;
    }

    public MutableLiveData<List<String>> getGetBarrageSuccLD() {
        return getBarrageSuccLD;
    }

    public MutableLiveData<String> getGetBarrageFailLD() {
        return getBarrageFailLD;
    }

    public MutableLiveData<InteractionTemplateMapInfo> getInteractStartLD() {
        return interactStartLD;
    }

    public MutableLiveData<IncentiveBundle> getSubmitSuccessLD() {
        return submitSuccessLD;
    }

    public MutableLiveData<ScoreData> getShowScoreLD() {
        return showScoreLD;
    }

    /**
     * Posts the template info from the base class, so observers can switch into the interaction
     * state.
     */
    public void start() {
        // 推送到和前端，告诉前端可以显示互动状态
        LiveDataManager.getInstance().setLiveDataValueInMainThread(interactStartLD,getTemplateMapInfo());
    }
    
    /**
     * Builds the answer payload with score 0, then possibly raises it to 100. Either the score
     * screen or immediate success is posted before the network commit, so the UI does not wait for
     * the server.
     */
    public void submitAnswer(String actId, String quaId,String queType,String rightAnswer, String answer, String endTime,String suggestion){
        JsonObject submitJsonObject = new JsonObject();
        submitJsonObject.addProperty("timestamp", System.currentTimeMillis());
        submitJsonObject.addProperty("actId", actId);
        JsonArray answerListArray = new JsonArray();
        JsonObject answerListObject = new JsonObject();
        answerListObject.addProperty("queId", quaId);
        answerListObject.addProperty("queType",queType);
        answerListObject.addProperty("answer", answer);
        answerListObject.addProperty("score", 0);
        answerListObject.addProperty("realScore", 0);
        answerListArray.add(answerListObject);
        submitJsonObject.add("answerList", answerListArray);

        if(!TextUtils.isEmpty(rightAnswer)){//有rightAnswer时立即返回判题结果
            boolean isCheck=checkAnswer(rightAnswer,answer);
            InteractUtility.alLog(TAG,"checkAnswer","rightAnswer="+rightAnswer+" answer="+answer+" isRight="+isCheck);
            if(isCheck){
                answerListObject.addProperty("score", 100);
            }
            // A right answer with an empty answer is graded false (score stays 0) but skips the
            // score screen and posts success with the empty answer.
            if(!TextUtils.isEmpty(answer)){
                LiveDataManager.getInstance().setLiveDataValueInMainThread(showScoreLD,new ScoreData(answer,isCheck));
            }else{
                //没有答案，立即通关
                LiveDataManager.getInstance().setLiveDataValueInMainThread(uploadSuccLD,answer);
            }
        }else{
            //没有rightAnswer，立即通关
            LiveDataManager.getInstance().setLiveDataValueInMainThread(uploadSuccLD,answer);
        }

        // Looks up the incentive service by route path and asks it for this finish's reward. The
        // result decides whether the reward counts as points or likes.
        Object obj=ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) obj;
        Result npuResult = incentiveManagerService.getFinishModelResult(true);

        incentiveBundle = new IncentiveBundle();
        JsonObject extJsonObject = new JsonObject();
        // Only one of pointNum and likeNum is filled. The ext object tells the server which type
        // was chosen and its amount, and carries the recognition suggestion along.
        if(npuResult.isPoint){
            incentiveBundle.pointNum = npuResult.num;
            extJsonObject.addProperty("excitationType", "point");
        }else{
            incentiveBundle.likeNum = npuResult.num;
            extJsonObject.addProperty("excitationType", "like");
        }
        extJsonObject.addProperty("excitationValue", npuResult.num);
        extJsonObject.addProperty("suggestion",suggestion);
        submitJsonObject.add("ext", extJsonObject);

        InteractAnswerPomeloLogic.commit(submitJsonObject,InteractEventType.VOICE_BARRAGE.getType(), new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                // Success is posted only when the server responds; on connectError the bundle is
                // never delivered and the failure is only logged.
                if(incentiveBundle!=null){
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(submitSuccessLD,incentiveBundle);
                }
                InteractUtility.alLog(TAG,"submitAnswer-haveResponseMessage",(message!=null?message.toString():"null"));
            }

            @Override
            public void connectError(EPomeloConnectError ePomeloConnectError) {
                InteractUtility.alLog(TAG,"submitAnswer-connectError",(ePomeloConnectError!=null?ePomeloConnectError.toString():"null"));
            }
        });
    }

    /**
     * 答案中包含正确答案即视为正确
     */
    private boolean checkAnswer(String rightAnswer,String answer){
        // Case-sensitive substring test, so "cat" matches inside "concatenate". An empty right
        // answer would match everything, but submitAnswer only calls this when rightAnswer is
        // non-empty.
        return answer.contains(rightAnswer);
    }

    /**
     * Wraps a payload into an interaction_up envelope addressed to everyone ("*") on the channel
     * formed as tutorId + "_" + liveId, for example "t1_42". The user and teacher ids come from
     * AppGlobal.
     */
    private JsonObject buildMessage(JsonObject contentJsonObject,String command ) {
        JsonObject messageJobj = new JsonObject();
        messageJobj.addProperty("topic", "interaction_up");
        messageJobj.addProperty("tag", "ANSWER");
        JsonObject bodyJsonObject = new JsonObject();
        bodyJsonObject.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);
        bodyJsonObject.addProperty("to", "*");
        bodyJsonObject.addProperty("channelId", AppGlobal.getInstance().getmTeacherInfo().tutorId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId);
        bodyJsonObject.addProperty("channelType", "2");
        JsonObject contentJsonObject1 = new JsonObject();
        contentJsonObject1.addProperty("type", "shootYourBullet");
        contentJsonObject1.addProperty("parentType", "interaction");
        contentJsonObject1.addProperty("module", "ANSWER");
        contentJsonObject1.addProperty("command", command);
        contentJsonObject1.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        contentJsonObject1.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        contentJsonObject1.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        contentJsonObject1.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        contentJsonObject1.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        // content中的body是String类型
        contentJsonObject1.addProperty("body", contentJsonObject.toString());
        bodyJsonObject.add("content", contentJsonObject1);
        bodyJsonObject.addProperty("source", "android");
        messageJobj.add("body", bodyJsonObject);
        return messageJobj;
    }

    /**
     * Sends a COMMENT command with comment "like" from the current student to toStuId. Responses
     * and connection errors are only logged; nothing is posted to the UI.
     */
    public void like(final String actId, String toStuId){
        JsonObject submitJsonObject = new JsonObject();
        submitJsonObject.addProperty("timestamp", System.currentTimeMillis());
        submitJsonObject.addProperty("actId", actId);
        submitJsonObject.addProperty("fromStuId", AppGlobal.getInstance().getUserInfo().stuId);
        submitJsonObject.addProperty("toStuId", toStuId);
        submitJsonObject.addProperty("comment", "like");

        InteractAnswerPomeloLogic.commit(submitJsonObject, InteractEventType.VOICE_BARRAGE.getType(),"COMMENT", new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                InteractUtility.alLog(TAG,"like-haveResponseMessage",(message!=null?message.toString():"null"));
            }

            @Override
            public void connectError(EPomeloConnectError ePomeloConnectError) {
                InteractUtility.alLog(TAG,"like-connectError",(ePomeloConnectError!=null?ePomeloConnectError.toString():"null"));
            }
        });
    }

    /**
     * Defaults to direct file upload. Any exception while reading the nested server config, such
     * as a missing level, leaves "file" in place, and any other configured value selects the OSS
     * path.
     */
    public void uploadWav(final String actId,String actType,String lang,final String filePath){
        String uploadType = "file";
        try{
            uploadType = AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.audioUploadType;
        }catch (Exception e){
            e.printStackTrace();
        }
        if("file".equals(uploadType)){
            LogUtil.d(TAG,"服务器文件上传");
            File actFile = new File(filePath);
            uploadWavV1(actId,actType,lang,actFile);
        }else{
            LogUtil.d(TAG,"Oss图片链接上传");
            uploadWavV2(actId,actType,lang, filePath);
        }
    }

    /**
     * Uploads the local file directly. Success is only logged; failure posts an empty string to
     * uploadFailLD.
     */
    private void uploadWavV1(final String actId,String actType,String lang,File wavFile) {
        VoiceBarrageLogic.uploadWavV1(actId,actType,lang,wavFile,new VoiceBarrageLogic.IUploadWavCallback() {
            @Override
            public void uploadSuccess() {
                LogUtil.d(TAG,"服务器文件上传成功");
            }

            @Override
            public void uploadFail() {
                LogUtil.d(TAG,"服务器文件上传失败");
                LiveDataManager.getInstance().setLiveDataValueInMainThread(uploadFailLD,"");
            }
        });
    }

    /**
     * Two-stage upload: the audio first goes to Aliyun OSS, and only after that succeeds is the
     * remote URL reported to the server. A failure at either stage posts an empty string to
     * uploadFailLD.
     */
    private void uploadWavV2(final String actId,final String actType,String lang,String wavFile) {
        AliyunUploadManager.getInstance().uploadFile(wavFile, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {

            // The local path callback is not used; only the final remote URL matters here.
            @Override
            public void path(String mutableImagePath) {
            }

            @Override
            public void onSuccess(String remoteUrl) {
                super.onSuccess(remoteUrl);
                LogUtil.d(TAG,"Oss图片链接上传："+remoteUrl);
                VoiceBarrageLogic.uploadWav(actId,actType,lang, remoteUrl,new VoiceBarrageLogic.IUploadWavCallback() {
                    @Override
                    public void uploadSuccess() {
                        LogUtil.d(TAG,"Oss图片链接上传成功");
                    }

                    @Override
                    public void uploadFail() {
                        LogUtil.d(TAG,"Oss图片链接上传失败");
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(uploadFailLD,"");
                    }
                });
            }

            @Override
            public void onFailure() {
                super.onFailure();
                LogUtil.d(TAG,"阿里云失败");
                LiveDataManager.getInstance().setLiveDataValueInMainThread(uploadFailLD,"");
            }
        });
    }


    /**
     * Reduces the barrage response to the list of student ids in server order. A null model or
     * null student list posts nothing at all, neither success nor failure, while an empty list
     * posts an empty list.
     */
    public void getBarrages(String actId){
        VoiceBarrageLogic.getBarrages(actId,new VoiceBarrageLogic.IBarrageCallback() {
            @Override
            public void getBarrageSuccess(BarrageModel barrageModel) {
                if(barrageModel!=null&&barrageModel.stuInfoList!=null){
                    List<String> stuIds=new ArrayList<>();
                    for(int i=0;i<barrageModel.stuInfoList.size();i++){
                        stuIds.add(barrageModel.stuInfoList.get(i).stuId);
                    }
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(getBarrageSuccLD,stuIds);
                }
            }

            @Override
            public void getBarrageFail() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(getBarrageFailLD,"");
            }
        });
    }

    /**
     * Reports that the current student viewed toStuId's barrage through the VIEW command. It has
     * the same payload as like but without a comment field, and results are only logged.
     */
    public void viewBarrage(final String actId, String toStuId){
        JsonObject submitJsonObject = new JsonObject();
        submitJsonObject.addProperty("timestamp", System.currentTimeMillis());
        submitJsonObject.addProperty("actId", actId);
        submitJsonObject.addProperty("fromStuId", AppGlobal.getInstance().getUserInfo().stuId);
        submitJsonObject.addProperty("toStuId", toStuId);

        InteractAnswerPomeloLogic.commit(submitJsonObject, InteractEventType.VOICE_BARRAGE.getType(),"VIEW", new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {
                InteractUtility.alLog(TAG,"viewBarrage-haveResponseMessage",(message!=null?message.toString():"null"));
            }

            @Override
            public void connectError(EPomeloConnectError ePomeloConnectError) {
                InteractUtility.alLog(TAG,"viewBarrage-connectError",(ePomeloConnectError!=null?ePomeloConnectError.toString():"null"));
            }
        });
    }

    /**
     * Expects the recognition result map to hold content, suggestion and stat.voice/stat.text
     * sub-maps, with numbers as Double. Any missing sub-map, missing requestTime, null suggestion
     * or mistyped value throws inside the try, so the whole event is skipped and only an error is
     * logged.
     */
    public void trackAnswer(Map map,long startTime){
        try{
            //提交信息和结果
            HashMap<String, String> trackMap = new HashMap<>();
            String content = (String) map.get("content");
            String suggestion = (String) map.get("suggestion");
            //是否识别到文字
            if(TextUtils.equals("unknown",suggestion)){
                trackMap.put("voicebullet_totxt_result","1");//未识别到内容
            }else if(TextUtils.isEmpty(content)){
                trackMap.put("voicebullet_totxt_result","2");//文字识别返回为空
            }else{
                trackMap.put("voicebullet_totxt_result","3");//识别到文字
                trackMap.put("voicebullet_totxt_content",content);
            }

            // 耗时
            trackMap.put("voicebullet_totxt_time",(System.currentTimeMillis()-startTime)+"");

            Map statMap = (Map)map.get("stat");
            Map voice = (Map)statMap.get("voice");
            Map text = (Map)statMap.get("text");

            // 语音转文字模型 公司商
            Double companyCode = (Double)voice.get("vendorNo");
            // Vendor number is optional; a Double such as 2.0 is recorded as "2".
            if(companyCode!=null){
                trackMap.put("voicebullet_totxt_company",companyCode.intValue()+"");
            }
            // 敏感词 是否检查到敏感词
            switch (suggestion){
                case "pass":
                    trackMap.put("voicebullet_sensitive_result","1");
                    break;
                case "block":
                    trackMap.put("voicebullet_sensitive_result","2");
                    //1-正常;2-刷屏;3-广告;4-涉政;5-暴恐;6-辱骂;7-色情;8-灌水;9-违禁;10-无意义;11-自定义;12-系统
                    String classStr = (String)text.get("label");
                    // The label is translated through textCheckResult, for example "porn" to "7".
                    trackMap.put("voicebullet_sensitive_reason",textCheckResult.get(classStr));
                    List hintWords = (List)text.get("hintWords");
                    // Matched hint words are recorded only for the customized and system labels,
                    // formatted like "[word1, word2]". A null hintWords list for those labels
                    // throws and drops the event.
                    if(TextUtils.equals(classStr,"customized")||
                            TextUtils.equals(classStr,"system")){
                        trackMap.put("voicebullet_sensitive_word",Arrays.toString(hintWords.toArray()));    //敏感词具体内容
                    }
                    break;
                case "review":
                    trackMap.put("voicebullet_sensitive_result","3");
                    break;
                case "unknow":
                default:
                    trackMap.put("voicebullet_sensitive_result","4");
                    break;
            }
            // 敏感词 耗时
            Double timeStr = (Double)text.get("requestTime");
            // Unlike the vendor numbers, requestTime is required; its absence makes intValue throw
            // and nothing is tracked.
            trackMap.put("voicebullet_sensitive_time",timeStr.intValue()+"");
            // 敏感词 公司商
            Double textCompayCode = (Double)text.get("vendorNo");
            if(textCompayCode!=null){
                trackMap.put("voicebullet_sensitive_company",textCompayCode.intValue()+"");
            }
            TrackManager.track("146-1643", getTrackData(), trackMap);
        }catch (Exception e){
            LogUtil.e("caopan---VoiceBarrageFragment--trackAnswer","-----"+e.getMessage());
        }
    }

    /**
     * Returns the shared field map itself, so entries added by callers stay for later tracking
     * calls. func_id is overwritten each time with the current actId.
     */
    public HashMap<String, String> getTrackData() {
        if (trackMap == null) {
            trackMap = new HashMap<String, String>();
        }
        trackMap.put("func_id", getActId());
        return trackMap;
    }

    /**
     * Immutable pair of the recognized answer text and whether it contained the right answer,
     * posted to showScoreLD by submitAnswer.
     */
    public static class ScoreData {
        private String result;
        private boolean isRight;

        public ScoreData(String result,boolean isRight){
            this.result=result;
            this.isRight=isRight;
        }

        public String getResult() {
            return result;
        }

        public boolean isRight() {
            return isRight;
        }
    }
}
