/*
 * Loads the data needed before opening a task's exercise map, using three chained network
 * requests, and reports the outcome through a JumpManagerCallBack. getExercisesMapListData fetches
 * the map list and finds the task's index. setPreLevelStatus then fetches the pre-level status and
 * stores everything in the ExerciseMapListDataHolderInstance singleton. getCommitType refreshes
 * the shared AnswerQuestionHelpUtils.commitType list and calls requestSuccess with the index. A
 * request error or empty result instead dismisses the loading dialog, shows an error dialog and
 * calls requestFailure.
 */
package com.elbevio.quadelix.home.courselearn.utils;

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
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;

import java.util.List;

public class JumpMapManager {


    private Activity mActivity;
    private JumpManagerCallBack jumpManagerCallBack;

    public JumpMapManager(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * This check runs before each of the three requests. With no network it shows a toast,
     * dismisses the shared loading dialog and returns false. The caller then returns without
     * calling either callback method.
     */
    private boolean haveNet() {
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.home_no_net));
            LoadingDialogUtils.getInstance().dismissDialog();
            return false;
        }
        return true;
    }

    /**
     * This starts the chain. taskId must be non-null because it is compared with equals against
     * each item's id, and the callback must already be set, since every handler calls it without a
     * null check.
     */
    public void getExercisesMapListData(String taskId, final ClassBean classBean, final CourseBean courseBean) {
        if (!haveNet()) {
            return;
        }
        QueryExercisesMapListRequest getExercisesMapListRequest = new QueryExercisesMapListRequest(courseBean.getClassId(),
                courseBean.getId(),
                classBean.getGradeType(),
                courseBean.getYear(),
                courseBean.getTermId(),
                courseBean.getSubjectId());

        getExercisesMapListRequest.enqueue(new NetDialogCallback<List<ExercisesMapBean>>(mActivity, true, false, true) {
            @Override
            public void onSuccess(List<ExercisesMapBean> exercisesMapBeanList) {
                if (exercisesMapBeanList != null && exercisesMapBeanList.size() > 0) {
                    // Position stays -1 when no item's id matches taskId, and the chain continues
                    // anyway, so requestSuccess can receive -1. Example: ids [a, b, c] with taskId
                    // b gives position 1.
                    int position = -1;
                    for (int i = 0; i < exercisesMapBeanList.size(); i++) {
                        if (taskId.equals(exercisesMapBeanList.get(i).getId())) {
                            position = i;
                            break;
                        }
                    }
                    setPreLevelStatus(position, exercisesMapBeanList, classBean, courseBean);
                } else {
                    // A null or empty list ends the chain here with a failure, before the status
                    // request is made.
                    showErrorDialog("未获取到当前任务的关卡", null);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    jumpManagerCallBack.requestFailure();
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(error.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    private void setPreLevelStatus(final int position, final List<ExercisesMapBean> exercisesMapBeans, final ClassBean classBean, final CourseBean courseBean) {
        if (!haveNet()) {
            return;
        }
        // Only the course is sent. The map list, class and position are carried forward through
        // the final parameters captured by the callback.
        QueryExercisesPreLevelStatusRequest request = new QueryExercisesPreLevelStatusRequest(courseBean);
        request.enqueue(new NetDialogCallback<ExercisesPreLevelStatusBean>(mActivity, false, true, true) {
            @Override
            public void onSuccess(ExercisesPreLevelStatusBean exercisesPreLevelStatusBean) {
                if (exercisesPreLevelStatusBean != null) {
                    // The holder is stored before the commit-type request, so it is already in
                    // place when requestSuccess runs; a later run replaces it.
                    ExerciseMapListDataHolder dataHolder = new ExerciseMapListDataHolder(exercisesMapBeans, classBean, courseBean, exercisesPreLevelStatusBean);
                    ExerciseMapListDataHolderInstance.getInstance().setExerciseMapListDataHolder(dataHolder);

                    getCommitType(position);
                } else {
                    showErrorDialog(mActivity.getString(R.string.home_system_error), null);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    jumpManagerCallBack.requestFailure();
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(error.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    private void getCommitType(final int position) {
        if (!haveNet()) {
            return;
        }
        QueryCommitTypeRequest commitTypeRequest = new QueryCommitTypeRequest();
        commitTypeRequest.enqueue(new NetDialogCallback<List<CommitTypeBean>>(mActivity, false, true, true) {
            @Override
            public void onSuccess(List<CommitTypeBean> commitTypeBeans) {
                // Clearing first replaces the shared static list's contents instead of appending,
                // so repeated jumps do not pile up duplicate commit types.
                AnswerQuestionHelpUtils.commitType.clear();
                AnswerQuestionHelpUtils.commitType.addAll(commitTypeBeans);
                // The index found in getExercisesMapListData is passed on unchanged, and the
                // loading dialog is dismissed only after this callback returns.
                jumpManagerCallBack.requestSuccess(position);
                LoadingDialogUtils.getInstance().dismissDialog();
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                showErrorDialog(error.getMessage(), null);
                LoadingDialogUtils.getInstance().dismissDialog();
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    private void showErrorDialog(String str, DialogInterface.OnDismissListener listener) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity, str, listener);
    }

    /**
     * This setter is package-private, so only classes in this package can register the callback; a
     * second call replaces the first.
     */
    void setJumpManagerCallBack(JumpManagerCallBack jumpManagerCallBack) {
        this.jumpManagerCallBack = jumpManagerCallBack;
    }

    public interface JumpManagerCallBack {
        void requestSuccess(int position);

        void requestFailure();
    }
}
