/*
 * Drives an online-mic session for one student client from server messages. Start, pre, close and
 * revert messages set shared state: actId, streamId, roomId and currentStuId, the student now on
 * stage. dealOnMsg and dealOffMsg do the work. When the local student is involved, they pull or
 * stop the teacher's mic stream, switch the regular class teacher stream the other way, toggle the
 * microphone and send an ack. Seat views, positions, the on-stage list and interaction status go
 * out over LiveDataBus channels. startTime and time timestamp the session and the stream pull for
 * tracking.
 */
package com.garrora.xol.newclass.interact.onlinemic.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.model.TeacherStreamBundle;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.newclassroom.common.mic.MicLogic;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPullStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 连麦的vm
 */
public class OnLineMicVM extends BaseInteractFragmentVM {

    /**
     * Set only by dealStartMsg. It serves as func_id in every tracking call and goes into the ack
     * body.
     */
    private String actId;
    private String actTempId;
    private String streamId;
    private String roomId;
    /**
     * An empty string means nobody is on stage, so dealOffMsg does nothing. It is reset to empty
     * after every off-stage step.
     */
    private String currentStuId = "";
    /**
     * Kept so a repeated revert before room entry can remove the previous pending listener.
     * stopTeacherStream also removes it.
     */
    private IStreamLiveManager.SimpleLiveRoomStatusListener simpleLiveRoomStatusListener;
    /**
     * Set when a session starts and read by dealCloseMsg to report the session length.
     */
    private long startTime;
    /**
     * Set when the teacher mic stream is pulled and read on first rendered frame to report the
     * connect time.
     */
    private long time;

    //下麦
    private MutableLiveData<String> offStageLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getOffStageLiveData() {
        return offStageLiveData;
    }

    public OnLineMicVM(Application application) {
        super(application);
    }


    /**
     * 连麦开始
     * @param data
     */
    public void dealStartMsg(Map data) {

        if (data == null) {
            LogUtil.d("hongbin","dealStartMsg data == null return");
            return;
        }

        // Missing keys leave these fields null; the values are cast directly to String.
        actId = (String) data.get("actId");
        actTempId = (String) data.get("actTempId");
        streamId = (String) data.get("lecturerStreamId");
        roomId = (String) data.get("roomId");

        List stuList = getStuListFromMap(data);

        dealOnMsg(stuList);

        // The session clock starts after the on-stage handling, so the ack and stream pull happen
        // before it.
        startTime = System.currentTimeMillis();

        OnLineMicTrackLogic.trackReceive(actId);

    }

    /**
     * 拉教师流
     */
    private void pullTeacherStream(String streamId, String roomId) {

        time = System.currentTimeMillis();

        IStreamLiveManager liveManager = GroupLiveManager.getInstance().liveManager();
        // The teacher is registered with the puller under lecturerId. The same id is later used to
        // remove the user and stop playback.
        liveManager.puller().addUser("teacher", AppGlobal.getInstance().getmTeacherInfo().lecturerId,
                AppGlobal.getInstance().getmTeacherInfo().lecturerName, streamId, roomId);
        liveManager.puller().registPullStreamStatusListener(iPullStreamStatusListener);

        OnLineMicTrackLogic.trackRtc(actId);
    }

