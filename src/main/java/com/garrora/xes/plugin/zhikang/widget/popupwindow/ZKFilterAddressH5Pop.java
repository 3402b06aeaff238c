/*
 * Shows a popup anchored at the bottom of the screen with two linked lists: districts on the left
 * and the schools of the chosen district on the right. It preselects the school whose id matches
 * the one passed in. Taps on either list update position fields and selection flags held on the
 * instance. The confirm button then hands the chosen school's district name, id, name, address and
 * distance message to the registered listener and closes the popup.
 */
package com.garrora.xes.plugin.zhikang.widget.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.util.ClickRepeatUtils;
import com.garrora.xes.plugin.zhikang.view.common.adpter.SelectSchoolLeftAdapter;
import com.garrora.xes.plugin.zhikang.view.common.adpter.SelectSchoolRightAdapter;
import com.garrora.xes.plugin.zhikang.view.common.model.DistrictSchoolsBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * Keeps the selection state in fields, so a second call to showSelectCampusPop starts from the
 * positions and flags left by the first.
 */
public class ZKFilterAddressH5Pop {

        private CustomPopWindow mListPopWindow;
        private OnClickListener mOnClickListener = null;
        private SelectSchoolLeftAdapter leftAdapter;
        private SelectSchoolRightAdapter rightAdapter;
        private String district;
        private String schoolId;
        private String address;
        private String school;
        /**
         * Control the confirm button: isEnableLeft marks that a district was tapped, and
         * isEnableRight marks that a school was tapped after it.
         */
        private boolean isEnableRight = false, isEnableLeft = false;
        private int leftPosition;
        private int rightPosition;
        private String distanceMsg;
        @SuppressLint("WrongConstant")
        public void showSelectCampusPop(Context mContext, View anchorView, List<DistrictSchoolsBean> selectSchools, String schoolId) {
            // With no districts there is nothing to show, so no popup is built.
            if (ListUtils.isEmpty(selectSchools)) {
                return;
            }
            // Scans every district and school for the given id. If several match, the last one
            // wins. If none match, leftPosition and rightPosition keep their current values, which
            // are 0 on a fresh instance.
            for (int i = 0; i < selectSchools.size(); i++) {
                for (int j = 0; j < selectSchools.get(i).getSchools().size(); j++) {
                    if (selectSchools.get(i).getSchools().get(j).getId().equals(schoolId)) {
                        leftPosition = i;
                        rightPosition = j;
                    }
                }
            }
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.zk_select_school_pop, null);
            ScreenUtil.getScreenHeight(mContext);
            // Converts 470 dp to pixels for the popup height, while its width fills the parent.
            double ScreenDp = ScreenUtil.dip2px(mContext, 470.0F);

            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .setView(contentView)//显示的布局，还可以通过设置一个View
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, (int) ScreenDp)//设置显示的大小，不设置就默认包裹内容
                    .setAnimationStyle(R.style.mypopwindow_anim_style_leftToRight)
                    .create()
                    .showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            mListPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

            LinearLayout ll_top_pop = contentView.findViewById(R.id.ll_top_pop);
            ll_top_pop.setVisibility(View.VISIBLE);

            ImageView iv_click_back = contentView.findViewById(R.id.iv_click_back);
            iv_click_back.setVisibility(View.VISIBLE);
            iv_click_back.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                mListPopWindow.dissmiss();
            });

            TextView tvText = contentView.findViewById(R.id.tv_title);
            tvText.setText("上课校区");
            ImageView iv_click_close = contentView.findViewById(R.id.iv_click_close);
            iv_click_close.setVisibility(View.GONE);

            RecyclerView rvLeft = contentView.findViewById(R.id.rvCampusLeft);
            RecyclerView rvRight = contentView.findViewById(R.id.rvCampusRight);

            //添加布局控制器
            rvLeft.setLayoutManager(new LinearLayoutManager(mContext));
            rvRight.setLayoutManager(new LinearLayoutManager(mContext));

            //初始选中项
            this.schoolId = selectSchools.get(leftPosition).getSchools().get(rightPosition).getId();
            district = selectSchools.get(leftPosition).getName();
            school = selectSchools.get(leftPosition).getSchools().get(rightPosition).getName();
            address = selectSchools.get(leftPosition).getSchools().get(rightPosition).getAddress();
            distanceMsg = selectSchools.get(leftPosition).getSchools().get(rightPosition).getDistanceMsg();
            leftAdapter = new SelectSchoolLeftAdapter(mContext, selectSchools, leftPosition, rightPosition,
                    35, 0, 0);
            rightAdapter = new SelectSchoolRightAdapter(mContext, selectSchools, leftPosition, rightPosition,
                    35, 0, 0);

            //设置adapter
            rvLeft.setAdapter(leftAdapter);
            rvRight.setAdapter(rightAdapter);

            rvLeft.smoothScrollToPosition(leftPosition);
            rvRight.smoothScrollToPosition(rightPosition);

            // Tapping a district shows that district's schools on the right and scrolls the right
            // list to the top. It does not change the result fields, so they still hold the
            // previous school until a school in the new district is tapped.
            leftAdapter.setOnItemClickListener((view, pos) -> {
                rvLeft.smoothScrollToPosition(pos);
                rvRight.scrollToPosition(0);
                rightAdapter.setData(pos);
                rightAdapter.notifyDataSetChanged();
                leftPosition = pos;
                isEnableLeft = true;
                // Clearing isEnableRight forces a school pick in the newly shown district before
                // confirm is accepted.
                isEnableRight = false;
            });
            // pos indexes the schools of the district at leftPosition, which is the one the right
            // list was last switched to.
            rightAdapter.setOnItemClickListener((view, pos) -> {
                rightPosition = pos;
                isEnableRight = true;
                district = selectSchools.get(leftPosition).getName();
                this.schoolId = selectSchools.get(leftPosition).getSchools().get(pos).getId();
                school = selectSchools.get(leftPosition).getSchools().get(pos).getName();
                address = selectSchools.get(leftPosition).getSchools().get(pos).getAddress();
                distanceMsg = selectSchools.get(leftPosition).getSchools().get(pos).getDistanceMsg();
            });
            TextView zk_sure = contentView.findViewById(R.id.zk_sure);
            zk_sure.setOnClickListener(view -> {
                // When clickRepeat() reports true, the tap is ignored.
                if (ClickRepeatUtils.clickRepeat()) {
                    return;
                }
                // Confirm passes in two cases: no district was tapped, or a school was tapped
                // after the last district tap. For example, tapping district 2 then confirming
                // gives isEnableLeft true and isEnableRight false, so a toast asks for a school.
                // Tapping district 2 and then school 1 sets isEnableRight and confirm succeeds.
                if (isEnableRight || !isEnableLeft) {
                    // Without a listener the popup still closes, but the choice is not reported.
                    if (mOnClickListener != null) {
                        mOnClickListener.getSelectId(district, this.schoolId, school, address, distanceMsg);
                    }
                    mListPopWindow.dissmiss();
                } else {
                    ToastUtil.show(mContext, "请选择校区");
                }
            });
        }

        /**
         * Set this before the user confirms. A null value means the selection is dropped silently.
         */
        public void setOnClickListener(OnClickListener mOnClickListener) {
            this.mOnClickListener = mOnClickListener;
        }

        /**
         * Receives the district name and the chosen school's id, name, address and distance
         * message, in that order.
         */
        public interface OnClickListener {
            //通过回调接口 ，拿到所选项
            void getSelectId(String district, String schoolId, String school, String address, String distance);
        }

    }
