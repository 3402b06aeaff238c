/*
 * Stand-in for the listener of the network diagnosis library (com.netease.LDNetDiagnoService, see
 * LDNetDiagnoService). Called members only.
 */
package com.netease.LDNetDiagnoService;

public interface LDNetDiagnoListener {

    /** The whole report once the diagnosis of the domain is over. */
    void OnNetDiagnoFinished(String log, String domain);

    /** One more line of the report. */
    void OnNetDiagnoUpdated(String log);
}
