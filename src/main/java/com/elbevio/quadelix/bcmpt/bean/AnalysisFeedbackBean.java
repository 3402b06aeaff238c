package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One kind of feedback a pupil can give on a question's analysis; the list is kept in AnswerQuestionHelpUtils.analysisFeedbacks.
 */
public class AnalysisFeedbackBean implements Serializable {
}
