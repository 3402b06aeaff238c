package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * One answered question of a level as the server returns it for the answer review.
 */
public class AnswerContentDetailBean implements Serializable {
}
