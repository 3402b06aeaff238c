package com.elbevio.jazhanghui.async;

/**
 * 应用的后台任务基类：在系统AsyncTask之上，让子类可以公开onPreExecute/onPostExecute，
 * 并共用THREAD_POOL_EXECUTOR线程池
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
