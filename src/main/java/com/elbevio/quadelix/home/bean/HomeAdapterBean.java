/*
 * Row model for a multi-type home list: itemType selects one of five layouts, and each row carries
 * every payload field, with the lists starting empty and the online-practice object starting null.
 */
package com.elbevio.quadelix.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器数据结构bean
 * */
public class HomeAdapterBean implements MultiItemEntity {

    /**
     * item头部
     * */
    public static final int HOME_HEAD = 0;
    /**
     * item在线同步
     * */
    public static final int HOME_TASK = 1;
    /**
     * item班级
     * */
    public static final int HOME_CLASS = 2;
    /**
     * item学科任务
     * */
    public static final int HOME_SUBJECT = 3;
    /**
     * item在线学习
     * */
    public static final int HOME_ONLINE = 4;

    /**
     * The type is stored without checking, so pass one of the HOME_ constants 0 to 4.
     */
    public HomeAdapterBean(int itemType) {
        this.itemType = itemType;
    }
    /**
     * 学生在线任务信息
     * */
    public List<SubjectBean> taskList = new ArrayList<>();

    /**
     * 学生内部班级数据
     * */
    public List<StudyBean> classListInner = new ArrayList<>();

    /**
     * 学生外部班级数据
     * */
    public List<StudyBean> classListOuter = new ArrayList<>();

    /**
     * 学科任务
     * */
    public List<SubjectListBean> subjectList = new ArrayList<>();
    /**
     * 在线练习
     * */
    public OnlineMessageBean onlineMessageBean = null;
    /**
     * type标识
     * */
    public int itemType;



    /**
     * The adapter calls this to pick the row's layout, so a value outside 0 to 4 has no matching
     * layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
