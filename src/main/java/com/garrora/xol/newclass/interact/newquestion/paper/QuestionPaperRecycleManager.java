/*
 * Pools QuestionNewPaperView instances process-wide and maps each question id to the view that
 * currently shows it. getPaper reuses a pooled view when one exists, or else creates one on the
 * application context. recyclePaper clears the view, returns it to the pool and removes its
 * mapping. getCurrentPaper only looks a view up and never creates one.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import android.util.ArrayMap;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class QuestionPaperRecycleManager {

    private static final QuestionPaperRecycleManager questionPaperRecycleManager = new QuestionPaperRecycleManager();
    public static String BASE_URL = "";

    private final Queue<QuestionNewPaperView> recyclerViews;
    private final Map<String, QuestionNewPaperView> cacheMap;

    private QuestionPaperRecycleManager() {
        recyclerViews = new LinkedList<>();
        // Starts with room for six entries and grows past that.
        cacheMap = new ArrayMap<>(6);
    }

    public static QuestionPaperRecycleManager getInstance() {
        return questionPaperRecycleManager;
    }


    /**
     * Only drops the references; the views themselves are not released.
     */
    public void release() {
        if (cacheMap != null) {
            cacheMap.clear();
        }
        if (recyclerViews != null) {
            recyclerViews.clear();
        }
    }

    /**
     * 获取当前应要使用的 View
     */
    public QuestionNewPaperView getCurrentPaper(String qId) {
        // Returns null for an id that was never assigned or has already been recycled.
        return cacheMap.get(qId) ;

    }


    public void recyclePaper(String qq, QuestionNewPaperView view) {
        if (qq != null && view != null) {
            view.clearPaper();
            recyclerViews.offer(view);
            // The view is pooled even if it was not the one mapped to qq.
            cacheMap.remove(qq);
        }
    }


    public QuestionNewPaperView getPaper(String qq) {
        QuestionNewPaperView view;
        // A second call with the same id replaces the earlier mapping, and the earlier view is no
        // longer reachable through the map.
        if (recyclerViews.peek() != null) {
            view = recyclerViews.poll();
            cacheMap.put(qq, view);
        }else {
            LogUtil.d("新加缓存");
            // The application context is used so that a pooled view does not keep a screen's
            // context alive.
            view = new QuestionNewPaperView(OnlineApplication.APPLICATION);
            cacheMap.put(qq, view);
        }
        return view;
    }
}
