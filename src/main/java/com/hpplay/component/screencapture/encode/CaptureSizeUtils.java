/*
 * Computes the encoder's output width and height for screen capture from the screen size, an
 * optional size sent by the receiving side, orientation and pixel format. All state is held in
 * public static fields shared by every caller. initCaptureSize records the source size in
 * landscape form, picks a standard tier and derives the ratio pairs, and setCaptureSize narrows
 * the standard size to the receiver's request. calculateRotationSize and recalculateSize read
 * these fields to return a size pair, so they rely on the setters having run first.
 * resetCaptureSize clears the capture size so the next init recomputes tiers and ratios.
 */
package com.hpplay.component.screencapture.encode;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.utils.ScreenUtil;

/**
 * 尺寸选择类
 */
public class CaptureSizeUtils {
    /**
     * 采集尺寸
     */
    public static int captureWidth = 0;
    /**
     * Zero in either field means no receiver size is set; calculateStandardSize and
     * updateAspectRatio only recompute while that holds, and resetCaptureSize restores it.
     */
    public static int captureHeight = 0;
    /**
     * 标准分辨率
     */
    public static int standardWidth = 1920;
    public static int standardHeight = 1080;
    /**
     * 特殊窗口设备的高度阈值，达到此值时按1920*1080处理
     */
    public static int heightThreshold = 1080;
    /**
     * 原始尺寸
     */
    public static int sourceWidth = 0;
    /**
     * Stored in landscape form, so sourceWidth is the longer side: a 1080x2400 screen is stored as
     * 2400x1080.
     */
    public static int sourceHeight = 0;

    /**
     * Value 2 makes both size methods return the capture size as is; value 1 and other values take
     * different paths in each.
     */
    public static int captureType = 0;
    /**
     * 纵向分辨率比
     */
    public static float verticalRatioWidth = 16;
    /**
     * Not reduced fractions: with 16:9 scaled by source over standard, a 2400x1080 source on a
     * 1920x1080 standard gives 20 by 9.
     */
    public static float verticalRatioHeight = 9;
    /**
     * 横向分辨率比
     */
    public static float horizontalRatioWidth = 16;
    public static float horizontalRatioHeight = 9;
    /**
     * 像素格式
     */
    public static int pixelFormat = 0;
    /**
     * 是否锁定了比例
     */
    public static boolean ratioFixed = false;
    /**
     * Multiple that the source-aspect branch rounds down to; initCaptureSize replaces it only with
     * a positive even value.
     */
    public static int alignment = 16;
    /**
     * When true, calculateRotationSize sizes from the source aspect ratio and returns before the
     * capture-size and ratio branches.
     */
    public static boolean sourceAspectRatio = false;

    /**
     * 设置Align和是否继承原始宽高比
     *
     * @param isVForceRatio       竖屏是否锁定16:9比例
     * @param isHForceRatio       横屏是否锁定16:9比例
     * @param isCreateAspectRatio true:创建和原始比例一致的编码器 false:自定义比例进行编码
     * @param align               对齐值，仅在为正偶数时生效
     * @param context             用于判断是否为特殊窗口设备
     */
    public static void initCaptureSize(boolean isVForceRatio, boolean isHForceRatio, boolean isCreateAspectRatio, int align, Context context) {
        try {
            // The screen is read through the ModuleLinker context; the context argument is used
            // only for the special window check.
            int[] size = ScreenUtil.getScreenSize(ModuleLinker.getInstance().getContext());
            if (isSpecialWindowDevice(context) && size[1] >= heightThreshold) {
                size[0] = 1920;
                size[1] = 1080;
            }
            boolean isLandscape = size[0] > size[1];
            sourceWidth = isLandscape ? size[0] : size[1];
            sourceHeight = isLandscape ? size[1] : size[0];
            // Order matters, because updateAspectRatio divides by the standard size chosen here;
            // both steps skip recomputation once a capture size is set.
            calculateStandardSize(sourceWidth, sourceHeight);
            updateAspectRatio(isVForceRatio, isHForceRatio);
            sourceAspectRatio = isCreateAspectRatio;
            if (align > 0 && align % 2 == 0) {
                alignment = align;
            }
            CLog.w("CaptureSizeUtils", "w=========" + size[0] + "h==========" + size[1] + "  verticalRatioWidth " + horizontalRatioWidth + " verticalRatioHeight " + horizontalRatioHeight + " isVForceRatio " + isVForceRatio);
            CLog.w("CaptureSizeUtils", "   horizontal;RatioWidth " + horizontalRatioWidth + "  horizontalRatioHeight " + horizontalRatioHeight + " isVForceRatio " + isVForceRatio);
        } catch (Exception e) {
            CLog.w("CaptureSizeUtils", e);
        }
    }

