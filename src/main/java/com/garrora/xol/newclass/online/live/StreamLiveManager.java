/*
 * Joins a live class room as a student, tracks its state and fans room events out to registered
 * status listeners. The constructor builds the publish, pull and reporter helpers, and the
 * publisher and puller share one PlayViewQueueManager. joinGroup builds the join info and Room and
 * calls enter. setListener then attaches the room's view models to the helpers and forwards
 * stream-change and user-joined events to the listener list, while the enter callback reports the
 * enter result. Lifecycle calls are passed on to the helpers. Leaving stops publishing, asks the
 * room to leave and makes the helpers leave at once; leaveRoom also detaches and clears
 * everything.
 */
package com.garrora.xol.newclass.online.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerPlanBean;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.cytato.livecore.listener.IPermissionsRequester;
import com.cytato.livecore.listener.WCRCommonListener;
import com.cytato.livecore.model.WcrClassJoinInfo;
import com.cytato.livecore.model.WcrUser;
import com.cytato.livecore.room.Room;
import com.cytato.livecore.viewmodel.OnlineUserViewModel;
import com.cytato.livecore.viewmodel.PlayingViewModel;
import com.cytato.livecore.viewmodel.RecordingViewModel;
import com.cytato.livecore.viewmodel.ReporterViewModel;

import java.util.concurrent.CopyOnWriteArrayList;

class StreamLiveManager implements IStreamLiveManager {

    private final static String TAG = "StreamLiveManager";



    /**
     * Null until the first join. leaveRoom sets it back to null at once, while leaveRoomNoRelease
     * clears it only in its completion callback. isEnterRoom and isJoiningRoom both answer false
     * while it is null.
     */
    private Room liveRoom;

    /**
     * Receivers of enter, stream-change, user-joined and codeComplete events. Duplicates are kept,
     * so a listener added twice is called twice for each event; realRelease empties the list.
     */
    private CopyOnWriteArrayList<ILiveRoomStatusListener> mLiveRoomStatusListeners =   new CopyOnWriteArrayList<ILiveRoomStatusListener>();

    private IPublishStreamHelper mPublishStreamHelper;
    private IPullStreamHelper mIPullStreamHelper;
    private ILiveAliyunReporter mAliyunLianmaiHelper;
    private PlayViewQueueManager mQueueManager;
    /**
     * Rebuilt on every join attempt that passes the already-in-room and joining guards.
     */
    private WcrClassJoinInfo classJoinInfo;

    public StreamLiveManager() {
        this.mPublishStreamHelper = new PublishStreamHelper();
        mIPullStreamHelper = new PullStreamHelper();
        mAliyunLianmaiHelper = new LiveAliyunReporter();
        mQueueManager = new PlayViewQueueManager();
        // The puller and the publisher get the same queue manager instance, so both work on one
        // shared queue, and realRelease releases it for both.
        mIPullStreamHelper.setQueueManager(mQueueManager);
        mPublishStreamHelper.setQueueManager(mQueueManager);
    }



    @Override
    public void addLiveRoomStatusListener(ILiveRoomStatusListener listener) {
        this.mLiveRoomStatusListeners.add((listener));
        // A listener added after entry would otherwise never see the enter event, so it gets
        // enterRoomSuccess at once; enterRoomFail is never replayed this way.
        if (isEnterRoom()){
            listener.enterRoomSuccess();
        }

    }

