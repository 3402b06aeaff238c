/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): one country or region a phone
 * number may belong to. Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;

public class TalAccForeignPhoneCodeEntity implements Serializable {
    /** Dialling code without "+", e.g. 852. */
    public int code;
    /** Name of the country or region. */
    public String national;
    /** Initial the list is grouped by. */
    public String mark;
    /** The app's area code of the region, e.g. "00852". */
    public String areacode;

    public TalAccForeignPhoneCodeEntity() {
    }

    public TalAccForeignPhoneCodeEntity(int code, String national, String mark, String areacode) {
        this.code = code;
        this.national = national;
        this.mark = mark;
        this.areacode = areacode;
    }

    public int getCode() {
        return code;
    }

    public String getNational() {
        return national;
    }
}
