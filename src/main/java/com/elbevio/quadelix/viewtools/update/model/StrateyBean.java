/*
 * Serializable entry pairing an ab_test_id and stratey value with page and event id lists.
 */
package com.elbevio.quadelix.viewtools.update.model;

import java.io.Serializable;
import java.util.List;

public class StrateyBean implements Serializable {
    public String ab_test_id;
    public List<String> page_list;
    public List<String> event_ids;
    public String stratey;
}
