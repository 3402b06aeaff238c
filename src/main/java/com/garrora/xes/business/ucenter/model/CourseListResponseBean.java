/*
 * Describes one course package in a course list result: subject, package id and name, price,
 * lesson times, promotions, enrolment count, teacher pictures and display extras. It can be sent
 * as Java Serializable or as an Android Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Moving, adding or dropping a field on one side alone shifts
 * every later read. recReason and hit_word are not written to the parcel, so an instance rebuilt
 * from a Parcel has both null. The nested Promotion class follows the same paired read and write
 * pattern.
 */
package com.garrora.xes.business.ucenter.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseListResponseBean implements Serializable, Parcelable {
    /**
     * 是否为 校内考班
     */
    private boolean bale_school_test;

    private String subject_id;

    private String subject_name;

    private String course_bale_id;

    private String course_bale_name;

    /**
     * The price is held as text, so any number handling is left to whoever reads it.
     */
    private String course_price;

    private String lesson_times;

    /**
     * Nested Promotion entries, parcelled as a typed list through Promotion.CREATOR.
     */
    private List<Promotion> promotions;

    private int registered_number;

    private List<String> teacher_pics;

    private String feature_text;

    /**
     * Flag from the response. No method in this class derives it from the price fields.
     */
    private boolean is_same_price;

    /**
     * Star name and star count form a pair. Both are parcelled, the name as a string and the count
     * as an int.
     */
    private String star_name;
    private int    star_num;

    private String class_type;

    private String class_type_name;

    public String button_image; //  按钮图片地址
    public String button_image_url; //  跳转链接
    public String button_image_id; //  id

    /**
     * Public list fields are parcelled as string lists. Their order in writeToParcel must match
     * the reads.
     */
    public List<String> selectConditionList;

    public List<String> teachePointIds;

    public String tagId;
    public String tagName;
    public String recReason;
    /**
     * Declared as ArrayList rather than List. It is not written to the parcel.
     */
    public ArrayList<String> hit_word;

    private String requestId;
    /**
     * Written with writeSerializable. Every value in the map must itself be Serializable, or
     * writing the parcel fails.
     */
    public HashMap<String, Object> strategyInfo;

    /**
     * Leaves bale_school_test false and every field after feature_text at its default.
     */
    public CourseListResponseBean(String subject_id, String subject_name,
                                  String course_bale_id, String course_bale_name,
                                  String course_price, String lesson_times,
                                  List<Promotion> promotions, int registered_number,
                                  List<String> teacher_pics, String feature_text) {
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.course_bale_id = course_bale_id;
        this.course_bale_name = course_bale_name;
        this.course_price = course_price;
        this.lesson_times = lesson_times;
        this.promotions = promotions;
        this.registered_number = registered_number;
        this.teacher_pics = teacher_pics;
        this.feature_text = feature_text;
    }

    /**
     * Same as the constructor above, but it also sets bale_school_test.
     */
    public CourseListResponseBean(boolean bale_school_test, String subject_id, String subject_name,
                                  String course_bale_id, String course_bale_name,
                                  String course_price, String lesson_times,
                                  List<Promotion> promotions, int registered_number,
                                  List<String> teacher_pics, String feature_text) {
        this.bale_school_test = bale_school_test;
        this.subject_id = subject_id;
        this.subject_name = subject_name;
        this.course_bale_id = course_bale_id;
        this.course_bale_name = course_bale_name;
        this.course_price = course_price;
        this.lesson_times = lesson_times;
        this.promotions = promotions;
        this.registered_number = registered_number;
        this.teacher_pics = teacher_pics;
        this.feature_text = feature_text;
    }

    public boolean isBale_school_test() {
        return bale_school_test;
    }

    public void setBale_school_test(boolean bale_school_test) {
        this.bale_school_test = bale_school_test;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getCourse_bale_id() {
        return course_bale_id;
    }

    public void setCourse_bale_id(String course_bale_id) {
        this.course_bale_id = course_bale_id;
    }

    public String getCourse_bale_name() {
        return course_bale_name;
    }

    public void setCourse_bale_name(String course_bale_name) {
        this.course_bale_name = course_bale_name;
    }

    public String getCourse_price() {
        return course_price;
    }

    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getLesson_times() {
        return lesson_times;
    }

    public void setLesson_times(String lesson_times) {
        this.lesson_times = lesson_times;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public int getRegistered_number() {
        return registered_number;
    }

    public void setRegistered_number(int registered_number) {
        this.registered_number = registered_number;
    }

    public List<String> getTeacher_pics() {
        return teacher_pics;
    }

    public void setTeacher_pics(List<String> teacher_pics) {
        this.teacher_pics = teacher_pics;
    }

    public String getFeature_text() {
        return feature_text;
    }

    public void setFeature_text(String feature_text) {
        this.feature_text = feature_text;
    }

    public boolean isIs_same_price() {
        return is_same_price;
    }

    public void setIs_same_price(boolean is_same_price) {
        this.is_same_price = is_same_price;
    }

    public int getStar_num() {
        return star_num;
    }

    public void setStar_num(int star_num) {
        this.star_num = star_num;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getClass_type_name() {
        return class_type_name;
    }

    public void setClass_type_name(String class_type_name) {
        this.class_type_name = class_type_name;
    }

    public String getStar_name() {
        return star_name;
    }

    public void setStar_name(String star_name) {
        this.star_name = star_name;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Rebuilds an instance from a Parcel. Each read must line up with the matching write in
     * writeToParcel. A boolean comes back true for any nonzero byte, so the 1 or 0 written below
     * maps back exactly.
     */
    protected CourseListResponseBean(Parcel in) {
        bale_school_test = in.readByte() != 0;
        subject_id = in.readString();
        subject_name = in.readString();
        course_bale_id = in.readString();
        course_bale_name = in.readString();
        course_price = in.readString();
        lesson_times = in.readString();
        // A null list written by writeTypedList comes back here as null rather than as an empty
        // list.
        promotions = in.createTypedArrayList(Promotion.CREATOR);
        registered_number = in.readInt();
        teacher_pics = in.createStringArrayList();
        feature_text = in.readString();
        is_same_price = in.readByte() != 0;
        star_name = in.readString();
        star_num = in.readInt();
        class_type = in.readString();
        class_type_name = in.readString();

        button_image = in.readString();
        button_image_url = in.readString();
        button_image_id = in.readString();
        selectConditionList = in.createStringArrayList();

        teachePointIds = in.createStringArrayList();
        tagId = in.readString();
        tagName = in.readString();

        requestId = in.readString();
        // readSerializable returns Serializable, so the result is cast to the HashMap type. The
        // cast is unchecked.
        strategyInfo = (HashMap<String, Object>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no plain boolean writer used here, so each boolean goes out as byte 1 for
        // true or 0 for false.
        dest.writeByte((byte) (bale_school_test ? 1 : 0));
        dest.writeString(subject_id);
        dest.writeString(subject_name);
        dest.writeString(course_bale_id);
        dest.writeString(course_bale_name);
        dest.writeString(course_price);
        dest.writeString(lesson_times);
        // Each Promotion writes itself through its own writeToParcel. The reader pairs this with
        // Promotion.CREATOR.
        dest.writeTypedList(promotions);
        dest.writeInt(registered_number);
        dest.writeStringList(teacher_pics);
        dest.writeString(feature_text);
        dest.writeByte((byte) (is_same_price ? 1 : 0));
        dest.writeString(star_name);
        dest.writeInt(star_num);
        dest.writeString(class_type);
        dest.writeString(class_type_name);
        dest.writeString(button_image);
        dest.writeString(button_image_url);
        dest.writeString(button_image_id);
        dest.writeStringList(selectConditionList);
        dest.writeStringList(teachePointIds);
        dest.writeString(tagId);
        dest.writeString(tagName);
        // requestId is written before strategyInfo, the same order the Parcel constructor reads
        // them.
        dest.writeString(requestId);
        dest.writeSerializable(strategyInfo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android calls this factory to rebuild instances from a Parcel and to allocate typed arrays
     * of them.
     */
    public static final Creator<CourseListResponseBean> CREATOR = new Creator<CourseListResponseBean>() {
        @Override
        public CourseListResponseBean createFromParcel(Parcel in) {
            return new CourseListResponseBean(in);
        }

        @Override
        public CourseListResponseBean[] newArray(int size) {
            return new CourseListResponseBean[size];
        }
    };

    /**
     * A promotion attached to a course package. It implements MultiItemEntity, so a multi-type
     * list adapter can choose its row layout from itemType. It is also parcelled on its own and
     * serialized.
     */
    public static class Promotion implements MultiItemEntity, Serializable, Parcelable {
        private String promotion_id;
        private String promotion_name;

        /**
         * 列表项类型
         */
        public int itemType;

        /**
         * Sets the id and name only. itemType stays 0 until it is assigned directly.
         */
        public Promotion(String promotion_id, String promotion_name) {
            this.promotion_id = promotion_id;
            this.promotion_name = promotion_name;
        }

        /**
         * Reads itemType first, then the id, then the name, matching the write order below.
         */
        protected Promotion(Parcel in) {
            itemType = in.readInt();
            promotion_id = in.readString();
            promotion_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // itemType is written before the two strings. The constructor above must read in the
            // same order.
            dest.writeInt(itemType);
            dest.writeString(promotion_id);
            dest.writeString(promotion_name);
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
            @Override
            public Promotion createFromParcel(Parcel in) {
                return new Promotion(in);
            }

            @Override
            public Promotion[] newArray(int size) {
                return new Promotion[size];
            }
        };
    }
}
