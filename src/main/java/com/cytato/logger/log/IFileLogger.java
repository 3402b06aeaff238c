/*
 * Contract for a file logger: set encryption, folder and file, write tagged leveled lines, then
 * destroy.
 */
package com.cytato.logger.log;

public interface IFileLogger {

    void setEncrypt(boolean encrypt);

    void setFolder(String folder);
    void setLogFile(String logFile);
    void log(String text);

    void log(String tag,String text);

    void log(int level,String tag, String text);

    void destroy();
}
