/*
 * Study-record update request keyed by studentId, eId and lId, as public fields.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * 描述 更新学习记录接口
 */

public class ExeBookTaskUpdateModule {
    public String studentId;
    public String eId;
    public String lId;
}
