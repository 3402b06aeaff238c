/*
 * Abstract FrameLayout that keeps a full-screen lock closed until a stored six-character password
 * is entered. The constructor inflates the subclass layout, calls setupView so the subclass can
 * bind the protected view fields, attaches click and text listeners in setupEvent, then loads the
 * password in setupData. setupEvent uses every bound view without null checks, so setupView must
 * assign all of them. A matching entry hides the error tip and calls
 * MoreSettingsListener.onSafeUnlock. A tap on the back area calls PageChangeListener.back.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.R;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

public abstract class AbNavigationSafeLockView extends FrameLayout {
    private static final String TAG = AbNavigationSafeLockView.class.getSimpleName();
    /**
     * True means the input is masked by PasswordTransformationMethod. Each tap on showHidePwdIcon
     * flips it, so the first tap shows the text.
     */
    protected boolean isNumberPassword = true;
    protected ConstraintLayout inputPwdLayout;
    protected EditText pwdEdt;
    protected ImageView deletePwdIcon, showHidePwdIcon;
    protected TextView pwdSubmitTv, pwdErrorTipsTv;
    protected View settingsBack;

    /**
     * Read once at construction. It stays null when AppGlobal has no user info, and submit then
     * does nothing at all.
     */
    private String password;
    /**
     * Both listeners are optional. While one is null, its events are dropped.
     */
    private PageChangeListener pageChangeListener;
    private MoreSettingsListener moreSettingsListener;

    public AbNavigationSafeLockView(Context context) {
        this(context, null);
    }

    public AbNavigationSafeLockView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbNavigationSafeLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Order matters: the layout must exist before setupView looks up views, and the views must
        // be bound before setupEvent attaches listeners. These abstract calls run inside the super
        // constructor, so subclass field initializers have not run yet.
        inflate(context, getLayoutId(), this);
        setupView();
        setupEvent();
        setupData();
    }

    private void setupEvent() {
        // 点击屏幕，回到设置首页
        settingsBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the click is still reported to MethodAgent, but the
                // handler returns without acting. Every click listener in this class follows the
                // same pattern.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (pageChangeListener != null) {
                    pageChangeListener.back();
                }
            }
        });
        pwdSubmitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The input is trimmed and compared ignoring case. For example, typed "AB12CD"
                // matches a stored "ab12cd". Submit is only enabled at exactly six characters, so
                // spaces count toward that length before trimming.
                if (password != null) {
                    final boolean correct = pwdEdt.getText()
                            .toString()
                            .trim()
                            .equalsIgnoreCase(password);
                    if(correct) {
                        pwdErrorTipsTv.setVisibility(GONE);
                        Toasty.showToastContentTop(getContext(), "解锁成功",-1);
                        // The selected state on inputPwdLayout marks a wrong entry. It is cleared
                        // here on success and again whenever the input drops below six characters.
                        inputPwdLayout.setSelected(false);
                        if (moreSettingsListener != null) {
                            moreSettingsListener.onSafeUnlock();
                        }
                    } else {
                        inputPwdLayout.setSelected(true);
                        pwdErrorTipsTv.setVisibility(VISIBLE);
                    }
                    // The result is logged for both outcomes, with the class name as the main
                    // module.
                    AliyunLogManager.logger()
                            .addMainModule(TAG)
                            .addSubModule("全屏锁定")
                            .addContent(correct ? "解锁成功" : "解锁失败")
                            .log();
                }
            }
        });
        deletePwdIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // 删除输入框内的密码
                pwdEdt.setText("");
            }
        });
        showHidePwdIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                isNumberPassword = !isNumberPassword;
                if(isNumberPassword) {
                    // 密码隐藏
                    pwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    showHidePwdIcon.setImageResource(R.drawable.online_business_hide_pwd_icon);
                } else {
                    // 密码显示
                    pwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showHidePwdIcon.setImageResource(R.drawable.online_business_show_pwd_icon);
                }

                //将光标移动到输入框的文本之后
                if(pwdEdt.getText().length() > 0) {
                    pwdEdt.setSelection(pwdEdt.getText().length());
                }
            }
        });
        pwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Examples: with 5 characters, submit is disabled and the wrong-entry
                    // selection is cleared. With exactly 6, submit is enabled and the selection is
                    // left as it was. The error tip is hidden on every edit, so it only shows
                    // again after another failed submit.
                    final int count = editable.length();
                    pwdSubmitTv.setEnabled(count == 6);
                    deletePwdIcon.setVisibility(count > 0 ? VISIBLE : GONE);
                    pwdErrorTipsTv.setVisibility(GONE);
                    if (count < 6) {
                        inputPwdLayout.setSelected(false);
                    }
                }
            }
        });
    }

    /**
     * The preference key is a fixed prefix plus the student id from ClUserInfo, so each student
     * reads a separate password. The null check is made on AppGlobal user info, while the id comes
     * from ClUserInfo.
     */
    private void setupData() {
        if (AppGlobal.getInstance().getUserInfo() != null) {
            password = PreferenceUtil.getStr("XesAppFullLockPassword" + ClUserInfo.getInstance().getStudentId());
        }
    }

    /**
     * 设置布局{@link LayoutRes}。
     */
    @LayoutRes
    protected abstract int getLayoutId();


    /**
     * 设置View。
     */
    protected abstract void setupView();


    /**
     * Call this after construction. Back taps that happen before it is set are ignored.
     */
    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setMoreSettingsListener(MoreSettingsListener moreSettingsListener) {
        this.moreSettingsListener = moreSettingsListener;
    }
}
