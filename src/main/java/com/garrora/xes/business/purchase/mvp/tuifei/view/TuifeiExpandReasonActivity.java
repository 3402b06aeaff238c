/*
 * Shows refund reasons as a two-level expandable list and returns the user's choice to the calling
 * screen. The reason list arrives serialized in the launching intent. Each top-level reason
 * becomes a group, and its second-level reasons become that group's children. Only one group stays
 * expanded at a time, and the first group marked as selected opens on start. Choosing a reason
 * finishes the screen with an OK result carrying the list, the group ID and the chosen reason.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.TuifeiExpandReasonAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;

import java.util.ArrayList;

public class TuifeiExpandReasonActivity extends BaseMvpActivity<RxPresenter> {

    private ArrayList<RefundExpandReasonBean> list;
    private ExpandableListView expandableListView;

    public static final String TUIFEI_EXPAND_REASON_GROUPID = "groupID";

    public static final String TUIFEI_EXPAND_REASON_REAPPLY_ID = "005";
    public static final String TUIFEI_EXPAND_REASON_LIST = "list";
    public static final String TUIFEI_EXPAND_REASON_REASONBEAN = "reasonBean";

    @Override
    protected RxPresenter initInject() {
        return null;
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        list = (ArrayList<RefundExpandReasonBean>) getIntent().getSerializableExtra(TUIFEI_EXPAND_REASON_LIST);
        // An empty or missing list closes the screen at once, because there is nothing to choose
        // from.
        if (ListUtils.isEmpty(list)) {
            finish();
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.tuifei_expand_reason;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.tuifei_reason));

        expandableListView = findViewById(R.id.expandListView);
        TuifeiExpandReasonAdapter adapter = new TuifeiExpandReasonAdapter(this, list, getSecondList());
        adapter.setOnChooseListener((RefundExpandReasonBean expandReasonBean, String groupID) -> {
            setResult(expandReasonBean, groupID);
        });
        expandableListView.setAdapter(adapter);
        // Expanding a group collapses every other one, keeping at most one open.
        expandableListView.setOnGroupExpandListener(groupPosition -> {
            int count = expandableListView.getExpandableListAdapter().getGroupCount();
            for (int i = 0; i < count; i++) {
                if(i!=groupPosition){
                    expandableListView.collapseGroup(i);
                }
            }
        });
        adapter.notifyDataSetChanged();

        expandSelectItem();
    }

    private void expandSelectItem() {
        // Stops at the first selected bean, so at most one group opens even if several are marked.
        for (int i = 0; i < list.size(); i++) {
            RefundExpandReasonBean bean = list.get(i);
            if(bean.isSelectedApp()){
                expandableListView.expandGroup(i);
                return;
            }
        }
    }

    /**
     * Overloads the framework's setResult; this version builds the result intent and then closes
     * the screen.
     */
    private void setResult(RefundExpandReasonBean expandReasonBean, String groupID) {
        Intent intent = new Intent();
        intent.putExtra(TUIFEI_EXPAND_REASON_LIST, list);
        intent.putExtra(TUIFEI_EXPAND_REASON_GROUPID, groupID);
        intent.putExtra(TUIFEI_EXPAND_REASON_REASONBEAN,expandReasonBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void setListener() {
    }

    public ArrayList<ArrayList<RefundExpandReasonBean>> getSecondList() {
        ArrayList<ArrayList<RefundExpandReasonBean>> secondList = new ArrayList<>();
        // Produces one child list per group in the same order, adding an empty list where a reason
        // has no second level so that group and child indexes stay aligned; the cast assumes the
        // stored list is an ArrayList.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSubSecondLevelReasonList() != null) {
                secondList.add((ArrayList<RefundExpandReasonBean>) list.get(i).getSubSecondLevelReasonList());
            } else {
                secondList.add(new ArrayList<RefundExpandReasonBean>());
            }
        }
        return secondList;
    }
}
