/*
 * Fetches, in a fixed chain, the data needed before a task's exercise can be opened: the course's
 * exercise map list, then the pre-level status, then the commit types. Each request is started
 * only from the previous one's success callback. The map list and status are stored together in
 * ExerciseMapListDataHolderInstance, and the commit types replace the static
 * AnswerQuestionHelpUtils.commitType list. The chain ends in jumpManagerCallBack.requestSuccess
 * with the index of the requested exercise; error callbacks and empty results show a dialog, close
 * the loading dialog and call requestFailure. setJumpManagerCallBack must be called before
 * getExercisesMapListData, because the callbacks use the field without a null check.
 */
package com.elbevio.quadelix.home.utils;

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

/**
 * 描述: 请求答题所需的数据
 */
public class TaskJumpMapDataManager {

    private Activity mActivity;
    private TaskJumpMapDataManager.JumpManagerCallBack jumpManagerCallBack;

    public TaskJumpMapDataManager(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * When there is no network, shows a toast, closes the loading dialog and returns false. The
     * callers then return without calling jumpManagerCallBack, so the callback gets neither
     * success nor failure in that case.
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
     * Starts the chain. exerciseId must be non-null, because equals is called on it for each bean.
     */
    public void getExercisesMapListData(final String exerciseId, final ClassBean targetClass,
                                        final CourseBean courseBean) {
        if (!haveNet()) {
            return;
        }
        QueryExercisesMapListRequest request = new QueryExercisesMapListRequest(courseBean.getClassId(),
                courseBean.getId(), targetClass.getGradeType(), courseBean.getYear(),
                courseBean.getTermId(), courseBean.getSubjectId());

        request.enqueue(new NetDialogCallback<List<ExercisesMapBean>>(mActivity, true,
                false, true) {
            @Override
            public void onSuccess(List<ExercisesMapBean> resultBean) {

                if (resultBean != null && resultBean.size() > 0) {
                    // Stays -1 when no bean's id matches, and -1 is still passed on to
                    // requestSuccess. For ids [a, b, c] and exerciseId "b", the loop stops at i =
                    // 1.
                    int targetPosition = -1;
                    for (int i = 0; i < resultBean.size(); i++) {
                        ExercisesMapBean mExercisesMapBean = resultBean.get(i);
                        if (exerciseId.equals(mExercisesMapBean.getId())) {
                            targetPosition = i;
                            break;
                        }
                    }
                    setPreLevelStatus(targetPosition, resultBean, targetClass, courseBean);
                } else {
                    // A null or empty list ends the chain here, without the two later requests.
                    showErrorDialog("未获取到当前任务的关卡", null);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    jumpManagerCallBack.requestFailure();
                }
            }

            @Override
            public void onError(ClHttpException exception, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(exception.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    private void setPreLevelStatus(final int targetPosition,
                                   final List<ExercisesMapBean> exercisesMapListBean,
                                   final ClassBean targetClass,
                                   final CourseBean courseBean) {
        if (!haveNet()) {
            return;
        }
        QueryExercisesPreLevelStatusRequest request = new QueryExercisesPreLevelStatusRequest(courseBean);
        request.enqueue(new NetDialogCallback<ExercisesPreLevelStatusBean>(mActivity, false,
                true, true) {
            @Override
            public void onSuccess(ExercisesPreLevelStatusBean resultBean) {
                if (resultBean != null) {

                    // The holder is stored before getCommitType runs, so it is already set when
                    // requestSuccess fires.
                    ExerciseMapListDataHolder holder = new ExerciseMapListDataHolder(exercisesMapListBean,
                            targetClass, courseBean, resultBean);
                    ExerciseMapListDataHolderInstance.getInstance().setExerciseMapListDataHolder(holder);
                    getCommitType(targetPosition);
                } else {
                    showErrorDialog(mActivity.getString(R.string.home_system_error), null);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    jumpManagerCallBack.requestFailure();
                }
            }

            @Override
            public void onError(ClHttpException exception, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                showErrorDialog(exception.getMessage(), null);
                jumpManagerCallBack.requestFailure();
            }
        });
    }


    /**
     * 查询提交类型
     */
    private void getCommitType(int targetPosition) {
        if (!haveNet()) {
            return;
        }
        QueryCommitTypeRequest request = new QueryCommitTypeRequest();
        request.enqueue(new NetDialogCallback<List<CommitTypeBean>>(mActivity, false, true,
                true) {
            @Override
            public void onSuccess(List<CommitTypeBean> resultBeans) {
                // Clearing before addAll replaces the shared static list rather than appending to
                // entries from an earlier run.
                AnswerQuestionHelpUtils.commitType.clear();
                AnswerQuestionHelpUtils.commitType.addAll(resultBeans);

                // The callback runs before the loading dialog is dismissed.
                jumpManagerCallBack.requestSuccess(targetPosition);

                LoadingDialogUtils.getInstance().dismissDialog();
            }

            @Override
            public void onError(ClHttpException exception, String msg) {
                // Like the earlier steps, this error path reports to jumpManagerCallBack.
                showErrorDialog(exception.getMessage(), null);
                LoadingDialogUtils.getInstance().dismissDialog();
                jumpManagerCallBack.requestFailure();
            }
        });
    }

    private void showErrorDialog(final String message, final DialogInterface.OnDismissListener onDismissListener) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(mActivity, message, onDismissListener);
    }

    /**
     * Package-private, so only code in this package can set the callback.
     */
    void setJumpManagerCallBack(JumpManagerCallBack jumpManagerCallBack) {
        this.jumpManagerCallBack = jumpManagerCallBack;
    }

    public interface JumpManagerCallBack {
        void requestSuccess(int targetPosition);

        void requestFailure();
    }
}
