/*
 * Phone variant of the channel selection view. Its only change is the layout resource it returns
 * from getLayoutResId, and everything else is inherited from AbNavigationSelectChannelView.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavigationSelectChannelView;

/**
 * description ：选择频道窗口
 */
public class PhoneNavigationSelectChannelView extends AbNavigationSelectChannelView {
    public PhoneNavigationSelectChannelView(@NonNull Context context) {
        super(context);
    }

    public PhoneNavigationSelectChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNavigationSelectChannelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base class gets its layout through this call, so the phone layout must provide whatever
     * views the base class looks up.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.online_xolsc_phone_select_channel;
    }


}
