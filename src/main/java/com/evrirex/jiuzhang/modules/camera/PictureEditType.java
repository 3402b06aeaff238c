/*
 * Integer constants name four picture edit modes, and static methods each return one of them, so
 * callers can pick a mode by method rather than by raw number.
 */
package com.evrirex.jiuzhang.modules.camera;

public class PictureEditType {
    /**
     * 裁剪
     */
    public static final int TYPE_CROP = 0;

    /**
     * 框选标注
     */
    public static final int TYPE_VERIFY = 1;

    /**
     * 多选
     */
    public static final int TYPE_MULTIPLE = 2;

    /**
     * 相机和相册选框
     */
    public static final int TYPE_NORMAL = 3;

    public static int ofCrop(){
        return TYPE_CROP;
    }

    public static int ofVerify(){
        return TYPE_VERIFY;
    }

    public static int ofMultiple(){
        return TYPE_MULTIPLE;
    }

    public static int ofNormal(){
        return TYPE_NORMAL;
    }
}
