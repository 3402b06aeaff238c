/*
 * Loads one page of teachers filtered by grade, subject, service center and page number, then
 * passes the list to the view together with the unchanged isRefresh flag. Both branches send the
 * same request. The isShortMode flag, set through setShortMode before loading, selects only how
 * the subscriber is built and whether failures are forwarded to the view.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.TeacherItemBean;
import com.garrora.xes.business.ucenter.model.TeacherListRequestBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.TeacherListFragment;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

public class TeacherListPresenter extends RxPresenter<ListContract.View> implements ListContract.Presenter<TeacherListRequestBean> {

    /**
     * Defaults to false, so unless setShortMode(true) is called, every load takes the second
     * branch.
     */
    private boolean isShortMode;

    public void setShortMode(boolean shortMode) {
        isShortMode = shortMode;
    }

    private CenterApis apis;

    public TeacherListPresenter(ListContract.View view) {
        super(view);
        apis = CenterNetManager.getInstance().getApi();
    }


    @Override
    public void loadListData(final boolean isRefresh, TeacherListRequestBean params) {
        // Short mode uses the single-argument NetSubscriber constructor and forwards failures to
        // the view. The cast requires the view to be a TeacherListFragment; any other
        // ListContract.View would throw ClassCastException here.
        if (isShortMode) {
            addSubscribe(
                    apis.getTeacherList(params.gradeId, params.subjectId, params.serviceCenterId, params.pageNo)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribeWith(new NetSubscriber<BaseResponse<List<TeacherItemBean>>>(mView) {
                                @Override
                                public void onDataSuccess(BaseResponse<List<TeacherItemBean>> listBaseResponse) {
                                    mView.onListDataLoaded(isRefresh, listBaseResponse.getData());
                                }

                                @Override
                                public void onFailed(int errorCode, String msg) {
                                    super.onFailed(errorCode, msg);
                                    ((TeacherListFragment)mView).onGetListFail(errorCode, msg);
                                }
                            })
            );
        } else {
            // Full mode overrides no failure method, so failures get only NetSubscriber's own
            // handling and the view receives no list callback.
            addSubscribe(
                    apis.getTeacherList(params.gradeId, params.subjectId, params.serviceCenterId, params.pageNo)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribeWith(new NetSubscriber<BaseResponse<List<TeacherItemBean>>>(mView, 2) {
                                @Override
                                public void onDataSuccess(BaseResponse<List<TeacherItemBean>> listBaseResponse) {
                                    mView.onListDataLoaded(isRefresh, listBaseResponse.getData());
                                }
                            })
            );
        }
    }
}
