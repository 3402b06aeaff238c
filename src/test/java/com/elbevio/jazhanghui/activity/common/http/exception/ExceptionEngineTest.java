package com.elbevio.jazhanghui.activity.common.http.exception;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;

/** What a failed request shows its user. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionEngineTest {

  @Test
  public void aBadRequestShowsTheServersMessage() {
    ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"msg\":\"手机号格式不对\"}");
    HttpException e = new HttpException(Response.error(400, body));
    assertEquals("手机号格式不对", ExceptionEngine.handleException(e, RuntimeEnvironment.getApplication()).showMsg);
  }
}
