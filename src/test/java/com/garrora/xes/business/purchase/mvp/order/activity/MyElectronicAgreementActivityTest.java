package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Electronic agreements, opened as the orders screen's contract menu opens them: the contracts of
 * the orders are listed from page 1, and a signed one opens its contract page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyElectronicAgreementActivityTest {

    private static final String CONTRACTS = "/v1/py/contract/getContractList";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        StartActivityTest.forgetSlimModules();
        PreferenceUtil.clearKey("current_servers");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    @Test
    public void contractsAreListedAndASignedOneOpensItsPage() throws Exception {
        PurchaseServer.REPLIES.put(CONTRACTS, "{\"status\":\"0\",\"data\":["
                + "{\"orderNo\":\"O1\",\"payTime\":\"2026-01-01\",\"actualPrice\":\"199\",\"classNum\":\"3\",\"signFlag\":\"1\","
                + "\"url\":\"https://contract.example/O1\"},"
                + "{\"orderNo\":\"O2\",\"payTime\":\"2026-02-01\",\"actualPrice\":\"99\",\"signFlag\":\"2\"}]}");
        MyElectronicAgreementActivity page = Robolectric.buildActivity(MyElectronicAgreementActivity.class,
                new Intent(app, MyElectronicAgreementActivity.class)).setup().get();
        RecyclerView contracts = page.findViewById(R.id.electronic_agreement_card);
        PurchaseServer.await(() -> contracts.getAdapter().getItemCount() == 2);
        assertEquals(2, contracts.getAdapter().getItemCount());
        String asked = PurchaseServer.RECEIVED.get(CONTRACTS);
        assertTrue(asked, asked.contains("\"pageNo\":1"));
        TextView view = contracts.findViewById(R.id.order_button);
        assertEquals(page.getString(R.string.view_contract), view.getText().toString());
        UserTap.tap(view);
        Intent toContract = StartActivityTest.awaitNextStarted();
        assertEquals("https://contract.example/O1", toContract.getStringExtra("url"));
    }
}
