/*
 * A compound view that inflates the online-course section, binds its views and sets the section
 * title. Clicking the image records a tracking event, then navigates to a route. The user id and
 * open token from ClUserInfo are passed to that route as string extras.
 */
package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.home.R;
import com.elbevio.home.R2;

public class HomeFragmentContentOnline extends ConstraintLayout {

    @BindView(R2.id.cl_content_main)
    ConstraintLayout mConstraintLayoutMain;
    @BindView(R2.id.home_fra_content_title)
    TextView         mTextViewTitle;
    @BindView(R2.id.home_fra_content_title_line)
    ImageView        mImageViewOnlineLine;
    @BindView(R2.id.iv_online)
    ImageView        mImageViewOnline;

    private Context  mContext;

    public HomeFragmentContentOnline(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeFragmentContentOnline(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeFragmentContentOnline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        inflate(mContext, R.layout.home_fragment_content_online_view_layout, this);
        // Must follow inflate, since the bound views are looked up among the children it adds.
        ButterKnife.bind(this);

        mTextViewTitle.setText(mContext.getString(R.string.home_online));
        // The handler passes the clicked view to MethodAgent before logging and navigating.
        mImageViewOnline.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "在线课程",true,"","");
            // The user values are read when the image is clicked, not at construction, so they
            // reflect whoever is signed in at that moment.
            RouteManager.build("/xcslive/xcslivelist").withString("accout", ClUserInfo.getInstance().getUid()).
                    withString("passwd", ClUserInfo.getInstance().getOpenToken())
                    .navigation(mContext);
        });
    }

}
