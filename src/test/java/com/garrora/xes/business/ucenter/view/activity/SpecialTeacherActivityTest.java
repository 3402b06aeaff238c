package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.TeachingVenueBean;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Special teaching centre, opened by its route: name and venues shown; an address without coordinates cannot be navigated to. */
@RunWith(RobolectricTestRunner.class)
public class SpecialTeacherActivityTest {

    @Test
    public void theCentreOpensByItsRouteAndListsItsVenues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceCenterBean centre = new ServiceCenterBean();
        centre.setName("Music Centre");
        centre.setAddress("1 Main Street");
        TeachingVenueBean venue = new TeachingVenueBean();
        venue.setName("Hall A");
        centre.venueList = Collections.singletonList(venue);

        ARouter.getInstance().build("/special/teacher").withSerializable("SpecialTeacherInfo", centre).navigation(app);
        Intent opened = StartActivityTest.awaitStarted(app, SpecialTeacherActivity.class.getName());
        SpecialTeacherActivity activity = Robolectric.buildActivity(SpecialTeacherActivity.class, opened).setup().get();

        assertEquals("Music Centre", ((TextView) activity.findViewById(R.id.tv_name_address)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_venue_list)).getAdapter().getItemCount());
        UserTap.tap(activity.findViewById(R.id.layout_address));
        assertEquals(activity.getString(R.string.no_navigation_data), ShadowToast.getTextOfLatestToast());
    }
}
