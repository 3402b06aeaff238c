/*
 * Turns praise-board interaction messages into bundles that observers receive, forwards praise
 * points and plays a short sound effect. The start, turn-page and revert entry points first parse
 * the message map into the shared mAttendancePraiseModel. Then getQuestion reads the title and
 * default volume from the interaction template, and sendAttendancePraise posts a bundle to one of
 * two LiveData fields. Revert replays the last recorded step and prefers cached turn-page data
 * over the step body. The MediaPlayer is created on demand and released when playback completes or
 * when the ViewModel is cleared.
 */
package com.garrora.xol.newclass.interact.commonpraise.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.commonpraise.model.AttendancePraiseBundle;
import com.garrora.xol.newclass.interact.commonpraise.model.AttendancePraiseModel;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.DirectPointUserBundle;
import com.garrora.xol.newclass.newclassroom.incentive.DirectPointsBundle;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 表扬ViewModel
 */

public class PraiseVM extends BaseInteractFragmentVM {
    private static final String TAG="AttendancePraiseVM";
    /**
     * START and TURN_PAGE pick the channel in sendAttendancePraise: START sets
     * attendancePraiseInfo, and any other value sets attendancePraiseTurnPage.
     */
    private static final int START =0; //开始互动
    private static final int TURN_PAGE=1;//我要翻页
    /**
     * Shared by every entry point. It is reset to null when a message has no data, and otherwise
     * updated in place. The same reference goes into each bundle that is sent.
     */
    private AttendancePraiseModel mAttendancePraiseModel = null;
    /**
     * Created lazily by playMedia; stopMediaPlayer releases it and sets it back to null.
     */
    private MediaPlayer mp;
    private MutableLiveData<AttendancePraiseBundle> attendancePraiseInfo =new MutableLiveData<>();; // 表扬信息
    private MutableLiveData<AttendancePraiseBundle> attendancePraiseTurnPage =new MutableLiveData<>(); // 表扬信息

    /**
     * The empty string carries no data; setting it only signals observers that a revert found the
     * interaction already stopped.
     */
    private MutableLiveData<String> stopInteract = new MutableLiveData<>(); // 结束互动事件

    public MutableLiveData<AttendancePraiseBundle> getAttendancePraiseInfo() {
        return attendancePraiseInfo;
    }

    public MutableLiveData<AttendancePraiseBundle> getAttendancePraiseTurnPage() {
        return attendancePraiseTurnPage;
    }

    public MutableLiveData<String> getStopInteract() {
        return stopInteract;
    }

    public PraiseVM(Application application) {
        super(application);
    }

    /**
     * 处理开始消息
     * @param interactModel
     */
    public void dealStartMessage(InteractModel interactModel){
        LogUtil.d(TAG,"开始消息 ");
        // Parsing must run before getQuestion, because the bundle it sends picks up whatever
        // mAttendancePraiseModel holds at that moment.
        dealMessage(interactModel.getData());
        getQuestion(START);
    }

    public void dealTurnPageMessage(InteractModel interactModel){
        LogUtil.d(TAG,"翻页消息 ");
        dealMessage(interactModel.getData());
        // Same order as the start message, but the resulting bundle goes to
        // attendancePraiseTurnPage.
        getQuestion(TURN_PAGE);
    }

    /**
     * 处理恢复消息
     * @param interactModel
     */
    public void dealRevertMessage(InteractModel interactModel){
        dealRevertMessage(interactModel.getRevertInteractMessage());
        // A revert always emits on the START channel, even when the data came from a turn-page
        // cache or the last step was STOP.
        getQuestion(START);
    }

    public void dealPointMessage(InteractModel interactModel){
        // Only attendance-praise and homework-praise events are handled; points for other event
        // types are ignored.
        if(InteractEventType.ATTENDANCEPRAISE.getType().equals(interactModel.getInteractEventType().getType())
                || InteractEventType.HOMEWORKPRAISE.getType().equals(interactModel.getInteractEventType().getType())){
            Map data  = interactModel.getData();
            String command = (String) data.get("command");
            LogUtil.d(TAG,"处理积分消息 当前指令 "+command);
            // Any other command is only logged.
            if("POINT".equals(command)){
                sendPointToSeat(data);
            }
        }
    }

