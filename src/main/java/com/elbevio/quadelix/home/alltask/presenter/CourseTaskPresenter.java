/*
 * Loads paged course-package task lists into a view that owns the adapter, loading dialog, empty
 * views and load-more state, and fills that view's subject filter list. Each request is enqueued
 * asynchronously, and its callback dismisses the loading dialog before routing to one shared
 * success handler or one shared failure handler. The view's isLoadMore flag, read when the
 * callback runs, decides whether rows replace or extend the adapter's data, so the caller sets it
 * before each request. The wrong-question or periodic-practice request reuses the same two
 * handlers, so both lists render the same way.
 */
package com.elbevio.quadelix.home.alltask.presenter;

import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.home.alltask.adapter.CourseTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.CourseResultBean;
import com.elbevio.quadelix.home.alltask.model.CourseTaskBean;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.alltask.view.CourseTaskView;
import com.elbevio.quadelix.home.request.GetSubjectList;
import com.elbevio.quadelix.home.request.QueryCuoTiorZhouQiListRequest;
import com.elbevio.quadelix.home.request.QueryCurriculumnPackageListRequest;

import java.util.ArrayList;
import java.util.List;

public class CourseTaskPresenter {
    /**
     * Every callback and handler reads and updates the adapter, footer, empty views and flags
     * through this one view.
     */
    private CourseTaskView<CourseResultBean, CourseTaskAdapter> courseTaskView;

    public CourseTaskPresenter(CourseTaskView courseTaskView) {
        this.courseTaskView = courseTaskView;
    }

