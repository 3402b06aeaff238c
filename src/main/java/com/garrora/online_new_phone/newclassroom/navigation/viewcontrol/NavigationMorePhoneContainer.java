/*
 * Phone version of the "more" navigation container. It supplies the phone layout, binds the
 * container and its two page views, and reads the panel width from a dimension resource. It also
 * overrides the base-class factory hooks so that the more, screencast, settings and safe-lock
 * panels are built from their phone subclasses.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationMoreContainer;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationMoreView;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationSafeLockView;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationScreencastView;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationSettingsView;

public class NavigationMorePhoneContainer extends AbNavigationMoreContainer {

    public NavigationMorePhoneContainer(Context context) {
        super(context);
    }

    public NavigationMorePhoneContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationMorePhoneContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_more_container;
    }

    @Override
    protected void setupView() {
        // Looked up in the layout returned by getLayoutId, so the ids here must exist in that
        // layout or findViewById returns null.
        containerView = findViewById(R.id.online_xolsc_more_container);
        // getDimensionPixelSize converts the dimension to whole pixels, so containerWidth is a
        // pixel count, not a dp value.
        containerWidth = getResources().getDimensionPixelSize(R.dimen.online_phone_more_width);
        // current_page and next_page are the two page holders the base class works with. A panel
        // is placed in one of them.
        current_page = findViewById(R.id.current_page);
        next_page = findViewById(R.id.next_page);
    }

    @Override
    protected AbNavigationMoreView getNavigationMoreView() {
        // Each call builds a new view with the container's context, and nothing is cached here.
        // Calling it twice gives two separate instances.
        return new NavigationMorePhoneView(getContext());
    }

    @Override
    protected AbNavigationScreencastView getNavigationScreencastView() {
        return new NavigationScreencastPhoneView(getContext());
    }

    @Override
    protected AbNavigationSettingsView getNavigationSettingsView() {
        return new NavigationSettingsPhoneView(getContext());
    }

    @Override
    protected AbNavigationSafeLockView getNavigationSafeLockView() {
        return new NavigationSafeLockPhoneView(getContext());
    }
}
