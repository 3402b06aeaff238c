package com.garrora.xol.newclass.interact.ui.richtextview;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StemTypeModel;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.preview.video.VideoContentView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnswerRichTextViewTest {

    @Test
    public void clickingAVideoInTheStemOpensTheVideoPreview() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnswerRichTextView answerView = new AnswerRichTextView(activity);
        StemTypeModel video = new StemTypeModel();
        video.type = "video";
        video.content = "";
        answerView.configContentData(Collections.singletonList(video), "system");

        ViewGroup content = answerView.findViewById(R.id.richtextView);
        content.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue("no video preview shown", contains(activity.getWindow().getDecorView()));
    }

    private static boolean contains(View view) {
        if (view instanceof VideoContentView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
