package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.model.FragmentTag;
import com.garrora.xol.newclass.business.base.view.FragmentTagManager;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The personal settlement at the end of class, started by its tag as the class screen's
 * full-screen layer starts it: the cards show the student's rates (a rate above 100 is shown as
 * 100%); with nothing to show it offers an OK button, which closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettlementFragmentTest {

    /** The class screen: it hands fragment life events to its transaction wrapper. */
    public static class Host extends FragmentActivity implements BaseTransactionFragment.IHandleFragmentLife {
        final InteractTransactionWrapper wrapper = new InteractTransactionWrapper();

        @Override
        public void setFragmentDestroy(Fragment fragment) {
            wrapper.setFragmentDestroy(fragment);
        }

        @Override
        public void setFragmentRemove(Fragment fragment) {
            wrapper.setFragmentRemove(fragment);
        }

        @Override
        public void setFragmentReady(Fragment fragment) {
            wrapper.setFragmentReady(fragment);
        }
    }

    private Host host;
    private PersonSettlementFragment shown;

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        // no team rank card: not a small-groups class (an earlier test's class may be left)
        AppGlobal.getInstance().setmLiveInfo(new LiveInfo());
        host = Robolectric.buildActivity(Host.class).setup().get();
        host.wrapper.setFragmentManager(host.getSupportFragmentManager());
        host.wrapper.setAllSeatLayoutId(android.R.id.content);
        FragmentTagManager.getInstance().init(host.wrapper);
        FragmentTagManager.getInstance().registerFragment(FragmentTag.PersonSettlement.getTag(), FragmentTag.PersonSettlement.getClazz());
    }

    @After
    public void tearDown() {
        FragmentTagManager.getInstance().destroy();
    }

    private void start(SettlementBean bean) {
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {
            shown = (PersonSettlementFragment) fragment;
            shown.setData(bean);
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.PersonSettlement.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown);
    }

    private static SettlementBean.NumModel num(int settlement) {
        SettlementBean.NumModel model = new SettlementBean.NumModel();
        model.settlement = settlement;
        model.show = true;
        return model;
    }

    @Test
    public void ratesShowOnCardsCappedAtHundred() {
        SettlementBean bean = new SettlementBean();
        bean.honorTitleCh = "";
        bean.interactionRate = num(130);
        bean.rightRate = num(80);
        start(bean);
        // The rates rise to their values over a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        View root = shown.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll2).getVisibility());
        assertTrue(textsOf(root.findViewById(R.id.ll1)).contains("100%"));
        assertTrue(textsOf(root.findViewById(R.id.ll2)).contains("80%"));
        assertEquals(View.GONE, root.findViewById(R.id.txt_ok).getVisibility());
    }

    @Test
    public void nothingToShowOffersOkWhichClosesThePage() {
        SettlementBean bean = new SettlementBean();
        bean.honorTitleCh = "";
        start(bean);

        View ok = shown.getView().findViewById(R.id.txt_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isAdded());
    }

    @Test
    public void aLaterResultWithFewerRatesHidesTheCardLeftOver() {
        SettlementBean bean = new SettlementBean();
        bean.honorTitleCh = "";
        bean.interactionRate = num(90);
        bean.rightRate = num(80);
        start(bean);

        SettlementBean later = new SettlementBean();
        later.honorTitleCh = "";
        later.interactionRate = num(70);
        shown.setData(later);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.ll2).getVisibility());
    }

    @Test
    public void aLaterResultRestartsTheCountdownInsteadOfClosingEarly() {
        SettlementBean bean = new SettlementBean();
        bean.honorTitleCh = "";
        start(bean);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));

        shown.setData(bean);
        // 25 s after the first result, 10 s after the second: its 20 s countdown still runs
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(shown.isAdded());
    }

    private static String textsOf(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(textsOf(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
