/*
 * Phone rare-card view. It gives AbsRareCardView its layout and an adapter whose rows use the rare
 * card item layout; everything else comes from the base classes.
 */
package com.garrora.online_new_phone.newclassroom.interact.epointcard.rare;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.epointcard.view.rare.AbsRareCardAdapter;
import com.garrora.xol.newclass.interact.epointcard.view.rare.AbsRareCardView;

public class PhoneRareCardView extends AbsRareCardView{

    public PhoneRareCardView(Context context) {
        super(context);
    }

    public PhoneRareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneRareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_layout_rarecard_view;
    }

    @Override
    protected AbsRareCardAdapter getRareCardAdapter() {
        // An empty anonymous subclass, so only the item layout is chosen here. Each call returns a
        // new adapter.
        return new AbsRareCardAdapter(R.layout.online_xolsc_epointcard_rare_item) {
        };
    }
}
