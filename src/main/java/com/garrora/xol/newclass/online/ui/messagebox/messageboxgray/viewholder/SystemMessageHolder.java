/*
 * Shows a system message row by setting the text of the first entity in the bound StateItem, and
 * keeps that item for getEntity; rows are built through one shared Factory.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageSystem;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;

public class SystemMessageHolder extends BaseViewHolder {
    public static final Integer SYSTEM_VIEW_TYPE = 102;
    private final TextView tvMessage;
    private StateItem<IMessageSystem> entity;

    private SystemMessageHolder(View itemView) {
        super(itemView);
        tvMessage = (TextView) itemView.findViewById(R.id.tv_system_message);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final StateItem entity) {
        this.entity = entity;
        // Only entity 0 is read, so the item must hold at least one IMessageSystem.
        IMessageSystem message = (IMessageSystem) entity.getEntities().get(0);
        String systemMessage = message.getMessage();
        tvMessage.setText(systemMessage);
    }

    public static BaseHolderFactory getFactory() {
        return Holder.INSTANCE;
    }

    @Override
    public StateItem getEntity() {
        return entity;
    }

    /**
     * Created on the first call to getFactory.
     */
    private static class Holder {
        private static Factory INSTANCE = new Factory();
    }

    /**
     * Inflates the row without attaching it; the parent is passed only for layout params.
     */
    private static class Factory implements BaseHolderFactory {
        @Override
        public BaseViewHolder create(ViewGroup viewGroup) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View root = inflater.inflate(R.layout.online_xolsc_item_system_message, viewGroup, false);
            return new SystemMessageHolder(root);
        }
    }
}
