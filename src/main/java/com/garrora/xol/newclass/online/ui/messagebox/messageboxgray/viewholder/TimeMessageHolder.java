/*
 * Shows a time row: the first entity of the bound StateItem gives the time content, which is
 * turned into a String and displayed. The item is kept for getEntity, and holders come from one
 * shared Factory.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageTime;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;

public class TimeMessageHolder extends BaseViewHolder {
    public static final Integer TIME_VIEW_TYPE = 103;
    private final TextView tvTime;
    private StateItem<IMessageTime> entity;

    public TimeMessageHolder(View itemView) {
        super(itemView);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time_message);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final StateItem entity) {
        this.entity = entity;
        IMessageTime message = (IMessageTime) entity.getEntities().get(0);
        // Concatenation with an empty string turns whatever type getTimeContent returns into its
        // String form.
        String timeMessage = message.getTimeContent()+"";
        tvTime.setText(timeMessage);
    }

    public static BaseHolderFactory getFactory() {
        return Holder.INSTANCE;
    }

    @Override
    public StateItem getEntity() {
        return entity;
    }

    private static class Holder {
        /**
         * Created on the first call to getFactory.
         */
        private static Factory INSTANCE = new Factory();
    }

    private static class Factory implements BaseHolderFactory {
        @Override
        public BaseViewHolder create(ViewGroup viewGroup) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // attachToRoot is false; the parent only supplies layout params.
            View root = inflater.inflate(R.layout.online_xolsc_item_time_message, viewGroup, false);
            return new TimeMessageHolder(root);
        }
    }
}
