/*
 * Declares the contract for the service-center detail screen. Each Presenter method starts one
 * load: center details, recommended courses, class list, course list, evaluations or filters. The
 * View has a success callback for each load and, for most, a failure callback carrying a code and
 * message. The class-list load instead splits its failure into argument-free data-error and
 * network-error callbacks. onGetSubjectByTerm has no request method in this Presenter.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.CourseListResponseBean;
import com.garrora.xes.business.ucenter.model.GoodCourceGroupBean;
import com.garrora.xes.business.ucenter.model.PackageSubjectResponse;
import com.garrora.xes.business.ucenter.model.ScFilterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterCourseListRequestBean;

import java.util.List;

public interface ServiceCenterDetialContract {

    interface View extends BaseView{

        void onGetServiceCenterDetialSucc(ServiceCenterBean serviceCenterBean, String source);

        void onGetServiceCenterDetialFail(int statusCode, String message);

        void onGetGoodCourseSucc(List<GoodCourceGroupBean> goodCourceList);

        void onGetGoodCourseFail(int statusCode, String message);

        void onQueryClassListSuc(ConditionGroupBean bean);

        void onQueryClassListDataError();

        void onQueryClassListNetError();

        /**
         * Both course-list callbacks carry a source string and a message next to the data or error
         * code.
         */
        void onQueryCourseList(List<CourseListResponseBean> list, String source, String message);

        void onQueryCourseListFaile(int errorCode, String source, String message);

        void onGetSubjectByTerm(List<PackageSubjectResponse> failList1);

        void onGetSubjectByTermFaile(int errorCode, String message);

        void getEvaluateListSuc(EvaluateBean bean);

        void getEvaluateListFail(int errorCode,String message);

        void onGetFilterSucc(ScFilterListBean bean);
    }

    interface Presenter extends BasePresenter<View>{

        void getServiceCenterDetial(ServiceCenterDetialRequestBean requestBean);

        void getGoodCourse(String stuId,String source);

        /**
         * Only the class-list and filter loads take a showDialog flag; the other loads have no
         * such parameter.
         */
        void getClassList(String source, boolean showDialog);

        void getCourseList(ServiceCenterCourseListRequestBean requestBean);

        void getEvaluateList(String userId);

        void getFilter(String source, boolean showDialog);
    }
}
