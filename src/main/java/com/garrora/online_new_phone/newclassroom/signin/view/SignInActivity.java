/*
 * Phone sign-in screen on top of SignInBaseActivity. It names the layout, binds the header views,
 * the container and two fragments declared in that layout into inherited fields, and supplies
 * phone versions of the sign-in view, group view and dialog builder. gotoClassRoom dispatches to
 * the class and closes this screen.
 */
package com.garrora.online_new_phone.newclassroom.signin.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.classdispatch.view.DispatchHelp;
import com.garrora.online_new_phone.newclassroom.signin.view.subview.SignInXPhoneView;
import com.garrora.online_new_phone.newclassroom.signin.view.subview.SingInGroupPhoneView;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.ClassAssemblyFragment;
import com.garrora.xol.newclass.business.signin.submodel.headpick.view.HeadPickFragment;
import com.garrora.xol.newclass.business.signin.view.SignInBaseActivity;
import com.garrora.xol.newclass.business.signin.view.SignInViewable;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupView;
import com.garrora.xol.newclass.business.signin.view.subview.SignInXView;
import com.garrora.xol.newclass.utility.CustomDialog;

/**
 * 签到界面
 */

public class SignInActivity extends SignInBaseActivity implements SignInViewable {


    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_activity_signin;
    }

    @Override
    protected void initViewFindById() {

        mBack = (ImageView) findViewById(R.id.img_back);
        mTitle = (TextView) findViewById(R.id.txt_title);
        mCountDown = (TextView) findViewById(R.id.txt_count_down);
        mFrameLayout = (FrameLayout) findViewById(R.id.frame);

        mLinearLayoutTitleContainer = (LinearLayout) findViewById(R.id.ll_sign_in);
        // Both fragments are looked up by id in the inflated layout; findFragmentById returns null
        // if none is attached there, and the casts throw if a different fragment type holds that
        // id.
        classAssembleFragment = (ClassAssemblyFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_class_assembly);

        mHeadPickFragment = (HeadPickFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_head_pick);
    }


    @Override
    protected SignInXView getSignInXView() {
        // Each call builds a new view bound to this activity.
        return new SignInXPhoneView(SignInActivity.this);
    }

    @Override
    protected CustomDialog.Builder getCustomDialogBuilder() {
        return new PhoneCustomDialog.Builder(this);
    }

    @Override
    protected SignInGroupView getSignInGroupView() {
        return new SingInGroupPhoneView(SignInActivity.this);
    }

    @Override
    protected void gotoClassRoom() {
        DispatchHelp.dispatchClassRoom(this, true);
        // finish() closes the sign-in screen once the class dispatch has been started, so pressing
        // back does not return to it.
        finish();
    }

}
