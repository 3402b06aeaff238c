/*
 * Backs a RecyclerView questionnaire in which each row edits one ExamTypeInfo entry: score, total
 * score, class rank, grade rank, or a "no exam" toggle. When the school's status flag is true, row
 * 0 is drawn instead as a school chooser with province/city/district labels and a school-name
 * field. Edits flow back by changing the entries held in dates in place, so getDates returns the
 * live results, while area and school choices go out through CitySchoolListener. The caller must
 * supply area data with setOptionsPItemsData and school candidates with setOptionsSchoolData
 * before the pickers can show anything. selectedSchoolName and the three picker indexes are
 * adapter-wide state shared by the chooser row, its text watcher, the school dialog and the area
 * picker.
 */
package com.garrora.xol.newclass.newclassroom.wiget.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.global.exam.ExamTypeInfo;
import com.garrora.xol.base.business.global.exam.ProvinceDataBean;
import com.garrora.xol.base.business.global.exam.SchoolDataBean;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.builder.OptionsPickerBuilder;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.CustomListener;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.listener.OnOptionsSelectListener;
import com.garrora.xol.newclass.newclassroom.wiget.picker.pickerview.view.OptionsPickerView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Layouts, picker sizes and popup offsets all branch on AppGlobal's device type, PAD versus PHONE.
 */
