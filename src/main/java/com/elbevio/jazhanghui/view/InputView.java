/*
 * Implements a chat input bar made of a text field, a send button and a two-page emoji panel, all
 * taken from child views of the inflated layout. Once inflation finishes, initViews binds those
 * children and builds the emoji pager; before that every view field is null. Typing recolors the
 * send button, and pressing it hands the trimmed text to the registered OnSendListener and then
 * clears the field. Emoji cells either append rendered SmileUtils text or delete the last
 * character or emoji token before the cursor. expressionVisible tracks the panel, and the soft
 * keyboard is hidden or shown the opposite way.
 */
package com.elbevio.jazhanghui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ExpressionGridAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionPagerAdapter;
import com.elbevio.jazhanghui.utils.SmileUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
@NBSInstrumented
public class InputView extends LinearLayout implements TextWatcher, View.OnClickListener {

    private LinearLayout inputLayout;
    private IMEditText inputEdit;
    private ImageButton expressionButton;
    private RelativeLayout expressionLayout;
    private Button sendButton;
    private ViewPager expressionPager;
    private final Context context;
    private PageControl pageControl;
    /**
     * Emoji names per page: the first page takes the first 20 names and the second takes the rest.
     */
    private final int pageSize = 20;
    private List<String> expressionNames;
    /**
     * Tracks whether the emoji panel is meant to be open; it can already be true while the panel
     * is still hidden during the 350 ms delay in onClick.
     */
    private boolean expressionVisible = false;
    /**
     * Last trimmed text read by the send button; it is kept after the field is cleared.
     */
    private String pendingText;
    private OnSendListener sendListener;

    public InputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public InputView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onFinishInflate(){
        // Children are looked up here and not in the constructors, because the XML children exist
        // only once inflation has finished.
        initViews();
    }

    public void setSendBtnOnclickListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public void resetPanels(Handler handler){
        // Returns the bar to plain text input; the handler argument is not read.
        showTextInputMode();
    }

    private void showTextInputMode() {
        // Hides the emoji button and panel and shows the text row; the soft keyboard and
        // expressionVisible are left as they are.
        expressionButton.setVisibility(GONE);
        inputLayout.setVisibility(VISIBLE);
        expressionLayout.setVisibility(GONE);
    }

