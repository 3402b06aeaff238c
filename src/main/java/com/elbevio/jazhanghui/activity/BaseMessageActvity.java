/*
 * Hosts a chat message fragment chosen by the subclass. onCreate sets the subclass layout, reads
 * the account and a serialized SessionCustomization from the intent extras, and then shows the
 * fragment from initMessageFragment by replacing its container. Activity results go to the
 * fragment and then to the customization, each only when present.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.elbevio.jazhanghui.beans.SessionCustomization;
import com.elbevio.jazhanghui.fragment.BaseFragment;
import com.elbevio.jazhanghui.fragment.NimMsgFragment;

public abstract class BaseMessageActvity extends BaseFragActivity {

    // model
    protected String account;

    // customization
    private SessionCustomization customization;

    // message list view
    private NimMsgFragment messageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Extras are read before initMessageFragment, so subclasses can use account when building the
        // fragment.
        readIntentExtras();
        // showFragment returns the instance it was given, so the cast holds for the fragment built
        // by initMessageFragment.
        messageFragment = (NimMsgFragment) showFragment(initMessageFragment());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected abstract int getLayoutResId();

    protected abstract NimMsgFragment initMessageFragment();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Null when the intent carried no customization extra.
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    private void readIntentExtras() {
        account = getIntent().getStringExtra("account");
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");
    }

    public BaseFragment showFragment(BaseFragment fragment) {
        return replaceFragment(fragment, false);
    }

    protected BaseFragment replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the fragment's own container view.
        transaction.replace(fragment.getContainerId(), fragment);
        if (addToBackStack) {
            // Entered with no name, so a back press pops this replacement.
            transaction.addToBackStack(null);
        }
        try {
            // Allows the commit after state is saved; any exception is dropped and the fragment is
            // still returned.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        return fragment;
    }
}
