/*
 * Requests the evaluation NPS config through AnyNetWorkManager, logs each outcome to Aliyun and
 * reports through FeedbackNetWorkCallBack. A response that parses reaches onSuccess as an NpsBean.
 * A network failure or a parse exception reaches onError with the exception message, which may be
 * null.
 */
package com.garrora.xol.newclass.newclassroom.feedback.playback.model;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;

public class FeedbackNetWorkLogic {
	public interface FeedbackNetWorkCallBack {
		void onSuccess(NpsBean result);
		void onError(String message);
	}
	/**
	 * Static and stateless: each call starts its own request, and callBack is not checked for null
	 * before either branch uses it.
	 */
	public static void getFeedbackNetWorkInfo(FeedbackNetWorkCallBack callBack) {

		AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getEvaluateNpsConfig(), new CustomResourceSubscriber<String>() {
			@Override
			public void onResponse(String response) {
				// The raw response is logged in full before parsing.
				AliyunLogManager.logger()
						.addMainModule("FeedbackNetWorkLogic")
						.addSubModule("getFeedbackNetWorkInfo")
						.addObjContent("onResponse " + response)
						.log();
				// The try also wraps callBack.onSuccess, so an exception thrown inside the
				// caller's onSuccess is also reported through onError.
				try {
					NpsBean parseResponse = GsonUtils.parseJsonWithGson(response, NpsBean.class);
					callBack.onSuccess(parseResponse);
				} catch (Exception e) {
					AliyunLogManager.logger()
							.addMainModule("FeedbackNetWorkLogic")
							.addSubModule("getFeedbackNetWorkInfo")
							.addObjContent("parse error")
							.log();
					callBack.onError(e.getMessage());
				}
			}
			@Override
			public void onErr(Throwable e) {
				AliyunLogManager.logger()
						.addMainModule("FeedbackNetWorkLogic")
						.addSubModule("getFeedbackNetWorkInfo")
						.addObjContent("onErr")
						.log();
				callBack.onError(e.getMessage());
			}
		});
	}
}
