/*
 * County entry, the lowest picker level. The picker shows label passed through getFiltedNullStr,
 * and value is kept alongside it.
 */
package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.elbevio.jazhanghui.utils.StringUtil;

public class DeliveryAddressCountyInfo implements IPickerViewData {

    public String value;
    public String label;

    @Override
    public String getPickerViewText() {
        return StringUtil.getFiltedNullStr(label);
    }
}