    private void dealMessage(Map data){
        LogUtil.d(TAG,"dealMessage data"+data);
        // Clearing the model here means the following getQuestion still sends a bundle, just with
        // a null model.
        if (data == null) {
            mAttendancePraiseModel = null;
            LogUtil.e(TAG,"dealMessage error");
            return;
        }
        processPraiseMap(data);
    }

    private void processPraiseMap(Map data){
        try {
            // A missing praiseMap or a wrongly typed value throws inside this try block, is caught
            // below, and leaves the previous model untouched.
            LinkedTreeMap praiseMap = (LinkedTreeMap)data.get("praiseMap");
            List stuList = (List) praiseMap.get("stuList");
            // An absent stuList keeps the previous list, while an empty one replaces it with an
            // empty list.
            if(stuList!=null){
                List<AttendancePraiseModel.StuList> list = new ArrayList<>();
                // Each entry is copied field by field. A non-string value aborts the whole parse
                // before setStuList, so the old list stays.
                for(int i = 0;i<stuList.size();i++){
                    Map natureClassStudentsMap = (Map) stuList.get(i);
                    AttendancePraiseModel.StuList natureClassStudents = new AttendancePraiseModel.StuList();
                    natureClassStudents.setName((String) natureClassStudentsMap.get("name"));
                    natureClassStudents.setAvatar((String) natureClassStudentsMap.get("avatar"));
                    natureClassStudents.setStuId((String) natureClassStudentsMap.get("stuId"));
                    natureClassStudents.setHeaddressUrl((String) natureClassStudentsMap.get("headdressUrl"));
                    natureClassStudents.setHeaddressUrlPad((String) natureClassStudentsMap.get("headdressUrlPad"));
                    natureClassStudents.setDecorationUrl((String) natureClassStudentsMap.get("decorationUrl"));
                    natureClassStudents.setDecorationUrlPad((String) natureClassStudentsMap.get("decorationUrlPad"));
                    list.add(natureClassStudents);
                }
                // The model is created lazily, so a message that carries only one of stuList or
                // classInfoDto still produces a model.
                if(mAttendancePraiseModel==null){
                    mAttendancePraiseModel = new AttendancePraiseModel();
                }
                mAttendancePraiseModel.setStuList(list);
            }


            // Class info is handled independently of the student list. When it is absent, the
            // class set by an earlier message is kept.
            Map classInfoDtoMap = (Map) praiseMap.get("classInfoDto");
            if(classInfoDtoMap!=null){
                AttendancePraiseModel.ClassInfo classInfoDto = new AttendancePraiseModel.ClassInfo();
                classInfoDto.setClassName((String) classInfoDtoMap.get("className"));
                classInfoDto.setTutorId((String) classInfoDtoMap.get("tutorId"));
                classInfoDto.setTutorName((String) classInfoDtoMap.get("tutorName"));
                if(mAttendancePraiseModel==null){
                    mAttendancePraiseModel = new AttendancePraiseModel();
                }
                mAttendancePraiseModel.setClass(classInfoDto);
                }

            LogUtil.d(TAG,"processPraiseMap "+(mAttendancePraiseModel == null?"出勤消息为空":mAttendancePraiseModel.toString()));
            }catch (Exception e){
                LogUtil.e(TAG,"processPraiseMap 解析失败"+ Log.getStackTraceString(e));
            }

    }

