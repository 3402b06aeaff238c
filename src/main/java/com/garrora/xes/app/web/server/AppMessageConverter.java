/*
 * Converts between AndServer bodies and JSON via JsonUtils: responses are wrapped by
 * successfulJson into a JsonBody, and request streams are read as text and parsed into the
 * requested type.
 */
package com.garrora.xes.app.web.server;

import com.garrora.xes.app.web.utils.JsonUtils;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.util.IOUtils;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class AppMessageConverter implements MessageConverter {
    @Override
    public ResponseBody convert(Object body, MediaType mediaType) {
        return new JsonBody(JsonUtils.successfulJson(body));
    }

    @Override
    public <T> T convert(InputStream body, MediaType mediaType, Type dataType) throws IOException {
        // Uses the request's declared charset when there is one; otherwise IOUtils.toString
        // applies its own default.
        Charset charset = (mediaType == null ? null : mediaType.getCharset());
        if (charset == null) {
            return JsonUtils.parseJson(IOUtils.toString(body), dataType);
        } else {
            return JsonUtils.parseJson(IOUtils.toString(body, charset), dataType);
        }
    }
}