    public static int getPixelFormat() {
        return pixelFormat;
    }

    public static boolean getRatioFixed() {
        return ratioFixed;
    }

    /**
     * Reads the screen on each call; a square screen or an exception yields false.
     */
    public static boolean isPortrait() {
        boolean isPortrait = false;
        try {
            int[] size = ScreenUtil.getScreenSize(ModuleLinker.getInstance().getContext());
            if (size[0] < size[1]) {
                isPortrait = true;
            }
        } catch (Exception e) {
            CLog.w("CaptureSizeUtils", e);
        }
        return isPortrait;
    }

    /**
     * The request replaces the standard size only when both sides are strictly smaller than the
     * source, so 1280x720 on a 1920x1080 source is kept, while 1920x1080 on the same source falls
     * back to the source size.
     */
    public static void adjustStandardSizeForSink(int width, int height) {
        if (width < sourceWidth && height < sourceHeight) {
            standardWidth = width;
            standardHeight = height;
        } else {
            standardWidth = sourceWidth;
            standardHeight = sourceHeight;
        }
        CLog.i("CaptureSizeUtils", "adjustStandardSizeForSink   size ==> " + standardWidth + "  " + standardHeight);
    }

    /**
     * Unforced ratios use the same formula for both pairs, so the pairs differ only through the
     * force flags.
     */
    public static void updateAspectRatio(boolean isVForceRatio, boolean isHForceRatio) {
        if (captureWidth == 0 || captureHeight == 0) {
            if (!isVForceRatio) {
                verticalRatioWidth = (float) sourceWidth / standardWidth * 16f;
                verticalRatioHeight = (float) sourceHeight / standardHeight * 9f;
            } else {
                verticalRatioWidth = 16f;
                verticalRatioHeight = 9f;
            }
            CLog.w("CaptureSizeUtils", "vertical " + verticalRatioWidth + "*" + verticalRatioHeight);
            if (!isHForceRatio) {
                horizontalRatioWidth = (float) sourceWidth / standardWidth * 16f;
                horizontalRatioHeight = (float) sourceHeight / standardHeight * 9f;
            } else {
                horizontalRatioWidth = 16f;
                horizontalRatioHeight = 9;
            }
        }
        CLog.w("CaptureSizeUtils", "herz " + horizontalRatioWidth + "*" + horizontalRatioWidth + "isVForceRatio:" + isVForceRatio + " isHForceRatio:" + isHForceRatio);
    }

    /**
     * Stores the receiver's size and type and narrows the standard size to fit.
     */
    public static void setCaptureSize(int width, int height, int captureType) {
        captureWidth = width;
        captureHeight = height;
        CaptureSizeUtils.captureType = captureType;
        adjustStandardSizeForSink(width, height);
        // With a nonzero capture size this call leaves the ratios unchanged.
        updateAspectRatio(false, false);
        CLog.w("CaptureSizeUtils", "setCaptureSize,w: " + captureWidth + "h: " + captureHeight + "  capType: " + CaptureSizeUtils.captureType);
    }

    public static void setPixelFormat(int colorFormat) {
        pixelFormat = colorFormat;
    }

