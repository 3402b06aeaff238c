/*
 * Turns a score rate into a short report-card comment in English or Chinese. The language comes
 * from the server config, and the score bands come from five configured thresholds. If any
 * threshold is missing, the built-in thresholds are used instead. The config is read again through
 * AppGlobal on every call, so results follow the current server config.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;

public class ServerConfigLogic {
    /**
     * 获取成绩单上的评语
     */

    public static String getReportCardRateInfo(int rate) {

        // English is chosen only when every link in the config chain is non-null and the language
        // content equals "2". Any missing link gives the Chinese text.
        boolean isEn = AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.language != null && TextUtils.equals(AppGlobal.getInstance().getServerConfig().mClassConfig.language.content, "2");
        // Default band bounds are used when the server does not supply all five thresholds. With
        // them, 100 is perfect, 80–99, 60–79 and 1–59 are the middle bands, and 0 is the lowest.
        int firstUp = 100;
        int secondUp = 80;
        int thirdUp = 60;
        int fourthUp = 1;
        int fourthDown = 0;
        // The override is all-or-nothing: all five judge entries and all five down strings must be
        // present and non-empty, or every default is kept.
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mInteactionConfig != null && AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig != null && AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge != null &&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFirst != null && AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeSecond != null &&
                AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeThird != null && AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFourth != null
                && AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFifth != null &&
                !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFirst.down) && !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeSecond.down) &&
                !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeThird.down) && !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFourth.down) &&
                !TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFifth.down)
        ) {
            // Integer.parseInt throws NumberFormatException on a non-numeric down value, and that
            // exception leaves this method uncaught.
            firstUp = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFirst.down);
            secondUp = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeSecond.down);
            thirdUp = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeThird.down);
            fourthUp = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFourth.down);
            fourthDown = Integer.parseInt(AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeChallengeConfig.pagerJudge.judgeFifth.down);
        }

        // Checks run top-down. Only an exact match hits the first band, and each middle band is
        // half-open, e.g. with defaults rate 85 falls in [80, 100) and gets "Wonderful".
        if (rate == firstUp) {
            return isEn ? "Perfect!" : "成绩优异";
        } else if (rate >= secondUp && rate < firstUp) {
            return isEn ? "Wonderful" : "十分优秀";
        } else if (rate >= thirdUp && rate < secondUp) {
            return isEn ? "Good job" : "再接再厉";
        } else if (rate >= fourthUp && rate < thirdUp) {
            return isEn ? "Nice job" : "仍需努力";
        } else if (rate == fourthDown) {
            return isEn ? "Try harder next time" : "有待进步";
        } else {
            return isEn ? "Wonderful" : "十分优秀";
        }
    }
}
