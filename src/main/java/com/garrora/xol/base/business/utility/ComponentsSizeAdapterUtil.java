/*
 * Splits the screen into a student area and a 16:9 courseware area, and returns their sizes and
 * RectF bounds according to the global device type. PAD stacks a scaled student strip above the
 * courseware, below a top navigation bar. PHONE puts a seat column on the left and fits the
 * courseware into the remaining space. Each computation writes shared instance fields, and the
 * getters run the matching computation and then read those fields. A nonzero studentAreaHeight
 * marks the fields as already computed.
 */
package com.garrora.xol.base.business.utility;

import android.graphics.RectF;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;

/**
 * 根据设备类型，对应点组件进行尺寸适配
 */
public class ComponentsSizeAdapterUtil {
    private int studentAreaHeight = 0;  //学生区域得高度
    private int studentAreaWidth = 0; //学生区域的宽度

    private int coursewareAreaWidth = 0;  //课件区域的宽度
    private int coursewareAreaHeight = 0;   //课件区域的高度

    private int deviceWidth = 0;          //设备的宽度


    /**
     * Each getInstance call builds a new object with every field at 0, so cached sizes last only
     * as long as the caller keeps that instance.
     */
    private ComponentsSizeAdapterUtil() {

    }

    public static ComponentsSizeAdapterUtil getInstance() {
        return new ComponentsSizeAdapterUtil();
    }


    /**
     * 按比例设置课件和学生区域的大小
     * 学生区域的数据项
     *   studentAreaWidth studentAreaHeight
     * 课件区域占位的数据项
     *   coursewareAreaWidth coursewareAreaHeight
     */

    private void ensureStudentAreaHeight() {
        // A nonzero height means this instance is already filled, so the screen is not measured
        // again; a computed height of 0 would repeat the work on every call.
        if (studentAreaHeight != 0) {
            return;
        }

        //计算出可用于课件和学生区域容纳的空间高度和宽度
        availableHeight = DensityUtil.getMiSupplementScreenHeight(OnlineApplication.APPLICATION) - getNavigationHeight();


        availableWidth = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);

        //宽高换算比例
        float studentAreaRadio = 1.4404567f;
        //按可用高度推算所需宽度，按可用宽度推算所需高度
        float needWidth = availableHeight * studentAreaRadio;
        float needHeight = availableWidth / studentAreaRadio;

        // The two ratios are inverses of each other, so the smaller one is at most 1 and the
        // scaled width is the lesser of availableWidth and availableHeight * 1.4404567. Example:
        // at 2000 x 1000, widthScaleRadio is 0.7202 and heightScaleRadio is 1.388, so both widths
        // become 1440.
        float widthScaleRadio = needWidth / availableWidth;
        float heightScaleRadio = needHeight / availableHeight;

        //按照宽度和高度缩放系数较小一高为缩放基准缩放
        float scoreRadio = Math.min(heightScaleRadio, widthScaleRadio);


        //题干区域宽和高
        studentAreaWidth = (int) (availableWidth * scoreRadio);
        coursewareAreaWidth = (int) (availableWidth * scoreRadio);
        // Continuing the example, the courseware height is 1440 * 9 / 16 = 810, and the student
        // strip keeps the remaining 1000 - 810 = 190 pixels.
        coursewareAreaHeight = (int) (coursewareAreaWidth * 9 / (16 * 1.0f));


        //学生区域高
        studentAreaHeight = availableHeight - coursewareAreaHeight;


