package com.elbevio.jazhanghui.httpTask;

/**
 * Callback of a request task: onSuccess with the parsed result, onFailure with the cause and the
 * server's text; start, progress and finish are optional.
 */
public abstract class HttpCallback<S, P> extends TaskCallback<S, P> {
}