    private void stopTeacherStream() {

        IStreamLiveManager liveManager = GroupLiveManager.getInstance().liveManager();

        // Outside the room nothing is torn down, and the pull listener stays registered.
        if (!liveManager.isEnterRoom()) {
            return;
        }

        liveManager.puller().removeUser(AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        liveManager.removeLiveRoomStatusListener(simpleLiveRoomStatusListener);
        liveManager.puller().stopUserPlay(AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        liveManager.puller().removePullStreamStatusListener(iPullStreamStatusListener);
    }

    /**
     * 切换上麦学生
     * @param data
     */
    public void dealPreMsg(Map data) {

        if (data == null) {
            return;
        }

        List stuList = getStuListFromMap(data);

        // An empty or missing list leaves the current stage student in place.
        if (stuList == null || stuList.size() == 0) {
            return;
        }

        //防止两个pre消息
            if (TextUtils.equals(currentStuId, getStageStuId(stuList))) {
                return;
            }

            // The previous student goes off stage first, which restores the class stream, before
            // the new list is handled. Passing false sends a local student back through the
            // seat-position request.
            dealOffMsg(false);
            dealOnMsg(stuList);
    }

    /**
     * 连麦结束
     */
    public void dealCloseMsg(boolean isDismiss) {

        dealOffMsg(isDismiss);

        // An empty list tells the seat manager that no one is on stage for this interaction type.
        updateOnStageList(new ArrayList<>());

        long endTime = System.currentTimeMillis(); //获取结束时间
        long useTime = endTime - startTime;
        OnLineMicTrackLogic.trackDismiss(actId,useTime);
    }

    /**
     * 恢复消息
     */
    public void dealRevertMsg(RevertInteractMessage revert){

        // Only the last interaction entry decides the restore, so the list must not be empty.
        RevertInteractMessage.InteractMessage lastMessage = revert.interaction.get(revert.interaction.size() - 1);

        LogUtil.d("hongbin", "连麦恢复 dealRevertMsg lastMessage " + lastMessage.toString());

        IStreamLiveManager liveManager = GroupLiveManager.getInstance().liveManager();
        // When the room is already entered the state is restored now. Otherwise it waits for
        // enterRoomSuccess.
        if (liveManager.isEnterRoom()) {

            if(lastMessage.module.equals(InteractEventState.START.getState())){

                setInteractStatus(true);

                Map downMessageMap = revert.downMessage;
                if (downMessageMap != null) {
                    // The restore path is downMessage → PRE → rollCall, last entry → body. The
                    // body is a JSON string parsed into a Map and replayed as a start message.
                    Map preMap = downMessageMap.get("PRE") == null ? null : (Map) downMessageMap.get("PRE");

                    if(preMap != null){
                        List rollCallList = preMap.get("rollCall") == null ? null : (List) preMap.get("rollCall");
                        if(rollCallList != null && rollCallList.size() > 0){
                            // 取最后一条点名消息
                            Map rollCallMap = rollCallList.get(rollCallList.size() - 1) == null ? null : (Map)rollCallList.get(rollCallList.size() - 1);
                            String body = (String) rollCallMap.get("body");
                            Map map = GsonUtils.parseJsonWithGson(body, Map.class);
                            LogUtil.d("hongbin", "连麦恢复");
                            dealStartMsg(map);
                        }

                    }

                }
            }else if(lastMessage.module.equals(InteractEventState.STOP.getState())){
                // The inline STOP branch clears the status before closing, while the deferred
                // branch closes first.
                setInteractStatus(false);
                //关闭牌子
                dealCloseMsg(false);
            }

        } else {
            // Replacing any earlier listener keeps at most one pending restore.
            if (simpleLiveRoomStatusListener != null) {
                liveManager.removeLiveRoomStatusListener(simpleLiveRoomStatusListener);
            }
            liveManager.addLiveRoomStatusListener(simpleLiveRoomStatusListener = new IStreamLiveManager.SimpleLiveRoomStatusListener() {
                @Override
                public void enterRoomSuccess() {

                    // Removes itself on the first success, so the restore runs once.
                    GroupLiveManager.getInstance().liveManager().removeLiveRoomStatusListener(this);

                    if(lastMessage.module.equals(InteractEventState.START.getState())){

                        setInteractStatus(true);

                        Map downMessageMap = revert.downMessage;
                        if (downMessageMap != null) {
                            Map preMap = downMessageMap.get("PRE") == null ? null : (Map) downMessageMap.get("PRE");

                            if(preMap != null){
                                List rollCallList = preMap.get("rollCall") == null ? null : (List) preMap.get("rollCall");
                                if(rollCallList != null && rollCallList.size() > 0){
                                    // 取最后一条点名消息
                                    Map rollCallMap = rollCallList.get(rollCallList.size() - 1) == null ? null : (Map)rollCallList.get(rollCallList.size() - 1);
                                    String body = (String) rollCallMap.get("body");
                                    Map map = GsonUtils.parseJsonWithGson(body, Map.class);
                                    LogUtil.d("hongbin", "连麦恢复 进房成功回调");
                                    dealStartMsg(map);
                                }
                            }
                        }
                    }else if(lastMessage.module.equals(InteractEventState.STOP.getState())){
                        //关闭牌子
                        dealCloseMsg(false);
                        setInteractStatus(false);
                    }

                }
            });

        }
    }

    /**
     * The first rendered frame reports success with the time elapsed since the pull began. A play
     * stop reports failure with the stop code.
     */
    private IPullStreamHelper.IPullStreamStatusListener iPullStreamStatusListener
            = new IPullStreamHelper.SimplePullStreamStatusListener() {

        @Override
        public void onPlayRenderFirstFrame(String s) {
            super.onPlayRenderFirstFrame(s);
            OnLineMicTrackLogic.trackRtcSuc(actId,System.currentTimeMillis() - time);
        }

        @Override
        public void onUserPlayStop(String s, int i) {
            super.onUserPlayStop(s, i);

            OnLineMicTrackLogic.trackRtcFail(actId,i);
        }

    };

    private void dealOnMsg(List stuList) {

        if (stuList == null || stuList.size() == 0) {
            LogUtil.d("hongbin", "连麦上台 stuList == null");
            return;
        }

        // The local student, when listed, counts as the current stage student, otherwise the first
        // id; every id in the list still gets its seat view requested.
        currentStuId = getStageStuId(stuList);

        // Ids are compared as strings because getStuListFromMap converts them to decimal strings.
        if (isContainsStu(stuList, "" + AppGlobal.getInstance().getUserInfo().stuId)) {

            pullTeacherStream(streamId, roomId);

            // The lecturer id is appended to the caller's list. This way the teacher's seat view
            // is fetched and included in the on-stage list along with the students.
            stuList.add(AppGlobal.getInstance().getmTeacherInfo().lecturerId);

            // Stops the regular class teacher stream while the mic stream pulled above is in use.
            controlTeacherStream(false);

            MicLogic.controlMic(currentStuId, true, "native");

            // The ack is sent only by the student who is on stage.
            onStageAck();
        }

            //可以优化 不需要全部重新获取view
            Log.d("hongbin", "去座位席拿view");

            getViewFromSeat(stuList);

            //通知上台列表更新

            updateOnStageList(stuList);

    }

    /**
     * When the local student leaves with isDismiss true, both views are told to move back. With
     * false, seat positions are requested instead. Other students only emit their own id.
     */
    private void dealOffMsg(boolean isDismiss) {

        if (TextUtils.isEmpty(currentStuId)) {
            return;
        }

        List stuList = new ArrayList();
        stuList.add(currentStuId);

        Log.d("STAGE", "dealOffMsg:"+ currentStuId +"," + "," + isDismiss);

        if (TextUtils.equals(currentStuId, "" + AppGlobal.getInstance().getUserInfo().stuId)) {

            stuList.add(AppGlobal.getInstance().getmTeacherInfo().lecturerId);

            // Reopens the regular class teacher stream that dealOnMsg closed.
            controlTeacherStream(true);

            //没关牌子，通知位移
            if (isDismiss) {
                offStageLiveData.setValue(currentStuId);
                offStageLiveData.setValue(AppGlobal.getInstance().getmTeacherInfo().lecturerId);
            }else {
                //关牌子 去获取位置,不需要移动 直接添加回原位
                getXyFromSeat(stuList);
            }

            // The microphone is turned off before the teacher mic stream is torn down.
            MicLogic.controlMic(currentStuId, false, "native");

            stopTeacherStream();

        } else {
            //通知位移
            offStageLiveData.setValue(currentStuId);
        }

        // Cleared so a second off or close message becomes a no-op.
        currentStuId = "";
    }

    /**
     * 获取视图的位置，下台使用
     * @param stuList
     */
    private void getXyFromSeat(List stuList) {

        Log.d("STAGE", "获取坐标" );

        // Each id is wrapped in its own bean, and the seat area answers REQUEST_SEAT_ITEM_LOCATION
        // for the whole list.
        List<ItemViewDataBus> stuBeans = new ArrayList<>();
        for (int i = 0; i < stuList.size(); i++) {
            ItemViewDataBus bean = new ItemViewDataBus();
            bean.stuId = (String) stuList.get(i);
            stuBeans.add(bean);
        }

        SeatBusBean busBean = new SeatBusBean();
        busBean.type = SeatBusBean.ActionType.REQUEST_SEAT_ITEM_LOCATION;
        busBean.ext = stuBeans;
        LiveDataBus.get().with("student_area_actions").setValue(busBean);
    }

    /**
     * Unlike the request helpers, this one sends a single bean rather than a list.
     */
    public void setViewToSeat(String stuId) {

        SeatBusBean busBean = new SeatBusBean();
        busBean.type = SeatBusBean.ActionType.ADD_SEAT_ITEM_VIEW;
        ItemViewDataBus bean = new ItemViewDataBus();
        bean.stuId = stuId;
        busBean.ext = bean;
        LiveDataBus.get().with("student_area_actions").setValue(busBean);
    }

    /**
     * 更新上麦的列表，主管理器需要管理上麦的列表，下麦的时候判断
     */
    private void updateOnStageList(List stuList) {
        SeatBusBean busBean = new SeatBusBean();
        // No action type is set; consumers tell this message apart by channel and interactType.
        busBean.ext = stuList;
        busBean.interactType = SeatBusBean.InteractType.ONLINE_MIC;
        LiveDataBus.get().with("interact_stage_on_list").setValue(busBean);
    }

    public void setInteractStatus(boolean b) {
        // true marks the interaction as running and false as ended, for whoever observes this
        // channel.
        LiveDataBus.get().with("interact_stage_start_end").setValue(b);
    }

    /**
     * 获取位置view
     */
    private void getViewFromSeat(List stuId) {

        LogHelper.i("seat_stage_on", "[1/5] getViewFromSeat() -> 通知座位席获取视图 view 上台");

        // The ids include the lecturer id when the local student is on stage, so the seat area
        // returns the teacher's view too.
        List<ItemViewDataBus> stuBeans = new ArrayList<>();
        for (Object id : stuId) {
            ItemViewDataBus bean = new ItemViewDataBus();
            bean.stuId = (String) id;
            stuBeans.add(bean);
        }

        SeatBusBean busBean = new SeatBusBean();
        busBean.type = SeatBusBean.ActionType.REQUEST_SEAT_ITEM_VIEW;
        busBean.ext = stuBeans;
        LiveDataBus.get().with("student_area_actions").setValue(busBean);
    }

    /**
     * 学生上麦回执
     */
    private void onStageAck() {

        // The ack goes out twice. It is committed through InteractAnswerPomeloLogic and also
        // posted directly to the lecturer. Each timestamp is read separately, so the values may
        // differ slightly.
        JsonObject commitJson = new JsonObject();
        commitJson.addProperty("actId", actId);
        commitJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        InteractAnswerPomeloLogic.commit(commitJson, InteractEventType.ONLINE_PHONE.getType(), "PRE", "rollCallAck", "PRE", null);

        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("actId", actId);
        bodyJson.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", InteractEventType.ONLINE_PHONE.getType());
        jsonObject.addProperty("parentType", "interaction");
        jsonObject.addProperty("online_trace_id", IDGeneratorUtil.getUniqueId());
        jsonObject.addProperty("module", "PRE");
        jsonObject.addProperty("command", "rollCallAck");
        jsonObject.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        jsonObject.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        jsonObject.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonObject.addProperty("sendTime", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        // The body and the content are nested JSON strings inside the envelope, not nested
        // objects.
        jsonObject.addProperty("body", bodyJson.toString());

        String targetId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
        JsonObject object = new JsonObject();
        object.addProperty("target", targetId);
        object.addProperty("route", "onServer");
        object.addProperty("content", jsonObject.toString());
        object.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        // The callback does nothing with a response or a connection error.
        LecturerPomeloManager.getInstance().postMessage(object, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {

            }

            @Override
            public void connectError(EPomeloConnectError error) {

            }
        });

        OnLineMicTrackLogic.trackReceiveAck(actId);

        //接受埋点
    }

    private List getStuListFromMap(Map data) {

        if(data == null){
            return null;
        }
        // A missing stuList yields an empty result. Each entry must be a Map whose stuId is
        // numeric.
        List stuList = data.get("stuList") == null ? Collections.emptyList() : (List) data.get("stuList");

        List<String> list = new ArrayList<>();

        for (Object o : stuList) {

            // Gson parses JSON numbers in a Map as Double. longValue drops the fraction, so
            // 12345.0 becomes "12345". Entries without stuId are skipped.
            Number stuId = (Number) ((Map) o).get("stuId");

            if (stuId != null) {
                list.add(stuId.longValue() + "");
            }
        }

        return list;
    }

    /**
     * Requires a non-empty list. With local id "9", ["3","9"] gives "9" and ["3","4"] gives "3".
     */
    private String getStageStuId(List stuList) {
        String localStuId = "" + AppGlobal.getInstance().getUserInfo().stuId;
        return isContainsStu(stuList, localStuId) ? localStuId : (String) stuList.get(0);
    }

    private boolean isContainsStu(List<String> stringList, String stuId) {
        for (String str : stringList) {
            if (TextUtils.equals(str, stuId)) {
                return true;
            }
        }
        return false;
    }

    private void controlTeacherStream(boolean open) {

        // The bundle carries actId and whether the class teacher stream should be pulled; its
        // consumer acts on the flag.
        TeacherStreamBundle teacherStreamBundle = new TeacherStreamBundle();
        teacherStreamBundle.setActId(actId);
        teacherStreamBundle.setPull(open);
        LiveDataBus.get()
                .with("class_stream_set_rtmp_bundle", TeacherStreamBundle.class)
                .setValue(teacherStreamBundle);
    }

}
