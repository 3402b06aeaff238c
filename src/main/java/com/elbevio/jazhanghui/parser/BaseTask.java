/*
 * Base for tasks that send a request on one client shared by all instances and pass the parsed
 * JSON reply to a TaskCallback. A subclass's execute calls post, which issues a GET to getUrl()
 * through a handler that forwards each event into this class. Parse errors and request failures
 * both reach the caller as onFailure with the raw content, and both call TaskManager.removeTask.
 * After cancel, no callback reaches the caller.
 */
package com.elbevio.jazhanghui.parser;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.json.GsonHelper;
import com.elbevio.jazhanghui.utils.Logs;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 借助http请求执行任务的基类
 * 
 * <p>
 * 子类实现 {@link #execute()} 和 {@link #getUrl()}，并通常重写 {@link #getDeserializeType()}
 * 指定返回json中data字段映射的类型，结果通过 {@link TaskCallback} 回传给调用者。
 * 
 * <p>
 * 要在您的任务中加入头部的键值对，请重写 applyCommenHeaders(HashMap<String, String> headers)。
 * 
 * @see #applyCommenHeaders(HashMap)
 */
public abstract class BaseTask<S, P> {
    /**
     * 自身的类名，不带包名
     */
    private final String TAG;
    /**
     * 请求所在的上下文
     */
    private final Context context;

    /**
     * May be null; every callback path checks for it.
     */
    private final TaskCallback<S, P> responseCallback;

    /**
     * Created by the first constructor call and then shared. Headers added with addHeader stay on
     * this client and go out with later requests from every task.
     */
    private static AsyncHttpClient httpClient;
    // 用于共享客户端的延迟创建
    private static Object lock = new Object();

    private boolean isCanceled = false;

    /**
     * 普通请构造
     * 
     * @param context
     *            请求的时候就表明当前界面，取自身的类名作为 TAG
     * @param responseCallback
     *            代理回调
     */
    public BaseTask(Context context, TaskCallback<S, P> responseCallback) {
        this.context = context;
        // The outer check skips the lock once the client exists. The inner check stops a second
        // thread that also saw null from creating another client.
        if (httpClient == null) {
            synchronized (lock) {
                if (httpClient == null) {
                    // 新建共享的客户端
                    httpClient = new AsyncHttpClient();
                }
            }
        }
        this.responseCallback = responseCallback;
        // This is the simple name of the runtime class, so log lines name the concrete subclass
        // rather than BaseTask.
        this.TAG = this.getClass().getSimpleName();
    }

    /**
     * 为了统一处理公共的查询参数
     * 
     * @param params
     */
    private RequestParams applyCommonParams(RequestParams params) {
        // No shared parameters are added here; a null argument is only turned into an empty
        // holder, so the request always has one.
        if (params == null) {
            params = new RequestParams();
        }

        return params;
    }

    /**
     * 需要在自身任务重写此方法，向当前的请求中加入固定的头部信息
     * 
     * @param headers
     */
    protected void applyCommenHeaders(HashMap<String, String> headers) {

        // A null or empty map adds nothing. Otherwise each entry is added to the shared client, on
        // top of any headers that earlier tasks left there.
        if (headers != null && headers.size() > 0) {
            Iterator<String> iter = headers.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                String val = headers.get(key);
                httpClient.addHeader(key, val);
            }
        }

    }

    /**
     * 取消
     */
    public void cancel() {
        // This only silences callbacks. The request keeps running, and onSuccess and onFailure
        // still log and call TaskManager.removeTask.
        isCanceled = true;
    }

    protected void onStart() {
        if (!isCanceled && responseCallback != null) {
            responseCallback.onStart();
        }
    }

    protected void onProgress(P p) {
        if (!isCanceled && responseCallback != null) {
            responseCallback.onProgress(p);
        }

    }

    /**
     * 
     * @param content
     *            服务器返回的json串，按 {@link #getDeserializeType()} 解析后，其data字段回传给调用者
     */
    protected void onSuccess(String content) {

        try {
            // Runs before parsing, so the task is removed even when the body cannot be parsed.
            TaskManager.removeTask(context, this);

            // 从Json字符串解析出对象
            Type listType = getDeserializeType();
            // Any exception here, including the one thrown when res is null and res.data is read,
            // goes to the catch and becomes onFailure.
            Response<S> res = GsonHelper.getGson().fromJson(content, listType);
            if (!isCanceled && responseCallback != null) {
                // 解析后的data对应了S
                responseCallback.onSuccess(res.data);
            }

        } catch (Exception e) {
            // Any parse error reaches the caller as onFailure(content), unless the task was
            // cancelled.
            Logs.logV(TAG, "onSuccess parse failed, content is " + content, context);
            if (!isCanceled && responseCallback != null) {
                responseCallback.onFailure(content);
            }
        }

    }

    protected void onFailure(Throwable error, String content) {
        TaskManager.removeTask(context, this);
        Logs.logV(TAG, "onFailure content is " + content, context);

        // The Throwable is not passed on; the caller gets only content, the same shape a parse
        // failure produces.
        if (!isCanceled && responseCallback != null) {
            // 此处将http请求返回的异常也是失败的形式回调给调用者
            responseCallback.onFailure(content);
        }
    }

    protected void onFinish() {
        // UI线程中回调回调结束请求事件,可用于刷新隐藏进度对话框，更新UI提示
        if (!isCanceled && responseCallback != null) {
            responseCallback.onFinish();
        }
    }

    /**
     * 返回解析Json的类型，<br>
     * 注意，通常都会重写该方法，直接处理解析结果中data字段的json串
     */
    protected Type getDeserializeType() {
        // Without an override, data is read as plain Object, so onSuccess receives the parser's
        // generic form of the JSON rather than a typed S.
        return new TypeToken<Response<Object>>() {
        }.getType();
    }

    /**
     * 发起请求，实际以get方式请求 {@link #getUrl()}
     * 
     * @param params
     *            有参时参数载体，无参时传null
     * @param headers
     *            特殊头部配置，无参时传null
     */
    protected void post(RequestParams params, HashMap<String, String> headers) {
        RequestParams params1 = applyCommonParams(params);
        applyCommenHeaders(headers);

        // getUrl() is sent unchanged, with no base address added here, so it has to be a complete
        // address.
        httpClient.get(getUrl(), params1, new AsyncHttpResponseHandler() {
            // Each override runs the library's own handling through super, then calls the
            // enclosing task's method of the same name, where the cancel and null checks apply.
            @Override
            public void onStart() {
                super.onStart();
                BaseTask.this.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseTask.this.onFinish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                BaseTask.this.onFailure(error, content);
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                BaseTask.this.onSuccess(content);
            }
        });

    }

    public abstract void execute();

    public abstract String getUrl();


}
