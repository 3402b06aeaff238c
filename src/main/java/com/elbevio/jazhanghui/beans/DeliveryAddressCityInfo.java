/*
 * City entry for the address picker. The picker text is label passed through getFiltedNullStr, and
 * children hold the county entries under this city.
 */
package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

public class DeliveryAddressCityInfo implements IPickerViewData {

    public String value;
    public String label;
    public ArrayList<DeliveryAddressCountyInfo> children;

    @Override
    public String getPickerViewText() {
        return StringUtil.getFiltedNullStr(label);
    }
}
