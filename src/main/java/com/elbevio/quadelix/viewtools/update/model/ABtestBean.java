/*
 * Serializable wrapper around a list of StrateyBean entries.
 */
package com.elbevio.quadelix.viewtools.update.model;

import java.io.Serializable;
import java.util.List;

public class ABtestBean implements Serializable {
    public List<StrateyBean> data;
}
