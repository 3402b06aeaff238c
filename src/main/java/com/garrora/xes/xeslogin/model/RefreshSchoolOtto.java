/*
 * Empty class carrying no data; its constructor does nothing.
 */
package com.garrora.xes.xeslogin.model;

public class RefreshSchoolOtto {
    public RefreshSchoolOtto() {
        //空的对象
    }
}
