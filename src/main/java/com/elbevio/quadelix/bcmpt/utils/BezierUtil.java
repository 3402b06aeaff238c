/*
 * Evaluates points on quadratic and cubic Bezier curves in Bernstein polynomial form, for one
 * parameter t at a time; each call builds and returns a new PointF and leaves the control points
 * untouched.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.graphics.PointF;

/**
 * Description  Bezier utils
 */

public class BezierUtil {
  public static PointF CalculateBezierPointForQuadratic(float t,
                                                        PointF p0, PointF p1, PointF p2) {
    PointF point = new PointF();
    float temp = 1 - t;
    // With t=0.5, p0=(0,0), p1=(1,2) and p2=(2,0): x = 0.25*0 + 0.5*1 + 0.25*2 = 1 and y = 0.5*2 =
    // 1, giving (1,1). t is not clamped, so values outside 0..1 extrapolate past the ends.
    point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
    point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
    return point;
  }

  /**
   * @param t 曲线长度比例
   * @param p0 起始点
   * @param p1 控制点1
   * @param p2 控制点2
   * @param p3 终止点
   *
   * @return t对应的点
   */
  public static PointF CalculateBezierPointForCubic(float t,
                                                    PointF p0, PointF p1, PointF p2,
                                                    PointF p3) {
    PointF point = new PointF();

    float rt = 1 - t;

    // t=0 yields p0 exactly and t=1 yields p3.
    point.x = rt * rt * rt * p0.x + 3 * rt * rt * t * p1.x + 3 * rt * t
      * t * p2.x + t * t * t * p3.x;
    point.y = rt * rt * rt * p0.y + 3 * rt * rt * t * p1.y + 3 * rt * t
      * t * p2.y + t * t * t * p3.y;

    return point;
  }
}
