package com.garrora.xes.app.net.retrofit_url;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Switches the host of single Retrofit requests at run time. A request whose API method carries
 * the header "Domain-Name: key" is sent to the base url registered under key with putDomain,
 * instead of the Retrofit's own base url; the header itself is not sent. Requests without the
 * header, or with a key nobody registered, keep their url.
 */
public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the switching interceptor to the client being built.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Registers or replaces the base url for key. An url OkHttp can't parse is ignored.
     */
    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null || domainUrl == null) {
            return;
        }
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url != null) {
            domains.put(domainName, url);
        }
    }

    public HttpUrl fetchDomain(String domainName) {
        return domainName == null ? null : domains.get(domainName);
    }

    Request processRequest(Request request) throws IOException {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        // a base url with a path (https://a.b/api/) puts it before the request's path
        if (domain.pathSize() > 0 && !"".equals(domain.pathSegments().get(0))) {
            String basePath = domain.encodedPath();
            if (basePath.endsWith("/")) {
                basePath = basePath.substring(0, basePath.length() - 1);
            }
            url.encodedPath(basePath + request.url().encodedPath());
        }
        return builder.url(url.build()).build();
    }
}
