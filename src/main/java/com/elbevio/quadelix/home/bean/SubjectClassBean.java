package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 学科班级数据（接口返回，页面未读取字段）
 */
public class SubjectClassBean implements Serializable {
}
