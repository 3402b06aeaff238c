/*
 * Adapts a list of Lesson items into rows that each show a lesson number and a background. A row
 * whose status is "1" shows its classNum on an unlocked background. Any other status shows an
 * empty label on a locked background. The flag passed in picks which set of drawables is used.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.Lesson;

import java.util.List;

public class LessonAdapter extends ArrayAdapter<Lesson> {
    private static final String TAG = LessonAdapter.class.getSimpleName();

    private final Context context;
    private final LayoutInflater inflater;
    private final List<Lesson> lessonList;
    /**
     * 0 selects the bg_lesson_* drawables; any other value selects the bg_note_* drawables.
     */
    private final int flag;

    public LessonAdapter(Context context, int resource, int textViewResourceId, List<Lesson> list, int flag) {
        super(context, resource, textViewResourceId, list);
        this.context = context;
        this.lessonList = list;
        this.inflater = LayoutInflater.from(context);
        this.flag = flag;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than failing.
        return lessonList == null ? 0 : lessonList.size();
    }

    @Override
    public int getPosition(Lesson item) {
        return super.getPosition(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        RelativeLayout itemView = null;
        if (itemView == null) {
            holder = new Holder();
            itemView = (RelativeLayout) inflater.inflate(R.layout.lesson_item, null);
            holder.tvLessonNumber = (TextView) itemView.findViewById(R.id.tv_lesson_number);
            itemView.setTag(holder);
        } else {
            holder = (Holder) itemView.getTag();
        }

        // Only status "1" shows the number: a lesson with status "1" and classNum 7 shows "7" on
        // the unlocked background, while status "0" shows "" on the locked one.
        if (flag == 0) {
            if (lessonList.get(position).status.equals("1")) {
                holder.tvLessonNumber.setText("" + lessonList.get(position).classNum);
                itemView.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bg_lesson_unlock));
            } else {
                holder.tvLessonNumber.setText("");
                itemView.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bg_lesson_lock));
            }
        }else{
            // The same rule as above, but with the note drawables.
            if (lessonList.get(position).status.equals("1")) {
                holder.tvLessonNumber.setText("" + lessonList.get(position).classNum);
                itemView.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bg_note_unlock));
                }else{
                    holder.tvLessonNumber.setText("");
                itemView.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bg_note_lock));
            }
        }return itemView;
    }

    /**
     * Holds the lesson-number label found once per inflated row and stored as the row's tag.
     */
    private class Holder {
        // 课次
        public TextView tvLessonNumber;
    }
}
