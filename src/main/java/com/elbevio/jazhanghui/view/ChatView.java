/*
 * Chat input panel that lets the user send text with emojis, hold-to-talk voice notes and pictures
 * from the camera or album. Each becomes an IM message built by IMHelper, is appended to the
 * host's message list, and is shown by notifying the host's adapter. The layout is bound in
 * onFinishInflate, and the host must call setup before anything is sent. The host must also
 * forward camera and album results (request codes 97 and 98) to onActivityResult or
 * handleActivityResult. Voice recording is driven by touches on the hold-to-talk button, and a
 * one-second timer ends and sends the note after 60 ticks. Text of 100 or more characters that
 * contains URLs first goes to a shortening task while a countdown dialog shows, and the task
 * callbacks and the countdown timer close that dialog through shared fields.
 */
package com.elbevio.jazhanghui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ExpressionGridAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionPagerAdapter;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.dto.UrlData;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.LongHttp2ShortTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.ImageDownloader;
import com.elbevio.jazhanghui.utils.SmileUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeRender;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@NBSInstrumented
public class ChatView extends LinearLayout implements TextWatcher, View.OnClickListener {

    /**
     * 外存储设备的路径
     */
    public static final File externalDir = Environment
            .getExternalStorageDirectory();
    /**
     * 存操作照片文件
     */
    public static final String parentsName = "parents";
    public static final File parentsDir = new File(externalDir, parentsName);
    /**
     * Directory the camera writes into. takePhoto creates it when missing, and both result
     * handlers rebuild the same path to read the photo back, so this path and photoFileName must
     * stay in step on both sides.
     */
    public static final File takePicDir = new File(parentsDir,
            "img/takepic");

    /**
     * Fixed name of the camera's output file, so each new shot overwrites the previous one in
     * takePicDir.
     */
    public static String photoFileName = "photo";

    /**
     * 录音按钮
     */
    private ImageButton recordButton;

    /**
     * 图片按钮
     */
    private ImageButton picButton;

    /**
     * 表情按钮
     */
    private ImageButton expressionButton;

    /**
     * 输入框
     */
    private IMEditText inputEditText;

    /**
     * 键盘按钮
     */
    private ImageButton keyboardButton;

    /**
     * 右键
     */
    private Button sendButton;

    /**
     * 录音按钮
     */
    private Button recordingButton;

    private LinearLayout inputBar;

    private PopupWindow popupWindow;

    /**
     * Number of emoji names on the first emoji page; the second page takes the rest, so with 35
     * names it holds 15.
     */
    private final int pageSize = 20;


    /**
     * 录音使用
     */

    private String audioPath = null;
    /**
     * Created anew for each recording, then released and set to null in stopRecording; a non-null
     * value means a recorder may still hold the microphone.
     */
    private MediaRecorder recorder;
    /**
     * Screen-dim wake lock created in initViews, acquired when a recording starts and released in
     * stopRecording if it is held.
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * True only between a successful recorder.start() and stopRecording; it blocks a second start
     * and decides whether stop() is called.
     */
    private boolean isRecording = false;
    /**
     * 表情区布局
     */
    private RelativeLayout expressionContainer;
    private ViewPager expressionPager;
    private PageControl pageControl;
    /**
     * 表情名集合
     */
    private List<String> expressionNames;

    /**
     * Obtained from the context in each constructor and used by hideKeyboard.
     */
    private final InputMethodManager inputMethodManager;
    /**
     * List supplied through setup and shared with the adapter; outgoing messages are appended here
     * before the adapter is notified.
     */
    private List<EMMessage> messages;
    private ChatAdapter messageAdapter;
    /**
     * Recipient id passed to IMHelper when text, image and voice messages are built.
     */
    private String toUser;
    private ListView listView;
    private final Context context;
    /**
     * Trimmed text taken on send. While URLs are being shortened, the task callbacks rewrite and
     * send this field, so it carries the message from the request to the reply.
     */
    private String inputText;

    /**
     * 拍照的时候存储图片的地址
     */
    private String imagePath = null;

    private File imageFile;
    private File cameraFile;
    private String audioFileName;

