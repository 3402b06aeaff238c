/*
 * Holds only a single public status string, with no logic.
 */
package com.garrora.xol.newclass.online.model;

public class RecognizePomeloBean {
    public String status; //状态
}
