package com.elbevio.quadelix.home.utils;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

/**
 * 作业 相关url
 */
public interface HomeWorkUrl {

    //预习/复习，所有科目信息接口
    String STUDY_FINSHORDER_FILTER = ClConfig.XES_APP_BASE_URL + "v1/py/finshorder/filter";

    //预习/复习列表接口
    String STUDY_FINSHORDER_CLASS_LIST = ClConfig.XES_APP_BASE_URL + "v1/py/finshorder/class/1024/list";

    //所有直播或回放列表接口
    String STUDY_SCHEDULE_LIST = ClConfig.XES_APP_BASE_URL + "v1/schedule/list";

    //直播或回放详情接口
    String STUDY_SCHEDULE_INFO = ClConfig.XES_APP_BASE_URL + "v1/schedule/info";

    // 获取即将上课的列表
    String STUDY_SCHEDULE_NEAR = ClConfig.XES_APP_BASE_URL + "v1/schedule/near";
}
