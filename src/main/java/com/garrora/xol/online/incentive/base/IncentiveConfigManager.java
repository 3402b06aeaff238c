/*
 * Loads incentive settings from two sources. getChannelResidualPoints asks the network logic for
 * the remaining point balance and, when the reply arrives, stores its points value in
 * CurrentAvailablePoints. getConfig copies the reward settings held in the app's ServerConfig into
 * one lazily created RewardConfigBean, one reward section per parse method, and returns that same
 * shared instance on every successful call. The dynamic_ strings it fills are the values
 * DynamicIntegration.initData turns into integers.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;
import com.garrora.xol.online.incentive.base.model.logic.ChannelResidualPointsNetLogic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取积分等奖励配置.
 */
public class IncentiveConfigManager{

  /**
   * Created on the first getConfig call and reused afterwards, so values from earlier calls
   * persist when a later ServerConfig lacks that section.
   */
  private static RewardConfigBean rewardConfigBean;


  public static void getChannelResidualPoints(){
    LogUtil.d("new class onResidualPointsSuccess", "getChannelResidualPoints");
    // The request completes through a callback, so the balance only changes once
    // onResidualPointsSuccess runs; until then CurrentAvailablePoints keeps its previous value,
    // initially 100.
    ChannelResidualPointsNetLogic.getResidualPointsMessage("in_class", new ChannelResidualPointsNetLogic.ChannelResidualPointsCall() {
      @Override public void onResidualPointsSuccess(final String data) {
        LogUtil.d("new class onResidualPointsSuccess", data);
        try {
          JSONObject jsonObject = new JSONObject(data);
          // The reply is read as a JSON object holding a points key; a body that is not a JSON
          // object, or one without that key, raises JSONException, which is caught below and
          // leaves the balance as it was.
          int points = (int) jsonObject.get("points");

          CurrentAvailablePoints.getInstance().setPointsValue(points);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // Failures are ignored, so the balance stays at whatever was last set.
      @Override public void onErr(final Throwable e) {

      }
    });
  }



  public static RewardConfigBean getConfig(){
    // The bean is created before the null checks below, so even a call that returns null leaves it
    // in place for later calls.
    if(rewardConfigBean == null){
      rewardConfigBean = new RewardConfigBean();
    }
    ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
    // Returns null instead of the bean when no server config or reward section is loaded. Callers
    // must handle this, and values parsed by earlier calls are not returned this time.
    if(serverConfig == null){
      return null;
    }
    ServerConfig.RewardConfig mRewardConfig = serverConfig.mRewardConfig;
    if(mRewardConfig == null){
      return null;
    }

    // Each section is parsed in its own try, so an exception in one does not stop the sections
    // after it, and fields that section set before the exception stay set.
    try{
      // 动态模型.
      parseDynamicReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // 达标模型.
      parseTargetReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // 勋章.
      parseMedalReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // 勋章.
      parseMedalReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // 挑战赛.
      parseChallengeReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    try{
      // PK赛.
      parsePkReward(mRewardConfig);
    }catch(Exception e){
      e.printStackTrace();
    }

    // Returns the shared bean itself, so any change a caller makes to it is seen by every later
    // caller.
    return rewardConfigBean;
  }


  /**
   * PK赛.
   */
  private static void parsePkReward(ServerConfig.RewardConfig mRewardConfig){
    // Each parse method follows the same pattern: a missing section returns without change, and
    // each nested object is copied only when present. Absent parts therefore keep their earlier or
    // default bean values.
    ServerConfig.RewardConfig.PkPointReward pkPointReward = mRewardConfig.pkPointReward;
    if(pkPointReward == null){
      return;
    }
    // pointMax and praiseNum sit directly on the PK section, while the per-rank limits and the win
    // amount sit under pointPk.
    ServerConfig.RewardConfig.RewardContent pointMax = pkPointReward.pointMax;
    ServerConfig.RewardConfig.PkPointReward.PkPointModel pointPk = pkPointReward.pointPk;
    ServerConfig.RewardConfig.RewardContent praiseNum = pkPointReward.praiseNum;
    if(pointMax != null){
      rewardConfigBean.pk_pointMax = pointMax.content;
    }
    if(pointPk != null){
      // The five rank entries, First through Fifth, each fill a matching max and num pair in the
      // bean.
      ServerConfig.RewardConfig.PkPointReward.PkPointModelContent pkPointFirst = pointPk.pkPointFirst;
      ServerConfig.RewardConfig.PkPointReward.PkPointModelContent pkPointSecond = pointPk.pkPointSecond;
      ServerConfig.RewardConfig.PkPointReward.PkPointModelContent pkPointThird = pointPk.pkPointThird;
      ServerConfig.RewardConfig.PkPointReward.PkPointModelContent pkPointFourth = pointPk.pkPointFourth;
      ServerConfig.RewardConfig.PkPointReward.PkPointModelContent pkPointFifth = pointPk.pkPointFifth;
      ServerConfig.RewardConfig.RewardContent pkPointNum = pointPk.pkPointNum;
      if(pkPointFirst != null){
        rewardConfigBean.pk_limitFirstPointMax = pkPointFirst.pkPointMax;
        rewardConfigBean.pk_limitFirstPointNum = pkPointFirst.pkPointNum;
      }
      if(pkPointSecond != null){
        rewardConfigBean.pk_limitSecondPointMax = pkPointSecond.pkPointMax;
        rewardConfigBean.pk_limitSecondPointNum = pkPointSecond.pkPointNum;
      }
      if(pkPointThird != null){
        rewardConfigBean.pk_limitThirdPointMax = pkPointThird.pkPointMax;
        rewardConfigBean.pk_limitThirdPointNum = pkPointThird.pkPointNum;
      }
      if(pkPointFourth != null){
        rewardConfigBean.pk_limitFourthPointMax = pkPointFourth.pkPointMax;
        rewardConfigBean.pk_limitFourthPointNum = pkPointFourth.pkPointNum;
      }
      if(pkPointFifth != null){
        rewardConfigBean.pk_limitFifthPointMax = pkPointFifth.pkPointMax;
        rewardConfigBean.pk_limitFifthPointNum = pkPointFifth.pkPointNum;
      }
      if(pkPointNum != null){
        // The win amount comes from pointPk.pkPointNum, a different object from the per-rank
        // pkPointNum fields above.
        rewardConfigBean.pk_winGotPointNum = pkPointNum.content;
      }
    }
    if(praiseNum != null){
      rewardConfigBean.pk_praiseNum = praiseNum.content;
    }
  }


  /**
   * 挑战赛.
   */
  private static void parseChallengeReward(ServerConfig.RewardConfig mRewardConfig){
    // Same layout as the PK section, with five ranked entries under pointRewardRight; the first
    // one is read from the field named fistPointReward.
    ServerConfig.RewardConfig.TestPointReward testPointReward = mRewardConfig.testPointReward;
    if(testPointReward == null){
      return;
    }
    ServerConfig.RewardConfig.RewardContent pointMax = testPointReward.pointMax;
    ServerConfig.RewardConfig.TestPointReward.PointRewardRight pointRewardRight = testPointReward.pointRewardRight;
    ServerConfig.RewardConfig.RewardContent praiseNum = testPointReward.praiseNum;
    if(pointMax != null){
      rewardConfigBean.challenge_pointMax = pointMax.content;
    }
    if(pointRewardRight != null){
      ServerConfig.RewardConfig.TestPointReward.PointRewardRightContent fistPointReward = pointRewardRight.fistPointReward;
      ServerConfig.RewardConfig.TestPointReward.PointRewardRightContent secondPointReward = pointRewardRight.secondPointReward;
      ServerConfig.RewardConfig.TestPointReward.PointRewardRightContent thirdPointReward = pointRewardRight.thirdPointReward;
      ServerConfig.RewardConfig.TestPointReward.PointRewardRightContent fourthPointReward = pointRewardRight.fourthPointReward;
      ServerConfig.RewardConfig.TestPointReward.PointRewardRightContent fifthPointReward = pointRewardRight.fifthPointReward;
      if(fistPointReward != null){
        rewardConfigBean.challenge_limitFirstPointMax = fistPointReward.pointMax;
        rewardConfigBean.challenge_limitFirstPointNum = fistPointReward.pointNum;
      }
      if(secondPointReward != null){
        rewardConfigBean.challenge_limitSecondPointMax = secondPointReward.pointMax;
        rewardConfigBean.challenge_limitSecondPointNum = secondPointReward.pointNum;
      }
      if(thirdPointReward != null){
        rewardConfigBean.challenge_limitThirdPointMax = thirdPointReward.pointMax;
        rewardConfigBean.challenge_limitThirdPointNum = thirdPointReward.pointNum;
      }
      if(fourthPointReward != null){
        rewardConfigBean.challenge_limitFourthPointMax = fourthPointReward.pointMax;
        rewardConfigBean.challenge_limitFourthPointNum = fourthPointReward.pointNum;
      }
      if(fifthPointReward != null){
        rewardConfigBean.challenge_limitFifthPointMax = fifthPointReward.pointMax;
        rewardConfigBean.challenge_limitFifthPointNum = fifthPointReward.pointNum;
      }
    }
    if(praiseNum != null){
      rewardConfigBean.challenge_praiseNum = praiseNum.content;
    }
  }

  /**
   * 勋章.
   */
  private static void parseMedalReward(ServerConfig.RewardConfig mRewardConfig){
    ServerConfig.RewardConfig.MedalReward medalReward = mRewardConfig.medalReward;
    if(medalReward == null){
      return;
    }
    // Single-question medal values cover right, wrong and no-answer; set-question values also
    // cover PK win, draw and lose.
    ServerConfig.RewardConfig.MedalReward.MedalOneQuestionRewardModel oneQuestionMedal = medalReward.oneQuestionMedal;
    ServerConfig.RewardConfig.MedalReward.MedalSetQuestionRewardModel setQustionMedal = medalReward.setQustionMedal;
    if(oneQuestionMedal != null){
      ServerConfig.RewardConfig.MedalReward.MedalOneQuestionContent medaloneQuestionContent = oneQuestionMedal.medaloneQuestionContent;
      if(medaloneQuestionContent != null){
        rewardConfigBean.medal_oneQuestionContentRight = medaloneQuestionContent.answerRight;
        rewardConfigBean.medal_oneQuestionContentErr = medaloneQuestionContent.answerErr;
        rewardConfigBean.medal_oneQuestionContentNoAnswer = medaloneQuestionContent.noAnswer;
      }
    }
    if(setQustionMedal != null){
      // The set-question content is read from a field also named medaloneQuestionContent, but it
      // has the type MedalSetQuestionContent.
      ServerConfig.RewardConfig.MedalReward.MedalSetQuestionContent medaloneQuestionContent = setQustionMedal.medaloneQuestionContent;
      if(medaloneQuestionContent != null){
        rewardConfigBean.medal_setQuestionContentAnswerRight = medaloneQuestionContent.setAnswerRight;
        rewardConfigBean.medal_setQuestionContentAnswerErr = medaloneQuestionContent.setAnswerErr;
        rewardConfigBean.medal_setQuestionContentPkWin = medaloneQuestionContent.pkWin;
        rewardConfigBean.medal_setQuestionContentPkDraw = medaloneQuestionContent.pkDraw;
        rewardConfigBean.medal_setQuestionContentPkLose = medaloneQuestionContent.pkLose;
      }
    }
  }


  /**
   * 解析达标模型值.
   */
  private static void parseTargetReward(ServerConfig.RewardConfig mRewardConfig){
    ServerConfig.RewardConfig.TargetReward targetReward = mRewardConfig.targetReward;
    if(targetReward == null){
      return;
    }
    // Three tiers each supply a scale and a point number; the second and third come from fields
    // named secondPraise and thirdPraise.
    ServerConfig.RewardConfig.TargetReward.TargetPointRewardModel targetPointRewardModel = targetReward.targetPointRewardModel;
    ServerConfig.RewardConfig.RewardContent praiseCount = targetReward.praiseCount;
    if(targetPointRewardModel != null){
      ServerConfig.RewardConfig.TargetReward.TargetPointRewardContent firstPoint = targetPointRewardModel.firstPoint;
      ServerConfig.RewardConfig.TargetReward.TargetPointRewardContent secondPraise = targetPointRewardModel.secondPraise;
      ServerConfig.RewardConfig.TargetReward.TargetPointRewardContent thirdPraise = targetPointRewardModel.thirdPraise;
      if(firstPoint != null){
        rewardConfigBean.target_pointFirstScale = firstPoint.scale;
        rewardConfigBean.target_pointFirstPointNum = firstPoint.pointNum;
      }
      if(secondPraise != null){
        rewardConfigBean.target_pointSecondScale = secondPraise.scale;
        rewardConfigBean.target_pointSecondPointNum = secondPraise.pointNum;
      }
      if(thirdPraise != null){
        rewardConfigBean.target_pointThirdScale = thirdPraise.scale;
        rewardConfigBean.target_pointThirdPointNum = thirdPraise.pointNum;
      }
    }
    if(praiseCount != null){
      rewardConfigBean.target_praiseCount = praiseCount.content;
    }
  }

  /**
   * 解析动态模型值.
   */
  private static void parseDynamicReward(ServerConfig.RewardConfig mRewardConfig){
    ServerConfig.RewardConfig.DynamicReward dynamicReward = mRewardConfig.dynamicReward;
    if(dynamicReward == null){
      return;
    }
    // The complete model's point and praise parts share one content type, so the praise amounts
    // are also read from pointCompelte and pointNoAnswer.
    ServerConfig.RewardConfig.DynamicReward.DynamicCompleteRewardModel rewardComplete = dynamicReward.rewardComplete;
    ServerConfig.RewardConfig.DynamicReward.DynamicRightRewardModel rewardRight = dynamicReward.rewardRight;
    if(rewardComplete != null){
      ServerConfig.RewardConfig.DynamicReward.DynamicRewardCompleteContent pointReward = rewardComplete.pointReward;
      ServerConfig.RewardConfig.DynamicReward.DynamicRewardCompleteContent praiseReward = rewardComplete.praiseReward;
      if(pointReward != null){
        rewardConfigBean.dynamic_completePointCompelte = pointReward.pointCompelte;
        rewardConfigBean.dynamic_completePointNoAnswer = pointReward.pointNoAnswer;
      }
      if(praiseReward != null){
        rewardConfigBean.dynamic_completePraiseCompelte = praiseReward.pointCompelte;
        rewardConfigBean.dynamic_completePraiseNoAnswer = praiseReward.pointNoAnswer;
      }
    }
    if(rewardRight != null){
      // Both parts of the right model carry right, error and no-answer values; together with the
      // complete model these fill the ten dynamic_ fields that initData parses.
      ServerConfig.RewardConfig.DynamicReward.DynamicRewardRightContent pointRight = rewardRight.pointRight;
      ServerConfig.RewardConfig.DynamicReward.DynamicRewardRightContent praiseReward = rewardRight.praiseReward;
      if(pointRight != null){
        rewardConfigBean.dynamic_rightPointRight = pointRight.pointRight;
        rewardConfigBean.dynamic_rightPointError = pointRight.pointError;
        rewardConfigBean.dynamic_rightPointNoAnswer = pointRight.pointNoAnswer;
      }
      if(praiseReward != null){
        rewardConfigBean.dynamic_rightPraiseRight = praiseReward.pointRight;
        rewardConfigBean.dynamic_rightPraiseError = praiseReward.pointError;
        rewardConfigBean.dynamic_rightPraiseNoAnswer = praiseReward.pointNoAnswer;
      }
    }

  }


}
