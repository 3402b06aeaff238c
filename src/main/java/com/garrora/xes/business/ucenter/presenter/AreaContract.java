/*
 * Links area and target-school selection to its presenter. The presenter fetches areas and schools
 * and saves a changed target school, and the view receives each response object unchanged.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.SchoolBean;

import java.util.List;

public interface AreaContract {
    interface View extends BaseView {
        /**
         * Receives the response on success and on data failure alike, so the view checks its
         * status itself.
         */
        void targetSchoolInfo(BaseResponse<List<SchoolBean>> response);
        void areaInfo(BaseResponse<List<AreaBean>> response);
        /**
         * AreaPresenter passes an empty BaseResponse here on data failure.
         */
        void changeTargetSchoolInfo(BaseResponse changeTargetSchoolBean);
    }

    interface Prenster extends BasePresenter<View> {
        void getTargetSchoolList(String userId, String type, String areaId);
        void queryArea(String userId);
        void changeTargetSchool(CurrentSchoolBean bean);
    }
}
