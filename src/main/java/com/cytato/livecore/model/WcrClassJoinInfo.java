/*
 * Carries the user, class and client data needed to join a class, and moves it between Android
 * components as a Parcelable. The outer object writes clientVersion first, then user and classInfo
 * as nested parcelables, then roomConfigJson, and its Parcel constructor reads them back in that
 * same order. Each nested type pairs its writeToParcel with its own Parcel constructor in the same
 * way. Several setters log an IllegalArgumentException for an empty id but still store the value.
 * ClassInfo builds a room number from classID and institutionID, and User turns role names into
 * the numeric role strings the server expects.
 */
package com.cytato.livecore.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.cytato.livecore.URL;
import com.cytato.livecore.utils.CoreLog;

import java.util.Locale;

/**
 * Outer holder whose two nested objects, user and classInfo, may be null after the no-argument
 * constructor or after reset, so callers must check them before use.
 */
public class WcrClassJoinInfo implements Parcelable {

    private User user;

    private ClassInfo classInfo;

    /**
     * Kept as a raw string and passed through the parcel and toString unchanged; nothing in this
     * class parses it.
     */
    private String roomConfigJson;

    /**
     * Clears only user and classInfo; clientVersion and roomConfigJson keep their values, so a
     * reused instance still carries the old version and room config.
     */
    public void reset(){
        user = null;
        classInfo = null;
    }
    /**
     * 教学应用版本
     */
    public String clientVersion;

    public WcrClassJoinInfo(User user, ClassInfo classInfo) {
        this.user = user;
        this.classInfo = classInfo;
    }