        LogUtil.d("ComponentsSizeAdapterUtil availableHeight " + availableHeight + " availableWidth " + availableWidth);
        LogUtil.d("ComponentsSizeAdapterUtil needWidth " + needWidth + " needHeight " + needHeight + " scaleWidth " + widthScaleRadio + " scaleHeight " + heightScaleRadio + " studentAreaWidth " + studentAreaWidth + " coursewareAreaWidth " + coursewareAreaWidth + " coursewareAreaHeight " + coursewareAreaHeight + " studentAreaHeight " + studentAreaHeight);
    }

    private int studentAreaTopMargin = 0;   //学生区域的上边距
    private int studentAreaStartMargin = 0;    //学生区域的左(右边距)

    private int courseWareTopMargin = 0;


    /**
     * 动态计算phone的题干和座位大小
     */
    private void computerPhoneCourseAndSeatSize() {
        if (studentAreaHeight != 0) {
            return;
        }
        availableHeight = DensityUtil.getMiSupplementScreenHeight(OnlineApplication.APPLICATION);
        availableWidth = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);

        int seatMargin = DensityUtil.dip2px(OnlineApplication.APPLICATION, 2);
        studentAreaTopMargin = seatMargin;
        studentAreaHeight = availableHeight - seatMargin * 2;   //留出上下2dp的  间隙
        //选定座位盒子的宽度的计算,避免小数造成的误差，对block先进行向下取整
        int studentBlockHeight = (studentAreaHeight - DensityUtil.dip2px(OnlineApplication.APPLICATION, 2) * 8) / (9 * 1);
        studentAreaWidth = (int) (studentBlockHeight * (16 * 1.0f / 12)) + DensityUtil.dip2px(OnlineApplication.APPLICATION, 1);

        //讲座区域的宽度和高度
        int coursewareTopMargin = DensityUtil.dip2px(OnlineApplication.APPLICATION, 2);
        courseWareTopMargin = coursewareTopMargin;
        // The courseware first takes all the width right of the seat column (2187 in the example)
        // and the height minus 2dp top and bottom; computerCourseSize then trims it to 16:9.
        coursewareAreaWidth = availableWidth - studentAreaWidth;
        coursewareAreaHeight = availableHeight - coursewareTopMargin * 2;      //留出上下2dp的  间隙
        computerCourseSize();
    }

    /**
     * 课件大小，需要在计算课件的高度后
     * studentAreaStartMargin
     * coursewareAreaWidth
     * coursewareAreaHeight
     * courseWareTopMargin
     */
    private void computerCourseSize() {
        // If the width over availableHeight exceeds 16/9, the width is cut to 16/9 of the current
        // height, and half the spare width becomes studentAreaStartMargin, which shifts both phone
        // rectangles right. Example: 2187 / 1080 = 2.03, so the width becomes (int)(1068 * 16 / 9)
        // = 1898 and the margin becomes 289 >> 1 = 144.
        if (coursewareAreaWidth / (availableHeight * 1.0f) > 16 / (9 * 1.0f)) {

            int coursewareAreaHeight1 = (int) (coursewareAreaHeight * (16 / (9 * 1.0f)));   //课件区域在16/9下的宽
            studentAreaStartMargin = (coursewareAreaWidth - coursewareAreaHeight1) >> 1;
            coursewareAreaWidth = coursewareAreaHeight1;
        } else {
            int coursewareAreaHeight1 = (int) (coursewareAreaWidth / (16 / (9 * 1.0f)));   //课件区域在16/9下的高
            // Otherwise the height is cut to 9/16 of the width and centered vertically, and
            // studentAreaStartMargin keeps its previous value.
            courseWareTopMargin = ((availableHeight - coursewareAreaHeight1)) >> 1;
            coursewareAreaHeight = coursewareAreaHeight1;
        }
    }

    /**
     * 动态计算考勤模式下课件大小
     */
    private void computerAttendModeCourseSize() {
        // This has no guard, so each call measures the screen again and overwrites the shared
        // fields, giving the courseware the full width.
        availableHeight = DensityUtil.getMiSupplementScreenHeight(OnlineApplication.APPLICATION) - getNavigationHeight();
        availableWidth = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);

        int coursewareTopMargin = DensityUtil.dip2px(OnlineApplication.APPLICATION, 2);
        courseWareTopMargin = coursewareTopMargin;
        coursewareAreaWidth = availableWidth;
        coursewareAreaHeight = availableHeight - coursewareTopMargin * 2;      //留出上下2dp的  间隙
        computerCourseSize();
    }

    /**
     * 获取题干区域的高度
     *
     * @return
     */
    public int getCoursewareHeight() {
        computerStudentAreaHeightByType();
        return this.coursewareAreaHeight;
    }

    /**
     * Any device type other than PAD or PHONE computes nothing, so the getters return the fields
     * unchanged, which are 0 on a new instance.
     */
    private void computerStudentAreaHeightByType() {
        DeviceType deviceType = AppGlobal.getInstance().getmDeviceType();
        switch (deviceType) {
            case PAD: {
                ensureStudentAreaHeight();
            }
            break;
            case PHONE: {
                computerPhoneCourseAndSeatSize();
            }
            break;
            default:
                break;
        }
    }


    /**
     * 获取题干区域的宽度
     *
     * @return
     */
    public int getCoursewareWidth() {

        computerStudentAreaHeightByType();

        return this.coursewareAreaWidth;
    }

    /**
     * 获取学生区域的高度
     *
     * @return
     */
    public int getStudentAreaHeight() {
        computerStudentAreaHeightByType();
        return studentAreaHeight;
    }

    /**
     * 获取学生区域的宽度
     *
     * @return
     */
    public int getStudentAreaWidth() {
        computerStudentAreaHeightByType();
        return studentAreaWidth;
    }

    /**
     * Every type other than PHONE gets the pad layout.
     */
    public RectF getStudentAreaRectF() {
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            return getPhoneStudentAreaRectF();
        }
        return getPadStudentAreaRectF();
    }

    public int getDeviceWidth() {
        if (deviceWidth == 0) {
            deviceWidth = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);
        }
        return deviceWidth;
    }

    private RectF getPadStudentAreaRectF() {
        ensureStudentAreaHeight();
        RectF rectf = new RectF();
        // The pad student strip is centered horizontally under the navigation bar; in the
        // 2000-wide example it spans 280 to 1720.
        rectf.left = (availableWidth - studentAreaWidth) >> 1;
        rectf.top = getNavigationHeight();
        rectf.right = rectf.left + studentAreaWidth;
        rectf.bottom = rectf.top + studentAreaHeight;
        LogUtil.d("ComponentsSizeAdapterUtil getStudentAreaRectF " + rectf);
        return rectf;
    }

    private RectF getPhoneStudentAreaRectF() {
        computerPhoneCourseAndSeatSize();
        RectF rectf = new RectF();
        rectf.left = studentAreaStartMargin;
        rectf.top = studentAreaTopMargin;
        rectf.right = rectf.left + studentAreaWidth;
        rectf.bottom = rectf.top + studentAreaHeight;
        return rectf;
    }

    /**
     * 计算考勤模式下课件的坐标
     *
     * @return
     */
    public RectF getAttendModeCourseWareRectF() {
        RectF rectf = new RectF();
        // Clearing this makes the next pad or phone getter recompute, because the attend-mode
        // computation overwrites the fields those getters would otherwise reuse.
        studentAreaHeight = 0;
        computerAttendModeCourseSize();
        // Example at 2000 x 1000: the ratio 2.0 exceeds 16/9, so the rectangle is 1777.8 wide with
        // left 111.1. At 1600 x 1200 the else branch gives a band 900 high with 150 pixels above
        // and below.
        if (availableWidth / (availableHeight * 1.0f) > 16 / (9 * 1.0f)) {
            rectf.left = (availableWidth - availableHeight * (16 / (9 * 1.0f))) / 2;
            rectf.top = getNavigationHeight();
            rectf.right = availableWidth - rectf.left;
            rectf.bottom = availableHeight + rectf.top;
        } else {
            float coursewareAreaHeight1 = availableWidth / (16 / (9 * 1.0f));   //课件区域在16/9下的高
            rectf.left = 0;
            rectf.top = (availableHeight - coursewareAreaHeight1) / 2 + getNavigationHeight();
            rectf.right = availableWidth;
            //底部 = 导航栏高度 + 可用高度 - 下方留白
            rectf.bottom = availableHeight + getNavigationHeight() - (availableHeight - coursewareAreaHeight1) / 2;
        }
        LogUtil.d("ComponentsSizeAdapterUtil getCouesewareRectF " + rectf);
        return rectf;
    }

    /**
     * 获取课堂拖拽的区域大小
     *
     * @return
     */
    public RectF getTeachingDragRectF() {
        RectF rectf = new RectF();
        rectf.left = 0;
        rectf.top = getNavigationHeight();
        rectf.right = DensityUtil.getScreenWidth(OnlineApplication.APPLICATION);
        // The bottom uses getScreenHeight, not the getMiSupplementScreenHeight value that the
        // other layouts use.
        rectf.bottom = DensityUtil.getScreenHeight(OnlineApplication.APPLICATION);
        return rectf;
    }

    public RectF getCouesewareRectF() {
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            return getPhoneCourseWareRectF();
        }
        return getPadCourseWareRectF();

    }

    private RectF getPhoneCourseWareRectF() {
        computerPhoneCourseAndSeatSize();
        RectF rectf = new RectF();
        rectf.left = studentAreaStartMargin + studentAreaWidth;
        rectf.top = courseWareTopMargin;
        rectf.right = rectf.left + coursewareAreaWidth;
        rectf.bottom = rectf.top + coursewareAreaHeight;
        LogUtil.d("ComponentsSizeAdapterUtil getCouesewareRectF " + rectf);
        return rectf;
    }

    /**
     * The pad and attend-mode paths subtract the navigation height from availableHeight; the phone
     * path does not.
     */
    private int availableHeight = 0;  //总可用的高度
    private int availableWidth = 0;   //总可用的宽度

    private RectF getPadCourseWareRectF() {
        ensureStudentAreaHeight();
        RectF rectf = new RectF();
        rectf.left = (availableWidth - coursewareAreaWidth) / 2;
        // The pad courseware starts where the student strip ends.
        rectf.top = getNavigationHeight() + studentAreaHeight;
        rectf.right = rectf.left + coursewareAreaWidth;
        rectf.bottom = rectf.top + coursewareAreaHeight;
        LogUtil.d("ComponentsSizeAdapterUtil getCouesewareRectF " + rectf);
        return rectf;
    }


    public int getNavigationHeight(){
        DeviceType deviceType = AppGlobal.getInstance().getmDeviceType();

        int topNavigationHeight = 0;

        switch (deviceType){
            case PAD:{
                // Only PAD reserves a navigation height; every other type gets 0, so phone
                // rectangles start at the top edge.
                topNavigationHeight = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_top_navigation_height);
            }break;
            default:break;
        }
        return topNavigationHeight;
    }
}
