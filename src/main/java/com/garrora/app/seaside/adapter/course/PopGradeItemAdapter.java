/*
 * Lists the entries under a grade group, one per map, showing the map's value with a divider and a
 * white background; the row at selectPosition gets blue text. Every tap, including one on the
 * highlighted row, passes its position to the shared PopCallback type. Moving the highlight is
 * left to the caller, through setSelectPosition plus a redraw.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.Map;

/**
 * 课程查询年级下级适配器
 */
public class PopGradeItemAdapter extends BaseRecyclerApdater<Map<String, String>> {
    private PopGradeGroupAdapter.PopCallback callback;
    /**
     * Defaults to 0, so the first entry is shown as chosen until setSelectPosition says otherwise.
     */
    private int selectPosition = 0;

    public PopGradeItemAdapter(Context context, List<Map<String, String>> list, int layoutId, PopGradeGroupAdapter.PopCallback callback) {
        super(context, list, layoutId);
        this.callback = callback;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        View view = holder.getBinding().getRoot();
        View divider = view.findViewById(R.id.divider);
        divider.setVisibility(View.VISIBLE);
        TextView textView = (TextView) view.findViewById(R.id.textView);
        final Map<String, String> map = list.get(position);
        String value = "";
        // The text ends as the value of the last key in iteration order. With an empty map it
        // stays as the view already had it.
        for (String key : map.keySet()) {
            value = map.get(key);
            textView.setText(value);
        }
        textView.setBackgroundColor(ResUtil.getColor(R.color.white));
        if (position == selectPosition) {
            textView.setTextColor(ResUtil.getColor(R.color.sea_btn_blue));
        } else {
            textView.setTextColor(ResUtil.getColor(R.color.black));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.callback(position);
                }
            }
        });
    }
}
