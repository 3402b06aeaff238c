/*
 * Receives messages that the page inside an AICorrectWebView sends over the JS bridge and turns
 * them into calls on that view's action listener. One instance is created per registered route,
 * but only the subjectiveCompositionResultH5 route has a case, so messages on any other route are
 * logged and otherwise ignored. For that route the payload is parsed as JSON and dispatched on its
 * "name" field. Each recognised name is recorded in the Aliyun log, and the listener, which may be
 * null, is then called.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.widget;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

public class AICorrectHandler implements BridgeHandler {

	public static final String subjectiveCompositionResultH5 = "subjectiveCompositionResultH5";
	public static final String H5_IMAGE_PREVIEW_OPEN = "H5_IMAGE_PREVIEW_OPEN";
	private AICorrectWebView AICorrectWebView;

	private String route = "";

	public AICorrectHandler(String route, AICorrectWebView compositionWebView) {
		this.route = route;
		this.AICorrectWebView = compositionWebView;
	}

	@Override
	public void handler(String data, CallBackFunction function) {
		LogUtil.e("AICorrectHandler--handler", route +"---"+ data);

		// Fetched on every message rather than in the constructor, so a listener set after
		// registration is still reached.
		AICorrectWebView.AICorrectActionListener mAiCorrectListener = AICorrectWebView.getAiCorrectListener();
		switch (route) {
			case subjectiveCompositionResultH5:
				try {
					JSONObject jsonObject = new JSONObject(data);
					String name = jsonObject.optString("name");
					if (name.equals("getUserConfig")) {
						aLiYun(subjectiveCompositionResultH5,"getUserConfig");
						if (mAiCorrectListener != null) {
							mAiCorrectListener.onLoadSuccess();
						}
					} else if (name.equals("getCompositionGradeResult")) {
						aLiYun(subjectiveCompositionResultH5,"getCompositionGradeResult");
						if (mAiCorrectListener != null) {
							mAiCorrectListener.getCompositionGradeResult();
						}
					} else if (name.equals(H5_IMAGE_PREVIEW_OPEN)){
						JSONObject json = new JSONObject(data);
						JSONObject data_json = json.optJSONObject("data");
						// Example: {"name":"H5_IMAGE_PREVIEW_OPEN","data":{"index":2}} gives 2,
						// while a missing "data" object or "index" key leaves 0.
						int index = 0;

						if(data_json != null){
							index = data_json.optInt("index",0);
						}
						aLiYun(H5_IMAGE_PREVIEW_OPEN,"");
						if (mAiCorrectListener != null) {
							mAiCorrectListener.viewLagerImage(index);
						}
					}
				} catch (Exception e) {
					// Malformed JSON lands here and is only logged, and the bridge callback is
					// never invoked on any path.
					LogUtil.e("AICorrectHandler--handler", route + "---" + e);
				}
				break;
		}
	}

	/**
	 * Writes one log entry under main module "AICorrectFragment", with the event as sub module and
	 * content as object content.
	 */
	private void aLiYun(String event, String content) {
		AliyunLogManager.logger()
				.addMainModule("AICorrectFragment")
				.addSubModule(event)
				.addObjContent(content)
				.log();
	}
}
