/*
 * Issues the course selection screen's four requests and routes each reply to the matching
 * ZKSelectCourseContact view callback. Each method builds its call from API and passes it to
 * NET.request with an anonymous ZKNetSubscriber that holds mView. The handling follows one
 * pattern: a reply with data goes to the success callback, and a reply without data becomes a
 * failure carrying the server's errcode and msg. The popup record request differs because only its
 * failures reach the view. The methods keep no state of their own, so they can be called in any
 * order and more than once.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import com.garrora.xes.plugin.zhikang.base.ZKBasePresenter;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;
import com.garrora.xes.plugin.zhikang.net.ZKNetSubscriber;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKLiveResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKTabResponseBean;
import com.garrora.xes.plugin.zhikang.view.navigation.model.ZKHomePopBean;

public class ZKSelectCoursePresenter extends ZKBasePresenter<ZKSelectCourseContact.View> implements ZKSelectCourseContact.Presenter {

    public ZKSelectCoursePresenter(ZKSelectCourseContact.View view) {
        super(view);
    }

    @Override
    public void getTabInfo(String pageType) {
        NET.request(API.getTab(pageType), new ZKNetSubscriber<ZKBaseResponse<ZKTabResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKTabResponseBean> zkBaseResponse) {
                // If the reply is null, or the view is null when the reply arrives, the callback
                // ends silently and reports neither success nor failure.
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.getTabInfoSuccess(zkBaseResponse.getData());
                    } else {
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getTabInfoFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void getFilter(String gradeId, String subjectId) {
        NET.request(API.getFilter(gradeId, subjectId), new ZKNetSubscriber<ZKBaseResponse<ZKFilterResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKFilterResponseBean> zkBaseResponse) {
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.getFilterSuccess(zkBaseResponse.getData());
                    } else {
                        // Calling onFailure here keeps the null-data case on the same path as
                        // other failures. For example, a reply with no filter data and errcode 500
                        // becomes getFilterFailure(500, msg).
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getFilterFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void getLiveInfo(String scheduleId) {
        // Live info is fetched by schedule id alone, independent of the grade and subject used by
        // getFilter.
        NET.request(API.getLiveInfo(scheduleId), new ZKNetSubscriber<ZKBaseResponse<ZKLiveResponseBean>>(mView) {
            @Override
            protected void onSuccess(ZKBaseResponse<ZKLiveResponseBean> zkBaseResponse) {
                if (zkBaseResponse != null && mView != null) {
                    if (zkBaseResponse.getData() != null) {
                        mView.getLiveInfoSuccess(zkBaseResponse.getData());
                    } else {
                        onFailure(zkBaseResponse.getErrcode(), zkBaseResponse.getMsg());
                    }
                }
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getLiveInfoFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void getHomePopRecord(String popupId) {
        NET.request(API.getHomePopupRecord(popupId), new ZKNetSubscriber<ZKBaseResponse<ZKHomePopBean>>(mView) {
            // The reply body is ignored, and a successful record is not forwarded to the view.
            @Override
            protected void onSuccess(ZKBaseResponse<ZKHomePopBean> zkBaseResponse) {
            }

            @Override
            protected void onFailure(int code, String msg) {
                if (mView != null) {
                    mView.getHomePopRecordFailure(code, msg);
                }
            }
        });
    }
}
