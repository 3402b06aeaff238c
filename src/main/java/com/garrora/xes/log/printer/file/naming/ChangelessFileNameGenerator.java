/*
 * Naming strategy that returns the name given at construction for every level and timestamp, and
 * reports the name as not changeable.
 */
package com.garrora.xes.log.printer.file.naming;

/**
 * 文件名字不变
 * 也就是说让所有日志写入同一个文件中
 */
public class ChangelessFileNameGenerator implements FileNameGenerator {

    private final String fileName;

    public ChangelessFileNameGenerator(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean isFileNameChangeable() {
        return false;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        return fileName;
    }
}
