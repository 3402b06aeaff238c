/*
 * Describes one row of a multi-type list. getItemType, required by the adapter library's
 * MultiItemEntity, returns itemType so the adapter can pick a layout, and each data-bearing type
 * has its own payload list as the comments say. The constructor creates all three lists empty, so
 * callers can add to any list without a null check.
 */
package com.elbevio.quadelix.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.elbevio.quadelix.viewtools.bean.SchoolReportRowsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineCenterAdapterBean implements MultiItemEntity, Serializable {

    //标识类型
    public int itemType;

    //标识我的头像
    public static final int MINE_HEAD = 0;
    //标识点赞次数和答题次数
    public static final int MINE_ANSWER_AND_LIKE = 1;
    //标识我的作品展示
    public static final int MINE_ACHIEVEMENT_PRODUCTION = 2;
    //标识我的课程
    public static final int MINE_TRANSCRIPT = 3;


    //Adapter数据中的我的点赞和答题数据
    public List<LikeNumAndAnswerNumBean> mineAnswerAndLikeBeanList;

    //Adapter数据中的我的作品展示数据
    public List<MineAchievementProductionBean> mineAchievementProductionBeanList;

    //Adapter数据中的成绩单列表
    public List<SchoolReportRowsBean> mineCenterCourseAdapterBeanList;


    /**
     * itemType is not checked against the four constants; any int is stored and returned.
     */
    public MineCenterAdapterBean(int itemType) {
        this.itemType = itemType;
        mineAnswerAndLikeBeanList = new ArrayList<>();
        mineAchievementProductionBeanList = new ArrayList<>();
        mineCenterCourseAdapterBeanList = new ArrayList<>();
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * picUrl :
     * name : 故事越好听
     * url :
     * hlwCourseAttId : 10010
     */
    public static class MineAchievementProductionBean implements Serializable {


        /**
         * Only picUrl, name and url are mapped; Gson skips other keys in the JSON, such as
         * hlwCourseAttId listed above.
         */
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
    }
}
