/*
 * Decides points and medals for question sets, challenges and PK rounds, and takes points from a
 * shared pool held by the CurrentAvailablePoints singleton. Each points method first compares the
 * pool with a threshold. Below the threshold it returns a praise-only Result with a false flag and
 * leaves the pool untouched. Otherwise it picks a tier from the right rate in percent, subtracts
 * that tier's points through dealcurrentAvailablePoints and returns them with a true flag.
 * Thresholds and amounts are static fields seeded with defaults; initData must run first for the
 * server-configured values to take effect.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;
import com.garrora.xol.online.incentive.base.model.VoiceIncentiveBean;

public class SetQuestions {

    /**
     * Medals per right and wrong answer and per PK win, draw and loss; only the deprecated medal
     * methods read them.
     */
    private static int rightCanGetMedal = 50;
    private static int wrongCanGetMedal = 10;
    private static int pkWinCanGetMedal = 100;
    private static int pkTiedCanGetMedal = 50;
    private static int pkLoseCanGetMedal = 0;

    /**
     * challenge_pointMax is the smallest pool that still grants points; its default of 5 equals
     * the largest tier award, so a grant cannot take the pool below zero. Each PointMax is a lower
     * bound on the right rate in percent, and the matching PointNum is the points for that tier;
     * challenge_praiseNum is multiplied by the count passed in for praise-only results.
     */
    private static int challenge_pointMax = 5;
    private static int challenge_praiseNum = 1;
    private static int challenge_limitFirstPointMax = 100;
    private static int challenge_limitFirstPointNum = 5;
    private static int challenge_limitSecondPointMax = 80;
    private static int challenge_limitSecondPointNum = 4;
    private static int challenge_limitThirdPointMax = 60;
    private static int challenge_limitThirdPointNum = 3;
    private static int challenge_limitFourthPointMax = 1;
    private static int challenge_limitFourthPointNum = 2;
    private static int challenge_limitFifthPointMax = 0;
    private static int challenge_limitFifthPointNum = 0;

    /**
     * PK counterpart of the challenge tiers. pk_winGotPointNum is added on a win, and the default
     * pk_pointMax of 6 covers the top tier of 5 plus that 1.
     */
    private static int pk_winGotPointNum = 1;
    private static int pk_pointMax = 6;
    private static int pk_praiseNum = 1;
    private static int pk_limitFirstPointMax = 100;
    private static int pk_limitFirstPointNum = 5;
    private static int pk_limitSecondPointMax = 80;
    private static int pk_limitSecondPointNum = 4;
    private static int pk_limitThirdPointMax = 60;
    private static int pk_limitThirdPointNum = 3;
    private static int pk_limitFourthPointMax = 1;
    private static int pk_limitFourthPointNum = 2;
    private static int pk_limitFifthPointMax = 0;
    private static int pk_limitFifthPointNum = 0;


    /**
     * 动态积分
     */
    private static int single_challenge_limitFirstPointNum = 2;
    /**
     * No initData step sets these three amounts, so they keep their defaults. The first one, 2,
     * serves both as the full-marks award and as the pool threshold in the three-argument
     * getSetQuestionsPoints.
     */
    private static int single_challenge_limitSecondPointNum = 1;
    private static int single_challenge_limitThirdPointNum = 0;

    /**
     * Three tiers: full marks earns the first amount; otherwise any errorNum above zero earns the
     * second; otherwise the third (0 by default, still passed to the pool update). Example:
     * rightRate 1.0 becomes 100, which meets the default 100 threshold, so 2 points are returned
     * and the pool drops by 2; rightRate 0.8 with errorNum 3 returns 1 point.
     */
    public static Result getSetQuestionsPoints(int type, float rightRate, int errorNum) {
        LogUtil.d("onResidualPointsSuccess", "set  " + CurrentAvailablePoints.getInstance().getCurrentAvailablePoints());
        float rightRateNum = rightRate * 100;
        //可用积分不足时不发积分，只给表扬
        if (CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() < single_challenge_limitFirstPointNum) {
            // The praise count is type times challenge_praiseNum, and no points leave the pool.
            return new Result(false, type * challenge_praiseNum, 0);
        }
        if (rightRateNum >= challenge_limitFirstPointMax) {//满分
            //动态积分结合
            dealcurrentAvailablePoints(single_challenge_limitFirstPointNum, 0);
            return new Result(true, single_challenge_limitFirstPointNum, 0);
        }

        // Reached only below the full-marks threshold, so errorNum alone chooses between the
        // middle and the lowest tier.
        if (errorNum>0) {
            //动态积分结合
            dealcurrentAvailablePoints(single_challenge_limitSecondPointNum, 0);
            return new Result(true, single_challenge_limitSecondPointNum, 0);
        }

        dealcurrentAvailablePoints(single_challenge_limitThirdPointNum, 0);
        return new Result(true, single_challenge_limitThirdPointNum, 0);
    }


    /**
     * 数据初始化，由服务端配置
     */
    public static void initData(RewardConfigBean bean) {
        // The steps run in the order medal, challenge, PK. An exception from any parse stops the
        // remaining steps, so medal values can be updated while challenge or PK values keep their
        // old ones.
        try {
            if (bean == null) {
                return;
            }
            initMedalData(bean);
            initChallengeData(bean);
            initPkData(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A field is overwritten only when the bean supplies it, so a missing value leaves the current
     * setting in place.
     */
    private static void initPkData(RewardConfigBean bean) {
        if (bean.pk_pointMax != null)
            pk_pointMax = Integer.parseInt(bean.pk_pointMax);
        if (bean.pk_limitFirstPointMax != null)
            pk_limitFirstPointMax = Integer.parseInt(bean.pk_limitFirstPointMax);
        if (bean.pk_limitFirstPointNum != null)
            pk_limitFirstPointNum = Integer.parseInt(bean.pk_limitFirstPointNum);
        if (bean.pk_limitSecondPointMax != null)
            pk_limitSecondPointMax = Integer.parseInt(bean.pk_limitSecondPointMax);
        if (bean.pk_limitSecondPointNum != null)
            pk_limitSecondPointNum = Integer.parseInt(bean.pk_limitSecondPointNum);
        if (bean.pk_limitThirdPointMax != null)
            pk_limitThirdPointMax = Integer.parseInt(bean.pk_limitThirdPointMax);
        if (bean.pk_limitThirdPointNum != null)
            pk_limitThirdPointNum = Integer.parseInt(bean.pk_limitThirdPointNum);
        if (bean.pk_limitFourthPointMax != null)
            pk_limitFourthPointMax = Integer.parseInt(bean.pk_limitFourthPointMax);
        if (bean.pk_limitFourthPointNum != null)
            pk_limitFourthPointNum = Integer.parseInt(bean.pk_limitFourthPointNum);
        if (bean.pk_limitFifthPointMax != null)
            pk_limitFifthPointMax = Integer.parseInt(bean.pk_limitFifthPointMax);
        if (bean.pk_limitFifthPointNum != null)
            pk_limitFifthPointNum = Integer.parseInt(bean.pk_limitFifthPointNum);
        if (bean.pk_winGotPointNum != null)
            pk_winGotPointNum = Integer.parseInt(bean.pk_winGotPointNum);
        if (bean.pk_praiseNum != null)
            pk_praiseNum = Integer.parseInt(bean.pk_praiseNum);
    }

    private static void initChallengeData(RewardConfigBean bean) {
        if (bean.challenge_pointMax != null)
            challenge_pointMax = Integer.parseInt(bean.challenge_pointMax);
        if (bean.challenge_limitFirstPointMax != null)
            challenge_limitFirstPointMax = Integer.parseInt(bean.challenge_limitFirstPointMax);
        if (bean.challenge_limitFirstPointNum != null)
            challenge_limitFirstPointNum = Integer.parseInt(bean.challenge_limitFirstPointNum);
        if (bean.challenge_limitSecondPointMax != null)
            challenge_limitSecondPointMax = Integer.parseInt(bean.challenge_limitSecondPointMax);
        if (bean.challenge_limitSecondPointNum != null)
            challenge_limitSecondPointNum = Integer.parseInt(bean.challenge_limitSecondPointNum);
        if (bean.challenge_limitThirdPointMax != null)
            challenge_limitThirdPointMax = Integer.parseInt(bean.challenge_limitThirdPointMax);
        if (bean.challenge_limitThirdPointNum != null)
            challenge_limitThirdPointNum = Integer.parseInt(bean.challenge_limitThirdPointNum);
        if (bean.challenge_limitFourthPointMax != null)
            challenge_limitFourthPointMax = Integer.parseInt(bean.challenge_limitFourthPointMax);
        if (bean.challenge_limitFourthPointNum != null)
            challenge_limitFourthPointNum = Integer.parseInt(bean.challenge_limitFourthPointNum);
        if (bean.challenge_limitFifthPointMax != null)
            challenge_limitFifthPointMax = Integer.parseInt(bean.challenge_limitFifthPointMax);
        if (bean.challenge_limitFifthPointNum != null)
            challenge_limitFifthPointNum = Integer.parseInt(bean.challenge_limitFifthPointNum);
        if (bean.challenge_praiseNum != null)
            challenge_praiseNum = Integer.parseInt(bean.challenge_praiseNum);
    }

    private static void initMedalData(RewardConfigBean bean) {
        if (bean.medal_setQuestionContentAnswerRight != null)
            rightCanGetMedal = Integer.parseInt(bean.medal_setQuestionContentAnswerRight);
        if (bean.medal_setQuestionContentAnswerErr != null)
            wrongCanGetMedal = Integer.parseInt(bean.medal_setQuestionContentAnswerErr);
        if (bean.medal_setQuestionContentPkWin != null)
            pkWinCanGetMedal = Integer.parseInt(bean.medal_setQuestionContentPkWin);
        if (bean.medal_setQuestionContentPkDraw != null)
            pkTiedCanGetMedal = Integer.parseInt(bean.medal_setQuestionContentPkDraw);
        if (bean.medal_setQuestionContentPkLose != null)
            pkLoseCanGetMedal = Integer.parseInt(bean.medal_setQuestionContentPkLose);
    }


    @Deprecated
    public static Result getJiangZhangChuangGuan(int rightNum, int wrongNum) {
        // Example with the defaults: 3 right and 2 wrong give 3 * 50 + 2 * 10 = 170 medals; the
        // pool is not touched.
        int getOutMedalNum = rightNum * rightCanGetMedal + wrongNum * wrongCanGetMedal;
        return new Result(false, getOutMedalNum, 0);
    }

    @Deprecated
    public static Result getJiangZhangPk(int rightNum, int wrongNum, int result) {
        // Any result other than 2 or 1 takes the loss branch. The answer medals are computed the
        // same way in all three branches; only the third Result value, the PK medal amount,
        // differs.
        if (result == 2) {
            //赢了
            int getOutMedalNum = rightNum * rightCanGetMedal + wrongNum * wrongCanGetMedal;
            return new Result(false, getOutMedalNum, pkWinCanGetMedal);
        } else if (result == 1) {
            //平局
            int getOutMedalNum = rightNum * rightCanGetMedal + wrongNum * wrongCanGetMedal;
            return new Result(false, getOutMedalNum, pkTiedCanGetMedal);
        } else {
            //输了
            int getOutMedalNum = rightNum * rightCanGetMedal + wrongNum * wrongCanGetMedal;
            return new Result(false, getOutMedalNum, pkLoseCanGetMedal);
        }
    }

    @Deprecated
    public static Result getJiFenChuangGuan(int total, float radio) {
        LogUtil.d("onResidualPointsSuccess", "set  " + CurrentAvailablePoints.getInstance().getCurrentAvailablePoints());
        float rightRate = radio * 100;
        //可用积分不足时不发积分，只给表扬
        if (CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() < challenge_pointMax) {
            return new Result(false, total * challenge_praiseNum, 0);
        }
        // A rate above the top threshold returns null instead of a Result, so callers have to
        // handle null.
        if (rightRate > challenge_limitFirstPointMax) {
            return null;
        }
        // Full marks needs the scaled rate to equal the threshold exactly; the later tiers are
        // lower bounds checked from the top down.
        if (rightRate == challenge_limitFirstPointMax) {//满分
            dealcurrentAvailablePoints(challenge_limitFirstPointNum, 0);
            return new Result(true, challenge_limitFirstPointNum, 0);
        } else if (rightRate >= challenge_limitSecondPointMax) {
            dealcurrentAvailablePoints(challenge_limitSecondPointNum, 0);
            return new Result(true, challenge_limitSecondPointNum, 0);
        } else if (rightRate >= challenge_limitThirdPointMax) {
            dealcurrentAvailablePoints(challenge_limitThirdPointNum, 0);
            return new Result(true, challenge_limitThirdPointNum, 0);
        } else if (rightRate >= challenge_limitFourthPointMax) {
            dealcurrentAvailablePoints(challenge_limitFourthPointNum, 0);
            return new Result(true, challenge_limitFourthPointNum, 0);
        } else if (rightRate == challenge_limitFifthPointMax) {
            dealcurrentAvailablePoints(challenge_limitFifthPointNum, 0);
            return new Result(true, challenge_limitFifthPointNum, 0);
        }
        return null;
    }


    @Deprecated
    public static Result getJiFenPk(int total, float radio, int result) {
        float rightRate = radio * 100;
        //可用积分不足时不发积分，只给表扬
        if (CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() < pk_pointMax) {
            // With a low pool a win still reports pk_winGotPointNum, but nothing is subtracted.
            if (result == 2) {
                //赢
                return new Result(false, total * pk_praiseNum, pk_winGotPointNum);
            } else {
                return new Result(false, total * pk_praiseNum, 0);
            }
        }
        if (rightRate > pk_limitFirstPointMax) {
            return null;
        }
        if (rightRate == pk_limitFirstPointMax) {//满分
            // Example with the defaults: radio 0.9 and a win give 90, which passes the 80
            // threshold, so 4 points plus 1 win point are returned and 5 are subtracted from the
            // pool.
            if (result == 2) {
                dealcurrentAvailablePoints(pk_limitFirstPointNum, pk_winGotPointNum);
                return new Result(true, pk_limitFirstPointNum, pk_winGotPointNum);
            } else {
                dealcurrentAvailablePoints(pk_limitFirstPointNum, 0);
                return new Result(true, pk_limitFirstPointNum, 0);
            }

        } else if (rightRate >= pk_limitSecondPointMax) {
            if (result == 2) {
                dealcurrentAvailablePoints(pk_limitSecondPointNum, pk_winGotPointNum);
                return new Result(true, pk_limitSecondPointNum, pk_winGotPointNum);
            } else {
                dealcurrentAvailablePoints(pk_limitSecondPointNum, 0);
                return new Result(true, pk_limitSecondPointNum, 0);
            }
        } else if (rightRate >= pk_limitThirdPointMax) {
            if (result == 2) {
                dealcurrentAvailablePoints(pk_limitThirdPointNum, pk_winGotPointNum);
                return new Result(true, pk_limitThirdPointNum, pk_winGotPointNum);
            } else {
                dealcurrentAvailablePoints(pk_limitThirdPointNum, 0);
                return new Result(true, pk_limitThirdPointNum, 0);
            }
        } else if (rightRate >= pk_limitFourthPointMax) {
            if (result == 2) {
                dealcurrentAvailablePoints(pk_limitFourthPointNum, pk_winGotPointNum);
                return new Result(true, pk_limitFourthPointNum, pk_winGotPointNum);
            } else {
                dealcurrentAvailablePoints(pk_limitFourthPointNum, 0);
                return new Result(true, pk_limitFourthPointNum, 0);
            }
        } else if (rightRate == pk_limitFifthPointMax) {
            if (result == 2) {
                dealcurrentAvailablePoints(pk_limitFifthPointNum, pk_winGotPointNum);
                return new Result(true, pk_limitFifthPointNum, pk_winGotPointNum);
            } else {
                dealcurrentAvailablePoints(pk_limitFifthPointNum, 0);
                return new Result(true, pk_limitFifthPointNum, 0);
            }
        }

        return null;
    }


    /**
     * Subtracts both the tier points and any win bonus. The new value is not checked against zero,
     * so under the defaults the callers' pool thresholds are what keep it non-negative.
     */
    private static void dealcurrentAvailablePoints(int subNum, int addNum) {
        CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - subNum - addNum);
    }

    public static Result getSetQuestionsPoints(int type, float rightRate) {
        LogUtil.d("onResidualPointsSuccess", "set  " + CurrentAvailablePoints.getInstance().getCurrentAvailablePoints());
        float rightRateNum = rightRate * 100;
        //可用积分不足时不发积分，只给表扬
        if (CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() < challenge_pointMax) {
            return new Result(false, type * challenge_praiseNum, 0);
        }
        // Same five tiers as getJiFenChuangGuan. Example: rightRate 0.75 becomes 75, below 80 but
        // at least 60, so 3 points are returned and the pool drops by 3.
        if (rightRateNum > challenge_limitFirstPointMax) {
            return null;
        }
        if (rightRateNum == challenge_limitFirstPointMax) {//满分
            //动态积分结合
            dealcurrentAvailablePoints(challenge_limitFirstPointNum, 0);
            return new Result(true, challenge_limitFirstPointNum, 0);
        } else if (rightRateNum >= challenge_limitSecondPointMax) {
            //动态积分结合
            dealcurrentAvailablePoints(challenge_limitSecondPointNum, 0);
            return new Result(true, challenge_limitSecondPointNum, 0);
        } else if (rightRateNum >= challenge_limitThirdPointMax) {
            //动态积分结合
            dealcurrentAvailablePoints(challenge_limitThirdPointNum, 0);
            return new Result(true, challenge_limitThirdPointNum, 0);
        } else if (rightRateNum >= challenge_limitFourthPointMax) {
            //动态积分结合
            dealcurrentAvailablePoints(challenge_limitFourthPointNum, 0);
            return new Result(true, challenge_limitFourthPointNum, 0);
        } else if (rightRateNum == challenge_limitFifthPointMax) {
            //动态积分结合
            dealcurrentAvailablePoints(challenge_limitFifthPointNum, 0);
            return new Result(true, challenge_limitFifthPointNum, 0);
        }
        return null;
    }

    /**
     * 语音题积分：优秀和良好人数占总人数的比例作为正确率
     */
    public static Result getVoiceSetQuestionsPoints(VoiceIncentiveBean bean) {
        // Example: 3 excellent, 5 fine, 2 common and no others give 8 / 10 = 0.8, so 80 percent
        // earns the second tier, and 8 is the count a praise-only result multiplies. The 1f makes
        // the division floating point; if every count is 0 it yields NaN, every tier comparison
        // fails, and the call returns null once the pool passes its check.
        int experience = bean.excellentNum + bean.fineNum;
        return getSetQuestionsPoints(experience, experience * 1f / (bean.commonNum + bean.noReplyNum + experience + bean.noResponseNum));
    }
}
