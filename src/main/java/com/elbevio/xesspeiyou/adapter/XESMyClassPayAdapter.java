/*
 * Shows a list of classes in one of two modes fixed at construction. Mode 0 gives one row per
 * ClassInfos, with either a pay checkbox or a test-course area. Mode 1 doubles the row count,
 * putting class rows at even positions and date-range rows at odd ones. setViewThing inflates and
 * fills each class row, loads the teacher image and wires clicks. The checkbox reports through
 * IStatusListener.modifStatus, and the teacher and middle areas store their class index in the
 * view tag so onClick can open TeacherInfoActivity or ClassInfosActivity. The row count is cached
 * in the constructor, so later changes to the list's size are not reflected.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TeacherInfoActivity;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.utils.ImageDownloader;
import com.elbevio.xesspeiyou.utils.Logs;
import com.elbevio.xesspeiyou.utils.StringUtils;

import java.util.List;

/**
 * 班级缴费列表的adapter
 *
 */
public class XESMyClassPayAdapter extends ArrayAdapter<Void> implements View.OnClickListener {

    @SuppressWarnings("unused")
    private final ImageDownloader imageDownloader;
    private final Context context;
    private LayoutInflater layoutInflate = null;
    /**
     * Fetched once so the checkbox handler can compare a view's background against these exact
     * instances by reference to read its checked state.
     */
    Drawable check_yes_drawable = null;
    Drawable check_no_drawable = null;
    private List<ClassInfos> classinfoList = null;
    /**
     * Cached row count: the list size in mode 0, twice the size in mode 1, and 0 for a null list
     * or any other mode. Example: three classes in mode 1 give six rows.
     */
    private int classInfoListSize = 0;

    /**
     * Callback to the list's owner; this adapter only calls modifStatus, passing 1 for checked or
     * 0 for unchecked together with the class index.
     */
    public static interface IStatusListener {
        public void modifStatus(int target_status, int position);

        public void modifData(int position);

        public String getEditStatus();
    }

    private IStatusListener iStatusListener;
    /**
     * Selects the row layout scheme; values other than 0 and 1 leave the count at 0.
     */
    private int mode = 0;

    public XESMyClassPayAdapter(Context context, int textViewResourceId, List<ClassInfos> infoList, IStatusListener istatus, int _mode) {
        // The ArrayAdapter holds no items of its own; getCount and getView are overridden so rows
        // come from classinfoList.
        super(context, textViewResourceId);
        this.context = context;
        layoutInflate = LayoutInflater.from(context);
        check_yes_drawable = context.getResources().getDrawable(R.drawable.checkbox_2);
        check_no_drawable = context.getResources().getDrawable(R.drawable.checkbox_1);
        this.classinfoList = infoList;
        this.iStatusListener = istatus;
        this.mode = _mode;
        if (mode == 0) {
            classInfoListSize = classinfoList != null ? classinfoList.size() : 0;
        } else if (mode == 1) {
            classInfoListSize = classinfoList != null ? classinfoList.size() * 2 : 0;
        }

        imageDownloader = new ImageDownloader("images/teachers");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Position 0 always renders class 0 through setViewThing, whatever the mode.
        if (position > 0) {
            if (mode == 0) {
                convertView = setViewThing(convertView, position);
            } else if (mode == 1) {
                // Mode 1 mapping: even position p shows class p/2, and odd position p shows the
                // dates of class (p-1)/2. Example: positions 0 to 5 give class 0, dates 0, class
                // 1, dates 1, class 2, dates 2.
                if (position % 2 == 0) {
                    int pos = 0;
                    if (mode == 1) {
                        pos = position / 2;
                    }
                    convertView = setViewThing(convertView, pos);
                } else {
                    //添加时间holder
                    convertView = layoutInflate.inflate(R.layout.search_condition_group_item, null);
                    TextView tv_paytime_name = (TextView) convertView.findViewById(R.id.tv_paytime_name);
                    tv_paytime_name.setVisibility(View.GONE);

                    TextView tv_paytime = (TextView) convertView.findViewById(R.id.tv_paytime);
                    tv_paytime.setVisibility(View.VISIBLE);

                    TextView tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
                    tv_group_name.setVisibility(View.GONE);

                    int p = (position - 1) / 2;
                    ClassInfos cc = classinfoList.get(p);

                    String oriClsDateName = "";
                    // Joins the start and end dates with '-', after replacing the '-' inside each
                    // date with '/'; a missing start leaves only "-end", and a missing end leaves
                    // only the start.
                    oriClsDateName += StringUtil.isNullOrEmpty(cc.cla_start_date) ? "" : cc.cla_start_date.replace("-", "/");
                    oriClsDateName += StringUtil.isNullOrEmpty(cc.cla_end_date) ? "" : "-" + cc.cla_end_date.replace("-", "/");
                    tv_paytime.setText(oriClsDateName);

                }
            }

        } else {
            convertView = setViewThing(convertView, position);
        }

        return convertView;
    }

