package com.garrora.xol.newclass.online.keyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The spoken question ("sayItLoudly") of a challenge, as the question pager builds it: the pupil taps the voice
 * keyboard, speaks into the microphone (fed here with a tone), stops, and the recording is the question's answer;
 * the submit button hands the answer on to the pager's caller.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceKeyboardTest {

    @Before
    public void setUp() {
        // as the live module's start does (OnlineInit.init)
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone: a 440 Hz-ish square wave at its own pace
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (byte) ((i / 18) % 2 == 0 ? 60 : -60);
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        // recorded outside the live room (as the playback classroom does), the system microphone records
        VoiceManager.changeRecorderSource(VoiceManager.RecorderSource.SYSTEM);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        VoiceManager.changeRecorderSource(VoiceManager.RecorderSource.TAL);
        OnlineApplication.deviceType = DeviceType.PAD;
    }

    @Test
    public void spokenAnswerIsRecordedAndCommitted() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        SpeechQuestionBundle question = new SpeechQuestionBundle();
        question.queId = "q1";
        question.queType = "sayItLoudly";
        question.isShowCommit = true;
        question.userAnswerBundle = new UserAnswerBundle();
        List<BaseQuestionBundle> questions = new ArrayList<>();
        questions.add(question);
        List<String> events = new ArrayList<>();
        QuestionGameAdapter adapter = new QuestionGameAdapter(questions, activity);
        adapter.setCallBack(new QuestionGameAdapter.CallBack() {
            @Override
            public void onCommit() {
                events.add("commit");
            }

            @Override
            public void onStartRecordKeyDown() {
                events.add("record");
            }
        });
        adapter.instantiateItem(container, 0);
        shadowOf(getMainLooper()).idle();

        // tap: the microphone permission is asked, then recording starts
        activity.findViewById(R.id.iv_voice_keyboard_middle).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("[record]", events.toString());
        Thread.sleep(600);
        // tap again: the recording stops and becomes the answer
        activity.findViewById(R.id.iv_voice_keyboard_middle).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(question.userAnswerBundle.answer.toString(), 1, question.userAnswerBundle.answer.size());
        String path = (String) question.userAnswerBundle.answer.get(0).get(0);
        assertEquals(path, question.sdRecordPath);
        File wav = new File(path);
        assertTrue(path, wav.length() > 1000);

        // the submit button hands the answer on
        activity.findViewById(R.id.iv_voice_keyboard_middle).performClick();
        assertEquals("[record, commit]", events.toString());
    }
}
