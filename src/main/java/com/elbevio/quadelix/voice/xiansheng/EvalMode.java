/*
 * Selects whether evaluation runs online, offline, or both.
 */
package com.elbevio.quadelix.voice.xiansheng;

public enum EvalMode {

    // 启用在线评测，不使用离线评测
    ONLINE,

    // 启用离线评测，不使用在线评测
    OFFLINE,

    // 在线、离线评测都启用
    BOTH
}
