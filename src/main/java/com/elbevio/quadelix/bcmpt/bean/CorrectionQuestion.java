package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * A big question of the question bank, kept per id in AnswerQuestionHelpUtils.correctionQuestionMap.
 */
public class CorrectionQuestion implements Serializable {
}
