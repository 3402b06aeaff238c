/*
 * One no-argument callback, onReturn, which carries no data to its implementer.
 */
package com.elbevio.quadelix.basewebview.listener;

public interface ReturnListener {
    void onReturn();
}
