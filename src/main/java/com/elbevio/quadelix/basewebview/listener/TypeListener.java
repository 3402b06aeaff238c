/*
 * Two no-argument callbacks, one for cancel and one for confirm.
 */
package com.elbevio.quadelix.basewebview.listener;

public interface TypeListener {
    void cancel();

    void confirm();
}
