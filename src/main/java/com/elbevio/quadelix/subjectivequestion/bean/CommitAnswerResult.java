/*
 * Holds the marking outcome of a submitted answer as one int code, which the field comment ties to
 * RIGHT (1), INCORRECT (2) or MARKING (3); it reads 0 until set.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;

public class CommitAnswerResult implements Serializable {

    public static final int RIGHT = 1;// 正确
    public static final int INCORRECT = 2;// 错误
    public static final int MARKING = 3;// 老师批卡

    /**
     * 提交答案后，是否判卷了，3，表示需要老师阅卡（此时底部的重新作答、参考答案等按钮就不要显示了）
     */
    private int paperMarkingType;

    public int getPaperMarkingType() {
        return paperMarkingType;
    }

    public void setPaperMarkingType(int paperMarkingType) {
        this.paperMarkingType = paperMarkingType;
    }
}
