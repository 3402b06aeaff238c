package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.c.a_2;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

/**
 * Picker item for a city. Its text is label, with null filtered.
 */
public class DeliveryAddressCityInfo implements a_2 {

    public String value;
    public String label;
    public ArrayList<DeliveryAddressCountyInfo> children;

    @Override
    public String getPickerViewText() {
        return StringUtil.getFiltedNullStr(label);
    }
}
