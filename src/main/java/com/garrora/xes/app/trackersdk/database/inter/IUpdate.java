/*
 * Two-outcome callback passed to IBaseData together with the data.
 */
package com.garrora.xes.app.trackersdk.database.inter;

public interface IUpdate {

    void success();

    void failed();
}
