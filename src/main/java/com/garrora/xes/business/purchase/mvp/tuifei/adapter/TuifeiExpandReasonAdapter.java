/*
 * Shows refund reasons as an expandable list. Each group is a top-level reason, and its children
 * come from the nested list at the same index. Group rows swap an arrow image and toggle their
 * separator as they expand or collapse. Child rows report taps to the registered onChooseListener,
 * passing the tapped child and its group's id. isChildSelectable also works as a hook: it marks
 * the queried group as the single selected one, stores it in tempGroup and refreshes the list.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.base.BaseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class TuifeiExpandReasonAdapter extends BaseExpandableListAdapter {
    /**
     * Optional receiver of child taps. When it is null, a tap runs only the tracking calls.
     */
    onChooseListener mOnChooseListener;
    private final Context mContext;
    private final ArrayList<ArrayList<RefundExpandReasonBean>> mItemList;
    private final ArrayList<RefundExpandReasonBean> mGroup;
    private final LayoutInflater mInflater;
    /**
     * Group position last passed to chooseItem. The -1 start matches no real position, so the
     * first query for any group triggers a selection.
     */
    int tempGroup = -1;

    public TuifeiExpandReasonAdapter(Context context, ArrayList<RefundExpandReasonBean> reasonBeans, ArrayList<ArrayList<RefundExpandReasonBean>> itemList) {
        this.mContext = context;
        this.mGroup = reasonBeans;
        this.mItemList = itemList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mGroup != null ? mGroup.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getGroupCount there is no null check here. The nested list must hold one entry
        // per group position, or this throws.
        return mItemList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row may be passed in, so the text, arrow and separator are all set on every
        // call, not only after inflation.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tuifei_reason, parent, false);
        }
        RefundExpandReasonBean group = mGroup.get(groupPosition);
        TextView textView = convertView.findViewById(R.id.text);
        textView.setText(group.getReason());
        View split_line = convertView.findViewById(R.id.line);
        ImageView mPic = convertView.findViewById(R.id.iv_arrow);
        mPic.setBackground(isExpanded ? mContext.getResources().getDrawable(R.mipmap.xesapp_refund_reason_up)
                : mContext.getResources().getDrawable(R.mipmap.xesapp_refund_reason_down));
        // An expanded group hides its own separator; a collapsed one shows it.
        split_line.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final RefundExpandReasonBean childBean = mItemList.get(groupPosition).get(childPosition);
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tuifei_reason_des, parent, false);
        }
        TextView mTextTv = convertView.findViewById(R.id.text);
        View split_line = convertView.findViewById(R.id.line);
        // Only the last child of a group hides its separator. For example, with 3 children,
        // positions 0 and 1 show a line and position 2 does not.
        if (mItemList.get(groupPosition).size() - 1 == childPosition) {
            split_line.setVisibility(View.GONE);
        } else {
            split_line.setVisibility(View.VISIBLE);
        }
        // A fresh listener is attached on every bind, so a recycled view always reports the child
        // and group it currently shows.
        mTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While the tracking switch is on, the click stops after the tracking calls and
                // the listener is never told.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnChooseListener != null) {
                    mOnChooseListener.onItemSelected(childBean, mGroup.get(groupPosition).getId());
                }
            }
        });
        mTextTv.setText(childBean.getReason());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // This picks the group bean at groupPosition; the child position is ignored.
        RefundExpandReasonBean childBean = mGroup.get(groupPosition);
        // Selection and the refresh run only when the group changes, so repeated queries for the
        // same group do not trigger notifyDataSetChanged again.
        if (groupPosition != tempGroup) {
            chooseItem(childBean);
            tempGroup = groupPosition;
            notifyDataSetChanged();
        }
        return true;
    }

    public void setOnChooseListener(onChooseListener mOnChooseListener) {
        this.mOnChooseListener = mOnChooseListener;
    }

    public interface onChooseListener {
        void onItemSelected(RefundExpandReasonBean bean, String id);
    }

    //选择标签
    private void chooseItem(BaseBean choose) {
        // An already selected bean is left as is. Otherwise every group is cleared first, so
        // exactly one group ends up selected.
        if (!choose.isSelectedApp()) {
            for (BaseBean baseBeans : mGroup) {
                baseBeans.setSelectedApp(false);
            }
            choose.setSelectedApp(true);
        }
    }
}
