/*
 * Holds one page of a student's lessons: finished and total lesson counts, the lesson list and two
 * paging numbers.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentLesson implements Serializable {

    /**
     * "finishLessonNumber": 6,
     * "totalLessonNumber": 12,
     * "lesson": [
     */

    @SerializedName("finishLessonNumber")
    private int finishLessonNumber;

    @SerializedName("totalLessonNumber")
    private int totalLessonNumber;

    /**
     * Has no annotation, so Gson binds the JSON key lesson by the field name; the list is null
     * when the key is missing.
     */
    private List<CurriculumInfo> lesson;

    /**
     * pageNumber and pageNo are separate fields with their own accessors, both bound by field
     * name; nothing here relates one to the other.
     */
    private int pageNumber;

    private int pageNo;


    public int getFinishLessonNumber() {
        return finishLessonNumber;
    }

    public void setFinishLessonNumber(int finishLessonNumber) {
        this.finishLessonNumber = finishLessonNumber;
    }

    public int getTotalLessonNumber() {
        return totalLessonNumber;
    }

    public void setTotalLessonNumber(int totalLessonNumber) {
        this.totalLessonNumber = totalLessonNumber;
    }

    public List<CurriculumInfo> getLesson() {
        return lesson;
    }

    public void setLesson(List<CurriculumInfo> lesson) {
        this.lesson = lesson;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
