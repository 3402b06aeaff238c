/*
 * Maps an integer score to a letter level using a shared static list of score bands, which other
 * code may fill. The list is reset to built-in C/B/A/S bands when it is empty or when the band
 * covering the score has an empty level. Lookups then take the first band whose inclusive range
 * contains the score.
 */
package com.elbevio.quadelix.englishtools.utills.constant;

import android.text.TextUtils;

import com.elbevio.quadelix.englishtools.utills.bean.EnglishScoreConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语公共数据
 */
public class EnglishCommonConstant {
    public static List<EnglishScoreConfigBean> sScoreConfigBeans = new ArrayList<>();

    /**
     * 根据分数获取等级
     *
     * @param score 分数
     * @return 等级
     */
    public static String getScoreLevel(int score) {
        // An empty list gets the defaults before any lookup.
        if (sScoreConfigBeans.size() == 0) {
            defaultScoreConf();
        }
        // 判断分数所在区间对象中level是否为空，如果为空则用默认配置的区间对象
        for (EnglishScoreConfigBean bean : sScoreConfigBeans) {
            // One matching band with an empty level replaces the whole list with the defaults,
            // dropping every other configured band. E.g. score 60 in such a band then resolves to
            // "B" through the default 51–70 band.
            if (score >= bean.getStart() && score <= bean.getEnd() && TextUtils.isEmpty(bean.getLevel())) {
                defaultScoreConf();
                break;
            }
        }
        // Ranges are inclusive at both ends, and on overlapping bands the first one in list order
        // wins.
        for (EnglishScoreConfigBean bean : sScoreConfigBeans) {
            if (score >= bean.getStart() && score <= bean.getEnd()) {
                return bean.getLevel();
            }
        }
        // Scores outside every band, e.g. -5 or 101 with the defaults, get "C".
        return "C";
    }

    /**
     * 获取默认分数配置
     */
    private static void defaultScoreConf() {
        // Clearing first stops the defaults being appended after the old entries, where earlier
        // bands would still match first.
        sScoreConfigBeans.clear();

        EnglishScoreConfigBean cBean = new EnglishScoreConfigBean();
        cBean.setDesc("");
        cBean.setStart(0);
        cBean.setEnd(50);
        cBean.setLevel("C");
        sScoreConfigBeans.add(cBean);

        EnglishScoreConfigBean bBean = new EnglishScoreConfigBean();
        bBean.setLevel("B");
        bBean.setStart(51);
        bBean.setEnd(70);
        bBean.setDesc("Good");
        sScoreConfigBeans.add(bBean);

        EnglishScoreConfigBean aBean = new EnglishScoreConfigBean();
        aBean.setDesc("Great");
        aBean.setStart(71);
        aBean.setEnd(90);
        aBean.setLevel("A");
        sScoreConfigBeans.add(aBean);

        EnglishScoreConfigBean sBean = new EnglishScoreConfigBean();
        sBean.setLevel("S");
        sBean.setStart(91);
        sBean.setEnd(100);
        sBean.setDesc("Amazing");
        sScoreConfigBeans.add(sBean);

    }

    /**
     * 学习年级Id
     */
    public static String studyGradeId;

    /**
     * 年级组id
     */
    public static String studyGradeGroupId;
}
