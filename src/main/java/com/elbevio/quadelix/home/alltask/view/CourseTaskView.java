/*
 * Contract a course task screen implements; CourseTaskFragment fixes T1 to CourseResultBean, the
 * request result, and T2 to CourseTaskAdapter.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.view.View;

import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.viewtools.view.EmptyView;

import java.util.List;

public interface CourseTaskView<T1, T2> {

    void showLoading();

    void dismissLoading();

    void onRequestSuccess(T1 model);

    EmptyView getEmptyView();

    View getFootView();

    Context getContext();

    void refreshComplete();

    void onRequestFailed(String code, String msg);

    boolean isLoadMore();

    T2 getTaskAdapter();

    void setEnableLoadMore(boolean enable);

    void showSimpleTextToast(String msg);

    void showChangeView();

    void goneChangeView();

    /**
     * Returns the list the subject picker shows; the fragment returns the same instance on every
     * call.
     */
    List<SubjectsBean> getSubjectList();

    String getSubjectId();


}
