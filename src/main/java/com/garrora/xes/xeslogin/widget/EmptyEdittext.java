/*
 * Stops an EditText from accepting a typed space by installing a single input filter on it.
 */
package com.garrora.xes.xeslogin.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EmptyEdittext {
    /**
     * 设置edittext的输入框去掉空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("EditText can not be null");
        }
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Returning "" drops the inserted text and null keeps it, so only an insertion of
                // exactly one space is blocked; pasted text such as "a b" passes.
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so filters set earlier, such as a length
        // limit from XML, are removed.
        editText.setFilters(new InputFilter[]{inputFilter});
    }
}
