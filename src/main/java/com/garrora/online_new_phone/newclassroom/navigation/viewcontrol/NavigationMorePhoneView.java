/*
 * Phone version of the first "more" panel. It binds the rows for classmates, screencast,
 * attention, eye protection and settings, plus the channel selectors. The classmates row is always
 * hidden on phone. The attention and classmate state are adjusted per class type through a
 * ClassTypeUtil callback object. The switch's selected state comes from a stored preference. The
 * class view model is fetched at activity scope.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationMoreView;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

public class NavigationMorePhoneView extends AbNavigationMoreView {

    public NavigationMorePhoneView(Context context) {
        super(context);
    }

    public NavigationMorePhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationMorePhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_more_intro;
    }

    @Override
    protected void setupView() {
        // Every field set here belongs to the base class. A wrong or missing id leaves that field
        // null.
        classmatesItem = findViewById(R.id.online_business_more_classmates_item);
        classmatesSwitch = findViewById(R.id.online_business_more_classmates_switch);
        classmatesLine = findViewById(R.id.online_business_more_classmates_item_line);

        screencastItem = findViewById(R.id.online_business_more_screencast_item);
        screencastState = findViewById(R.id.online_business_more_screencast_state);
        screencastLine = findViewById(R.id.online_business_more_screencast_item_line);

        attentionItem = findViewById(R.id.online_business_more_attention_item);
        attentionSwitch = findViewById(R.id.online_business_more_attention_switch);
        attentionLine = findViewById(R.id.online_business_more_attention_item_line);

        eyeItem = findViewById(R.id.online_business_more_eye_item);
        eyeSwitch = findViewById(R.id.online_business_more_eye_switch);

        settingsItem = findViewById(R.id.online_business_more_settings_item);

        nscvSelectChannel = findViewById(R.id.nscv_select_channel);
        graffitiSelectChannel = findViewById(R.id.graffiti_select_channel);
        tvOperateInteract = findViewById(R.id.tv_operate_interact);

        // On phone the classmates row and its divider are hidden right after binding, whatever the
        // class type.
        classmatesItem.setVisibility(GONE);
        classmatesLine.setVisibility(GONE);
    }

    @Override
    protected void setupData() {
        // Adds nothing to the base behaviour, so data setup is exactly that of
        // AbNavigationMoreView.
        super.setupData();
    }

    @Override
    protected void dealAttentionViewStatus() {
        // Only an anonymous ClassTypeUtil subclass is created here, and none of its methods are
        // called. The overrides below run only through whatever ClassTypeUtil itself does with
        // them.
        new ClassTypeUtil() {

            @Override
            public void onSmallClass(LiveInfo info) {
                // For a small class, the attention switch is first restored from the stored
                // preference. Then the classmates row is hidden and the attention state is set to
                // true.
                toShowAttentionToast();
                updateClassmateShow(false);
                updateAttentionState(true);
            }

            @Override
            public void onNewLargeClass(LiveInfo info) {
                // New large and new attend-large classes skip the preference read. They only hide
                // the classmates row and turn attention on.
                updateClassmateShow(false);
                updateAttentionState(true);
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo info) {
                updateClassmateShow(false);
                updateAttentionState(true);
            }

            @Override
            public void onLocalClass(LiveInfo info) {
                // Local class is the only case that first runs the base ClassTypeUtil handling,
                // then applies the same two updates.
                super.onLocalClass(info);
                updateClassmateShow(false);
                updateAttentionState(true);
            }

            @Override
            public void onCombineSmallClass(LiveInfo info) {
                toShowAttentionToast();
                // Combined small class calls updateClassmateState rather than updateClassmateShow.
                // Unlike the other cases, it sets the classmate state instead of its visibility.
                updateClassmateState(false);
                updateAttentionState(true);
            }
        };
    }

    private void toShowAttentionToast() {
        // The null check skips the preference read when the switch was not found in the layout.
        if (attentionSwitch != null) {
            // A missing "attention_status" key reads as false, so the switch shows unselected
            // until a value is stored.
            boolean attentionStatus = SpUtil.getInstance(OnlineApplication.APPLICATION)
                    .getBooleanValue("attention_status", false);
            attentionSwitch.setSelected(attentionStatus);
        }
    }

    @Override
    protected ClassViewModel setupBaseClassVM() {
        // The cast throws ClassCastException if the view's context is not a FragmentActivity.
        // Because the model is scoped to the activity, every caller in that activity gets the same
        // ClassViewModel.
        return ViewModelProviders.of((FragmentActivity) getContext()).get(ClassViewModel.class);

    }
}
