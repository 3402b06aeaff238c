/*
 * Adds HTTP handler interceptors to the AndServer Register. The constructor stores one list under
 * "default": a LoggerInterceptor, then a PartialContentInterceptor. onRegister builds a new list
 * holding the address-specific interceptors followed by the default ones, and adds each to the
 * Register in that order.
 */
package com.garrora.xes.app.web.andserver.processor.generator;

import android.content.Context;

import com.garrora.xes.app.web.server.LoggerInterceptor;
import com.garrora.xes.app.web.server.PartialContentInterceptor;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Http Interceptor动态注册器.</p>
 */
public final class InterceptorRegister implements OnRegister {

    private Map<String, List<HandlerInterceptor>> mMap = new HashMap<>();

    public InterceptorRegister() {
        List<HandlerInterceptor> interceptorList = new ArrayList<>();
        interceptorList.add(new LoggerInterceptor());
        interceptorList.add(new PartialContentInterceptor());

        mMap.put("default", interceptorList);
    }

    @Override
    public void onRegister(Context context, String multicastAddress, Register register) {
        // Building a fresh list means the addAll calls below never change the lists stored in the
        // map.
        List<HandlerInterceptor> list = new ArrayList<>();
        List<HandlerInterceptor> stored = mMap.get(multicastAddress);
        if (stored != null) {
            list.addAll(stored);
        }
        List<HandlerInterceptor> def = mMap.get("default");
        // The identity check skips the default list when the address is itself "default", so each
        // default interceptor is added once, not twice.
        if (def != null && !def.isEmpty() && def != stored) {
            list.addAll(def);
        }

        if (list != null && !list.isEmpty()) {
            for (HandlerInterceptor interceptor : list) {
                register.addInterceptor(interceptor);
            }
        }
    }
}
