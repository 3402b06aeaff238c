/*
 * Mutable holder of five int values, with field-by-field equals and a matching hashCode.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.util.Objects;

public class SectionBean {

    /**
     * Defaults to 1, so a new bean is not equal to one whose section was set to 0.
     */
    public int section = 1;

    public int start;

    public int end;

    public int check;

    public int size;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SectionBean bean = (SectionBean) o;
        return section == bean.section && start == bean.start && end == bean.end && check == bean.check && size == bean.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(section, start, end, check, size);
    }
}
