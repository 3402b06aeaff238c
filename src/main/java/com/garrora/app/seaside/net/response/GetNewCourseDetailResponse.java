package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.bean.course.TeacherBean;

import java.util.List;
import java.util.Map;

/**
 * Reply of the course detail: the course, its sections, lessons, comments, teachers and the
 * options it can be bought with.
 */
public class GetNewCourseDetailResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String courseId;
        private String name;
        private String coverImg;
        private String totalPrice;
        private String courseTime;
        private String publicTeacher;
        private String publicTeacherHead;
        private int courseEnrollNum;
        /** 1 shows the link to the full description. */
        private int showDescLink;
        private String descLink;
        private List<NewCourseDetailBean> courseDetailList;
        private List<LiveBean> liveList;
        private List<CourseCommentBean> comments;
        private int commentsCount;
        private String textbook;
        private String coursePackageName;
        private String onlineTime;
        /** Package name to its description. */
        private Map<String, String> packageInfo;
        private RelatedCourse relatedCourse;
        private List<Map<String, String>> specialService;
        /** 1 when the user has enrolled, and then enrollClassId is the class. */
        private int enroll;
        private int buy;
        private String enrollClassId;
        private String defaultClassId;
        /** "1" books the assistant teacher automatically, "2" lets the user pick one. */
        private String autoBookClass;
        private List<TeacherBean> teacherList;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCourseTime() {
            return courseTime;
        }

        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public String getPublicTeacher() {
            return publicTeacher;
        }

        public void setPublicTeacher(String publicTeacher) {
            this.publicTeacher = publicTeacher;
        }

        public String getPublicTeacherHead() {
            return publicTeacherHead;
        }

        public void setPublicTeacherHead(String publicTeacherHead) {
            this.publicTeacherHead = publicTeacherHead;
        }

        public int getCourseEnrollNum() {
            return courseEnrollNum;
        }

        public void setCourseEnrollNum(int courseEnrollNum) {
            this.courseEnrollNum = courseEnrollNum;
        }

        public int getShowDescLink() {
            return showDescLink;
        }

        public void setShowDescLink(int showDescLink) {
            this.showDescLink = showDescLink;
        }

        public String getDescLink() {
            return descLink;
        }

        public void setDescLink(String descLink) {
            this.descLink = descLink;
        }

        public List<NewCourseDetailBean> getCourseDetailList() {
            return courseDetailList;
        }

        public void setCourseDetailList(List<NewCourseDetailBean> courseDetailList) {
            this.courseDetailList = courseDetailList;
        }

        public List<LiveBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<LiveBean> liveList) {
            this.liveList = liveList;
        }

        public List<CourseCommentBean> getComments() {
            return comments;
        }

        public void setComments(List<CourseCommentBean> comments) {
            this.comments = comments;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public String getTextbook() {
            return textbook;
        }

        public void setTextbook(String textbook) {
            this.textbook = textbook;
        }

        public String getCoursePackageName() {
            return coursePackageName;
        }

        public void setCoursePackageName(String coursePackageName) {
            this.coursePackageName = coursePackageName;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public Map<String, String> getPackageInfo() {
            return packageInfo;
        }

        public void setPackageInfo(Map<String, String> packageInfo) {
            this.packageInfo = packageInfo;
        }

        public RelatedCourse getRelatedCourse() {
            return relatedCourse;
        }

        public void setRelatedCourse(RelatedCourse relatedCourse) {
            this.relatedCourse = relatedCourse;
        }

        public List<Map<String, String>> getSpecialService() {
            return specialService;
        }

        public void setSpecialService(List<Map<String, String>> specialService) {
            this.specialService = specialService;
        }

        public int getEnroll() {
            return enroll;
        }

        public void setEnroll(int enroll) {
            this.enroll = enroll;
        }

        public int getBuy() {
            return buy;
        }

        public void setBuy(int buy) {
            this.buy = buy;
        }

        public String getEnrollClassId() {
            return enrollClassId;
        }

        public void setEnrollClassId(String enrollClassId) {
            this.enrollClassId = enrollClassId;
        }

        public String getDefaultClassId() {
            return defaultClassId;
        }

        public void setDefaultClassId(String defaultClassId) {
            this.defaultClassId = defaultClassId;
        }

        public String getAutoBookClass() {
            return autoBookClass;
        }

        public void setAutoBookClass(String autoBookClass) {
            this.autoBookClass = autoBookClass;
        }

        public List<TeacherBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherBean> teacherList) {
            this.teacherList = teacherList;
        }
    }
}
