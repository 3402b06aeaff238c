/*
 * Shows a row of small round avatar images that overlap one another. setDatas throws away any
 * earlier avatars and builds one CircleImageView per URL, in list order. Each avatar is 20dp
 * square, and every avatar after the first is pulled 10dp left onto its neighbour, so n avatars
 * span 20 + 10(n - 1) dp (three span 40dp). The list must be non-null, since its size is read
 * straight away.
 */
package com.garrora.xol.newclass.interact.epointcard.view.rare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

import java.util.List;

public class AbsOverHeaderLayer extends LinearLayout {

    public AbsOverHeaderLayer(Context context) {
        super(context);
    }

    public AbsOverHeaderLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsOverHeaderLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDatas(List<String> datas) {
        // Clearing first lets a recycled row be given a new list without keeping the avatars from
        // its last binding.
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            addHeadItem(datas.get(i), i);
        }
    }

    private void addHeadItem(String url, int index) {
        CircleImageView circleImageView = new CircleImageView((getContext()));
        int size = dip2px(20);
        LayoutParams params = new LayoutParams(size, size);
        // A negative left margin overlaps this avatar with the one before it. The first avatar
        // stays flush so that the row starts at the layout's edge.
        params.leftMargin = index == 0 ? 0 : -dip2px(10);
        circleImageView.setLayoutParams(params);
        circleImageView.setBorderWidth(0);

        // The placeholder is set before the remote load starts, so the avatar shows the default
        // head icon until the image arrives.
        circleImageView.setImageResource(R.drawable.online_image_head_icon_default_rect);
        ImageManager.getInstance(getContext()).showImage(circleImageView, url, R.drawable.online_image_head_icon_default_rect);
        addView(circleImageView);
    }

    private int dip2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.0, 20 dip gives
        // 40.5, which becomes 40.
        return (int) (dipValue * scale + 0.5f);
    }
}
