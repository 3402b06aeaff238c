/*
 * Shows the empty-result row of the course list: a fixed hint, a contact tip taken from the bound
 * EmptyBean, and a tappable contact line that opens the phone dialer with the bean's number.
 * setData relies on the views looked up in the constructor.
 */
package com.garrora.xes.plugin.zhikang.view.course.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;

/**
 * 课程列表空数据显示
 */
public class ZKCourseEmptyHolder extends RecyclerView.ViewHolder {

    ImageView mIvCourseEmpty;
    TextView mTvEmptyHint;
    TextView mTvConnect;

    public ZKCourseEmptyHolder(View itemView) {
        super(itemView);
        mIvCourseEmpty = (ImageView) itemView.findViewById(R.id.iv_course_empty);
        mTvEmptyHint = (TextView) itemView.findViewById(R.id.tv_empty_hint);
        mTvConnect = (TextView) itemView.findViewById(R.id.tv_connect);
    }

    /**
     * Each bind replaces the click listener, so a tap uses the phone number of the most recently
     * bound bean. A null or empty number makes the tap do nothing.
     */
    public void setData(ZKCourseListResponseBean.EmptyBean emptyBean) {
        mTvEmptyHint.setText("没有找到匹配的结果，联系学习顾问为您解决");
        mTvConnect.setText(emptyBean.getPhoneTip());
        mTvConnect.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(emptyBean.getPhoneNum())) {
                startCall(emptyBean.getPhoneNum());
            }
        });
    }

    private void startCall(String phoneNum) {
        call(phoneNum);
    }

    private void call(String phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // For example, "123" becomes the URI tel:123.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
                itemView.getContext().startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
