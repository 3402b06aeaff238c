/*
 * Loads a paged task list of a given type into the shared task view with no loading dialog at all.
 * The callback sends a non-null result to the success handler and a null body or an error to the
 * failure handler, and both handlers end the pull-to-refresh state. The view's isLoadMore flag
 * decides whether a page replaces or extends the adapter's rows, and the last page may add a
 * footer.
 */
package com.elbevio.quadelix.home.alltask.presenter;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.home.alltask.adapter.JyfsTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskGroupBean;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskResultBean;
import com.elbevio.quadelix.home.alltask.request.JyfsTaskRequest;
import com.elbevio.quadelix.home.alltask.view.CourseTaskView;

public class JyfsTaskChildPresenter {
    /**
     * Both handlers read and update the adapter, footer, empty views and load-more flag through
     * this view.
     */
    private CourseTaskView<JyfsTaskResultBean, JyfsTaskAdapter> jyfsTaskView;

    public JyfsTaskChildPresenter(CourseTaskView jyfsTaskView) {
        this.jyfsTaskView = jyfsTaskView;
    }

    /**
     * 获取任务列表
     */
    public void getJyfsTaskData(String type, int pageSize, int pageNo) {
        // type, pageSize and pageNo are passed to JyfsTaskRequest as given.
        JyfsTaskRequest request = new JyfsTaskRequest(type, pageSize, pageNo);
        request.enqueue(new NetCallback<JyfsTaskResultBean>() {
            @Override
            public void onSuccess(JyfsTaskResultBean jyfsTaskResultBean) {
                if (jyfsTaskResultBean != null) {
                    getJyfsTaskSuccess(jyfsTaskResultBean);
                } else {
                    // A null body is treated as a failure with an empty code, which leads to the
                    // system-error view if the list is empty.
                    getJyfsTaskFail("", "系统开小差");
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                if (e != null) {
                    // The exception's own code and message are passed on; the msg argument is not
                    // used.
                    getJyfsTaskFail(e.getCode(), e.getMessage());
                } else {
                    getJyfsTaskFail("", "系统开小差");
                }
            }
        });
    }

    /**
     * 获得任务列表成功
     */
    private void getJyfsTaskSuccess(JyfsTaskResultBean jyfsTaskResultBean) {
        // Unlike the other task presenters, success here does not call showChangeView.
        jyfsTaskView.onRequestSuccess(jyfsTaskResultBean);
        jyfsTaskView.refreshComplete();
        jyfsTaskView.setEnableLoadMore(true);

        // A total of zero or less clears the rows, shows a fixed empty text and disables
        // load-more.
        if (jyfsTaskResultBean.getTotalCount() <= 0) {
            jyfsTaskView.getTaskAdapter().setNewData(null);
            jyfsTaskView.getTaskAdapter().setEmptyView(jyfsTaskView.getEmptyView().getNoDataView("暂无任务"));
            jyfsTaskView.setEnableLoadMore(false);
        } else {
            // Only a first load or refresh replaces the data. The first row is marked "1" for
            // isCollapsed.
            if (!jyfsTaskView.isLoadMore()) {
                //首次加载
                if (jyfsTaskResultBean.getRows() != null && jyfsTaskResultBean.getRows().size() > 0) {
                    jyfsTaskResultBean.getRows().get(0).setIsCollapsed("1");
                }

                jyfsTaskView.getTaskAdapter().setNewData(jyfsTaskResultBean.getRows());
            } else {
                //加载更多
                jyfsTaskView.getTaskAdapter().addData(jyfsTaskResultBean.getRows());
            }

            // pageNo equal to totalPage, for example 5 of 5, marks the last page; pageNo 2 of 5
            // keeps load-more on and removes any footer.
            if (jyfsTaskResultBean.getPageNo() == jyfsTaskResultBean.getTotalPage()) {
                //最后一页
                jyfsTaskView.setEnableLoadMore(false);
                // The footer appears only with 7 or more rows, after the old footers are removed
                // so that no duplicate builds up.
                if (jyfsTaskView.getTaskAdapter().getData().size() >= 7) {
                    jyfsTaskView.getTaskAdapter().removeAllFooterView();
                    jyfsTaskView.getTaskAdapter().addFooterView(jyfsTaskView.getFootView());
                } else {
                    jyfsTaskView.getTaskAdapter().removeAllFooterView();
                }
            } else {
                jyfsTaskView.getTaskAdapter().removeAllFooterView();
            }
        }
    }

    /**
     * 获得任务失败
     */
    private void getJyfsTaskFail(String failedCode, String msg) {
        jyfsTaskView.onRequestFailed(failedCode, msg);
        jyfsTaskView.refreshComplete();
        // On failure the existing rows are kept and a toast is shown; the error view is used only
        // when the adapter is empty.
        if (jyfsTaskView.getTaskAdapter().getData().size() > 0) {
            jyfsTaskView.showSimpleTextToast(msg);
        } else {
            // No goneChangeView call is made here; only load-more is disabled before the error
            // view is chosen.
            jyfsTaskView.setEnableLoadMore(false);

            // The network-connect code selects the no-network view; every other code shows the
            // system-error view with msg.
            if (failedCode != null && failedCode.equals(HttpErrorEnum.NETWORK_CONNECT.getCode())) {
                jyfsTaskView.getTaskAdapter().setEmptyView(jyfsTaskView.getEmptyView().getNoNetView());
            } else {
                jyfsTaskView.getTaskAdapter().setEmptyView(jyfsTaskView.getEmptyView().getSystemErrorView(msg));
            }
        }
    }
}
