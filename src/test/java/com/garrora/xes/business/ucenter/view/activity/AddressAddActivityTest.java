package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.addressselect.AddressSelectDialog;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Addresses (from the student info's address row): the empty list's add button opens a new
 * address, whose region is picked province, city, district in the area dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressAddActivityTest {

    private static final String LIST = "/v1/address/list";
    private static final String AREAS = "/v1/address/area/info";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    private static void tapFirstRow(AddressSelectDialog dialog) throws InterruptedException {
        RecyclerView rows = dialog.requireView().findViewById(R.id.rv_phone_area_code);
        LoginServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        UserTap.tap(rows.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void thePickedRegionIsShown() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[]}");
        LoginServer.REPLIES.put(AREAS, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[{\"value\":\"33\",\"label\":\"Zhejiang\","
                + "\"labelFirstLetter\":\"Z\",\"display\":1,\"children\":[{\"value\":\"3301\",\"label\":\"Hangzhou\","
                + "\"labelFirstLetter\":\"H\",\"display\":1,\"children\":[{\"value\":\"330106\",\"label\":\"Xihu\","
                + "\"labelFirstLetter\":\"X\",\"display\":1}]}]}]}");
        PYStudentInfoActivity info = Robolectric.buildActivity(PYStudentInfoActivity.class).setup().get();
        UserTap.tap(info.findViewById(R.id.xes_parent_name_addr));
        Intent toList = StartActivityTest.awaitNextStarted();
        assertEquals(AddressSelectActivity.FROM_MINE_INFO, toList.getStringExtra(AddressSelectActivity.ADDRESSTYPE));
        AddressSelectActivity list = Robolectric.buildActivity(AddressSelectActivity.class, toList).setup().get();
        LoginServer.await(() -> list.findViewById(R.id.tv_add_address_for_empty).isShown());
        UserTap.tap(list.findViewById(R.id.tv_add_address_for_empty));
        Intent toAdd = StartActivityTest.awaitNextStarted();
        AddressAddActivity activity = Robolectric.buildActivity(AddressAddActivity.class, toAdd).setup().get();
        // the picker lists the regions of the areas reply (before it, a tap finds no list): handled, not only asked for
        LoginServer.await(() -> ReflectionHelpers.getField(activity, "allDataList") != null);
        UserTap.tap(activity.findViewById(R.id.rl_show_address_picker));
        shadowOf(Looper.getMainLooper()).idle();
        AddressSelectDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressSelectDialog) {
                dialog = (AddressSelectDialog) f;
            }
        }
        tapFirstRow(dialog);
        tapFirstRow(dialog);
        tapFirstRow(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ZhejiangHangzhouXihu", ((TextView) activity.findViewById(R.id.tv_chose_sheng_shi_xian)).getText().toString());
    }
}
