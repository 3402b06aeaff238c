package com.elbevio.quadelix.viewtools.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.AnswerResultModule;
import com.elbevio.quadelix.viewtools.listerner.AnswerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Result sheet of a paper inside a dialog: one round button per question, green when answered
 * right (type 1) and red otherwise. Tapping one closes the dialog and reports the question.
 */
public class AnswerResultAdapter extends BaseAdapter {
    private final List<AnswerResultModule> list = new ArrayList<>();
    private final Context mContext;
    private final Dialog dialog;
    private final AnswerItemClickListener listener;

    public AnswerResultAdapter(Context context, Dialog dialog, List<AnswerResultModule> list, AnswerItemClickListener listener) {
        if (list != null) {
            this.list.addAll(list);
        }
        this.mContext = context;
        this.dialog = dialog;
        this.listener = listener;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.viewtools_dialog_no_answer_list_item, null);
        }
        Button btnAnswer = convertView.findViewById(R.id.btn_answer);
        final AnswerResultModule item = list.get(position);
        btnAnswer.setVisibility(View.VISIBLE);
        btnAnswer.setText(item.getTitle());
        btnAnswer.setBackgroundResource(item.getType() == 1
                ? R.drawable.viewtools_right_oval_bg : R.drawable.viewtools_error_oval_bg);
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                if (MethodAgent.trackSwitch) return;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(position, item.getId(), item.getType(), item.getTitle());
                }
            }
        });
        return convertView;
    }
}
