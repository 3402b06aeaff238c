/*
 * Lets the parent edit a contact name and email and submits them through ParentsModifyPresenter.
 * The fields are prefilled from the "parentInfo" extra only when that bean has both a name and an
 * email, and those values are kept as the originals to detect an unchanged submit. A submit click
 * checks the name length, a non-empty email and a real change, then builds an HKParentInfoBean
 * with the stored uid. The presenter reports back through saveHKParentInfoSuccess or
 * saveHKParentInfoFailed.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.business.ucenter.presenter.ParentsModifyContract;
import com.garrora.xes.business.ucenter.presenter.ParentsModifyPresenter;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.util.TextChangeUtil;
import com.garrora.xes.xeslogin.widget.XesEditText;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParentsModifyActivity extends BaseMvpActivity<ParentsModifyPresenter> implements ParentsModifyContract.View {

    XesEditText parentModifyNameEditText;
    XesEditText parentModifyEmailEditText;
    Button completeSubmit;
    private String mOriginNme;
    private String mOriginEmail;

    @Override
    protected ParentsModifyPresenter initInject() {
        return new ParentsModifyPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_parent_info;
    }

    @Override
    protected void initEventAndData() {

        setStatusBarColor(Color.WHITE);

        parentModifyNameEditText = findViewById(R.id.parentModifyNameEditText);
        parentModifyEmailEditText = findViewById(R.id.parentModifyEmailEditText);
        completeSubmit = findViewById(R.id.complete_submit);

        setTitle(getResources().getString(R.string.parent_name_mail));

        parentModifyNameEditText.setDrawableImg(R.mipmap.anticrawl_close);
        parentModifyEmailEditText.setDrawableImg(R.mipmap.anticrawl_close);

        ParentInfoResultBean infoResultBean = (ParentInfoResultBean) getIntent().getSerializableExtra("parentInfo");

        // If either value is missing, neither field is filled and both originals stay null, so the
        // unchanged check at submit can never match.
        if (infoResultBean != null && !StringUtil.isEmpty(infoResultBean.email) && !StringUtil.isEmpty(infoResultBean.name)){
            mOriginNme = infoResultBean.name;
            mOriginEmail = infoResultBean.email;
            parentModifyNameEditText.setText(mOriginNme);
            // Puts the cursor after the prefilled name.
            parentModifyNameEditText.setSelection(mOriginNme.length());
            parentModifyEmailEditText.setText(mOriginEmail);
        }
        ArrayList<EditText> list = new ArrayList<>();
        list.add(parentModifyNameEditText);
            list.add(parentModifyEmailEditText);
        // Only the name field is filtered; the email field accepts any input.
        parentModifyNameEditText.setFilters(new InputFilter[]{mNameFilter});
        // One watcher is shared by both fields and drives the submit button's look, switching
        // between the two drawables and the two text colours given here.
        TextChangeUtil mTextChangeUtil = new TextChangeUtil(list, completeSubmit, R.drawable.bg_radius_4_fff0f0f0, R.drawable.button_press_status_new, Color.parseColor("#ffb7bcc4"), Color.parseColor("#ffffffff"), TextChangeUtil.TYPE.EDIT_VIEW);
        parentModifyNameEditText.addTextChangedListener(mTextChangeUtil);
        parentModifyEmailEditText.addTextChangedListener(mTextChangeUtil);
    }

    /**
     * 输入中含有字母、数字、空白、$、汉字和下划线以外的字符时，丢弃该输入
     */
    private InputFilter mNameFilter = new InputFilter() {

        // Matches any single character outside letters, digits, whitespace, $, the CJK range
        // U+4E00 to U+9FA5 and underscore.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\s$\\u4E00-\\u9FA5_]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,int dend) {
            // The whole inserted text is checked, so one bad character rejects all of it: pasting
            // "Ann!" inserts nothing, while "Ann" passes.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                // Null tells Android to accept the input unchanged; the empty string below
                // replaces it with nothing.
                return null;
            }
            return "";
        }
    };

    @Override
    protected void setListener() {
        // throttleFirst lets only the first tap in each one-second window through, so quick double
        // taps send one request.
        RxView.clicks(completeSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Length counts after trimming, so " A " becomes "A" and is rejected as shorter than
            // two characters.
            if (parentModifyNameEditText.getText().toString().trim().length() < 2) {
                ToastUtil.show(this, getString(R.string.wrrite_name));
                return;
            }
            if (StringUtil.isEmpty(parentModifyEmailEditText.getText().toString().trim())) {
                ToastUtil.show(this, getString(R.string.please_setting_email));
                return;
            }
            String name = parentModifyNameEditText.getText().toString().trim();
            String email = parentModifyEmailEditText.getText().toString().trim();
            // Both trimmed values must equal the originals to block the submit; changing either
            // one lets it through.
            if (name.equals(mOriginNme) && email.equals(mOriginEmail)){
                ToastUtil.show(this, getString(R.string.please_modify_submit));
                return;
            }
            HKParentInfoBean form = new HKParentInfoBean();
            form.uid = PreferenceUtil.getStr("uid");
            form.contact_name = name;
            form.contact_email = email;
            mPresenter.saveHKParentInfo(form);
        });
    }

    @Override
    public void saveHKParentInfoSuccess() {
        // RESULT_OK tells the launching screen the save went through before this one closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveHKParentInfoFailed(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