    public WcrClassJoinInfo() {
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ClassInfo getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfo classInfo) {
        this.classInfo = classInfo;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getRoomConfigJson() {
        return roomConfigJson;
    }

    public void setRoomConfigJson(String roomConfigJson) {
        this.roomConfigJson = roomConfigJson;
    }

    @Override
    public String toString() {
        return "WcrClassJoinInfo{" +
                "clientVersion='" + clientVersion + '\'' +
                ", user=" + user +
                ", classInfo=" + classInfo +
                ", roomConfigJson='" + roomConfigJson + '\'' +
                '}';
    }

    /**
     * Flat set of string fields that is parcelled in declaration order, with userEmail written
     * last.
     */
    public static class User implements Parcelable {
        // parent  student teacher assistant
        private String userName;  // 学生名
        private String userId;
        private String userToken;
        private String userCode;
        private String avatar;

        /**
         * The default matches ROLE_STUDENT, so a user whose role is never set reports server role
         * "2" from getUserRole.
         */
        private String userRole = "student";

        /**
         * Starts as an empty string rather than null, but the Parcel constructor and
         * setPhoneNumber can still store null.
         */
        private String phoneNumber = "";

        /**
         * Starts empty; setUserEmail never overwrites it with an empty value, although the Parcel
         * constructor can.
         */
        private String userEmail = "";

        /**
         * These exact lowercase strings are the case labels in getUserRole; any other spelling
         * falls into the student branch.
         */
        public static final String ROLE_STUDENT = "student";

        public static final String ROLE_TEACHER = "teacher";

        public static final String ROLE_ASSISTANT = "assistant";

        public static final String ROLE_PARENT = "parent";

        public User() {
        }

        /**
         * The reads must stay in the same order and number as the writes in writeToParcel, because
         * a Parcel has no field names and a mismatch shifts every later field.
         */
        protected User(Parcel in) {
            userName = in.readString();
            userId = in.readString();
            userToken = in.readString();
            userCode = in.readString();
            avatar = in.readString();
            userRole = in.readString();
            phoneNumber = in.readString();
            userEmail = in.readString();
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        public String getUserName() {
            return userName;
        }

        /**
         * An empty or null name is only logged with a stack trace; it is still assigned, so
         * callers cannot rely on userName being non-empty.
         */
        public void setUserName(String userName) {
            if (TextUtils.isEmpty(userName)) {
                Log.e("WcrClassJoinInfo", "setUserName: ",
                        new IllegalArgumentException("userName 为 null"));
            }

            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Requires this user's id to be set, because equals is called on it; a null argument
         * simply yields false.
         */
        public boolean isMySelf(String userId) {
            return  this.userId.equals(userId);
        }

        /**
         * Like setUserName, an empty id is logged but still stored, which affects isMySelf.
         */
        public void setUserId(String userId) {
            if (TextUtils.isEmpty(userId)) {
                Log.e("WcrClassJoinInfo", "setUserId: ",
                        new IllegalArgumentException("userId 为 null"));
            }
            this.userId = userId;
        }

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Maps in two steps: the role string becomes an internal code, then that code becomes the
         * server value. For example "assistant" gives 2 and then "3", while "parent" gives 3 and
         * then "4". An unknown string such as "guest" falls to the default and returns "2".
         * userRole must be non-null, since a switch on a null String throws NullPointerException.
         */
        public String getUserRole() {
            int roleInt;
            switch (userRole){
                case  ROLE_TEACHER:
                    roleInt = 1;
                    break;
                case  ROLE_ASSISTANT:
                    roleInt = 2;
                    break;
                case  ROLE_PARENT:
                    roleInt = 3;
                    break;
                case  ROLE_STUDENT:
                default:
                    roleInt = 0;
            }

            //Server 要求用1234角色字段，游客共用学生段的角色
            switch (roleInt) {
                case 1://老师身份保持不变
                    return "1";
                case 2://助教的值转为3
                    return "3";
                case 3://家长改为4
                    return "4";
                default://学生变为2
                    return "2";
            }
        }

        /**
         * 原始角色字符串 student teacher assistant parent
         */
        public String getOriginalRole(){
            return userRole;
        }


        /**
         *  外部传参使用 string 类型   teacher student parent assistant
         */
        public void setUserRole(String userRole) {
            // Does no validation; an unrecognised value is stored as given and later reported as
            // the student code "2".
            this.userRole = userRole;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        /**
         * A null or empty email is ignored and the previous value is kept, unlike the other
         * setters, which always assign.
         */
        public void setUserEmail(String userEmail) {
            if (!TextUtils.isEmpty(userEmail)) {
                this.userEmail = userEmail;
            }
        }

        public String getUserEmail() {
            return this.userEmail;
        }

        @Override
        public String toString() {
            // Leaves out userEmail, although the token and phone number are included.
            return "User{" +
                    "userName='" + userName + '\'' +
                    ", userId='" + userId + '\'' +
                    ", userToken='" + userToken + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", userRole='" + userRole + '\'' +
                    ", phoneNumber='" + phoneNumber + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight strings in the order the Parcel constructor reads them; adding a field
         * requires changing both methods together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userName);
            dest.writeString(userId);
            dest.writeString(userToken);
            dest.writeString(userCode);
            dest.writeString(avatar);
            dest.writeString(userRole);
            dest.writeString(phoneNumber);
            dest.writeString(userEmail);
        }

    }

    /**
     * Describes the class being joined. Most fields are plain strings, classState is parcelled as
     * an enum ordinal, and the room number is derived in getClassUUID.
     */
    public static class ClassInfo implements Parcelable {

        /**
         * Values that classtype can be compared against; the field defaults to 5, which equals
         * TYPE_ONE_BIG_CLASS_PWD.
         */
        public static final int TYPE_SMALL_CLASS = 7; // 小班课
        public static final int TYPE_BIG_CLASS_2 = 2; // 大班课
        public static final int TYPE_BIG_CLASS = 1; // 大班课
        public static final int TYPE_ONE_TO_ONE = 0; // 一对一
        public static final int TYPE_ONE_BIG_CLASS_TOKEN = 6;//大班课 token登陆
        public static final int TYPE_ONE_BIG_CLASS_PWD = 5; //大班课 密码登陆

        private String teacherID;  // 老师id
        private String classID;  // 房间id
        private String courseId;  // 教材id
        private String classTitle;  // 课程名
        private String institutionID; //机构id
        private String teacherName;  // 教师名字
        private String teacherAvatar; // 教师头像
        private String docInitPage; // 对应的初始页码
        /**
         * Parcelled as its ordinal, so it can be null, and the constant order of ClassStatus
         * decides how a stored int is read back.
         */
        private ClassStatus classState; // 上课状态
        private long duration; // 中途下课指定时长
        /**
         * Defaults to 1 and is carried as an int flag rather than a boolean.
         */
        private int isZhiboyun = 1;  //是否使用直播云
        private String endClassUrl; // 接口指定下课以后URL
        private String schedualStartTime; // 计划开始时间
        private String schedualEndTime; // 计划结束时间
        private String liveId;  // 直播云房间id
        private String serviceStatus;  //服务状态

        private String waitingDocument; // 老师等待文档

        private String actualStartClassTime; // 点击上课的实际时间
        private String actualEndClassTime; // 点击下课的实际时间

        private int classtype = 5;

        public String getClassID() {
            return classID;
        }

        /**
         * Assigns the id directly, whereas the two-argument overload below picks between an online
         * id and a test id.
         */
        public void setInstitutionID(String institutionID) {
            this.institutionID = institutionID;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public ClassInfo() { }

        /**
         * Reads fields in exactly the order writeToParcel writes them, including the int for
         * classState and the long for duration in their positions.
         */
        protected ClassInfo(Parcel in) {
            teacherID = in.readString();
            classID = in.readString();
            courseId = in.readString();
            classTitle = in.readString();
            institutionID = in.readString();
            teacherName = in.readString();
            teacherAvatar = in.readString();
            docInitPage = in.readString();
            int tmpClassState = in.readInt();
            // -1 is the marker writeToParcel uses for a null state; any other value indexes
            // ClassStatus.values(), so it must be a valid ordinal.
            this.classState = tmpClassState == -1 ? null : ClassStatus.values()[tmpClassState];
            duration = in.readLong();
            isZhiboyun = in.readInt();
            endClassUrl = in.readString();
            schedualStartTime = in.readString();
            schedualEndTime = in.readString();
            liveId = in.readString();
            serviceStatus = in.readString();
            waitingDocument = in.readString();

            actualStartClassTime = in.readString();
            actualEndClassTime = in.readString();
            classtype = in.readInt();
        }

        public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
            @Override
            public ClassInfo createFromParcel(Parcel in) {
                return new ClassInfo(in);
            }

            @Override
            public ClassInfo[] newArray(int size) {
                return new ClassInfo[size];
            }
        };

        public String getLiveId() {
            return liveId;
        }

        /**
         * An empty live id is logged with a stack trace and then stored anyway.
         */
        public void setLiveId(String liveId) {
            if (TextUtils.isEmpty(liveId)) {
                Log.e("WcrClassJoinInfo", "setLiveId: ",
                        new IllegalArgumentException("liveId 为 null"));
            }

            this.liveId = liveId;
        }

        public String getWaitingDocument() {
            return waitingDocument;
        }

        public void setWaitingDocument(String waitingDocument) {
            this.waitingDocument = waitingDocument;
        }

        public String getActualStartClassTime() {
            return actualStartClassTime;
        }

        public void setActualStartClassTime(String actualStartClassTime) {
            this.actualStartClassTime = actualStartClassTime;
        }

        public String getActualEndClassTime() {
            return actualEndClassTime;
        }

        public void setActualEndClassTime(String actualEndClassTime) {
            this.actualEndClassTime = actualEndClassTime;
        }

        public String getEndClassUrl() {
            return endClassUrl;
        }

        public void setEndClassUrl(String endClassUrl) {
            this.endClassUrl = endClassUrl;
        }

        public String getTeacherID() {
            return teacherID;
        }

        /**
         * Requires teacherID to be set, because equals is called on it; a null id argument returns
         * false.
         */
        public boolean isTeacher(String id){
            return teacherID.equals(id);
        }
        /**
         * An empty id is logged but kept, which then affects isTeacher.
         */
        public void setTeacherID(String teacherID) {
            if (TextUtils.isEmpty(teacherID)) {
                Log.e("WcrClassJoinInfo", "setTeacherID: ",
                        new IllegalArgumentException("teacherID 为 null"));
            }
            this.teacherID = teacherID;
        }

        /**
         * 真实房间号
         */
        public String getClassUUID() {
            if (TextUtils.isEmpty(classID)) {
                return "";
            }

            // 机构id非0时房间号为 classID_institutionID
            if (!TextUtils.isEmpty(institutionID) && Integer.parseInt(institutionID) != 0) {
                return String.format(Locale.ENGLISH, "%s_%s", classID, institutionID);
            }

            return classID;
        }

        /**
         * 获取房间id
         */
        public String getRealClassID() {
            return classID;
        }

        /**
         * An empty room id is logged but stored, which makes getClassUUID return "".
         */
        public void setClassID(String classID) {
            if (TextUtils.isEmpty(classID)) {
                Log.e("WcrClassJoinInfo", "setClassID: ",
                        new IllegalArgumentException("classID 为 null"));
            }

            this.classID = classID;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getClassTitle() {
            return classTitle;
        }

        public void setClassTitle(String classTitle) {
            this.classTitle = classTitle;
        }

        public String getInstitutionID() {
            return institutionID;
        }

        /**
         * Picks the id by the global URL.environment: only ONLINE uses institutionID, and every
         * other environment uses testInstitutionID. The id that was chosen is logged afterwards.
         */
        public void setInstitutionID(String institutionID, String testInstitutionID) {
            CoreLog.loge("-------------小班设置机构ID start-----------------");
            CoreLog.loge("小班设置机构id innerInstIdOnline [ %s ] , innerInstIdDebug [ %s ] environment [ %s ]", institutionID, testInstitutionID, URL.environment);
            if (URL.environment == URL.ENVIRONMENT_VARIABLE.ONLINE) {
                this.institutionID = institutionID;
            } else {
                this.institutionID = testInstitutionID;
            }

            CoreLog.loge("小班当前使用的机构id 【 %s 】", this.institutionID);
            CoreLog.loge("-------------小班设置机构ID end-----------------");
        }

        public String getDocInitPage() {
            return docInitPage;
        }

        public void setDocInitPage(String docInitPage) {
            this.docInitPage = docInitPage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public ClassStatus getClassState() {
            return classState;
        }

        public void setClassState(ClassStatus classState) {
            this.classState = classState;
        }

        /**
         * Integer division rounds the stored value down to a multiple of 60, for example 125 gives
         * 120 and 59 gives 0; setDuration stores the raw value, and toString and the parcel use
         * it.
         */
        public long getDuration() {
            return duration / 60 * 60L;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getIsZhiboyun() {
            return isZhiboyun;
        }

        public void setIsZhiboyun(int isZhiboyun) {
            this.isZhiboyun = isZhiboyun;
        }

        public String getSchedualStartTime() {
            return schedualStartTime;
        }

        public void setSchedualStartTime(String schedualStartTime) {
            this.schedualStartTime = schedualStartTime;
        }

        public String getSchedualEndTime() {
            return schedualEndTime;
        }

        public void setSchedualEndTime(String schedualEndTime) {
            this.schedualEndTime = schedualEndTime;
        }

        public int getClasstype() {
            return classtype;
        }

        public void setClasstype(int classtype) {
            this.classtype = classtype;
        }

        @Override
        public String toString() {
            return "ClassInfo{" +
                    "teacherID='" + teacherID + '\'' +
                    ", classID='" + classID + '\'' +
                    ", courseId='" + courseId + '\'' +
                    ", classTitle='" + classTitle + '\'' +
                    ", institutionID='" + institutionID + '\'' +
                    ", teacherName='" + teacherName + '\'' +
                    ", teacherAvatar='" + teacherAvatar + '\'' +
                    ", docInitPage='" + docInitPage + '\'' +
                    ", classState=" + classState +
                    ", duration=" + duration +
                    ", isZhiboyun=" + isZhiboyun +
                    ", endClassUrl='" + endClassUrl + '\'' +
                    ", schedualStartTime='" + schedualStartTime + '\'' +
                    ", schedualEndTime='" + schedualEndTime + '\'' +
                    ", liveId='" + liveId + '\'' +
                    ", serviceStatus='" + serviceStatus + '\'' +
                    ", waitingDocument='" + waitingDocument + '\'' +
                    ", actualStartClassTime='" + actualStartClassTime + '\'' +
                    ", actualEndClassTime='" + actualEndClassTime + '\'' +
                    ", classtype=" + classtype +
                    '}';
        }

        /**
         * Returns 1 for any non-empty institutionID, including "0", whereas getClassUUID treats
         * "0" as having no institution.
         */
        public int getInstType() {
            return TextUtils.isEmpty(this.institutionID) ? 0 : 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the contract with the Parcel constructor; both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teacherID);
            dest.writeString(classID);
            dest.writeString(courseId);
            dest.writeString(classTitle);
            dest.writeString(institutionID);
            dest.writeString(teacherName);
            dest.writeString(teacherAvatar);
            dest.writeString(docInitPage);
            // A null state is written as -1 because an ordinal is never negative, which lets the
            // reader tell the two apart.
            dest.writeInt(this.classState == null ? -1 : this.classState.ordinal());
            dest.writeLong(duration);
            dest.writeInt(isZhiboyun);
            dest.writeString(endClassUrl);
            dest.writeString(schedualStartTime);
            dest.writeString(schedualEndTime);
            dest.writeString(liveId);
            dest.writeString(serviceStatus);
            dest.writeString(waitingDocument);
            dest.writeString(actualStartClassTime);
            dest.writeString(actualEndClassTime);
            dest.writeInt(classtype);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // clientVersion is written first, before the nested objects, and the Parcel constructor
        // reads it first to match.
        dest.writeString(clientVersion);
        // writeParcelable also records the class name, so a null user or classInfo is written and
        // read back as null.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(classInfo, flags);

        dest.writeString(roomConfigJson);
   }

    protected WcrClassJoinInfo(Parcel in) {
        clientVersion = in.readString();
        // Passing the nested class's class loader lets readParcelable find the CREATOR of User
        // when the object is rebuilt.
        user = in.readParcelable(User.class.getClassLoader());
        classInfo = in.readParcelable(ClassInfo.class.getClassLoader());

        roomConfigJson = in.readString();

    }

    /**
     * Required by the Parcelable contract; it rebuilds through the protected Parcel constructor.
     */
    public static final Creator<WcrClassJoinInfo> CREATOR = new Creator<WcrClassJoinInfo>() {
        @Override
        public WcrClassJoinInfo createFromParcel(Parcel in) {
            return new WcrClassJoinInfo(in);
        }

        @Override
        public WcrClassJoinInfo[] newArray(int size) {
            return new WcrClassJoinInfo[size];
        }
    };
}
