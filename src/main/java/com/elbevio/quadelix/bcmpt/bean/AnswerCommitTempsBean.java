package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One answer the pupil handed in for a level, kept with the level's status.
 */
public class AnswerCommitTempsBean implements Serializable {
}
