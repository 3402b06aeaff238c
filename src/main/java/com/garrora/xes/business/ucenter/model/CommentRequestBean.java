/*
 * Paged comment query for a set of teacher ids, filtered by tag and tutor number. It inherits
 * token and signing from CommonRequestParam.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class CommentRequestBean extends CommonRequestParam implements Serializable{

    public String[] teacherIds;
    public int pageNum;
    public int pageSize;
    public int tagId;
    public String tutorEmpNo;

    /**
     * teacherIds keeps the caller's array itself.
     */
    public CommentRequestBean(String[] teacherIds, int pageNum, int pageSize, int tagId, String tutorEmpNo) {
        this.teacherIds = teacherIds;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.tagId = tagId;
        this.tutorEmpNo = tutorEmpNo;
    }

}
