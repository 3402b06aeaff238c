/*
 * Fetches the ended-class list and the unfinished-task list through RoomApis. It hands the raw
 * BaseResponse to the view, or null on server or network failure. Both results carry a
 * classStatus, which lets the view tell overlapping answers apart, since neither request cancels
 * an earlier one. Only the task request is gated on a stored student_id.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.classroom.mvp.room.model.ClassListRequestBean;
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean;
import com.elbevio.classroom.net.RoomApis;
import com.elbevio.classroom.net.RoomNetManager;

import java.util.ArrayList;

public class NewEndClassPresenter extends RxPresenter<NewEndClassContract.View> implements NewEndClassContract.Presenter {

    /**
     * Shared API instance from RoomNetManager, taken once when the presenter is built.
     */
    private final RoomApis mApi = RoomNetManager.getInstance().getApi();

    public NewEndClassPresenter(NewEndClassContract.View view) {
        super(view);
    }

    @Override
    public void getClassList(ClassListRequestBean bean) {
        // The whole response is handed over, so the view checks its code and data itself. Both
        // kinds of failure arrive as null. The class status asked for is passed back with it.
        int classStatus = bean.getClassStatus();
        // classStatus is read from the bean before sending and captured by the subscriber, so the
        // tag stays fixed even if the bean changes before the reply arrives.
        this.addSubscribe(NetHelper.getInstance().request(mApi.getClassListJieKe(bean),
                new NetSubscriber<BaseResponse<ClassRoomCourseBean>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ClassRoomCourseBean> response) {
                        super.onDataSuccess(response);
                        mView.getClassListResult(classStatus, response);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        mView.getClassListResult(classStatus, null);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getClassListResult(classStatus, null);
                        }
                    }
                }));
    }

    @Override
    public void getUnfinishedTasks(int classStatus, UnfinishedTaskRequestBean bean) {
        // The login test reads the student_id preference. A null or empty value means no request
        // is sent, and the view is answered at once, on the calling thread, with a null response.
        String id = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(id)) {  //没有登录的用户 直接回调空结果
            mView.getUnfinishedTasksResult(classStatus, null);
            return;
        }
        // classStatus is not part of this request; it is only passed through to every callback so
        // the view can match the answer to its call.
        this.addSubscribe(NetHelper.getInstance().request(mApi.getUnfinishedTasks(bean),
                new NetSubscriber<BaseResponse<ArrayList<UnfinishedTaskBean>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<UnfinishedTaskBean>> response) {
                        super.onDataSuccess(response);
                        mView.getUnfinishedTasksResult(classStatus, response);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        mView.getUnfinishedTasksResult(classStatus, null);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        mView.getUnfinishedTasksResult(classStatus, null);
                    }
                }));
    }
}
