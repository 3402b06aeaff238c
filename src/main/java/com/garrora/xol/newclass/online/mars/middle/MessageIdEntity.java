/*
 * Sender identity copied out of a chat message: psid and nickname.
 */
package com.garrora.xol.newclass.online.mars.middle;

public class MessageIdEntity {
    public String psid;
    public String nickname;
}
