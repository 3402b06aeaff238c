/*
 * Adapts a caller-supplied list of ClassInfo items into list rows. Views are recycled through a
 * Holder kept in each view's tag; Holder.fill binds the current item. A row click refreshes the
 * item's isPraise flag from the local database for the signed-in user and that class, then opens
 * StudentClassInfoActivity with the item as an extra.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.StudentClassInfoActivity;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

public class ClassListAdapter extends BaseAdapter {

    /**
     * Held by reference, so clear() empties the caller's list; getCount and getItem assume it is
     * not null.
     */
    private final List<ClassInfo> classInfos;
    private final Context context;

    public ClassListAdapter(Context context, List<ClassInfo> classInfos) {
        this.classInfos = classInfos;
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so to refresh the list view.
     */
    public void clear() {
        if (classInfos != null && classInfos.size() > 0) {
            classInfos.clear();
        }
    }

    @Override
    public int getCount() {
        return classInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return classInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Only a fresh view is inflated and gets a holder; a recycled view reuses the holder
        // stored in its tag.
        if (view == null) {
            view = View.inflate(context, R.layout.class_list_item, null);
            Holder holder = new Holder(view);
            view.setTag(holder);
        }
        Holder holder = (Holder) view.getTag();
        ClassInfo t = (ClassInfo) getItem(i);
        holder.fill(t, true);
        return view;
    }

    private class Holder {

        /**
         * Replaced on every fill, so the click listener registered once in the constructor always
         * acts on the row the recycled view currently shows.
         */
        private ClassInfo item;
        private final ImageView ivTeacher;
        private final TextView tvClassName;
        private final TextView tvClassTime;
        private final TextView tvStartEndDate;
        private final TextView tvClassPlace;
        private final ImageView ivClassClosed;
        private final TextView tvTeacharName;

        public Holder(View convertView) {
            ivTeacher = (ImageView) convertView.findViewById(R.id.item_iv_teacher_header);
            tvClassName = (TextView) convertView.findViewById(R.id.item_tv_class_name);
            tvClassTime = (TextView) convertView.findViewById(R.id.item_tv_class_time);
            tvStartEndDate = (TextView) convertView.findViewById(R.id.tv_start_end_date);
            tvClassPlace = (TextView) convertView.findViewById(R.id.item_tv_class_place);
            ivClassClosed = (ImageView) convertView.findViewById(R.id.item_iv_class_closed);
            tvTeacharName = (TextView) convertView.findViewById(R.id.item_teacher_name);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        Toast.makeText(context, "没有班级信息", Toast.LENGTH_LONG).show();
                    } else {
                        // Looks up rows by the current user id and this class id; the first
                        // match's isPraise is copied into item, which changes the object in the
                        // adapter's list as well.
                        List<ClassInfo> classInfos = OrmDBHelper.getHelper().getClassInfoDao().getClassesByUserId(XESUserInfo.sharedUserInfo().userId, item.classId);
                        if (classInfos != null && classInfos.size() > 0) {
                            ClassInfo temp = classInfos.get(0);
                            item.isPraise = temp.isPraise;
                        }
                        Intent intent = new Intent(context, StudentClassInfoActivity.class);
                        intent.putExtra("classInfo", item);
                        context.startActivity(intent);
                    }
                }
            });
        }

        public void fill(ClassInfo info, boolean loadImage) {
            // A null item leaves the row showing whatever it was last filled with.
            if (info != null) {
                this.item = info;
                // The remote image loads only for a non-empty URL when loadImage is set; otherwise
                // the default drawable replaces any image left on a recycled view.
                if (!StringUtil.isNullOrEmpty(info.teacherImg) && loadImage) {
                    ImageWorkFactory.getCircleFetcher().loadImage(info.teacherImg, ivTeacher, R.drawable.user_image_default);
                } else
                    ivTeacher.setImageResource(R.drawable.user_image_default);

                tvClassName.setText(info.className);
                tvClassTime.setText(info.classTimeName);

                tvClassPlace.setText(info.getClassAddr());

                tvTeacharName.setText(info.teacherName);
                tvStartEndDate.setText(info.getDateRange());

                // Only isEnd == 1 shows the closed marker. Both branches set visibility so a
                // recycled row never keeps the previous row's state.
                if (item.isEnd == 1)
                    ivClassClosed.setVisibility(View.VISIBLE);
                else
                    ivClassClosed.setVisibility(View.GONE);
            }
        }
    }
}