    /**
     * 处理恢复消息
     * @param interactMessage
     */
    private void dealRevertMessage(RevertInteractMessage interactMessage){
        if (interactMessage == null) {
            mAttendancePraiseModel = null;
            LogUtil.e(TAG,"dealMessage error");
            return;
        }
        LogUtil.d(TAG,"处理恢复消息(RevertInteractMessage message)  message =  "+ InteractUtility.getLogString(interactMessage));

        // The last entry of the interaction list is treated as the step where the interaction
        // stopped.
        int appointStep = interactMessage.interaction.size() - 1;//获得互动上次停留的步骤

        //目前只做了 开始和结束 两步。
        RevertInteractMessage.InteractMessage currentInteract = interactMessage.interaction.get(appointStep);

        // The && short-circuits, so the downMessage cache is only consulted for a START step. The
        // step's own bodyMessage is parsed only when no cached turn-page data was found.
        if(currentInteract.module.equals(InteractEventState.START.getState())
                && !recoverAttendancePraiseInfo(interactMessage.downMessage)){ // 恢复 老师翻页后 出勤表扬数据
            dealMessage(currentInteract.bodyMessage);  // 当老师未操作翻页逻辑时，拉取恢复接口最新一条body 里面 praiseMap 的出勤信息恢复
        }
        // Checked separately from START, so a STOP step sets stopInteract and skips parsing. The
        // model then keeps whatever it held before.
        if(currentInteract.module.equals(InteractEventState.STOP.getState())){
            //结束互动
            stopInteract.setValue("");
        }

    }

