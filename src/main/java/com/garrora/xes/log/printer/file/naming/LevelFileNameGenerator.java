/*
 * Naming strategy that names the file after the log level via LogLevel.getLevelName, ignoring the
 * timestamp, and reports the name as changeable.
 */
package com.garrora.xes.log.printer.file.naming;

import com.garrora.xes.log.LogLevel;

/**
 * 根据日志等级生成文件名
 */
public class LevelFileNameGenerator implements FileNameGenerator {
    
    @Override
    public boolean isFileNameChangeable() {
        return true;
    }
    
    @Override
    public String generateFileName(final int logLevel, final long timestamp) {
        return LogLevel.getLevelName(logLevel);
    }
}
