/*
 * Pools paper views in one process-wide instance. getPaper hands out an idle view from the queue,
 * or builds a new one on the application context, and maps it to the given id. recyclePaper clears
 * the view, queues it for reuse and drops the id mapping, so getCurrentPaper finds a view only
 * between those two calls. release empties both collections but does nothing to the views
 * themselves.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import android.util.ArrayMap;

import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.base.util.LogUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * 试卷复用管理类
 */
public class QuestionPaperRecycleManager {

    public static String BASE_URL = "";

    private static final QuestionPaperRecycleManager questionPaperRecycleManager = new QuestionPaperRecycleManager();

    /*** 存放原始webview的容器*/
    private final Queue<QuestionNewPaperView> recyclerViews = new LinkedList<>();
    /*** 已显示过的题webview*/
    private final Map<String,QuestionNewPaperView> cacheMap = new ArrayMap<>(6);

    
    private QuestionPaperRecycleManager(){}

    public static QuestionPaperRecycleManager getInstance(){
        return questionPaperRecycleManager;
    }
    
    public void release(){
        if (cacheMap != null){
            cacheMap.clear();
        }
        if (recyclerViews != null){
            recyclerViews.clear();
        }
    }

    public QuestionNewPaperView getCurrentPaper(String id){
        return cacheMap.get(id);
    }

    /**
     * A null id or view is ignored. The view is cleared before it is queued, so the next getPaper
     * caller gets an empty paper.
     */
    public void recyclePaper(String id, QuestionNewPaperView paperView){
        if(id == null || paperView == null){
            return;
        }
        paperView.clearPaper();
        recyclerViews.offer(paperView);
        cacheMap.remove(id);
    }

    /**
     * Calling getPaper twice with the same id maps the id to the second view, and getCurrentPaper
     * can no longer reach the first one.
     */
    public QuestionNewPaperView getPaper(String id) {
        if (recyclerViews.peek() != null){
            // 有缓存，拿缓存的
            QuestionNewPaperView newPaperView = recyclerViews.poll();
            cacheMap.put(id, newPaperView);
            return newPaperView;
        }
        LogUtil.d("新加缓存");
        QuestionNewPaperView paperView  = new QuestionNewPaperView(PlayGlobal.application);
        cacheMap.put(id, paperView);
        return paperView;
    }
}
