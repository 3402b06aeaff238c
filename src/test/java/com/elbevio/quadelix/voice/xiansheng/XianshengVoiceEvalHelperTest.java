package com.elbevio.quadelix.voice.xiansheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrora.xes.xesapm.TalApm;
import com.xs.SingEngine;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Spoken evaluation on the SingSound stand-in: its licence check refuses, and that reaches the caller as an error. */
@RunWith(RobolectricTestRunner.class)
public class XianshengVoiceEvalHelperTest {
    private final List<String> errors = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();

    private XianshengVoiceEvalHelper helper() {
        XianshengVoiceEvalHelper helper = new XianshengVoiceEvalHelper();
        helper.setResultListener(new EvalResultListener() {
            @Override
            public void onSuccess(int type, String result, int audioPor, String index) {
                errors.add("unexpected success " + result);
            }

            @Override
            public void onErr(int errorCode, String errMsg) {
                codes.add(errorCode);
                errors.add(errMsg);
            }
        });
        new TalApm().init(RuntimeEnvironment.getApplication());
        helper.init(RuntimeEnvironment.getApplication(), "key", "secret", EvalMode.BOTH, false);
        return helper;
    }

    @Test
    public void refusedLicenceEndsTheEvaluationWithItsCode() {
        helper().start("{\"coreType\":\"en.word.score\",\"refText\":\"apple\"}");
        assertEquals(1, codes.size());
        assertEquals(SingEngine.AUTH_REFUSED, (int) codes.get(0));
        assertTrue(errors.get(0), errors.get(0).contains("licence refused"));
    }

    @Test
    public void malformedRequestIsReportedAsMinusOne() {
        helper().start("not json");
        assertEquals(-1, (int) codes.get(0));
    }

    /** A word result is converted to the app's form; a result without "pron" cannot be converted. */
    @Test
    public void wordResultConversion() throws Exception {
        String raw = "{\"refText\":\"apple\",\"params\":{\"request\":{\"coreType\":\"en.word.score\",\"request_id\":\"r1\"}},"
                + "\"result\":{\"overall\":88,\"pron\":90,\"wavetime\":1200,"
                + "\"details\":[{\"char\":\"apple\",\"score\":88,\"phone\":[{\"char\":\"ae\",\"score\":80}]}]}}";
        JSONObject out = new JSONObject(EvalResultSwitchUtil.switchResult("en.word.score", raw));
        assertEquals(88, out.getInt("total_score"));
        assertEquals(90, out.getInt("pron_score"));
        assertEquals("apple", out.getJSONArray("words").getJSONObject(0).getString("word"));
        assertNull(EvalResultSwitchUtil.switchResult("en.word.score", raw.replace("\"pron\":90,", "")));
        assertNull(EvalResultSwitchUtil.switchResult("xx.unknown", raw));
    }
}
