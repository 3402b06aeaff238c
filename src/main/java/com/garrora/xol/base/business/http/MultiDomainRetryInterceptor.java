/*
 * Wraps each OkHttp call so that, when the server config's multi-host switch is on and a request
 * fails or throws, it is retried against the secondary domains set by setClassroomApiHostConfig.
 * The primary and secondary domains are shared state, written only by that setter. hasMultiDomain
 * reads them to decide whether a URL qualifies, and findDomainInUrl reads them to find the domain
 * to swap. Retries recurse through the secondary list in order and close each failed response
 * before the next attempt. The first domain that succeeds is registered as the app's API domain.
 */
package com.garrora.xol.base.business.http;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.MultiHostConfigBean;
import com.garrora.xol.base.business.utility.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MultiDomainRetryInterceptor implements Interceptor {

    public static final String TAG = "MultiDomainRetryInterceptor";

    /**
     * Null until a config arrives; a URL containing it qualifies for retries, and its first retry
     * swaps it for the first secondary domain.
     */
    private String primaryDomain;

    /**
     * Ordered secondary domains, tried in sequence; replaced by the config's list, which may be
     * null, so readers check for null.
     */
    private List<String> currentDomainList = new ArrayList<>();

    private MultiHostConfigBean.ClassroomApiHostConfig mClassroomApiHostConfig;

    public void setClassroomApiHostConfig(MultiHostConfigBean.ClassroomApiHostConfig config) {
        LogUtil.e(TAG, "setClassroomApiHostConfig: mClassroomApiHostConfig = " + config.toString());
        this.mClassroomApiHostConfig = config;
        dealClassRoomHostDomainList();
    }

    /**
     * 是否开启多域名配置
     */
    private boolean isMultiHostConfigEnabled(){
        // False as soon as any link in the config chain is null, so retries stay off until the
        // server config has loaded.
        return  AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig != null

                && AppGlobal.getInstance().getServerConfig().mClassConfig.multiHostEnableConfig.enableSecondaryHost;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String originalUrl = request.url().toString();

        // doRequest turns an exception into null instead of throwing, so a network failure reaches
        // the retry check the same way as an unsuccessful status.
        Response response = doRequest(chain, request, null); // 请求一次

        if(isMultiHostConfigEnabled() // 灰度开关
            && ((response == null || !response.isSuccessful()) && hasMultiDomain(originalUrl))){ //如果请求失败并且包含多域名配置中的域名
            //多域名重试
            response = retryRequest(chain, request, response, originalUrl, currentDomainList, 0);
        }

        // Null here means the first attempt threw and either retrying was not allowed or the last
        // retry also threw; an interceptor must return a response or throw.
        if (response == null){

            AliyunLogManager.logger()
                    .addMainModule(TAG)
                    .addSubModule("intercept")
                    .addObjContent("response is null \n" + "url:" + originalUrl)
                    .log();

            throw new IOException("response is null");
        }

        // 返回最终请求结果
        return response;
    }

    /**
     * Exceptions from proceed are caught and printed, and the caller gets null.
     */
    private Response doRequest(Chain chain, Request request, Response oldResponse) {
        Response response = null;
        try {
            if (oldResponse != null) {
                oldResponse.close();//注意要先关闭原先的response
            }

            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 多域名重试
     */
    private Response retryRequest(Chain chain, Request request, Response oldResponse, final String oldUrl, List<String> domainList, int currentRetryCount) {

        LogUtil.e(TAG, "retryRequest: oldUrl = " + oldUrl + " retryCount = " + currentRetryCount);

        if (domainList == null || domainList.size() == 0) {
            return oldResponse; // 返回原始请求的Response
        }

        int nextRetryCount = currentRetryCount + 1; // 加一次重试次数
        // Bounds the recursion: with secondaries [A, B], counts 0 and 1 try A and B, and count 2
        // gives 3 > 2, returning the latest response, which may be a failed one or null.
        if (nextRetryCount > domainList.size()) { //重试次数达到上限
            return oldResponse; // 返回原始请求的Response
        }

        String newUrl = "";
        // oldUrl is the previous attempt's URL. The first retry swaps out the domain the URL holds
        // (the primary or a secondary), and later ones swap the previous secondary for the next.
        if (currentRetryCount == 0) {
            // Matching here is case-sensitive while hasMultiDomain lowercases, so a URL that
            // matches only by ignoring case gets no retry.
            String fromDomain = findDomainInUrl(oldUrl, domainList);
            if (fromDomain == null) {
                return oldResponse;
            }
            newUrl = oldUrl.replace(fromDomain, domainList.get(currentRetryCount));
        } else {
            // oldUrl is the URL just tried, so its domain is the previous secondary.
            newUrl = oldUrl.replace(domainList.get(currentRetryCount - 1), domainList.get(currentRetryCount));
        }

        LogUtil.e(TAG, "retryRequest: newUrl = " + newUrl);

        // 跳过原本失败的域名
        if (newUrl.equals(request.url().toString())) {
            // Reached when the original URL already held the first secondary, e.g. host B with
            // list [B, C]: B is replaced by B, equal to the request, so the count advances and C
            // is tried next without resending to B.
            return retryRequest(chain, request, oldResponse, newUrl, domainList, nextRetryCount);
        }

        // 再次请求，生成新的Response
        Response newResponse = doRequest(chain, request.newBuilder().url(newUrl).build(), oldResponse);

        if (newResponse != null && newResponse.isSuccessful()) { //如果请求成功了
            aliyunLog("modifyDefaultDomain", "newUrl = " + newUrl);
            // 把储存下来的API通用域名改变一下
            modifyDefaultDomain(domainList.get(currentRetryCount));
            return newResponse; // 返回 新请求的Response
        }

        // 递归调用，继续重试
        return retryRequest(chain, request, newResponse, newUrl, domainList, nextRetryCount);
    }

    /**
     * 判断一下是不是 多域名重试
     */
    private boolean hasMultiDomain(String url) {
        // Lowercases both the URL and each domain, so matching ignores case.
        url = url.toLowerCase();//不区分大小写

        if (primaryDomain != null && url.contains(primaryDomain.toLowerCase())) {
            return true;
        }
        //不为空
        if (currentDomainList != null && !currentDomainList.isEmpty()) {
            for (String domain : currentDomainList) {
                if (url.contains(domain.toLowerCase())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 找出url中当前使用的域名
     */
    private String findDomainInUrl(String url, List<String> domainList) {
        // Primary is checked before the list, so a URL holding both reports the primary.
        if (primaryDomain != null && url.contains(primaryDomain)) {
            return primaryDomain;
        }
        for (String domain : domainList) {
            if (url.contains(domain)) {
                return domain;
            }
        }
        return null;
    }

    /**
     *  处理 主辅域名
     */
    private void dealClassRoomHostDomainList(){
        // A null config leaves both domain fields unchanged.
        if (mClassroomApiHostConfig != null) {
            primaryDomain = mClassroomApiHostConfig.getPrimary();  // 主域名
            currentDomainList = mClassroomApiHostConfig.getSecondary();// 辅域名列表
        }
    }

    /**
     * 修改默认api 域名
     */
    private void modifyDefaultDomain(String domain) {
        LogUtil.e(TAG, "modifyDefaultDomain: app domain = " + domain);
        AnyNetWorkManager.getInstance().addDynamicDomain("xes_online_v1_app_domain", domain);
    }


    /**
     * Sends one log entry tagged with this interceptor's name.
     */
    private void aliyunLog(String subModule, String thumbnail) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = subModule;
        model.content = thumbnail;
        AliyunLogManager.log(model);
    }

}
