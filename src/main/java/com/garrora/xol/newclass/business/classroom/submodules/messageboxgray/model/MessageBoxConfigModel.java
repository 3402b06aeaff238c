/*
 * Serializable model carrying the message area's status data as a list of strings, with a toString
 * that prints the list for logging.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model;

import java.io.Serializable;
import java.util.List;

/**
 * 留言区状态数据
 */
public class MessageBoxConfigModel implements Serializable {
    public List<String> chatStatus;

    @Override
    public String toString() {
        return "MessageBoxConfigModel{" +
                "chatStatus=" + chatStatus +
                '}';
    }
}
