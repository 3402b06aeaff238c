/*
 * Converts an old-format evaluation request JSON string into the new request format. It copies the
 * content text and core_type into refText and coreType, and takes rank from content first, then
 * from the top level. It maps grade_tight to typeThres and always sets attachAudioUrl and
 * outputPhones to 1. It returns null when content is absent or parsing fails.
 */
package com.elbevio.quadelix.voice.xiansheng;

import org.json.JSONObject;

public class EvalRequestSwitchUtil {

    /**
     * 旧版本评测请求参数转为新版本评测的请求参数
     * @param params 旧版本评测请求参数
     * @return 新版本评测请求参数
     */
    public static String switchRequest(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            String languages = jsonObject.optString("languages");

            JSONObject contentObj = jsonObject.optJSONObject("content");

            if (contentObj == null) {
                return null;
            }
            String refText = contentObj.optString("text");
            String coreType = contentObj.optString("core_type");
            // Defaults to 100 when neither content nor the top level has a rank key. If the key
            // holds a non-numeric value, optInt gives 0 instead.
            int rank = 100;
            if(contentObj.has("rank")){
                rank = contentObj.optInt("rank");
            }else if(jsonObject.has("rank")){
                rank = jsonObject.optInt("rank");
            }

            JSONObject newJsonObject = new JSONObject();
            newJsonObject.put("refText",refText);
            newJsonObject.put("rank",rank);
            // coreType is written only when languages is en or cn. The old snt names become sent,
            // for example en.snt.score becomes en.sent.score.
            if("en".equals(languages)){
                if ("en.snt.score".equals(coreType)) {
                    newJsonObject.put("coreType","en.sent.score");
                }else{
                    newJsonObject.put("coreType",coreType);
                }
            }else if("cn".equals(languages)){
                if ("cn.snt.score".equals(coreType)) {
                    newJsonObject.put("coreType","cn.sent.score");
                }else{
                    newJsonObject.put("coreType",coreType);
                }
            }
            if(contentObj.has("grade_tight")){
                int typeThres = 0;
                double grade_tight = contentObj.optDouble("grade_tight");
                // grade_tight 1 maps to 2, 2 maps to 1, and -2 maps to 4. Any other value, such as
                // 0, keeps typeThres at 0.
                if(grade_tight == 1){
                    typeThres = 2;
                }else if(grade_tight == 2){
                    typeThres = 1;
                }else if(grade_tight == -2){
                    typeThres = 4;
                }
                newJsonObject.put("typeThres",typeThres);
            }
            newJsonObject.put("attachAudioUrl",1);
            newJsonObject.put("outputPhones",1);

            return newJsonObject.toString();
        } catch (Exception e) {
            // Malformed JSON and any other exception are printed here and end in the null return
            // below.
            e.printStackTrace();
        }
        return null;
    }
}
