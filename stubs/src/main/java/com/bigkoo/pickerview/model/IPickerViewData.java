// Stand-in for the PickerView library (com.bigkoo), which no registry serves.
package com.bigkoo.pickerview.model;

/** An item of a picker wheel: the text it shows. */
public interface IPickerViewData {
    String getPickerViewText();
}
