package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the pupil's school reports, as the report list request returns it.
 */
public class SchoolReportBean implements Serializable {

    private List<SchoolReportRowsBean> rows;

    public List<SchoolReportRowsBean> getRows() {
        return rows;
    }

    public void setRows(List<SchoolReportRowsBean> rows) {
        this.rows = rows;
    }
}
