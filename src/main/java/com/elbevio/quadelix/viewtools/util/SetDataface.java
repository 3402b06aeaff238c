/*
 * Callback that SetDataUtils invokes with a file path.
 */
package com.elbevio.quadelix.viewtools.util;

public interface SetDataface {
    void setData(String filePath);
}