    /**
     * The parameters shadow the static source fields. Tiers use OR, so one side reaching a
     * threshold is enough: 2400x1000 gives 1920x1080, 1300x600 gives 1280x720, and smaller sources
     * keep their own size.
     */
    public static void calculateStandardSize(int sourceWidth, int sourceHeight) {
        if (captureWidth == 0 || captureHeight == 0) {
            if (sourceWidth >= 1920 || sourceHeight >= 1080) {
                standardWidth = 1920;
                standardHeight = 1080;
            } else if (sourceWidth >= 1280 || sourceHeight >= 720) {
                standardWidth = 1280;
                standardHeight = 720;
            } else {
                standardWidth = sourceWidth;
                standardHeight = sourceHeight;
            }
        }
        CLog.i("CaptureSizeUtils", "standard size ==> mCapWidth " + captureWidth + "mCapHeight" + captureHeight + "" +
                " STANDARD" + standardWidth + "  " + standardHeight);
    }

    /**
     * Standard size, type and ratios keep their last values until the next initCaptureSize.
     */
    public static void resetCaptureSize() {
        captureWidth = 0;
        captureHeight = 0;
    }

    public static int[] calculateRotationSize(boolean isPortrait, String encodeType) {
        int width = standardWidth;
        int height = standardHeight;
        CLog.i("CaptureSizeUtils", "calculationRotationSize ==> " + isPortrait + " encodeType " + encodeType + " capType " + captureType);
        if (captureType == 2) {
            return new int[]{captureWidth, captureHeight};
        } else if (captureType == 1) {
            // Portrait with a landscape capture size: the short side becomes width and height
            // follows the vertical ratio, rounded down to 16; 1920x1080 at 16:9 gives 1080 and
            // 607, then 592.
            if (isPortrait) {
                if (captureHeight < captureWidth) {
                    width = captureHeight;
                    height = (int) (width / verticalRatioWidth * verticalRatioHeight);
                    height = height / 16 * 16;
                }
            } else {
                // The short side goes to width and the long side to height, so the swapped return
                // gives the long side first.
                if (captureHeight <= captureWidth) {
                    width = captureHeight;
                    height = captureWidth;
                } else {
                    width = captureWidth;
                    height = captureHeight;
                }
            }
            // 结果按 {height, width} 顺序输出
            CLog.i("CaptureSizeUtils isDirectly  rls", " in run  w " + height + " h  " + width);
            return new int[]{height, width};
        }
        // 编码类型为RGB或像素格式为2时，不受标准高度限制
        boolean isRGBFormate = false;
        if (TextUtils.equals(encodeType, "RGB") || pixelFormat == 2) {
            isRGBFormate = true;
        }
        // 是否按原始比例推流，宽高按alignment对齐
        if (sourceAspectRatio) {
            CLog.i("CaptureSizeUtils", " isSourceAspectRatio  mSourceHeight: " + sourceHeight + ", STANDARD_WIDTH: " + standardWidth + ", STANDARD_HEIGHT: " + standardHeight);
            if (isPortrait) {
                // sourceWidth is already the longer side, so this equals sourceWidth.
                int screenHeight = Math.max(sourceHeight, sourceWidth);
                if (!isRGBFormate && screenHeight < standardWidth && screenHeight < standardHeight) {
                    height = screenHeight / alignment * alignment;
                } else if (!isRGBFormate && screenHeight < standardWidth) {
                    height = standardHeight;
                } else if (!isRGBFormate) {
                    height = standardWidth;
                } else {
                    height = 1080;
                }
                // Width keeps the source ratio, rounded down to alignment; height 1920 on a
                // 2400x1080 source gives 864.
                width = (int) ((float) height / sourceWidth * sourceHeight) / alignment * alignment;
            } else {
                // Width is capped at standardWidth without realigning, or else aligned down;
                // 2400x1080 with standard 1920 gives 1920x864.
                if (sourceWidth > standardWidth) {
                    width = standardWidth;
                } else {
                    width = sourceWidth / alignment * alignment;
                }
                height = (int) ((float) width * sourceHeight / sourceWidth) / alignment * alignment;
            }
            CLog.i("CaptureSizeUtils isSourceAspectRatio  rls", " in run  w " + width + " h  " + height + " align: " + alignment);
            return new int[]{width, height};
        }

        if (!isPortrait) {
            // Known capture sizes snap to fixed tiers, and the 2K and 4K tiers are reachable only
            // when the standard size is that large. Other sizes round down to 16, so 1000x600
            // gives 992x592.
            if (captureWidth <= standardWidth && captureHeight <= standardHeight) {
                if (captureHeight == 1080 && captureWidth == 1920) {
                    width = 1920;
                    height = 1080;
                } else if (captureHeight == 720 && captureWidth == 1280) {
                    width = 1280;
                    height = 720;
                    //2k
                } else if (captureWidth < 2560 && captureWidth >= 1920 && captureHeight < 1440 && captureHeight >= 1080) {
                    width = 1920;
                    height = 1080;
                } else if (captureWidth < 4096 && captureWidth >= 2560 && captureHeight < 2160 && captureHeight >= 1440) {
                    height = 1440;
                    width = 2560;
                    //4k
                } else if (captureWidth >= 4096 && captureHeight >= 2160) {
                    height = 2160;
                    width = 4096;
                } else {
                    height = (int) (captureHeight / 16f) * 16;
                    width = (int) (captureWidth / 16f) * 16;
                }
            } else {
                // A capture size larger than the standard size on either side falls back to the
                // standard size.
                height = standardHeight;
                width = standardWidth;
            }
        } else {
            // Portrait height is the short source side rounded down to 16 when below
            // standardHeight, else standardHeight, or 1080 for RGB; width follows the vertical
            // ratio, so height 1080 at 20:9 gives 486, then 480.
            if (!isRGBFormate && sourceHeight < standardHeight) {
                height = sourceHeight / 16 * 16;
            } else if (!isRGBFormate) {
                height = standardHeight;
            } else {
                height = 1080;
            }
            width = (int) (height / verticalRatioWidth * verticalRatioHeight) / 16 * 16;
        }
        CLog.i("CaptureSizeUtils rls", " in run  w " + width + " h  " + height);
        return new int[]{width, height};
    }


