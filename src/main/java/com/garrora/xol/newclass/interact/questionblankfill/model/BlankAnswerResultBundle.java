/*
 * Holds a blank's expected answer and the student's answer, and judges them by exact string match.
 */
package com.garrora.xol.newclass.interact.questionblankfill.model;

import android.text.TextUtils;

public class BlankAnswerResultBundle {
    /** 是否答对 */
    public boolean isRight = false;
    /** 正确答案 */
    public String mRightAnswer;
    /** 学生答案 */
    public String mAnswer = "";

    /** 判断学生答案是否正确 */
    public void judgeBlank() {
        // isRight is only ever set true here, never reset, so a later mismatch keeps an earlier
        // true result.
        if (TextUtils.equals(mRightAnswer, mAnswer)) {
            isRight = true;
        }
    }
}
