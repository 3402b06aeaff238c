package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.c.a_2;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * Picker item for a county. Its text is label, with null filtered.
 */
public class DeliveryAddressCountyInfo implements a_2 {

    public String value;
    public String label;

    @Override
    public String getPickerViewText() {
        return StringUtil.getFiltedNullStr(label);
    }
}
