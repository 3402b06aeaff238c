/*
 * Holds one class-state message as a tree of plain data objects: the outer object carries nine
 * optional sections, and each section is a list or a single object of the static nested types
 * declared below. The nested types link to one another. A group section holds student lists,
 * teacher states, stage, device and private-chat data, and a student entry in turn holds stage,
 * stage-window and room data. Apart from accessors and toString, the only behaviour is a handful
 * of boolean helpers that compare status strings with TextUtils.equals and map them to true or
 * false. Fields stay null or zero until a setter assigns them, except where a field has an
 * initializer.
 */
package com.garrora.xol.newclass.online.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Outer container for the message. None of its fields is initialized, so any section absent from a
 * given message reads back as null, and each getter must be null-checked before it is iterated or
 * dereferenced.
 */
public class ClassStateMessage {

    /**
     * Group-discussion entries. Each entry keeps its payload as an unparsed body string next to
     * its type and trace id.
     */
    private List<GroupDiscuss> groupDiscuss;
    private MessageBoxInfo bboxInfo;
    private MessageGroupInfo groupInfo;
    private List<LiveStream> liveStream;
    private List<ItsInfo> itsInfo;
    private CommonUpdate commonUpdate;
    private TeachingFrame teachingFrame;
    /**
     * Screen entries. RtcScreen declares only getters, so outside the class these values can be
     * read but not assigned through any accessor shown here.
     */
    private List<RtcScreen> rtcScreen;
    /**
     * Whiteboard graffiti entries. Each entry keeps the same type, trace id and body trio used by
     * TeachingFrame and LiveStream.
     */
    private List<BoardGraffitiData> graffitiData;

    public List<BoardGraffitiData> getGraffitiData() {
        return graffitiData;
    }

    public void setGraffitiData(List<BoardGraffitiData> graffitiData) {
        this.graffitiData = graffitiData;
    }

    public TeachingFrame getTeachingFrame() {
        return teachingFrame;
    }

    public void setTeachingFrame(TeachingFrame teachingFrame) {
        this.teachingFrame = teachingFrame;
    }

    /**
     * Read-only accessor. rtcScreen is the only top-level field with no matching setter.
     */
    public List<RtcScreen> getRtcScreen() {
        return rtcScreen;
    }

    public List<GroupDiscuss> getGroupDiscuss() {
        return groupDiscuss;
    }

    public void setGroupDiscuss(List<GroupDiscuss> groupDiscuss) {
        this.groupDiscuss = groupDiscuss;
    }

    public List<ItsInfo> getItsInfo() {
        return itsInfo;
    }

    public void setItsInfo(List<ItsInfo> itsInfo) {
        this.itsInfo = itsInfo;
    }

    public MessageBoxInfo getBboxInfo() {
        return bboxInfo;
    }

    public void setBboxInfo(MessageBoxInfo bboxInfo) {
        this.bboxInfo = bboxInfo;
    }

