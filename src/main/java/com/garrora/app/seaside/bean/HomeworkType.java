/*
 * Maps integer homework-status and question-type codes to localized display strings. Both lookups
 * read resources through the given Context, so the text follows whatever locale that context
 * carries. The status codes and the question-type codes are separate numberings that overlap, so a
 * caller must pick the method that matches the code's meaning.
 */
package com.garrora.app.seaside.bean;

import android.content.Context;

import com.garrora.app.seaside.R;

/**
 * @Describe 作业状态类型
 */
public class HomeworkType {
    //未提交
    public static final int TOSUBMIT = -1;
    //待批改
    public static final int TOCORRECT = 0;
    //有错题
    public static final int HASWRONG = 1;
    //完成
    public static final int FINISHED = 2;

    /**
     * @Describe 获取作业列表问题的显示文案(切换语言上下文)
     */
    public static String getHomeworkType(Context context, int homeworkType) {
        // Starts empty and only three codes overwrite it, so TOCORRECT (0) and any unknown code,
        // such as 5, come back as "" rather than as a label.
        String homeworkTypeString = "";
        switch (homeworkType) {
            case TOSUBMIT:
                homeworkTypeString = context.getResources().getString(R.string.unsubmit);
                break;
            case HASWRONG:
                homeworkTypeString = context.getResources().getString(R.string.wrongsubmit);
                break;
            case FINISHED:
                homeworkTypeString = context.getResources().getString(R.string.finished);
                break;
        }
        return homeworkTypeString;
    }
    /**
     * These question codes reuse 1 and 2, which also mean HASWRONG and FINISHED above, so a bare
     * int cannot tell which kind of code it is.
     */
    public static final int QUESTION_CHOICE=1;//选择题
    public static final int QUESTION_COMPLETE=2;//填空题
    public static final int QUESTION_ANSWER=3;//简答题

    public static String getQuestionType(Context context,int questionType) {
        String questionTypeString = "";
        switch (questionType) {
            case QUESTION_CHOICE:
                questionTypeString = context.getResources().getString(R.string.choice_select_question);
                break;
            case QUESTION_COMPLETE:
                questionTypeString = context.getResources().getString(R.string.completion_question);
                break;
            case QUESTION_ANSWER:
                questionTypeString = context.getResources().getString(R.string.subject_question);
                break;
            // Unknown question codes, such as 0 or 4, fall back to the same subject-question text
            // as QUESTION_ANSWER, so this method never returns the empty initial value.
            default:
                questionTypeString = context.getResources().getString(R.string.subject_question);
                break;
        }
        return questionTypeString;
    }

}
