/*
 * Hosts the cross-registration screen. One container shows exactly one of four fragments (loading,
 * not started, winter term, summer term), chosen by currentState, above a season tab bar and a
 * dismissible bar. The screen starts in the loading state. Callers push results through
 * showWinter, showNotStart or updateStatus; each stores the status, redraws both bars through
 * updateSeasonBar and re-runs switchFragment. The two tabs switch between the first and second
 * entries of crossTerms. The static CrossStatus fields are cleared on create and on destroy.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.cross.CrossStatus;
import com.elbevio.jazhanghui.dto.CrossRegistStatusBean;
import com.elbevio.jazhanghui.fragment.CrossFragment;
import com.elbevio.jazhanghui.fragment.CrossLoadingFragment;
import com.elbevio.jazhanghui.fragment.CrossRegistNotStartFragment;
import com.elbevio.jazhanghui.utils.AlarmUtils;

public class CrossFragActivity extends BaseFragActivity implements View.OnClickListener {

    private RelativeLayout seasonBar;
    private ImageView deleteIcon;
    private RelativeLayout onlyPhoneBar;
    private TextView winterTab, summerTab;

    private AlarmUtils alarmUtils;

    /**
     * Null until a caller supplies it; while it is null, both the season bar and the only-phone
     * bar stay hidden.
     */
    private CrossRegistStatusBean registStatus;

    private CrossFragment winterFragment;
    private CrossFragment summerFragment;
    private CrossRegistNotStartFragment notStartFragment;
    private CrossLoadingFragment loadingFragment;

    /**
     * Each state value selects exactly one fragment in switchFragment.
     */
    private final int STATE_LOADING = 0;
    private final int STATE_NOT_START = 1;
    private final int STATE_WINTER = 2;
    private final int STATE_SUMMER = 3;

    /**
     * Once the user closes the only-phone bar, it stays hidden for the rest of this activity's
     * life, even after later status updates.
     */
    private boolean onlyPhoneBarDismissed = false;
    private int currentState = STATE_LOADING;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cross_frag);

        setTitleText("跨  报");
        initTitleBar();

        if (alarmUtils == null) {
            alarmUtils = new AlarmUtils(this);
        }

        // Resets the shared static cross state before any fragment runs.
        CrossStatus.active = false;
        CrossStatus.activeData = null;

        seasonBar = (RelativeLayout) findViewById(R.id.cross_seasonbar);
        winterTab = (TextView) findViewById(R.id.season_winter_tv);
        summerTab = (TextView) findViewById(R.id.season_summer_tv);
        onlyPhoneBar = (RelativeLayout) findViewById(R.id.cross_only_phone_bar);
        deleteIcon = (ImageView) onlyPhoneBar.findViewById(R.id.iv_device_only_delete);

        seasonBar.setVisibility(View.GONE);
        onlyPhoneBar.setVisibility(View.GONE);

        winterTab.setOnClickListener(this);
        summerTab.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);

        // On recreation, the framework restores earlier fragments into fl_container while the
        // fragment fields here start as null. The loop removes them one at a time, executing each
        // removal so findFragmentById sees it. This lets switchFragment start from an empty
        // container instead of stacking duplicates.
        if (savedInstanceState != null) {
            FragmentManager restoredFm = getSupportFragmentManager();
            Fragment restored;
            while ((restored = restoredFm.findFragmentById(R.id.fl_container)) != null) {
                restoredFm.beginTransaction().remove(restored).commit();
                restoredFm.executePendingTransactions();
            }
        }

        // registStatus is still null here, so both bars are hidden and the loading fragment is
        // shown.
        updateSeasonBar();
        switchFragment();
    }

    @Override
    public void onDestroy() {
        CrossStatus.active = false;
        CrossStatus.activeData = null;
        super.onDestroy();
    }


    /**
     * The season bar appears only when registration is open and terms exist. With two terms both
     * tabs are labeled; with one, only the winter tab is labeled; with three or more, both tabs
     * are blanked. If registration is open but has no terms, the bar hides and crossOpenStatus is
     * written back as false on the stored bean. That also hides the only-phone bar below and makes
     * hasCrossTerms return false.
     */
    private void updateSeasonBar() {
        if (registStatus != null && registStatus.crossOpenStatus) {
            seasonBar.setVisibility(View.VISIBLE);
            if (registStatus.crossTerms != null && registStatus.crossTerms.size() > 0) {
                if (registStatus.crossTerms.size() == 2) {
                    winterTab.setText(registStatus.crossTerms.get(0).termName);
                    summerTab.setText(registStatus.crossTerms.get(1).termName);
                } else if (registStatus.crossTerms.size() == 1) {
                    winterTab.setText(registStatus.crossTerms.get(0).termName);
                } else {
                    winterTab.setText("");
                    summerTab.setText("");
                }
                updateTabColors();
            } else {
                seasonBar.setVisibility(View.GONE);
                registStatus.crossOpenStatus = false;
            }
        } else {
            seasonBar.setVisibility(View.GONE);
        }

        // The only-phone bar follows the open flag as it stands after the adjustment above.
        if (registStatus != null && registStatus.crossOpenStatus && !onlyPhoneBarDismissed) {
            onlyPhoneBar.setVisibility(View.VISIBLE);
        } else {
            onlyPhoneBar.setVisibility(View.GONE);
        }

    }

    /**
     * The active tab is drawn in bg_title and the other in black; in the loading and not-started
     * states the colors are left unchanged.
     */
    private void updateTabColors() {
        if (currentState == STATE_WINTER) {
            winterTab.setTextColor(getResources().getColor(R.color.bg_title));
            summerTab.setTextColor(getResources().getColor(R.color.black));
        } else if (currentState == STATE_SUMMER) {
            winterTab.setTextColor(getResources().getColor(R.color.black));
            summerTab.setTextColor(getResources().getColor(R.color.bg_title));
        }
    }

    /**
     * Applies the same condition that makes updateSeasonBar show the season bar: open, with at
     * least one term.
     */
    public static boolean hasCrossTerms(CrossRegistStatusBean registStatus) {
        return registStatus != null && registStatus.crossOpenStatus
                && registStatus.crossTerms != null && registStatus.crossTerms.size() != 0;
    }

    /**
     * A null argument keeps the previously stored status but still moves to the winter state.
     */
    public final void showWinter(CrossRegistStatusBean registStatus) {
        if (registStatus != null) {
            this.registStatus = registStatus;
        }
        currentState = STATE_WINTER;
        updateSeasonBar();
        switchFragment();
    }

    public final void showNotStart(CrossRegistStatusBean registStatus) {
        if (registStatus != null) {
            this.registStatus = registStatus;
        }
        currentState = STATE_NOT_START;
        updateSeasonBar();
        switchFragment();
    }

    /**
     * Unlike the two show methods, this replaces the stored status even with null and leaves
     * currentState unchanged; while in the loading state, the loading fragment stays.
     */
    public final void updateStatus(CrossRegistStatusBean registStatus) {
        this.registStatus = registStatus;
        updateSeasonBar();
        switchFragment();
    }

    /**
     * Builds one transaction per call. It creates the target fragment on first use, adds it if not
     * yet added, hides every other added fragment, then shows the target. The commit allows state
     * loss, so a call after onSaveInstanceState does not throw.
     */
    private synchronized void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (currentState) {
            case STATE_LOADING:
                if (loadingFragment == null) {
                    loadingFragment = new CrossLoadingFragment();
                }
                if (!loadingFragment.isAdded()) {
                    ft.add(R.id.fl_container, loadingFragment);
                }
                if (notStartFragment != null && notStartFragment.isAdded()) {
                    ft.hide(notStartFragment);
                }
                if (summerFragment != null && summerFragment.isAdded()) {
                    ft.hide(summerFragment);
                }
                if (winterFragment != null && winterFragment.isAdded()) {
                    ft.hide(winterFragment);
                }
                ft.show(loadingFragment);
                ft.commitAllowingStateLoss();
                break;
            case STATE_NOT_START:
                if (notStartFragment == null) {
                    notStartFragment = new CrossRegistNotStartFragment();
                }
                if (!notStartFragment.isAdded()) {
                    ft.add(R.id.fl_container, notStartFragment);
                }

                if (loadingFragment != null && loadingFragment.isAdded()) {
                    ft.hide(loadingFragment);
                }
                if (summerFragment != null && summerFragment.isAdded()) {
                    ft.hide(summerFragment);
                }
                if (winterFragment != null && winterFragment.isAdded()) {
                    ft.hide(winterFragment);
                }
                ft.show(notStartFragment);
                ft.commitAllowingStateLoss();
                break;
            case STATE_WINTER:
                if (winterFragment == null) {
                    winterFragment = new CrossFragment();
                }
                // Winter receives crossTerms[0] only when the list has one or two entries; with
                // zero or three or more entries it gets null, in line with the blanked tabs.
                if (registStatus != null && registStatus.crossTerms != null
                        && registStatus.crossTerms.size() > 0
                        && registStatus.crossTerms.size() < 3) {
                    winterFragment.setCrossTerm(registStatus.crossTerms.get(0));
                } else {
                    winterFragment.setCrossTerm(null);
                }
                if (!winterFragment.isAdded()) {
                    ft.add(R.id.fl_container, winterFragment);
                }

                if (loadingFragment != null && loadingFragment.isAdded()) {
                    ft.hide(loadingFragment);
                }
                if (notStartFragment != null && notStartFragment.isAdded()) {
                    ft.hide(notStartFragment);
                }
                if (summerFragment != null && summerFragment.isAdded()) {
                    ft.hide(summerFragment);
                }
                ft.show(winterFragment);
                ft.commitAllowingStateLoss();
                break;
            case STATE_SUMMER:
                if (summerFragment == null) {
                    summerFragment = new CrossFragment();
                }
                // Summer receives crossTerms[1] only when the list has exactly two entries.
                if (registStatus != null && registStatus.crossTerms != null
                        && registStatus.crossTerms.size() > 1
                        && registStatus.crossTerms.size() < 3) {
                    summerFragment.setCrossTerm(registStatus.crossTerms.get(1));
                } else {
                    summerFragment.setCrossTerm(null);
                }
                if (!summerFragment.isAdded()) {
                    ft.add(R.id.fl_container, summerFragment);
                }

                if (loadingFragment != null && loadingFragment.isAdded()) {
                    ft.hide(loadingFragment);
                }
                if (notStartFragment != null && notStartFragment.isAdded()) {
                    ft.hide(notStartFragment);
                }
                if (winterFragment != null && winterFragment.isAdded()) {
                    ft.hide(winterFragment);
                }
                ft.show(summerFragment);
                ft.commitAllowingStateLoss();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Tab clicks follow the same size limits as switchFragment: winter with one or two terms,
        // summer only with exactly two. Clicking the tab that is already active does nothing.
        switch (v.getId()) {
            case R.id.iv_device_only_delete:
                onlyPhoneBarDismissed = true;
                onlyPhoneBar.setVisibility(View.GONE);
                break;
            case R.id.season_winter_tv:
                if (registStatus.crossTerms.size() > 0 && registStatus.crossTerms.size() < 3 && currentState != STATE_WINTER) {
                    currentState = STATE_WINTER;
                    updateTabColors();
                    switchFragment();
                }
                break;
            case R.id.season_summer_tv:
                if (registStatus.crossTerms.size() > 1 && registStatus.crossTerms.size() < 3 && currentState != STATE_SUMMER) {
                    currentState = STATE_SUMMER;
                    updateTabColors();
                    switchFragment();
                }
                break;
        }
    }


}
