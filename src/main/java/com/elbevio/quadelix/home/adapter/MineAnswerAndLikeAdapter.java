package com.elbevio.quadelix.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.home.bean.LikeNumAndAnswerNumBean;
import com.elbevio.home.R;

import java.util.List;

public class MineAnswerAndLikeAdapter extends BaseQuickAdapter<LikeNumAndAnswerNumBean, BaseViewHolder> {
    /**
     * Holds only the image view of the last bound item.
     */
    ImageView imageView;

    public MineAnswerAndLikeAdapter(List<LikeNumAndAnswerNumBean> data) {
        super(R.layout.home_fragment_mine_item_answer_and_like_child, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LikeNumAndAnswerNumBean item) {
        int position = helper.getLayoutPosition();
        // Shows the number followed by its unit, with the type as the caption. setGone's flag means
        // visible, so the divider line shows only at position 0, between the two entries.
        helper.setText(R.id.tv_all_answer_num, new StringBuilder(item.number).append(item.unit)).setText(R.id.tv_all_answer_des, item.type).setGone(R.id.tv_right_line, position == 0);
        imageView = helper.getView(R.id.iv_home_fragment_mine_item_answer_icon);
        // The bundled answer icon is passed along with the image URL.
        ImageManager.showImage(imageView, item.imgUrl, R.drawable.home_fragment_mine_item_answer_icon);
    }
}
