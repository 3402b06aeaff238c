/*
 * Declares the contract for changing the target school: the presenter sends a CurrentSchoolBean
 * and the view receives either the server response or a substitute.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;

public interface CurrentSchoolContract {

    interface View extends BaseView{

        void changeTargetSchoolInfo(BaseResponse response);

    }

    interface Prenster extends BasePresenter<View>{
        void changeTargetSchool(CurrentSchoolBean changeTargetSchool);
    }
}
