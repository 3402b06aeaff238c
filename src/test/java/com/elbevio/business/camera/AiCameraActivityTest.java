package com.elbevio.business.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elbevio.business.R;
import com.elbevio.business.camera.photoSelect.PhotoMutiSelectUtil;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.garrora.xes.business.UserTap;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The AI page, opened by a web page's AI float, is filled by its web view; its "take a picture" call opens the AI
 * camera, whose controls are on screen; a picture picked
 * from the gallery goes to the crop page, which turns it and whose "retake" returns to the camera; back closes the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCameraActivityTest {

    /** The page's call, as its script sends it through the bridge's javascript interface. */
    private static void pageSends(XesSecurityWebView web, String json) throws Exception {
        Object api = shadowOf((WebView) web.getChildAt(0)).getJavascriptInterface("XesNativeApi");
        java.lang.reflect.Method send = api.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(api, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetTheAiSettings() {
        PreferenceUtil.clearKey("XES_AI_CONFIG_XIAO_SI", "xes_main_ai_xiao_si_state", "XES_AI_LOADING_URL");
    }

    @Test
    public void theAiPagesPictureCallOpensTheCameraAndAGalleryPickGoesToTheCrop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the AI as the start's client config turns it on; a web page the home opens shows its float, which opens the AI page
        PreferenceUtil.put("XES_AI_CONFIG_XIAO_SI", "1");
        PreferenceUtil.put("xes_main_ai_xiao_si_state", 1);
        PreferenceUtil.put("XES_AI_LOADING_URL", "https://ai.example/chat");
        Intent toWeb = new Intent(app, AppWebViewActivity.class).putExtra("url", "https://books.example/list");
        AppWebViewActivity webPage = Robolectric.buildActivity(AppWebViewActivity.class, toWeb).setup().get();
        pageSends(webPage.mWebView, "[{\"handlerName\":\"xesApp_nativeAbility_showAIFloat\",\"data\":\"{}\"}]");
        View aiFloat = webPage.findViewById(R.id.apphome_danjun_ai_floating_btn);
        assertTrue(aiFloat.isShown() && aiFloat.getWidth() > 0);
        aiFloat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        aiFloat.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment aiPage = webPage.getSupportFragmentManager().findFragmentByTag("AppWebViewAIFragment");
        XesSecurityWebView web = aiPage.requireView().findViewById(R.id.ai_WebView);
        assertTrue(web.isShown() && web.getWidth() > 0 && web.getHeight() > 0);
        assertEquals("https://ai.example/chat", shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
        pageSends(web, "[{\"handlerName\":\"xesApp_business_AIOpenTakePicture\",\"data\":\"{\\\"type\\\":0}\"}]");
        Intent opened = shadowOf(webPage).getNextStartedActivityForResult().intent;
        assertEquals(AiCameraActivity.class.getName(), opened.getComponent().getClassName());

        AiCameraActivity camera = Robolectric.buildActivity(AiCameraActivity.class, opened).setup().get();
        View screen = camera.getWindow().getDecorView();
        shadowOf(app).grantPermissions(PhotoMutiSelectUtil.INSTANCE.getMainPermissions());
        // the picker ignores a call within 0.6 s of the clock's start (a double tap to it)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTap.tap(screen, R.id.btn_gallery);
        ShadowActivity.IntentForResult picker = shadowOf(camera).getNextStartedActivityForResult();

        File picture = new File(app.getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(camera).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        ShadowActivity.IntentForResult cropOpened = null;
        for (int i = 0; i < 6000 && cropOpened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            cropOpened = shadowOf(camera).getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertEquals(PhotoCropActivity.class.getName(), cropOpened.intent.getComponent().getClassName());

        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, cropOpened.intent).setup().get();
        UserTap.tap(crop.getWindow().getDecorView(), R.id.btn_rotate);
        UserTap.tap(crop.getWindow().getDecorView(), R.id.btn_retake);
        assertEquals(PhotoCropActivity.RESULT_RETAKE, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        UserTap.tap(screen, R.id.btn_back);
        assertTrue(camera.isFinishing());
    }
}
