/*
 * Converts raw evaluation JSON for six English and Chinese word, sentence and paragraph types into
 * the bean shapes of this package, then re-serializes the bean with Gson. switchResult picks a
 * converter from the type string. Each converter parses the input with org.json and requires a
 * "result" object. It copies request metadata from params.request and scores from result, then
 * walks the details array into word, phone or sentence lists. Missing optional keys become 0, ""
 * or an omitted field, while a missing "pron" or any parse error is logged and yields null; every
 * call builds its own JSON objects, bean and Gson instance.
 */
package com.elbevio.quadelix.voice.xiansheng;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xs.utils.LocalLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state and only static methods, so calls from several threads do not share any objects.
 */
public class EvalResultSwitchUtil {
    /**
     * 先声测评结果转换
     *
     * @param evalType      先声测评类型
     * @param xiansShengStr 先声测评结果
     * @return 转换后的结果 null-转换失败或不支持的测评类型
     */
    public static String switchResult(String evalType, String xiansShengStr) {
        String result = null;
        // evalType must be non-null: a switch on a null String throws NullPointerException, and
        // this switch sits outside any try. A type with no matching case leaves result null,
        // because there is no default branch; the matched strings are the input names such as
        // "en.sent.score", not the "snt" names the sentence converters write out.
        switch (evalType) {
            case "en.word.score"://英文单词测评
                result = switchEnWord(xiansShengStr);
                break;
            case "en.sent.score"://英文句子测评
                result = switchEnSent(xiansShengStr);
                break;
            case "en.pred.score"://英文段落测评
                result = switchEnPred(xiansShengStr);
                break;
            case "cn.word.score"://中文单词测评
                result = switchCnWord(xiansShengStr);
                break;
            case "cn.sent.score"://中文句子测评
                result = switchCnSent(xiansShengStr);
                break;
            case "cn.pred.score"://中文段落测评
                result = switchCnPred(xiansShengStr);
                break;
        }
        return result;
    }

    /**
     * Builds an EvalWordEnResultBean from a single-word English result, keeping only the first
     * details entry together with its phones. It returns the bean as JSON, or null after logging
     * when "result" is absent or any exception occurs.
     */
    private static String switchEnWord(String xiansShengStr) {
        try {
            // Malformed or null input throws here; the catch at the bottom turns that into a
            // logged null return.
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            // With no "result" object nothing is converted; the else branch logs the raw input and
            // falls through to return null.
            if (resultObj != null) {

                JSONObject paramsObj;
                JSONObject requestObj;
                EvalWordEnResultBean evalResultObj = new EvalWordEnResultBean();

                // params and params.request are both optional. When either is missing, requestId
                // and core_type stay null and Gson leaves them out of the output.
                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        // When request exists but has no such key, optString gives "" rather than
                        // null, so the field is written as an empty string.
                        evalResultObj.requestId = requestObj.optString("request_id");//请求id
                        evalResultObj.core_type = requestObj.optString("coreType");//测评类型
                    }
                }

                // refText is read from the top-level object, not from result.
                evalResultObj.refText = xiansShengObj.optString("refText");//测评文本
                // optInt yields 0 for a missing or non-numeric key and truncates decimals, so
                // "rank": 100.7 becomes 100 and a missing rank becomes 0.
                evalResultObj.rank = resultObj.optInt("rank");//分制
                evalResultObj.total_score = resultObj.optInt("overall");//总分
                evalResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                // Unlike its neighbours, this uses getInt, so a missing or non-numeric "pron"
                // throws JSONException. The whole conversion then returns null instead of a
                // default of 0.
                evalResultObj.pron_score = resultObj.getInt("pron");//发音分数
                evalResultObj.model_version = resultObj.optString("res");//语料版本号
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    // The value goes through optInt before reaching the double field, so a volume
                    // of 42.8 ends up as 42 and is written as 42.0.
                    evalResultObj.volume = infoObj.optInt("volume");//音量
                }

