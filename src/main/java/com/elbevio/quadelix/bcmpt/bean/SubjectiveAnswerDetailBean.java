package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * The marking of a subjective answer as the server returns it; kept per question in AnswerQuestionHelpUtils.subjectiveAnswerDetailMap.
 */
public class SubjectiveAnswerDetailBean implements Serializable {
}
