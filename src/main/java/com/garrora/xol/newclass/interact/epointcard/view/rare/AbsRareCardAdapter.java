/*
 * A RecyclerView adapter base that binds each EPointCardAdapterBean to its row: the card image,
 * the series name and an overlapping row of member avatars. Subclasses choose the row layout. That
 * layout must contain the image, name and AbsOverHeaderLayer ids used in convert.
 */
package com.garrora.xol.newclass.interact.epointcard.view.rare;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAdapterBean;

public abstract class AbsRareCardAdapter extends BaseQuickAdapter<EPointCardAdapterBean, BaseViewHolder> {

    public AbsRareCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EPointCardAdapterBean item) {
        ImageLoaderManager.getInstance().loadImage(item.cardImgUrl,
                (ImageView) helper.getView(R.id.online_epointcard_rare_img));
        helper.setText(R.id.online_epointcard_rare_name, item.seriesName);

        AbsOverHeaderLayer overHeaderLayer = helper.getView(R.id.online_epointcard_rare_over_header_layer);
        // Passes the members list on to the header layer, which rebuilds its avatars from scratch
        // on each bind.
        overHeaderLayer.setDatas(item.members);
    }
}
