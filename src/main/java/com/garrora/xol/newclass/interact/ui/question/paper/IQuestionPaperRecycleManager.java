/*
 * A keyed pool of reusable QuestionPaperView objects. Views are handed out by getPaper, looked up
 * while in use by getCurrentPaper, returned by recyclePaper and dropped by release.
 */
package com.garrora.xol.newclass.interact.ui.question.paper;

import com.garrora.xol.newclass.interact.ui.question.view.QuestionPaperView;

public interface IQuestionPaperRecycleManager {

    /**
     * 释放掉所有缓存
     */
    void release();

    /**
     * 初始化队列，预先创建指定数量的试卷实例
     */
    void initQueue(int paperSize);

    /**
     * 根据 key 获取 QuestionPaperView
     */
    QuestionPaperView getPaper(String key);

    void recyclePaper(String key, QuestionPaperView questionPaperView);

    QuestionPaperView getCurrentPaper(String key);
}
