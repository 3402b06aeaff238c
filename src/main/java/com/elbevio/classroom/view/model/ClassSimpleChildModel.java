/*
 * Describes one lesson card in the compact timetable: class, subject, lesson, time, head teacher,
 * and the card's style and click behaviour, and moves it across a Parcel. writeToParcel and the
 * Parcel constructor walk the same long field sequence, which differs from the declaration order,
 * so a field added to one must be added to the other at the same position or every later read
 * shifts. The nested UserInfo is parcelled the same way, and the Action, CardType and
 * CurriculumViewMode constants give the values for action, cardType and curriculumViewMode.
 */
package com.elbevio.classroom.view.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassSimpleChildModel implements Parcelable {
    /**
     * Parcelled as an int between curriculumTime and classStatusName, not at its declared
     * position.
     */
    public int isCurriculumTimeConflict;
    //报名id
    public String registId;
    //班级id
    public String classId;
    //班级名称
    public String className;
    //班级类型
    public int classType;
    //科目id
    public String subjectId;
    //科目名称
    public String subjectName;
    //产品线：类型名称
    public String productTypeName;
    //产品线：类型
    public int productType;
    //商品类型名称
    public String tagName;
    //商品类型id
    public String tagId;
    //课程id
    public String curriculumId;
    //课程号
    public int curriculumNo;
    //课程名称
    public String curriculumName;
    //教室名称
    public String classroomName;
    //报到时间
    public String curriculumTime;
    //班级状态描述，带上按钮名字(最后0-9) (已结束0,进教室1,看回放2(4天后自动变为看老师笔记6),学习报告3，查看课件4，过目不忘5，看老师笔记6,真题7，报告8，回看9)
    public String classStatusName;
    //班主任
    public UserInfo userInfo;
    //报名类型（0：自动扣费，1：套课，2：包月，3：赠送，4：补贴，5：换班，6：转赠, 7: 正价, 8: 转班级, 9: 转商品）
    public Integer registType;
    //报名类型描述
    public String registTypeName;
    //0：无冲突，1：有冲突
    public int conflictFlag;
    //购买标记（0：购买，1：赠送, 2: 转班级, 3: 补贴）
    public int buyFlag;
    //上课时间格式：08:00-09:00
    public String startTimeFormat;
    public String endTimeFormat;
    //课表座位号
    public String position;

    /**
     * endTime and startTime, like timeDesc and stdClassroomMode, are never written to the Parcel,
     * so a copy rebuilt from one holds null in all four.
     */
    public String endTime;
    public String startTime;

    /**
     * 非接口字段，二次加工字段
     */
    public String timeDesc;
    /**
     * 非接口字段，二次加工字段
     */
    public String stdClassroomMode;
    /**
     * 是否过期
     */
    public int classEndingStatus;

    /**
     * 课程类型，518 为自建课
     */
    public int courseType = 0;

    /**
     * Head-teacher details nested in a lesson; written with writeParcelable and read back with
     * readParcelable, so a null userInfo survives the round trip as null.
     */
    public static class UserInfo implements Parcelable {
        public int isCurrentStudent;    //是否现在学生,1-是 0-否
        public String userPicUrl;   //用户头像
        public String userName; //姓名
        public String uid;
        public int sex; //性别自定义（2：女、1：男、0：未知）

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Read back in exactly this order by the Parcel constructor below: int, three strings,
            // int.
            dest.writeInt(this.isCurrentStudent);
            dest.writeString(this.userPicUrl);
            dest.writeString(this.userName);
            dest.writeString(this.uid);
            dest.writeInt(this.sex);
        }

        public UserInfo() {
        }

        protected UserInfo(Parcel in) {
            this.isCurrentStudent = in.readInt();
            this.userPicUrl = in.readString();
            this.userName = in.readString();
            this.uid = in.readString();
            this.sex = in.readInt();
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }


    //宣讲会相关逻辑
    public boolean displayBroadcastEntrance;
    /**
     * This and the other empty-string defaults below hold only for new instances; the Parcel
     * constructor replaces them with whatever was written, including null if the field was set to
     * null first.
     */
    public String broadcastEntranceName = "";

    //资源下载入口
    public String sourceId = "";
    public String chapterId = "";

    public String cardTag = "";
    /**
     * These defaults apply only to instances built with the no-argument constructor; the Parcel
     * constructor overwrites both with the written values.
     */
    public int cardType = CardType.COMMON;// 课程卡片类型
    public int action = Action.GO_TO_CLOUD_LEARN;// 课程卡片点击行为

    /**
     * Starts at 0 on a new instance, which is none of the CurriculumViewMode values, until it is
     * assigned.
     */
    public int curriculumViewMode;
    public int jumpMode;
    public String toast;

    /**
     * True only for an exact match; the default courseType of 0 gives false.
     */
    public boolean isSelfBuiltClass() {
        return courseType == 518;
    }

    /**
     * flags is passed on only to the nested userInfo write; every other field goes out as a
     * primitive, a byte or a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.registId);
        dest.writeString(this.curriculumId);
        dest.writeInt(this.curriculumNo);
        dest.writeString(this.curriculumName);
        dest.writeString(this.classId);
        dest.writeString(this.className);
        dest.writeInt(this.classType);
        dest.writeString(this.subjectId);
        dest.writeString(this.subjectName);
        dest.writeString(this.productTypeName);
        dest.writeInt(this.productType);
        dest.writeString(this.classroomName);
        dest.writeString(this.position);
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.curriculumTime);
        dest.writeInt(this.isCurriculumTimeConflict);
        dest.writeString(this.classStatusName);
        dest.writeInt(this.classEndingStatus);
        dest.writeParcelable(this.userInfo, flags);
        // The Integer is written as its decimal string so null can be told apart: a registType of
        // 7 goes out as "7", and null goes out as a null string.
        dest.writeString(this.registType == null ? null : this.registType.toString());
        dest.writeString(this.registTypeName);
        dest.writeInt(this.conflictFlag);
        dest.writeInt(this.buyFlag);
        dest.writeString(this.startTimeFormat);
        dest.writeString(this.endTimeFormat);
        dest.writeInt(this.courseType);
        // The boolean becomes a byte, 1 for true and 0 for false.
        dest.writeByte(this.displayBroadcastEntrance ? (byte) 1 : (byte) 0);
        dest.writeString(this.broadcastEntranceName);
        dest.writeString(this.sourceId);
        dest.writeString(this.chapterId);
        dest.writeString(this.cardTag);
        dest.writeInt(this.cardType);
        dest.writeInt(this.action);
        dest.writeInt(this.curriculumViewMode);
        dest.writeInt(this.jumpMode);
        dest.writeString(this.toast);
    }

    public ClassSimpleChildModel() {
    }

    protected ClassSimpleChildModel(Parcel in) {
        this.registId = in.readString();
        this.curriculumId = in.readString();
        this.curriculumNo = in.readInt();
        this.curriculumName = in.readString();
        this.classId = in.readString();
        this.className = in.readString();
        this.classType = in.readInt();
        this.subjectId = in.readString();
        this.subjectName = in.readString();
        this.productTypeName = in.readString();
        this.productType = in.readInt();
        this.classroomName = in.readString();
        this.position = in.readString();
        this.tagId = in.readString();
        this.tagName = in.readString();
        this.curriculumTime = in.readString();
        this.isCurriculumTimeConflict = in.readInt();
        this.classStatusName = in.readString();
        this.classEndingStatus = in.readInt();
        // Passing UserInfo's class loader lets the nested Parcelable be found; a null written
        // above comes back as null.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        String tmpRegistType = in.readString();
        // Reverses the encoding above: "7" becomes Integer 7, and a null string leaves registType
        // null.
        this.registType = tmpRegistType == null ? null : Integer.valueOf(tmpRegistType);
        this.registTypeName = in.readString();
        this.conflictFlag = in.readInt();
        this.buyFlag = in.readInt();
        this.startTimeFormat = in.readString();
        this.endTimeFormat = in.readString();
        this.courseType = in.readInt();
        // Only a byte of exactly 1 counts as true, matching the 1 written for true.
        this.displayBroadcastEntrance = in.readByte() == 1;
        this.broadcastEntranceName = in.readString();
        this.sourceId = in.readString();
        this.chapterId = in.readString();
        this.cardTag = in.readString();
        this.cardType = in.readInt();
        this.action = in.readInt();
        this.curriculumViewMode = in.readInt();
        this.jumpMode = in.readInt();
        this.toast = in.readString();
    }

    /**
     * Lets a Parcel rebuild instances, including inside ClassSimpleModel's typed lesson list.
     */
    public static final Creator<ClassSimpleChildModel> CREATOR = new Creator<ClassSimpleChildModel>() {
        @Override
        public ClassSimpleChildModel createFromParcel(Parcel source) {
            return new ClassSimpleChildModel(source);
        }

        @Override
        public ClassSimpleChildModel[] newArray(int size) {
            return new ClassSimpleChildModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 课表项的三种样式
     */
    public interface CurriculumViewMode {
        /**
         * 普通课表项的样式
         */
        int COMMON = 0x01;

        /**
         * 自建课课表项的样式
         */
        int SELF_BUILD = 0x02;

        /**
         * 真人商品
         */
        int BX_GOODS = 0x03;
    }

    /**
     * Values for the action field; a new instance starts with GO_TO_CLOUD_LEARN.
     */
    public interface Action {
        /**
         * 进云学，普通课程卡片使用
         */
        int GO_TO_CLOUD_LEARN = 1;

        /**
         * 去上课，自建课和课程对象卡片使用
         */
        int GO_TO_CLASSROOM = 2;

        /**
         * 弹窗提醒
         */
        int TOAST = 3;
    }

    /**
     * Values for the cardType field; a new instance starts with COMMON.
     */
    public interface CardType {

        /**
         * 普通的课表item
         */
        int COMMON = 1;

        /**
         * 自建课的课表item
         */
        int SELF_BUILD = 2;

        /**
         * 自配位的课表item
         */
        int SELF_POST_POSITION = 3;

    }
}
