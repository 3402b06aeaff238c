/*
 * Phone subclass of AbsOverHeaderLayer that adds no behaviour. Its three standard view
 * constructors only pass through to the base, so it can be built in code or inflated from XML.
 */
package com.garrora.online_new_phone.newclassroom.interact.epointcard.rare;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.newclass.interact.epointcard.view.rare.AbsOverHeaderLayer;

public class PhoneOverHeaderLayer extends AbsOverHeaderLayer {
    public PhoneOverHeaderLayer(Context context) {
        super(context);
    }

    public PhoneOverHeaderLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneOverHeaderLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
