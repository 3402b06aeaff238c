/*
 * Holds the four commit-type strings; a commit type fills the {type} segment of the
 * answer-submission path.
 */
package com.elbevio.quadelix.englishtools.utills.request;

/**
 * 描述: 作业本提交答案 入参
 */
public class CommitExerciseBookAnswerRequest {

    public static final String COMMIT_BACK = "back";
    public static final String COMMIT_REVISE = "revise";
    public static final String COMMIT_REVISE_BACK = "reviseback";
    public static final String COMMIT_BATCH = "batch";
}