    @Override
    public void removeLiveRoomStatusListener(ILiveRoomStatusListener liveRoomStatusListener) {

        // Removal is queued on the task service rather than done in place, so a listener can still
        // receive events fired before that task runs.
        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {

            @Override
            public void run() {
                mLiveRoomStatusListeners.remove(liveRoomStatusListener);
            }
        });

    }

    @Override
    public IPublishStreamHelper publisher() {
        return mPublishStreamHelper;
    }

    @Override
    public IPullStreamHelper puller() {
        return mIPullStreamHelper;
    }

    @Override
    public ILiveAliyunReporter lianmai() {
        return mAliyunLianmaiHelper;
    }

    public PlayViewQueueManager getmQueueManager() {
        return mQueueManager;
    }


    @Override
    public void joinGroup(String myUserId, String myUserName, String serialId, String groupId, String groupName, String teacherId, String roomConfig, IClassPermissionsRequester requester) {

       // Adapts the class-level requester to the core library's interface; with a null requester
       // every permission check reports not granted.
       joinRoomInner(myUserId,myUserName,serialId,groupId,groupName,teacherId, roomConfig, new IPermissionsRequester() {
           @Override
           public boolean isGrantedCameraPermission() {
               if (requester != null) {
                   return  requester.isGrantedCameraPermission();
               }
               return  false;
           }

           @Override
           public boolean isGrantedRecordAudioPermission() {
               if (requester != null) {
                   return  requester.isGrantedRecordAudioPermission();
               }
               return  false;
           }

           @Override
           public boolean isGrantedExternalStoragePermission() {
               if (requester != null) {
                   return  requester.isGrantedExternalStoragePermission();
               }
               return  false;
           }
       });
    }



    private void joinRoomInner(final String myUserId, String userName, String serialId, String groupId, String groupName,String teacherId, String roomConfig, IPermissionsRequester permissionsRequester) {


      // A second join while in the room or still joining is only logged: no listener hears of it,
      // and the existing room is kept.
      if ( isEnterRoom()) {
          info(myUserId,"开始进房 已经在房间中请先退房， 不可以重复进房 ");
          return;
      }

        if ( isJoiningRoom()) {
            info(myUserId,"开始进房 已经在进房中 ing 不可以重复进房 ");
            return;
        }

        classJoinInfo = new WcrClassJoinInfo();
        WcrClassJoinInfo.User user = new WcrClassJoinInfo.User();
        WcrClassJoinInfo.ClassInfo classInfo = new WcrClassJoinInfo.ClassInfo();
        user.setUserId(myUserId);
        user.setUserName(userName);
        // Every join is made with the student role.
        user.setUserRole( "student");

        classInfo.setClassID(serialId);
        classInfo.setIsZhiboyun(1);
        classInfo.setTeacherID(teacherId);
        classInfo.setClasstype(7);
        classInfo.setInstitutionID(groupName,groupId);
        // The live id is the empty string when no live info is held globally.
        classInfo.setLiveId(AppGlobal.getInstance().getmLiveInfo()!= null ? AppGlobal.getInstance().getmLiveInfo().liveId  :"");

        ServerPlanBean serverPlanBean = AppGlobal.getInstance().getServerPlanBean();
        if (serverPlanBean !=null){
            String deviceType = serverPlanBean.deviceType;
            // serviceStatus is set only from a non-empty deviceType; otherwise the class info
            // keeps whatever default it has.
            if (!TextUtils.isEmpty(deviceType)){
                classInfo.setServiceStatus(deviceType);
            }
        }
        classJoinInfo.setUser(user);
        classJoinInfo.setClassInfo(classInfo);
        // 远程模式下使用线上版本号，否则为 "1.0"
        String version = "1.0";
        if (AppGlobal.getInstance() !=null && AppGlobal.getInstance().isRemote() && !TextUtils.isEmpty(AppGlobal.getInstance().getOnlineAppVersion())){
            version = AppGlobal.getInstance().getOnlineAppVersion();
        }
        classJoinInfo.setClientVersion(version);
        classJoinInfo.setRoomConfigJson(roomConfig);
        // The room is stamped with the time taken from SyncTimerManager at build time.
        liveRoom = new Room.RoomBuilder().setPermissionsRequester(permissionsRequester)
                .setLogReporterInterceptor(new LiveReporterInterceptor())
                .setCurUnixTime(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())
                .setJoinInfo(classJoinInfo)
                .setIs51plan(true)
                .build();

        // The 51plan flag is set both on the builder and directly on the built room's context.
        liveRoom.getWcrContext().setIs51plan(true);
        info(myUserId,"开始进房 [" + classJoinInfo+ " ]");

        // Result code 0 reports success and 1 reports failure to every listener; any other code
        // notifies nobody.
        liveRoom.enter(result -> {

            switch (result.getCode()) {
                case 0:
                    doEnterRoom(true);
                    break;
                case 1:
                    doEnterRoom(false);
                    break;
                default:
                    break;
            }
        });
        // setListener runs right after enter is called, without waiting for the enter callback, so
        // view models are attached and codeComplete can reach listeners before the enter result is
        // known.
        setListener();

    }

    private void doEnterRoom(boolean success) {
        info(getMyUserId(),"进房成功 [ " + success +  " ]");
        // Walks the list by index and skips null entries.
        for (int index =0 ;index < mLiveRoomStatusListeners.size();index++){
            ILiveRoomStatusListener listener = mLiveRoomStatusListeners.get(index);
            if (listener !=null ){
                if (success){
                    listener.enterRoomSuccess();
                } else {
                    listener.enterRoomFail();
                }

            }

        }
    }

    @Override
    public boolean isEnterRoom() {
       if (liveRoom ==null) {
          return false;
       } else {
          return liveRoom.inRoom();
       }
    }

    @Override
    public boolean isJoiningRoom() {
        if (liveRoom ==null) {
            return false;
        } else {
            // Joining is detected only by the room state string equal to room_state_joining; any
            // other state, including being in the room, counts as not joining.
            return TextUtils.equals(liveRoom.getRoomState().getState(), "room_state_joining");
        }
    }

    @Override
    public void onPause() {
        info(getMyUserId(),"调用 onPause");
        // Both the publisher and the puller go to background here, while onBackground below
        // touches only the publisher.
        if (mPublishStreamHelper!=null) {
            mPublishStreamHelper.goBackground();
        }
        if (mIPullStreamHelper !=null) {
            mIPullStreamHelper.goBackground();
        }


    }

    @Override
    public void onResume() {
        info(getMyUserId(),"调用 onResume");
        if (mPublishStreamHelper!=null) {
            mPublishStreamHelper.backForeground();
        }
        if (mIPullStreamHelper !=null) {
            mIPullStreamHelper.backForeground();
        }


    }

    @Override
    public void onBackground() {
        if (mPublishStreamHelper!= null){
            mPublishStreamHelper.onBackground();
        }
    }

    @Override
    public void onBackForeground() {
        if (mPublishStreamHelper!= null){
            mPublishStreamHelper.onBackForeground();
        }
    }

    private void setListener() {
        // Stream-change events are forwarded to the status listeners with their two stream ids
        // unchanged.
        liveRoom.registerListener(new Room.SimpleListener() {
            @Override
            public void entered() {
                super.entered();
            }

            @Override
            public void beforeLeave(int code) {
                super.beforeLeave(code);
                // Only leave codes 0 and 1 are logged; any other code passes the switch without a
                // log line.
                switch (code) {
                    case 0:
                        info(getMyUserId(),"LEAVE_BY_USER 自己离开房间");

                        break;
                    case 1:
                        info(getMyUserId(),"beforeLeave 账号被踢出");

                        break;

                }
            }

            @Override
            public void leaved(int code, String msg) {
                super.leaved(code, msg);
                info(getMyUserId(),"离开房间 "+ code +  " msg " + msg);
            }

            @Override
            public void onBeginChangeStream(String rta, String rtmp) {
                // The first id is passed on as the old stream and the second as the new one.
                StreamLiveManager.this.doBeginChangeStream(rta,rtmp);
            }

            @Override
            public void onChangeStreamCompleted(String rta, String rtmp) {
                StreamLiveManager.this.doChangeStreamCompleted(rta,rtmp);

            }

            @Override
            public void onChangeStreamFail(int code) {
                super.onChangeStreamFail(code);
                StreamLiveManager.this.doChangeStreamFail(code);
            
            }

        });

        // 在线用户

        initSmallLiveListener(liveRoom.getViewModel(OnlineUserViewModel.class));
        // Each helper receives its view model here: the puller gets playback, the publisher gets
        // recording and the reporter gets the reporter model. realRelease later detaches only the
        // puller and publisher.
        PlayingViewModel playingViewModel = liveRoom.getViewModel(PlayingViewModel.class);
        mIPullStreamHelper.onAttachViewModel(playingViewModel);
        RecordingViewModel recordingViewModel = liveRoom.getViewModel(RecordingViewModel.class);
        mPublishStreamHelper.onAttachViewModel(recordingViewModel);
        ReporterViewModel reporterViewModel = liveRoom.getViewModel(ReporterViewModel.class);
        mAliyunLianmaiHelper.onAttachViewModel(reporterViewModel);

        // Tells every status listener that the room and helpers are wired.
        codeComplete();
    }

    private void doChangeStreamFail(int code) {
        for (int index = 0; index< mLiveRoomStatusListeners.size(); index++) {
            mLiveRoomStatusListeners.get(index).onChangeStreamFail(code);
        }
    }

    private void doChangeStreamCompleted(String oldStreamID, String NewStreamId) {
        for (int index = 0; index< mLiveRoomStatusListeners.size(); index++) {
            mLiveRoomStatusListeners.get(index).onChangeStreamCompleted(oldStreamID,NewStreamId);
        }
    }

    private void doBeginChangeStream(String oldStreamID,String  NewStreamId) {
        for (int index = 0; index< mLiveRoomStatusListeners.size(); index++) {
            mLiveRoomStatusListeners.get(index).onBeginChangeStream(oldStreamID,NewStreamId);
        }
    }

    private void codeComplete() {

        for (int index = 0; index< mLiveRoomStatusListeners.size(); index++) {
            mLiveRoomStatusListeners.get(index).codeComplete();
        }
    }

    private void initSmallLiveListener(OnlineUserViewModel onlineUserViewModel) {

        // Only user joins are forwarded; leaves, status changes and count changes go no further
        // than the base listener.
        onlineUserViewModel.addListener(new OnlineUserViewModel.SimpleListener() {
            @Override
            public void onUserJoined(WcrUser user) {
                super.onUserJoined(user);
                doUserJoined(user);
            }

            @Override
            public void onUserLeft(WcrUser user) {
                super.onUserLeft(user);
            }

            @Override
            public void onUserStatusChanged(WcrUser user, int forbidden) {
                super.onUserStatusChanged(user, forbidden);
            }

            @Override
            public void onlineCountChanged(int count) {
                super.onlineCountChanged(count);
            }
        });


    }

    private void doUserJoined(WcrUser user) {

        for (int index = 0; index< mLiveRoomStatusListeners.size(); index++) {
            // Listeners get only the joining user's id, not the WcrUser.
            mLiveRoomStatusListeners.get(index).onUserJoined(user.getUserId());
        }
    }


    @Override
    public void leaveRoomNoRelease(ILeaveRoomListener listener) {
        info(getMyUserId(),"调用 离开房间");
        if (liveRoom !=null) {

            // Publishing is stopped before the room is asked to leave, and only if it is running.
            if ( mPublishStreamHelper!=null && mPublishStreamHelper.isPublishing()) {
              mPublishStreamHelper.stopPublish();
            }
            info(getMyUserId(),"leaveRoom withResult");
            // The room is captured so the completion callback can tell whether a newer join has
            // replaced it.
            final Room leavingRoom = liveRoom;
            liveRoom.leave(new WCRCommonListener.LeaveRoomListener() {
                @Override
                public void onCompleted() {

                    // The room reference is cleared on the main looper only after the leave
                    // completes, only when a listener was given, and only if it still holds the
                    // room being left. With a null listener,
                    // liveRoom stays set, so isEnterRoom() then depends on the room's own inRoom()
                    // state.
                    new Handler(Looper.getMainLooper()).post(()->{
                        if (listener == null){
                            return;
                        }
                        if (StreamLiveManager.this.liveRoom == leavingRoom) {
                            StreamLiveManager.this.liveRoom = null;
                        }
                        listener.leaveRoomCompleted();
                    });


                }
            });
        }

        // The helpers leave immediately, without waiting for the room's leave to complete; this
        // also runs when no room exists.
        if (mIPullStreamHelper!=null) {
            mIPullStreamHelper.leaveRoom();
        }
        if (mPublishStreamHelper!= null) {
            mPublishStreamHelper.leaveRoom();
        }


    }

    @Override
    public void leaveRoom(ILeaveRoomListener listener) {
        // After releasing, liveRoom is nulled synchronously. When the later completion callback
        // compares, liveRoom no longer equals leavingRoom, so it is left as is, and a non-null
        // listener still gets leaveRoomCompleted. The status listeners have already been cleared
        // by then.
        leaveRoomNoRelease(listener);
        realRelease();
        liveRoom = null;

    }

    public String getMyUserId() {
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        if (userInfo != null) {
            // The student id is turned into a string by concatenation; without user info a fixed
            // placeholder id is used.
            return "" +userInfo.stuId;
        } else {
            return "preview_unknow_studId";
        }

    }

    /**
     * Detaches the puller and publisher view models, empties the status listeners, releases the
     * shared queue manager and calls GroupLiveManager.RELEASE(); the reporter keeps its view
     * model.
     */
    private void realRelease(){
        if (mIPullStreamHelper!= null) {
            mIPullStreamHelper.onDetachViewModel();
        }
        if (mPublishStreamHelper != null){
            mPublishStreamHelper.onDetachViewModel();
        }
        if (mLiveRoomStatusListeners!=null) {
            mLiveRoomStatusListeners.clear();
        }
        if (mQueueManager != null){
            mQueueManager.release();
        }
        GroupLiveManager.RELEASE();

    }

    /**
     * All log lines go through SeatLog, tagged StreamLiveManager, with the given student id.
     */
    public static void info(String studentId, String content){
        SeatLog.info(TAG,studentId,content);
    }
}
