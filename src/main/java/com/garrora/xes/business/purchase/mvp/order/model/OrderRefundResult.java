/*
 * Row model for the order and course-schedule lists, extending SecondClassRoomModel and reused for
 * child rows through itemList. Most string getters return an empty string instead of null, so
 * views can show or join them without null checks. A few, such as getReg_create_date,
 * getClassroom_name, getVenue_id and getNotice_url, return the raw field. Accessor names mostly
 * use underscores while fields use camelCase, so each pairing has to be matched by hand.
 * getClassroomNameDetail is the only derived value; it builds an address from location and
 * classroom name when no detail text is set.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.text.TextUtils;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单和全部课表
 * classStateItems 是显示 stage不为空  course为空  classType为点播 stage isChecked的标签
 * stages          是显示 stage不为空  course为空  classType为直播 watchStatus的标签
 */
public class OrderRefundResult extends SecondClassRoomModel {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * The buy* fields are display text used as they are; nothing here parses the lesson counts out
     * of them.
     */
    public String buyType;// 购买课程（课时）：仅 回放上课时显示。（示例：225课时       225课时：购买课时总数）
    public String buyTypeReplay;// 回放课程（课时）：仅 直播上课时显示。（示例：48课时       48课时：日常上课回放总课时）
    public String buyTypeTotal;// 实际上课（课时）：仅 直播上课时显示。（示例：50课时       50课时：日常上课总课时）
    public String buyTypeActual;// 实际上课字段 同上

    public String classCapacityLabelName;

    /**
     * 课程模式
     */
    public String classCapacityTypeName;

    /**
     * 马甲名字
     * 如老师为空,显示马甲名
     */
    public String tagName;

    /**
     * 马甲id
     */
    public String tagId;

    private String cstClassTime;
    private String classAddressDetail;

    /**
     * Starts at 1, so an instance that never receives a value reports 1 from getCanChange.
     */
    private int canChange = 1;

    public boolean refundRedeem;

    /**
     * Defaults to true and keeps that value unless it is set, unlike the other booleans here,
     * which default to false.
     */
    public boolean isLongClass=true;

    /**
     * 注册ID
     */
    private String regId;

    /**
     * Holds the same type, so a row can carry child rows; this class puts no limit on the depth of
     * nesting.
     */
    private List<OrderRefundResult> itemList;

    /**
     * classStateItems and stages are typed as ArrayList in both setter and getter, so callers must
     * pass an ArrayList, not any List.
     */
    private ArrayList<ClassPatternType> classStateItems;

    private ArrayList<Stages> stages;

    private String bussionId;

    private String classId;

    /**
     * 大班编号（显示用）
     */
    private String num;

    private String type;

    /**
     * 商品id（查询用）
     */
    private String courseId;

    /**
     * 商品名称
     */
    private String title;

    private String goodsType;

    private String location;

    /**
     * 上课地点Id
     */
    private String venueId;

    /**
     * latitude and longitude are primitives that read 0.0 until set, and that cannot be told apart
     * from a real zero coordinate here.
     */
    private double latitude;

    private double longitude;

    private String time;

    /**
     * 商品价格
     */
    private String totalPrice;

    /**
     * 商品老师
     */
    private String teacherName;

    private String ifShowRefundSchedule;

    /**
     * 申请退款订单的创建时间
     */
    private String regCreateDate;

    private int claClassType;

    /**
     * if_refund: 0 || null 支持退款，1:不支持退款
     */
    private String ifRefund;

    public String wxJumpUrl; // 微面福利文案
    private String wxNumber;  // 微面福利号
    public String wxBindStatus ;  // 1绑定  0未绑定
    public String miniProgramType;//"1":发布版  "2":测试版  "3":体验版
    public String miniProgramId;
    public String replayPage;
    public String pageJumpRoute;

    /**
     * 退款订单状态
     */
    private int refundStatus;

    /**
     * Fully qualified, but it is the same-package Contract type that getContract and setContract
     * use.
     */
    private com.garrora.xes.business.purchase.mvp.order.model.Contract contract;

    /**
     * Primitive int exposed through getIs_given; it reads 0 when absent.
     */
    private int isGiven;
    // 年级
    private String grade;

    private String refundTip;

    private String noticeUrl;

    // 退款金额
    private String finaPayprice;
    // 退款金额教师费
    private String finaPayTuitionPrice;
    // 申请退款时间
    private String finaCreateDate;
    /**
     * 点报转文案提示
     * */
    private String changeTip;

