/*
 * Computes how many medals an answer earns and returns a Result holding that count and a message
 * that includes it. The base amounts per right, wrong and unanswered answer are static fields that
 * initData overwrites from server config, so every later call uses the configured values. The
 * single- and multi-question methods scale the base amount by a factor chosen by errorNum. The
 * NoStudentNum methods return the unscaled amount.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;

/**
 * 奖章发放规则，人数系数取值1-5对应如下系数：1:5 2:2.5 3:1.67 4:1.25 5:1
 */
public class MedalDistributionStrategy {

    /**
     * Base medals per right, wrong and unanswered answer (defaults 50, 10 and 0); initData
     * replaces each one only when its config field is non-null.
     */
    private static int rightCanGet = 10 * 5;
    private static int wrongCanGet = 1 * 10;
    private static int noAnswerCanGet = 0;

    @Deprecated
    public static Result getJiangZhangNum(boolean isAnswer, boolean isTrue) {
        if (!isAnswer) {
            return new Result(noAnswerCanGet, "");
        }
        if (!isTrue) {
            return new Result(wrongCanGet, "老师奖励你" + wrongCanGet + "个奖章");
        }
        return new Result(rightCanGet, "老师奖励你" + rightCanGet + "个奖章");
    }

    //单题奖励
    public static Result getJiangZhangNumSingleQuestion(boolean isAnswer, boolean isTrue, int errorNum) {
        if (!isAnswer) {
            // With noAnswerCanGet at its default of 0, this is 0 whatever the factor is, and the
            // Result carries an empty message.
            int noAnswerRewardMedal = Math.round(noAnswerCanGet * getPopulationCoefficient(errorNum));
            return new Result(noAnswerRewardMedal, "");
        }
        if (!isTrue) {
            // Example with errorNum 4: 10 * 1.25 = 12.5, which Math.round raises to 13; the
            // right-answer branch gives 50 * 1.25 = 62.5, rounded to 63.
            int errorRewardMedal = Math.round(wrongCanGet * getPopulationCoefficient(errorNum));
            return new Result(errorRewardMedal, "老师奖励你" + errorRewardMedal + "个奖章");
        }
        int rightRewardMedal = Math.round(rightCanGet * getPopulationCoefficient(errorNum));
        return new Result(rightRewardMedal, "老师奖励你" + rightRewardMedal + "个奖章");
    }


    public static Result getJiangZhangNumSingleQuestionNoStudentNum(boolean isAnswer, boolean isTrue) {
        if (!isAnswer) {
            return new Result(noAnswerCanGet, "");
        }
        if (!isTrue) {
            return new Result(wrongCanGet, "老师奖励你" + wrongCanGet + "个奖章");
        }
        return new Result(rightCanGet, "老师奖励你" + rightCanGet + "个奖章");
    }

    //多题奖励，按人数系数折算
    public static Result getMedalNumMultiQuestion(int noAnswerNum, int rightNum, int wrongAnswerNum, int errorNum) {
        // Example with the defaults: 1 unanswered, 3 right and 2 wrong give 0 + 20 + 150 = 170;
        // errorNum 5 keeps 170, and errorNum 2 makes 425.
        int allNoAnswerCanGet = noAnswerNum * noAnswerCanGet;
        int allWrongCanGet = wrongAnswerNum * wrongCanGet;
        int allRightCanGet = rightNum * rightCanGet;
        int medalNum = allNoAnswerCanGet + allWrongCanGet + allRightCanGet;
        int medalRewardMedal = Math.round(medalNum * getPopulationCoefficient(errorNum));
        return new Result(medalRewardMedal, "老师奖励你" + medalRewardMedal + "个奖章");
    }


    public static Result getMedalNumMultiQuestionNoStudentNum(int noAnswerNum, int rightNum, int wrongAnswerNum, int studentNum) {
        int allNoAnswerCanGet = noAnswerNum * noAnswerCanGet;
        int allWrongCanGet = wrongAnswerNum * wrongCanGet;
        int allRightCanGet = rightNum * rightCanGet;
        int medalNum = allNoAnswerCanGet + allWrongCanGet + allRightCanGet;
        return new Result(medalNum, "老师奖励你" + medalNum + "个奖章");
    }


    /**
     * 数据初始化，由服务端配置
     */
    public static void initData(RewardConfigBean bean) {
        // A null bean or a non-numeric field throws inside the try and is only printed; fields
        // parsed before the failure keep their new values, and the rest keep their old ones.
        try{
        if (bean.medal_oneQuestionContentRight != null)
            rightCanGet = Integer.parseInt(bean.medal_oneQuestionContentRight);
        if (bean.medal_oneQuestionContentErr != null)
            wrongCanGet = Integer.parseInt(bean.medal_oneQuestionContentErr);
        if (bean.medal_oneQuestionContentNoAnswer != null)
            noAnswerCanGet = Integer.parseInt(bean.medal_oneQuestionContentNoAnswer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //1->5
    private static float getPopulationCoefficient(int pre) {
        // Any errorNum outside 1 to 5, including 0 or a negative, falls to the default branch and
        // yields 0, which makes every scaled reward 0.
        switch (pre) {
            case 1:
                return 5f;
            case 2:
                return 2.5f;
            case 3:
                return 1.67f;
            case 4:
                return 1.25f;
            case 5:
                return 1f;
            default:
                break;
        }

        return 0;
    }
}
