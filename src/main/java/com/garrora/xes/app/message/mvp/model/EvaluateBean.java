/*
 * Holds one page of evaluations. The outer bean carries the entries, a tag summary and paging
 * counters, and EvaluateListPresenter passes it straight to the view. Each entry keeps most fields
 * private behind getters that turn null or empty strings into "", so views can bind text without
 * null checks. Tag summaries are Parcelable rather than Serializable, and their write and read
 * methods must stay in the same field order.
 */
package com.garrora.xes.app.message.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The whole bean is what getEvaluateListSuc receives for the requested page.
 */
public class EvaluateBean implements Serializable {

    /**
     * pageSize : 0
     * pageNum : 0
     * totalCount : 10
     * evaluateTags : [{"id":1,"desc":"设备环境好","count":5},{"id":2,"desc":"位置便利性好","count":5}]
     */
    public List<EvaluateListBean> evaluateList = new ArrayList<>();
    /**
     * Both lists start out empty, so a bean whose lists were never assigned iterates as empty
     * instead of throwing.
     */
    public List<EvaluateTagBean> evaluateTags = new ArrayList<>();
    /**
     * Paging counters for the list, as plain ints that default to 0.
     */
    public int pageSize;
    public int pageNum;
    public int totalCount;

    /**
     * One evaluation entry. All fields except tags, commentId, commIsAnnoy and stuLogo are
     * private, so they can only be read through the getters below.
     */
    public static class EvaluateListBean implements Serializable {
        /**
         * commentId : 评论id
         * serviceCenterId : 服务号
         * serviceCenterName : 服务中心名称
         * city : 城市
         * venueName : 场馆名称
         * stuId : 学生id
         * stuName : 学生名
         * stuLogo : 学生头像
         * classId : 班级id
         * claName : 班级名
         * commIsAnnoy 0是学生真实姓名 1是匿名
         * starNum : 星的个数
         * evaluateContent : 评语内容
         * evaluateTime : 评语时间
         */
        public List<String> tags = new ArrayList<>();
        public int commentId;
        public int commIsAnnoy;

        private String serviceCenterId;
        private String serviceCenterName;
        private String venueId;
        private String venueName;
        private String city;
        private String stuId;
        private String stuName;
        /**
         * Unlike its neighbours this field is public, so direct reads can see null where
         * getStuLogo would return "".
         */
        public String stuLogo;
        private String classId;
        private String claName;
        /**
         * The star count is stored as a string, and getStarNum returns "" when it is missing, so
         * code that parses it must handle the empty case.
         */
        private String starNum;
        private String evaluateContent;
        private String evaluateTime;
        private String isAudit;

        /**
         * 服务中心号
         * @return string
         */
        public String getServiceCenterId() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so either one
            // gives ""; every getter below uses the same pattern.
            return !TextUtils.isEmpty(serviceCenterId) ? serviceCenterId : "";
        }

        public String getServiceCenterName() {
            return !TextUtils.isEmpty(serviceCenterName) ? serviceCenterName : "";
        }

        /**
         * Reads the venueId field even though the getter has an underscored name.
         */
        public String getVenue_id() {
            return !TextUtils.isEmpty(venueId) ? venueId : "";
        }

        public String getVenueName() {
            return !TextUtils.isEmpty(venueName) ? venueName : "";
        }

        public String getCity() {
            return !TextUtils.isEmpty(city) ? city : "";
        }

        public String getStuId() {
            return !TextUtils.isEmpty(stuId) ? stuId : "";
        }

        public String getStuName() {
            return !TextUtils.isEmpty(stuName) ? stuName : "";
        }

        public String getStuLogo() {
            return !TextUtils.isEmpty(stuLogo) ? stuLogo : "";
        }

        public String getClassId() {
            return !TextUtils.isEmpty(classId) ? classId : "";
        }

        public String getClaName() {
            return !TextUtils.isEmpty(claName) ? claName : "";
        }

        public String getStarNum() {
            return !TextUtils.isEmpty(starNum) ? starNum : "";
        }

        public String getEvaluateContent() {
            return !TextUtils.isEmpty(evaluateContent) ? evaluateContent : "";
        }

        public String getIsAudit() {
            return !TextUtils.isEmpty(isAudit) ? isAudit : "";
        }

        public String getEvaluateTime() {
            return !TextUtils.isEmpty(evaluateTime) ? evaluateTime : "";
        }
    }

    /**
     * Tag summary with the number of times the tag was used. Implementing Parcelable lets it be
     * put into Android Bundles and Intents.
     */
    public static class EvaluateTagBean implements Parcelable {
        /**
         * id : 1
         * desc : 设备环境好
         * count : 5
         */
        public int id;
        public int count;
        public String desc;

        /**
         * No-arg constructor for code that builds a tag by setting the public fields.
         */
        public EvaluateTagBean() {
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel values are positional and carry no names, so the order id, count, desc must
            // match the reads in the Parcel constructor; changing the order on one side garbles
            // every field.
            dest.writeInt(this.id);
            dest.writeInt(this.count);
            dest.writeString(this.desc);
        }

        /**
         * Restores the fields in exactly the order writeToParcel wrote them.
         */
        protected EvaluateTagBean(Parcel in) {
            this.id = in.readInt();
            this.count = in.readInt();
            this.desc = in.readString();
        }

        /**
         * Android unparceling finds this field by the name CREATOR, so it must stay public static
         * final under that name.
         */
        public static final Creator<EvaluateTagBean> CREATOR = new Creator<EvaluateTagBean>() {
            @Override
            public EvaluateTagBean createFromParcel(Parcel source) {
                return new EvaluateTagBean(source);
            }

            @Override
            public EvaluateTagBean[]  newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new EvaluateTagBean[size];
            }
        };
    }
}
