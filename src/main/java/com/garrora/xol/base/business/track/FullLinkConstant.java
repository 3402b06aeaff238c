/*
 * Keeps two device brand name strings as constants nested inside an annotation type whose
 * retention is source only.
 */
package com.garrora.xol.base.business.track;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FullLinkConstant {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceBrandName {
        String TALIH = "TALIH";
        String TALIH_PD1 = "TALIH-PD1 alps";
    }
}