    /**
     * Walks downMessage → "PRE" → "ATTENDANCE_DATA_CHANGE" → last entry → "body". It returns true
     * once a body is found and handed to processPraiseMap, even if that parse then fails inside
     * its own catch. A cast failure on the way is caught and returns false, which triggers the
     * fallback in the caller.
     */
    private boolean recoverAttendancePraiseInfo(Map downMessage){
        boolean isPTeacherTurnPage = false;
        try {if (downMessage != null) {
                Map preMap = (Map) downMessage.get("PRE");
                if (preMap != null) {
                    List PRE_list = (List) preMap.get("ATTENDANCE_DATA_CHANGE");
                    if (PRE_list != null && PRE_list.size() > 0) {// 这里可不需要做 index判断
                        Map data = (Map) PRE_list.get(PRE_list.size() - 1);// 获得最后一次缓存数据
                        if(data!=null){
                            Map body = (Map)data.get("body");
                            if(body!=null){
                                processPraiseMap(body);
                                LogUtil.d(TAG,"恢复互动recoverAttendancePraiseInfo 表扬列表 "+(mAttendancePraiseModel == null?"出勤消息为空":mAttendancePraiseModel.toString()));
                                isPTeacherTurnPage= true;
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e(TAG,"recoverAttendancePraiseInfo "+Log.getStackTraceString(e));
        }
        LogUtil.d(TAG,"恢复互动recoverAttendancePraiseInfo 是否老师操作过翻页表扬榜 "+(isPTeacherTurnPage?"是":"没有"));
        return isPTeacherTurnPage;
    }

    /**
     * 表扬文案 音效从模版拉取
     */
    private void getQuestion(int type){

        // Every failed lookup below still sends a bundle, with an empty title and volume 0, so
        // observers get the praise list without template text.
        InteractionTemplateMapInfo templateMapInfo = getTemplateMapInfo();
        if(templateMapInfo == null){
            LogUtil.e(TAG," 获取互动模板 表扬榜模板信息为空 ");
            sendAttendancePraise("",0,type);
            return ;
        }
        if(templateMapInfo.tasks==null){
            LogUtil.e(TAG," 获取互动模板 tasks表扬榜模板信息为空 ");
            sendAttendancePraise("",0,type);
            return ;
        }
        if(getQuesIds() == null || getQuesIds().size() == 0) {
            LogUtil.d(TAG, "获取互动模板 getQuesIds为空");
            sendAttendancePraise("", 0,type);
            return ;
        }

        // Only the first question id is looked up.
        InteractionTemplateInfo.QueBodyModel quesBodyModel = templateMapInfo.tasks.get(getQuesIds().get(0));
        if (quesBodyModel == null) {
            LogUtil.e(TAG, " 获取互动模板 题目为空 return");
            sendAttendancePraise("",0,type);
            return ;
        }

        // If queType is neither praise type, nothing is sent at all and observers receive no
        // bundle for this message.
        if ("attendancePraise".equals(quesBodyModel.queType) || "homeWorkPraise".equals(quesBodyModel.queType)) { //表扬榜的题目类型
            if (quesBodyModel.ext == null) {
                LogUtil.e(TAG," 获取互动模板 模板数据ext为空");
                sendAttendancePraise("",0,type);
            } else {
                sendAttendancePraise(quesBodyModel.ext.title,quesBodyModel.ext.defaultVolume,type);
            }
        }
    }

    private void sendAttendancePraise(String title,int vol,int type){
        AttendancePraiseBundle praiseBundle = new AttendancePraiseBundle();
        praiseBundle.defaultVolume = vol;
        praiseBundle.attendancePraiseModel = mAttendancePraiseModel;
        praiseBundle.title = title;
        // For example, a call from dealTurnPageMessage passes TURN_PAGE (1), which fails this
        // check and sets attendancePraiseTurnPage.
        if(type == START){
            attendancePraiseInfo.setValue(praiseBundle);
        }else {
            attendancePraiseTurnPage.setValue(praiseBundle);
        }

        Log.d(TAG,"sendAttendancePraise  AttendancePraiseBundle "+ (mAttendancePraiseModel == null?"出勤列表为空":mAttendancePraiseModel.toString())+" type " +(type == START?"开始":"翻页"));
    }

    /**
     * Reads data["praise"]["point"], which arrives as a Double. intValue truncates it, so 5.0
     * gives 5 and 2.9 gives 2. A missing praise map or point throws, is caught, and adds no
     * points.
     */
    private void sendPointToSeat(Map<String,Map<String,Double>> data ){
        try{

            Map<String,Double> praiseMap = data.get("praise");
            int point = Objects.requireNonNull(praiseMap.get("point")).intValue();
            ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
                    .navigation()).addPoint(point);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a points bundle whose only user entry is the logged-in user. It returns null when
     * data is null or when any lookup or cast fails. The (int)(double) cast unboxes the Double and
     * truncates it.
     */
    private DirectPointsBundle getDirectPointsData(Map data){
        if(data == null){
            LogUtil.e(TAG,"解析积分数据异常 data == null");
            return null;
        }

        try {
            LogUtil.d(TAG,"解析积分数据 data"+data);
            Map<String, Double> praiseMap = (Map) data.get("praise");
            DirectPointsBundle directPointsBundle = new DirectPointsBundle();
            directPointsBundle.role = "lec";
            directPointsBundle.points = (int)(double)Objects.requireNonNull(praiseMap.get("point"));
            directPointsBundle.radius = "multi";
            List<DirectPointUserBundle> directPointUserBundles = new ArrayList<>();
            DirectPointUserBundle directPointUserBundle = new DirectPointUserBundle();
            directPointUserBundle.stuId = AppGlobal.getInstance().getUserInfo().stuId;
            directPointUserBundle.stuName = AppGlobal.getInstance().getUserInfo().userName;
            directPointUserBundle.stuAvatar = AppGlobal.getInstance().getUserInfo().avatar;
            directPointUserBundles.add(directPointUserBundle);
            directPointsBundle.userBundleList = directPointUserBundles;
            return directPointsBundle;
        }catch (Exception e){
            LogUtil.e(TAG,"解析积分数据异常 "+ Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Reuses the existing player: reset returns it to the idle state, so a new data source can be
     * set. The listeners are attached again on every call. Playback starts asynchronously in
     * onPrepared.
     */
    public void playMedia(Context context, int media,int seatNo){

        if (mp == null) {
            mp = new MediaPlayer();
        }
        mp.reset();
        //设置播放完毕的监听
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases the player and nulls the field, so the next playMedia call
                // builds a fresh MediaPlayer.
                stopMediaPlayer();
            }
        });
        //设置播放错误的监听
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer fall through to the completion listener, which
                // releases the player after an error too.
                return false;
            }
        });
        //设置预加载的监听
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        //加载资源
        AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(media);
        try {
            mp.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            mp.setLooping(false);
            mp.prepareAsync();
            // The descriptor is closed only after setDataSource and prepareAsync have been called
            // on it.
            assetFileDescriptor.close();
        } catch (Exception e) {
            LogUtil.d(TAG,"音效播放error "+ Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    public void stopMediaPlayer(){
        try {
            if (mp != null) {
                // stop is only called while playing; release alone is enough in the other states.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        }catch (IllegalStateException e){
            LogUtil.d(TAG,"音效停止error "+ Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the native player when the ViewModel is destroyed, so playback does not outlive
        // the screen.
        stopMediaPlayer();
    }
}
