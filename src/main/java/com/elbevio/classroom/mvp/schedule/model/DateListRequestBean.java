package com.elbevio.classroom.mvp.schedule.model;

import java.io.Serializable;
import java.util.List;

/**
 * 未来课表日期列表请求: 选中的班级与查询的起止时间(毫秒, 十进制字符串)
 */
public class DateListRequestBean implements Serializable {
    public List<FutureClassInfo.SelectedClassBean> classInfo;
    public String registerId;
    public int fromType;
    public String startTime;
    public String endTime;
}
