/*
 * A single shared pool of QuestionPaperView objects. Idle views wait in a FIFO queue, and views in
 * use are tracked by key in cacheMap. getPaper takes the oldest idle view, or builds and prepares
 * a new one on the application context when the queue is empty, and records it under the key.
 * recyclePaper clears the view, queues it again and removes the key. initQueue builds views ahead
 * of time so early getPaper calls skip construction.
 */
package com.garrora.xol.newclass.interact.ui.question.paper;

import android.util.ArrayMap;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionPaperView;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * 题包回收管理器
 * */
public class QuestionPaperRecycleManager implements IQuestionPaperRecycleManager {

    /**
     * Created eagerly when the class loads, and the private constructor keeps this as the only
     * instance.
     */
    private static QuestionPaperRecycleManager questionPaperRecycleManager = new QuestionPaperRecycleManager();
    private QuestionPaperRecycleManager(){}

    public static QuestionPaperRecycleManager getInstance(){
        return questionPaperRecycleManager;
    }

    /**
     *  可回收的试卷队列
     * **/
    private Queue<QuestionPaperView> recyclerViews = new LinkedList<>();

    /**
     * key 到 QuestionPaperView 的缓存映射
     * */
    private Map<String, QuestionPaperView> cacheMap = new ArrayMap<>(6);

    @Override
    public void release() {

        if(cacheMap != null){
            // Only the references are dropped. clearPaper is not called on the views.
            cacheMap.clear();
        }

        if(recyclerViews != null){
            recyclerViews.clear();
        }
    }

    @Override
    public void initQueue(int initSize) {
        // Zero returns early, and a negative size also runs the loop zero times.
        if(initSize == 0){
            return;
        }

        QuestionPaperView paperView;
        for (int i = 0; i < initSize; i++) {
            paperView = new QuestionPaperView(OnlineApplication.APPLICATION);
            paperView.prepare();
            recyclerViews.offer(paperView);
        }

    }

    @Override
    public QuestionPaperView getCurrentPaper(String key) {

        return cacheMap.get(key);
    }

    @Override
    public void recyclePaper(String key, QuestionPaperView paperView) {

        // With a null key or view nothing happens, and the view is not pooled.
        if(key == null || paperView == null){
            return;
        }

        // 先清空试卷内容
        paperView.clearPaper();

        // The view is cleared before it is queued, so the next getPaper hands out a blank paper.
        // It is queued whether or not the key was in cacheMap.
        recyclerViews.offer(paperView);
        cacheMap.remove(key);

    }

    @Override
    public QuestionPaperView getPaper(String key) {

        QuestionPaperView paperView = null;

        if(recyclerViews.peek() != null){

            paperView = recyclerViews.poll();
            // Any entry already stored under the same key is replaced.
            cacheMap.put(key, paperView);

        }else{
            LogUtil.d("新加缓存");

            paperView = new QuestionPaperView(OnlineApplication.APPLICATION);
            paperView.prepare();
            cacheMap.put(key, paperView);
        }

        return paperView;
    }
}
