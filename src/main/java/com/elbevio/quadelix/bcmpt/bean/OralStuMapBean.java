package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * The pupil's recorded answer to one oral question, kept per question in an OralQuestionBean.
 */
public class OralStuMapBean implements Serializable {
}
