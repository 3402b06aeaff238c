/*
 * Turns a raw speech-evaluation result into a display score, a pass flag and a tier code. Callers
 * go through evaluation(int), which fills score and isRight and then picks the tier from server
 * thresholds, so getEvaluationVoiceResult means nothing before that call.
 */
package com.garrora.xol.newclass.interact.questionvoice.model;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.LogUtil;

public class EvaluationVoiceModel {
    public static final int FIRST_VOICE = 1;
    public static final int SECOND_VOICE = 2;
    public static final int THRID_VOICE = 3;
    private static final String TAG = "EvaluationVoiceModel";
    private static final float SCORE_START_QUALITY = 61.1f;
    private static final float SCORE_PASS = 60.0f;

    // 是否评测成功
    public boolean isEvaluationSuccess = true;
    // 评分结果
    public int score;
    // 评测中的分数
    public int realScore; //基础分
    // 判断结果
    public boolean isRight;

    public String path = "";

    // 评测结束的参数
    public int syn;

    // 判断语音结果状态
    private int mVoiceResult = -1;

    public int getEvaluationVoiceResult() {
        return mVoiceResult;
    }

    public boolean isEvaluationEnd(){
        return syn == 2;
    }

    public void evaluation(int result) {
        realScore = result;
        // Maps the raw result linearly and truncates: 0 gives 61, 50 gives 80 (80.695), and 100
        // gives 100 (100.29).
        score = (int) (result * 0.3919 + SCORE_START_QUALITY);
        if (score > SCORE_PASS) {
            isRight = true;
        } else {
            isRight = false;
        }

        evaluationVoiceResult();
    }

    private void evaluationVoiceResult() {
        int goodScore;
        int passScore;
        int takePartScore;

        // A missing config object or a non-numeric bound throws here, which switches all three
        // bounds to the fallback values.
        try {
            ServerConfig.InteractConfig.JudgeConfigMode judgeConfigMode = AppGlobal.getInstance().getServerConfig().mInteactionConfig.judgeVoiceConfig.voiceJudge;
            goodScore = Integer.parseInt(judgeConfigMode.judgeFirst.down);
            passScore = Integer.parseInt(judgeConfigMode.judgeSecond.down);
            takePartScore = Integer.parseInt(judgeConfigMode.judgeThird.down);
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
            goodScore = 80;
            passScore = 62;
            takePartScore = 0;
        }

        // Tiers are tested from the highest down; with the fallbacks, a score of 61 gets
        // THRID_VOICE and 80 gets FIRST_VOICE.
        if (score >= goodScore) {
            mVoiceResult = FIRST_VOICE;
        } else if (score >= passScore) {
            mVoiceResult = SECOND_VOICE;
        } else if (score >= takePartScore) {
            mVoiceResult = THRID_VOICE;
        }
    }


}
