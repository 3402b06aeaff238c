/*
 * Lists grade groups, one per map, showing the map's key. The row at selectPosition is white with
 * blue text and the rest use the header colours. A tap on any other row only hands its position to
 * PopCallback; the owner must call setSelectPosition and redraw for the highlight to move.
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
 * 课程查询年级适配器
 */
public class PopGradeGroupAdapter<V> extends BaseRecyclerApdater<Map<String, V>> {
    private PopCallback callback;
    /**
     * Starts at 0, so the first group is highlighted before any selection is made.
     */
    private int selectPosition = 0;

    public PopGradeGroupAdapter(Context context, List<Map<String, V>> list, int layoutId, PopCallback callback) {
        super(context, list, layoutId);
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        View view = holder.getBinding().getRoot();
        TextView textView = (TextView) view.findViewById(R.id.textView);

        // Each key overwrites the text, so a map with several keys shows whichever key comes last
        // in iteration order. An empty map keeps whatever text the view already had.
        for (String key : list.get(position).keySet()) {
            textView.setText(key);
        }
        if (position == selectPosition) {
            textView.setBackgroundColor(ResUtil.getColor(R.color.white));
            textView.setTextColor(ResUtil.getColor(R.color.sea_btn_blue));
        } else {
            textView.setBackgroundColor(ResUtil.getColor(R.color.stick_header_bg));
            textView.setTextColor(ResUtil.getColor(R.color.black));
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPosition != position) {
                    if (callback != null) {
                        callback.callback(position);
                    }
                }
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface PopCallback {
        void callback(int position);
    }
}
