/*
 * Resolves a dispatched push address for each line, one line at a time, before publishing.
 * dispatchLines copies the input into a queue and calls lineDispatch, which handles the head of
 * the queue. A line that already has an ngbUrl passes straight through. Supplier "1" lines send
 * their push URL to WS_DISPATCH_URL, supplier "2" lines post their host to the push service, and
 * lines with any other supplier pass through unchanged. Every branch appends the line to the
 * completed list and calls isDispatchContinue. That method removes the head, then either starts
 * the next line or stores the completed list in WeiduanManager's publisher params and reports
 * completion. The next request starts only from inside the previous callback, so lines are
 * resolved strictly in order.
 */
package com.cytato.weiduan.publisher;

import android.text.TextUtils;

import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.ApiUtils;
import com.cytato.weiduan.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推流线路调度类
 */
public class PublisherLineDispatcher {

    /**
     * The head of this queue is the line currently being resolved; it is removed only once its
     * result is in.
     */
    private LinkedList<PublisherLineInfo> lineInfos = new LinkedList<>();
    /**
     * Keeps input order and holds the same objects as the input, with ngbUrl set on them in place.
     */
    private List<PublisherLineInfo> dispatchCompletedLineinfos = new ArrayList<>();
    private OnLineDispatchListener dispatchListener;

    /**
     * A null or empty list returns without any callback, so onLineDispathcCompleted does not fire
     * in that case.
     */
    public void dispatchLines(List<PublisherLineInfo> pushLineInfos, OnLineDispatchListener listener) {
        this.dispatchListener = listener;
        if (null != pushLineInfos && pushLineInfos.size() > 0) {
            lineInfos.clear();
            for (int i = 0; i < pushLineInfos.size(); i++) {
                lineInfos.add(pushLineInfos.get(i));
            }
            dispatchCompletedLineinfos.clear();
            lineDispatch();
        }
    }

