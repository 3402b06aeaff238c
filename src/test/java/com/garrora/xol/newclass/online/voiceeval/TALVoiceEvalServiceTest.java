package com.garrora.xol.newclass.online.voiceeval;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garrora.speech.client.TalAuthClient;
import com.garrora.speech.speechrecognizer.TalResultCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Voice evaluation on the speech SDK, whose licence check stays in force: the licence is refused, so no engine loads
 * and an evaluation ends as an init error with score 0.
 */
@RunWith(RobolectricTestRunner.class)
public class TALVoiceEvalServiceTest {
    private final ITALEvalService service = TALVoiceEvalService.getTalVoiceService();
    private final List<String> engine = new ArrayList<>();
    private final List<EvalResultMode> results = new ArrayList<>();

    private final ITALEvalResult resultListener = new ITALEvalResult() {
        @Override
        public void onResult(EvalResultMode result) {
            results.add(result);
        }

        @Override
        public void onFail(String errMsg) {
            engine.add("eval fail " + errMsg);
        }
    };

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void refusedLicenceEndsEvaluationWithInitError() throws Exception {
        service.init(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idle();
        assertTrue(!TalAuthClient.getInstance().isAuthorised());
        service.changeEvalEngine(ITALEvalService.LanguageType.EN, new ITALEngChangeListener() {
            @Override
            public void onSuccess() {
                engine.add("loaded");
            }

            @Override
            public void onFail(String errMsg) {
                engine.add(errMsg);
            }
        });
        assertEquals(TalResultCode.getMsg(TalResultCode.ERR_AUTH), engine.get(0));

        File wav = File.createTempFile("eval", ".wav");
        Files.write(wav.toPath(), new byte[64]);
        service.startEvalWavFile("\ufeffapple", wav.getPath(), ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN, 1,
                resultListener);
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getResult());
        assertTrue(results.get(0).toString(), results.get(0).toString().contains("reason=" + EvalResultMode.REASON_INIT_ERR));
    }

    /** An evaluation without text or file is dropped without an answer. */
    @Test
    public void emptyInputGivesNoAnswer() {
        service.init(RuntimeEnvironment.getApplication());
        service.startEvalWavFile("", "/nowhere.wav", ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN, 1, resultListener);
        service.startEvalWavFile("apple", "", ITALEvalService.VoiceEvalType.SPEECH_WORD_TYPE_EN, 1, resultListener);
        assertTrue(results.isEmpty());
    }
}
