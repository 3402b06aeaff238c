package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * Whether the pupil's answers to a question were judged right; kept per question in AnswerQuestionHelpUtils.userAnswerResultMap.
 */
public class QuestionRightOrError implements Serializable {
}