    /**
     * 开始时间
     *
     */
    private String startDate;
    /**
     * 结束时间
     *
     */
    private String endDate;

    private String classTutorRealName;

    private String teacherTypeName;

    private String tutorTypeName;

    private String orderNo;

    /**
     * curriculumText and cardInfos are public with no accessors, so they are read and written
     * directly and may be null.
     */
    public CurriculumTextBean curriculumText;

    public List<CardInfoBean> cardInfos;

    private String classroomName;

    private String classroomNameDetail;

    /**
     * Stays false unless set by the code that fills the row.
     */
    public boolean showLessonAmountDetail = false;

    public String orgCode;

    public List<OrderRefundResult> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderRefundResult> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<ClassPatternType> getClassStateItems() {
        return classStateItems;
    }

    public void setClassStateItems(ArrayList<ClassPatternType> classStateItems) {
        this.classStateItems = classStateItems;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

     /**
      * Backs startDate and returns it raw, so unlike the empty-string getters it may return null;
      * getEnd_date behaves the same.
      */
     public String getStart_date() {
        return startDate;
    }

    public void setStart_date(String start_date) {
        this.startDate = start_date;
    }

    public String getEnd_date() {
        return endDate;
    }

    public void setEnd_date(String end_date) {
        this.endDate = end_date;
    }

    /**
     * Maps null to "", so the name can be joined into display text without showing the word null.
     */
    public String getClass_tutorRealName() {

        return classTutorRealName==null?"":classTutorRealName;
    }

    public void setClass_tutorRealName(String class_tutorRealName) {
        this.classTutorRealName = class_tutorRealName;
    }

    public void setStages(ArrayList<Stages> stages) {
        this.stages = stages;
    }

    public ArrayList<Stages> getStages() {
        return stages;
    }

    /**
     * The two refund-amount getters return the raw string and may give null, while
     * getFina_create_date below maps null to "".
     */
    public String getFina_payprice() {
        return finaPayprice;
    }

    public void setFina_payprice(String fina_payprice) {
        this.finaPayprice = fina_payprice;
    }

    public String getFina_pay_tuition_price() {
        return finaPayTuitionPrice;
    }

    public void setFina_pay_tuition_price(String fina_pay_tuition_price) {
        this.finaPayTuitionPrice = fina_pay_tuition_price;
    }

    public int getIs_given() {
        return isGiven;
    }

    public void setIs_given(int is_given) {
        this.isGiven = is_given;
    }

    public String getRefund_tip() {
        return refundTip==null?"":refundTip;
    }

    public void setRefund_tip(String refund_tip) {
        this.refundTip = refund_tip;
    }

    public String getFina_create_date() {
        return finaCreateDate==null?"":finaCreateDate;
    }

    public void setFina_create_date(String fina_create_date) {
        this.finaCreateDate = fina_create_date;
    }

    public String getGrade() {
        return grade==null?"":grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getClass_id() {
        return classId==null?"":classId;
    }

    public void setClass_id(String class_id) {
        this.classId = class_id;
    }

    public String getBussion_id() {
        return bussionId==null?"":bussionId;
    }

    public void setBussion_id(String bussion_id) {
        this.bussionId = bussion_id;
    }

    public String getNum() {
        return num==null?"":num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getReg_id() {
        return regId==null?"":regId;
    }

    public void setReg_id(String reg_id) {
        this.regId = reg_id;
    }

    public String getOrder_id() {
        return orderId==null?"":orderId;
    }

    public void setOrder_id(String order_id) {
        this.orderId = order_id;
    }

    public String getOrder_no() {
        return orderNo==null?"":orderNo;
    }

    public void setOrder_no(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getCourse_id() {
        return courseId==null?"":courseId;
    }

    public void setCourse_id(String course_id) {
        this.courseId = course_id;
    }



    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location==null?"":location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotal_price() {
        return totalPrice==null?"":totalPrice;
    }

    public void setTotal_price(String total_price) {
        this.totalPrice = total_price;
    }

    public String getTeacher_name() {
        return teacherName==null?"":teacherName;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacherName = teacher_name;
    }



    /**
     * A null ifRefund comes back as "", so the documented null case (refund supported) reaches
     * callers as an empty string and not as null.
     */
    public String getIf_refund() {
        return ifRefund==null?"":ifRefund;
    }

    public void setIf_refund(String if_refund) {
        this.ifRefund = if_refund;
    }

    public String getIf_show_refund_schedule() {
        return ifShowRefundSchedule==null?"":ifShowRefundSchedule;
    }

    public void setIf_show_refund_schedule(String if_show_refund_schedule) {
        this.ifShowRefundSchedule = if_show_refund_schedule;
    }


    /**
     * Returns the raw field, unlike the neighbouring getters, so null passes through.
     */
    public String getReg_create_date() {
        return regCreateDate;
    }

    public void setReg_create_date(String reg_create_date) {
        this.regCreateDate = reg_create_date;
    }


    /**
     * Returns the raw field; getClassroomNameDetail relies on that to notice a missing name.
     */
    public String getClassroom_name() {
        return classroomName;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroomName = classroom_name;
    }

    public String getVenue_id() {
        return venueId;
    }

    public void setVenue_id(String venue_id) {
        this.venueId = venue_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNotice_url() {
        return noticeUrl;
    }

    public void setNotice_url(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    /**
     * Returns classroomNameDetail when it has text; otherwise it joins location and classroom name
     * with no separator. Example: detail "", location "North Hall", classroomName "Room 2" gives
     * "North HallRoom 2". Detail null, location null and classroomName null give "", after
     * classroomName has been stored as "".
     */
    public String getClassroomNameDetail() {
        // This writes "" back into the field, so the getter changes state and later
        // getClassroom_name calls return "" rather than null. Without it, the join below would
        // produce the text "null".
        if (getClassroom_name() == null) {
            setClassroom_name("");
        }
        // TextUtils.isEmpty treats null and "" alike, and getLocation already maps a null location
        // to "".
        return TextUtils.isEmpty(classroomNameDetail) ?
                getLocation() + getClassroom_name() : classroomNameDetail;
    }

    public void setClassroomNameDetail(String classroomNameDetail) {
        this.classroomNameDetail = classroomNameDetail;
    }

    public String getClassAddressDetail() {
        return classAddressDetail;
    }

    public void setClassAddressDetail(String classAddressDetail) {
        this.classAddressDetail = classAddressDetail;
    }

    /**
     * Returns 1 for rows that never had the value set, because of the field's starting value.
     */
    public int getCanChange() {
        return canChange;
    }

    public void setCanChange(int canChange) {
        this.canChange = canChange;
    }


    public String getChangeTip() {
        return changeTip;
    }

    public void setChangeTip(String changeTip) {
        this.changeTip = changeTip;
    }

    public String getCst_class_time() {
        return cstClassTime;
    }

    public void setCst_class_time(String getCst_class_time) {
        this.cstClassTime = getCst_class_time;
    }

    public String getWx_number() {
        return wxNumber;
    }

    public void setWx_number(String getWx_number) {
        this.wxNumber = getWx_number;
    }

    /**
     * Primitive int, so a missing status reads 0.
     */
    public int getRefund_status() {
        return refundStatus;
    }

    public void setRefund_status(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * 8  课程包
     */
    public boolean isVipOrder(){
      // Puts the constant first, so a null goodsType gives false instead of throwing; only the
      // exact string "8" matches.
      return "8".equals(goodsType);
    }
    @Override
    public String toString() {
        // Reads the fields directly, not the empty-string getters, so unset values print as
        // "null". Only part of the fields is printed.
        return "OrderRefundResult{" +
                "order_id='" + orderId + '\'' +
                ", order_no='" + orderNo + '\'' +
                ", course_id='" + courseId + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", location='" + location + '\'' +
                ", time='" + time + '\'' +
                ", total_price='" + totalPrice + '\'' +
                ", teacher_name='" + teacherName + '\'' +
                ", bussion_id='" + bussionId + '\'' +
                ", if_refund='" + ifRefund + '\'' +
                ", if_show_refund_schedule='" + ifShowRefundSchedule + '\'' +
                ", reg_create_date='" + regCreateDate + '\'' +
                '}';
    }

    /**
     * Primitive int that reads 0 when unset; it is stored as is, with no mapping.
     */
    public int getCla_class_type() {
        return claClassType;
    }

    public void setCla_class_type(int claClassType) {
        this.claClassType = claClassType;
    }

    public String getTeacherTypeName() {
        return teacherTypeName;
    }

    public void setTeacherTypeName(String teacherTypeName) {
        this.teacherTypeName = teacherTypeName;
    }

    public String getTutorTypeName() {
        return tutorTypeName;
    }

    public void setTutorTypeName(String tutorTypeName) {
        this.tutorTypeName = tutorTypeName;
    }
}
