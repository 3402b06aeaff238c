/*
 * Runs a chain of three network requests that prepares the exercise map for a task, then reports
 * the outcome through JumpManagerCallBack. getExercisesMapListData fetches the level list and
 * finds the task's index. setPreLevelStatus fetches the unlock status and stores both in the
 * ExerciseMapListDataHolderInstance singleton. getCommitType then refills the static
 * AnswerQuestionHelpUtils.commitType list before calling requestSuccess. Each step starts only
 * from the previous step's success callback, and a failure ends the chain with an error dialog and
 * requestFailure. The callback must be set with setJumpManagerCallBack before the first call.
 */
package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.elbevio.quadelix.bcmpt.bean.AnswerQuestionHelpUtils;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CommitTypeBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;
import com.elbevio.quadelix.bcmpt.bean.ExerciseMapListDataHolder;
import com.elbevio.quadelix.bcmpt.bean.ExerciseMapListDataHolderInstance;
import com.elbevio.quadelix.bcmpt.bean.ExercisesMapBean;
import com.elbevio.quadelix.bcmpt.bean.ExercisesPreLevelStatusBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryCommitTypeRequest;
import com.elbevio.quadelix.bcmpt.net.request.QueryExercisesMapListRequest;
import com.elbevio.quadelix.bcmpt.net.request.QueryExercisesPreLevelStatusRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import java.util.List;

/****
 *
 * 跳转地图公用代码
 */
public class JumpMapManager {

    /**
     * Used as the context for network checks, toasts, dialogs and every request callback.
     */
    private Activity mActivity;
    /**
     * Receives at most one of requestSuccess or requestFailure per chain; nothing is called when a
     * haveNet check fails.
     */
    private JumpManagerCallBack jumpManagerCallBack;

    public JumpMapManager(Activity activity){
        this.mActivity = activity;
    }

    /**
     * With no network it shows a toast and dismisses the shared loading dialog before returning
     * false, and the caller just returns, so neither callback method fires in that case.
     */
    private boolean haveNet(){
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            ToastUtil.showShortToast(mActivity, "网络出问题了，请检查网络");
            LoadingDialogUtils.getInstance().dismissDialog();
            return false;
        }
        return true;

    }

    //地图界面数据
    public void getExercisesMapListData(final String taskId, final ClassBean classBean, final CourseBean courseBean) {

        if (!haveNet()){
            return;
        }

        // Every request field comes from courseBean except the grade type, which is read from
        // classBean.
        QueryExercisesMapListRequest queryExercisesMapListRequest = new QueryExercisesMapListRequest(
                courseBean.getClassId(),
                courseBean.getId(),
                classBean.getGradeType(),
                courseBean.getYear(),
                courseBean.getTermId(),
                courseBean.getSubjectId());

        queryExercisesMapListRequest.enqueue(new NetDialogCallback<List<ExercisesMapBean>>(mActivity, true,false,true) {
            @Override
            public void onSuccess(final List<ExercisesMapBean> exercisesMapListBean) {
                // A null or empty list counts as a failure, since there is no level to open.
                if (exercisesMapListBean != null && exercisesMapListBean.size() > 0) {
                    // Stays -1 when no entry's id equals taskId, and that -1 is passed on
                    // unchanged to requestSuccess. For ids [a, b, c] and taskId b, the loop stops
                    // at i = 1. taskId must not be null, because equals is called on it.
                    int taskPosition = -1;
                    for (int i = 0; i < exercisesMapListBean.size(); i++) {
                        if (taskId.equals(exercisesMapListBean.get(i).getId())) {
                            taskPosition = i;
                            break;
                        }
                    }
                    // The second request starts only here, once the level list has arrived. The
                    // list is handed on so step two can store it together with the unlock status.
                    setPreLevelStatus(taskPosition, exercisesMapListBean, classBean, courseBean);
                } else {
                    showErrorDialog("未获取到当前任务的关卡", null);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    jumpManagerCallBack.requestFailure();
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {
                //如果服务器出错
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(e.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });
    }





    //关卡解锁请求
    //串型请求 1:首先查询后台看是否在前置关卡完成后可以局部解锁
    private void setPreLevelStatus(final int taskPosition,
                                   final List<ExercisesMapBean> exercisesMapListBean,
                                   final ClassBean classBean,
                                   final CourseBean coursebean){

        if (!haveNet()){
            return;
        }
        // The unlock status query is built from the course alone.
        QueryExercisesPreLevelStatusRequest preLevelStatusRequest = new QueryExercisesPreLevelStatusRequest(coursebean);
        preLevelStatusRequest.enqueue(new NetDialogCallback<ExercisesPreLevelStatusBean>(mActivity,false,true,true) {
            @Override
            public void onSuccess(final ExercisesPreLevelStatusBean preLevelStatusBean) {
                //请求回来显示地图
                if (preLevelStatusBean!=null){
                    //通过数据填充地图，跳转
                    ExerciseMapListDataHolder exerciseMapListDataHolder = new ExerciseMapListDataHolder(exercisesMapListBean,
                            classBean, coursebean, preLevelStatusBean);
                    // The holder is stored before the commit-type request, so it is already set
                    // when requestSuccess fires. It stays in place if step three fails.
                    ExerciseMapListDataHolderInstance.getInstance().setExerciseMapListDataHolder(exerciseMapListDataHolder);
                    //第三步请求，提交方式请求
                    getCommitType(taskPosition);
                    return;
                }
                // Reached only when the response body is null.
                showErrorDialog("系统异常请重试", null);
                LoadingDialogUtils.getInstance().dismissDialog();
                jumpManagerCallBack.requestFailure();
            }

            @Override
            public void onError(ClHttpException e, String s) {
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(e.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });

    }

    //提交方式请求
    private void getCommitType(final int taskPosition){

        if (!haveNet()){
            return;
        }
        QueryCommitTypeRequest queryCommitTypeRequest = new QueryCommitTypeRequest();
        queryCommitTypeRequest.enqueue(new NetDialogCallback<List<CommitTypeBean>>(mActivity,false,true,true) {
            @Override
            public void onSuccess(List<CommitTypeBean> commitTypeList) {
                // The static list is cleared and refilled rather than replaced, so any code
                // holding a reference to it sees the new entries.
                AnswerQuestionHelpUtils.commitType.clear();
                AnswerQuestionHelpUtils.commitType.addAll(commitTypeList);

                // Success is reported before the loading dialog is dismissed. The index passed is
                // the one found in step one, and may be -1.
                jumpManagerCallBack.requestSuccess(taskPosition);
                LoadingDialogUtils.getInstance().dismissDialog();

            }

            @Override
            public void onError(ClHttpException e, String s) {
                // Like steps 1 and 2, this error path calls requestFailure.
                showErrorDialog(e.getMessage(),null);
                LoadingDialogUtils.getInstance().dismissDialog();
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    /**
     * Every error message in this class goes through this one multi-line dialog, and every caller
     * here passes a null dismiss listener.
     */
    private void showErrorDialog(String errorMsg, final DialogInterface.OnDismissListener listener) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity, errorMsg, listener);
    }


    /**
     * Package-private, so only classes in this package can set the callback.
     */
    void setJumpManagerCallBack(JumpManagerCallBack callBack){
        this.jumpManagerCallBack = callBack;
    }



    /**
     * The caller implements this to continue once the map data is ready, or to recover when any
     * step fails.
     */
    public interface JumpManagerCallBack{
        void requestSuccess(int taskPosition);

        void requestFailure();
    }
}
