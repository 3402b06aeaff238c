package com.elbevio.jazhanghui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.dto.ContactInfo;
import com.elbevio.jazhanghui.dto.UserListGroup;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;

/**
 * 联系人列表：组行是组名，子行是头像和名字；点子行和这位联系人聊天
 */
class UserListAdapter extends SectionListAdapter<UserListGroup, ContactInfo> {

    private final UserListActivity activity;

    UserListAdapter(Context context, UserListActivity activity, ExpandableListView listView) {
        super(context, listView, null);
        this.activity = activity;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_list_group, parent, false);
        }
        UserListGroup group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_user_group_title)).setText(group == null ? "" : group.title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_list_child, parent, false);
        }
        final ContactInfo contact = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(contact == null ? "" : contact.name);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.iv_user_avatar);
        if (contact != null && contact.avatarUrl != null) {
            ImageLoader.getInstance().displayImage(contact.avatarUrl, avatar, R.drawable.user_image_default);
        } else {
            avatar.setImageResource(R.drawable.user_image_default);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact != null) {
                    IMHelper.openChatWithUser(activity, contact.teacherId, contact.name, contact.avatarUrl);
                }
            }
        });
        return convertView;
    }
}
