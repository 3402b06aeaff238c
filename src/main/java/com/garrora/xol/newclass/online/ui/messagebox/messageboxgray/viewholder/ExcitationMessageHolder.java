/*
 * Renders an excitation message row. The first entity of the bound StateItem supplies the text and
 * its type. A "point" message drops its first [coin] tag and shows the coin image instead, and
 * every message is prefixed by a loudspeaker image span. Holders come from one lazily created
 * Factory, and each bind stores the item for getEntity.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.viewholder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessageExcitation;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.StateItem;

public class ExcitationMessageHolder extends BaseViewHolder {
    /**
     * View type value for this row kind.
     */
    public static final Integer EXCITATION_VIEW_TYPE = 104;
    private final TextView tvMessage;
    private final ImageView ivExcitation;
    private StateItem<IMessageExcitation> entity;

    private ExcitationMessageHolder(View itemView) {
        super(itemView);
        tvMessage = (TextView) itemView.findViewById(R.id.tv_excitation_message);
        ivExcitation = (ImageView) itemView.findViewById(R.id.iv_excitation_message);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final StateItem entity) {
        this.entity = entity;
        IMessageExcitation message = (IMessageExcitation) entity.getEntities().get(0);
        String excitationInfo = message.getMessage();
        String mExcitationType = message.getmExcitationType();
        // Reset first, so a recycled holder does not keep the image from an earlier bind.
        ivExcitation.setVisibility(View.GONE);
        //类型为 point 或者 totalWin
        if ("point".equals(mExcitationType)) {
            //去掉[coin]标签，改为显示图标
            if (excitationInfo.contains("[coin]")) {
                // Only the first tag is removed: "Won [coin] 5" becomes "Won  5" with the image
                // visible, and any later [coin] text stays.
                excitationInfo = excitationInfo.replaceFirst("\\[coin\\]", "");
                ivExcitation.setVisibility(View.VISIBLE);
            }
        } else if ("totalWin".equals(mExcitationType)) {
            ivExcitation.setVisibility(View.GONE);
        }
        Drawable dra = itemView.getContext().getResources().getDrawable(R.drawable.online_business_small_loudspeaker);
        // Bounds are shifted 6 px down to line the drawable up with the text.
        dra.setBounds(0, 6, dra.getIntrinsicWidth(), dra.getIntrinsicHeight() + 6);
        ImageSpan imageSpan=new ImageSpan(dra, ImageSpan.ALIGN_CENTER);
        SpannableString spannableString=new SpannableString("icon 小喇叭："+excitationInfo);
        // The span covers indices 0 to 4, the word "icon", so the drawable takes its place in the
        // shown text.
        spannableString.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMessage.setText(spannableString);//用span去设置 图片  主要还是获取view 设置drawable 提供器
    }

    public static BaseHolderFactory getFactory() {
        return Holder.INSTANCE;
    }

    @Override
    public StateItem getEntity() {
        return entity;
    }

    /**
     * The Factory is created on the first call to getFactory.
     */
    private static class Holder {
        private static ExcitationMessageHolder.Factory INSTANCE = new ExcitationMessageHolder.Factory();
    }

    private static class Factory implements BaseHolderFactory {
        @Override
        public BaseViewHolder create(ViewGroup viewGroup) {
            final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            View root = inflater.inflate(R.layout.online_xolsc_item_excitation_message, viewGroup, false);
            return new ExcitationMessageHolder(root);
        }
    }
}
