/*
 * Backup strategy whose shouldBackup returns false for any file.
 */
package com.garrora.xes.log.printer.file.backup;

import java.io.File;

/**
 * 从不备份日志文件
 */
public class NeverBackupStrategy implements BackupStrategy {
    
    @Override
    public boolean shouldBackup(final File oldFile) {
        return false;
    }
}
