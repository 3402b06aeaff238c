/*
 * Defines the string keys, the integer state flags and the View and Presenter pair for the
 * combined lesson-and-venue appraisal screen. ClassAndVenueAppraisePresenter implements the
 * presenter and answers each request through the matching View callback. sendActionSuccess covers
 * both lesson and venue submissions.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.message.mvp.model.AppraiseClassInfoBean;
import com.garrora.xes.app.message.mvp.model.AppraiseTagInfoBean;
import com.garrora.xes.app.message.mvp.model.VenueAppraiseBean;
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.List;
import java.util.Map;

public interface ClassAndVenueAppraiseContract {
    //课程评论
    String CLASS_APPRAISE_CURRICULUMID = "curriculumId";
    //消息界面进入到评价页面标识
    String CLASS_VENUE_APPRAISE_TYPE_KEY = "CLASS_VENUE_APPRAISE_TYPE_KEY";
    //appraise service id
    String CLASS_VENUE_APPRAISE_SERVICEID = "CLASS_VENUE_APPRAISE_SERVICEID";

    //appraise service name
    String CLASS_VENUE_APPRAISE_SERVICENAME = "CLASS_VENUE_APPRAISE_SERVICENAME";

    //appraise VENUE info
    String CLASS_VENUE_APPRAISE_VENUEINFO = "CLASS_VENUE_APPRAISE_VENUEINFO";
    //消息Push评论是否入栈
    String CLASS_VENUE_APPRAISE_PUSH = "CLASS_VENUE_APPRAISE_PUSH";

    String CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY = "CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY";
    //课程评价
    String SELECT_VENUE_DATA_KEY = "SELECT_VENUE_DATA_KEY";
    //列表选择过来的数据（场馆详情）
    String AL_SELECTED_VENUE_KEY = "AL_SELECTED_VENUE_KEY";

    //无状态
    int NONE_STATE = 0;
    //获取课程评价标签
    int GET_CLASS_TAG_INFO = 1;
    //场馆评价类型
    int VENUE_APPRAISE_TYPE = 2;
    //获取场馆评价标签
    int GET_TAG_INFO = 4;
    //获取课程信息
    int GET_CLASS_INFO = 8;
    //拉取场馆号
    int GET_VENUE_LIST_DATA = 16;

    /**
     * Callbacks the presenter invokes when a request finishes. sendActionSuccess is also called
     * from the failure path for status 400003 and for status 0, and isExisted tells the two apart.
     */
    interface View extends BaseView {
        /**
         * service_name is null after a lesson submit and holds the response data after a venue
         * submit.
         */
        void sendActionSuccess(String service_name, String msg, boolean isExisted);
        void sendActionNotifySuccess();

        void queryTagInfoSuccess(AppraiseTagInfoBean appraiseInfoBean);

        void queryVenueSuccess(List<AppraiseVenueListBean> appraiseVenueListBean);

        void queryClassInfoSuccess(AppraiseClassInfoBean classInfoBeans);
    }

    /**
     * Requests issued by the screen; each one ends in a single View callback.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Exactly one bean is used: a non-null lesson bean wins, otherwise the venue bean is
         * submitted.
         */
        void sendAction(AppraiseBean bean, VenueAppraiseBean venueAppraiseBean);
        void sendActionNotify(Map<String, String> params, String type, String noticeId, CardNotices.Actions action, int position);

        void queryTagInfo(String serviceId,String type);

        void queryVenue(String serviceId);

        void queryClassInfo(String curriculumId);
    }
}
