/*
 * A row that shows one class of an order: name, dates, class times, place, teacher, picture,
 * current price and struck-through original price, plus a hidden coupon area whose inputs and
 * buttons are public fields. The constructor inflates the layout, looks up the child views and
 * fills them from the given ClassInfos in that order, each step needing the one before it. The
 * last part of populateData chooses an icon, which teacher name goes on which line, and the price
 * block's right margin from the class's live, continuing and double-teacher flags.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.ClassInfos;

public class ProductItemLayou extends LinearLayout {
    public final boolean locked = false;
    public TextView coupon1MoneyView;
    public TextView coupon2MoneyView;
    public LinearLayout preferentialArea;
    public TextView enterStateView;
    public EditText coupon1Input;
    public Button coupon1Check;
    public EditText coupon2Input;
    public Button coupon2Check;
    private Context context;
    private TextView classNameView = null;
    private TextView dateView = null;
    private TextView classTimeView = null;
    private TextView addressView = null;
    private TextView teacherNameView = null;
    private TextView lastPriceView = null;
    private TextView sourcePriceView = null;
    private ImageView headerView = null;
    private ClassInfos classInfo = null;
    private Typeface typeface;
    private LinearLayout priceLayout;
    private ImageView liveIcon;
    private TextView counselorView;

    public ProductItemLayou(Context context, AttributeSet attrs,
                            ClassInfos classInfo) {
        super(context, attrs);
        this.context = context;
        this.classInfo = classInfo;
        this.inflateLayout();
        this.bindViews();
        this.populateData();
    }

    /**
     * The typeface is created before bindViews, which applies it to both price views; inflating
     * with this as root puts item_order_info's views directly inside this row.
     */
    private void inflateLayout() {
        // The font is loaded from the app's assets each time a row is built.
        typeface = Typeface.createFromAsset(context.getAssets(),
                "Georgia Bold.ttf");
        View.inflate(this.context, R.layout.item_order_info, this);
    }

    private void bindViews() {
        this.classNameView = (TextView) this
                .findViewById(R.id.item_order_class_name);
        this.dateView = (TextView) this.findViewById(R.id.item_order_date);
        this.classTimeView = (TextView) this
                .findViewById(R.id.item_order_class_time);
        this.addressView = (TextView) this
                .findViewById(R.id.item_order_address);
        this.teacherNameView = (TextView) this
                .findViewById(R.id.item_order_teacher_name);
        this.priceLayout = (LinearLayout) this.findViewById(R.id.item_order_price_layout);
        this.lastPriceView = (TextView) this
                .findViewById(R.id.item_order_last_price);
        this.lastPriceView.setTypeface(typeface);
        this.sourcePriceView = (TextView) this
                .findViewById(R.id.item_order_source_price);
        this.sourcePriceView.setTypeface(this.typeface);
        // The original price is drawn struck through; populateData hides it when it equals the
        // current price.
        this.sourcePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        this.headerView = (ImageView) this
                .findViewById(R.id.item_order_header);
        this.headerView.setOnClickListener(null);

        // 优惠信息view
        this.preferentialArea = (LinearLayout) this
                .findViewById(R.id.item_order_preferential_area);
        this.enterStateView = (TextView) this
                .findViewById(R.id.item_order_enter_state);
        // The coupon area starts hidden with the closed-state background on the enter-state view,
        // and both coupon amount views also start hidden.
        this.preferentialArea.setVisibility(GONE);
        this.enterStateView.setBackgroundResource(R.drawable.pay_btn_coupon_open);

        this.coupon1Input = (EditText) this.findViewById(R.id.item_order_coupon_input1);
        this.coupon1Input.setHint(this.context.getResources().getString(
                R.string.preferential_ticket_1));
        this.coupon1Check = (Button) this
                .findViewById(R.id.item_order_coupon_check1);

        this.coupon2Input = (EditText) this.findViewById(R.id.item_order_coupon_input2);
        this.coupon2Input.setHint(this.context.getResources().getString(
                R.string.preferential_ticket_2));

        this.coupon2Check = (Button) this
                .findViewById(R.id.item_order_coupon_check2);

        this.coupon1MoneyView = (TextView) this
                .findViewById(R.id.item_order_coupon_money1);
        this.coupon1MoneyView.setVisibility(GONE);
        this.coupon2MoneyView = (TextView) this
                .findViewById(R.id.item_order_coupon_money2);
        this.coupon2MoneyView.setVisibility(View.GONE);
        this.liveIcon = (ImageView) this.findViewById(R.id.item_order_zhibo_icon);
        this.counselorView = (TextView) this.findViewById(R.id.item_order_counselor);
    }

    private void populateData() {
        this.classNameView.setText(this.classInfo.cla_name);
        this.dateView.setText(StringUtil.setClassData(this.classInfo.cla_start_date,
                "-", this.classInfo.cla_end_date));
        this.classTimeView.setText(this.classInfo.cla_classtime_names);
        this.addressView.setText(this.classInfo.getPlaceOfClass());
        String headerUrl = classInfo.getImageURL("small");
        // Without a small image URL the default picture is set as the background instead of being
        // loaded.
        if (!StringUtil.isNullOrEmpty(headerUrl)) {
            ImageLoader.getInstance().displayImage(headerUrl, headerView, R.drawable.user_image_default);
        } else {
            headerView.setBackgroundResource(R.drawable.user_image_default);
        }
        this.teacherNameView.setText(this.classInfo.cla_teacher_names);
        // The original price shows only when cla_price is not equal to cla_pass_price; the current
        // price always shows.
        if (classInfo.cla_price.equals(classInfo.cla_pass_price)) {
            sourcePriceView.setVisibility(GONE);
        } else {
            sourcePriceView.setVisibility(VISIBLE);
        }
        // Both prices get a ￥ prefix, so a pass price of 1200 shows as ￥1200.
        this.lastPriceView.setText("￥" + this.classInfo.cla_pass_price);
        this.sourcePriceView.setText("￥" + this.classInfo.cla_price);
        // The price block sits in a RelativeLayout; its right margin is 40 dp whenever the icon is
        // shown and 8 dp when it is hidden.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) priceLayout.getLayoutParams();
        // The branches are exclusive and tested in order: live, then continuing, then
        // double-teacher live, then plain. Live classes hide the place, show the online icon and
        // name the tutor teacher on the lower line.
        if (this.classInfo.isLiveCls) {
            addressView.setVisibility(View.GONE);
            liveIcon.setVisibility(View.VISIBLE);
            liveIcon.setBackgroundResource(R.drawable.course_tab_online);
            counselorView.setVisibility(VISIBLE);
            layoutParams.rightMargin = DensityUtil.dip2px(40);
            priceLayout.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(classInfo.tutorTeacherName)) {
                // Without a tutor name the line reads 辅导老师：无 rather than an empty label.
                counselorView.setText("辅导老师：" + classInfo.tutorTeacherName);
            } else {
                counselorView.setText("辅导老师：无");
            }
        } else {
            addressView.setVisibility(View.VISIBLE);
            // A continuing enrolment shows the resubmit icon even when the class is also a
            // double-teacher live class, because this test comes first.
            if (this.classInfo.reg_iscontinue) {
                liveIcon.setVisibility(View.VISIBLE);
                liveIcon.setBackgroundResource(R.drawable.course_tab_resubmit);
                layoutParams.rightMargin = DensityUtil.dip2px(40);
                priceLayout.setLayoutParams(layoutParams);
                // For double-teacher classes the two names swap: the main line shows the tutor
                // teacher and the lower line shows cla_teacher_names as the main lecturer.
                if (classInfo.isDoubleTeacher()) {
                    teacherNameView.setText(classInfo.tutorTeacherName);
                    counselorView.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(classInfo.cla_teacher_names)) {
                        counselorView.setText("主讲老师：" + classInfo.cla_teacher_names);
                    } else {
                        counselorView.setText("主讲老师：无");
                    }
                } else {
                    counselorView.setVisibility(GONE);
                }
            } else if (classInfo.isDoubleTeacherLiveClass) {
                liveIcon.setVisibility(View.VISIBLE);
                liveIcon.setBackgroundResource(R.drawable.course_tab_double);
                layoutParams.rightMargin = DensityUtil.dip2px(40);
                priceLayout.setLayoutParams(layoutParams);
                teacherNameView.setText(classInfo.tutorTeacherName);
                counselorView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(classInfo.cla_teacher_names)) {
                    counselorView.setText("主讲老师：" + classInfo.cla_teacher_names);
                } else {
                    counselorView.setText("主讲老师：无");
                }
            } else {
                // A plain class shows neither icon nor lower teacher line, so the price block
                // moves close to the edge.
                liveIcon.setVisibility(View.GONE);
                counselorView.setVisibility(View.GONE);
                layoutParams.rightMargin = DensityUtil.dip2px(8);
                priceLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
