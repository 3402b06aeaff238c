/*
 * Phone variant of the point card view: its only override, getLayoutRes, supplies the phone card
 * layout resource, and the three constructors pass their arguments unchanged to AbsPointCardView.
 */
package com.garrora.online_new_phone.newclassroom.interact.epointcard.view.subvew;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.epointcard.view.subview.AbsPointCardView;

public class PointCardViewPhone extends AbsPointCardView {
    public PointCardViewPhone(Context context) {
        super(context);
    }

    public PointCardViewPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointCardViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout resource returned here is the one difference from other AbsPointCardView
     * subclasses defined in this document.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_epointcard_card_phone;
    }
}
