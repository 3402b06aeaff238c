/*
 * Decides, for each answered question, whether a student earns points or only praise, and how
 * many. Both result methods first ask getPointsProbability for a random draw whose odds shrink as
 * the shared CurrentAvailablePoints balance falls. On a win they subtract the configured point
 * amount from that balance and return a point Result; otherwise they return a praise Result and
 * leave the balance alone. The ten amounts are static fields with built-in defaults that initData
 * may overwrite from a RewardConfigBean, so every caller shares whatever the last initData left.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;

import java.util.Random;

/**
 * 动态模型积分.
 */
public class DynamicIntegration{

  /**
   * Shared by every draw; nextInt(100) yields 0 to 99 inclusive.
   */
  private static Random random = new Random();

  // 积分获奖概率
  private static final int probability_25 = 100;
  /**
   * Each threshold is compared with a draw from 0 to 99 using <=, so a value of N wins on N+1 of
   * 100 draws: 80 gives 81%, 10 gives 11%, and 100 always wins.
   */
  private static final int probability_20 = 80;
  private static final int probability_15 = 60;
  private static final int probability_10 = 40;
  private static final int probability_5 = 20;
  private static final int probability_0 = 10;

  public enum Model{
    Finish, Right, Target
  }



  /**
   * Defaults used until initData replaces them; the Point amounts are deducted from the balance,
   * while the Praise amounts only go into the returned Result.
   */
  private static int completePointCompelte = 1;
  private static int completePointNoAnswer = 0;
  private static int completePraiseCompelte = 1;
  private static int completePraiseNoAnswer = 0;
  private static int rightPointRight = 2;
  private static int rightPointError = 1;
  private static int rightPointNoAnswer = 0;
  private static int rightPraiseRight = 1;
  private static int rightPraiseError = 0;
  private static int rightPraiseNoAnswer = 0;


  /**
   * Parses each non-null string into its field, and a null string keeps the current value. One try
   * covers all ten, so a string that is not an integer stops parsing at that point: fields before
   * it are already updated and later ones keep their old values. A null bean throws at the first
   * access and is caught, changing nothing.
   */
  public static void initData(RewardConfigBean bean){
    try{
      if(bean.dynamic_completePointCompelte != null){
        completePointCompelte = Integer.parseInt(bean.dynamic_completePointCompelte);
      }
      if(bean.dynamic_completePointNoAnswer != null){
        completePointNoAnswer = Integer.parseInt(bean.dynamic_completePointNoAnswer);
      }
      if(bean.dynamic_completePraiseCompelte != null){
        completePraiseCompelte = Integer.parseInt(bean.dynamic_completePraiseCompelte);
      }
      if(bean.dynamic_completePraiseNoAnswer != null){
        completePraiseNoAnswer = Integer.parseInt(bean.dynamic_completePraiseNoAnswer);
      }
      if(bean.dynamic_rightPointRight != null){
        rightPointRight = Integer.parseInt(bean.dynamic_rightPointRight);
      }
      if(bean.dynamic_rightPointError != null){
        rightPointError = Integer.parseInt(bean.dynamic_rightPointError);
      }
      if(bean.dynamic_rightPointNoAnswer != null){
        rightPointNoAnswer = Integer.parseInt(bean.dynamic_rightPointNoAnswer);
      }
      if(bean.dynamic_rightPraiseRight != null){
        rightPraiseRight = Integer.parseInt(bean.dynamic_rightPraiseRight);
      }
      if(bean.dynamic_rightPraiseError != null){
        rightPraiseError = Integer.parseInt(bean.dynamic_rightPraiseError);
      }
      if(bean.dynamic_rightPraiseNoAnswer != null){
        rightPraiseNoAnswer = Integer.parseInt(bean.dynamic_rightPraiseNoAnswer);
      }
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * 完成模型结果.
   *
   */
  public static Result getFinishModelResult(boolean isVisited){
    // The balance is read here and read again just before the subtraction; for example, balance 30
    // with completePointCompelte 1 leaves 29.
    boolean isPoint = getPointsProbability(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints(), Model.Finish);
    if(isPoint){
      if(isVisited){
        CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - completePointCompelte);
        return new Result(true, completePointCompelte, "老师奖励你" + completePointCompelte + "积分");
      }else{
        CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - completePointNoAnswer);
        // The no-answer case still goes through the point draw and deducts completePointNoAnswer,
        // which is 0 by default, so by default the balance is unchanged and the message is empty.
        return new Result(true, completePointNoAnswer, "");
      }
    }else{
      if(isVisited){
        return new Result(false, completePraiseCompelte, "老师为你点个赞");
      }else{
        return new Result(false, completePraiseNoAnswer, "");
      }
    }
  }


