/*
 * Shows each single-entry map as a row, with its key as the title and its value as the content.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.databinding.ItemSpecialServiceBinding;

import java.util.List;
import java.util.Map;

public class SpecialServiceAdapter extends BaseRecyclerApdater<Map<String, String>> {

    public SpecialServiceAdapter(Context context, List<Map<String, String>> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemSpecialServiceBinding binding = (ItemSpecialServiceBinding) holder.getBinding();
        // Both the title and the content come from element 0 of the map's iteration. An empty map
        // throws ArrayIndexOutOfBoundsException, and any extra entries are never shown.
        String title =(String) list.get(position).keySet().toArray()[0];
        String content =(String) list.get(position).values().toArray()[0];
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }
}
