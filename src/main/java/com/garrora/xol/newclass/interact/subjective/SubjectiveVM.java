/*
 * View model for subjective and composition questions. Question lookups read the tasks map of the
 * template info kept by the base class, keyed by question id. obtainQuestionStatus publishes its
 * verdict with LiveData setValue, so it has to run on the main thread. The revert helpers take the
 * maps carried by a RevertInteractMessage and pull JSON strings out of their ANSWER entries; any
 * missing piece makes them return null or true. fetchSealedImg is the only network call and
 * reports only through its callback.
 */
package com.garrora.xol.newclass.interact.subjective;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.subjective.model.SealedImgResult;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectiveVM extends BaseInteractFragmentVM {
    private static final String TAG = "SubjectiveVM";

    /**
     * Receives the outcome of fetchSealedImg. onError gets the exception message, or the
     * exception's simple class name when that message is null, or "model is null" when Gson yields
     * nothing.
     */
    public interface SealedImgCallback {
        void onSuccess(SealedImgResult content);

        void onError(String errorMsg);
    }

    /**
     * Set to true only when the question id is found in the template tasks and its type is
     * subjective or composition; every other path sets false.
     */
    public MutableLiveData<Boolean> obtainQuestionStatus = new MutableLiveData<>();

    public SubjectiveVM(Application application) {
        super(application);
    }

    /**
     * The returned string does not depend on the lookup. It is "compositionImageAuthentication"
     * when createSubjectiveRequest is true and null otherwise, and the same value comes back on
     * every early exit; the question check reports only through the LiveData.
     */
    public String obtainQuestionStatus(String queId, boolean createSubjectiveRequest) {
        //判断问题状态是否满足
        String compositionType = !createSubjectiveRequest ? null : "compositionImageAuthentication";//填写作文类型

        if (getTemplateMapInfo().tasks == null) {
            obtainQuestionStatus.setValue(false);
            return compositionType;
        }

        InteractionTemplateInfo.QueBodyModel old = getTemplateMapInfo().tasks.get(queId);

        if (old == null) {
            obtainQuestionStatus.setValue(false);
            return compositionType;
        }

        if (!InteractEventType.SUBJECTIVE.getType().equals(old.queType)
                && !InteractEventType.COMPOSITION.getType().equals(old.queType)) {
            obtainQuestionStatus.setValue(false);
        } else {
            obtainQuestionStatus.setValue(true);
        }
        return compositionType;
    }

    /**
     * 从每个题目中获取作文的类型
     */
    public String getCompositionType(String queId) {
        if (getTemplateMapInfo().tasks == null) {
            return null;
        }
        InteractionTemplateInfo.QueBodyModel old = getTemplateMapInfo().tasks.get(queId);
        if (old == null) {
            return null;
        }
        // Only composition questions report their compositionType, with queType matched ignoring
        // case; subjective and other types give null.
        String compositionType = old.queType.equalsIgnoreCase(InteractEventType.COMPOSITION.getType()) ? old.compositionType : null;
        return compositionType;
    }

    /**
     * Finds the image URLs of the latest answer in downMessage.ANSWER. A missing map, an empty
     * list, a missing body, an empty array or any parse or cast exception all give null, never an
     * empty list.
     */
    public List<String> parseRevertAnswerImages(RevertInteractMessage message) {
        try {
            //解析互动task
            if (null == message.downMessage) {
                return null;
            }
            Map downMessage = message.downMessage;
            Map answerTask = (Map) downMessage.getOrDefault("ANSWER", null);
            if (null == answerTask) {
                return null;
            }
            List correctResultList = (List) answerTask.getOrDefault("correctResult", null);
            List<Map<String, Object>> answerList = (List<Map<String, Object>>) answerTask.getOrDefault("ANSWER", null);
            if (answerList == null || answerList.isEmpty()) {
                return null;
            }
            Map<String, Object> answerBodyMap = null;
            List<String> result = null;
            // Graded results win only when there are at least as many correctResult entries as
            // answers. With 2 answers and 2 results the last result is read; with 2 answers and 1
            // result the last answer is read.
            boolean isUserCorrectResult = correctResultList != null && !correctResultList.isEmpty() && correctResultList.size() >= answerList.size();

            if (isUserCorrectResult) {
                answerBodyMap = (Map<String, Object>) correctResultList.get(correctResultList.size() - 1);
            } else {

                answerBodyMap = answerList.get(answerList.size() - 1);
            }
            if (answerBodyMap == null) {
                return null;
            }
            String body = (String) answerBodyMap.get("body");
            if (body == null) {
                return null;
            }
            JSONObject bodyJson = new JSONObject(body);
            // The two sources keep their URLs under different keys: graded bodies under imgList,
            // raw answer bodies under answers.
            JSONArray imgAnswerJSONArray = bodyJson.optJSONArray(isUserCorrectResult ? "imgList" : "answers");
            if (imgAnswerJSONArray != null && imgAnswerJSONArray.length() > 0) {
                result = new ArrayList<>();
                for (int i = 0; i < imgAnswerJSONArray.length(); i++) {
                    result.add(imgAnswerJSONArray.getString(i));
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the response's data object to SealedImgResult with Gson. A response without a data
     * object throws inside the try and is reported through onError.
     */
    public void fetchSealedImg(String interactId, SealedImgCallback sealedImgCallback) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getSealedImg(interactId), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String modelStr = jsonObject.getJSONObject("data").toString();
                    SealedImgResult model = GsonUtils.parseJsonWithGson(modelStr, SealedImgResult.class);
                    if (model != null) {
                        sealedImgCallback.onSuccess(model);
                    } else {
                        sealedImgCallback.onError("model is null");
                        OnlineLog.logI(TAG, "exception", "model is null, response:" + json);
                    }
                } catch (Exception e) {
                    sealedImgCallback.onError(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
                }
            }

            @Override
            public void onErr(Throwable e) {
                sealedImgCallback.onError(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
            }
        });
    }

    /**
     * 主观题是否从未作答
     */
    public boolean isNeverAnswer(RevertInteractMessage message) {
        // The answer id stays empty unless upMessage.ANSWER holds a first entry whose body JSON
        // has answerList[0].answers. A missing key or an empty array throws, the exception is
        // swallowed, and the payload counts as never answered. For example, a body of
        // {"answerList":[{"answers":"a1"}]} gives false, while {"answerList":[]} gives true.
        String answerId = "";
        try {
            if (message.upMessage != null) {
                Map up = message.upMessage;
                Map<String, Object> answerMap = (Map<String, Object>) up.get("ANSWER");
                if (answerMap != null) {
                    List<Map<String, Object>> array = (List<Map<String, Object>>) answerMap.get("ANSWER");
                    if (array != null && array.size() > 0) {
                        Map<String, Object> answerMap0 = array.get(0);
                        String body = (String) answerMap0.get("body");
                        if (body != null) {
                            JSONObject json = new JSONObject(body);
                            JSONArray jsonArray = json.getJSONArray("answerList");
                            JSONObject jsonItem = jsonArray.getJSONObject(0);
                            answerId = jsonItem.getString("answers");
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return TextUtils.isEmpty(answerId);
    }

}
