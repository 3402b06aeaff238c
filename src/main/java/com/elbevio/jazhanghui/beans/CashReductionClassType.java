/*
 * Groups an id, classTypetName and class levels with an isSelect flag.
 */
package com.elbevio.jazhanghui.beans;

import java.util.List;

public class CashReductionClassType {

    public String id;
    public String classTypetName;
    public List<CashReductionSiftClassLevels> classLevels;

    public boolean isSelect;
}
