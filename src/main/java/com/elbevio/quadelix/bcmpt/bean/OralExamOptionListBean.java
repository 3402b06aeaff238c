package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One option of an oral exam question.
 */
public class OralExamOptionListBean implements Serializable {
}
