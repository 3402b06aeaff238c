/*
 * Holds one process-wide count of points still available to award, starting at 100 until a value
 * is set. The instance is created lazily by double-checked locking on the class. Every read and
 * every write also sends a remote log record and a debug log line, so a caller that reads the
 * count several times produces several records.
 */
package com.garrora.xol.online.incentive.base;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

/**
 * 目前可用的积分总额度
 */
public class CurrentAvailablePoints {
  private static volatile CurrentAvailablePoints mInstance;
  /**
   * Default used until setPointsValue is first called, for example before the remaining-points
   * reply has been handled.
   */
  private int currentAvailablePoints = 100;

  private CurrentAvailablePoints() {
  }

  public static CurrentAvailablePoints getInstance() {
    if (mInstance == null) {
      synchronized (CurrentAvailablePoints.class) {
        if (mInstance == null) {
          mInstance = new CurrentAvailablePoints();
        }
      }
    }
    return mInstance;
  }

  public void setPointsValue(int points) {
    AliyunLogManager.logger().addMainModule("CurrentAvailablePoints")
            .addSubModule("new class setPointsValue").addObjContent(points + "")
            .log();
    currentAvailablePoints = points;
    LogUtil.d("jifen","setPointsValue "+currentAvailablePoints);
  }

  public int getCurrentAvailablePoints() {
    AliyunLogManager.logger().addMainModule("CurrentAvailablePoints")
            .addSubModule("new class getCurrentAvailablePoints")
            .addObjContent(currentAvailablePoints)
            .log();
    LogUtil.d("jifen","getCurrentAvailablePoints "+currentAvailablePoints);
    return currentAvailablePoints;
  }
}
