package com.elbevio.app.hd.basecommon.utils;

import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线
 * 注：贝塞尔曲线的应用
 *      1. 做平滑的折线
 *      2. 光滑的手写板
 *      3. 优雅的滑动
 *
 * 用处： 通过计算贝塞尔曲线上的某个点来使抛物线轨迹的合理性
 *
 * 如果没有二阶贝塞尔曲线
 * 1. 那么当控件移动到曲线上的某点时， 横纵坐标的分别可以变化，
 *    例如 x                 y
 *       0
 *      10                  1000
 *      20                  2000
 *      ......              ......
 *
 *      如上是抛物线运动轨迹 沿x轴y轴移动的距离
 * 2.  将上面x轴y轴移动设置到一个Interpolator里面
 *     实现此Interpolator接口的其中一个方法
 *     这方法会执行很多次（即控件平移的时候这方法要多次调用）
 *     在这个方法里动态改变平移的坐标点
 *
 * 3. 即改变平移的坐标点之后，坐标变化构成的轨迹就是贝塞尔。
 *
 */
public class BezierUtil {
    /**
     * 求解二阶贝塞尔曲线方程
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点
     * @param p2 终止点
     * @return   t对应的点
     */
    public static PointF CalculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        PointF point = new PointF();
        float temp = 1.0f - t;
        // t is expected in [0, 1]. t = 0 gives p0 and t = 1 gives p2. For example, with p0 (0,0),
        // p1 (50,100), p2 (100,0) and t = 0.5, the result is (50, 50).
        point.x = temp * temp * p0.x + 2.0f * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2.0f * t * temp * p1.y + t * t * p2.y;
        return point;
    }

    /**
     * 求解三阶贝塞尔曲线方程
     * @param t 曲线长度比例
     * @param p0 起始点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param p3 终止点
     * @return    t对应的点
     */
    public static PointF CalculateBezierPointForCubic(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        float temp = 1.0f - t;
        // The four weights always sum to 1. A new PointF is returned on every call.
        point.x = temp * temp * temp * p0.x + 3.0f * t * temp * temp * p1.x + 3.0f * t * t * temp * p2.x + t * t * t * p3.x;
        point.y = temp * temp * temp * p0.y + 3.0f * t * temp * temp * p1.y + 3.0f * t * t * temp * p2.y + t * t * t * p3.y;
        return point;
    }
}
