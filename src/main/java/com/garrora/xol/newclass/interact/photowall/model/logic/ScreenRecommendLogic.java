/*
 * Fetches recommended answers for an activity over HTTP and hands either the parsed
 * RecommendAnswerModel or an error string to the caller's callback.
 */
package com.garrora.xol.newclass.interact.photowall.model.logic;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.photowall.model.RecommendAnswerModel;

public class ScreenRecommendLogic {

    public interface RecommendNetCallback {
        void onSuccess(RecommendAnswerModel recommendAnswerModel);

        void onErr(String err);
    }

    /**
     * count and actId go to the API in that order. The callback must be non-null because both
     * outcomes call it without a check.
     */
    public static void getScreenRecommendAnswers(String actId, int count, RecommendNetCallback callback) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().
                getScreenRecommendAnswers(count, actId), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                LogUtil.d("推荐" + "--" + s);
                RecommendAnswerModel recommendAnswerModel = GsonUtils.parseJsonWithGson(s, RecommendAnswerModel.class);
                // A response that Gson cannot turn into a model is reported through onErr with a
                // parse-error message, not as success.
                if (recommendAnswerModel == null) {
                    callback.onErr("解析异常");
                } else {
                    callback.onSuccess(recommendAnswerModel);
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // Network failures forward the throwable's message, which can be null.
                callback.onErr(throwable.getMessage());
            }
        });
    }
}
