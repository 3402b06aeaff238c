/*
 * Loads the study page's data over the network and hands each result to a StudyPageView. Each
 * public method may show the shared loading dialog, sends its request through NetHelper using the
 * HomeAPI client, and dismisses the dialog in both the success and the failure callback before
 * notifying the view or showing a toast. The course list method zips two requests into one merged
 * result, so the view gets a single callback only after both responses arrive. The context and
 * view are kept for the presenter's whole lifetime.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyGoToClassList;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageScheduleTask;
import com.elbevio.quadelix.home.coursestudy.model.StudyQueryCourseParamList;

public class StudyPresenter {
    private Context mContext;
    private StudyPageView mView;
    /**
     * Cleared at the start of each course list request; that request's onFailed reports an error
     * to the view only while this is false.
     */
    private boolean mLocalCacheCanUse = false;

    public StudyPresenter(Context mContext, StudyPageView view){
        this.mContext = mContext;
        this.mView = view;
    }

    /**
     * 拿课表和课程列表数据
     *
     * @param grade_id
     * @param subject_id
     * @param term_id
     * @param page
     */
    public void getCourseListDataAndMission(String grade_id, String subject_id, String term_id, String version_id, final int page, boolean isNeedShowLoading) {
        mLocalCacheCanUse = false;
        if (isNeedShowLoading){
            LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        }
        // Both requests use the same filter arguments, and the course list asks for the given page
        // with a page size of 10. zipWith waits for one response from each and merges them, so a
        // failure of either request goes to onFailed instead of the merge function.
        NetHelper.getInstance().request(APIObj
                .getInstance(HomeAPI.class, ClConfig.XES_APP_BASE_URL)
                .getStudyQueryParam(grade_id, subject_id, term_id, version_id)
                .zipWith(APIObj
                .getInstance(HomeAPI.class, ClConfig.XES_APP_BASE_URL)
                .getStudyCourseList(grade_id, subject_id, term_id, version_id, page, 10),
                (BaseResponse<StudyQueryCourseParamList> paramObj, BaseResponse<StudyCourseBean> courseObj) -> {
                // The merged response always carries status "0"; the real outcome is carried in
                // serverError so onSuccess can tell the cases apart.
                BaseResponse<StudyPageCourseBean> responseBack = new BaseResponse<>();
                StudyPageCourseBean data = new StudyPageCourseBean();
                // Query parameters are attached only when that call succeeded with data; otherwise
                // the field keeps its constructed value, and only the course result decides
                // success or failure.
                if(TextUtils.equals("0", paramObj.status) && paramObj.data != null){
                    data.studyQueryCourseParamList = paramObj.data;
                }
                // serverError works as a three-way flag: null means course data is present, false
                // means the call succeeded with no data, and true means the server returned a
                // status other than "0".
                if(TextUtils.equals("0", courseObj.status)){
                    if(courseObj.data != null){
                        data.studyCourseBean = courseObj.data;
                        data.serverError = null;
                    }else{
                        // 课程接口成功但无数据：按查询无结果处理
                        data.serverError = false;
                    }
                } else {
                    // 课程接口返回错误：提示请求数据失败
                    data.serverError = true;
                }
                responseBack.data = data;
                responseBack.status = "0";
                // The cache flag comes from the course response only; the parameter response's
                // flag is ignored.
                responseBack.isNetCache = courseObj.isNetCache;
                return responseBack;
        }), new NetSubscriber<BaseResponse<StudyPageCourseBean>>() {
            @Override
            public void onSuccess(BaseResponse<StudyPageCourseBean> pageCourseBeanBaseResponse) {
                LoadingDialogUtils.getInstance().dismissDialog();
                LogUtil.i("StudyPresenter", "isNetCache：" + pageCourseBeanBaseResponse.isNetCache);
                if (mView != null) {
                    StudyPageCourseBean data = pageCourseBeanBaseResponse.data;
                    // A null serverError is the only path to getCourseListSucc. For example,
                    // status "0" with empty data reaches getCourseListError(page, false), while a
                    // server error reaches getCourseListError(page, true).
                    if(data.serverError == null){
                        mView.getCourseListSucc(data, pageCourseBeanBaseResponse.isNetCache);
                    }else{
                        mView.getCourseListError(page, data.serverError);
                    }
                }
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                if (mView != null) {
                    if(!mLocalCacheCanUse){
                        mView.getCourseListError(page, true);
                    }
                }
            }
        });
    }


    /**
     * 点击去上课按钮情况
     * @param grade_id
     * @param subject_id
     * @param course_id
     * @param term_id
     * @param cuc_id
     */
    public void goToClass(String grade_id,String subject_id,final String course_id,String term_id,final String cuc_id){
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        // The request sends the current user's token from ClUserInfo along with the filter
        // arguments and the fixed string "5".
        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.XES_APP_BASE_URL)
                .goToClass(grade_id,subject_id,course_id,term_id, ClUserInfo.getInstance().getToken(),"5"), new NetSubscriber<BaseResponse<StudyGoToClassList>>() {
            @Override
            public void onSuccess(BaseResponse<StudyGoToClassList> studyGoToClassBeanBaseResponse) {
                LoadingDialogUtils.getInstance().dismissDialog();
                StudyGoToClassList goToClass = studyGoToClassBeanBaseResponse.data;
                // A response without data closes the dialog but calls nothing on the view.
                // Otherwise the object gets the caller's course_id as cla_id and the caller's
                // cuc_id, so the view receives the identifiers the click was made with.
                if (goToClass != null){
                    goToClass.cla_id = course_id;
                    goToClass.cuc_id = cuc_id;
                    mView.getGoToClassSucc(goToClass);
                }
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // A failure is shown only as a toast of the error message, and the view is not
                // notified.
                ToastUtil.show(mContext,errMsg);
            }
        });

    }



    // 拿学习页任务和课表数据，失败或无数据时回调 null
    public void getStudyPageTaskAndSchedule(){
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
        NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.XES_APP_BASE_URL)
                .getStudyPageTaskAndSchedule(), new NetSubscriber<BaseResponse<StudyPageScheduleTask>>() {
            @Override
            public void onSuccess(BaseResponse<StudyPageScheduleTask> studyPageTaskandSchdule) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // Only data is checked, not status, so a response that has a non-"0" status but
                // still carries data is passed to the view as a success.
                if (studyPageTaskandSchdule.data != null) {
                    StudyPageScheduleTask data = studyPageTaskandSchdule.data;
                    if (mView != null) {
                        mView.getMissionAndSchduleSucc(data);
                    }

                } else {
                    if (mView != null) {
                        mView.getMissionAndSchduleSucc(null);
                    }
                }
            }

            @Override
            public void onFailed(ClHttpException e, String errMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                if (mView != null) {
                    mView.getMissionAndSchduleSucc(null);
                }
            }
        });
    }
}
