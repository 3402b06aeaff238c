/*
 * Holds two boolean class states, focus and notice, returned for a class.
 */
package com.garrora.xes.business.ucenter.model;

public class ClassStateResponse {


    public boolean classFocusState;
    public boolean classNoticeState;

}
