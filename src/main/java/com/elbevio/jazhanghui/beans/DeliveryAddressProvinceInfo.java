package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.c.a_2;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

/**
 * Picker item for a province. Its text is label, with null filtered.
 */
public class DeliveryAddressProvinceInfo implements a_2 {

    public String value;
    public String label;
    public ArrayList<DeliveryAddressCityInfo> children;

    @Override
    public String getPickerViewText() {
        return StringUtil.getFiltedNullStr(label);
    }
}
