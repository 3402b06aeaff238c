/*
 * Holds the result of submitting a practice answer. Gson fills the bean from the JSON "data" key,
 * next to whatever BaseResponse maps, so the field name can change but the key cannot.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class SubmitPracticeAnswerReponse extends BaseResponse {
	@SerializedName("data")
	private PracticeTaskResultBean bean;

	public PracticeTaskResultBean getBean() {
		return bean;
	}

	public void setBean(PracticeTaskResultBean bean) {
		this.bean = bean;
	}
}
