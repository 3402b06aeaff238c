/*
 * Drives the right column of the school picker: it lists the schools of the district at
 * outPositon, and each row shows a name, an address and a distance. It shares the
 * DistrictSchoolsBean list with the left column and reads and writes the schools' inCheck flags.
 * type picks which pair of remembered positions is used: the H5 pair when type equals H5,
 * otherwise the temp pair. A row takes the selected colours only when its district is the
 * remembered one and its school's inCheck is true. A click makes the tapped school the only
 * checked one in its district, redraws the rows, tells the listener and remembers the district.
 */
package com.garrora.xes.plugin.zhikang.view.common.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class SelectSchoolRightAdapter extends RecyclerView.Adapter<SelectSchoolRightAdapter.ViewHolder> {
    private Context context;
    private List<DistrictSchoolsBean> mZkSchoolListResponseBean;
    /**
     * item的点击事件
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * 外层列表的位置
     */
    private int outPositon;

    /**
     * Remembered district and school when type is H5; leftPositionH5 decides which district may
     * show a highlighted school.
     */
    private int leftPositionH5,rightPositionH5;

    /**
     * The same pair for every other type; tempLeftPosition plays the role of leftPositionH5.
     */
    private int tempLeftPosition, tempRightPosition;

    private int type;


    /**
     * Value of type that selects the H5 pair; SelectSchoolLeftAdapter compares against it too.
     */
    public final static int H5 = 35;

    /**
     * position and schoolPosition are read only when type equals H5, and tempLeftPosition and
     * tempRightPosition only otherwise; outPositon starts at whichever left index applies, so that
     * district's schools are listed first.
     */
    public SelectSchoolRightAdapter(Context context, List<DistrictSchoolsBean> mZkSchoolListResponseBean, int position, int schoolPosition, int type, Integer tempLeftPosition, Integer tempRightPosition) {
        super();
        this.context = context;
        this.mZkSchoolListResponseBean = mZkSchoolListResponseBean;
        this.type = type;
        if (type == H5) {
            this.outPositon = position;
            this.leftPositionH5 = position;
            this.rightPositionH5 = schoolPosition;
        } else {
            this.outPositon = tempLeftPosition;
            this.tempLeftPosition = tempLeftPosition;
            this.tempRightPosition = tempRightPosition;
        }

    }

    /**
     * Only changes which district's schools are listed; the caller has to notify the adapter for
     * the rows and item count to follow. Flags and remembered positions are left as they are.
     */
    public void setData(int postion) {
        outPositon = postion;
    }

    @Override
    public SelectSchoolRightAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.zk_select_school_pop_right_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item view's tag points at the clickable layout, whose own tag receives the row
        // position further down.
        holder.itemView.setTag(holder.clSchoolInfo);
        holder.schoolName.setText(mZkSchoolListResponseBean.get(outPositon).getSchools().get(position).getName());
        holder.schoolAddress.setText(mZkSchoolListResponseBean.get(outPositon).getSchools().get(position).getAddress());
        holder.schoolDistance.setText(mZkSchoolListResponseBean.get(outPositon).getSchools().get(position).getDistanceMsg());
        // Example for a non-H5 type with tempLeftPosition 2: while district 2 is shown, its school
        // with inCheck true is drawn in COLOR_CD0014. After setData(3), every row uses the plain
        // colours, even where a school in district 3 has inCheck set.
        if (type != H5) {
            if (tempLeftPosition == outPositon) {
                if (mZkSchoolListResponseBean.get(outPositon).getSchools().get(position).isInCheck()) {
                    holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                    holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                    holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                } else {
                    holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_262626));
                    holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                    holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                }
            } else {
                holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_262626));
                holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
            }
        } else {
            // Same rule as above, with leftPositionH5 as the remembered district.
            if (leftPositionH5 == outPositon) {
                if (mZkSchoolListResponseBean.get(outPositon).getSchools().get(position).isInCheck()) {
                    holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                    holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                    holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_CD0014));
                } else {
                    holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_262626));
                    holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                    holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                }
            } else {
                holder.schoolName.setTextColor(context.getResources().getColor(R.color.COLOR_262626));
                holder.schoolAddress.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
                holder.schoolDistance.setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
            }
        }
        // Read back in onClick as the school index within the district at outPositon.
        holder.clSchoolInfo.setTag(position);
        holder.clSchoolInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;

                int schoolId = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    // Only the shown district's schools are touched; schools checked in other
                    // districts keep their inCheck, and the left column clears those when it
                    // leaves a district.
                    for (int i = 0; i < mZkSchoolListResponseBean.get(outPositon).getSchools().size(); i++) {
                        if (i == schoolId) {
                            mZkSchoolListResponseBean.get(outPositon).getSchools().get(i).setInCheck(true);
                        } else {
                            mZkSchoolListResponseBean.get(outPositon).getSchools().get(i).setInCheck(false);
                        }
                    }
                    // Flags change before the redraw and the listener call, so the listener sees
                    // the new selection in the shared list; the remembered positions are updated
                    // after the listener returns.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.itemView, schoolId);
                    rightPositionH5 = schoolId;
                    tempRightPosition = schoolId;
                    // Recording the district here lets a later bind highlight this school when the
                    // district is shown again.
                    if (type == H5) {
                        leftPositionH5 = outPositon;
                    } else {
                        tempLeftPosition = outPositon;
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // outPositon must be a valid district index; with 3 schools in that district, the list
        // shows 3 rows.
        return mZkSchoolListResponseBean.get(outPositon).getSchools().size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView schoolAddress;
        private TextView schoolDistance;
        private TextView schoolName;
        private RelativeLayout clSchoolInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            clSchoolInfo = (RelativeLayout) itemView.findViewById(R.id.clSchoolInfo);
            schoolName = (TextView) itemView.findViewById(R.id.schoolName);
            schoolAddress = (TextView) itemView.findViewById(R.id.schoolAddress);
            schoolDistance = (TextView) itemView.findViewById(R.id.schoolDistance);
        }
    }
}
