package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One way of handing in a paper, as the server lists them; the list is kept in
 * AnswerQuestionHelpUtils.commitType for the answer pages.
 */
public class CommitTypeBean implements Serializable {
}
