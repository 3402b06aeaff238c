/*
 * Defines the entry point to a live classroom. joinGroup takes term, lesson, class and user
 * details plus a permission requester, and room progress is reported to ILiveRoomStatusListener
 * instances. Once in the room, publisher(), puller() and lianmai() give the push helper, the pull
 * helper and the event reporter. Lifecycle calls such as pause, resume, background and foreground
 * go through this manager. PlayViewKey lists every screen area that can host a preview or a remote
 * stream, each with its own priority.
 */
package com.garrora.xol.newclass.online.live;

public interface IStreamLiveManager {

    /**
     * Add LiveRoomStatus Listener
     * @param liveRoomStatusListener
     */
    void addLiveRoomStatusListener(ILiveRoomStatusListener liveRoomStatusListener);

    /**
     * Remove LiveRoomStatus Listener
     * @param liveRoomStatusListener
     */
    void removeLiveRoomStatusListener(ILiveRoomStatusListener liveRoomStatusListener);

    /**
     * 加入教室组 加入教室
     * @param termID 教室id
     * @param lessonID 课程id
     * @param classID 班级id
     * @param userID 用户id
     * @param userName 用户姓名
     * @param portraitPath 用户头像
     */
    void joinGroup(String termID, String lessonID, String classID, String userID, String userName, String portraitPath, String classMode, IClassPermissionsRequester permissionsRequester);

    /**
     * 离开教室
     */
    void leaveRoom(ILeaveRoomListener listener);

    /**
     * Finishes through the same ILeaveRoomListener callback as leaveRoom.
     */
    void leaveRoomNoRelease(ILeaveRoomListener listener);

    /**
     * isJoiningRoom reports a join still in progress, while isEnterRoom reports that the room has
     * been entered.
     */
    boolean isJoiningRoom();

    boolean isEnterRoom();

    void onPause();

    void onResume();

    void onBackground();

    void onBackForeground();

    IPublishStreamHelper publisher();

    IPullStreamHelper puller();

    ILiveAliyunReporter lianmai();

    /**
     * Each constant holds a string name, a description and a priority that the view queues use to
     * decide which area shows a stream.
     */
    enum PlayViewKey {
        /**
         * 屏幕分享
         */
        RtcScreenShareView("rtc_screen_share_view", "Rtc屏幕共享", 0),
        /**
         * 座位席
         */
        SeatPlayView("seat_play_view", "座位席拉流view", 0),
        /**
         * Priority example: SeatPreView at 0 outranks AttentionModePreView at 1 and StagePreView
         * at 2, and the value 9 is the lowest level used.
         */
        SeatPreView("seat_pre_view", "座位席自己预览view", 0),

        /**
         * 专注模式
         */
        AttentionModePreView("attentionMode_pre_view", "专注模式预览view", 1),

        /**
         * 上台
         */
        StagePlayView("stage_pre_view", "上台拉流view", 2),
        StagePreView("stage_pre_view", "上台自己预览view", 2),

        /**
         * 学生区
         */
        StudentAreaPresenterPreView("Student_Area_Presenter_PreView", "StudentAreaPresenter自己预览view", 0),
        StudentAreaPresenterPlayView("Student_Area_Presenter_PlayView", "StudentAreaPresenter拉流view", 0),

        /**
         * 上台发言
         */
        SpeakStagePreView("Speak_Stage_PreView", "上台发言自己预览view", 2),
        SpeakStagePlayView("Speak_Stage_PlayView", "上台发言预览view", 2),

        /**
         * 低级无人机拍照上墙
         */
        PhotoWallPreView("Photo_Wall_PreView", "拍照上墙自己预览view", 9),

        /**
         * 低级无人机主观题互动
         */
        SubjectPreView("Subject_PreView", "主观题互动预览view", 9),


        /**
         * 低级无人机上麦
         */
        OnlinePhonePlayView("Online_Phone_PlayView", "上麦拉流view", 9),

        /**
         * 低级无人机上麦
         */
        OnlinePhonePreView("Online_Phone_PreView", "上麦自己预览view", 9),

        /**
         * 低级无人机口语表达
         */
        OralExpressionPreView("Oral_Expression_PreView", "口语表达自己预览view", 9),
        /**
         * 低级无人机画廊集结
         */
        GalleryAssemblyPlayView("Gallery_Assembly_PlayView", "画廊集结拉流view", 9),

        /**
         * 考试课view
         */
        Exam_View_PreView("Exam_View_PreView", "考试课view 教研配置预览view", 9),

        /**
         * 考试课view paper题型
         */
        Exam_Paper_PreView("Exam_Paper_PreView", "考试课view paper题型预览view", 9),

        /**
         * 老师RTC和RTMP切换
         */
        LectureRtcView("lecture_rtc_view", "老师RTC和RTMP切换view", 9),

        QuestionPreView("question_pre_view", "套题个人预览", 9),
        /**
         * The lone semicolon ends the constant list so that fields and methods can follow.
         */
        ;

        private final String name,desc;
        private int priority;      // 优先级(数字越大，优先级越低)
        PlayViewKey(String name, String desc, int priority){
            this.name = name;
            this.desc = desc;
            this.priority = priority;
        }

        /**
         * Returns the custom string, not Enum.name(): for SeatPlayView, getName() gives
         * "seat_play_view" while name() gives "SeatPlayView".
         */
        public String getName(){
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Called once leaveRoom or leaveRoomNoRelease has finished.
     */
    interface ILeaveRoomListener{
        void leaveRoomCompleted();
    }

    interface ILiveRoomStatusListener {

        /**
         * Has an empty default body, so implementers need not override it;
         * SimpleLiveRoomStatusListener does not override it.
         */
        default void codeComplete(){

        }

        /**
         * 进入房间成功
         */
        void enterRoomSuccess();

        /**
         * 进入房间失败
         */
        void enterRoomFail();

        /**
         * 切换流开始
         * @param role teacher, student, assistant
         * @param streamId 主线的流id
         */
        void onBeginChangeStream(String role, String streamId);

        /**
         * 切换流
         * @param role teacher, student, assistant
         * @param streamId 主线的流id
         */
        void onChangeStreamCompleted(String role, String streamId);

        /**
         * 切换流错误
         * @param errorCode
         */
        void onChangeStreamFail(int errorCode);

        /**
         * 课堂成员有变化
         * @param uid
         */
        void onUserJoined(String uid);
    }

    /**
     * An empty adapter for ILiveRoomStatusListener; codeComplete keeps the interface default.
     */
    class SimpleLiveRoomStatusListener implements ILiveRoomStatusListener {
        @Override
        public void enterRoomSuccess() {

        }

        @Override
        public void enterRoomFail() {

        }

        @Override
        public void onBeginChangeStream(String role, String streamId) {

        }

        @Override
        public void onChangeStreamCompleted(String role, String streamId) {

        }

        @Override
        public void onChangeStreamFail(int errorCode) {

        }

        @Override
        public void onUserJoined(String uid) {

        }
    }

    /**
     * 当进入课堂时刷新用户权限
     */
    interface IClassPermissionsRequester {
        boolean isGrantedExternalStoragePermission();

        boolean isGrantedCameraPermission();

        boolean isGrantedRecordAudioPermission();
    }
}
