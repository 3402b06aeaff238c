package com.evrirex.smart.ai.lib.outer

/**
 * <pre>
 *     desc : AIEngine 环境配置
 * </pre>
 *
 */
enum class AIEnvironment {
    /**
     * 测试环境
     */
    DEBUG,


    /**
     * 生产环境
     */
    RELEASE

}
