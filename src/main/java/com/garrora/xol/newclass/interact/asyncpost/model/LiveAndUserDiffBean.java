/*
 * Groups the shared containers for async interaction posts: a blocking queue of MessageBean, a
 * thread-safe map of cached bodies keyed by string, and a copy-on-write list of full commits, all
 * initially null.
 */
package com.garrora.xol.newclass.interact.asyncpost.model;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class LiveAndUserDiffBean {//互动class，包含互动异步请求几乎所用到的全部变量
    public LinkedBlockingQueue<MessageBean> mQueue;//阻塞队列
    public ConcurrentHashMap<String, MapValueBean> mQueIdsMessagesMap;//请求体缓存
    public CopyOnWriteArrayList<AllCommitBean> mAllCommitList;//全提交保存

}
