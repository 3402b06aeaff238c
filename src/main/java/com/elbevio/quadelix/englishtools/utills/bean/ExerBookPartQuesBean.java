package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * Reply of the exercise book's part question list requests (EnToolsRequest). No caller reads its fields yet, so it declares none.
 */
public class ExerBookPartQuesBean {
}
