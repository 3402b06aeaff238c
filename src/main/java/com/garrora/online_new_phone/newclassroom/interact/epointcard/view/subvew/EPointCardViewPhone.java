/*
 * Phone variant of the e-point card view: its only override, getLayoutRes, supplies the phone
 * layout resource, and the three constructors pass their arguments unchanged to AbsEPointCardView.
 */
package com.garrora.online_new_phone.newclassroom.interact.epointcard.view.subvew;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.epointcard.view.subview.AbsEPointCardView;

public class EPointCardViewPhone extends AbsEPointCardView {
    public EPointCardViewPhone(Context context) {
        super(context);
    }

    public EPointCardViewPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EPointCardViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout resource returned here is the one difference from other AbsEPointCardView
     * subclasses defined in this document.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_epointcard_view_phone;
    }
}
