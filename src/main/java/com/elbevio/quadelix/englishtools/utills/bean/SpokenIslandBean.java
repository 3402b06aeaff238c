package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * Reply of the spoken island request (EnToolsRequest). No caller reads its fields yet, so it declares none.
 */
public class SpokenIslandBean {
}
