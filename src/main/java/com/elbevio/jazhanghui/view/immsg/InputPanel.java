package com.elbevio.jazhanghui.view.immsg;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.BaseAction;
import com.elbevio.jazhanghui.beans.SessionCustomization;
import com.elbevio.jazhanghui.im.nim.module.InputTextWatcher;
import com.elbevio.jazhanghui.im.nim.module.NimSessionConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's input: a text box whose send button sends a text message through the session, and a
 * "+" button that opens the actions (pick a photo, take one). An action's activity result comes
 * back to it by the panel index in the request code's high bits (see BaseAction.makeRequestCode).
 */
public class InputPanel {

    /** Set while typing "@" must not open the member picker. */
    public boolean atDisabled;

    private NimSessionConfig config;
    private SessionCustomization customization;
    private final EditText messageEditText;
    private final View sendButton;
    private final LinearLayout actionsLayout;
    private final List<BaseAction> actions;
    private final List<InputTextWatcher> watchers = new ArrayList<>();
    private int changeStart;
    private int changeCount;

    public InputPanel(NimSessionConfig config, View rootView, List<BaseAction> actions) {
        this.config = config;
        this.actions = actions;
        messageEditText = (EditText) rootView.findViewById(R.id.editTextMessage);
        sendButton = rootView.findViewById(R.id.buttonSendMessage);
        actionsLayout = (LinearLayout) rootView.findViewById(R.id.actionsLayout);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        rootView.findViewById(R.id.buttonMoreFuntionInText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (InputTextWatcher watcher : watchers) {
                    watcher.onTextChanged(s, changeStart, changeCount);
                }
            }
        });
        initActions();
    }

    private void initActions() {
        actionsLayout.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(config.activity, config.account, config.sessionType, i);
            TextView item = new TextView(config.activity);
            item.setText(action.getTitleId());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.onClick();
                }
            });
            actionsLayout.addView(item);
        }
    }

    private void sendText() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(config.account, config.sessionType, text);
        if (config.listener.sendMessage2(message)) {
            messageEditText.setText("");
        }
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(NimSessionConfig config, SessionCustomization customization) {
        this.config = config;
        this.customization = customization;
        messageEditText.setText("");
        initActions();
    }

    public void addTextWatcher(InputTextWatcher watcher) {
        watchers.add(watcher);
    }

    /** An inactive panel takes no input. */
    public void setActive(boolean active) {
        messageEditText.setEnabled(active);
        sendButton.setEnabled(active);
    }

    public void onPause() {
        hideInputMethod();
    }

    /** Closes the open actions and the keyboard; true when the actions were open. */
    public boolean collapse(boolean immediately) {
        hideInputMethod();
        if (actionsLayout.getVisibility() == View.VISIBLE) {
            actionsLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /** Nothing here runs on its own (no recording), so the panel never holds the list back. */
    public boolean isBusy() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) config.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
    }
}
