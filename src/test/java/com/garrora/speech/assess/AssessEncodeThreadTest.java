package com.garrora.speech.assess;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.asr.OfflineDecoder;
import com.garrora.speech.speechrecognizer.TalConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/** The offline evaluation loop: partial replies report volume, the first final reply ends it once, errors keep their code. */
@RunWith(RobolectricTestRunner.class)
public class AssessEncodeThreadTest {
    private final List<String> calls = new ArrayList<>();

    private AssessEncodeThread thread(String... replies) {
        final Deque<String> queue = new ArrayDeque<>(Arrays.asList(replies));
        OfflineDecoder decoder = new OfflineDecoder() {
            @Override
            public String decode(byte[] data, int len, boolean end) {
                return queue.isEmpty() ? "{\"code\":0}" : queue.poll();
            }
        };
        TalEvaluatorListener listener = new TalEvaluatorListener() {
            public void onAssessInitialLocalEngine() {
                calls.add("init");
            }

            public void onAssessResults(String result) {
                calls.add("result " + result);
            }

            public void onAssessError(int errorCode, String errorMessage) {
                calls.add("error " + errorCode);
            }

            public void onAssessPartialResults(String partialResult) {
                calls.add("partial");
            }

            public void onVolumeUpdate(int volume) {
                calls.add("volume " + volume);
            }

            public void onStopListening() {
                calls.add("stop");
            }
        };
        TalConstants.setCurrentMode(0);
        return new AssessEncodeThread(Collections.singletonMap(TalConstants.EXTRA_ASSESS_REF, "{}"), listener, 0, decoder);
    }

    @Test
    public void partialThenFinalReportsOnce() {
        AssessEncodeThread t = thread("{\"code\":1001,\"data\":{\"volume\":37.6}}", "{\"code\":0,\"data\":{\"volume\":50}}",
                "{\"code\":0}");
        for (int i = 0; i < 3; i++) {
            t.addAudioData(new byte[8], 8, i == 0);
        }
        t.onPeriodicNotification(null);
        assertEquals(4, calls.size());
        assertEquals("volume 38", calls.get(0));
        assertEquals("partial", calls.get(1));
        assertEquals("volume 50", calls.get(2));
        assertEquals(true, calls.get(3).startsWith("result {\"code\":0"));
    }

    @Test
    public void errorReplyKeepsItsCode() {
        AssessEncodeThread t = thread("{\"code\":2002}");
        t.addAudioData(new byte[4], 4, true);
        t.onPeriodicNotification(null);
        assertEquals(Collections.singletonList("error 2002"), calls);
    }

    @Test
    public void endDecodesEveryQueuedChunk() {
        AssessEncodeThread t = thread("{\"code\":1001}", "{\"code\":1001}", "{\"code\":1001}", "{\"code\":1001}");
        for (int i = 0; i < 4; i++) {
            t.addAudioData(new byte[8], 8, i == 0);
        }
        t.start();
        Message end = Message.obtain();
        end.what = 400;
        t.getHandler().handleMessage(end);
        t.quit();
        assertEquals(4, Collections.frequency(calls, "partial"));
    }
}
