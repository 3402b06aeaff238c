/*
 * Fetches the notice configuration over the network and hands it to a callback as a NoticeModel.
 * The response string is parsed as JSON, and the object under "notification" then "501" is mapped
 * with Gson. Any parsing failure still reports success, with a model whose mOpenType is "0"; only
 * request failures reach onError.
 */
package com.garrora.xol.newclass.business.classroom.submodules.notice.model.logics;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.submodules.notice.model.NoticeModel;

import org.json.JSONObject;

/**
 * 描述：公告网络请求
 */
public class NoticeNetWorkLogic {
	public static void getNotice(NoticeInfoCallBack callBack){
		// With a null callback, no request is sent at all.
		if (callBack == null){
			return;
		}
		AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getNotice(), new CustomResourceSubscriber<String>() {
			@Override
			public void onResponse(String returnObject) {
				NoticeModel noticeModel;
				try {
					JSONObject jsonObject = new JSONObject(returnObject);
					JSONObject noticeJson = jsonObject.getJSONObject("notification").getJSONObject("501");
					noticeModel = GsonUtils.parseJsonWithGson(noticeJson.toString(), NoticeModel.class);
					// A null Gson result calls neither onSuccess nor onError.
					if (noticeModel!= null){
						callBack.onSuccess(noticeModel);
					}
				} catch (Exception e) {
					e.printStackTrace();
					noticeModel = new NoticeModel();
					noticeModel.mOpenType = "0";
					callBack.onSuccess(noticeModel);
				}
			}

			@Override
			public void onErr(Throwable t) {
				callBack.onError();
			}
		});
	}

	public interface NoticeInfoCallBack{
		void onSuccess(NoticeModel noticeModel);
		void onError();
	}
}
