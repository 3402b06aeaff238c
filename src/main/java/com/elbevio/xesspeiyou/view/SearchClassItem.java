/*
 * Renders one class search result row. After inflation it looks up its child views, and
 * setDefutClassInfo fills the shared fields (teacher, type badge, name, date range, time, seat
 * state, price). It then hands off to setLineUpClassInfo for live classes or to
 * setLineDownClassInfo otherwise. Both branch methods set the header image, the price margin, the
 * counselor line and the enroll button's text and colors, and they write the chosen button label
 * back into classInfo.registStr, so binding also changes the entity. The view fields stay null
 * until onFinishInflate runs, so no setter may be called before inflation finishes.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.BorderTextView;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreTimes;
import com.elbevio.xesspeiyou.entity.XESClassInfo;

public class SearchClassItem extends LinearLayout {
    /**
     * Kept so that onFinishInflate can reach the app assets to load the price font.
     */
    private final Context context;
    public RelativeLayout headerLayout;
    public ImageView headerImage;
    public ImageView liveIcon;
    public TextView enterStateView;
    public LinearLayout classLayout;
    public TextView classStateView;
    public TextView preNumView;
    public TextView counselorView;
    public TextView followNumView;
    private BorderTextView classTypeView;
    private TextView classNameView;
    private TextView teacherNameView;
    private TextView classDateView;
    private TextView classTimeView;
    private TextView addressView;
    private TextView priceView;
    /**
     * Loaded once per inflation and applied to the price on every bind, so binding never reads the
     * asset again.
     */
    private Typeface georgiaTypeface;


    public SearchClassItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SearchClassItem(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.georgiaTypeface = Typeface.createFromAsset(context.getAssets(), "Georgia Bold.ttf");
        headerLayout = (RelativeLayout) findViewById(R.id.item_search_header_layout);
        headerImage = (ImageView) findViewById(R.id.item_search_header);
        teacherNameView = (TextView) findViewById(R.id.item_search_teacher_name);
        classTypeView = (BorderTextView) findViewById(R.id.item_search_class_type);
        classNameView = (TextView) findViewById(R.id.item_search_class_name);
        classDateView = (TextView) findViewById(R.id.item_search_class_date);
        classTimeView = (TextView) findViewById(R.id.item_search_class_time);
        addressView = (TextView) findViewById(R.id.item_search_address);
        priceView = (TextView) findViewById(R.id.item_search_price);

        counselorView = (TextView) findViewById(R.id.item_search_counselor);
        liveIcon = (ImageView) findViewById(R.id.item_search_zhibo_icon);
        enterStateView = (TextView) findViewById(R.id.item_search_enter_state);

        classLayout = (LinearLayout) this.findViewById(R.id.item_search_class_layout);
        classStateView = (TextView) this.findViewById(R.id.item_search_class_state);
        followNumView = (TextView) this.findViewById(R.id.item_search_follow_num);
        preNumView = (TextView) this.findViewById(R.id.item_search_pre_num);

    }

    /**
     * Binds the fields that live and offline classes share, then branches on isLiveCls. Rows may
     * be reused, so state views such as classStateView are set to visible or gone on every call
     * rather than left as they were.
     */
    public void setDefutClassInfo(XESClassInfo classInfo) {
        // 首先装配通用的视图 教师姓名  班级名称  班级上课日期 班级上课时间

        teacherNameView.setText(classInfo.teacher.teacherName);

        // The badge is filled only when the layout left it visible; a hidden badge keeps whatever
        // text it had.
        if (classTypeView.getVisibility() == VISIBLE) {
            classTypeView.setmFollowTextColor(true);
            // The server's subject name and color are used only when both are present and the
            // color passes isColor, which keeps Color.parseColor from throwing
            // IllegalArgumentException on a bad string.
            if (!TextUtils.isEmpty(classInfo.subName) && StringUtil.isColor(classInfo.subColor)) {
                classTypeView.setText(classInfo.subName);
                classTypeView.setTextColor(Color.parseColor(classInfo.subColor));
            } else {
                classTypeView.setText("荐");
                classTypeView.setTextColor(getResources().getColor(R.color.blue_5d79c5));
            }
        }

        classNameView.setText(classInfo.className);
        // Every dash in each date becomes a slash, and a dash joins start and end. Example: start
        // A-B-C and end D-E-F give A/B/C-D/E/F. A start alone gives no dash; an end alone gives a
        // leading dash.
        String date = "";
        date += (StringUtil.isNullOrEmpty(classInfo.classStartDate) ? "" : classInfo.classStartDate.replace("-", "/"));
        date += (StringUtil.isNullOrEmpty(classInfo.classEndDate) ? "" : "-" + classInfo.classEndDate.replace("-", "/"));
        classDateView.setText(date);
        classTimeView.setText(classInfo.classTime);
        // seatNum holds either a state keyword or a remaining-seat count; when it is null or empty
        // the state tag is hidden.
        String name = classInfo.seatNum;

        if (!StringUtil.isNullOrEmpty(name)) {
            classStateView.setVisibility(VISIBLE);
            setPersonCountState(name);
        } else {
            classStateView.setVisibility(GONE);
        }

        priceView.setTypeface(georgiaTypeface);
        // The price goes through %s, so the text is classPrice exactly as stored, behind the
        // fullwidth yen sign.
        priceView.setText(String.format("￥%s", classInfo.classPrice));
        if (classInfo.isLiveCls) {
            //是否是直播班 显示老师,老师头像，直播icon（另外处理）
            setLineUpClassInfo(classInfo);
        } else {
            setLineDownClassInfo(classInfo);

        }
    }

    /**
     * 装配线下班班级信息
     * @param classInfo
     */
    public void setLineDownClassInfo(XESClassInfo classInfo) {
        //班级老师头像
        String urlString = classInfo.getImageURL();
        // Offline rows take the image from classInfo itself and use the default avatar both as the
        // loading placeholder and when there is no URL.
        if (!StringUtil.isNullOrEmpty(urlString)) {
            ImageLoader.getInstance().displayImage(urlString, headerImage, R.drawable.user_image_default);
        } else {
            headerImage.setImageResource(R.drawable.user_image_default);
        }
        // The price's layout params are changed in place and applied again below. The right margin
        // is 40dp when the double-teacher icon is shown and 8dp otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
        if (classInfo.isDoubleTeacherLiveClass) {
            //双师直播班
            liveIcon.setVisibility(VISIBLE);
            liveIcon.setBackgroundResource(R.drawable.course_tab_double);
            counselorView.setVisibility(VISIBLE);
            // For double-teacher classes the main name line shows the tutor, and the counselor
            // line shows the lead teacher, or 无 when that name is empty.
            teacherNameView.setText(classInfo.tutorTeacherName);
            if (TextUtils.isEmpty(classInfo.teacher.teacherName)) {
                counselorView.setText("主讲老师：无");
            } else {
                counselorView.setText("主讲老师：" + classInfo.teacher.teacherName);
            }
            params.rightMargin = DensityUtil.dip2px(40);


        } else {
            liveIcon.setVisibility(GONE);
            counselorView.setVisibility(GONE);
            params.rightMargin = DensityUtil.dip2px(8);
            String address = "";
            address += (StringUtil.isNullOrEmpty(classInfo.areaName) ? "" : classInfo.areaName);
            address += (StringUtil.isNullOrEmpty(classInfo.venueName) ? "" : classInfo.venueName);
            addressView.setText(address);
        }

        priceView.setLayoutParams(params);
        // For offline rows the address is always visible, made of the area name followed by the
        // venue name with no separator; area X and venue Y give XY.
        addressView.setVisibility(VISIBLE);
        String address = "";
        address += (StringUtil.isNullOrEmpty(classInfo.areaName) ? "" : classInfo.areaName);
        address += (StringUtil.isNullOrEmpty(classInfo.venueName) ? "" : classInfo.venueName);
        addressView.setText(address);

        // The pre-select count is shown only when the config debug flag is on.
        if (XesConfig.debugFlag) {
            preNumView.setVisibility(VISIBLE);

        } else {
            preNumView.setVisibility(GONE);
        }

        // A registStr containing 成, 败 or 处理 is treated as a finished or pending registration
        // result and shown with the entity's own colors; any other value is replaced by a computed
        // label. registStr must not be null, because contains would throw.
        if (classInfo.registStr.contains("成") || classInfo.registStr.contains("败") || classInfo.registStr.contains("处理")) {
            followNumView.setVisibility(GONE);
            enterStateView.setText(classInfo.registStr);
            enterStateView.setTextColor(classInfo.registTextColor);
            enterStateView.setBackgroundColor(classInfo.registBackgroundColor);
        } else {//报名
            // During the pre-selection window the button reads 预选 whatever the class capacity, and
            // the follow count is hidden.
            if (PreTimes.getInstance().isPreDuring()) {
                followNumView.setVisibility(GONE);
                classInfo.registStr = "预  选";
                enterStateView.setText(classInfo.registStr);
                enterStateView.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
            } else {
                // For a full class the button becomes a follow action: isFollow 0 gives 取消关注 on
                // lighter blue, and any other value gives 关注名额. The follow count shows only when
                // followNum is above 0.
                if (classInfo.isMaxNum()) {
                    if (classInfo.followNum > 0) {
                        followNumView.setVisibility(VISIBLE);
                    } else {
                        followNumView.setVisibility(GONE);
                    }
                    //关注中  已关注
                    if (classInfo.isFollow == 0) {
                        classInfo.registStr = "取消关注";
                        enterStateView.setBackgroundColor(getResources().getColor(R.color.blue_96cbff));
                    } else {
                        classInfo.registStr = "关注名额";
                        enterStateView.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
                    }
                } else {
                    followNumView.setVisibility(GONE);
                    classInfo.registStr = "报  名";
                    enterStateView.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
                }
                enterStateView.setText(classInfo.registStr);
            }
            // Every computed label gets white text; only result labels keep registTextColor.
            enterStateView.setTextColor(Color.WHITE);

        }

        // The pre-select text ends with a comma only when the follow count sits after it; for
        // example preNum 3 gives 预选3， followed by the follow text.
        if (followNumView.getVisibility() == VISIBLE) {
            preNumView.setText("预选" + classInfo.preNum + "，");
            followNumView.setText(classInfo.getFollowNum());
        } else {
            preNumView.setText("预选" + classInfo.preNum);
        }

    }

    /**
     * Live rows hide the address, follow and pre-select counts, show the online icon and the
     * teacher's small image, and put the tutor on the counselor line, or 无 when the tutor name is
     * empty.
     */
    public void setLineUpClassInfo(XESClassInfo classInfo) {
        addressView.setVisibility(GONE);
        followNumView.setVisibility(GONE);
        preNumView.setVisibility(GONE);
        counselorView.setVisibility(VISIBLE);
        liveIcon.setVisibility(VISIBLE);
        liveIcon.setBackgroundResource(R.drawable.course_tab_online);
        String urlString = classInfo.teacher.getImageURL("small");
        if (!StringUtil.isNullOrEmpty(urlString)) {
            ImageLoader.getInstance().displayImage(urlString, headerImage, R.drawable.user_image_default);
        } else {
            headerImage.setImageResource(R.drawable.user_image_default);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
        params.rightMargin = DensityUtil.dip2px(40);
        priceView.setLayoutParams(params);

        if (TextUtils.isEmpty(classInfo.tutorTeacherName)) {
            counselorView.setText("辅导老师：无");
        } else {
            counselorView.setText("辅导老师：" + classInfo.tutorTeacherName);
        }

        // The same registStr result rule applies as for offline rows, but any other value always
        // becomes 报名; live rows have no pre-select or follow states.
        if (classInfo.registStr.contains("成") || classInfo.registStr.contains("败") || classInfo.registStr.contains("处理")) {
            enterStateView.setText(classInfo.registStr);
            enterStateView.setTextColor(classInfo.registTextColor);
            enterStateView.setBackgroundColor(classInfo.registBackgroundColor);
        } else {//报名
            classInfo.registStr = "报  名";
            enterStateView.setBackgroundColor(getResources().getColor(R.color.blue_3699ff));
            enterStateView.setText(classInfo.registStr);
            enterStateView.setTextColor(Color.WHITE);
        }


    }

    /**
     * Maps seatNum to a tag color and background. 已满, 热报 and 增开 get their own styles, and any
     * other value is taken as a remaining count, so 3 shows 剩余3 in red-orange.
     */
    private void setPersonCountState(String state) {
        if ("已满".equals(state)) {//已满
            classStateView.setTextColor(getResources().getColor(R.color.color_ff5d5d));
            classStateView.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_5d);
            classStateView
                    .setText("已满");

        } else if ("热报".equals(state)) {
            classStateView.setTextColor(getResources().getColor(R.color.yellow_ffba00));
            classStateView.setBackgroundResource(R.drawable.bg_shape_circle_corner_yellow);
            classStateView.setText("热报");
        } else if ("增开".equals(state)) {
            classStateView.setTextColor(getResources().getColor(R.color.green74df70));
            classStateView.setBackgroundResource(R.drawable.bg_shape_circle_corner_green);
            classStateView.setText("增开");
        } else {
            classStateView.setTextColor(getResources().getColor(R.color.red_ff6000));
            classStateView.setBackgroundResource(R.drawable.bg_shape_circle_corner_red_ff6000);
            classStateView.setText("剩余" + state);
        }
    }

    /**
     * status picks the filled style (white text on a drawable) over the plain style (colored text,
     * no background). Plain keyword states use size 24 and filled ones size 18, while 1 to 5 and
     * unknown values all use 28. Passing 0 to setBackgroundResource removes the background. The
     * state is returned as given.
     */
    public static String applyStateStyle(boolean status, String state, TextView numView) {
        if ("已满".equals(state)) {
            numView.setTextColor(Color.parseColor("#ff6b4c"));
            numView.setBackgroundResource(status ? R.drawable.full_bg : 0);
            numView.setTextSize(status ? 18 : 24);
        } else if ("1".equals(state)) {
            numView.setTextSize(28);
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
        } else if ("2".equals(state)) {
            state = "2";
            numView.setTextSize(28);
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
        } else if ("3".equals(state)) {
            numView.setTextSize(28);
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
        } else if ("4".equals(state)) {
            numView.setTextSize(28);
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
        } else if ("5".equals(state)) {
            numView.setTextSize(28);
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
        } else if ("热报".equals(state)) {
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ff3000"));
            numView.setBackgroundResource(status ? R.drawable.sy_orange : 0);
            numView.setTextSize(status ? 18 : 24);
        } else if ("增开".equals(state)) {
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#71cb52"));
            numView.setBackgroundResource(status ? R.drawable.sy_blue : 0);
            numView.setTextSize(status ? 18 : 24);
        } else {
            numView.setTextColor(status ? Color.parseColor("#ffffff") : Color.parseColor("#ef7715"));
            numView.setBackgroundResource(status ? R.drawable.sy_green : 0);
            numView.setTextSize(28);
        }
        return state;
    }
}
