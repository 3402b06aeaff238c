package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.AboutActivity;
import com.elbevio.jazhanghui.activity.IMToUserInfoActivity;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 首页“我的”标签：头像、姓名和年级；进个人资料、检查更新、关于
 */
public class UserInfoFragment extends BaseFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.rl_user_info).setOnClickListener(this);
        view.findViewById(R.id.rl_check_update).setOnClickListener(this);
        view.findViewById(R.id.rl_about).setOnClickListener(this);
        showUser(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getView() != null) {
            showUser(getView());
        }
    }

    private void showUser(View view) {
        XESUserInfo user = XESUserInfo.sharedUserInfo();
        ((TextView) view.findViewById(R.id.tv_user_name)).setText(StringUtil.isNullOrEmpty(user.realName) ? user.name : user.realName);
        ((TextView) view.findViewById(R.id.tv_user_grade)).setText(user.gradeName);
        ImageView avatar = (ImageView) view.findViewById(R.id.iv_user_header);
        if (!StringUtil.isNullOrEmpty(user.iconUrl)) {
            ImageLoader.getInstance().displayImage(user.iconUrl, avatar, R.drawable.user_image_default);
        } else {
            avatar.setImageResource(R.drawable.user_image_default);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_user_info) {
            startActivity(new Intent(getActivity(), IMToUserInfoActivity.class));
        } else if (id == R.id.rl_check_update) {
            if (getActivity() instanceof IndexActivity) {
                ((IndexActivity) getActivity()).checkUpdate();
            }
        } else if (id == R.id.rl_about) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        }
    }
}
