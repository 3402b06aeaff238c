/*
 * A radio button that can be unchecked by tapping it again. Inside a RadioGroup it clears the
 * group's selection when already checked and otherwise asks the group to check it. Outside a group
 * it simply flips its own state.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class CancelableRadioButton extends RadioButton {
    public CancelableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelableRadioButton(Context context) {
        super(context);
    }

    @Override
    public void toggle() {
        RadioGroup radioGroup = null;
        if (getParent() instanceof RadioGroup) {
            radioGroup = (RadioGroup) getParent();
        }
        if (radioGroup != null) {
            if (isChecked()) {
                radioGroup.clearCheck();
            } else {
                // Going through the group lets it uncheck the previous selection.
                radioGroup.check(getId());
            }
        } else {
            setChecked(!isChecked());
        }
    }
}
