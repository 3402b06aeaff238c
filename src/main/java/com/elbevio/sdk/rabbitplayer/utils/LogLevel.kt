/*
 * Orders log levels from most verbose through ERROR to NONE.
 */
package com.elbevio.sdk.rabbitplayer.utils

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE,
}
