/*
 * Keeps four public static collections that every class in the process shares as one copy, plus
 * two string constants.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OralQuestionHelperUtils {

    /**
     * ArrayList and HashMap are not synchronized, so use from more than one thread needs outside
     * locking.
     */
    public static List<OralQuestionItemBean> oralQuestionList = new ArrayList<>();
    public static Map<String, OralStuMapBean> oralHashMap = new HashMap<>();
    public static List<LevelQuestionsBean> questionLeverList = new ArrayList<>();
    public static List<OralEnglishSourceBean> sourceBeans = new ArrayList<>();

    public static final String TAL_APP_KEY = "YOUR_TAL_APP_KEY";
    public static final String TAL_APP_ID = "YOUR_TAL_APP_ID";
}
