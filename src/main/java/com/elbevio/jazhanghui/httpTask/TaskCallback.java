package com.elbevio.jazhanghui.httpTask;

/**
 * 任务的结果回调接口
 */
public abstract class TaskCallback<S, P> {
	
	/**
	 * 任务完成
	 * @param res	结果对象
	 */
	public abstract void onSuccess(S res);
	
	/**
	 * 任务失败
	 * @param error
	 * @param content
	 */
	public abstract void onFailure(Throwable error, String content);
	
	/**
	 * 任务进度
	 * @param p
	 */
	public void onProgress(P p) {}
	
	/**
	 * 任务开始
	 */
	public void onStart() {}
	
	/**
	 * 任务结束
	 */
	public void onFinish() {}
}
