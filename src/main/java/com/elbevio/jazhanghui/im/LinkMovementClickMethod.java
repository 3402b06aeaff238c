package com.elbevio.jazhanghui.im;

/**
 * 聊天文字里的链接点击：按下后及时抬起才打开链接。聊天页用自己的一份实例（getInstance_2），
 * 与其他页面的点击计时互不影响
 */
public class LinkMovementClickMethod extends com.garrora.xes.plugin.classgroup.views.LinkMovementClickMethod {

    private static LinkMovementClickMethod sInstance2;

    public static LinkMovementClickMethod getInstance_2() {
        if (sInstance2 == null) {
            sInstance2 = new LinkMovementClickMethod();
        }
        return sInstance2;
    }
}
