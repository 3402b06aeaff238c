/*
 * Declares the two halves of a screen's contract: the presenter requests user-card records, a
 * cellphone code and a city list, and the view gets each server result as a BaseResponse.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.UserCardBean;

import java.util.List;

public interface QueryStudentNumberContract {

	interface Presenter extends BasePresenter<View> {

		void queryStudentNum(UserCardBean userCardBean);

		void getCellphoneCode(CellphoneBean cellphoneBean);

		void getCityList();

	}

	/**
	 * code receives an untyped BaseResponse, while the other two callbacks receive typed lists.
	 */
	interface View extends BaseView {

		void getUserCard(BaseResponse<List<UserCardBean>> data);

		void cityData(BaseResponse<List<CityBean>> data);

		void code(BaseResponse data);

	}

}
