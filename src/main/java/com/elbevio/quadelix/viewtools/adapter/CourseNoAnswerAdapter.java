/*
 * Fills a dialog's list with one round button per CourseAnswerResultModule, and the item's type
 * picks which of three buttons shows and its background. The constructor takes its own copy of the
 * items, and getView inflates or reuses a row before binding it. A click on the visible button,
 * when clicks are enabled, dismisses the given dialog and then reports the row's position, id,
 * type and title to the AnswerItemClickListener.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.CourseAnswerResultModule;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.listerner.AnswerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CourseNoAnswerAdapter extends BaseAdapter{
    /**
     * Own copy of the items, so later changes to the caller's list do not show until a new adapter
     * is built.
     */
    private List<CourseAnswerResultModule> list=new ArrayList<>();
    /**
     * When false, button clicks are still reported to MethodAgent but neither dismiss the dialog
     * nor call the listener.
     */
    private boolean isCanItemClick;
    private Context mContext;
    AnswerItemClickListener listener;
    Dialog dialog;
    public CourseNoAnswerAdapter(Context context, boolean isCanItemClick, Dialog dialog, List<CourseAnswerResultModule> list, AnswerItemClickListener listener) {
        // A null list leaves the copy empty, so getCount returns 0 and no rows are drawn.
        if(list!=null){
            this.list.clear();
            this.list.addAll(list);
        }
        this.mContext = context;
        this.isCanItemClick=isCanItemClick;
        this.listener=listener;
        this.dialog=dialog;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its three buttons are looked up once and kept in the
        // ViewHolder tag, and a recycled row reuses them.
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.viewtools_dialog_no_answer_list_item,
                    null);
            viewHolder.btnAnswer = (Button) convertView
                    .findViewById(R.id.btn_answer);
            viewHolder.btnAnswerSubject = (Button) convertView
                    .findViewById(R.id.btn_answer_subject);
            viewHolder.btnAnswerCorrecting = (Button) convertView
                    .findViewById(R.id.btn_answer_correcting);
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // Each branch sets all three buttons, since a recycled row may still show the button of
        // the item it held before. Type 4 shows only the correcting button, 6 and 7 only the
        // subject button, and any other type only btnAnswer.
        if(list.get(position).getType()==4) {
            viewHolder.btnAnswerSubject.setVisibility(View.GONE);
            viewHolder.btnAnswerCorrecting.setVisibility(View.VISIBLE);
            viewHolder.btnAnswer.setVisibility(View.GONE);
        }else if(list.get(position).getType()==6||list.get(position).getType()==7){
            viewHolder.btnAnswerSubject.setVisibility(View.VISIBLE);
            viewHolder.btnAnswerCorrecting.setVisibility(View.GONE);
            viewHolder.btnAnswer.setVisibility(View.GONE);
        } else{
            viewHolder.btnAnswerSubject.setVisibility(View.GONE);
            viewHolder.btnAnswerCorrecting.setVisibility(View.GONE);
            viewHolder.btnAnswer.setVisibility(View.VISIBLE);
        }

            // Each case colours the button the branch above made visible. For example, type 2 or 3
            // gets the error background on btnAnswer, and unknown types, including 0, fall to the
            // gray one.
            switch (list.get(position).getType()) {
                case 1:
                    viewHolder.btnAnswer
                            .setBackgroundResource(R.drawable.viewtools_right_oval_bg);
                    break;

                case 2:
                case 3:
                    viewHolder.btnAnswer
                            .setBackgroundResource(R.drawable.viewtools_error_oval_bg);
                    break;
                case 4:
                    viewHolder.btnAnswerCorrecting
                            .setBackgroundResource(R.drawable.viewtools_correcting_oval_bg);
                    break;
                case 5:
                    viewHolder.btnAnswer
                            .setBackgroundResource(R.drawable.viewtools_have_answered_oval_bg);
                    break;
                case 6:
                    viewHolder.btnAnswerSubject
                            .setBackgroundResource(R.drawable.viewtools_subject_right_oval_bg);
                    break;
                case 7:
                    viewHolder.btnAnswerSubject
                            .setBackgroundResource(R.drawable.viewtools_subject_error_oval_bg);
                    break;
                default:
                    viewHolder.btnAnswer
                                    .setBackgroundResource(R.drawable.viewtools_gray_oval_bg);
                    break;
            }
        // All three get the title so whichever one is visible shows it.
        viewHolder.btnAnswer.setText(list.get(position).getTitle());
        viewHolder.btnAnswerCorrecting.setText(list.get(position).getTitle());
        viewHolder.btnAnswerSubject.setText(list.get(position).getTitle());

        // Listeners are set again on every getView so the captured position matches the item now
        // bound to this recycled row.
        viewHolder.btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and stops here.
                if (MethodAgent.trackSwitch) return;
                if(isCanItemClick) {
                    // The dialog is dismissed before the listener runs.
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(),
                            list.get(position).getType(), list.get(position).getTitle());
                }

            }
        });
        // Same handling as btnAnswer, for rows of type 4.
        viewHolder.btnAnswerCorrecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) return;
                if(isCanItemClick) {
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(),
                            list.get(position).getType(), list.get(position).getTitle());
                }
            }
        });
        // Same handling again, for rows of type 6 or 7.
        viewHolder.btnAnswerSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) return;
                if(isCanItemClick) {
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(),
                            list.get(position).getType(), list.get(position).getTitle());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        Button btnAnswer;
        Button btnAnswerSubject;
        Button btnAnswerCorrecting;
    }
}