                JSONArray detailsObj = resultObj.optJSONArray("details");//分词测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    // Only element 0 is read; any further details entries are ignored. If element
                    // 0 is not an object, this is null and the next line throws, which makes the
                    // whole result null.
                    JSONObject theWordDetailObj = detailsObj.optJSONObject(0);

                    List<EvalWordEnResultBean.Word> wordList = new ArrayList<>();
                    EvalWordEnResultBean.Word wordBean = new EvalWordEnResultBean.Word();
                    wordBean.word = theWordDetailObj.optString("char");//分词文本
                    wordBean.score = theWordDetailObj.optInt("score");//分数
                    wordBean.start = theWordDetailObj.optInt("start");//开始时间
                    wordBean.end = theWordDetailObj.optInt("end");//结束时间
                    wordList.add(wordBean);
                    // The output list always holds exactly one word when details is non-empty; an
                    // empty or missing details array leaves words null, so the key is omitted.
                    evalResultObj.words = wordList;

                    JSONArray phonesArray = theWordDetailObj.optJSONArray("phone");//音素结构体
                    if (phonesArray != null && phonesArray.length() > 0) {
                        List<EvalWordEnResultBean.YinSu> yinSuList = new ArrayList<>();
                        // Every phone entry must be a JSON object; a non-object element makes
                        // phonesObj null and the resulting exception discards the whole
                        // conversion.
                        for (int i = 0; i < phonesArray.length(); i++) {
                            JSONObject phonesObj = phonesArray.optJSONObject(i);
                            EvalWordEnResultBean.YinSu yinSuBean = new EvalWordEnResultBean.YinSu();
                            yinSuBean.charX = phonesObj.optString("char");//音素文本
                            yinSuBean.score = phonesObj.optInt("score");//分数
                            yinSuBean.start = phonesObj.optInt("start");//开始时间
                            yinSuBean.end = phonesObj.optInt("end");//结束时间
                            yinSuList.add(yinSuBean);
                        }
                        // wordBean is already in wordList, and the list holds the same object, so
                        // setting yinSuList here still shows up in the serialized words.
                        wordBean.yinSuList = yinSuList;
                    }
                }

                return new Gson().toJson(evalResultObj);
            } else {
                LocalLog.e("先声英文单词测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            // The catch covers every exception in the method, including the NullPointerException
            // cases above, so callers only ever see null on failure.
            e.printStackTrace();
            LocalLog.e("先声英文单词测评结果转换失败", xiansShengStr + "----------" + e);
        }

        // Reached both after the missing-"result" log and after a caught exception.
        return null;
    }

    /**
     * Builds an EvalSentEnResultBean from an English sentence result. It adds integrity, the
     * rhythm and fluency sub-objects and one entry per details object, each with text, score and
     * timing.
     */
    private static String switchEnSent(String xiansShengStr) {
        try {
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            if (resultObj != null) {
                JSONObject paramsObj;
                JSONObject requestObj;
                EvalSentEnResultBean evalResultObj = new EvalSentEnResultBean();

                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        evalResultObj.requestId = requestObj.optString("request_id");//请求id
                        evalResultObj.core_type = requestObj.optString("coreType");//测评类型
                        // Rewrites the request's sentence type to the "snt" form in the output.
                        // For example, coreType "en.sent.score" is written as core_type
                        // "en.snt.score"; any other value passes through unchanged.
                        if ("en.sent.score".equals(evalResultObj.core_type)) {
                            evalResultObj.core_type = "en.snt.score";
                        }
                    }
                }

                evalResultObj.refText = xiansShengObj.optString("refText");//测评文本
                evalResultObj.rank = resultObj.optInt("rank");//分制
                evalResultObj.total_score = resultObj.optInt("overall");//总分
                evalResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                evalResultObj.pron_score = resultObj.getInt("pron");//发音分数
                evalResultObj.model_version = resultObj.optString("res");//语料版本号
                evalResultObj.integrity = resultObj.optInt("integrity");//完整度
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    evalResultObj.volume = infoObj.optInt("volume");//音量
                }

                // rhythm is copied only when present as an object; otherwise the field stays null
                // and is omitted from the JSON.
                JSONObject rhythmObj = resultObj.optJSONObject("rhythm");
                if (rhythmObj != null) {
                    EvalSentEnResultBean.Rhythm rhythm = new EvalSentEnResultBean.Rhythm();
                    rhythm.overall = rhythmObj.optInt("overall");//韵律总分
                    rhythm.stress = rhythmObj.optInt("stress");//平均重音总分
                    rhythm.tone = rhythmObj.optInt("tone");//平均语调总分
                    rhythm.sense = rhythmObj.optInt("sense");//平均语感总分
                    evalResultObj.rhythm = rhythm;
                }

                // In sentence results fluency is read as an object with overall, pause and speed,
                // unlike the paragraph converters, which read it as a single number.
                JSONObject fluencyObj = resultObj.optJSONObject("fluency");
                if (fluencyObj != null) {
                    EvalSentEnResultBean.Fluency fluency = new EvalSentEnResultBean.Fluency();
                    fluency.overall = fluencyObj.optInt("overall");//流利度总分
                    fluency.pause = fluencyObj.optInt("pause");//停顿
                    fluency.speed = fluencyObj.optInt("speed");//语速
                    evalResultObj.fluency = fluency;
                }

                JSONArray detailsObj = resultObj.optJSONArray("details");//分词测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    List<EvalSentEnResultBean.Word> wordList = new ArrayList<>();
                    // Entries that are not JSON objects are skipped rather than failing. If
                    // details holds only such entries, words becomes an empty list and serializes
                    // as [].
                    for (int i = 0; i < detailsObj.length(); i++) {
                        EvalSentEnResultBean.Word wordBean = new EvalSentEnResultBean.Word();
                        JSONObject theWordDetailObj = detailsObj.optJSONObject(i);
                        if (theWordDetailObj != null) {
                            wordBean.word = theWordDetailObj.optString("char");//分词文本
                            wordBean.score = theWordDetailObj.optInt("score");//分数
                            wordBean.start = theWordDetailObj.optInt("start");//开始时间
                            wordBean.end = theWordDetailObj.optInt("end");//结束时间

                            wordList.add(wordBean);
                        }
                    }

                    // Set only for a non-empty details array, so a missing or empty array omits
                    // "words" entirely instead of writing [].
                    evalResultObj.words = wordList;
                }

                // HTML escaping is turned off here, unlike the word converters, so characters such
                // as '<', '&' or '\'' in refText or word text are written literally.
                return new GsonBuilder().disableHtmlEscaping().create().toJson(evalResultObj);
            } else {
                LocalLog.e("先声英文句子测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocalLog.e("先声英文句子测评结果转换失败", xiansShengStr + "----------" + e);
        }

        return null;
    }

    /**
     * Builds an EvalPredEnResultBean from an English paragraph result. Each details entry becomes
     * a sentence carrying its own fluency object and a list of words taken from snt_details.
     */
    private static String switchEnPred(String xiansShengStr) {
        try {
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            if (resultObj != null) {

                JSONObject paramsObj;
                JSONObject requestObj;
                EvalPredEnResultBean predResultObj = new EvalPredEnResultBean();

                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        predResultObj.requestId = requestObj.optString("request_id");//请求id
                        predResultObj.core_type = requestObj.optString("coreType");//测评类型
                    }
                }

                predResultObj.refText = xiansShengObj.optString("refText");//测评文本
                predResultObj.rank = resultObj.optInt("rank");//分制
                predResultObj.total_score = resultObj.optInt("overall");//总分
                predResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                predResultObj.pron_score = resultObj.getInt("pron");//发音分数
                predResultObj.model_version = resultObj.optString("res");//语料版本号
                predResultObj.integrity = resultObj.optInt("integrity");//完整度
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    predResultObj.volume = infoObj.optInt("volume");//音量
                }

                // The paragraph-level Fluency object is always created, even when result has no
                // "fluency". It then serializes as {"overall":0}, because the top-level "fluency"
                // here is a plain number read with optInt.
                EvalPredEnResultBean.Fluency fluency = new EvalPredEnResultBean.Fluency();
                fluency.overall = resultObj.optInt("fluency");//流利度
                predResultObj.fluency = fluency;

                JSONArray detailsObj = resultObj.optJSONArray("details");//分句测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    List<EvalPredEnResultBean.Sentence> sentenceList = new ArrayList<>();
                    // Non-object entries in details are skipped, so sentence indexes in the output
                    // can be fewer than in the input.
                    for (int i = 0; i < detailsObj.length(); i++) {
                        EvalPredEnResultBean.Sentence sentence = new EvalPredEnResultBean.Sentence();
                        JSONObject theWordDetailObj = detailsObj.optJSONObject(i);
                        if (theWordDetailObj != null) {
                            sentence.text = theWordDetailObj.optString("text");//句子文本
                            sentence.score = theWordDetailObj.optInt("score");//分数

                            // A per-sentence fluency object is optional; without it
                            // sentence.fluency stays null and is omitted.
                            JSONObject fluencyObj = theWordDetailObj.optJSONObject("fluency");
                            if (fluencyObj != null) {
                                EvalPredEnResultBean.Sentence.Fluency fluencyBean = new EvalPredEnResultBean.Sentence.Fluency();
                                fluencyBean.overall = fluencyObj.optInt("overall");
                                fluencyBean.pause = fluencyObj.optInt("pause");
                                fluencyBean.speed = fluencyObj.optInt("speed");
                                sentence.fluency = fluencyBean;
                            }

                            // Only "char" and "score" are copied for each word of a sentence;
                            // timing keys in snt_details are not read for English paragraphs.
                            JSONArray wordsDetailObj = theWordDetailObj.optJSONArray("snt_details");//分词测试结果
                            if (wordsDetailObj != null && wordsDetailObj.length() > 0) {
                                List<EvalPredEnResultBean.Sentence.Word> wordList = new ArrayList<>();
                                for (int j = 0; j < wordsDetailObj.length(); j++) {
                                    JSONObject wordsDetailItemObj = wordsDetailObj.optJSONObject(j);
                                    if (wordsDetailItemObj != null) {
                                        EvalPredEnResultBean.Sentence.Word wordBean = new EvalPredEnResultBean.Sentence.Word();
                                        wordBean.word = wordsDetailItemObj.optString("char");//分词文本
                                        wordBean.score = wordsDetailItemObj.optInt("score");//分数
                                        wordList.add(wordBean);
                                    }
                                }
                                sentence.snt_details = wordList;
                            }

                            sentenceList.add(sentence);
                        }
                    }
                    // As in the sentence converter, a missing or empty details array leaves
                    // sentences null and omitted.
                    predResultObj.sentences = sentenceList;
                }

                return new GsonBuilder().disableHtmlEscaping().create().toJson(predResultObj);
            } else {
                LocalLog.e("先声英文段落测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocalLog.e("先声英文段落测评结果转换失败", xiansShengStr + "----------" + e);
        }

        return null;
    }

    /**
     * Builds an EvalWordCnResultBean from a single-character Chinese result. It keeps only the
     * first details entry with its tone data, phones and confidence values.
     */
    private static String switchCnWord(String xiansShengStr) {
        try {
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            if (resultObj != null) {

                JSONObject paramsObj;
                JSONObject requestObj;
                EvalWordCnResultBean evalResultObj = new EvalWordCnResultBean();

                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        evalResultObj.requestId = requestObj.optString("request_id");//请求id
                        evalResultObj.core_type = requestObj.optString("coreType");//测评类型
                    }
                }

                evalResultObj.refText = xiansShengObj.optString("refText");//测评文本
                evalResultObj.rank = resultObj.optInt("rank");//分制
                evalResultObj.total_score = resultObj.optInt("overall");//总分
                evalResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                evalResultObj.pron_score = resultObj.getInt("pron");//发音分数
                evalResultObj.model_version = resultObj.optString("res");//语料版本号
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    evalResultObj.volume = infoObj.optInt("volume");//音量
                }

                JSONArray detailsObj = resultObj.optJSONArray("details");//分词测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    // Only element 0 of details is used; a non-object there throws on the next
                    // line and the result becomes null.
                    JSONObject theWordDetailObj = detailsObj.optJSONObject(0);

                    List<EvalWordCnResultBean.Word> wordList = new ArrayList<>();
                    EvalWordCnResultBean.Word wordBean = new EvalWordCnResultBean.Word();
                    // Key mapping differs from the English word converter: "chn_char" feeds word,
                    // "char" feeds pinyin, and the score comes from the entry's "overall", not
                    // "score".
                    wordBean.word = theWordDetailObj.optString("chn_char");//分词文本
                    wordBean.score = theWordDetailObj.optInt("overall");//分数
                    wordBean.start = theWordDetailObj.optInt("start");//开始时间
                    wordBean.end = theWordDetailObj.optInt("end");//结束时间
                    wordBean.tone = theWordDetailObj.optInt("tone");//声调识别
                    wordBean.pinyin = theWordDetailObj.optString("char");//拼音
                    wordBean.tonescore = theWordDetailObj.optInt("tonescore");//声调得分
                    wordList.add(wordBean);
                    evalResultObj.words = wordList;

                    JSONArray phonesArray = theWordDetailObj.optJSONArray("phone");//音素结构体
                    if (phonesArray != null && phonesArray.length() > 0) {
                        List<EvalWordCnResultBean.Phone> phoneList = new ArrayList<>();
                        for (int i = 0; i < phonesArray.length(); i++) {
                            JSONObject phonesObj = phonesArray.optJSONObject(i);
                            EvalWordCnResultBean.Phone phoneBean = new EvalWordCnResultBean.Phone();
                            phoneBean.charX = phonesObj.optString("char");//音素文本
                            phoneBean.score = phonesObj.optInt("score");//分数
                            phoneBean.start = phonesObj.optInt("start");//开始时间
                            phoneBean.end = phonesObj.optInt("end");//结束时间
                            phoneList.add(phoneBean);
                        }

                        // As in the English word converter, wordBean is already in the list, so
                        // assigning phones here still reaches the output.
                        wordBean.phones = phoneList;
                    }

                    JSONArray confidenceArray = theWordDetailObj.optJSONArray("confidence");//声调置信度结构
                    // Unlike phones, there is no length check, so "confidence": [] produces an
                    // empty list that serializes as []. getInt throws on any non-numeric element,
                    // and the whole conversion returns null.
                    if (confidenceArray != null) {
                        List<Integer> confidenceList = new ArrayList<>();
                        for (int i = 0; i < confidenceArray.length(); i++) {
                            confidenceList.add(confidenceArray.getInt(i));
                        }
                        wordBean.confidence = confidenceList;
                    }
                }

                return new Gson().toJson(evalResultObj);
            } else {
                LocalLog.e("先声中文单字测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocalLog.e("先声中文单字测评结果转换失败", xiansShengStr + "----------" + e);
        }

        return null;
    }

    /**
     * Builds an EvalSentCnResultBean from a Chinese sentence result: integrity, a fluency object
     * and one entry per details object with character, pinyin, tone and confidence data.
     */
    private static String switchCnSent(String xiansShengStr) {
        try {
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            if (resultObj != null) {
                JSONObject paramsObj;
                JSONObject requestObj;
                EvalSentCnResultBean evalResultObj = new EvalSentCnResultBean();

                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        evalResultObj.requestId = requestObj.optString("request_id");//请求id
                        evalResultObj.core_type = requestObj.optString("coreType");//测评类型
                        // Same renaming as the English sentence converter: "cn.sent.score" becomes
                        // "cn.snt.score", and other values are kept.
                        if ("cn.sent.score".equals(evalResultObj.core_type)) {
                            evalResultObj.core_type = "cn.snt.score";
                        }
                    }
                }

                evalResultObj.refText = xiansShengObj.optString("refText");//测评文本
                evalResultObj.rank = resultObj.optInt("rank");//分制
                evalResultObj.total_score = resultObj.optInt("overall");//总分
                evalResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                evalResultObj.pron_score = resultObj.getInt("pron");//发音分数
                evalResultObj.model_version = resultObj.optString("res");//语料版本号
                evalResultObj.integrity = resultObj.optInt("integrity");//完整度
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    evalResultObj.volume = infoObj.optInt("volume");//音量
                }

                JSONObject fluencyObj = resultObj.optJSONObject("fluency");
                if (fluencyObj != null) {
                    EvalSentCnResultBean.Fluency fluency = new EvalSentCnResultBean.Fluency();
                    fluency.overall = fluencyObj.optInt("overall");//流利度总分
                    fluency.pause = fluencyObj.optInt("pause");//停顿
                    fluency.speed = fluencyObj.optInt("speed");//语速
                    evalResultObj.fluency = fluency;
                }

                JSONArray detailsObj = resultObj.optJSONArray("details");//分词测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    List<EvalSentCnResultBean.Word> wordList = new ArrayList<>();
                    // Non-object entries are skipped; the remaining entries keep their input
                    // order.
                    for (int i = 0; i < detailsObj.length(); i++) {
                        EvalSentCnResultBean.Word wordBean = new EvalSentCnResultBean.Word();
                        JSONObject theWordDetailObj = detailsObj.optJSONObject(i);
                        if (theWordDetailObj != null) {
                            wordBean.word = theWordDetailObj.optString("chn_char");//分词文本
                            // The per-character score comes from "overall", and "chn_char" versus
                            // "char" split into word and pinyin as in the Chinese word converter.
                            wordBean.score = theWordDetailObj.optInt("overall");//分数
                            wordBean.start = theWordDetailObj.optInt("start");//开始时间
                            wordBean.end = theWordDetailObj.optInt("end");//结束时间
                            wordBean.pinyin = theWordDetailObj.optString("char");//拼音
                            // Here fluency is a per-character number, separate from the
                            // sentence-level Fluency object above.
                            wordBean.fluency = theWordDetailObj.optInt("fluency");//流利度
                            wordBean.tone = theWordDetailObj.optInt("tone");//声调识别
                            wordBean.tonescore = theWordDetailObj.optInt("tonescore");//声调得分
                            // A missing confidence array leaves the field null; an empty one gives
                            // []. A non-numeric element throws and discards the whole conversion.
                            JSONArray confidenceArray = theWordDetailObj.optJSONArray("confidence");//声调置信度
                            if (confidenceArray != null) {
                                List<Integer> confidenceList = new ArrayList<>();
                                for (int j = 0; j < confidenceArray.length(); j++) {
                                    confidenceList.add(confidenceArray.getInt(j));
                                }
                                wordBean.confidence = confidenceList;
                            }
                            wordList.add(wordBean);
                        }
                    }

                    evalResultObj.words = wordList;
                }

                return new GsonBuilder().disableHtmlEscaping().create().toJson(evalResultObj);
            } else {
                LocalLog.e("先声中文句子测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocalLog.e("先声中文句子测评结果转换失败", xiansShengStr + "----------" + e);
        }

        return null;
    }

    /**
     * Builds an EvalPredCnResultBean from a Chinese paragraph result. Each details entry becomes a
     * sentence with an optional fluency object and per-character entries from snt_details.
     */
    @SuppressWarnings("all")
    private static String switchCnPred(String xiansShengStr) {
        try {
            JSONObject xiansShengObj = new JSONObject(xiansShengStr);
            JSONObject resultObj = xiansShengObj.optJSONObject("result");
            if (resultObj != null) {

                JSONObject paramsObj;
                JSONObject requestObj;
                EvalPredCnResultBean predResultObj = new EvalPredCnResultBean();

                paramsObj = xiansShengObj.optJSONObject("params");
                if (paramsObj != null) {
                    requestObj = paramsObj.optJSONObject("request");
                    if (requestObj != null) {
                        predResultObj.requestId = requestObj.optString("request_id");//请求id
                        predResultObj.core_type = requestObj.optString("coreType");//测评类型
                    }
                }

                predResultObj.refText = xiansShengObj.optString("refText");//测评文本
                predResultObj.rank = resultObj.optInt("rank");//分制
                predResultObj.total_score = resultObj.optInt("overall");//总分
                predResultObj.speech_duration = resultObj.optInt("wavetime");//音频时长
                predResultObj.pron_score = resultObj.getInt("pron");//发音分数
                predResultObj.model_version = resultObj.optString("res");//语料版本号
                predResultObj.integrity = resultObj.optInt("integrity");//完整度
                JSONObject infoObj = resultObj.optJSONObject("info");//音频信息结构体
                if (infoObj != null) {
                    predResultObj.volume = infoObj.optInt("volume");//音量
                }

                // Always created, so the output carries {"overall":0} even when result has no
                // numeric "fluency".
                EvalPredCnResultBean.Fluency fluency = new EvalPredCnResultBean.Fluency();
                fluency.overall = resultObj.optInt("fluency");//流利度
                predResultObj.fluency = fluency;

                JSONArray detailsObj = resultObj.optJSONArray("details");//分句测试结果
                if (detailsObj != null && detailsObj.length() > 0) {
                    List<EvalPredCnResultBean.Sentence> sentenceList = new ArrayList<>();
                    for (int i = 0; i < detailsObj.length(); i++) {
                        EvalPredCnResultBean.Sentence sentence = new EvalPredCnResultBean.Sentence();
                        JSONObject theWordDetailObj = detailsObj.optJSONObject(i);
                        if (theWordDetailObj != null) {
                            sentence.text = theWordDetailObj.optString("text");//句子文本
                            sentence.score = theWordDetailObj.optInt("score");//分数

                            JSONObject fluencyObj = theWordDetailObj.optJSONObject("fluency");
                            if (fluencyObj != null) {
                                EvalPredCnResultBean.Sentence.Fluency fluencyBean = new EvalPredCnResultBean.Sentence.Fluency();
                                fluencyBean.overall = fluencyObj.optInt("overall");
                                fluencyBean.pause = fluencyObj.optInt("pause");
                                fluencyBean.speed = fluencyObj.optInt("speed");
                                sentence.fluency = fluencyBean;
                            }

                            // Unlike the English paragraph converter, each word here also gets
                            // pinyin, tone, tone score and start/end times; "score" (not
                            // "overall") is read for the character score.
                            JSONArray wordsDetailObj = theWordDetailObj.optJSONArray("snt_details");//分词测试结果
                            if (wordsDetailObj != null && wordsDetailObj.length() > 0) {
                                List<EvalPredCnResultBean.Sentence.Word> wordList = new ArrayList<>();
                                for (int j = 0; j < wordsDetailObj.length(); j++) {
                                    JSONObject wordsDetailItemObj = wordsDetailObj.optJSONObject(j);
                                    if (wordsDetailItemObj != null) {
                                        EvalPredCnResultBean.Sentence.Word word = new EvalPredCnResultBean.Sentence.Word();
                                        word.word = wordsDetailItemObj.optString("chn_char");//分词文本
                                        word.score = wordsDetailItemObj.optInt("score");//分数
                                        word.pinyin = wordsDetailItemObj.optString("char");//拼音
                                        word.tone = wordsDetailItemObj.optInt("tone");//声调识别
                                        word.tonescore = wordsDetailItemObj.optInt("tonescore");//声调得分
                                        word.start = wordsDetailItemObj.optInt("start");//开始时间
                                        word.end = wordsDetailItemObj.optInt("end");//结束时间
                                        wordList.add(word);
                                    }
                                }
                                sentence.snt_details = wordList;
                            }

                            sentenceList.add(sentence);
                        }
                    }
                    predResultObj.sentences = sentenceList;
                }

                // Written without HTML escaping, so Chinese text and symbols in refText and
                // sentence text appear literally.
                return new GsonBuilder().disableHtmlEscaping().create().toJson(predResultObj);
            } else {
                LocalLog.e("先声中文段落测评结果转换失败", xiansShengStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocalLog.e("先声中文段落测评结果转换失败", xiansShengStr + "----------" + e);
        }

        return null;
    }
}
