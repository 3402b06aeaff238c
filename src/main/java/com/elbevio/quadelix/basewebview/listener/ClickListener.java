/*
 * One no-argument click callback; no view or event is passed.
 */
package com.elbevio.quadelix.basewebview.listener;

public interface ClickListener {

    void onClick();
}
