/*
 * Lets the user pick between following the system language and two Chinese variants. It restarts
 * the app only when the language actually in effect changes. initData builds the three options,
 * and the adapter callback compares the stored "language_id" with the chosen id after resolving
 * SYSTEM to the device language. When the effective language stays the same, the choice is saved
 * and applied to the account SDK at once. Otherwise showChangeLanguageDialog asks first and then
 * relaunches the start activity.
 */
package com.garrora.xes.business.ucenter.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.SystemUtil.SupportLanguage;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.LanguageAdapter;
import com.garrora.xes.business.ucenter.model.LangugeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends XesBaseActivity {


    RecyclerView mRcLanguage;

    private LanguageAdapter mLanguageAdapter;

    @Override
    protected int getLayout() {
        return R.layout.layout_language;
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.language));
        mRcLanguage = (RecyclerView) findViewById(R.id.language_recyc);
        mLanguageAdapter = new LanguageAdapter(this, initData(), (name, id) -> {
            //之前选择的语言
            String oldLanguageId = PreferenceUtil.getStr("language_id");
            SupportLanguage sysLanguage = SystemUtil.getSystemLanguage();
            //之前语言类型
            SupportLanguage oldLanguage =SupportLanguage.getById(oldLanguageId);
            //现在选择的语言类型
            SupportLanguage nowLanguage = SupportLanguage.getById(id);

            // Example: the stored id is SYSTEM on a device set to ZH_CN, and the user picks ZH_CN.
            // The ids differ, but the effective old language is ZH_CN, which equals the new one,
            // so only the preference and SDK locale are updated and no restart is needed.
            if (oldLanguage != nowLanguage) {
                if (nowLanguage == SupportLanguage.SYSTEM) {
                    nowLanguage = sysLanguage;
                }
                if ((oldLanguage == SupportLanguage.SYSTEM ? sysLanguage : oldLanguage) != nowLanguage) {
                    showChangeLanguageDialog(name, id);
                } else {
                    PreferenceUtil.put("language_id", id);
                    changeTalAccLanguage(id);
                    mLanguageAdapter.notifyDataSetChanged();
                    ToastUtil.show(LanguageActivity.this, getString(R.string.language_changed));
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcLanguage.setLayoutManager(manager);
        mRcLanguage.setAdapter(mLanguageAdapter);
    }


    /**
     * show a dialog since the change of language needs to restart the apk
     */
    private void showChangeLanguageDialog(String name, String id) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(getString(R.string.sure_change_language));
        dialog.setCancelable(false);
        dialog.setPositiveButton(getString(R.string.btn_ok_str), view -> {
            // The preference is written before the relaunch so the restarted app reads the new
            // language.
            PreferenceUtil.put("language_id", id);
            changeTalAccLanguage(id);
            mLanguageAdapter.notifyDataSetChanged();
            //切换语言后重启APK
            PreferenceUtil.put("flag_start_crash", 0, true);
            ARouter.getInstance().build("/xeslogin/StartActivity").navigation();
            setResult(RESULT_CANCELED);
            // finishAffinity closes this activity and those below it in the task, leaving only the
            // freshly started entry screen.
            finishAffinity();
        });
        dialog.setNegativeButton(getString(R.string.cancel), null);
        dialog.show();
    }

    /**
     * change language of tal-pass
     */
    private void changeTalAccLanguage(String id) {
        // SYSTEM has no language of its own, so it is resolved to the device language before the
        // Locale is built from language and country codes.
        SupportLanguage language = SupportLanguage.getById(id);
        if (language == SupportLanguage.SYSTEM) {
            language = SystemUtil.getSystemLanguage();
        }
        Locale locale = new Locale(language.getLanguage(), language.getCountry());
        TalUserCenterManger.getInstance().getTalAccSdk().setLocale(locale);
    }

    private List<LangugeBean> initData() {
        List<LangugeBean> list = new ArrayList<>();
        // The system option uses a localised label, while the two fixed languages use their own
        // names from SupportLanguage.
        list.add(new LangugeBean(getString(R.string.language_default), SupportLanguage.SYSTEM.getId()));
        list.add(new LangugeBean(SupportLanguage.ZH_CN.getName(), SupportLanguage.ZH_CN.getId()));
        list.add(new LangugeBean(SupportLanguage.ZH_HK.getName(), SupportLanguage.ZH_HK.getId()));

        return list;
    }
}
