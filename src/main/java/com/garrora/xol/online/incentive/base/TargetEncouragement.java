/*
 * Awards a random number of points for reaching a target and takes them from the shared
 * CurrentAvailablePoints pool. DynamicIntegration decides from the pool size whether any points
 * are given. If so, a weighted draw picks one of three amounts, which is subtracted from the pool.
 * Otherwise a praise-only Result carries praiseCount. initData replaces the weights, amounts and
 * praiseCount from server config.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;

import java.util.Random;

public class TargetEncouragement {

    private static Random random = new Random();
    /**
     * Stays 0 until initData supplies target_praiseCount.
     */
    private static int praiseCount;

    /**
     * 默认比例：
     * 60%-1
     * 30%-2
     * 10%-3
     */
//判断概率
//再判断点数


    private static int pointFirstScale = 60;
    /**
     * Each weight counts against the sum of all three, not a fixed 100, and is paired with the
     * points it yields.
     */
    private static int pointFirstPointNum = 1;
    private static int pointSecondScale = 30;
    private static int pointSecondPointNum = 2;
    private static int pointThirdScale = 10;
    private static int pointThirdPointNum = 3;


    public static Result getPoints() {
        boolean probability = DynamicIntegration.getPointsProbability(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints(), DynamicIntegration.Model.Target);
        if (probability) {
            // The bound is the sum of the three weights and must be positive, since Random.nextInt
            // rejects zero or less. With the defaults it is 100: draws 0 to 59 yield 1 point, 60
            // to 89 yield 2, and 90 to 99 yield 3.
            int nextInt = random.nextInt(pointFirstScale + pointSecondScale + pointThirdScale);
            if (nextInt >= 0 && nextInt < pointFirstScale) {//减少积分
                CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - pointFirstPointNum);
                return new Result(true, pointFirstPointNum);
            } else if (nextInt < (pointFirstScale + pointSecondScale)) {//减少积分
                CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - pointSecondPointNum);
                return new Result(true, pointSecondPointNum);

            } else {//减少积分
                CurrentAvailablePoints.getInstance().setPointsValue(CurrentAvailablePoints.getInstance().getCurrentAvailablePoints() - pointThirdPointNum);
                return new Result(true, pointThirdPointNum);

            }
        } else {
            return new Result(false, praiseCount);
        }
    }

    /**
     * 数据初始化，由服务端配置
     */
    public static void initData(RewardConfigBean bean) {
        // A null bean or an unparsable value throws and is only printed; fields set before it keep
        // their new values.
        try {
            if (bean.target_pointFirstScale != null)
                pointFirstScale = Integer.parseInt(bean.target_pointFirstScale);
            if (bean.target_pointFirstPointNum != null)
                pointFirstPointNum = Integer.parseInt(bean.target_pointFirstPointNum);
            if (bean.target_pointSecondScale != null)
                pointSecondScale = Integer.parseInt(bean.target_pointSecondScale);
            if (bean.target_pointSecondPointNum != null)
                pointSecondPointNum = Integer.parseInt(bean.target_pointSecondPointNum);
            if (bean.target_pointThirdScale != null)
                pointThirdScale = Integer.parseInt(bean.target_pointThirdScale);
            if (bean.target_pointThirdPointNum != null)
                pointThirdPointNum = Integer.parseInt(bean.target_pointThirdPointNum);
            if (bean.target_praiseCount != null)
                praiseCount = Integer.parseInt(bean.target_praiseCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