    public static int[] recalculateSize(boolean isVForceRatio, boolean isHForceRatio, String encodeType) {
        int width = standardWidth;
        int height = standardHeight;
        try {
            if (!isVForceRatio && !isHForceRatio) {
                //横竖屏自适应，按屏幕方向计算
                return calculateRotationSize(isPortrait(), encodeType);
            } else {

                // With a forced ratio, every type except 1 returns the capture size.
                if (captureType == 2) {
                    return new int[]{captureWidth, captureHeight};
                } else if (captureType != 1) {
                    width = captureWidth;
                    height = captureHeight;
                } else {
                    //按最高标准比例出
                    if (sourceWidth > width || sourceHeight > height) {
                        // Height follows the horizontal ratio from standardWidth. If that is too
                        // tall, width is taken from standardHeight instead: at 16:12 on 1920x1080,
                        // 1440 is too tall, giving 1440x1080. A source within the standard size
                        // keeps it.
                        height = (int) (horizontalRatioHeight / horizontalRatioWidth * width) / 16 * 16;
                        if (height > standardHeight) {
                            width = (int) (horizontalRatioWidth / horizontalRatioHeight * standardHeight) / 16 * 16;
                            height = standardHeight;
                        }
                    }
                }
                CLog.i("CaptureSizeUtils recalculationSize", " in run  w " + width + " h  " + height);
                return new int[]{width, height};
            }
        } catch (Exception e) {
            CLog.w("CaptureSizeUtils", e);
        }
        return new int[]{width, height};
    }

    public static void setRatioFixed(boolean fixed) {
        ratioFixed = fixed;
    }

    /**
     * Matches marker substrings in the configuration's string form, or one model-plus-brand string
     * compared without case; a null context or other exception is logged and yields false.
     */
    public static boolean isSpecialWindowDevice(Context context) {
        try {
            String resConfig = context.getResources().getConfiguration().toString();
            return resConfig.contains("hw-magic-windows") || resConfig.contains("miui-magic-windows") || resConfig.contains("hwMultiwindow-magic") || TextUtils.equals((Build.MODEL + Build.BRAND).toLowerCase().trim(), "DiLink5.0 For BYD AUTOBYD-AUTO".toLowerCase().trim());
        } catch (Exception e) {
            CLog.w("CaptureSizeUtils", e);
        }
        return false;
    }
}
