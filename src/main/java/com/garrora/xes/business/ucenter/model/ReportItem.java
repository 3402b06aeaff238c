/*
 * Serializable term entry with an id, a year and a name, plus a selected flag that starts false.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class ReportItem implements Serializable {

    public String rt_term_id;
    public String rt_year;
    public String term_name;
    public boolean selected = false;

}
