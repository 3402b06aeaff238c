package com.garrora.xes.log.printer.file.naming;

/**
 * 日志文件名设置的策略
 */
public interface FileNameGenerator {
    
    /**
     * 文件名是否可变
     * @return true 表示文件名可变
     */
    boolean isFileNameChangeable();
    
    /**
     * 根据 logLevel 和 timestamp 生成 文件名
     * @param logLevel 日志等级
     * @param timestamp 时间戳
     * @return 文件名
     */
    String generateFileName(final int logLevel, final long timestamp);
}
