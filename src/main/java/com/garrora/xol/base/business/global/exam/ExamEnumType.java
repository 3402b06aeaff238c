/*
 * Fixed list of exam kinds, each with a type key and a display name. QUESTION_CHALLENGE has the
 * key unitTest, so lookups by key must go through getType, not the constant name.
 */
package com.garrora.xol.base.business.global.exam;

/**
 * 学校成绩收集
 */

public enum ExamEnumType {
    TERM_START_EXAM("termStartExam", "开学考"),
    WEEKLY_QUIZ("weeklyQuiz", "周测"),
    MONTHLY_TEST("monthlyTest", "月考"),
    QUESTION_CHALLENGE("unitTest", "单元测"),
    MIDTERM_MOCK("midtermMock", "期中模拟"),
    MIDTERM("midterm", "期中"),
    FINAL_MOCK("finalMock", "期末模拟"),
    FINAL("final", "期末"),;

    private ExamEnumType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
