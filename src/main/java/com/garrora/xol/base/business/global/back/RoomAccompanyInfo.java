/*
 * Pairs an interactive room id with an institution id, both strings.
 */
package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

public class RoomAccompanyInfo implements Serializable{
    /**
     * 互动教室id
     */
    public String roomId;
    /**
     * 机构id
     */
    public String institutionId;
}