    /**
     * 分发
     */
    private void lineDispatch() {
        // The queue is never empty here, because dispatchLines and isDispatchContinue only call in
        // after checking its size. The null check covers a null element in the input list, which
        // is skipped without listener callbacks and is not added to the completed list.
        final PublisherLineInfo lineInfo = lineInfos.getFirst();
        if (null == lineInfo) {
            isDispatchContinue();
            return;
        }
        // An empty string, which the failure paths set, counts as unresolved here, so dispatching
        // the same line again retries it. Lines with a non-empty ngbUrl skip both the request and
        // the onSingleStart/onSingleStop callbacks.
        if (!TextUtils.isEmpty(lineInfo.getNgbUrl())) {
            dispatchCompletedLineinfos.add(lineInfo);
            isDispatchContinue();
            return;
        }
        if (null != dispatchListener) {
            dispatchListener.onSingleStart(lineInfo);
        }
        // Since ngbUrl is empty at this point, getPushUrl() returns the line's original url, and
        // the first line of the response body becomes the ngbUrl.
        if ("1".equals(lineInfo.getSupplier())) {
            ApiUtils.getCdnAPIService().NGB_WS(Constants.URL.WS_DISPATCH_URL,
                    lineInfo.getPushUrl()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response != null && null != response.body() && null != response.body().source()) {
                            // Okio's readUtf8Line returns null on an empty body. That null is
                            // stored as "", so getPushUrl keeps falling back to url.
                            String nginxAddr = response.body().source().readUtf8Line();
                            lineInfo.setNgbUrl(null == nginxAddr ? "" : nginxAddr);
                            log("线路调度 NGB URL =>>%s", nginxAddr);
                        } else {
                            log("线路调度 NGB URL  失败 【 %s 】", response);
                            lineInfo.setNgbUrl("");
                        }

                    } catch (Exception mE) {
                        lineInfo.setNgbUrl("");
                        mE.printStackTrace();
                        log("线路调度 NGB URL Exception =>>%s", mE.getMessage());
                    } finally {
                        // The body is closed in finally, so it is released whether reading
                        // succeeded or threw.
                        if (response != null && null != response.body()) {
                            response.body().close();
                        }
                    }
                    // 拿到新的推流线路信息
                    dispatchCompletedLineinfos.add(lineInfo);
                    if (null != dispatchListener) {
                        dispatchListener.onSingleStop(lineInfo);
                    }
                    isDispatchContinue();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    error("线路调度 失败 onFailure ， %s  -- currentline [ %s ]", t.getMessage(), lineInfo);
                    lineInfo.setNgbUrl("");
                    dispatchCompletedLineinfos.add(lineInfo);
                    if (null != dispatchListener) {
                        dispatchListener.onSingleStop(lineInfo);
                    }
                    isDispatchContinue();
                }
            });
        } else if ("2".equals(lineInfo.getSupplier())) {
            Map<String, String> hostMap = new HashMap<>();
            hostMap.put("host", lineInfo.getHost());
            // The host comes from getHost(), which parses the original url because ngbUrl is still
            // empty, and it is sent as the raw request content.
            RequestBody jsonBody = RequestBody.create(lineInfo.getHost(), MediaType.parse("application/json; charset=utf-8"));
            ApiUtils.getCdnPushAPIService().NGB_AlipayPush(jsonBody).enqueue(new Callback<NGBPushAipay>() {
                @Override
                public void onResponse(Call<NGBPushAipay> call, Response<NGBPushAipay> response) {
                    try {
                        log("阿里 response ：%s ", response);
                        if (response != null) {
                            NGBPushAipay nginxAddr = response.body();
                            if (null != nginxAddr) {
                                String ip = nginxAddr.getAvailableIp();
                                if (!TextUtils.isEmpty(ip)) {
                                    StringBuffer alipayStream = new StringBuffer(lineInfo.getUrl());
                                    alipayStream.insert(7, ip + "/");
                                    lineInfo.setNgbUrl(alipayStream.toString());
                                    log("线路调度 NGB URL =>>%s", alipayStream.toString());
                                } else {
                                    log("线路调度 NGB URL  失败 【 %s 】", response);
                                    lineInfo.setNgbUrl("");
                                }
                            } else {
                                log("线路调度 NGB URL  失败 【 %s 】", response);
                                lineInfo.setNgbUrl("");
                            }

                        } else {
                            log("线路调度 NGB URL  失败 【 %s 】", response);
                            lineInfo.setNgbUrl("");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        lineInfo.setNgbUrl("");
                        log("线路调度 NGB URL Exception =>>%s", e.getMessage());
                    }
                    // 拿到新的推流线路信息
                    dispatchCompletedLineinfos.add(lineInfo);
                    if (null != dispatchListener) {
                        dispatchListener.onSingleStop(lineInfo);
                    }
                    isDispatchContinue();
                }

                @Override
                public void onFailure(Call<NGBPushAipay> call, Throwable t) {
                    error("线路调度 失败 onFailure ， %s ", t.getMessage());
                    lineInfo.setNgbUrl("");
                    // 拿到新的推流线路信息
                    dispatchCompletedLineinfos.add(lineInfo);
                    if (null != dispatchListener) {
                        dispatchListener.onSingleStop(lineInfo);
                    }
                    isDispatchContinue();
                }
            });
        } else {
            // onSingleStart has already fired above, so this branch still sends onSingleStop, and
            // ngbUrl keeps whatever value it had.
            log("未知线路跳过调度");
            dispatchCompletedLineinfos.add(lineInfo);
            if (null != dispatchListener) {
                dispatchListener.onSingleStop(lineInfo);
            }
            isDispatchContinue();
        }


    }

    /**
     * 移除当前线路，继续调度下一条；全部完成后通知监听器
     */
    private void isDispatchContinue() {
        // When no listener is set, for example after destroy(), the final list is not stored in
        // WeiduanManager either.
        lineInfos.removeFirst();
        if (lineInfos.size() > 0) {
            lineDispatch();
        } else {
            if (null != dispatchListener) {
                WeiduanManager.getInstance().getPublisherParamsInfo()
                        .setPushLineInfos(dispatchCompletedLineinfos);
                dispatchListener.onLineDispathcCompleted();
            }
        }
    }

    private void error(String msg, Object... params) {
        WeiduanManager.loge(msg, params);
    }

    private void log(String msg, Object... params) {
        WeiduanManager.logInfo(msg, params);
    }

    /**
     * 线路调度监听事件类
     */
    public interface OnLineDispatchListener {

        /**
         * 线路单次调度开始
         */
        void onSingleStart(PublisherLineInfo lineInfo);

        /**
         * 线路单次调度停止
         */
        void onSingleStop(PublisherLineInfo lineInfo);

        /**
         * 完成所有线路调度
         */
        void onLineDispathcCompleted();
    }


    /**
     * Requests already in flight still run and update their lines, but they send no listener
     * callbacks and do not store the final list.
     */
    public void destroy() {
        dispatchListener=null;
    }
}
