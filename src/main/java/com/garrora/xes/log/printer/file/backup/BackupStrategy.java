/*
 * Decides whether a given old log file should be backed up.
 */
package com.garrora.xes.log.printer.file.backup;

import java.io.File;

/**
 * 备份策略接口
 */
public interface BackupStrategy {
    
    boolean shouldBackup(final File oldFile);
}
