/*
 * Defines the view and presenter pair for an in-app web page screen. The presenter side starts
 * requests for collecting a practice item, posting a comment, deleting collections, switching the
 * bound student and fetching NPS data. The view side receives one callback per outcome, which the
 * presenter implementation invokes once the matching request finishes.
 */
package com.elbevio.jazhanghui.activity.mvp.web.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.GetPracticeDetailListResponse;

import java.util.ArrayList;
import java.util.Map;

public interface AppWebviewContract {

    /**
     * Callbacks the presenter invokes after each request; success and failure of one request
     * arrive on separate methods.
     */
    interface View extends BaseView {
        void onUpLoadCollectionSuccess(UpLoadCollectionBean.DataEntity response);

        void onUpLoadCollectionFaild();

        void onCommentSuccess(BaseResponse<CommentBean.DataEntity> dataEntityBaseResponse);

        void onCommentError();

        void deleteCollectionsSuccess();

        void onDeleteCollectionFaild();

        //切换绑卡信息
        void changeCardInfo(BaseResponse<UnBindeBean> baseResponse);

        void requestNPSSuccess(BaseResponse<ArrayList<NPSResponseBean>> value);

        //获取一条练习题详情
        void ongetPracticeDetailListSucc(GetPracticeDetailListResponse response);
    }

    /**
     * Request entry points; each takes its request data as string maps or a bean and reports back
     * through the View callbacks.
     */
    interface Presenter extends BasePresenter<View> {
        //练习题收藏
        void upLoadCollection(Map<String, String> header, Map<String, String> map);

        //评论
        void comment(Map<String, String> header, Map<String, String> params);

        //收藏删除
        void deleteCollections(Map<String, String> params);

        //切换绑卡
        void changeStudent(String targetUid);

        void requestNPS(NPSRequestBean params);
    }
}
