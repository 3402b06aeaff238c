/*
 * Displays the details of one special-teacher service center, passed in as a ServiceCenterBean.
 * actionStart packs the bean under the "SpecialTeacherInfo" key, onPrepareIntent unpacks it and
 * finishes when it is absent, and initEventAndData then fills the screen from that single shared
 * field. Each section (business hours with a phone prompt, address with distance and navigation,
 * teaching venues, special features) is filled only when its data is present. The hours, venues
 * and features views are switched to visible only in that case.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.BusinessTimeAdapter;
import com.garrora.xes.business.ucenter.adapter.SpecialTeachAdapter;
import com.garrora.xes.business.ucenter.adapter.TeachingVenueAdapter;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.utils.FontUtils;
import com.garrora.xes.business.ucenter.utils.LocationUtil;
import com.garrora.xes.business.ucenter.utils.UiUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class SpecialTeacherActivity extends BaseMvpActivity {
    /**
     * Set only in onPrepareIntent; initEventAndData and the address click listener dereference it,
     * so they rely on it being non-null.
     */
    private ServiceCenterBean specialTeacherInfo;
    TextView mTimePromptView;
    LinearLayout mBusinessTimeView;
    TextView mDistanceView;
    LinearLayout mTeachingVenueView;
    RecyclerView mRvBusinessTimeView;
    TextView mAddressView;
    RelativeLayout mAddressLayout;
    RecyclerView mRvTeachingVenueView;
    RecyclerView recyclerViewAllView;
    TextView tvDesHint;
    TextView mSpecialTv;
    private BusinessTimeAdapter mBusinessTimeAdapter;
    private TeachingVenueAdapter mTeachingVenueAdapter;
    private SpecialTeachAdapter specialTeachAdapter;
    private TextView nameAddressTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_special_teacher_laout;
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        // The key must match the one actionStart writes; a missing extra yields null and ends the
        // screen.
        specialTeacherInfo = (ServiceCenterBean) intent.getSerializableExtra("SpecialTeacherInfo");
        if (specialTeacherInfo == null) {
            finish();
        }
    }

    /**
     * Stores the bean under the exact key that onPrepareIntent reads back.
     */
    public static void actionStart(Context context, ServiceCenterBean spclTeacherInfo) {
        Intent intent = new Intent(context, SpecialTeacherActivity.class);
        intent.putExtra("SpecialTeacherInfo", spclTeacherInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // The title and the name line both come from the bean's name; the sections below are
        // filled independently, each guarded by its own emptiness check.
        setTitle(specialTeacherInfo.getName());
        setTitleTextColor(getColor(R.color.COLOR_0F1114));
        mBusinessTimeView = findViewById(R.id.ll_business_time);
        mRvBusinessTimeView = findViewById(R.id.rv_business_time_list);
        mTimePromptView = findViewById(R.id.tv_business_time_prompt);
        mAddressView = findViewById(R.id.tv_address);
        mAddressLayout = findViewById(R.id.layout_address);
        mDistanceView = findViewById(R.id.tv_distance);
        mTeachingVenueView = findViewById(R.id.ll_teaching_venue);
        mRvTeachingVenueView = findViewById(R.id.rv_venue_list);
        recyclerViewAllView = findViewById(R.id.recycler_view_all_view);
        tvDesHint = findViewById(R.id.tv_des_hint);
        mSpecialTv = findViewById(R.id.service_center_detial_special_tv);
        nameAddressTv = findViewById(R.id.tv_name_address);
        nameAddressTv.setText(specialTeacherInfo.getName());
        if (!ListUtils.isEmpty(specialTeacherInfo.businessHoursList)) {
            mRvBusinessTimeView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is built once and kept, so a repeated call reuses it instead of reading
            // businessHoursList again.
            if (mBusinessTimeAdapter == null) {
                mBusinessTimeAdapter = new BusinessTimeAdapter(specialTeacherInfo.businessHoursList);
            }
            mRvBusinessTimeView.setAdapter(mBusinessTimeAdapter);
            // Twenty dp of gap between rows, which SpacesItemDecoration below applies to every row
            // after the first.
            mRvBusinessTimeView.addItemDecoration(new SpacesItemDecoration(20));
            // FontUtils.getHighLightFont receives the prompt text, the telephone-consultation
            // label, the highlight colour #FA9E00 and the center's phone number to build the
            // prompt.
            mTimePromptView.setText(
                    FontUtils.getHighLightFont(this , getString(R.string.service_center_business_time_prompt)
                            , getString(R.string.telephone_consultation), "#FA9E00", specialTeacherInfo.getPhone())
            );
            // Any ClickableSpan in the built text reacts to taps only while LinkMovementMethod is
            // set.
            mTimePromptView.setMovementMethod(LinkMovementMethod.getInstance());
            mBusinessTimeView.setVisibility(View.VISIBLE);
        }

        if (!StringUtil.isEmpty(specialTeacherInfo.getAddress())) {
            mAddressView.setText(specialTeacherInfo.getAddress());
            mAddressLayout.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                // Navigation needs both coordinates; if either string is empty, the user gets a
                // no-navigation-data toast instead of the popup.
                if (TextUtils.isEmpty(specialTeacherInfo.getLat()) || TextUtils.isEmpty(specialTeacherInfo.getLng())) {
                    ToastUtil.show(mContext, mContext.getResources().getString(R.string.no_navigation_data));
                } else {
                    TrackAgent.getInstance().track("12-023-001$0.0.6");
                    // The popup starts from the location LocationUtil reports and targets the bean
                    // itself.
                    UiUtil.showNavigatePopup(this, LocationUtil.getStartLatLng(), specialTeacherInfo);
                }
            });
            // An empty formatted distance hides the distance view rather than leaving a blank
            // label.
            if (TextUtils.isEmpty(specialTeacherInfo.getFormatDistance())) {
                mDistanceView.setVisibility(View.GONE);
            } else {
                mDistanceView.setText(specialTeacherInfo.getFormatDistance());
            }
        }

        if (!ListUtils.isEmpty(specialTeacherInfo.venueList)) {
            mRvTeachingVenueView.setLayoutManager(new LinearLayoutManager(this));
            if (mTeachingVenueAdapter == null) {
                mTeachingVenueAdapter = new TeachingVenueAdapter(specialTeacherInfo.venueList);
            }
            mRvTeachingVenueView.setAdapter(mTeachingVenueAdapter);
            mTeachingVenueView.setVisibility(View.VISIBLE);
        }

        // Features are shown only on the first call that has non-null features; once the adapter
        // exists, later calls take the else branch, which hides the label and refreshes the
        // existing adapter.
        if (specialTeachAdapter == null && specialTeacherInfo.features != null) {
            mSpecialTv.setVisibility(View.VISIBLE);
            setTitle(specialTeacherInfo.getName());
            tvDesHint.setText(specialTeacherInfo.desc);
            specialTeachAdapter = new SpecialTeachAdapter(specialTeacherInfo.features);
            View headView = View.inflate(this, R.layout.item_special_teach_head_view, null);
            ImageView ivItemIcon = headView.findViewById(R.id.iv_item_icon);
            TextView tvItemDecText = headView.findViewById(R.id.tv_item_dec_text);
            ImageLoaderManager.getInstance().loadImage(specialTeacherInfo.rightImage, ivItemIcon);
            tvItemDecText.setText(specialTeacherInfo.desc);
            // Turning off both kinds of focus stops the list from taking focus away from the views
            // around it.
            recyclerViewAllView.setFocusable(false);
            recyclerViewAllView.setFocusableInTouchMode(false);
            recyclerViewAllView.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewAllView.setAdapter(specialTeachAdapter);
        } else {
            mSpecialTv.setVisibility(View.GONE);
            if (specialTeachAdapter != null) {
                specialTeachAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * No presenter backs this screen, since all of its data comes from the intent extra.
     */
    @Override
    protected RxPresenter initInject() {
        return null;
    }

    // Adds top spacing above every item except the first.
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in dp, converted to pixels by ScreenUtil.dip2px each time an offset is asked for.
         */
        private float space;

        public SpacesItemDecoration(float space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition gives 0 only for the first item, so with three rows
            // positions 1 and 2 get the gap; a view no longer in the adapter reports NO_POSITION
            // (-1) and also gets it.
            if (parent.getChildAdapterPosition(view) != 0)
                outRect.top = ScreenUtil.dip2px(mContext, space);
        }
    }
}
