/*
 * Subclass of AnswerSheetPhoneView whose getLayout returns the same resource the parent returns,
 * so it inflates and behaves like the parent.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetPhoneView;

public class AnswerSheetSmallPhoneView extends AnswerSheetPhoneView {


    public AnswerSheetSmallPhoneView(Context context) {
        super(context);
    }

    public AnswerSheetSmallPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerSheetSmallPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the parent constructor through initView, before this class's own construction
     * finishes, so it must not rely on instance fields.
     */
    @Override
    public int getLayout() {
        return R.layout.online_xolsc_view_answer_sheet_phone;
    }
}
