package com.elbevio.business.activitydialog.model;

import java.io.Serializable;
import java.util.List;

/**
 * 请求广告数据参数类
 */
public class AdParams implements Serializable {
    /**
     * 广告位
     */
    public String position;
    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;
    /**
     * 班风班号的集合
     */
    public List<String> class_ids;
    /**
     * 学校id
     */
    public String schoolId;


}
