/*
 * Phone red-bag list adapter whose only override supplies the item layout; all other behavior
 * comes from AbsRedBagAdapter.
 */
package com.garrora.online_new_phone.newclassroom.interact.redbag.subview;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.redbag.subview.AbsRedBagAdapter;

/**
 * 手机端的红包adapter 实现
 */
public class RedBagAdapterPhoneImp extends AbsRedBagAdapter {

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_business_redbag_adapter_view;
    }
}