public class QuestionnaireSurveyAdapter extends RecyclerView.Adapter<QuestionnaireSurveyAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Row models in display order. Text watchers write into these same objects, so results are
     * read back through getDates and not from separate copies.
     */
    private List<ExamTypeInfo> dates = new ArrayList<>();

    private int showMaxNum = 3;
    /**
     * Full candidate list. showSchoolDialog only filters it into a new list and does not change
     * it.
     */
    private List<SchoolDataBean.SchoolBean> optionsSchoolItems = new ArrayList<>();//选项中学校数据
    /**
     * Can also be set through setCitySchoolListener. Every call site checks for null, so the
     * adapter runs without a listener.
     */
    public CitySchoolListener citySchoolListener;//选择省市和学校的回调（调用者需重写）

    /**
     * The three picker columns are nested in parallel: cityList.get(p) holds the cities of
     * provinceList.get(p), and districtList.get(p).get(c) holds the districts of that city.
     */
    private List<ProvinceDataBean.ProvinceBean> provinceList = new ArrayList<>();
    private List<List<ProvinceDataBean.ProvinceBean.CityBean>> cityList = new ArrayList<>();
    private List<List<List<ProvinceDataBean.ProvinceBean.CityBean.DistrictBean>>> districtList = new ArrayList<>();
    /**
     * Current school-name text. It is set from schoolInfo on bind, from typing and from a dialog
     * pick, and it is written into et_school each time the chooser row binds.
     */
    private String selectedSchoolName = "";
    /**
     * Last picked area indexes, used as the picker's default selection. A failed pick resets all
     * three to 0.
     */
    private int provinceCurrIndex;
    private int cityCurrIndex;
    private int districtCurrIndex;
    /**
     * Null, or a status that is null or false, means no chooser row is shown.
     */
    private CollectInfo.School school;
    /**
     * Only the most recently created dialog and picker are kept, because each show replaces the
     * reference; dismissDialog closes these two.
     */
    private QuestionSurVeySelectionDialogView dialog;
    private OptionsPickerView pvOptions;


    public QuestionnaireSurveyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only values above 3 are stored. For example, 5 replaces the default, while 2 is ignored and
     * 3 stays.
     */
    public void setShowMaxNum(int showMaxNum) {
        if (showMaxNum > 3) {
            this.showMaxNum = showMaxNum;
        }
    }

    /**
     * Copies the element references into the adapter's own list and rebinds. The entries
     * themselves are shared with the caller, and passing null throws at addAll.
     */
    public void setData(List<ExamTypeInfo> listdates) {
        dates.clear();
        dates.addAll(listdates);
        notifyDataSetChanged();
    }

    public List<ExamTypeInfo> getDates() {
        return dates;
    }

    /**
     * Rebinding everything can switch row 0 between the chooser and an exam row.
     */
    public void setSchoolInfo(CollectInfo.School school) {
        this.school = school;
        notifyDataSetChanged();
    }

    public CollectInfo.School getSchool() {
        return school;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // The pad layout is inflated first as a fallback, so a device type other than PAD or PHONE
        // still gets a view. The switch then re-inflates for the two known types.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_questionnaire_survey_pad, parent, false);//默认平板尺寸
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_questionnaire_survey_pad, parent, false);
                break;
            case PHONE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_questionnaire_survey_phone, parent, false);
                break;
        }
        // Tapping the row background hides the soft keyboard. The cast requires the parent's
        // context to be an Activity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click is only reported and the
                // keyboard is left as is.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                KeyBoardUtils.hintKeyBoard((Activity) parent.getContext());
            }
        });
        return new ViewHolder(view);
    }

    /**
     * Replaces all three levels and the default indexes together. No rebind is needed because this
     * data is read only when the area picker opens.
     */
    public void setOptionsPItemsData(List<ProvinceDataBean.ProvinceBean> options1Items, List<List<ProvinceDataBean.ProvinceBean.CityBean>> options2Items
            , List<List<List<ProvinceDataBean.ProvinceBean.CityBean.DistrictBean>>> options3Items
            , int provinceCurrIndex, int cityCurrIndex, int districtCurrIndex) {
        provinceList.clear();
        cityList.clear();
        districtList.clear();
        provinceList.addAll(options1Items);
        cityList.addAll(options2Items);
        districtList.addAll(options3Items);
        this.provinceCurrIndex = provinceCurrIndex;
        this.cityCurrIndex = cityCurrIndex;
        this.districtCurrIndex = districtCurrIndex;
    }


    /**
     * A non-null list replaces the candidates without rebinding. Null clears the candidates, the
     * chosen name and the school's stored name and id, then rebinds so et_school empties. The null
     * branch reads school, so setSchoolInfo has to come first.
     */
    public void setOptionsSchoolData(List<SchoolDataBean.SchoolBean> dates) {
        optionsSchoolItems.clear();
        if (dates != null) {
            optionsSchoolItems.addAll(dates);
        } else {
            selectedSchoolName = "";
            if (school.schoolInfo != null) {
                school.schoolInfo.schoolName = "";
                school.schoolInfo.schoolId = null;
            }
            notifyDataSetChanged();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A null status Boolean counts as false. Example: status true with 4 entries gives row 0
        // as the chooser and rows 1 to 3 as exam rows for dates[1..3], and dates[0] is not
        // displayed while the chooser is on.
        boolean chooseSchool = school != null && school.status != null && school.status;
        if (position == 0 && chooseSchool) {
            setChooseSurveyView(holder, position);
        } else {
            setEditSurveyView(holder, position);
        }

    }

    /**
     * 学校选择页面
     *
     * @param holder
     * @param position
     */
    public void setChooseSurveyView(@NonNull final ViewHolder holder, int position) {
        // Reached only when school is non-null with status true, which is why school is
        // dereferenced below without a null check.
        holder.ll_survey.setVisibility(View.GONE);
        holder.ll_choose.setVisibility(View.VISIBLE);
        holder.ll_examination.setVisibility(View.GONE);
        // The title falls back to this literal when the school's name is empty.
        String schoolName = "选择学校";
        if (school != null) {
            if (!TextUtils.isEmpty(school.name)) {
                schoolName = school.name;
            }
        }
        holder.tv_type_name.setText(schoolName);

        // Labels are overwritten only with non-empty names. An empty name keeps whatever text the
        // view already had, which on a recycled view may come from an earlier bind.
        if (school.schoolInfo != null) {
            if (!TextUtils.isEmpty(school.schoolInfo.provinceName)) {
                holder.tv_province.setText(school.schoolInfo.provinceName);
            }
            if (!TextUtils.isEmpty(school.schoolInfo.cityName)) {
                holder.tv_city.setText(school.schoolInfo.cityName);
            }
            if (!TextUtils.isEmpty(school.schoolInfo.districtName)) {
                holder.tv_district.setText(school.schoolInfo.districtName);
            }
            // On every bind, schoolInfo's name replaces whatever selectedSchoolName held,
            // including a name just picked in the dialog.
            selectedSchoolName = school.schoolInfo.schoolName;
        }

        // The watcher is detached before setText so that restoring the field does not report
        // schoolSelected with the restored name.
        if (holder.schoolWatcher != null) {
            holder.et_school.removeTextChangedListener(holder.schoolWatcher);
        }
        holder.et_school.setText(selectedSchoolName);

        // The listener is told first and the picker opens after; the picker returns at once if any
        // area list is empty.
        holder.rl_choose_place.setOnClickListener(v -> {
            if (citySchoolListener != null) {
                citySchoolListener.cityClick();
            }
            //显示地区选择弹窗
            showChoosePickArea(holder);
        });
        holder.rl_choose_name.setOnClickListener(v -> {
            //显示学校选择弹窗
            showSchoolDialog(holder);
        });


        if (holder.schoolWatcher != null) {
            holder.et_school.removeTextChangedListener(holder.schoolWatcher);
        }
        // The new watcher replaces the stored reference so the next bind can detach it. Each
        // change reports the typed name with an empty id, because free text has no candidate id.
        holder.schoolWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A holder no longer attached to the adapter ignores the change.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                try {
                    if (TextUtils.isEmpty(s)) {
                        selectedSchoolName = "";
                    } else {
                        selectedSchoolName = s.toString();
                    }
                    if (citySchoolListener != null) {
                        citySchoolListener.schoolSelected("", selectedSchoolName);
                    }
                } catch (Exception e) {
                }
            }
        };
        holder.et_school.addTextChangedListener(holder.schoolWatcher);

        //设置输入框过滤规则,过滤掉输入框中特殊字符
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[ \\n@#$%&*<>]");
                Matcher matcher = pattern.matcher(charSequence);
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // setFilters replaces the view's filter array, so these two are its only filters, and the
        // length filter caps the text at 25 characters. Both are set again on every bind.
        holder.et_school.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(25)});

    }

    //选择学校弹窗(学校名字自定义)
    private void showSchoolDialog(@NonNull final ViewHolder holder) {
        // The trimmed field text overwrites selectedSchoolName before filtering.
        selectedSchoolName = holder.et_school.getText().toString().trim();//获取输入框已输入学校名字
        // With an empty field, every candidate is shown and the dialog's text starts empty.
        if (TextUtils.isEmpty(selectedSchoolName)) {//输入框无输入
            showChoosePickSchool(holder, optionsSchoolItems, "");
        } else {
            List<SchoolDataBean.SchoolBean> matchingSchool = new ArrayList<>();
            // Matching is a case-sensitive substring test. Example: "North" against "North High",
            // "Northwest" and "East" keeps the first two. No match still opens the dialog, in its
            // no-data form.
            for (int i = 0; i < optionsSchoolItems.size(); i++) {
                if (optionsSchoolItems.get(i).name.contains(selectedSchoolName)) {
                    matchingSchool.add(optionsSchoolItems.get(i));
                }
            }
            showChoosePickSchool(holder, matchingSchool, selectedSchoolName);
        }
        // Focus returns to the name field after the dialog is requested.
        holder.et_school.requestFocus();
    }

    //选择学校地点弹窗
    public void showChoosePickArea(@NonNull final ViewHolder holder) {
        // If any of the three levels is empty, nothing opens.
        if (provinceList.isEmpty() || cityList.isEmpty() || districtList.isEmpty()) {
            return;
        }

        // Screen coordinates of the area row, used to place the picker just below it.
        int[] location = new int[2];
        holder.rl_choose_place.getLocationOnScreen(location);

        // A new picker is built on each call. Layout, text size, line spacing and visible item
        // count differ between PAD and phone. viewRecF receives the anchor width, that width minus
        // 80dp, an x (the anchor's left on PAD, 32dp further left otherwise) and a y 4dp below the
        // anchor's bottom.
        pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {

                    String province = "";
                    // Each label's level is bounds-checked on its own. A level without the chosen
                    // index leaves its label unchanged.
                    if (provinceList.size() > options1) {
                        province = provinceList.get(options1).name;
                    }
                    String city = "";
                    if (cityList.size() > options1 && cityList.get(options1).size() > option2) {
                        city = cityList.get(options1).get(option2).name;
                    }
                    String area = "";
                    if (districtList.size() > options1 && districtList.get(options1).size() > option2 && districtList.get(options1).get(option2).size() > options3) {
                        area = districtList.get(options1).get(option2).get(options3).name;
                    }
                    if (!TextUtils.isEmpty(province)) {
                        holder.tv_province.setText(province);
                    }
                    if (!TextUtils.isEmpty(city)) {
                        holder.tv_city.setText(city);
                    }
                    if (!TextUtils.isEmpty(area)) {
                        holder.tv_district.setText(area);
                    }


                    // Remembered so the next opening starts at this selection.
                    provinceCurrIndex = options1;
                    cityCurrIndex = option2;
                    districtCurrIndex = options3;

                    // Unlike the labels above, these lookups are unchecked. An index missing at
                    // any level throws into the catch, so the listener is not called.
                    if (citySchoolListener != null) {
                        citySchoolListener.citySelected(provinceList.get(options1).id, provinceList.get(options1).name, cityList.get(options1).get(option2).id, cityList.get(options1).get(option2).name, districtList.get(options1).get(option2).get(options3).id, districtList.get(options1).get(option2).get(options3).name);
                    }

                } catch (Exception e) {
                    // All three indexes go back to 0, so the next opening starts at the first
                    // entries. Labels already updated above keep their new text.
                    provinceCurrIndex = 0;
                    cityCurrIndex = 0;
                    districtCurrIndex = 0;
                }
            }
        }).setLayoutRes(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? R.layout.item_online_survey_pickerview_options_curr :
                R.layout.item_online_survey_pickerview_options_phone_curr, new CustomListener() {
            // customLayout is empty, so the chosen layout is used as inflated.
            @Override
            public void customLayout(View v) {

            }
        })
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.parseColor("#ffae00"))
                .setTextColorOut(Color.parseColor("#000000"))
                .setContentTextSize(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? 14 : 12)
                .setLineSpacingMultiplier(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? 2.9f : 2.8f)
                .setItemVisibleCount(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? 7 : 5)
                .isAlphaGradient(true)
                .viewRecF(holder.rl_choose_place.getWidth()
                        , holder.rl_choose_place.getWidth() - DensityUtil.dip2px(mContext, 80)
                        , AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? location[0] : location[0] - DensityUtil.dip2px(mContext, 32)
                        , (location[1] + holder.rl_choose_place.getHeight() + DensityUtil.dip2px(mContext, 4))
                )
                .build();

        // The three lists must be nested in parallel for the columns to line up.
        pvOptions.setPicker(provinceList, cityList, districtList);
        // Restores the indexes from setOptionsPItemsData or from the last successful pick.
        pvOptions.setSelectOptions(provinceCurrIndex, cityCurrIndex, districtCurrIndex);//默认选中项
        pvOptions.show();

    }


    /**
     * schoolBeanList is the list whose positions the dialog reports. When a filtered list is
     * passed, position indexes that list, not optionsSchoolItems.
     */
    public void showChoosePickSchool(@NonNull final ViewHolder holder, List<SchoolDataBean.SchoolBean> schoolBeanList, String initSchoolName) {
        int[] location = new int[2];
        holder.rl_choose_name.getLocationOnScreen(location);
        // The pick is stored and everything rebinds, which rewrites et_school from
        // selectedSchoolName unless schoolInfo exists. The id comes from
        // schoolBeanList.get(position). A bad position throws inside the try and is swallowed
        // after the name is already stored.
        dialog = new QuestionSurVeySelectionDialogView(mContext, (selectSchoolName, position) -> {
            try {
                selectedSchoolName = selectSchoolName;
                notifyDataSetChanged();
                if (citySchoolListener != null) {
                    citySchoolListener.schoolSelected(schoolBeanList.get(position).schoolId, selectSchoolName);
                }
            } catch (Exception e) {
            }

        });

        // An empty list puts the dialog in no-data mode with a fixed last value: 62dp on PAD, 48dp
        // otherwise. A non-empty list uses the anchor width minus 80dp. The x and y offsets match
        // the area picker's.
        if (schoolBeanList.size() == 0) {
            dialog.hasDate(false);
            dialog.setLocation(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? location[0] : location[0] - DensityUtil.dip2px(mContext, 32)
                    , location[1] + holder.rl_choose_name.getHeight() + DensityUtil.dip2px(mContext, 4)
                    , holder.rl_choose_name.getWidth()
                    , AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? DensityUtil.dip2px(mContext, 62) : DensityUtil.dip2px(mContext, 48));
        } else {
            dialog.hasDate(true);
            dialog.setLocation(AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD ? location[0] : location[0] - DensityUtil.dip2px(mContext, 32)
                    , location[1] + holder.rl_choose_name.getHeight() + DensityUtil.dip2px(mContext, 4)
                    , holder.rl_choose_name.getWidth()
                    , holder.rl_choose_name.getWidth() - DensityUtil.dip2px(mContext, 80));
        }
        // Names are added in list order, so a dialog position maps straight to the schoolBeanList
        // index.
        List<String> dates = new ArrayList<>();
        for (SchoolDataBean.SchoolBean student : schoolBeanList) {
            dates.add(student.name);
        }
        dialog.setSchoolDate(dates);
        // Pre-fills the dialog with the typed text. It is empty when all candidates are shown.
        dialog.setEtSchoolName(initSchoolName);
        dialog.show();
    }


    /**
     * Closes whichever of the last dialog and picker is still showing, and does nothing when
     * neither was created.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
    }

    /**
     * Binds every row except the chooser row. The outer try swallows any exception, such as a
     * position past the end of dates, leaving the holder partly bound.
     */
    public void setEditSurveyView(@NonNull final ViewHolder holder, int position) {
        try {
            holder.ll_survey.setVisibility(View.VISIBLE);
            holder.ll_choose.setVisibility(View.GONE);
            holder.ll_examination.setVisibility(View.VISIBLE);
            ExamTypeInfo mExamTypeInfo = dates.get(position);
            if (null != mExamTypeInfo) {
                holder.tv_type_name.setText(mExamTypeInfo.name);

                // haveExam values 1 and -1 both mean an exam. Any other value, such as the 0 set
                // by the toggle, means no exam. The selected state of iv_examination marks "no
                // exam".
                if (mExamTypeInfo.haveExam == 1 || mExamTypeInfo.haveExam == -1) {//有考试
                    holder.iv_examination.setSelected(false);

                    holder.et_mark.setVisibility(View.VISIBLE);
                    holder.et_total.setVisibility(View.VISIBLE);
                    holder.et_class.setVisibility(View.VISIBLE);
                    holder.et_grade.setVisibility(View.VISIBLE);
                    // The v_* views take the place of the four inputs when there is no exam.
                    holder.v_mark.setVisibility(View.GONE);
                    holder.v_total.setVisibility(View.GONE);
                    holder.v_class.setVisibility(View.GONE);
                    holder.v_grade.setVisibility(View.GONE);
                } else {//无考试
                    holder.iv_examination.setSelected(true);

                    holder.et_mark.setVisibility(View.GONE);
                    holder.et_total.setVisibility(View.GONE);
                    holder.et_class.setVisibility(View.GONE);
                    holder.et_grade.setVisibility(View.GONE);
                    holder.v_mark.setVisibility(View.VISIBLE);
                    holder.v_total.setVisibility(View.VISIBLE);
                    holder.v_class.setVisibility(View.VISIBLE);
                    holder.v_grade.setVisibility(View.VISIBLE);
                }

                holder.et_mark.setTypeface(Typeface.DEFAULT_BOLD);
                holder.et_total.setTypeface(Typeface.DEFAULT_BOLD);
                holder.et_class.setTypeface(Typeface.DEFAULT_BOLD);
                holder.et_grade.setTypeface(Typeface.DEFAULT_BOLD);

                // Watchers are detached before the fields are filled. Otherwise setText would fire
                // the previous bind's watchers, which write into the model and clear tips.
                if (holder.markWatcher != null) {
                    holder.et_mark.removeTextChangedListener(holder.markWatcher);
                }
                if (holder.totalWatcher != null) {
                    holder.et_total.removeTextChangedListener(holder.totalWatcher);
                }
                if (holder.classWatcher != null) {
                    holder.et_class.removeTextChangedListener(holder.classWatcher);
                }
                if (holder.gradeWatcher != null) {
                    holder.et_grade.removeTextChangedListener(holder.gradeWatcher);
                }


                // Score and total use -1 as "blank", so 0 is shown. Ranks are shown only when
                // positive, so 0 or below is blank.
                if (mExamTypeInfo.score > -1) {//有分数
                    holder.et_mark.setText("" + mExamTypeInfo.score);
                } else {
                    holder.et_mark.setText("");
                }
                if (mExamTypeInfo.totalScore > -1) {//有总分
                    holder.et_total.setText("" + mExamTypeInfo.totalScore);
                } else {
                    holder.et_total.setText("");
                }

                if (mExamTypeInfo.classRank > 0) {
                    holder.et_class.setText("" + mExamTypeInfo.classRank);
                } else {
                    holder.et_class.setText("");
                }
                if (mExamTypeInfo.gradeRank > 0) {
                    holder.et_grade.setText("" + mExamTypeInfo.gradeRank);
                } else {
                    holder.et_grade.setText("");
                }

                // All tips are hidden first for recycled holders. tipsType 1 shows mark, 2 total,
                // 3 class, 4 grade, 5 mark and total, 6 class and grade; any other value shows
                // none.
                holder.v_mark_tips.setVisibility(View.GONE);
                holder.v_total_tips.setVisibility(View.GONE);
                holder.v_class_tips.setVisibility(View.GONE);
                holder.v_grade_tips.setVisibility(View.GONE);
                if (mExamTypeInfo.tipsType == 1) {
                    holder.v_mark_tips.setVisibility(View.VISIBLE);
                } else if (mExamTypeInfo.tipsType == 2) {
                    holder.v_total_tips.setVisibility(View.VISIBLE);
                } else if (mExamTypeInfo.tipsType == 3) {
                    holder.v_class_tips.setVisibility(View.VISIBLE);
                } else if (mExamTypeInfo.tipsType == 4) {
                    holder.v_grade_tips.setVisibility(View.VISIBLE);
                } else if (mExamTypeInfo.tipsType == 5) {
                    holder.v_mark_tips.setVisibility(View.VISIBLE);
                    holder.v_total_tips.setVisibility(View.VISIBLE);
                } else if (mExamTypeInfo.tipsType == 6) {
                    holder.v_class_tips.setVisibility(View.VISIBLE);
                    holder.v_grade_tips.setVisibility(View.VISIBLE);
                }

                // The lambda uses the bind-time position, whereas the watchers ask
                // getAdapterPosition at change time. Every click clears tipsType in the model, but
                // tip views are hidden only when switching to no exam.
                holder.ll_examination.setOnClickListener(v -> {
                    dates.get(position).tipsType = 0;
                    if (!holder.iv_examination.isSelected()) {//选中：无考试
                        holder.iv_examination.setSelected(true);

                        holder.et_mark.setVisibility(View.GONE);
                        holder.et_total.setVisibility(View.GONE);
                        holder.et_class.setVisibility(View.GONE);
                        holder.et_grade.setVisibility(View.GONE);
                        holder.v_mark.setVisibility(View.VISIBLE);
                        holder.v_total.setVisibility(View.VISIBLE);
                        holder.v_class.setVisibility(View.VISIBLE);
                        holder.v_grade.setVisibility(View.VISIBLE);

                        holder.v_mark_tips.setVisibility(View.GONE);
                        holder.v_total_tips.setVisibility(View.GONE);
                        holder.v_class_tips.setVisibility(View.GONE);
                        holder.v_grade_tips.setVisibility(View.GONE);
                        // These setText calls also fire the watchers attached below, which write
                        // -1 or 0. The explicit assignments after them leave the model in the same
                        // blank state regardless.
                        holder.et_mark.setText("");
                        holder.et_total.setText("");
                        holder.et_class.setText("");
                        holder.et_grade.setText("");
                        dates.get(position).haveExam = 0;
                        dates.get(position).score = -1;
                        dates.get(position).totalScore = -1;
                        dates.get(position).classRank = 0;
                        dates.get(position).gradeRank = 0;
                    } else {//未选中:有考试
                        // Switching back to an exam only sets haveExam and shows the inputs.
                        // Values cleared by the earlier toggle stay blank.
                        dates.get(position).haveExam = 1;
                        holder.iv_examination.setSelected(false);

                        holder.et_mark.setVisibility(View.VISIBLE);
                        holder.et_total.setVisibility(View.VISIBLE);
                        holder.et_class.setVisibility(View.VISIBLE);
                        holder.et_grade.setVisibility(View.VISIBLE);
                        holder.v_mark.setVisibility(View.GONE);
                        holder.v_total.setVisibility(View.GONE);
                        holder.v_class.setVisibility(View.GONE);
                        holder.v_grade.setVisibility(View.GONE);
                    }

                });
                //考试分数
                holder.markWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Looks up the position at change time, so the write goes to the item the
                        // holder currently shows.
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        try {
                            if (TextUtils.isEmpty(s)) {
                                dates.get(position).score = -1;
                            } else {
                                // Non-numeric text or a number outside int range, such as
                                // 3000000000, throws here. The exception is swallowed and the
                                // model keeps its previous score.
                                int ms = Integer.parseInt(s.toString());
                                dates.get(position).score = ms;
                                // A valid score hides both the mark and total tips and clears
                                // tipsType, even if the total field is still empty.
                                holder.v_mark_tips.setVisibility(View.GONE);
                                holder.v_total_tips.setVisibility(View.GONE);
                                dates.get(position).tipsType = 0;
                            }
                        } catch (Exception e) {
                        }

                    }
                };
                // The reference is stored so the next bind can detach this watcher.
                holder.et_mark.addTextChangedListener(holder.markWatcher);
                //考试总分
                holder.totalWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        try {
                            if (TextUtils.isEmpty(s)) {
                                // An empty total goes back to the -1 blank marker.
                                dates.get(position).totalScore = -1;
                            } else {
                                int ts = Integer.parseInt(s.toString());
                                dates.get(position).totalScore = ts;
                                holder.v_mark_tips.setVisibility(View.GONE);
                                holder.v_total_tips.setVisibility(View.GONE);
                                dates.get(position).tipsType = 0;
                            }
                        } catch (Exception e) {
                        }

                    }
                };
                holder.et_total.addTextChangedListener(holder.totalWatcher);
                //班级排名
                holder.classWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        try {
                            if (TextUtils.isEmpty(s)) {
                                // An empty rank goes back to 0, the blank marker for ranks.
                                dates.get(position).classRank = 0;
                            } else {
                                int cr = Integer.parseInt(s.toString());
                                dates.get(position).classRank = cr;

                                // A valid rank hides both rank tips and clears tipsType, mirroring
                                // the score fields.
                                holder.v_class_tips.setVisibility(View.GONE);
                                holder.v_grade_tips.setVisibility(View.GONE);
                                dates.get(position).tipsType = 0;
                            }
                        } catch (Exception e) {
                        }

                    }
                };
                holder.et_class.addTextChangedListener(holder.classWatcher);
                //年级排名
                holder.gradeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        try {
                            if (TextUtils.isEmpty(s)) {
                                dates.get(position).gradeRank = 0;
                            } else {
                                int gr = Integer.parseInt(s.toString());
                                // Parse failures are swallowed here too, keeping the previous
                                // grade rank.
                                dates.get(position).gradeRank = gr;
                                holder.v_class_tips.setVisibility(View.GONE);
                                holder.v_grade_tips.setVisibility(View.GONE);
                                dates.get(position).tipsType = 0;
                            }
                        } catch (Exception e) {
                        }

                    }
                };
                // Stored so the next bind can detach it before refilling et_grade.
                holder.et_grade.addTextChangedListener(holder.gradeWatcher);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // The count always equals dates.size(). The chooser row takes the place of row 0 and is
        // not added on top.
        return dates.size();
    }

    /**
     * One holder carries both the exam section and the chooser section, and each bind decides
     * which is visible. The watcher fields keep the last attached watcher so it can be detached on
     * rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //成绩部分
        TextView tv_type_name;
        TextWatcher classWatcher;
        TextWatcher gradeWatcher;
        TextWatcher markWatcher;
        TextWatcher totalWatcher;
        TextWatcher schoolWatcher;

        LinearLayout ll_examination;
        ImageView iv_examination;
        EditText et_mark;
        View v_mark;
        EditText et_total;
        View v_total;
        EditText et_class;
        View v_class;
        EditText et_grade;
        View v_grade;
        View v_mark_tips;
        View v_total_tips;
        View v_class_tips;
        View v_grade_tips;

        LinearLayout ll_survey;
        LinearLayout ll_choose;
        RelativeLayout rl_choose_place;
        RelativeLayout rl_choose_name;

        TextView tv_province;
        TextView tv_city;
        TextView tv_district;
        EditText et_school;


        /**
         * Both the pad and phone layouts need every id below. A missing id leaves its field null,
         * and binding then throws: the exam part swallows that error, the chooser part does not.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            //考试部分
            tv_type_name = itemView.findViewById(R.id.tv_type_name);
            ll_examination = itemView.findViewById(R.id.ll_examination);
            iv_examination = itemView.findViewById(R.id.iv_examination);
            et_mark = itemView.findViewById(R.id.et_mark);
            v_mark = itemView.findViewById(R.id.v_mark);
            et_total = itemView.findViewById(R.id.et_total);
            v_total = itemView.findViewById(R.id.v_total);
            et_class = itemView.findViewById(R.id.et_class);
            v_class = itemView.findViewById(R.id.v_class);
            et_grade = itemView.findViewById(R.id.et_grade);
            v_grade = itemView.findViewById(R.id.v_grade);
            v_mark_tips = itemView.findViewById(R.id.v_mark_tips);
            v_total_tips = itemView.findViewById(R.id.v_total_tips);
            v_class_tips = itemView.findViewById(R.id.v_class_tips);
            v_grade_tips = itemView.findViewById(R.id.v_grade_tips);

            //学校选择部分
            ll_survey = itemView.findViewById(R.id.ll_survey);
            ll_choose = itemView.findViewById(R.id.ll_choose);
            rl_choose_place = itemView.findViewById(R.id.rl_choose_place);
            rl_choose_name = itemView.findViewById(R.id.rl_choose_name);

            tv_province = itemView.findViewById(R.id.tv_province);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_district = itemView.findViewById(R.id.tv_district);
            et_school = itemView.findViewById(R.id.et_school);
        }
    }

    /**
     * Same effect as assigning the public field directly.
     */
    public void setCitySchoolListener(CitySchoolListener dataListener) {
        this.citySchoolListener = dataListener;
    }

    /**
     * 选择学校和城市的回调
     */
    public interface CitySchoolListener {
        /**
         * Called when the area row is tapped, before the picker opens, even if the picker then
         * returns early on empty data.
         */
        void cityClick();

        void schoolClick();

        /**
         * Typed text arrives with an empty schoolId. A dialog pick sends the candidate's schoolId.
         */
        void schoolSelected(String schoolId, String schoolName);

        /**
         * Ids and names come from the three area lists at the picked indexes.
         */
        void citySelected(String provinceId, String provinceName, String cityId, String cityName,
                          String districtId, String districtName);
    }
}
