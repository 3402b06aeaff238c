/*
 * Bottom-anchored dialog that shows the group members after the first three in a four-column grid.
 * It pads the list with blank entries so every remaining seat has a cell. The constructor only
 * stores the member list and the total. initView reads them through convertData, wires the adapter
 * and makes the close button dismiss the dialog. convertData also decides, cell by cell, whether
 * the adapter shows a plus sign.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.adapter.PtOtherMemberAdapter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TakePartBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class PtOtherMemberDialog extends BaseDialog {
    private List<TakePartBean> mData;
    private int mTotalCount;
    RecyclerView mRecyclerView;
    ImageView mImageViewClose;
    private PtOtherMemberAdapter mAdapter;

    public PtOtherMemberDialog(Context context, List<TakePartBean> data, int totalCount) {
        super(context, R.style.dialogStyle);
        mData = data;
        mTotalCount = totalCount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_pt_other_member;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mImageViewClose = findViewById(R.id.btn_close);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Four columns match the i % 4 test in convertData, so the last cell of each row never
        // gets a plus sign.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new PtOtherMemberAdapter(convertData(mTotalCount, mData));
        mRecyclerView.setAdapter(mAdapter);
        mImageViewClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v); dismiss();
        });
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }

    /**
     * Builds the adapter list in three steps: skip the first three members, pad with new
     * TakePartBean objects up to totalCount minus three, then set showAdd. Example: totalCount 10
     * with 5 members gives members 3 and 4 plus 5 blanks, 7 cells in all. showAdd is true at 0, 1,
     * 2, 4 and 5, and false at 3 and at the last index, 6. data must be non-null, and showAdd is
     * written on the caller's own member objects.
     */
    private List<TakePartBean> convertData(int totalCount, List<TakePartBean> data) {
        int hasCount = totalCount - 3 - 1 + 1;//头部出1个之后剩下的人数
        List<TakePartBean> list = new ArrayList<>();//数据
        if (data.size() > 3) {
            for (int i = 3; i < data.size(); i++) {
                list.add(data.get(i));
            }
        }
        int num = list.size();
        // Members beyond hasCount are kept, not trimmed. When totalCount is 3 or less, hasCount is
        // zero or negative and nothing is added.
        if (list.size() < hasCount) {//添加空数据
            for (int i = 0; i < hasCount - num; i++) {
                list.add(new TakePartBean());
            }
        }
        //设置是否显示加号
        for (int i = 0; i < list.size(); i++) {
            if (i % 4 != 3 && i != list.size() - 1) {
                list.get(i).showAdd = true;//行相隔1个在加号位置显示加号
            } else {
                list.get(i).showAdd = false;
            }
        }
        return list;
    }

}
