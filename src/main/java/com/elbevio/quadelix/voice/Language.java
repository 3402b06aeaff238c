package com.elbevio.quadelix.voice;

/**
 * Language
 *
 * @projectName XesQuadeLix
 */
public enum Language {
    /**
     * Declaration order fixes ordinal(): EN is 0 and CH is 1.
     */
    EN,  //英语
    CH  //中文
}
