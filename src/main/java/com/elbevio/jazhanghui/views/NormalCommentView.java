/*
 * A RelativeLayout that shows one comment: a reward image fetched by the downloader and a line of
 * text. Each constructor sets up an ImageDownloader for the same cache folder. The child views are
 * looked up in onFinishInflate, so the view must be inflated from a layout containing those ids
 * before setContentValue is called.
 */
package com.elbevio.jazhanghui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.ImageDownloader;

/**
 * @category 普通点评
 */
@SuppressLint("NewApi")
public class NormalCommentView extends RelativeLayout {
    private final Context context;
    private ImageView ivReward = null;
    private TextView tvContent = null;
    private ImageDownloader imageDownloader;

    public NormalCommentView(Context context) {
        super(context);
        this.context = context;
        imageDownloader = new ImageDownloader(context, "jiazhanghui/images/comment");
    }

    public NormalCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        imageDownloader = new ImageDownloader(context, "jiazhanghui/images/comment");
    }

    public NormalCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        imageDownloader = new ImageDownloader(context, "jiazhanghui/images/comment");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivReward = (ImageView) this.findViewById(R.id.iv_reward_normal);
        tvContent = (TextView) this.findViewById(R.id.tv_content_normal_comment);
    }

    /**
     * The first argument is displayed as the text, and the second is handed to the downloader for
     * the reward image.
     */
    public void setContentValue(String link, String drawable) {
        imageDownloader.download(drawable, ivReward, 65, -1);
        tvContent.setText(link);
    }

}