    /**
     * position here is an index into classinfoList, already halved in mode 1. The passed
     * convertView is ignored and a fresh view is always returned.
     */
    private View setViewThing(View convertView, final int position) {

        final MyClassPayHolder myClassPayHolder = new MyClassPayHolder();

        convertView = layoutInflate.inflate(R.layout.search_class_item, null);

        myClassPayHolder.ll_teacher_area = (LinearLayout) convertView.findViewById(R.id.ll_teacher_area);
        // onClick reads this tag back as the class index.
        myClassPayHolder.ll_teacher_area.setTag(position);
        myClassPayHolder.ll_teacher_area.setOnClickListener(XESMyClassPayAdapter.this);

        myClassPayHolder.ll_middle_area = (LinearLayout) convertView.findViewById(R.id.ll_middle_area);//课程详情页面
        myClassPayHolder.ll_middle_area.setTag(position);
        myClassPayHolder.ll_middle_area.setOnClickListener(XESMyClassPayAdapter.this);

        myClassPayHolder.iv_teacher_img = (ImageView) convertView.findViewById(R.id.iv_teacher_img);
        myClassPayHolder.iv_teacher_img.setTag(position);

        myClassPayHolder.tv_teacher_name = (TextView) convertView.findViewById(R.id.tv_teacher_name);
        myClassPayHolder.tv_class_descption = (TextView) convertView.findViewById(R.id.tv_class_descption);
        myClassPayHolder.iv_jiaobiao = (ImageView) convertView.findViewById(R.id.iv_jiaobiao);
        myClassPayHolder.iv_tickey_display = (ImageView) convertView.findViewById(R.id.iv_tickey_display);
        myClassPayHolder.iv_tickey_display.setVisibility(View.VISIBLE);
        myClassPayHolder.iv_jiaobiao.setVisibility(View.INVISIBLE);

        // Narrow screens cap the description width in pixels: 180 at 320 or less, 250 below 500;
        // wider screens keep the layout's width.
        if (JzhConstants.phone_width_current <= 320) {
            myClassPayHolder.tv_class_descption.setMaxWidth(180);
        } else if (JzhConstants.phone_width_current < 500) {
            myClassPayHolder.tv_class_descption.setMaxWidth(250);
        }

        myClassPayHolder.tv_cla_classdate_name = (TextView) convertView.findViewById(R.id.tv_cla_classdate_name);
        myClassPayHolder.tv_cla_classtime_names = (TextView) convertView.findViewById(R.id.tv_cla_classtime_names);
        myClassPayHolder.tv_venue_1 = (TextView) convertView.findViewById(R.id.tv_venue_1);
        myClassPayHolder.tv_last_prompt = (TextView) convertView.findViewById(R.id.tv_last_prompt);
        myClassPayHolder.tv_last_prompt.setVisibility(View.GONE);

        myClassPayHolder.tv_classing_status = (TextView) convertView.findViewById(R.id.tv_classing_status);//已结课
        // Hidden without taking space in mode 0, and invisible but still taking space in mode 1.
        myClassPayHolder.tv_classing_status.setVisibility(mode == 0 ? View.GONE : View.INVISIBLE);

        myClassPayHolder.iv_ischeck = (ImageView) convertView.findViewById(R.id.iv_ischeck);
        ////////////////////甄测
        myClassPayHolder.ll_test_area = (RelativeLayout) convertView.findViewById(R.id.ll_test_area);
        myClassPayHolder.ll_inner_test = (LinearLayout) convertView.findViewById(R.id.ll_inner_test_new);
        // On screens 320 wide or less, the test block gets fixed pixel margins and a fixed 48 by
        // 66 size.
        if (JzhConstants.phone_width_current <= 320) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(myClassPayHolder.ll_inner_test.getLayoutParams());
            params.topMargin = 5;
            params.leftMargin = 2;
            params.width = 48;
            params.height = 66;
            myClassPayHolder.ll_inner_test.setLayoutParams(params);
        }

        myClassPayHolder.btn_kuabao_delete = (Button) convertView.findViewById(R.id.btn_kuabao_delete);

