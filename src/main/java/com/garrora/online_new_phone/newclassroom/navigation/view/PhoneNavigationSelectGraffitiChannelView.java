/*
 * Channel selector for graffiti that reuses the phone channel layout. After the base init, it
 * replaces the text of the route view with the graffiti channel title string.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;

public class PhoneNavigationSelectGraffitiChannelView extends PhoneNavigationSelectChannelView {
    public PhoneNavigationSelectGraffitiChannelView(@NonNull Context context) {
        super(context);
    }

    public PhoneNavigationSelectGraffitiChannelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNavigationSelectGraffitiChannelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * super.init is called before the lookup so the route view is present. The cast requires route
     * to be a TextView in the phone layout.
     */
    @Override
    public void init(Context mContext) {
        super.init(mContext);
        ((TextView) findViewById(R.id.route)).setText(R.string.online_business_graffiti_channel_title);
    }
}
