package com.elbevio.jazhanghui.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garrora.xes.app.share.WeixinCallBackActivity;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.listener.ShareListener;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat answers a share at <package>.wxapi.WXEntryActivity (the legacy share page): the page hands
 * the answer on to WeixinCallBackActivity, which tells the share's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatsAnswerToAShareReachesItsListener() throws Exception {
        List<String> events = new ArrayList<>();
        // WeChat is not on this machine, so no share can start: the listener goes where a started
        // share leaves it.
        java.lang.reflect.Field listener = XesShareTool.class.getDeclaredField("shareListener");
        listener.setAccessible(true);
        listener.set(null, new ShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                events.add("result " + media);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                events.add("error " + media);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                events.add("cancel " + media);
            }
        });

        // WeChat's answer, sent as WeChat sends it (the SDK's message channel, to the package's entry)
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        Intent handedOn = shadowOf(entry).getNextStartedActivity();
        assertEquals(WeixinCallBackActivity.class.getName(), handedOn.getComponent().getClassName());
        Robolectric.buildActivity(WeixinCallBackActivity.class, handedOn).setup();
        assertEquals(List.of("result WEIXIN"), events);
    }
}