    /**
     * View subtree disabled while the hold-to-talk button is pressed and enabled again in
     * resetRecordUi.
     */
    private View disabledView;

    /**
     * Set by the URL-shortening callbacks once a reply or failure has arrived. When the countdown
     * timer reaches zero, it closes the dialog only if this is true; finishCountDown resets it.
     */
    private boolean urlConverted = false;
    /**
     * Seconds left in the converting dialog's countdown; set to 3 when the dialog hands back its
     * view and decremented once per timer tick.
     */
    private int countDownSeconds;
    private Timer countDownTimer;
    private Dialog countDownDialog;
    private Timer recordTimer;
    /**
     * Time of the ACTION_DOWN that started recording. Zero means no press is in progress, which
     * keeps a release after an automatic send from handling the same press again.
     */
    private long recordStartTime;
    private long recordEndTime;
    private int recordSeconds;
    /**
     * Seconds counted by recordTimer; reaching 60 ends the recording and sends it.
     */
    private int recordTicks = 0;
    /**
     * Built on first use and reused by later taps on the picture button.
     */
    private Dialog imageSourceDialog;

    public ChatView(Context context) {
        super(context);
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @SuppressLint("NewApi")
    public ChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onFinishInflate() {
        // Child views exist only after the layout has been inflated, so binding them here lets
        // findViewById find them.
        initViews();
    }


    /**
     * Must be called after inflation and before any send, because sending text, images and voice
     * uses the list, adapter, recipient and list view stored here. It also sets the global voice
     * and image directories that startRecording and the image handlers build their paths from.
     */
    public void setup(List<EMMessage> messages, ChatAdapter messageAdapter, final Handler handler,
                      String toUser, String toUserName, String type, ListView listView, View disabledView) {
        AppConfig2.voiceDir = FileUtil.getVoiceDir(context);
        AppConfig2.imageDir = FileUtil.getImageDir(context);
        // Puts the panel into text mode: voice and emoji buttons showing, keyboard and
        // hold-to-talk buttons hidden, emoji area closed.
        showInputBar();
        this.messageAdapter = messageAdapter;
        this.messages = messages;
        this.toUser = toUser;
        this.listView = listView;
        this.disabledView = disabledView;
    }

    private void showInputBar() {
        recordButton.setVisibility(VISIBLE);
        expressionButton.setVisibility(VISIBLE);
        keyboardButton.setVisibility(GONE);
        recordingButton.setVisibility(GONE);
        inputBar.setVisibility(VISIBLE);
        expressionContainer.setVisibility(GONE);
    }

    /**
     * Binds child views by id and wires their listeners; each id must exist in the inflated
     * layout, or the casts and listener calls fail.
     */
    private void initViews() {
        recordButton = (ImageButton) findViewById(R.id.ib_chat_record);
        recordButton.setOnClickListener(this);
        picButton = (ImageButton) findViewById(R.id.ib_chat_pic);
        picButton.setOnClickListener(this);
        sendButton = (Button) findViewById(R.id.btn_chat_send);
        sendButton.setOnClickListener(this);
        recordingButton = (Button) findViewById(R.id.btn_chat_recording);


        recordingButton.setOnTouchListener(new RecordTouchListener());

        expressionButton = (ImageButton) findViewById(R.id.ib_chat_expression);
        expressionButton.setOnClickListener(this);
        inputEditText = (IMEditText) findViewById(R.id.et_chat_input);
        inputEditText.setOnClickListener(this);
        // Focusing the text box closes the emoji area, so it and the soft keyboard are not shown
        // together.
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    expressionContainer.setVisibility(GONE);
                }
            }
        });
        inputBar = (LinearLayout) findViewById(R.id.ll_chat_input);
        keyboardButton = (ImageButton) findViewById(R.id.ib_chat_keybord);
        keyboardButton.setOnClickListener(this);
        expressionContainer = (RelativeLayout) findViewById(R.id.rl_exp_spread);
        expressionPager = (ViewPager) findViewById(R.id.vp_chat_expression);
        pageControl = (PageControl) findViewById(R.id.pc_chat_below);
        inputEditText.addTextChangedListener(this);

        // initExpression uses expressionPager and pageControl, so it must run after they are
        // looked up.
        initExpression();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "xes");
    }

    private void initExpression() {


        // Produces the names ee_1 to ee_35; buildExpressionPage slices this list, so it must be
        // filled before either page is built.
        expressionNames = buildExpressionNames(35);

        List<View> view = new ArrayList<View>();
        View gv1 = buildExpressionPage(1);
        View gv2 = buildExpressionPage(2);
        view.add(gv1);
        view.add(gv2);


        // Two pages, the first 20 emojis and the remaining 15, each ending with a delete key.
        expressionPager.setAdapter(new ExpressionPagerAdapter(view));
        pageControl.setPageCount(view.size());
        pageControl.setCurrentPage(0);
        expressionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the page indicator in step with the page the pager settles on.
                pageControl.setCurrentPage(i);
            }

        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_chat_keybord://键盘
                hideKeyboard();
                inputBar.setVisibility(VISIBLE);
                recordingButton.setVisibility(GONE);
                recordButton.setVisibility(VISIBLE);
                keyboardButton.setVisibility(GONE);
                break;
            case R.id.ib_chat_record://语音

                //显示按住说话view
                hideKeyboard();
                inputBar.setVisibility(GONE);
                recordingButton.setVisibility(VISIBLE);
                recordButton.setVisibility(GONE);
                keyboardButton.setVisibility(VISIBLE);
                expressionContainer.setVisibility(GONE);
                break;
            case R.id.ib_chat_pic://图片
                hideKeyboard();
                showImageSourceDialog();
                break;
            case R.id.et_chat_input:
                expressionContainer.setVisibility(GONE);
                break;
            case R.id.ib_chat_expression://表情
                if (expressionContainer.getVisibility() != VISIBLE) {
                    hideKeyboard();
                    // The emoji area appears 350 ms after the keyboard is asked to hide, so it
                    // shows after that request rather than at the same moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expressionContainer.setVisibility(VISIBLE);
                        }
                    }, 350);
                } else {
                    expressionContainer.setVisibility(GONE);
                }
                break;
            case R.id.btn_chat_send://发送
                // Text is trimmed before the check, so input of only spaces counts as empty and
                // shows a toast.
                inputText = inputEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(inputText)) {

                    // Only text of at least 100 characters is scanned for URLs. If any are found,
                    // sending passes to shortenUrls and its callbacks, and the box is not cleared
                    // here. For example, 120 characters holding one link trigger a request, and
                    // the message goes out when the reply or failure arrives; shorter text is sent
                    // as typed.
                    if (inputText.length() >= 100) {
                        List<String> urls = StringUtil.extractUrl(inputText);
                        if (urls != null && urls.size() > 0) {
                            shortenUrls(urls);
                            break;
                        }
                    }

                    hideKeyboard();
                    sendText(inputText);
                    clearInput();
                    break;
                } else {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }

    private void sendText(String inputText) {
        // A null message is not added, but the list is still scrolled to its last item 500 ms
        // later, giving the adapter time to refresh.
        EMMessage message = IMHelper.createTextMessage(inputText,
                toUser, false);
        if (message != null) {
            messages.add(message);
            messageAdapter.notifyDataSetChanged();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(messages.size() - 1);
            }
        }, 500);
    }

    @SuppressLint("NewApi")
    private void pickImage() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((Activity) context)
                .startActivityForResult(intent, 98);
    }

    /**
     * Works only when external storage is mounted. It makes sure takePicDir exists, then asks the
     * camera to write the full image to takePicDir/photoFileName through EXTRA_OUTPUT with request
     * code 97. If no camera app is found, the exception is printed and nothing else happens.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 判断是否有存储卡
            try {
                File dirFile = takePicDir;
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                File photo = new File(dirFile, photoFileName);

                Uri imageUri = Uri.fromFile(photo);
                intent.putExtra("orientation", 0);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                ((Activity) context).startActivityForResult(intent, 97);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();

            }
        } else {
            Toast.makeText(context, "请插入存储卡，以使用照相机",
                    1).show();
        }
    }

    /**
     * Names the file after the current time with an .amr suffix inside voiceDir, acquires the wake
     * lock and releases any leftover recorder. It then configures a new recorder in the order
     * MediaRecorder requires: source, output format, output file, encoder, prepare, start. If any
     * step throws, cancelRecording releases the recorder and wake lock and deletes the partial
     * file before the toast.
     */
    private void startRecording() {

        // A second press while recording keeps the current recorder and file.
        if (isRecording) {
            return;
        }

        try {
            audioFileName = TimeRender.mill2String2(System.currentTimeMillis())
                    + ".amr";
            audioPath = AppConfig2.voiceDir + "/" + audioFileName;

            wakeLock.acquire();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }

            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setOutputFile(audioPath);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            isRecording = true;
        } catch (Exception e) {
            cancelRecording();
            DialogUtils.showToast(context, "录音失败，请重试！");
        }
    }

    /**
     * Can be called when nothing is recording, since each step checks its state first.
     */
    private void stopRecording() {
        try {
            if (wakeLock.isHeld())
                wakeLock.release();

            if (recorder != null) {
                // MediaRecorder throws if stop() is called in other states, so stop() runs only on
                // a started recorder. A failing stop is logged, and the recorder is still released
                // below.
                if (isRecording) {
                    recorder.setOnErrorListener(null);
                    isRecording = false;
                    try {
                        recorder.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                recorder.release();
                recorder = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the recorder and deletes its file; clearing audioPath makes a later sendVoice do
     * nothing.
     */
    private void cancelRecording() {

        stopRecording();

        if (!StringUtil.isNullOrEmpty(audioPath)) {

            File file = new File(audioPath);
            audioPath = null;

            if (file != null && file.exists() && !file.isDirectory()) {
                file.delete();
            }
        }
    }

    /**
     * Hides the soft keyboard for the window of the Activity's currently focused view; with no
     * focused view or no window token, nothing happens.
     */
    public void hideKeyboard() {

        View layout = ((Activity) context).getCurrentFocus();

        if (layout != null) {

            IBinder token = layout.getApplicationWindowToken();

            if (token != null) {

                if (inputMethodManager != null) {

                    if (layout != null) {
                        inputMethodManager.hideSoftInputFromWindow(token,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
    }

    public void hideExpression() {
        if (expressionContainer != null) {
            expressionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the image path for an album pick (98) or a camera shot (97), then rotates,
     * recompresses and sends the picture as an image message.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        // A cancelled camera or picker leaves everything as it was.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        if (requestCode == 98
                && resultCode == Activity.RESULT_OK) {
            // For an album result whose URI has an authority, the file path is read from the media
            // provider's DATA column; a URI without an authority is used as a plain file path.
            if (intent != null) {
                Uri chooseUri = intent.getData();
                String chooseUriAuthority = chooseUri.getAuthority();
                if (!TextUtils.isEmpty(chooseUriAuthority)) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor c = context.getContentResolver()
                            .query(chooseUri, filePathColumn, null, null, null);

                    // A missing cursor, an empty cursor or an absent DATA column ends with a toast
                    // and nothing sent; the cursor is closed on each path that has one.
                    if (c == null) {
                        Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }

                    int columnIndex = c.getColumnIndex(filePathColumn[0]);
                    if (!c.moveToFirst() || columnIndex < 0) {
                        c.close();
                        Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    imagePath = c.getString(columnIndex);
                    c.close();
                } else
                    imagePath = chooseUri.getPath();

            }
        } else if (requestCode == 97
                && resultCode == Activity.RESULT_OK) {
            cameraFile = new File(takePicDir,
                    photoFileName);
            imagePath = cameraFile.getAbsolutePath();
        }
        // Decodes the chosen file and rotates it by the angle FileUtil reads from the image. It
        // then writes the result as JPEG at quality 100 into a new file in imageDir, named with
        // the current millis and a .png suffix. The message points at this copy, not the original.
        try {
            ImageDownloader downloader = new ImageDownloader(context, "jiazhanghui/images/chat");
            Bitmap bmp = downloader.decodeFile(new File(imagePath), -1);
            int degree = FileUtil.readPictureDegree(imagePath);
            Bitmap sms = FileUtil.rotaingImageView(degree, bmp);
            imageFile = new File(AppConfig2.imageDir, System.currentTimeMillis() + ".png");
            imagePath = imageFile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(imageFile);// 数据写到文件输出流中
            // The finally block closes the stream even if compress throws.
            try {
                sms.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }

            EMMessage message = IMHelper.createImageMessage(
                    imagePath, toUser, false);
            // The message is appended at the end of the list, which is scrolled to it 800 ms
            // later.
            messages.add(messages.size(), message);
            messageAdapter.notifyDataSetChanged();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(messages.size() - 1);
                }
            }, 800);
        } catch (Exception e) {
            // On failure the camera file is deleted, so no leftover photo stays in takePicDir.
            DialogUtils.showToast(context, "图片发送失败，请重试！");

            if (cameraFile != null)
                cameraFile.delete();
        }
    }

    public void showKeyboard() {
        // Acts only in text mode, while the hold-to-talk button is hidden; it makes the box
        // focusable, focuses it and asks for the soft keyboard.
        if (recordingButton.getVisibility() == GONE) {
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
            inputEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputEditText, 0);
        }
    }

    public void clearInput() {
        inputEditText.setText("");
    }

    public void onHide() {

    }

    /**
     * Deletes any camera file and clears pending paths; with audioPath cleared, a pending voice
     * recording will not be sent by sendVoice.
     */
    public void resetPending() {
        if (cameraFile != null)
            cameraFile.delete();

        imagePath = null;
        audioPath = null;
        imageFile = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole box instead of the changed range. The send button gets the highlight
        // color when the trimmed text is non-empty and the gray color otherwise.
        if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
            sendButton.setTextColor(Color.rgb(75, 193, 210));
        } else {
            sendButton.setTextColor(Color.rgb(144, 157, 173));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void resetSendColor() {
        // Same gray as the empty case in onTextChanged.
        sendButton.setTextColor(Color.rgb(144, 157, 173));
    }

    /**
     * Replaces the input and moves the caret to its end, so typing and the emoji delete key
     * continue from there.
     */
    public void setText(String text) {
        inputEditText.setText(text);
        Editable etext = inputEditText.getText();
        Selection.setSelection(etext, etext.length());
    }

    private void showImageSourceDialog() {

        if (imageSourceDialog == null) {
            // Index 0 starts the camera, 1 opens the album, and 2 has no case, so choosing it just
            // closes the dialog.
            String[] items = new String[]{"拍照", "相册", "取消"};

            imageSourceDialog = new AlertDialog.Builder(context)
                    .setTitle("请选择获取图片途径")
                    .setItems(items, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    takePhoto();
                                    break;
                                case 1:
                                    pickImage();
                                    break;
                            }
                        }
                    }).create();
        }

        // The dialog is shown only while the Activity is not finishing.
        if (!((Activity) context).isFinishing() && imageSourceDialog != null)
            imageSourceDialog.show();

    }

    /**
     * Walks the tree depth-first and sets the enabled state only on non-group descendants, so
     * ViewGroups themselves keep their state; a non-group view passed in directly is set itself.
     */
    private void setEnabledRecursive(View view, boolean enabled) {

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof ViewGroup) {
                    setEnabledRecursive(child, enabled);
                } else {
                    child.setEnabled(enabled);
                }
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    /**
     * Page 1 gets names 0 to 19 and page 2 gets names 20 to the end (15 of 35); any other page
     * number gets only the delete key, which is appended last on every page.
     */
    private View buildExpressionPage(int page) {

        final View view = View.inflate(context,
                R.layout.expression_gridview, null);


        ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);

        List<String> subList = new ArrayList<String>();
        if (page == 1) {

            subList.addAll(expressionNames.subList(0, pageSize));
        } else if (page == 2) {
            subList.addAll(expressionNames.subList(pageSize, expressionNames.size()));
        }

        subList.add("delete_expression");

        final ExpressionGridAdapter expressionAdapter = new ExpressionGridAdapter(context, 1, subList);

        gv.setAdapter(expressionAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String filename = expressionAdapter.getItem(position);
                try {
                    // 录音状态不能发表情
                    if (recordingButton.getVisibility() != View.VISIBLE) {
                        if (filename != "delete_expression") {// 不是删除键，显示表情
                            // 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
                            Class clz = Class
                                    .forName(
                                            "com.elbevio.jazhanghui.utils.SmileUtils");
                            Field field = clz.getField(filename);
                            inputEditText.append(SmileUtils.getSmiledText(context,
                                    (String) field.get(null)));
                        } else { // 删除文字或者表情
                            // The delete key works on the text before the caret. If the span from
                            // the last '[' up to the caret is a key SmileUtils knows, the whole
                            // span is removed; otherwise one character is. Example: text "ab[x"
                            // with the caret at 4 gives lastIndexOf 2 and span "[x"; if that is
                            // not a key, only "x" goes. At caret 0 nothing is removed.
                            if (!TextUtils.isEmpty(inputEditText.getText())) {
                                int selectionStart = inputEditText
                                        .getSelectionStart();
                                if (selectionStart > 0) {
                                    String body = inputEditText.getText()
                                            .toString().substring(0,
                                                    selectionStart);
                                    int lastIndexOf = body.lastIndexOf("[");
                                    if (lastIndexOf != -1) {
                                        CharSequence cs = body.substring(
                                                lastIndexOf, selectionStart);
                                        if (SmileUtils.containsKey(cs
                                                .toString()))
                                            inputEditText
                                                    .getEditableText()
                                                    .delete(lastIndexOf,
                                                            selectionStart);
                                        else
                                            inputEditText
                                                    .getEditableText()
                                                    .delete(selectionStart - 1,
                                                            selectionStart);
                                    } else {
                                        inputEditText.getEditableText()
                                                .delete(selectionStart - 1,
                                                        selectionStart);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
        return view;
    }

    /**
     * Example: count 35 yields "ee_1" through "ee_35"; a count of zero or less yields an empty
     * list.
     */
    public List<String> buildExpressionNames(int count) {
        List<String> result = new ArrayList<String>();
        for (int i = 1; i <= count; i++) {
            result.add("ee_" + i);
        }
        return result;
    }

    /**
     * A press sets the button label, shows the popup centered over ll_below_bar, disables
     * disabledView, and starts the recorder and the 60-tick timer. A release or cancel after a
     * press resets the UI and recorder, and a note is sent only on ACTION_UP with a positive y.
     * Returning false leaves each event to the button's own touch handling.
     */
    private class RecordTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    recordingButton.setText("松开结束");
                    View view = View.inflate(context, R.layout.recorde_cancel_send, null);
                    popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    setEnabledRecursive(disabledView, false);
                    // Re-enabled after the subtree is disabled, so the button keeps receiving
                    // touches even if it lies inside disabledView.
                    recordingButton.setEnabled(true);
                    recordingButton.setSelected(true);
                    popupWindow.showAtLocation((View) findViewById(R.id.ll_below_bar), Gravity.CENTER, 0, 0);
                    startRecording();
                    startRecordTimer();
                    // The start time is taken after the recorder and timer start, and sendVoice
                    // measures the duration from it.
                    recordStartTime = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A zero start time means the press was already ended by the automatic send at
                    // 60 ticks, so the release is ignored.
                    if (recordStartTime != 0) {
                        resetRecording();
                        if (event.getAction() != MotionEvent.ACTION_CANCEL && isTouchInside(v, event))
                            sendVoice();

                        recordStartTime = 0;
                    }
                    break;
            }

            return false;
        }

        private boolean isTouchInside(View view, MotionEvent event) {
            // Only the vertical position counts. A release at y 0 or above the button's top, such
            // as y = -30, returns false and the note is not sent; horizontal position is ignored.
            if (event.getY() > 0) {
                return true;
            }
            return false;
        }

    }

    /**
     * Sends the picture that the album (98) or the camera (97) returned; takePhoto had the camera
     * write into the fixed file under takePicDir.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns at once, as does a request code other than 98 or
        // 97.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 98) {
            // An album result without data or a data URI sends nothing.
            if (data == null || data.getData() == null) {
                return;
            }
            Uri selectedImage = data.getData();
            if (!TextUtils.isEmpty(selectedImage.getAuthority())) {
                Cursor cursor = context.getContentResolver().query(selectedImage,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor == null) {
                    Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (!cursor.moveToFirst() || columnIndex < 0) {
                    cursor.close();
                    Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
                    return;
                }
                imagePath = cursor.getString(columnIndex);
                cursor.close();
            } else {
                imagePath = selectedImage.getPath();
            }
        } else if (requestCode == 97) {
            cameraFile = new File(takePicDir, photoFileName);
            imagePath = cameraFile.getAbsolutePath();
        } else {
            return;
        }
        // Same decode, rotate and JPEG-copy steps as onActivityResult, but here a null message is
        // not added and the list is not scrolled.
        try {
            Bitmap bitmap = new ImageDownloader(context, "jiazhanghui/images/chat").decodeFile(new File(imagePath), -1);
            Bitmap rotated = FileUtil.rotaingImageView(FileUtil.readPictureDegree(imagePath), bitmap);
            imageFile = new File(AppConfig2.imageDir, System.currentTimeMillis() + ".png");
            imagePath = imageFile.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(imageFile);
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            EMMessage message = IMHelper.createImageMessage(imagePath, toUser, false);
            if (message != null) {
                messages.add(message);
                messageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            DialogUtils.showToast(context, "图片发送失败，请重试！");
            if (cameraFile != null) {
                cameraFile.delete();
            }
        }
    }

    public void cancelRecordingIfActive() {
        // Stops and discards a recording in progress, deleting its file; nothing happens when no
        // recording is active.
        if (isRecording) {
            cancelRecording();
        }
    }

    /**
     * Builds a JSON body by hand, starts the shortening task and then shows the countdown dialog.
     * Example: urls u1 and u2 give {"urls": ["u1","u2"]}.
     */
    private void shortenUrls(List<String> urls) {

        StringBuilder builder = new StringBuilder();
        builder.append("{\"urls\": [");
        for (String url : urls) {
            builder.append("\"").append(url);
            builder.append("\",");
        }

        // Drops the trailing comma after the last URL; this depends on the list being non-empty,
        // which onClick checks before calling.
        builder.delete(builder.length() - 1, builder.length());
        builder.append("]}");

        CommonUtils.log("长连接变短链接请求Json", builder.toString());

        new LongHttp2ShortTask(context, builder.toString(), new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // The task's result is cast to a list of UrlData pairs of long and short URL.
                applyShortUrls((ArrayList<UrlData>) result);
            }

            public void applyShortUrls(ArrayList<UrlData> result) {
                if (result != null && result.size() > 0) {
                    for (UrlData data : result) {
                        String longUrl = data.longurl;
                        String shortUrl = data.tinyurl;

                        // For each pair, a text that equals the long URL is replaced whole;
                        // otherwise every occurrence of it is replaced. Example: "see L and L"
                        // becomes "see S and S".
                        if (inputText.equals(longUrl)) {
                            inputText = shortUrl;
                        } else if (inputText.contains(longUrl)) {
                            inputText = inputText.replace(longUrl, shortUrl);
                        }
                    }
                }

                // Marks the conversion as done. If the countdown has already reached zero, the
                // dialog is closed here; otherwise the timer closes it when it gets there.
                urlConverted = true;
                if (countDownSeconds == 0) {
                    finishCountDown();
                }

                // The message goes out with whatever URLs were replaced, and the box is cleared
                // only now.
                sendText(inputText);
                clearInput();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                Toast.makeText(context, "连接转换失败.", Toast.LENGTH_LONG)
                        .show();

                // After a failure the text is sent unchanged, with the same dialog handling as on
                // success.
                urlConverted = true;

                if (countDownSeconds == 0) {
                    finishCountDown();
                }
                sendText(inputText);
                clearInput();
            }
        }).execute();

        showConvertingDialog();
    }

    /**
     * When the dialog hands back its view, the countdown starts at 3 with a timer that fires at
     * once and then every second. It counts 3, 2, 1, 0, and the first tick that finds 0 closes the
     * dialog if conversion has finished, then stops the timer. So the dialog stays about three
     * seconds at least, and the timer stops early if the Activity is finishing.
     */
    private void showConvertingDialog() {

        DialogUtils.dialogForCountDown(context, new DialogUtils.CountTimeListener() {
            @Override
            public void setTime(TextView view, Dialog dialog) {
                countDownDialog = dialog;
                countDownSeconds = 3;
                // A timer that is still running is kept, so a second call does not start a second
                // one.
                if (countDownTimer == null) {
                    countDownTimer = new Timer();

                    countDownTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (!((Activity) context).isFinishing()) {
                                if (countDownSeconds == 0) {
                                    if (urlConverted) {
                                        finishCountDown();
                                    }
                                    stopCountDown();
                                } else {
                                    countDownSeconds--;
                                }
                            } else {
                                stopCountDown();
                            }
                        }
                    }, 0, 1000);
                }
            }

            @Override
            public String setMsg() {
                return "为保证体验，我们将把您发布的链接进行处理，请耐心等待";
            }
        }, new DialogUtils.DialogZhuanBanKeyBack() {
            @Override
            public void keyBack(Dialog dialog) {

            }
        }, countDownSeconds);
    }

    /**
     * Cancels and clears the timer so the next dialog can create a new one.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void finishCountDown() {
        // Acts only while the dialog is showing; it then resets urlConverted for the next send,
        // closes the dialog and stops the timer.
        if (countDownDialog != null && countDownDialog.isShowing()) {
            urlConverted = false;
            countDownDialog.cancel();
            stopCountDown();
        }
    }

    /**
     * The first tick runs immediately, so recordTicks reaches 60 about 59 seconds after the press.
     * The reset and send are posted to the UI thread because they touch views. Clearing
     * recordStartTime makes the later release skip its own handling, and only one timer exists at
     * a time.
     */
    private void startRecordTimer() {
        if (recordTimer == null) {
            recordTimer = new Timer();

            recordTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    recordTicks++;
                    if (recordTicks >= 60) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetRecording();
                                sendVoice();
                            }
                        });

                        recordStartTime = 0;
                    }
                }
            }, 0, 1000);
        }
    }

    private void stopRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Restores the enabled state, label and selection of the panel and dismisses the popup; errors
     * from the dismiss are ignored.
     */
    private void resetRecordUi() {
        setEnabledRecursive(disabledView, true);
        recordingButton.setText("按住说话");
        recordingButton.setSelected(false);
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ticks and the timer are cleared first so no further automatic send fires; the UI is restored
     * next, and the recorder is stopped last, finishing the file before sendVoice passes its path
     * on.
     */
    private void resetRecording() {
        recordTicks = 0;
        stopRecordTimer();
        resetRecordUi();
        stopRecording();
    }

    /**
     * Takes and clears audioPath so the same file is not sent twice, then measures whole seconds
     * since the press. 2500 ms gives 2, while anything under 1000 ms gives 0 and a too-short toast
     * with no message. Durations above 60 are capped at 60.
     */
    private void sendVoice() {
        if (!StringUtil.isNullOrEmpty(audioPath)) {
            String path = audioPath;
            audioPath = null;

            recordEndTime = System.currentTimeMillis();
            recordSeconds = (int) ((recordEndTime - recordStartTime) / 1000);
            if (recordSeconds < 1)
                DialogUtils.showToast(context, "录音时间太短");
            else {
                if (recordSeconds > 60)
                    recordSeconds = 60;
                EMMessage message = IMHelper.createVoiceMessage(path, audioFileName, recordSeconds, toUser, false);
                if (message != null) {
                    messages.add(message);
                    messageAdapter.notifyDataSetChanged();
                    listView.setSelection(messages.size() - 1);
                }
            }
        }
    }
}
