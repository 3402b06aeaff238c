/*
 * Gson-mapped reply from the filtered course list endpoint, extending BaseResponse with a data
 * object. That object carries the filter ids, the matching courses and the filter panel.
 * SerializedName maps the snake_case JSON keys onto camelCase fields, and keys absent from the
 * JSON leave int fields at 0 and object fields null.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.course.FilterPannelBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.util.List;

public class FilterCourseResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an enclosing FilterCourseResponse, which Gson
     * needs when it builds the nested object.
     */
    public static class Data {
        @SerializedName("grade_id")
        private int gradeId;

        @SerializedName("subject_id")
        private int subjectId;

        @SerializedName("label_id")
        private int labelId;

        @SerializedName("lat_id")
        private int latId;

        @SerializedName("package_id")
        private int packageId;

        /**
         * The JSON key is textbook_id, while the field and accessors capitalise it as textBookId.
         */
        @SerializedName("textbook_id")
        private int textBookId;

        /**
         * Has no annotation, so it binds to a JSON key spelled exactly courses; it is null when
         * the key is missing, so check it before iterating.
         */
        private List<NewCourseBean> courses;

        /**
         * Binds to the JSON key spelled pannel exactly as written, so renaming the field would
         * break the mapping unless SerializedName is added.
         */
        private FilterPannelBean pannel;

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public int getLatId() {
            return latId;
        }

        public void setLatId(int latId) {
            this.latId = latId;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public int getTextBookId() {
            return textBookId;
        }

        public void setTextBookId(int textBookId) {
            this.textBookId = textBookId;
        }

        public List<NewCourseBean> getCourses() {
            return courses;
        }

        public void setCourses(List<NewCourseBean> courses) {
            this.courses = courses;
        }

        public FilterPannelBean getPannel() {
            return pannel;
        }

        public void setPannel(FilterPannelBean pannel) {
            this.pannel = pannel;
        }
    }
}
