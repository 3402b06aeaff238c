package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.addressselect.AddressSelectDialog;
import com.garrora.xes.business.ucenter.model.RefreshAddressList;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    @Test
    public void deletingTheLastAddressEmptiesTheList() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[{\"riId\":\"a-1\",\"riRecipientName\":\"Li\",\"riIsDefault\":\"1\"}]}");
        Intent toList = new Intent(RuntimeEnvironment.getApplication(), AddressSelectActivity.class)
                .putExtra(AddressSelectActivity.ADDRESSTYPE, AddressSelectActivity.FROM_MINE_INFO);
        AddressSelectActivity list = Robolectric.buildActivity(AddressSelectActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_select);
        LoginServer.await(() -> rows.getAdapter().getItemCount() == 1);
        // the edit page deleted the last address and asks the list to reload
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[]}");
        EventBus.getDefault().post(new RefreshAddressList());
        LoginServer.await(() -> list.findViewById(R.id.tv_add_address_for_empty).isShown());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void backAfterAnEditAsksBeforeClosing() throws Exception {
        Intent toAdd = new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class)
                .putExtra(AddressAddActivity.ADDTYPE, AddressAddActivity.ADD);
        AddressAddActivity activity = Robolectric.buildActivity(AddressAddActivity.class, toAdd).setup().get();
        ((EditText) activity.findViewById(R.id.tv_receiver_name)).setText("Li");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // the save dialog asks first; the edit stays until the user confirms
        assertFalse(activity.isFinishing());
    }
}
