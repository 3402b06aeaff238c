/*
 * Loads paged personalised tasks into the shared task view and reuses the course task list's flow
 * for loading, replacing or appending rows, footers and empty states. The callback dismisses the
 * loading dialog, then sends a non-null result to the success handler and a null body or an error
 * to the failure handler. The view's isLoadMore flag at callback time decides whether rows replace
 * or extend the adapter's data.
 */
package com.elbevio.quadelix.home.alltask.presenter;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.home.alltask.adapter.CustomizeTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskResultBean;
import com.elbevio.quadelix.home.alltask.request.CustomizeTaskRequest;
import com.elbevio.quadelix.home.alltask.view.CourseTaskView;

public class CustomizeTaskPresenter {
    private CourseTaskView<CustomizeTaskResultBean, CustomizeTaskAdapter> courseTaskView;

    public CustomizeTaskPresenter(CourseTaskView courseTaskView) {
        this.courseTaskView = courseTaskView;
    }

    /**
     * 获取个性化学习任务
     *
     * @param loadMode 为true时不显示加载中弹窗，为false时显示加载中弹窗
     */
    public void getCustomizeTaskData(final boolean loadMode, final int groupStatus, int pageNo, String groupType) {
        if (!loadMode) {
            courseTaskView.showLoading();
        }

        // The request is built with groupType first, then pageNo and groupStatus, which differs
        // from the order of this method's parameters.
        CustomizeTaskRequest request = new CustomizeTaskRequest(groupType, pageNo, groupStatus);

        request.enqueue(new NetCallback<CustomizeTaskResultBean>() {
            @Override
            public void onSuccess(CustomizeTaskResultBean customizeTaskResultBean) {
                courseTaskView.dismissLoading();
                if (customizeTaskResultBean != null) {
                    getCustomizeTaskSuccess(customizeTaskResultBean);
                } else {
                    // A null body becomes a failure with an empty code, which leads to the
                    // system-error view when the list is empty.
                    getCustomizeTaskFailed("", "系统开小差");
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                courseTaskView.dismissLoading();
                if (e != null) {
                    // The exception's own code and message are used; the msg argument is not.
                    getCustomizeTaskFailed(e.getCode(), e.getMessage());
                } else {
                    getCustomizeTaskFailed("", "系统开小差");
                }
            }
        });
    }

    /**
     * 获取个性化学习任务成功
     */
    private void getCustomizeTaskSuccess(CustomizeTaskResultBean customizeTaskResultBean) {
        courseTaskView.showChangeView();
        courseTaskView.onRequestSuccess(customizeTaskResultBean);
        courseTaskView.refreshComplete();
        // Load-more is turned on here and off again below for an empty result or the last page.
        courseTaskView.setEnableLoadMore(true);

        if (customizeTaskResultBean.getTotalCount() <= 0) {
            courseTaskView.getTaskAdapter().setNewData(null);
            // The empty text here is a fixed string, with no override from the user config.
            courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getNoDataView("暂无任务"));
            courseTaskView.setEnableLoadMore(false);
        } else {
            // On a first load setNewData runs only when rows has at least one entry; otherwise the
            // adapter keeps what it held. No row is marked collapsed here.
            if (!courseTaskView.isLoadMore()) {
                //首次加载
                if (customizeTaskResultBean.getRows() != null && customizeTaskResultBean.getRows().size() > 0) {
                    courseTaskView.getTaskAdapter().setNewData(customizeTaskResultBean.getRows());
                }
            } else {
                //加载更多
                courseTaskView.getTaskAdapter().addData(customizeTaskResultBean.getRows());
            }

            // An exact match such as pageNo 4 with totalPage 4 ends paging, while pageNo 1 of 4
            // keeps load-more on and clears the footer.
            if (customizeTaskResultBean.getPageNo() == customizeTaskResultBean.getTotalPage()) {
                //最后一页
                courseTaskView.setEnableLoadMore(false);
                // With 7 or more rows the footer is removed and added again, so only one footer is
                // present; with fewer rows there is none.
                if (courseTaskView.getTaskAdapter().getData().size() >= 7) {
                    courseTaskView.getTaskAdapter().removeAllFooterView();
                    courseTaskView.getTaskAdapter().addFooterView(courseTaskView.getFootView());
                } else {
                    courseTaskView.getTaskAdapter().removeAllFooterView();
                }
            } else {
                courseTaskView.getTaskAdapter().removeAllFooterView();
            }
        }
    }

    /**
     * 获取个性化学习任务失败
     */
    private void getCustomizeTaskFailed(String failedCode, String msg) {
        courseTaskView.onRequestFailed(failedCode, msg);
        courseTaskView.refreshComplete();
        // Existing rows stay on failure and only a toast appears; the error empty view is used
        // only when the list is empty.
        if (courseTaskView.getTaskAdapter().getData().size() > 0) {
            courseTaskView.showSimpleTextToast(msg);
        } else {
            courseTaskView.goneChangeView();
            courseTaskView.setEnableLoadMore(false);
            // The network-connect code picks the no-network view; any other code, including an
            // empty one, shows the system-error view with msg.
            if (failedCode != null && failedCode.equals(HttpErrorEnum.NETWORK_CONNECT.getCode())) {
                courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getNoNetView());
            } else {
                courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getSystemErrorView(msg));
            }
        }
    }
}
