/*
 * Callback that SetDownUtils invokes with an index and a total.
 */
package com.elbevio.quadelix.viewtools.util;

public interface SetDownface {
    void setDown(int index, int total);

}
