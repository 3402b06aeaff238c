/*
 * Feeds a RecyclerView with one card per PropConditionsBean plus a trailing footer row.
 * getItemCount adds one slot after the list, and getItemViewType marks that last slot as the
 * footer; onCreateViewHolder and the holder constructor then inflate and look up the views for
 * each type. Card binding shortens the course and teacher names, shows or hides the date, time,
 * price and count rows, and reuses a loaded teacher avatar through a view tag. Card taps go to the
 * IPurchaseList callback. setList and setNoMoreData only store values, so the caller must notify
 * the adapter to redraw.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PropConditionsBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TeachersBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.widget.PtCourseTitlTextView;

import java.util.List;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.PurchaseListHolder> {

    private Context mContext;
    private List<PropConditionsBean> mList;
    private static final int NORMAL_VIEW = 0;
    private static final int FOOT_VIEW = 1;
    /**
     * Read only when the footer row binds; true shows the footer text.
     */
    public boolean noMoreData = false;
    private IPurchaseList mIPurchaseList;

    public PurchaseListAdapter(Context mContext){
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public PurchaseListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL_VIEW gets the footer layout, and the holder then fills only
        // footView.
        if(viewType == NORMAL_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_list, parent, false);
            return new PurchaseListHolder(view,viewType);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_purchase_loadmore, parent, false);
            return new PurchaseListHolder(view,viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseListHolder holder, int position) {
        if(getItemViewType(position)==NORMAL_VIEW) {
            // Positions below mList.size() are always cards. With 5 beans getItemCount is 6, so
            // positions 0 to 4 bind here and position 5 is the footer.
            final PropConditionsBean bean = mList.get(position);
            int tagType = bean.class_type;
            List<TeachersBean> teachers = bean.teachers;
            TeachersBean teachersBean = null;
            if (!ListUtils.isEmpty(teachers)) {
                teachersBean = teachers.get(0);
            }
            StringBuffer buffer = new StringBuffer();
            // Names over 25 characters are cut to their first 25 and given "...", so a
            // 30-character name shows as 28 characters.
            if(bean.class_name.length() <= 25){
                buffer.append(bean.class_name);
            }else {
                buffer.append(bean.class_name.substring(0,25));
                buffer.append("...");
            }
            holder.nameText.setCourseTitleInfo(bean.tagId,bean.tagName,buffer.toString());


            //课程信息
            if (!TextUtils.isEmpty(bean.start_date) && !TextUtils.isEmpty(bean.end_date)) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dateText.setText(bean.start_date + " - " + bean.end_date);
            } else {
                holder.dateText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.class_time_names)) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(bean.class_time_names);
            } else {
                holder.timeText.setVisibility(View.GONE);
            }

            //价格
            if(TextUtils.isEmpty(bean.origin_price+"")){
                holder.oldPriceText.setVisibility(View.GONE);
            }else{
                holder.oldPriceText.setVisibility(View.VISIBLE);
                holder.oldPriceText.setText(InternationalizeUtils.priceLabel(mContext)+bean.origin_price);
            }
            // Whatever the branch above chose, the old-price view ends up GONE, so only the
            // current price shows.
            holder.oldPriceText.setVisibility(View.GONE);

            holder.newPriceText.setText(InternationalizeUtils.priceLabel(mContext)+bean.price);

            // The sold count appears only above 30. A reg_num of 30 hides the row, and 31 shows
            // "31" followed by the have_pin_purchased string.
            if (bean.reg_num > 30) {
                holder.purchasedText.setVisibility(View.VISIBLE);
                holder.purchasedText.setText(bean.reg_num + mContext.getResources().getString(R.string.have_pin_purchased));
            } else {
                holder.purchasedText.setVisibility(View.GONE);
            }

            //老师信息
            if (teachersBean != null) {
                // The avatar view's tag holds the URL last loaded into it, so a recycled holder
                // showing the same teacher skips a new load. An empty URL also skips the load and
                // leaves the previous image.
                if (!TextUtils.isEmpty(teachersBean.teacher_picture_url)
                        && !teachersBean.teacher_picture_url.equals(holder.avator.getTag(R.id.teacher_avator))){
                    ImageLoaderManager.getInstance().loadCircleBorderTopImage(teachersBean.teacher_picture_url,
                            R.mipmap.icon_default_teacher, holder.avator, 1, 0);
                    holder.avator.setTag(R.id.teacher_avator, teachersBean.teacher_picture_url);
                }
                StringBuffer teacherBuffer = new StringBuffer();
                // Teacher names longer than 4 characters keep their first 4 plus "...", so a
                // 6-character name shows as 7 characters.
                if(teachersBean.teacher_name.length() <= 4){
                    teacherBuffer.append(teachersBean.teacher_name);
                }else{
                    teacherBuffer.append(teachersBean.teacher_name.substring(0,4));
                    teacherBuffer.append("...");
                }
                holder.teacherNameText.setText(teacherBuffer);
                holder.dutyText.setText(teachersBean.teacherTypeName);
            } else {
                holder.teacherNameText.setText("");
                holder.dutyText.setText("");
                // Clearing the tag makes the next teacher's URL differ from it, which forces a
                // fresh load when this holder is reused.
                holder.avator.setImageResource(R.mipmap.icon_default_teacher);
                holder.avator.setTag(R.id.teacher_avator, null);
            }

            // The lambda captures this position's bean, so a tap reports the item bound now.
            // Nothing happens until setIPurchaseList supplies a listener.
            holder.mRelativeLayout.setOnClickListener(v -> {
                if (mIPurchaseList!=null){
                    mIPurchaseList.click(bean);
                }
            });
        }else {
            // INVISIBLE rather than GONE keeps the footer's height in the layout while its text is
            // hidden.
            if(noMoreData){
                holder.footView.setVisibility(View.VISIBLE);
            }else {
                holder.footView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private int getImageNum(String url) {
        String str = "image";
        return url.split(str).length - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == (getItemCount() - 1)) {
            return FOOT_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id follows the slot and not the bean in it.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, and so no footer either. Otherwise one extra
        // row is added for the footer.
        return  ListUtils.isEmpty(mList) ? 0 : mList.size()+1;
    }

    public void setList(List<PropConditionsBean> list){
        // Stores the reference only; no notify call is made here.
        this.mList = list;
    }

    /**
     * Holds the views for either type. Fields for the other type stay null, so card binding
     * touches only card fields and footer binding touches only footView.
     */
    public class PurchaseListHolder extends RecyclerView.ViewHolder {
        PtCourseTitlTextView nameText;
        TextView dateText;
        TextView timeText;
        TextView teacherNameText;
        TextView dutyText;
        TextView newPriceText;
        TextView oldPriceText;
        TextView purchasedText;
        ImageView avator;
        RelativeLayout mRelativeLayout;
        TextView footView;
        public PurchaseListHolder(@NonNull View itemView,int viewType) {
            super(itemView);
            if (viewType==NORMAL_VIEW) {
                nameText = itemView.findViewById(R.id.course_name);
                dateText = itemView.findViewById(R.id.class_date_text);
                timeText = itemView.findViewById(R.id.class_time_text);
                teacherNameText = itemView.findViewById(R.id.teacher_name);
                dutyText = itemView.findViewById(R.id.teacher_duty);
                newPriceText = itemView.findViewById(R.id.text_new_price);
                oldPriceText = itemView.findViewById(R.id.text_old_price);
                purchasedText = itemView.findViewById(R.id.have_purchased);
                avator = itemView.findViewById(R.id.teacher_avator);
                mRelativeLayout = itemView.findViewById(R.id.root_layout);
            } else if (viewType == FOOT_VIEW) {
                footView = itemView.findViewById(R.id.tv_bottom_view);
            }
        }
    }

    public void setIPurchaseList(IPurchaseList purchaseList){
        this.mIPurchaseList = purchaseList;
    }

    public interface IPurchaseList{
        void click(PropConditionsBean bean);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }
}