  /**
   * 正确模型结果.
   *
   */
  public static Result getRightModelResult(boolean isVisited, boolean isRight){
    boolean isPoint = getPointsProbability(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints(), Model.Right);
    LogUtil.d("jifen","getRightModelResult isPoint "+isPoint+" isVisited "+isVisited+"isRight "+isRight);
    if(isPoint){
      if(isVisited){
        // isRight only picks the amount on the point branch; with the defaults, a correct answer
        // deducts 2 and a wrong one deducts 1.
        if(!isRight){
          CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - rightPointError);
          return new Result(true, rightPointError, "老师奖励你" + rightPointError + "积分");
        }else{
          CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - rightPointRight);
          return new Result(true, rightPointRight, "老师奖励你" + rightPointRight + "积分");
        }
      }else{
        CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - rightPointNoAnswer);
        return new Result(true, rightPointNoAnswer, "");
      }
    }else{
      // A wrong answer gets the configured wrong-answer praise.
      if(isVisited && isRight){
        return new Result(false, rightPraiseRight, "老师为你点个赞");
      }else if(isVisited){
        return new Result(false, rightPraiseError, "");
      }else{
        return new Result(false, rightPraiseNoAnswer, "");
      }
    }
  }

  /**
   * 根据当前积分计算本次是否获得积分.
   *
   */
  public static boolean getPointsProbability(int currentAvailablePoints, Model model){
    // The balance picks a tier by strict greater-than: 26 or more uses 100, 21 to 25 uses 80, 16
    // to 20 uses 60, 11 to 15 uses 40, 6 to 10 uses 20, and 1 to 5 uses 10. A balance of 0 or
    // below uses -1, which no draw can reach, so an exhausted balance never awards points.
    // Example: balance 18 selects 60, and draws 0 to 60 win, 61 chances in 100.
    int probability = 100;
    int randomInt = random.nextInt(probability);
    int gotPointPercent;
    if(currentAvailablePoints > 25){
      gotPointPercent = probability_25;
    }else if(currentAvailablePoints > 20){
      gotPointPercent = probability_20;
    }else if(currentAvailablePoints > 15){
      gotPointPercent = probability_15;
    }else if(currentAvailablePoints > 10){
      gotPointPercent = probability_10;
    }else if(currentAvailablePoints > 5){
      gotPointPercent = probability_5;
    }else if(currentAvailablePoints > 0){
      gotPointPercent = probability_0;
    }else{
      gotPointPercent = -1;
    }
    boolean gotPoints = randomInt <= gotPointPercent;
    // model is only recorded in the logs; the odds depend on the balance alone.
    AliyunLogManager.logger().addMainModule("DynamicIntegration")
        .addSubModule("new class getPointsProbability")
        .addObjContent("model", model)
        .addObjContent("currentAvailablePoints",currentAvailablePoints)
        .addObjContent("randomInt", randomInt)
        .addObjContent("gotPointPercent",gotPointPercent)
        .addObjContent("gotPoints",gotPoints)
        .log();

    LogUtil.d("jifen","getPointsProbability model" + model+" points "+currentAvailablePoints+
              " randomInt "+randomInt +" gotPointPercent "+gotPointPercent
      +" gotPoints"+gotPoints);
    return gotPoints;
  }
}
