/*
 * Fills a dialog's answer list through a BaseAdapter, where each row has a main answer button
 * whose background and extra buttons depend on the item's integer type. getView reuses recycled
 * rows through a ViewHolder kept in the view tag, then resets visibility, background, text and
 * click listeners for the current position. All three buttons share one click path. The click is
 * reported to MethodAgent, handling stops if MethodAgent.trackSwitch is set, and otherwise, when
 * clicks are enabled, the dialog is dismissed and the item's position, id, type and title go to
 * the listener.
 */
package com.elbevio.quadelix.viewtools.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.CourseAnswerResultModule;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.listerner.AnswerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CourseNewAnswerAdapter extends BaseAdapter{
    /**
     * The adapter owns its own list because the constructor copies the caller's items into it.
     * Later changes to the caller's list do not reach the adapter, and a null list leaves it empty
     * with getCount() at 0.
     */
    private List<CourseAnswerResultModule> list = new ArrayList<>();
    private Context mContext;
    private boolean isCanItemClick;
    AnswerItemClickListener listener;
    Dialog dialog;
    public CourseNewAnswerAdapter(Context mContext, boolean isCanItemClick, Dialog dialog, List<CourseAnswerResultModule> list, AnswerItemClickListener listener) {
        if(list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        this.mContext = mContext;
        this.isCanItemClick = isCanItemClick;
        this.listener = listener;
        this.dialog = dialog;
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
        // The row position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // The row is inflated and its three buttons looked up only when no recycled view is
        // offered. A recycled view carries its holder in its tag, so those lookups are skipped.
        if(convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.viewtools_dialog_new_answer_list_item, null);
            holder.btnAnswer = (TextView) view.findViewById(R.id.btn_answer);
            holder.btnAnswerSubject = (TextView) view.findViewById(R.id.btn_answer_subject);
            holder.btnAnswerCorrecting = (TextView) view.findViewById(R.id.btn_answer_correcting);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }
        // Every branch sets visibility explicitly because a recycled row keeps whatever state the
        // previous item left. Type 4 shows both extra buttons, types 6 and 7 show only the subject
        // button, and any other type hides both.
        if (list.get(position).getType() == 4) {
            holder.btnAnswerSubject.setVisibility(View.VISIBLE);
            holder.btnAnswerCorrecting.setVisibility(View.VISIBLE);
        } else if (list.get(position).getType() == 6 || list.get(position).getType() == 7) {
            holder.btnAnswerSubject.setVisibility(View.VISIBLE);
            holder.btnAnswerCorrecting.setVisibility(View.GONE);
        } else {
            holder.btnAnswerSubject.setVisibility(View.GONE);
            holder.btnAnswerCorrecting.setVisibility(View.GONE);
        }

        // Types 0 to 7 map to fixed backgrounds: 1 and 6 share one, and 2, 3 and 7 share another.
        // Any other value, such as 8 or -1, falls to the default drawable.
        switch (list.get(position).getType()) {
            case 0:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_right_right_revise_big);
                break;
            case 1:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_respose_right);
                break;
            case 2:
            case 3:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_respond_wrong);
                break;
            case 4:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_respose_revise);
                break;
            case 5:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_shape_b5cbff_cbdbff_already_answer);
                break;
            case 6:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_respose_right);
                break;
            case 7:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_respond_wrong);
                break;
            default:
                holder.btnAnswer.setBackgroundResource(R.drawable.viewtools_answer_unrespond);
                break;
        }
        holder.btnAnswer.setText(list.get(position).getTitle());
        // A fresh listener is set on every bind, so the captured position matches the row's
        // current item even when the view was recycled from another position.
        holder.btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if(isCanItemClick) {
                    // Dismissal happens before the callback. The listener and dialog must be
                    // non-null whenever isCanItemClick is true.
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(), list.get(position).getType(),list.get(position).getTitle());
                }
            }
        });

        // This follows the same path as the main button. It only receives taps while visible,
        // which happens for type 4.
        holder.btnAnswerCorrecting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if(isCanItemClick) {
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(), list.get(position).getType(),list.get(position).getTitle());
                }
            }
        });

        // This follows the same path again, and the button is visible for types 4, 6 and 7.
        holder.btnAnswerSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if(isCanItemClick) {
                    dialog.dismiss();
                    listener.onItemClick(position, list.get(position).getId(), list.get(position).getType(),list.get(position).getTitle());
                }
            }
        });
        return view;
    }

    class ViewHolder {
        TextView btnAnswer;
        TextView btnAnswerSubject;
        TextView btnAnswerCorrecting;
    }
}
