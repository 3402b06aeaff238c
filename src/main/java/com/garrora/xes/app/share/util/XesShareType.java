/*
 * Lists the share types offered and returns all of them together.
 */
package com.garrora.xes.app.share.util;

public class XesShareType {

    /**
     * 支持的分享类型
     *
     */
    public enum Type{
        QQ(),
        WEIXIN(),
        WEIXINCIRCLE(),
        COPY(),
        SAVEPICTURE(),
    }


    public static Type[] getSupportedType() {
        // Enum.values() returns a new array on each call, holding all five types.
        return Type.values();
    }

}
