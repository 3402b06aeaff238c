/*
 * Callback for a live-class check: success(), or failed() with a code string.
 */
package com.garrora.xes.business.ucenter.config;

public interface IClassLive {

    void success();

    void failed(String code);

}
