/*
 * Shows a list of strings as tappable rows and colours the last tapped one sea blue. A tap stores
 * the text and redraws every row, then 150 ms later posts an AddressEvent carrying that text on
 * the default EventBus.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemAddressBinding;
import com.garrora.app.seaside.events.AddressEvent;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseRecyclerApdater<String> {
    /**
     * Text of the last tapped row, or null until the first tap; onBindViewHolder compares each row
     * against it to pick the colour.
     */
    private String value;
    /**
     * Built once from the constructor's int argument and reused for every tap, so two taps within
     * 150 ms post the same object twice, both holding the second tap's text.
     */
    private AddressEvent event;

    public AddressAdapter(Context context, List<String> list, int layoutId,int postition) {
        super(context, list, layoutId);
        event = new AddressEvent(postition);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemAddressBinding binding = (ItemAddressBinding) holder.getBinding();
        String text=list.get(position);
        binding.tvText.setText(text);
        binding.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value = text;
                notifyDataSetChanged();
                event.setValue(value);

                // post the selection shortly after so the highlight is visible first
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(event);
                    }
                }, 150);

            }
        });

        if (text.equals(value)){
            binding.tvText.setTextColor(ResUtil.getColor(R.color.sea_blue));
        }else
            binding.tvText.setTextColor(ResUtil.getColor(R.color.black));
    }
}
