package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.FeedItemInfo;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * “动态”卡片列表：标题、摘要、图片、左右两栏说明和时间；有链接的卡片点开在网页里看
 */
public class FeedListAdapter extends BaseListAdapter<FeedItemInfo> {

    private final Context context;

    public FeedListAdapter(Context context, Handler handler, AbsListView listView) {
        super(handler, listView);
        this.context = context;
    }

    /** 某张卡片有了新评论：返回它在列表里的位置（没有时为-1），调用方随后重画列表 */
    public int refreshComment(String cardId) {
        for (int i = 0; i < data.size(); i++) {
            if (cardId != null && cardId.equals(data.get(i).cardId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_feed_card, null);
        }
        final FeedItemInfo item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_feed_title)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.tv_feed_summary)).setText(item.summary);
        ((TextView) convertView.findViewById(R.id.tv_feed_left)).setText(join(item.leftTitle, item.leftContent));
        ((TextView) convertView.findViewById(R.id.tv_feed_right)).setText(join(item.rightTitle, item.rightContent));
        ((TextView) convertView.findViewById(R.id.tv_feed_time)).setText(item.getDataTime());
        ImageView picture = (ImageView) convertView.findViewById(R.id.iv_feed_picture);
        if (shouldLoadImg(item.pictureUrl)) {
            picture.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.pictureUrl, picture, R.drawable.user_image_default);
        } else {
            picture.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(StringUtil.isNullOrEmpty(item.linkUrl) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IMWebViewActivity.class);
                intent.putExtra("webUrl", item.linkUrl);
                intent.putExtra("webName", item.title);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static String join(String title, String content) {
        StringBuilder sb = new StringBuilder();
        if (title != null) {
            sb.append(title);
        }
        if (content != null) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