        myClassPayHolder.tv_class_price = (TextView) convertView.findViewById(R.id.tv_class_price);
        // With a null or empty list, the row keeps layout defaults and none of the data or click
        // handlers below are set.
        if (classinfoList != null && classinfoList.size() > 0) {
            ClassInfos classInfos = classinfoList.get(position);

            myClassPayHolder.tv_teacher_name.setText(classInfos.cla_teacher_names);
            myClassPayHolder.tv_class_descption.setText(classInfos.cla_name);

            String oriClsDateName = "";
            oriClsDateName += StringUtil.isNullOrEmpty(classInfos.cla_start_date) ? "" : classInfos.cla_start_date.replace("-", "/");
            oriClsDateName += StringUtil.isNullOrEmpty(classInfos.cla_end_date) ? "" : "-" + classInfos.cla_end_date.replace("-", "/");

            myClassPayHolder.tv_cla_classdate_name.setText(oriClsDateName);

            myClassPayHolder.tv_cla_classtime_names.setText(classInfos.cla_classtime_names);
            myClassPayHolder.tv_venue_1.setText(classInfos.cla_area_name + classInfos.cla_classroom_name);

            myClassPayHolder.tv_class_price.setText(classInfos.cla_price);

            myClassPayHolder.tv_class_price.setPadding(0, 5, 0, 0);

            if (mode == 0) {
                // isRxce "1" shows the test area and hides the checkbox; any other value shows the
                // checkbox drawn from isCheckedPay. A null isRxce throws here.
                if (classInfos.isRxce.equals("1")) { //甄测课程
                    myClassPayHolder.ll_test_area.setVisibility(View.VISIBLE);
                    myClassPayHolder.ll_inner_test.setVisibility(View.VISIBLE);
                    myClassPayHolder.iv_ischeck.setVisibility(View.GONE);
                } else {
                    myClassPayHolder.ll_test_area.setVisibility(View.GONE); //普通课程不显示该区域
                    myClassPayHolder.ll_inner_test.setVisibility(View.GONE);
                    myClassPayHolder.iv_ischeck.setVisibility(View.VISIBLE);
                    if (classInfos.isCheckedPay) {
                        myClassPayHolder.iv_ischeck.setBackgroundDrawable(check_yes_drawable);
                    } else {
                        myClassPayHolder.iv_ischeck.setBackgroundDrawable(check_no_drawable);
                    }
                }

            } else if (mode == 1) {
                myClassPayHolder.iv_ischeck.setVisibility(View.GONE);
                myClassPayHolder.iv_ischeck.setOnClickListener(null);

                // Overwritten on each mode 1 class row drawn, so it holds the most recently drawn
                // row's reg_pay_enddate.
                timeName = classInfos.reg_pay_enddate;
            }

            // Set in both modes, replacing the null listener assigned above; the mode check inside
            // makes a click do nothing in mode 1.
            myClassPayHolder.iv_ischeck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logs.logI("iv_ischeck is click...", null);
                    try {
                        if (mode != 1) {
                            // Reference comparison: any background other than check_no_drawable
                            // counts as checked and is flipped to unchecked. A null listener
                            // throws, and the catch only logs.
                            if (myClassPayHolder.iv_ischeck.getBackground() == check_no_drawable) {
                                myClassPayHolder.iv_ischeck.setBackgroundDrawable(check_yes_drawable);
                                iStatusListener.modifStatus(1, position);

                            } else {
                                myClassPayHolder.iv_ischeck.setBackgroundDrawable(check_no_drawable);
                                iStatusListener.modifStatus(0, position);

                            }
                        }

                    } catch (Exception e) {
                        Logs.logI("...", context);
                    }
                }
            });

            myClassPayHolder.ll_inner_test.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Logs.logI("to inner test...", null);
                }
            });

            if (mode == 1) {
                myClassPayHolder.btn_kuabao_delete.setVisibility(View.INVISIBLE);
            }

            // A blank small-image URL shows the default avatar; otherwise the circle fetcher loads
            // the image, with the same default as placeholder.
            String teacherUrl = classInfos.getImageURL("small");
            if (!StringUtils.isBlank(teacherUrl)) {
                ImageWorkFactory.getCircleFetcher().loadImage(teacherUrl, myClassPayHolder.iv_teacher_img, R.drawable.user_image_default);
            } else {
                myClassPayHolder.iv_teacher_img.setImageResource(R.drawable.user_image_default);
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Returns the value cached in the constructor, not the list's current size.
        return classInfoListSize;
    }

    /**
     * A new holder is made for each row and kept alive only by the checkbox listener that captures
     * it; it is never stored as a view tag.
     */
    private class MyClassPayHolder {
        LinearLayout ll_teacher_area, ll_middle_area;
        ImageView iv_teacher_img;
        TextView tv_teacher_name;
        TextView tv_class_descption, tv_last_prompt, tv_classing_status;//已结课
        TextView tv_cla_classdate_name, tv_cla_classtime_names, tv_venue_1;
        ImageView iv_jiaobiao, iv_ischeck, iv_tickey_display;
        Button btn_kuabao_delete;
        TextView tv_class_price;
        RelativeLayout ll_test_area;
        LinearLayout ll_inner_test;
    }

    /**
     * Rows already drawn read this field at click time, so a replacement listener also applies to
     * them.
     */
    public void setiStatusListener(IStatusListener iStatusListener) {
        this.iStatusListener = iStatusListener;
    }

    private String timeName = "";

    @Override
    public void onClick(View v) {
        int position;
        switch (v.getId()) {
            case R.id.ll_teacher_area:
                // The tag is the class index written by setViewThing, so it indexes classinfoList
                // directly in both modes.
                position = (Integer) v.getTag();

                Intent intent = new Intent(context, TeacherInfoActivity.class);
                intent.putExtra("teacher_id", classinfoList.get(position).cla_teacher_ids);
                context.startActivity(intent);
                break;
            case R.id.ll_middle_area:
                position = (Integer) v.getTag();

                Intent intent_cla = new Intent(context, ClassInfosActivity.class);
                // Opens the class detail with flag "yijiaofei" and the class's cla_id.
                intent_cla.putExtra("flag", "yijiaofei");
                intent_cla.putExtra("cla_id", classinfoList.get(position).cla_id);

                context.startActivity(intent_cla);
                break;

            default:
                break;
        }
    }
}
