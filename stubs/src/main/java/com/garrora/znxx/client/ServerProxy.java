/*
 * Stand-in for the tablet's data-service client (com.garrora.znxx.client.ServerProxy), which binds to
 * a system service of the maker's tablet and sends it requests over Binder. No such service runs on
 * this machine: requests get no response (null), which the callers read as "no value". Listeners are
 * only kept. Called members only.
 */
package com.garrora.znxx.client;

import android.app.Application;

import com.garrora.znxx.client.base.Params;
import com.garrora.znxx.process.IBinderListener;
import com.garrora.znxx.process.Request;
import com.garrora.znxx.process.Response;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServerProxy {

    private static final Map<String, ServiceProxy> PROXIES = new ConcurrentHashMap<>();

    private ServerProxy() {
    }

    public static void init(Application application, Params params) {
        getServiceProxy(params.getServiceName());
    }

    public static ServiceProxy getServiceProxy(String serviceName) {
        return PROXIES.computeIfAbsent(serviceName, ServiceProxy::new);
    }

    /** One service by name. */
    public static final class ServiceProxy {
        private final String serviceName;
        private final Map<String, List<IBinderListener>> listeners = new ConcurrentHashMap<>();

        ServiceProxy(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceName() {
            return serviceName;
        }

        /** The service is not there: no response. */
        public Response sendSync(Request request) {
            return null;
        }

        public void register(Request request, IBinderListener listener) {
            listeners.computeIfAbsent(request.getName(), k -> new CopyOnWriteArrayList<>()).add(listener);
        }

        public void unRegister(Request request, IBinderListener listener) {
            List<IBinderListener> list = listeners.get(request.getName());
            if (list != null) {
                list.remove(listener);
            }
        }
    }
}