    private void initViews() {

        /** 输入栏 */
        sendButton = (Button) this.findViewById(R.id.btn_chat_send);
        sendButton.setOnClickListener(this);

        expressionButton = (ImageButton) this.findViewById(R.id.ib_chat_expression);
        expressionButton.setOnClickListener(this);
        expressionButton.setVisibility(View.GONE);
        inputEdit = (IMEditText) this.findViewById(R.id.et_chat_input);
        inputEdit.setOnClickListener(this);
        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus acts here; losing focus leaves the panel and the flag
                // unchanged.
                if (hasFocus) {
                    // hide expressionLayout when edittext input gains focus
                    expressionLayout.setVisibility(GONE);
                    expressionVisible = false;
                }
            }
        });

        inputLayout = (LinearLayout) this.findViewById(R.id.ll_chat_input);
        // 表情
        expressionLayout = (RelativeLayout) this.findViewById(R.id.rl_exp_spread);
        expressionPager = (ViewPager) this.findViewById(R.id.vp_chat_expression);
        pageControl = (PageControl) this.findViewById(R.id.pc_chat_below);

        // Registered after sendButton is bound, since onTextChanged recolors it on every edit.
        inputEdit.addTextChangedListener(this);
        // 初始化表情
        initExpressionPager();
    }

    private void initExpressionPager() {
        // 表情列表
        expressionNames = createExpressionNames(35);
        List<View> views = new ArrayList<>();
        View gv1 = createExpressionPage(1);
        View gv2 = createExpressionPage(2);
        views.add(gv1);
        views.add(gv2);
        expressionPager.setAdapter(new ExpressionPagerAdapter(views));
        // Must equal the number of views given to the adapter, or the indicator and the pager
        // disagree.
        pageControl.setPageCount(2);
        pageControl.setCurrentPage(0);
        expressionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // Enter and exit calls bracket each handler body in this class; keep them paired
                // around any new code.
                NBSEventTraceEngine.onPageSelectedEnter(arg0, this);
                pageControl.setCurrentPage(arg0);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * check whether show expression pages
     */
    public boolean isExpressionVisible() {
        return expressionVisible;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ib_chat_expression:
                // 点击显示添加表情框
                if (expressionLayout.getVisibility() != VISIBLE) {
                    hideSoftKeyboard();
                    expressionVisible = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expressionLayout.setVisibility(VISIBLE);
                        }
                    }, 350);
                } else {
                    expressionLayout.setVisibility(GONE);
                    expressionVisible = false;
                    showSoftKeyboard();
                }
                break;

            case R.id.ib_chat_keybord:
                // Shows the text row without restoring the keyboard or touching the emoji panel.
                hideSoftKeyboard();
                inputLayout.setVisibility(VISIBLE);
                break;

            case R.id.et_chat_input:
                // 点击编辑框获得焦点
                expressionLayout.setVisibility(GONE);
                expressionVisible = false;
                break;
            case R.id.btn_chat_send:
                // Whitespace-only input counts as empty, so "  " shows the toast and nothing is
                // sent.
                pendingText = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(pendingText)) {
                    if (sendListener != null) {
                        // With no listener set, the text is still cleared, so it is dropped.
                        sendListener.onSend(pendingText);
                    }
                    hideSoftKeyboard();
                    // Clearing fires onTextChanged, which turns the send button back to the idle
                    // color.
                    clearInput();
                } else {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * clear out editText content
     */
    public void clearInput() {
        inputEdit.setText("");
    }

    public void release() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s and trims it, so text made only of spaces keeps the
        // idle color that resetSendButtonColor also sets.
        String content = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            sendButton.setTextColor(Color.rgb(75, 193, 210));
        } else {
            sendButton.setTextColor(Color.rgb(144, 157, 173));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnSendListener {
        void onSend(String content);
    }

    /** 输入框的提示文字，并把焦点给输入框 */
    public void setPlaceHolder(String placeHolder) {
        // Same steps as startInput: set the hint, take focus, then request the keyboard.
        inputEdit.setHint(placeHolder);
        inputEdit.requestFocus();
        showSoftKeyboard();
    }

    /** 这个输入栏只有文字和表情：回到文字输入 */
    public void checkSelectImage() {
        showTextInputMode();
    }

    public void resetSendButtonColor() {
        sendButton.setTextColor(Color.rgb(144, 157, 173));
    }

    public void setText(String content) {
        inputEdit.setText(content);
        Editable editable = inputEdit.getText();
        // Places the caret after the last character, so further typing or emoji deletion starts at
        // the end.
        Selection.setSelection(editable, editable.length());
    }

    /**
     * 根据表情名集合和页码获取对应页面视图
     */
    private View createExpressionPage(int page) {
        View view = View.inflate(context, R.layout.expression_gridview, null);
        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
        List<String> subList = new ArrayList<>();
        // Any page other than 1 or 2 gets only the delete cell.
        if (page == 1) {
            subList.addAll(expressionNames.subList(0, pageSize));
        } else if (page == 2) {
            subList.addAll(expressionNames.subList(pageSize,
                    expressionNames.size()));
        }
        // The delete cell is always last, so page one has 21 cells and page two has 16.
        subList.add("delete_expression"); // 加一个删除按钮
        final ExpressionGridAdapter gridAdapter = new ExpressionGridAdapter(context, 1, subList);
        gv.setAdapter(gridAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                String filename = gridAdapter.getItem(position);
                try {

                    // Emoji cells are resolved by reflection: getField looks up a public static
                    // field of SmileUtils named like ee_7, and getSmiledText renders its String
                    // value.
                    if (filename != "delete_expression") { // 不是删除键，显示表情
                        // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                        Field field = Class.forName("com.elbevio.jazhanghui.utils.SmileUtils").getField(filename);

                        // append always adds at the end of the text, wherever the caret is; a name
                        // with no matching field throws, and the click then ends with no change.
                        inputEdit.append(SmileUtils.getSmiledText(context, (String) field.get(null)));
                    } else { // 删除文字或者表情
                        if (!TextUtils.isEmpty(inputEdit.getText())) {

                            int selectionStart = inputEdit.getSelectionStart();// 获取光标的位置
                            // With the caret at position 0 there is nothing before it, so nothing
                            // is deleted.
                            if (selectionStart > 0) {
                                String body = inputEdit.getText().toString().substring(0, selectionStart);
                                // Example: text ab[x] with the caret at 5 gives tempStart 2 and
                                // candidate [x]; if SmileUtils.containsKey accepts it, positions 2
                                // to 5 go and ab remains, otherwise only the ] at 4 is deleted.
                                int tempStart = body.lastIndexOf("[");// 获取最后一个表情的位置
                                if (tempStart != -1) {
                                    CharSequence cs = body.substring(tempStart, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString())) {
                                        inputEdit.getEditableText().delete(tempStart, selectionStart);
                                    } else {
                                        inputEdit.getEditableText().delete(selectionStart - 1, selectionStart);
                                    }
                                } else {
                                    // With no [ before the caret, only the single character just
                                    // before it is deleted.
                                    inputEdit.getEditableText().delete(selectionStart - 1,
                                            selectionStart);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                NBSEventTraceEngine.onItemClickExit();
            }

        });
        return view;
    }

    /**
     * 表情名集合
     */
    public List<String> createExpressionNames(int count) {
        // Names are 1-based: count 3 gives ee_1, ee_2 and ee_3, and count 0 gives an empty list.
        List<String> expressionNames = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            String filename = "ee_" + i;
            expressionNames.add(filename);
        }
        return expressionNames;
    }

    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so the keyboard open for this window is hidden; flag
            // 0 adds no extra conditions on hiding.
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    /**
     * 开启输入模式，发送消息框获取焦点
     */
    public void startInput(String hintText) {
        inputEdit.setHint(hintText);
        inputEdit.requestFocus();
        showSoftKeyboard(); // 弹出键盘
    }

    /**
     * Recurses into nested ViewGroups and sets enabled only on leaf views; the groups themselves,
     * including parent when it is one, keep their own state.
     */
    private void setChildrenEnabled(View parent, boolean enabled) {
        if (parent instanceof ViewGroup) {
            int count = ((ViewGroup) parent).getChildCount();
            for (int i = 0; i < count; i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                if (child instanceof ViewGroup) {
                    setChildrenEnabled(child, enabled);
                } else {
                    child.setEnabled(enabled);
                }
            }
        } else {
            parent.setEnabled(enabled);
        }
    }
}