    /**
     * 获取所有任务
     *
     * @param loadMode 为true时不显示加载中弹窗，为false时显示加载中弹窗
     */
    public void getTaskGroupList(final boolean loadMode, int pageNo, int pageSize, String type, String subjectId, String sort, String keyword, String status) {
        // When loadMode is true no dialog is shown, yet both callbacks still call dismissLoading,
        // so it is reached whether or not a dialog was shown.
        if (!loadMode) {
            courseTaskView.showLoading();
        }

        QueryCurriculumnPackageListRequest request = new QueryCurriculumnPackageListRequest(pageNo, pageSize, type, subjectId, sort, keyword, status);

        request.enqueue(new NetCallback<CourseResultBean>() {
            @Override
            public void onSuccess(CourseResultBean courseTaskBeanResultBean) {
                courseTaskView.dismissLoading();
                if (courseTaskBeanResultBean != null) {
                    getCourseTaskSuccess(courseTaskBeanResultBean);
                } else {
                    // A successful response with a null body is treated as a failure with an empty
                    // code, so it leads to the system-error view rather than the no-network view.
                    getCourseTaskFailed("", "系统开小差");
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                courseTaskView.dismissLoading();
                if (e != null) {
                    // The failure handler gets the exception's own code and message; the msg
                    // argument of onError is not used.
                    getCourseTaskFailed(e.getCode(), e.getMessage());
                } else {
                    getCourseTaskFailed("", "系统开小差");
                }
            }
        });
    }

    /**
     * 获取所有任务成功
     */
    private void getCourseTaskSuccess(CourseResultBean courseTaskBeanResultBean) {
        courseTaskView.showChangeView();
        courseTaskView.onRequestSuccess(courseTaskBeanResultBean);
        courseTaskView.refreshComplete();
        // Load-more is switched on here and turned off below only for an empty result or the last
        // page, so a successful middle page leaves it enabled.
        courseTaskView.setEnableLoadMore(true);

        // A total of zero or less clears the adapter and shows the empty view; the rows field is
        // not read in this case.
        if (courseTaskBeanResultBean.getTotalCount() <= 0) {
            courseTaskView.getTaskAdapter().setNewData(null);
            String emptyText = "哎呀~还没有学习任务哦\n去问问老师吧";
            // The default empty text is used unless the user config map holds a non-empty
            // "message_none_task" entry.
            if (ClUserInfo.getInstance().getConfigMap() != null
                    && !TextUtils.isEmpty(ClUserInfo.getInstance().getConfigMap().get("message_none_task"))) {
                // Carriage returns are then stripped from the configured text, so a "\r\n" pair
                // becomes a single "\n" line break, like the built-in two-line default.
                emptyText = ClUserInfo.getInstance().getConfigMap().get("message_none_task");
                //替换换行符
                emptyText = emptyText.replace("\r", "");
            }
            courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getNoDataView(emptyText));
            courseTaskView.setEnableLoadMore(false);
        } else {
            // Only a first load or refresh replaces the data. The first row is marked "1" for
            // isCollapsed.
            if (!courseTaskView.isLoadMore()) {
                //首次加载
                if (courseTaskBeanResultBean.getRows() != null && courseTaskBeanResultBean.getRows().size() > 0) {
                    courseTaskBeanResultBean.getRows().get(0).setIsCollapsed("1");
                }

                courseTaskView.getTaskAdapter().setNewData(courseTaskBeanResultBean.getRows());
            } else {
                //加载更多
                courseTaskView.getTaskAdapter().addData(courseTaskBeanResultBean.getRows());
            }

            // The last page is detected by exact equality: pageNo 3 with totalPage 3 disables
            // load-more, while pageNo 2 of 3 keeps it on and clears any footer.
            if (courseTaskBeanResultBean.getPageNo() == courseTaskBeanResultBean.getTotalPage()) {
                //最后一页
                courseTaskView.setEnableLoadMore(false);
                // The footer is shown only when the adapter holds at least 7 rows, so 25 rows on
                // the last page get it and 5 rows get none. Removing all footers first keeps
                // repeated refreshes from stacking a second footer.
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
     * 获取所有任务失败
     */
    private void getCourseTaskFailed(String failedCode, String msg) {
        courseTaskView.onRequestFailed(failedCode, msg);
        courseTaskView.refreshComplete();
        // Rows already in the adapter are kept on failure and only a toast is shown, so a failed
        // load-more or refresh does not wipe the visible list.
        if (courseTaskView.getTaskAdapter().getData().size() > 0) {
            courseTaskView.showSimpleTextToast(msg);
        } else {
            courseTaskView.goneChangeView();
            courseTaskView.setEnableLoadMore(false);

            // Only the network-connect code from HttpErrorEnum selects the no-network view. Any
            // other code, including the empty string used for a null body, shows the system-error
            // view with msg.
            if (failedCode != null && failedCode.equals(HttpErrorEnum.NETWORK_CONNECT.getCode())) {
                courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getNoNetView());
            } else {
                courseTaskView.getTaskAdapter().setEmptyView(courseTaskView.getEmptyView().getSystemErrorView(msg));
            }
        }
    }

    /**
     * 获得错题或周期练习课程包
     */
    public void getCuoTiOrZhouQiList(final boolean loadMode, int packageType, String startDate, String expireDate, String subjectId) {
        if (!loadMode) {
            courseTaskView.showLoading();
        }
        // packageType and the start and expiry dates are handed to the request unchanged, and the
        // callback follows the same pattern as getTaskGroupList.
        QueryCuoTiorZhouQiListRequest request = new QueryCuoTiorZhouQiListRequest(packageType, startDate, expireDate, subjectId);
        request.enqueue(new NetCallback<CourseResultBean>() {
            @Override
            public void onSuccess(CourseResultBean courseResultBean) {
                courseTaskView.dismissLoading();
                if (courseResultBean != null) {
                    cuTiOrZhouQiSuccess(courseResultBean);
                } else {
                    cuTiOrZhouQiFailed("", "系统开小差");
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                courseTaskView.dismissLoading();
                if (e != null) {
                    cuTiOrZhouQiFailed(e.getCode(), e.getMessage());
                } else {
                    cuTiOrZhouQiFailed("", "系统开小差");
                }
            }
        });
    }

    private void cuTiOrZhouQiSuccess(CourseResultBean courseResultBean) {
        // The result is rendered exactly like the all-tasks list, including the first-row collapse
        // mark and the footer rules.
        getCourseTaskSuccess(courseResultBean);
    }

    private void cuTiOrZhouQiFailed(String code, String msg) {
        getCourseTaskFailed(code, msg);
    }

    /**
     * Fetches subjects for the filter list with no loading dialog. onError is empty, so on failure
     * the view's subject list keeps its previous contents.
     */
    public void getSubjectList() {
        GetSubjectList request = new GetSubjectList();

        request.enqueue(new NetCallback<List<SubjectsBean>>() {
            @Override
            public void onSuccess(List<SubjectsBean> subjectsBeans) {
                if (subjectsBeans == null) {
                    // A null response still produces a list that holds only the prepended entry.
                    subjectsBeans = new ArrayList<SubjectsBean>();
                }
                SubjectsBean subjectsBean = new SubjectsBean();
                subjectsBean.setName("全部");
                subjectsBean.setId("");
                // The prepended entry, with an empty id, is inserted at index 0 ahead of the
                // server's subjects.
                subjectsBeans.add(0, subjectsBean);

                // Only the first entry whose id equals the view's subject id is marked selected.
                // When that id is empty or has no match, no entry is marked, including the
                // prepended one.
                if (!TextUtils.isEmpty(courseTaskView.getSubjectId())) {
                    for (SubjectsBean bean : subjectsBeans) {
                        if (courseTaskView.getSubjectId().equals(bean.getId())) {
                            bean.setSelected(true);
                            break;
                        }
                    }
                }
                // Clearing and refilling the list returned by getSubjectList updates that same
                // list object in place rather than giving the view a new one.
                courseTaskView.getSubjectList().clear();
                courseTaskView.getSubjectList().addAll(subjectsBeans);
            }

            @Override
            public void onError(ClHttpException e, String msg) {

            }
        });
    }
}
