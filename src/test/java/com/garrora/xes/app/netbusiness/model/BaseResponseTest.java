package com.garrora.xes.app.netbusiness.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** Success of an API answer is decided by its status field. */
public class BaseResponseTest {

    @Test
    public void statusZeroIsSuccessOtherStatusIsNot() {
        BaseResponse<List<String>> ok = new Gson().fromJson("{\"status\":\"0\",\"msg\":\"\",\"data\":[\"a\"]}",
                new TypeToken<BaseResponse<List<String>>>() {}.getType());
        assertTrue(ok.isSuccess());
        assertEquals("a", ok.getData().get(0));

        BaseResponse<Object> fail = new Gson().fromJson("{\"status\":\"400003\",\"msg\":\"token\"}", BaseResponse.class);
        assertFalse(fail.isSuccess());
        assertEquals(400003, fail.getStatusCode());

        BaseResponse<Object> missing = new BaseResponse<>();
        assertEquals(-1, missing.getStatusCode());
        assertFalse(missing.isSuccess());
        missing.setStatus("ok");
        assertEquals(-1, missing.getStatusCode());
    }
}