    public MessageGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(MessageGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<LiveStream> getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(List<LiveStream> liveStream) {
        this.liveStream = liveStream;
    }

    public CommonUpdate getCommonUpdate() {
        return commonUpdate;
    }

    public void setCommonUpdate(CommonUpdate commonUpdate) {
        this.commonUpdate = commonUpdate;
    }

    /**
     * Builds the log string from all nine sections. Each nested object is printed through its own
     * toString. GroupDiscuss has no override, so its entries appear in Object's default
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "ClassStateMessage{" +
                "bboxInfo=" + bboxInfo +
                ", groupInfo=" + groupInfo +
                ", liveStream=" + liveStream +
                ", itsInfo=" + itsInfo +
                ", commonUpdate=" + commonUpdate +
                ", teachingFrame=" + teachingFrame +
                ", rtcScreen=" + rtcScreen +
                ", groupDiscuss=" + groupDiscuss +
                ", graffitiData=" + graffitiData +
                '}';
    }

    /**
     * Graffiti event holding a type tag, a trace id and a raw body string. The body is stored as
     * it arrives and is not parsed here.
     */
    public static class BoardGraffitiData {
        private String type;
        private String online_trace_id;
        private String body;

        @Override
        public String toString() {
            return "BoardGraffitiData{" +
                    "type='" + type + '\'' +
                    ", online_trace_id='" + online_trace_id + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public void setOnline_trace_id(String online_trace_id) {
            this.online_trace_id = online_trace_id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }


    /**
     * Serializable state for one teacher. Because it is a static nested class, serializing it
     * carries only its own fields and no reference to an enclosing ClassStateMessage.
     */
    public static class TeacherState implements Serializable {
        /**
         * Role is kept as a free string. Nothing here checks it against the two values the
         * trailing note lists.
         */
        private String role;//"lecturer" or "tutor"老师和助教;
        private String teacherId;
        private CourseWareInfo courseWareInfo;
        private StageInfo stageInfo;
        private DeviceInfo deviceInfo;

        public void setRole(String role) {
            this.role = role;
        }

        public String getRole() {
            return role;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setCourseWareInfo(CourseWareInfo courseWareInfo) {
            this.courseWareInfo = courseWareInfo;
        }

        public CourseWareInfo getCourseWareInfo() {
            return courseWareInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        @Override
        public String toString() {
            return "TeacherState{" +
                    "role='" + role + '\'' +
                    ", teacherId='" + teacherId + '\'' +
                    ", courseWareInfo=" + courseWareInfo +
                    ", stageInfo=" + stageInfo +
                    ", deviceInfo=" + deviceInfo +
                    '}';
        }
    }

    /**
     * One entry in the whiteboard student list that MessageGroupInfo exposes through its public
     * whiteBoardStudents field.
     */
    public static class WhiteBoardStudent implements Serializable {
        /**
         * Stored as a long here, while StudentInfo and OtherSeatStudentList use int and
         * CommonUpdate uses String, so matching the same student across these types needs a
         * conversion.
         */
        private long stuId;      //学生ID
        private String stuName; //学生名字
        private String nickName;//学生昵称
        /**
         * Status is a plain string with no helper, so callers compare it themselves. A student
         * whose whiteboard is closed arrives with "off" rather than being dropped from the list.
         */
        private String status;    //"on" or "off"学生在课白板状态---关闭课白板的学生会下发一个off状态
        /**
         * Defaults to 0 when unset, so a missing index cannot be told apart from a real index of
         * 0.
         */
        private int index;      //学生在课白板的序号

        public long getStuId() {
            return stuId;
        }

        public void setStuId(long stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return "WhiteBoardStudent{" +
                    "stuId=" + stuId +
                    ", stuName='" + stuName + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", status='" + status + '\'' +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * Group-discussion notification. It has no toString override, so logging it prints only the
     * class name and hash.
     */
    public static class GroupDiscuss {
        /**
         * Stored as an int, the same as in CommonUpdate.
         */
        private int liveId;
        private String lecturerId;
        private String type;
        private String parentType;
        private String online_trace_id;

        private String tutorId;
        private String version;
        /**
         * Raw payload string. Its structure depends on type and parentType and is not interpreted
         * here.
         */
        private String body;

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getLecturerId() {
            return lecturerId;
        }

        public void setLecturerId(String lecturerId) {
            this.lecturerId = lecturerId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public void setOnline_trace_id(String online_trace_id) {
            this.online_trace_id = online_trace_id;
        }

        public String getTutorId() {
            return tutorId;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }


    /**
     * Screen-sharing event. It has only getters, so its four fields keep their default null unless
     * something assigns them without using an accessor.
     */
    public static class RtcScreen {
        private String type;
        private String body;
        private String online_trace_id;
        /**
         * Kept next to online_trace_id as a separate field. Both are returned unchanged by their
         * getters.
         */
        private String traceid;

        public String getBody() {
            return body;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public String getTraceid() {
            return traceid;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return "RtcScreen{" +
                    "type='" + type + '\'' +
                    ", body='" + body + '\'' +
                    ", online_trace_id='" + online_trace_id + '\'' +
                    ", traceid='" + traceid + '\'' +
                    '}';
        }
    }

    /**
     * Teaching-frame event, stored as a single object at the top level rather than as a list.
     */
    public static class TeachingFrame {
        private String type;
        private String online_trace_id;
        private String body;

        @Override
        public String toString() {
            return "TeachingFrame{" +
                    "type='" + type + '\'' +
                    ", online_trace_id='" + online_trace_id + '\'' +
                    ", body='" + body + '\'' +
                    '}';
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public void setOnline_trace_id(String online_trace_id) {
            this.online_trace_id = online_trace_id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    /**
     * Snapshot of a student in another seat. Many of its fields mirror StudentInfo, but there are
     * no defaults: rtcRoom, stageInfo and shieldStatus all start as null here.
     */
    public static class OtherSeatStudentList implements Serializable {
        /**
         * Int id, matching StudentInfo.stuId and RtcRoom.stuId.
         */
        private int stuId;
        private String shieldStatus;
        private int likeNum;
        private int points;
        private int winNum;
        private String avatar;
        private String stuName;
        private String micStatus;
        private String micLimit;
        private String cameraLimit;
        private String onlineStatus;
        private StageInfo stageInfo;
        private String avatarType;
        private String handsUp;
        /**
         * Not initialized, unlike the rtcRoom in StudentInfo, so getRtcRoom can return null.
         */
        private RtcRoom rtcRoom;
        private String winTitle;
        /**
         * Separate from MessageGroupInfo, which is the outer group object. This holds the
         * student's own group data.
         */
        private AutoGroupInfo groupInfo;

        public RtcRoom getRtcRoom() {
            return rtcRoom;
        }

        public void setRtcRoom(RtcRoom rtcRoom) {
            this.rtcRoom = rtcRoom;
        }

        public void setStuId(int stuId) {
            this.stuId = stuId;
        }

        public int getStuId() {
            return stuId;
        }

        public void setShieldStatus(String shieldStatus) {
            this.shieldStatus = shieldStatus;
        }

        public String getShieldStatus() {
            return shieldStatus;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getPoints() {
            return points;
        }

        public void setWinNum(int winNum) {
            this.winNum = winNum;
        }

        public int getWinNum() {
            return winNum;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuName() {
            return stuName;
        }

        public void setMicStatus(String micStatus) {
            this.micStatus = micStatus;
        }

        public String getMicStatus() {
            return micStatus;
        }

        public void setMicLimit(String micLimit) {
            this.micLimit = micLimit;
        }

        public String getMicLimit() {
            return micLimit;
        }

        public void setCameraLimit(String cameraLimit) {
            this.cameraLimit = cameraLimit;
        }

        public String getCameraLimit() {
            return cameraLimit;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setAvatarType(String avatarType) {
            this.avatarType = avatarType;
        }

        public String getAvatarType() {
            return avatarType;
        }

        public void setHandsUp(String handsUp) {
            this.handsUp = handsUp;
        }

        public String getHandsUp() {
            return handsUp;
        }

        public String getWinTitle() {
            return winTitle;
        }

        public void setWinTitle(String winTitle) {
            this.winTitle = winTitle;
        }

        public AutoGroupInfo getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(AutoGroupInfo groupInfo) {
            this.groupInfo = groupInfo;
        }

        /**
         * Lists the fields up to rtcRoom. winTitle and groupInfo do not appear in the output.
         */
        @Override
        public String toString() {
            return "OtherSeatStudentList{" +
                    "stuId=" + stuId +
                    ", shieldStatus='" + shieldStatus + '\'' +
                    ", likeNum=" + likeNum +
                    ", points=" + points +
                    ", winNum=" + winNum +
                    ", avatar='" + avatar + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", micStatus='" + micStatus + '\'' +
                    ", micLimit='" + micLimit + '\'' +
                    ", cameraLimit='" + cameraLimit + '\'' +
                    ", onlineStatus='" + onlineStatus + '\'' +
                    ", stageInfo=" + stageInfo +
                    ", avatarType='" + avatarType + '\'' +
                    ", handsUp='" + handsUp + '\'' +
                    ", rtcRoom=" + rtcRoom +
                    '}';
        }
    }

    /**
     * Interactive-card state: a card id, the current page position and the list of pages.
     */
    public static class ItsInfo {
        private String itsId;//互动卡片id
        /**
         * Kept as a String. A caller that needs it as a number must parse it, and a null or
         * non-numeric value has to be handled at that point. For example, "2" parses to 2.
         */
        private String currentIndex;//当前页序号
        /**
         * Pages has no toString override, so toString below prints these entries in Object's
         * default form.
         */
        private List<Pages> pages;

        public void setItsId(String itsId) {
            this.itsId = itsId;
        }

        public String getItsId() {
            return itsId;
        }

        public void setCurrentIndex(String currentIndex) {
            this.currentIndex = currentIndex;
        }

        public String getCurrentIndex() {
            return currentIndex;
        }

        public void setPages(List<Pages> pages) {
            this.pages = pages;
        }

        public List<Pages> getPages() {
            return pages;
        }

        /**
         * currentIndex is concatenated without quotes, while itsId is quoted.
         */
        @Override
        public String toString() {
            return "ItsInfo{" +
                    "itsId='" + itsId + '\'' +
                    ", currentIndex=" + currentIndex +
                    ", pages=" + pages +
                    '}';
        }
    }

    /**
     * One page of an interactive card. The type string says what kind of page it is and is
     * compared by callers, not here.
     */
    public static class Pages {
        private String id;//当前页题目唯一id
        private String type;//当前页类型

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Generic notification. module and command select the feature and the event, stuId targets one
     * student, and body carries the event data as an unparsed string.
     */
    public static class CommonUpdate {
        private String type;                    //通知消息类型
        /**
         * Stored as an int while most other ids in this type are strings.
         */
        private int liveId;                     //直播id
        private String lecturerId;              //讲师id
        private String tutorId;                 //辅导id
        private String parentType;              //指定类型
        private String module;                  //模块类型
        private String command;                  //模块的事件
        /**
         * A String here, unlike the int stuId in StudentInfo. Comparing the two means converting
         * one of them, for example String.valueOf(info.getStuId()) against this value.
         */
        private String stuId;                  //通知哪一个学生
        private String online_trace_id;       //traceId
        private String body;                   //此通知交互的数据

        /**
         * liveId is printed inside quotes even though it is an int, so a liveId of 42 shows as
         * liveId='42'. body is printed without quotes.
         */
        @Override
        public String toString() {
            return "CommonUpdate{" +
                    "type='" + type + '\'' +
                    ", liveId='" + liveId + '\'' +
                    ", lecturerId='" + lecturerId + '\'' +
                    ", tutorId='" + tutorId + '\'' +
                    ", parentType='" + parentType + '\'' +
                    ", module='" + module + '\'' +
                    ", command='" + command + '\'' +
                    ", stuId='" + stuId + '\'' +
                    ", online_trace_id='" + online_trace_id + '\'' +
                    ", body=" + body +
                    '}';
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getLecturerId() {
            return lecturerId;
        }

        public void setLecturerId(String lecturerId) {
            this.lecturerId = lecturerId;
        }

        public String getTutorId() {
            return tutorId;
        }

        public void setTutorId(String tutorId) {
            this.tutorId = tutorId;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getCommand() {
            return command;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public void setOnline_trace_id(String online_trace_id) {
            this.online_trace_id = online_trace_id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    /**
     * Live-stream event using the same type, trace id and body trio as TeachingFrame.
     */
    public static class LiveStream {
        private String type;
        private String online_trace_id;
        /**
         * The body string holds the stream room id as received. It is not converted to a number
         * here.
         */
        private String body;//流媒体直播间id


        @Override
        public String toString() {
            return "LiveStream{" +
                    "type='" + type + '\'' +
                    ", online_trace_id='" + online_trace_id + '\'' +
                    ", body=" + body +
                    '}';
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOnline_trace_id() {
            return online_trace_id;
        }

        public void setOnline_trace_id(String online_trace_id) {
            this.online_trace_id = online_trace_id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    /**
     * Room binding for one student. The constructor is private, so code outside ClassStateMessage
     * cannot create one with new, while nested classes such as StudentInfo still can, because Java
     * grants nested types access to each other's private members.
     */
    public static class RtcRoom implements Serializable {
        /**
         * These fields are package-private with no modifier, so code in the same package can reach
         * them directly as well as through the accessors.
         */
        int stuId;
        int roomId;
        /**
         * Starts as an empty string rather than null, so getStreamId returns "" until a value is
         * set, unless setStreamId(null) is called.
         */
        String streamId="";

        /**
         * The only constructor. It takes no arguments and leaves the ids at 0 and streamId at "".
         */
        private RtcRoom() {}

        public int getStuId() {
            return stuId;
        }

        public void setStuId(int stuId) {
            this.stuId = stuId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getStreamId() {
            return streamId;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        @Override
        public String toString() {
            return "RtcRoom{" +
                    "stuId=" + stuId +
                    ", roomId=" + roomId +
                    ", streamId='" + streamId + '\'' +
                    '}';
        }
    }

    /**
     * Full state of one student in the group. It is the element type of
     * MessageGroupInfo.infoRecover. Several fields start non-null (shieldStatus, rtcRoom and
     * statistics), so reads of those need no null check unless a setter has stored null.
     */
    public static class StudentInfo implements Serializable {
        private int stuId;
        /**
         * Defaults to an empty string. Two getter and setter pairs below, with different
         * spellings, both read and write this one field.
         */
        private String shieldStatus="";
        private int winNum;
        private int likeNum;
        private int points;
        private String avatar;
        private String stuName;
        private String micStatus;
        private String chatType;
        private String micLimit;
        private String cameraLimit;
        private String onlineStatus;
        private StageInfo stageInfo;
        private String avatarType;
        private String handsUp;
        /**
         * Created eagerly through the private RtcRoom constructor, so a fresh StudentInfo reports
         * stuId 0, roomId 0 and streamId "" for its room.
         */
        private RtcRoom rtcRoom = new RtcRoom();
        private String totalWinTitle;
        /**
         * Also created eagerly, so getStatistics returns a non-null object until setStatistics
         * replaces it.
         */
        private Statistics statistics = new Statistics();
        /**
         * 独发权限：off, on
         */
        private String pressSpeakAuthState;
        /**
         * 独发状态：down, up
         */

        private String pressSpeakState;
        /**
         * Student-level group data, of the same type as OtherSeatStudentList.groupInfo.
         */
        private AutoGroupInfo groupInfo;

        public String getPressSpeakAuthState() {
            return pressSpeakAuthState;
        }

        public void setPressSpeakAuthState(String pressSpeakAuthState) {
            this.pressSpeakAuthState = pressSpeakAuthState;
        }

        public Statistics getStatistics() {
            return statistics;
        }

        public void setStatistics(Statistics statistics) {
            this.statistics = statistics;
        }

        public String getPressSpeakState() {
            return pressSpeakState;
        }

        public void setPressSpeakState(String pressSpeakState) {
            this.pressSpeakState = pressSpeakState;
        }

        public String getShieldStatus() {
            return shieldStatus;
        }

        public void setShieldStatus(String shieldStatus) {
            this.shieldStatus = shieldStatus;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        public int getStuId() {
            return stuId;
        }

        public void setStuId(int stuId) {
            this.stuId = stuId;
        }

        /**
         * Alternate spelling of getShieldStatus. It returns the same shieldStatus field, so both
         * getters always agree.
         */
        public String getShiedStatus() {
            return shieldStatus;
        }

        /**
         * Alternate spelling of setShieldStatus. It writes the same field, so whichever setter
         * runs last wins.
         */
        public void setShiedStatus(String shieldStatus) {
            this.shieldStatus = shieldStatus;
        }

        public int getWinNum() {
            return winNum;
        }

        public void setWinNum(int winNum) {
            this.winNum = winNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getMicStatus() {
            return micStatus;
        }

        public void setMicStatus(String micStatus) {
            this.micStatus = micStatus;
        }

        public String getMicLimit() {
            return micLimit;
        }

        public void setMicLimit(String micLimit) {
            this.micLimit = micLimit;
        }

        public String getCameraLimit() {
            return cameraLimit;
        }

        public void setCameraLimit(String cameraLimit) {
            this.cameraLimit = cameraLimit;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public String getAvatarType() {
            return avatarType;
        }

        public void setAvatarType(String avatarType) {
            this.avatarType = avatarType;
        }

        public String getHandsUp() {
            return handsUp;
        }

        public void setHandsUp(String handsUp) {
            this.handsUp = handsUp;
        }

        public String getChatType() {
            return chatType;
        }

        public void setChatType(String chatType) {
            this.chatType = chatType;
        }

        public RtcRoom getRtcRoom() {
            return rtcRoom;
        }

        public void setRtcRoom(RtcRoom rtcRoom) {
            this.rtcRoom = rtcRoom;
        }


        /**
         * The accessor name drops "total": getWinTitle and setWinTitle read and write
         * totalWinTitle.
         */
        public String getWinTitle() {
            return totalWinTitle;
        }

        public void setWinTitle(String totalWinTitle) {
            this.totalWinTitle = totalWinTitle;
        }

        public AutoGroupInfo getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(AutoGroupInfo groupInfo) {
            this.groupInfo = groupInfo;
        }
        /**
         * Prints stuId through rtcRoom only. totalWinTitle, statistics, pressSpeakAuthState,
         * pressSpeakState and groupInfo do not appear in the output.
         */
        @Override
        public String toString() {
            return "StudentInfo{" +
                    "stuId=" + stuId +
                    ", shieldStatus='" + shieldStatus + '\'' +
                    ", winNum=" + winNum +
                    ", likeNum=" + likeNum +
                    ", points=" + points +
                    ", avatar='" + avatar + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", micStatus='" + micStatus + '\'' +
                    ", chatType='" + chatType + '\'' +
                    ", micLimit='" + micLimit + '\'' +
                    ", cameraLimit='" + cameraLimit + '\'' +
                    ", onlineStatus='" + onlineStatus + '\'' +
                    ", stageInfo=" + stageInfo +
                    ", avatarType='" + avatarType + '\'' +
                    ", handsUp='" + handsUp + '\'' +
                    ", rtcRoom=" + rtcRoom +
                    '}';
        }
    }

    /**
     * Teacher device state. Both values are strings, and the helpers below turn them into
     * booleans.
     */
    public static class DeviceInfo implements Serializable {
        private String camera; //"open":老师的摄像头开启
        private String micphone; //"open":老师的麦克风开启

        public String getCamera() {
            return camera;
        }

        public void setCamera(String camera) {
            this.camera = camera;
        }

        /**
         * TextUtils.equals accepts null, so an unset camera returns false instead of throwing. The
         * match is exact and case-sensitive, so "OPEN" or "opened" also return false.
         */
        public boolean isCameraOpen(){
            return TextUtils.equals("open", camera);
        }
        /**
         * Same rule as isCameraOpen, applied to micphone: only the exact string "open" gives true.
         */
        public boolean isMicOpen(){
            return TextUtils.equals("open", micphone);
        }

        public String getMicphone() {
            return micphone;
        }

        public void setMicphone(String micphone) {
            this.micphone = micphone;
        }

        @Override
        public String toString() {
            return "DeviceInfo{" +
                    "camera='" + camera + '\'' +
                    ", micphone='" + micphone + '\'' +
                    '}';
        }
    }

    /**
     * Stage state shared by students and, through MessageGroupInfo.lecturerStageInfo, by the
     * lecturer. The window holds the on-stage geometry.
     */
    public static class StageInfo implements Serializable {
        private String stageStatus;//上台状态
        private StageWindow stageWindow;
        /**
         * A long value that reads as 0 when unset. The unit and time base are not fixed by this
         * class.
         */
        private long onStageTime;
        /**
         * Has accessors but does not appear in toString, so logs do not show it.
         */
        private long stageUpdateTime;

        public long getStageUpdateTime() {
            return stageUpdateTime;
        }

        public void setStageUpdateTime(long stageUpdateTime) {
            this.stageUpdateTime = stageUpdateTime;
        }

        public String getStageStatus() {
            return stageStatus;
        }

        public void setStageStatus(String stageStatus) {
            this.stageStatus = stageStatus;
        }

        public StageWindow getStageWindow() {
            return stageWindow;
        }

        public void setStageWindow(StageWindow stageWindow) {
            this.stageWindow = stageWindow;
        }

        public long getOnStageTime() {
            return onStageTime;
        }

        public void setOnStageTime(long onStageTime) {
            this.onStageTime = onStageTime;
        }

        /**
         * Prints stageStatus, stageWindow and onStageTime. stageUpdateTime is left out.
         */
        @Override
        public String toString() {
            return "StageInfo{" +
                    "stageStatus='" + stageStatus + '\'' +
                    ", stageWindow=" + stageWindow +
                    ", onStageTime=" + onStageTime +
                    '}';
        }
    }

    /**
     * Window geometry and encoding settings as plain ints. There is no validation, so zero or
     * negative sizes are stored as given.
     */
    public static class StageWindow implements Serializable {
        private int x;
        private int y;
        private int width;
        private int height;
        /**
         * Stored apart from width and height, so the window size and the stream resolution can
         * differ. Nothing here relates the two.
         */
        private int horizontalResolution;
        private int verticalResolution;
        private int bitRate;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHorizontalResolution() {
            return horizontalResolution;
        }

        public void setHorizontalResolution(int horizontalResolution) {
            this.horizontalResolution = horizontalResolution;
        }

        public int getVerticalResolution() {
            return verticalResolution;
        }

        public void setVerticalResolution(int verticalResolution) {
            this.verticalResolution = verticalResolution;
        }

        public int getBitRate() {
            return bitRate;
        }

        public void setBitRate(int bitRate) {
            this.bitRate = bitRate;
        }

        @Override
        public String toString() {
            return "StageWindow{" +
                    "x=" + x +
                    ", y=" + y +
                    ", width=" + width +
                    ", height=" + height +
                    ", horizontalResolution=" + horizontalResolution +
                    ", verticalResolution=" + verticalResolution +
                    ", bitRate=" + bitRate +
                    '}';
        }
    }

    /**
     * Holds a status and a window, like StageInfo but without the time fields.
     * MessageGroupInfo.lecturerStageInfo is typed as StageInfo, not as this class.
     */
    public static class LecturerStageInfo implements Serializable {
        private String stageStatus;
        private StageWindow stageWindow; //讲台的位置

        public String getStageStatus() {
            return stageStatus;
        }

        public void setStageStatus(String stageStatus) {
            this.stageStatus = stageStatus;
        }

        public StageWindow getStageWindow() {
            return stageWindow;
        }

        public void setStageWindow(StageWindow stageWindow) {
            this.stageWindow = stageWindow;
        }

        @Override
        public String toString() {
            return "LecturerStageInfo{" +
                    "stageStatus='" + stageStatus + '\'' +
                    ", stageWindow=" + stageWindow +
                    '}';
        }
    }

    /**
     * Courseware window size as two ints. Both are 0 when the message does not supply them.
     */
    public static class CourseWareInfo implements Serializable {
        private int width; //课件窗口宽度
        private int height; //课件窗口高度

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            return "CourseWareInfo{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * Private-chat state for the group. The lecturer's mic status is kept as a string, with a
     * boolean view and a boolean setter built on top of it.
     */
    public static class PrivateChat implements Serializable {
        private boolean hasPrivateChat;
        private String privateChatId;
        private String lecturerMicStatus; //close, open
        /**
         * Student ids as boxed Integers, so null entries are possible and unboxing one would
         * throw.
         */
        private List<Integer>stuList;

        @Override
        public String toString() {
            return "PrivateChat{" +
                    "hasPrivateChat=" + hasPrivateChat +
                    ", privateChatId='" + privateChatId + '\'' +
                    ", lecturerMicStatus='" + lecturerMicStatus + '\'' +
                    ", stuList=" + stuList +
                    '}';
        }

        /**
         * Getter named by prefixing "is" to the field name hasPrivateChat.
         */
        public boolean isHasPrivateChat() {
            return hasPrivateChat;
        }

        public String getPrivateChatId() {
            return privateChatId;
        }

        public String getLecturerMicStatus() {
            return lecturerMicStatus;
        }

        public List<Integer> getStuList() {
            return stuList;
        }

        public void setHasPrivateChat(boolean hasPrivateChat) {
            this.hasPrivateChat = hasPrivateChat;
        }

        public void setPrivateChatId(String privateChatId) {
            this.privateChatId = privateChatId;
        }

        public void setLecturerMicStatus(String lecturerMicStatus) {
            this.lecturerMicStatus = lecturerMicStatus;
        }

        public void setStuList(List<Integer> stuList) {
            this.stuList = stuList;
        }
        /**
         * Argument order is reversed from DeviceInfo, but TextUtils.equals is symmetric, so the
         * result is the same: true only for exactly "open". A value of "close", null or "Open"
         * gives false.
         */
        public boolean isLecturerMicOpen(){
            return TextUtils.equals(lecturerMicStatus, "open");
        }
        /**
         * Writes only "open" or "close". setMicState(true) followed by isLecturerMicOpen returns
         * true, and setMicState(false) makes it return false.
         */
        public void setMicState(boolean open) {
            lecturerMicStatus = open ? "open" : "close";
        }
    }

    /**
     * Small-group state with non-null defaults, so a freshly built instance reads enterDiscuss 0
     * and groupStatus "noGroup".
     */
    public static class SmallClassGroup implements Serializable {
        /**
         * Plain int flag. The explicit 0 matches Java's default for an int field.
         */
        private int enterDiscuss = 0;
        /**
         * Comparing against "noGroup" is how the ungrouped case is recognised. A setter can still
         * replace it with null.
         */
        private String groupStatus = "noGroup";//未分组时为 noGroup

        public int getEnterDiscuss() {
            return enterDiscuss;
        }

        public void setEnterDiscuss(int enterDiscuss) {
            this.enterDiscuss = enterDiscuss;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(String groupStatus) {
            this.groupStatus = groupStatus;
        }

        @Override
        public String toString() {
            return "SmallClassGroup{" +
                    "enterDiscuss=" + enterDiscuss +
                    ", groupStatus='" + groupStatus + '\'' +
                    '}';
        }
    }

    /**
     * Group-level section of the message. It aggregates the student list, other-seat students,
     * lecturer stage and device state, private chat, teacher states, whiteboard students and
     * courseware students, together with group scores and names.
     */
    public static class MessageGroupInfo {
        /**
         * Each element is a StudentInfo, which comes with its own eager RtcRoom and Statistics
         * objects.
         */
        private List<StudentInfo> infoRecover;//小班小组的学员列表
        private int groupRank;//小组排名
        private SmallClassGroup smallClassGroup;
        private List<OtherSeatStudentList> otherSeatStudentList;
        private int groupMedalCount;//小组奖牌
        private int likeNum;
        private int points;
        private int bigGroupId;
        private int groupId;
        private String groupName;
        private String groupToken;
        private String groupMotto;
        private String fullPinYin;
        private String simplePinYin;
        private int roomId;
        private int teamFlag;
        private CourseWareInfo courseWareInfo;
        /**
         * Typed as StageInfo rather than LecturerStageInfo, so it carries the time fields as well.
         */
        private StageInfo lecturerStageInfo;
        private DeviceInfo lecturerDeviceInfo;
        /**
         * Starts as "offline" so the online check below returns false until an "online" value
         * arrives.
         */
        private String lecOnlineState = "offline";
        /**
         * Has no getter or setter. It is read only by isTutorPomeloOnline, and its default
         * "offline" makes that method return false.
         */
        private String tutorOnlineState = "offline";
        private PrivateChat privateChat;
        private List<TeacherState> teacherStateInfos;

        /**
         * Returns true only when lecOnlineState is exactly "online". Null, "offline" or any other
         * spelling gives false.
         */
        public boolean isTeacherPomeloOnline() {
            if (TextUtils.equals(lecOnlineState, "online"))
                return true;
            else
                return false;
        }

        public List<TeacherState> getTeacherStateInfos() {
            return teacherStateInfos;
        }

        public void setTeacherStateInfos(List<TeacherState> teacherStateInfos) {
            this.teacherStateInfos = teacherStateInfos;
        }

        /**
         * Same check as isTeacherPomeloOnline, applied to tutorOnlineState.
         */
        public boolean isTutorPomeloOnline() {
            if (TextUtils.equals(tutorOnlineState, "online"))
                return true;
            else
                return false;
        }

        /**
         * Returns the public field declared just below, so callers may read it either way.
         */
        public List<WhiteBoardStudent> getWhiteBoardStudents() {
            return whiteBoardStudents;
        }

        public void setWhiteBoardStudents(List<WhiteBoardStudent> whiteBoardStudents) {
            this.whiteBoardStudents = whiteBoardStudents;
        }

        /**
         * Public, so any code can replace or modify the list directly without going through
         * setWhiteBoardStudents.
         */
        public List<WhiteBoardStudent> whiteBoardStudents;
        /**
         * Its getter and setter differ in capitalisation: getCourseWareStudents and
         * setCoursewareStudents both use this field.
         */
        private List<CourseWareStudents> coursewareStudents;

        public String getLecOnlineState() {
            return lecOnlineState;
        }

        public void setLecOnlineState(String lecOnlineState) {
            this.lecOnlineState = lecOnlineState;
        }

        public void setOtherSeatStudentList(List<OtherSeatStudentList> otherSeatStudentList) {
            this.otherSeatStudentList = otherSeatStudentList;
        }

        public List<OtherSeatStudentList> getOtherSeatStudentList() {
            return otherSeatStudentList;
        }

        public CourseWareInfo getCourseWareInfo() {
            return courseWareInfo;
        }

        public void setCourseWareInfo(CourseWareInfo courseWareInfo) {
            this.courseWareInfo = courseWareInfo;
        }

        public StageInfo getLecturerStageInfo() {
            return lecturerStageInfo;
        }

        public void setLecturerStageInfo(StageInfo lecturerStageInfo) {
            this.lecturerStageInfo = lecturerStageInfo;
        }

        public DeviceInfo getLecturerDeviceInfo() {
            return lecturerDeviceInfo;
        }

        public void setLecturerDeviceInfo(DeviceInfo lecturerDeviceInfo) {
            this.lecturerDeviceInfo = lecturerDeviceInfo;
        }

        public int getGroupRank() {
            return groupRank;
        }

        public void setGroupRank(int groupRank) {
            this.groupRank = groupRank;
        }

        public List<StudentInfo> getInfoRecover() {
            return infoRecover;
        }

        public void setInfoRecover(List<StudentInfo> infoRecover) {
            this.infoRecover = infoRecover;
        }

        public SmallClassGroup getSmallClassGroup() {
            return smallClassGroup;
        }

        public void setSmallClassGroup(SmallClassGroup smallClassGroup) {
            this.smallClassGroup = smallClassGroup;
        }

        public int getGroupMedalCount() {
            return groupMedalCount;
        }

        public void setGroupMedalCount(int groupMedalCount) {
            this.groupMedalCount = groupMedalCount;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getBigGroupId() {
            return bigGroupId;
        }

        public void setBigGroupId(int bigGroupId) {
            this.bigGroupId = bigGroupId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupToken() {
            return groupToken;
        }

        public void setGroupToken(String groupToken) {
            this.groupToken = groupToken;
        }

        public String getGroupMotto() {
            return groupMotto;
        }

        public void setGroupMotto(String groupMotto) {
            this.groupMotto = groupMotto;
        }

        public String getFullPinYin() {
            return fullPinYin;
        }

        public void setFullPinYin(String fullPinYin) {
            this.fullPinYin = fullPinYin;
        }

        public String getSimplePinYin() {
            return simplePinYin;
        }

        public void setSimplePinYin(String simplePinYin) {
            this.simplePinYin = simplePinYin;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getTeamFlag() {
            return teamFlag;
        }

        public void setTeamFlag(int teamFlag) {
            this.teamFlag = teamFlag;
        }

        public PrivateChat getPrivateChat() {
            return privateChat;
        }

        public void setPrivateChat(PrivateChat privateChat) {
            this.privateChat = privateChat;
        }

        /**
         * Capital W in "CourseWare", unlike the setter below.
         */
        public List<CourseWareStudents> getCourseWareStudents() {
            return coursewareStudents;
        }

        public void setCoursewareStudents(List<CourseWareStudents> coursewareStudents) {
            this.coursewareStudents = coursewareStudents;
        }

        /**
         * Prints every field of the group, including groupToken and the nested lists, each through
         * its own toString.
         */
        @Override
        public String toString() {
            return "MessageGroupInfo{" +
                    "groupRank=" + groupRank +
                    ", infoRecover=" + infoRecover +
                    ", smallClassGroup=" + smallClassGroup +
                    ", otherSeatStudentList=" + otherSeatStudentList +
                    ", groupMedalCount=" + groupMedalCount +
                    ", likeNum=" + likeNum +
                    ", points=" + points +
                    ", bigGroupId=" + bigGroupId +
                    ", groupId=" + groupId +
                    ", groupName='" + groupName + '\'' +
                    ", groupToken='" + groupToken + '\'' +
                    ", groupMotto='" + groupMotto + '\'' +
                    ", fullPinYin='" + fullPinYin + '\'' +
                    ", simplePinYin='" + simplePinYin + '\'' +
                    ", roomId=" + roomId +
                    ", teamFlag=" + teamFlag +
                    ", courseWareInfo=" + courseWareInfo +
                    ", lecturerStageInfo=" + lecturerStageInfo +
                    ", lecturerDeviceInfo=" + lecturerDeviceInfo +
                    ", lecOnlineState='" + lecOnlineState + '\'' +
                    ", tutorOnlineState='" + tutorOnlineState + '\'' +
                    ", privateChat=" + privateChat +
                    ", teacherStateInfos=" + teacherStateInfos +
                    ", whiteBoardStudents=" + whiteBoardStudents +
                    ", coursewareStudents=" + coursewareStudents +
                    '}';
        }
    }

    /**
     * Minimal courseware status record with public fields and no accessors, so callers read status
     * and stuId directly.
     */
    public static class CourseWareStudents {
        /**
         * A free string. No helper maps it to a boolean, unlike the device and chat status fields.
         */
        public String status;
        /**
         * Long, like WhiteBoardStudent.stuId. toString prints it inside quotes, even though it is
         * a number.
         */
        public long stuId;

        @Override
        public String toString() {
            return "coursewareStudents{" +
                    "status='" + status + '\'' +
                    ", stuId='" + stuId + '\'' +
                    '}';
        }
    }

    /**
     * Message-box section holding a list of chat status strings. It is stored at the top level
     * under the name bboxInfo.
     */
    public static class MessageBoxInfo {
        /**
         * May be null when the section is present but has no statuses, so callers check it before
         * iterating.
         */
        private List<String> chatStatus;

        public List<String> getChatStatus() {
            return chatStatus;
        }

        public void setChatStatus(List<String> chatStatus) {
            this.chatStatus = chatStatus;
        }

        @Override
        public String toString() {
            return "MessageBoxInfo{" +
                    "chatStatus=" + chatStatus +
                    '}';
        }
    }
}
