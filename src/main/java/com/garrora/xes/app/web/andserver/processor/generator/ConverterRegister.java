/*
 * Supplies the response message converter to the AndServer Register. The map keyed by multicast
 * address holds only an AppMessageConverter under "default", so onRegister sets that converter on
 * the Register for any address.
 */
package com.garrora.xes.app.web.andserver.processor.generator;

import android.content.Context;

import com.garrora.xes.app.web.server.AppMessageConverter;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>自定义结果返回体动态注册器.</p>
 */
public final class ConverterRegister implements OnRegister {

    private Map<String, MessageConverter> mMap = new HashMap<>();

    public ConverterRegister() {
        mMap.put("default", new AppMessageConverter());
    }

    @Override
    public void onRegister(Context context, String multicastAddress, Register register) {
        // Unknown addresses fall back to the "default" entry, and nothing is set if that entry is
        // missing too.
        MessageConverter converter = mMap.get(multicastAddress);
        if (converter == null) {
            converter = mMap.get("default");
        }
        if (converter != null) {
            register.setConverter(converter);
        }
    }
}
