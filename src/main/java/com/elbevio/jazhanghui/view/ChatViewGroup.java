/*
 * Runs the input bar of a chat screen: typed text with a two-page emoji grid, hold-to-talk voice
 * recording, and image sending from the camera or gallery. onFinishInflate wires the child views.
 * The host must then call setChatData to hand over the shared message list, adapter and list view,
 * and it must forward activity results to onActivityResultHandled. Every send path builds a
 * message through IMHelper, appends it to the shared list, notifies the adapter and scrolls to the
 * last row. Long texts that contain URLs first go through a shortening request behind a countdown
 * dialog. Recording is driven by a touch listener together with a one-second timer that ends
 * capture at 60 seconds.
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionGridAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionPagerAdapter;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TextWatcher to recolour the send button as text changes, and OnClickListener so that
 * every button click goes through the one switch in onClick.
 */
@NBSInstrumented
public class ChatViewGroup extends LinearLayout implements TextWatcher,
		View.OnClickListener {

    /**
     * Root view handed in by setChatData; its leaf views are disabled while a recording is held
     * down and re-enabled when it ends.
     */
    private View contentView;


    private IMEditText inputEditText;
	private ImageButton expressionButton;
	private ImageButton picButton;
	private ImageButton recordToggleButton;
	private ImageButton keyboardButton;
	private RelativeLayout expressionLayout;// 表情布局
    private ViewPager expressionPager;// 用于显示选择表情页的容器
    private PageControl pageControl; // 页码控制器
	
	private Button sendButton;
	private Button pressToTalkButton;

	private LinearLayout inputBar;
    /**
     * A new recorder is created for each recording and is released and nulled in stopRecording.
     */
    private MediaRecorder mediaRecorder;
    private ListView messageListView;
	private ChatAdapter chatAdapter;
    private Context context;
	private PopupWindow recordCancelPopup;
	
	/**
	 * Shared with the adapter and list view passed to setChatData; adding a message here and then
	 * notifying the adapter is how sent messages appear.
	 */
	private List<EMMessage> messages;
	private String chatUserId;
	/**
	 * Holds ee_1 through ee_35 once initExpressionPager has run; the two emoji pages slice this
	 * list.
	 */
	private List<String> expressionNames;
	private Map<String, String> smileMap;
	private final int EXPRESSION_PAGE_SIZE = 20;// 每页表情显示数量
	/**
	 * Set on ACTION_DOWN and set back to 0 once a press is finished. Zero marks that no press is
	 * active, so ACTION_UP, ACTION_CANCEL and the 60-second timer each act only while it is
	 * nonzero.
	 */
	private long recordStartTime;
	private long recordEndTime;
    private int recordSeconds;
    /**
     * Full path of the current .amr file. It is nulled when a recording is cancelled or the draft
     * is reset, and sendVoiceMessage does nothing while it is null or empty.
     */
    private String voicePath;
	private String voiceFileName;	
    private File tempImageFile;
	private File compressedImageFile;
	
	public static final File EXTERNAL_STORAGE_DIR = Environment	.getExternalStorageDirectory();
    public static final File PARENTS_DIR = new File(EXTERNAL_STORAGE_DIR,	"parents");
    /**
     * The camera always writes to the same file, TAKE_PIC_DIR/photo, so each new photo replaces
     * the previous one.
     */
    public static final File TAKE_PIC_DIR = new File(PARENTS_DIR,"img/takepic");
    public static final String PARENTS_DIR_NAME = "parents";
	public static String PHOTO_FILE_NAME = "photo";
	private String imagePath = null;
	private Dialog picDialog ;
    private Dialog countDownDialog;
    
    /**
     * Held from the start of a recording until stopRecording, which keeps the screen dimly lit
     * during capture.
     */
    private PowerManager.WakeLock wakeLock = null;
	private boolean isRecording = false;
	
    /**
     * Set by either shortening callback. The countdown timer reads it once it reaches zero, and
     * dismissCountDownDialog sets it back to false.
     */
    private boolean isRequestFinished = false;
    /**
     * Seconds counted by the record timer for the current press; resetRecordingState sets it back
     * to 0.
     */
    private int secs = 0;
    /**
     * Seconds left on the shortening dialog's countdown; a callback closes the dialog itself only
     * when this is already 0.
     */
    private int countDownSeconds;
    private Timer countDownTimer;
    
	private Timer recordTimer;
    
	/**
	 * Looked up once in each constructor and used by hideSoftKeyboard.
	 */
	private final InputMethodManager inputMethodManager ;

	public ChatViewGroup(Context context) {
		super(context);
        this.context = context;
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public ChatViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@SuppressLint("NewApi")
	public ChatViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        this.context = context;
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

    @Override
    protected void onFinishInflate() {
        // Child views exist only after inflation, so view lookup and listener wiring happen here
        // and not in the constructors.
        initViews();


    }

    /**
     * Must be called before any send or record action, because those paths use messages,
     * chatAdapter, messageListView and contentView without null checks. It also points the shared
     * voice and image directories at folders for this context and returns the bar to text mode.
     */
    public void setChatData(List<EMMessage> messages,
            ChatAdapter adapter, Handler parentCreateHandler,
            String chatUserId, String chatUserName, String imgPath,
            ListView messageListView, View content) {
        AppConfig2.voiceDir = FileUtil.getVoiceDir(context);
        AppConfig2.imageDir = FileUtil.getImageDir(context);
        hideInputPanels();
        this.chatAdapter = adapter;
        this.messages = messages;
        this.chatUserId = chatUserId;
        this.messageListView = messageListView;
        this.contentView = content;
    }
    
    /**
     * Default text mode: the record and emoji toggles are shown, the keyboard toggle and
     * hold-to-talk button are hidden, and the emoji panel is closed.
     */
    private void hideInputPanels() {
        recordToggleButton.setVisibility(View.VISIBLE);
        expressionButton.setVisibility(View.VISIBLE);
        keyboardButton.setVisibility(View.GONE);
        pressToTalkButton.setVisibility(View.GONE);
        inputBar.setVisibility(View.VISIBLE);
        expressionLayout.setVisibility(View.GONE);
    }
	
    private void initViews() {
        recordToggleButton = (ImageButton) findViewById(R.id.ib_chat_record);
    	recordToggleButton .setOnClickListener(this);
	    
	    picButton = (ImageButton)findViewById(R.id.ib_chat_pic);
	    picButton .setOnClickListener(this);
	    
	    sendButton = (Button)findViewById(R.id.btn_chat_send);
	    sendButton .setOnClickListener(this);
	    pressToTalkButton = (Button)findViewById(R.id.btn_chat_recording);
	    pressToTalkButton .setOnTouchListener(new RecordTouchListener());
	    
	    expressionButton = (ImageButton) findViewById(R.id.ib_chat_expression);
	    expressionButton .setOnClickListener(this);
	    
	    inputEditText = (IMEditText)findViewById(R.id.et_chat_input);
	    inputEditText .setOnClickListener(this);
	    // Closes the emoji panel whenever the text field gains focus, so the panel and the soft
	    // keyboard don't compete for the same space.
	    inputEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
					expressionLayout.setVisibility(View.GONE);	
                }
            }
        });
	    
	    inputBar = (LinearLayout)findViewById(R.id.ll_chat_input);
	    keyboardButton = (ImageButton) findViewById(R.id.ib_chat_keybord);
	    keyboardButton.setOnClickListener(this);
	    
		expressionLayout = (RelativeLayout) findViewById(R.id.rl_exp_spread);
	    expressionPager = (ViewPager) findViewById(R.id.vp_chat_expression);
	    pageControl = (PageControl) findViewById(R.id.pc_chat_below);
		inputEditText.addTextChangedListener(this);
		initExpressionPager();

	    // create the wake lock used while recording
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
    	        .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "xes");
    }
    
    //初始化表情包
	private void initExpressionPager() {
        // Builds 35 names; createExpressionPage depends on page one taking the first 20 and page
        // two taking the remaining 15.
        expressionNames = buildExpressionNames(35);

        List<View> expressionPages = new ArrayList<View>();
        View firstPage = createExpressionPage(1);
        View secondPage = createExpressionPage(2);

        expressionPages.add(firstPage);
        expressionPages.add(secondPage);
        expressionPager.setAdapter(new ExpressionPagerAdapter(expressionPages));
        // The count is fixed at two to match the two pages added above.
        pageControl.setPageCount(2);
        pageControl.setCurrentPage(0);
        expressionPager .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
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

	
    @Override
	public void onClick(View v) {
		// The trace enter call is matched by an exit call on every way out, including the early
		// return after URL shortening begins.
		NBSEventTraceEngine.onClickEventEnter(v, this);

		switch (v.getId()) {
         // Switches to voice mode: the text bar and emoji panel are hidden, and the hold-to-talk
         // button appears with a keyboard toggle for switching back.
         case R.id.ib_chat_record:
			hideSoftKeyboard();
			inputBar.setVisibility(View.GONE);
			pressToTalkButton.setVisibility(View.VISIBLE);
			recordToggleButton.setVisibility(View.GONE);
			keyboardButton.setVisibility(View.VISIBLE);
			expressionLayout .setVisibility(View.GONE);
            break;
        // Returns to text mode; the emoji panel keeps whatever visibility it had.
        case R.id.ib_chat_keybord:
			hideSoftKeyboard();			
			inputBar.setVisibility(View.VISIBLE);				
			pressToTalkButton.setVisibility(View.GONE);
			recordToggleButton.setVisibility(View.VISIBLE);
			keyboardButton.setVisibility(View.GONE);
            break;
       case R.id.ib_chat_pic:
			hideSoftKeyboard();
			showPicSourceDialog();
            break;
            
      case R.id.et_chat_input:
    	  expressionLayout .setVisibility(View.GONE);
    	  break;
            
      // Opening waits 350 ms after the keyboard is hidden, so the panel appears once the keyboard
      // has gone rather than both showing at once. A second tap closes the panel at once.
      case R.id.ib_chat_expression:            
            if (expressionLayout .getVisibility() != View.VISIBLE) {
				hideSoftKeyboard();				
				new Handler().postDelayed(new Runnable(){
					public void run() {
						expressionLayout .setVisibility(View.VISIBLE);					
					}
				}, 350); 

            } else { 
            	expressionLayout .setVisibility(View.GONE);        	
            }  
            break;
     case R.id.btn_chat_send: // send text message
			// The trimmed text goes into the field inputText because the shortening callbacks
			// later rewrite and send it.
			inputText = inputEditText.getText().toString().trim();
			if (!TextUtils.isEmpty(inputText)) {
                // Only texts of 100 or more characters are scanned for URLs. If any are found,
                // sending passes to convertUrlsThenSend and the handler returns without clearing
                // the field; the callbacks clear it after sending.
                if (inputText.length() >= 100) {
                    List<String> urlList = StringUtil.extractUrl(inputText);
                    if (urlList != null && urlList.size() > 0) {
                        convertUrlsThenSend(urlList);
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                }
                hideSoftKeyboard();
                sendText(inputText);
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
     * A null message from IMHelper adds nothing, but the delayed scroll still runs. The 500 ms
     * delay gives the list time to lay out the new row before the last position is selected.
     */
    private void sendText(String content) {
        EMMessage message = IMHelper.createTextMessage(content, chatUserId, true);
        if (message != null) {
            messages.add(message);
            chatAdapter.notifyDataSetChanged();
        }
        new Handler().postDelayed(new Runnable() {
            
            @Override
            public void run() {
                messageListView.setSelection(messages.size() - 1);
            }
        }, 500);
    }
    
    /**
	 * 选择本地图片
	 */
	@SuppressLint("NewApi") 
	private void pickImageFromGallery() {
		// Request code 98 marks the gallery branch in onActivityResultHandled.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		((Activity) context).startActivityForResult(intent, 98);
	}
	
	//拍照
	private void takePhoto() {
        // Needs mounted external storage. The camera writes to the fixed file, and request code 97
        // tells onActivityResultHandled to read it back. If no camera app handles the intent, the
        // exception is only printed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File tmpdir = TAKE_PIC_DIR;
                if (!tmpdir.exists()) {
                    tmpdir.mkdirs();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(tmpdir, PHOTO_FILE_NAME);
                Uri u = Uri.fromFile(file);
                intent.putExtra("orientation", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
                ((Activity) context).startActivityForResult(intent, 97);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "请插入存储卡，以使用照相机", Toast.LENGTH_LONG).show();
        }
    }
    
	/**
	 * Does nothing while a recording is already running. The file name is the current time,
	 * formatted, with an .amr extension under the voice directory set in setChatData. Any failure
	 * cancels the recording, which stops it, releases the recorder and deletes the partial file,
	 * and then shows a toast.
	 */
	private void startRecording() {

        if (!this.isRecording) {
            try {
                voiceFileName = (TimeRender.mill2String2(System.currentTimeMillis()))+ ".amr";
                voicePath = AppConfig2.voiceDir + "/" + voiceFileName;
                wakeLock.acquire();
                // Releases any recorder left over from an earlier recording before a new one is
                // built.
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                    mediaRecorder = null;
                }

                mediaRecorder = new MediaRecorder();
                // MediaRecorder needs this order: audio source, output format, output file,
                // encoder, then prepare and start.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setOutputFile(voicePath);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

                mediaRecorder.prepare();
                mediaRecorder.start();
                // Set only after start succeeds, so stopRecording calls stop() only on a recorder
                // that actually started.
                this.isRecording = true;
            } catch (Exception e) {

                cancelRecording();

                DialogUtils.showToast(context, "录音失败，请重试！");
            }
        }
    }
    /**
     * Can run repeatedly: the wake lock is released only while it is held, and the recorder is
     * handled only while it is non-null. Any other exception is printed and ignored.
     */
    private void stopRecording() {
        try {
            if (wakeLock.isHeld())
                wakeLock.release();
            if (mediaRecorder != null) {

                if (isRecording) {
                    // The error listener is detached before stopping so this recorder reports no
                    // further errors.
                    mediaRecorder.setOnErrorListener(null);
                    this.isRecording = false;
                    // stop() throws a RuntimeException when no valid audio was captured. It is
                    // absorbed here so the recorder is still released below.
                    try {
                        mediaRecorder.stop();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }

                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * After capture stops, the audio file is deleted and voicePath is nulled, so a later
     * sendVoiceMessage finds no path and sends nothing.
     */
    private void cancelRecording() {
		stopRecording();
		if (!StringUtil.isNullOrEmpty(voicePath)) {
			File file = new File(voicePath);//取消录音 删除文件
			voicePath = null;
			if (file != null && file.exists() && !file.isDirectory()) {
				file.delete();
			}
		}
	}
    
    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Uses the window token of whichever view in the activity holds focus; if no view is
        // focused, nothing is hidden.
        Activity activity = (Activity) context;
        if (activity.getCurrentFocus() != null) {
            IBinder binder = activity.getCurrentFocus().getApplicationWindowToken();
            if (binder != null) {
                if (inputMethodManager != null && activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
	
	/**
	 * 隐藏表情板
	 */
	public void hideExpressionPanel() {
		// The null check allows this to be called before inflation has set the panel.
		if (expressionLayout != null) {
			expressionLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 发送结束后 选取照片的处理
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResultHandled(int requestCode, int resultCode,
			Intent data) {

		// A cancelled pick or capture returns before any file work.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		}

		// Gallery result. URIs with an authority are resolved to a file path by querying the DATA
		// column; URIs without one, such as file URIs, use their path directly.
		if (requestCode == 98 && resultCode == Activity.RESULT_OK) {// 图片路径 相册获取
			if (data != null) {
				Uri selectedImage = data.getData();
				if (!TextUtils.isEmpty(selectedImage.getAuthority())) {
					Cursor cursor = context.getContentResolver().query(
							selectedImage, new String[] { MediaStore.Images.Media.DATA },
							null, null, null);
					if (cursor == null) {
						Toast.makeText(context,"图片没找到", Toast.LENGTH_SHORT).show();
						return;
					} else {
						try {
							int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
							// An empty cursor or a missing column ends with a not-found toast, and
							// the finally block still closes the cursor.
							if (!cursor.moveToFirst() || columnIndex < 0) {
								Toast.makeText(context,"图片没找到", Toast.LENGTH_SHORT).show();
								return;
							}
							imagePath = cursor.getString(columnIndex);
						} finally {
							cursor.close();
						}
					}
				} else {
					imagePath = selectedImage.getPath();
				}
			}
		} else if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
			// Camera result: the photo is read back from the fixed file that takePhoto passed to
			// the camera.
			tempImageFile = new File(TAKE_PIC_DIR, PHOTO_FILE_NAME); //// 照片的完整路径
			imagePath = tempImageFile.getAbsolutePath();
		}

		// Whichever source was used, the image is decoded, rotated by its stored orientation and
		// written to a new file named by timestamp in the image directory. That copy is the one
		// sent.
		try {
			ImageDownloader downloader = new ImageDownloader(context, "jiazhanghui/images/chat");
			Bitmap bm = downloader.decodeFile(new File(imagePath), -1);

			int degree = FileUtil.readPictureDegree(imagePath);
			Bitmap rotatedBitmap = FileUtil.rotaingImageView(degree, bm); // 调整图片角度
	
			compressedImageFile = new File(AppConfig2.imageDir,(System.currentTimeMillis() + ".png"));
            // imagePath is switched to the copy before the message is built from it.
            imagePath = compressedImageFile.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(compressedImageFile);
			try {
				rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); // 设置压缩图片类型和质量
			} finally {
				out.close();
			}

			EMMessage message = IMHelper.createImageMessage(imagePath, chatUserId, true); // 创建环信发送图片对象

			// Inserting at index size() appends the image message as the newest row.
			messages.add(messages.size(), message);
			chatAdapter.notifyDataSetChanged();

			// The scroll waits 800 ms so the list can lay out the image row first.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					messageListView.setSelection(messages.size() - 1);
				}
			}, 800);

		} catch (Exception e) {
			// Any failure in decoding, writing or building the message lands here; the camera temp
			// file is deleted if one was recorded.
			Toast.makeText(context, "图片发送失败", Toast.LENGTH_SHORT).show();
			if (tempImageFile != null) {
				tempImageFile.delete();
			}
		}
	}

    
	/**
	 * Acts only in text mode, that is, while hold-to-talk is hidden. Focus is requested first
	 * because showSoftInput works on the focused view.
	 */
	public void showSoftKeyboard() {
		if (pressToTalkButton.getVisibility() == View.GONE) {
			inputEditText.setFocusable(true);
			inputEditText.setFocusableInTouchMode(true);
			inputEditText.requestFocus();
			InputMethodManager manager = ((InputMethodManager) inputEditText.getContext()
					.getSystemService(Activity.INPUT_METHOD_SERVICE));
			manager.showSoftInput(inputEditText, 0);
		}
	}
	
	public void clearInput() {
		inputEditText.setText("");
	}
	
	public void clearState() {
	}

	/**
	 * Deletes the camera temp file and clears the stored paths; it does not stop a running
	 * recording, which cancelActiveRecording handles.
	 */
	public void resetDraft() {	
		if (tempImageFile != null) {
			tempImageFile.delete();
		}
		imagePath = null;
		voicePath = null;
		compressedImageFile = null;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
    
	/**
	 * Uses the active colour rgb(75,193,210) when the trimmed text is non-empty and grey
	 * otherwise, so input that is only whitespace looks unsendable, matching the check in onClick.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
			sendButton.setTextColor(Color.rgb(75, 193, 210));
		} else {
			sendButton.setTextColor(Color.rgb(144, 157, 173));
		}
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}
	
	/**
	 * Puts the send button back to the grey idle colour.
	 */
	public void resetSendButtonColor() {
		sendButton.setTextColor(Color.rgb(144, 157, 173));
	}
	
	/**
	 * Moves the cursor to the end so further typing and the emoji delete key act after the
	 * restored text.
	 */
	public void setText(String text) {
	    inputEditText.setText(text);
	    Editable spanText = inputEditText.getText();
	    Selection.setSelection(spanText, spanText.length());
	}
	
	// 选择相册或拍照
		private void showPicSourceDialog() {
			// The dialog is built once and reused on later taps. Item 0 takes a photo, item 1
			// opens the gallery, and item 2 only closes the dialog.
			if (picDialog == null) {
				String[] selectPicItems = { "拍照","相册","取消" };
				picDialog = new AlertDialog.Builder(context).
						setTitle("请选择获取图片途径")
						.setItems(selectPicItems, 
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,	int which) {
										switch (which) {
										case 0://camera
											takePhoto();
											break;
										case 1:// 相册
											pickImageFromGallery();
											break;
										default:
											break;
										}
									}
								}).create();
			}
			// Skipped while the activity is finishing, so no window is shown on an activity that
			// is going away.
			if (!((Activity) context).isFinishing() && picDialog != null) {
				picDialog.show();
			}

		}

	
	/**
	 * Builds one grid page. Only page numbers 1 and 2 get emoji names, and any other number gives
	 * a page holding just the delete key. The delete key is always appended as the last cell.
	 */
	private View createExpressionPage(int pageNum) {

		View view = View.inflate(context, R.layout.expression_gridview, null);
		ExpandGridView gridview = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> expSubList = new ArrayList<String>();
		if (pageNum == 1) {
			// With 35 names and a page size of 20, page one takes indices 0–19 and page two takes
			// 20–34.
			expSubList.addAll(expressionNames.subList(0, EXPRESSION_PAGE_SIZE));
		} else if (pageNum == 2) {
			expSubList.addAll(expressionNames.subList(EXPRESSION_PAGE_SIZE,	expressionNames.size()));
		}
		expSubList.add("delete_expression");

		final ExpressionGridAdapter gridAdapter = new ExpressionGridAdapter(
				context, 1, expSubList);
		gridview.setAdapter(gridAdapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);

				// Clicks are ignored in voice mode. An emoji cell's name is looked up by
				// reflection as a public static field of SmileUtils; the field's String value is
				// turned into styled text and appended. Any exception here is swallowed.
				String filename = gridAdapter.getItem(position);
				try {
					if (pressToTalkButton.getVisibility() != View.VISIBLE) {
						if (filename != "delete_expression") { // 不是删除键，显示表情
							Class clazz = Class.forName("com.elbevio.jazhanghui.utils.SmileUtils");
							Field field = clazz.getField(filename);
							inputEditText.append(SmileUtils.getSmiledText(context, (String) field.get(null)));
						} else { // 删除文字或者表情
							if (!TextUtils.isEmpty(inputEditText.getText())) {

								// Deletion works backward from the cursor. With "hi[x]" and the
								// cursor at 5, the last "[" is at 2; if "[x]" is a known code,
								// indices 2–5 are removed and "hi" is left, otherwise only the
								// character before the cursor goes.
								int selectionStart = inputEditText.getSelectionStart();// 获取光标的位置
								// With the cursor at position 0 there is nothing before it, so
								// nothing is deleted.
								if (selectionStart > 0) {
									String body = inputEditText.getText().toString().substring(0, selectionStart);
									int tmp = body.lastIndexOf("[");// 获取最后一个表情的位置
									if (tmp != -1) {
										CharSequence cs = body.substring(tmp, selectionStart);
										if (SmileUtils.containsKey(cs.toString())) {
											inputEditText.getEditableText().delete(tmp,	selectionStart);
										} else {
											inputEditText.getEditableText().delete(selectionStart - 1, selectionStart);
										}
									} else {
										inputEditText.getEditableText().delete(selectionStart - 1, selectionStart);
									}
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
	
	// 表情包收集
	public List<String> buildExpressionNames(int size) {
		List<String> expNames = new ArrayList<String>();
		for (int i = 1; i <= size; i++) {
			String key = "ee_" + i;
			expNames.add(key);
		}
		return expNames;
	}

	// 正在录音时取消录音并删除文件
	public void cancelActiveRecording() {
		// Only a recording that is actually running is cancelled and has its file deleted.
		if (isRecording) {
			cancelRecording();
		}
	}
	
    /**
     * Drives hold-to-talk: a press starts capture, a release ends it and may send, and a cancel
     * ends it and discards the file. Returning false leaves each event to the button's own
     * handling as well.
     */
    private class RecordTouchListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 可以通过坐标判断是取消还是发送

                    pressToTalkButton.setText("松开结束");

                    recordCancelPopup = new PopupWindow(View.inflate(context,R.layout.recorde_cancel_send, null),
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT);
                    recordCancelPopup.setOutsideTouchable(true);

                    // Disables every leaf view under contentView, then re-enables only the
                    // hold-to-talk button so no other control acts during capture.
                    setViewsEnabled(contentView, false);// 仅pressToTalk有效
                    pressToTalkButton.setEnabled(true);

                    pressToTalkButton.setSelected(true);
                    recordCancelPopup.showAtLocation((View) findViewById(R.id.ll_below_bar),
                            Gravity.CENTER, 0, 0);

                    startRecording();
                    startRecordTimer();
                    // The start time is stamped after startRecording returns; the duration in
                    // sendVoiceMessage is measured from here.
                    recordStartTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:

                    // Skipped when the 60-second timer has already finished this press and zeroed
                    // the start time.
                    if (recordStartTime != 0) {
                        resetRecordingState();

                        // A release at or above the button's top edge stops the recording without
                        // sending it.
                        if (isInsideRecordArea(v, event)) {
                            sendVoiceMessage();
                        }
                        recordStartTime = 0;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (recordStartTime != 0) {
                        resetRecordingState();
                        cancelRecording();
                        recordStartTime = 0;
                    }
                    break;
            }
            return false;
        }

        /**
         * Touch coordinates are relative to the button, so a y of 0 or less means the finger ended
         * at or above its top edge.
         */
        private boolean isInsideRecordArea(View v, MotionEvent event) {
            return event.getY() > 0;
        }
    }
    
    
    /**
     * Recurses through groups and sets the flag only on leaf views; the group views themselves
     * keep their own enabled state.
     */
    private void setViewsEnabled(View v, boolean enabled) {
        if (v instanceof ViewGroup) {
            int count = ((ViewGroup) v).getChildCount();
            for (int i = 0; i < count; i++) {
                View view = ((ViewGroup) v).getChildAt(i);
                if (view instanceof ViewGroup) {
                    setViewsEnabled(view, enabled);
                } else {
                    view.setEnabled(enabled);
                }
            }
        } else {
            v.setEnabled(enabled);
        }
    }
    
    
    /**
     * Text waiting to be sent; it is shared with the shortening callbacks, which may rewrite it
     * before sending.
     */
    private String inputText;

    private void convertUrlsThenSend(List<String> urlList) {

        // 将长连接转换成短链接
        StringBuilder sb = new StringBuilder();
        // Each URL is wrapped in quotes and followed by a comma, and the final comma is deleted
        // below. With the single URL x, the body becomes {"urls": ["x"]}.
        sb.append("{\"urls\": [");
        for (String url : urlList) {
            sb.append("\"").append(url).append("\",");
        }
        sb.delete(sb.length() - 1, sb.length());
        sb.append("]}");
        String jsonData = sb.toString();
        CommonUtils.log("长连接变短链接请求Json", jsonData);
        // Whichever callback runs sends the text: shortened on success, unchanged on failure. Both
        // also clear the input field.
        LongHttp2ShortTask request = new LongHttp2ShortTask(context, jsonData, new HttpCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                handleShortUrls((ArrayList<UrlData>) result);
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                Toast.makeText(context, "连接转换失败.", Toast.LENGTH_LONG).show();
                isRequestFinished = true;
                if (countDownSeconds == 0) {
                    dismissCountDownDialog();
                }
                sendText(inputText);
                clearInput();
            }

            // Each returned pair swaps its long URL for the short one in inputText. An exact match
            // replaces the whole text, otherwise every occurrence is replaced. A null or empty
            // list sends the text unchanged.
            public void handleShortUrls(ArrayList<UrlData> urls) {
                // 执行替换操作
                if (urls != null && urls.size() > 0) {
                    for (UrlData data : urls) {
                        String longurl = data.longurl;
                        String tinyurl = data.tinyurl;
                        if (inputText.equals(longurl)) {
                            inputText = tinyurl;
                        } else if (inputText.contains(longurl)) {
                            inputText = inputText.replace(longurl, tinyurl);
                        }
                    }
                }
                // The dialog is closed here only if the three-second countdown has already run
                // out; otherwise the timer closes it on reaching zero, so it stays up for at least
                // that long.
                isRequestFinished = true;
                if (countDownSeconds == 0) {
                    dismissCountDownDialog();
                }
                sendText(inputText);
                clearInput();
            }
        });
        request.execute();
        // The dialog is shown after the request is started, so a fast reply can arrive while the
        // countdown is still running.
        showCountDownDialog();
    }
    
    
    private void showCountDownDialog() {
        DialogUtils.dialogForCountDown(context, new DialogUtils.CountTimeListener() {

            @Override
            public void setTime(final TextView tv, final Dialog progressDialog) {
                // DialogUtils passes the created dialog back here; it is kept so either a callback
                // or the timer can close it.
                countDownDialog = progressDialog;
                countDownSeconds = 3;
                // Only one countdown timer runs at a time; a timer already running is left alone.
                if (countDownTimer == null) {
                    countDownTimer = new Timer();
                    // Ticks once a second, counting 3, 2, 1, 0. At zero it closes the dialog if
                    // the request has finished, then stops itself. It also stops early if the
                    // activity is finishing.
                    countDownTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (!((Activity) context).isFinishing()) {
                                if (countDownSeconds == 0) {
                                    if (isRequestFinished) {// 最终完成（成功或失败）
                                        dismissCountDownDialog();
                                    }
                                    cancelCountDownTimer();
                                } else {
                                    countDownSeconds--;
                                }
                            } else {
                                cancelCountDownTimer();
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
            // The back key does nothing while the countdown dialog is up.
            @Override
            public void keyBack(Dialog dialog) {
            }
        }, countDownSeconds);
    }
    
    /**
     * Cancels and nulls the timer so that a later showCountDownDialog can start a fresh one.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    /**
     * Clears isRequestFinished as it closes the dialog, so the next shortening starts from an
     * unfinished state.
     */
    private void dismissCountDownDialog() {
        if (countDownDialog != null && countDownDialog.isShowing()) {
            isRequestFinished = false;
            countDownDialog.cancel();
            cancelCountDownTimer();
        }
    }
    
    
    /**
     * Counts seconds once a second from the start of a press. From 60 onward it hops to the UI
     * thread to end and send the recording, as if the button had been released.
     */
    private void startRecordTimer() {
        if (recordTimer == null) {
            recordTimer = new Timer();
            recordTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    secs++;
                    if (secs >= 60) {
                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Checking and zeroing the start time on the UI thread makes the
                                // later ACTION_UP skip a second send, and this skip one already
                                // finished by ACTION_UP. The clamp to 60 caps the duration.
                                if (recordStartTime != 0) {
                                    resetRecordingState();
                                    sendVoiceMessage();
                                    recordStartTime = 0;
                                }
                            }
                        });
                    }
                }
            }, 0, 1000);
        }
    }
    
    /**
     * Stops the tick and nulls the timer so the next press creates a new one.
     */
    private void cancelRecordTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }
    
    /**
     * Undoes the ACTION_DOWN changes: content views are re-enabled, the label and selection are
     * restored, and the popup is dismissed. Errors while dismissing are ignored.
     */
    private void restoreRecordButton() {
        setViewsEnabled(contentView, true);
        pressToTalkButton.setText("按住说话");
        pressToTalkButton.setSelected(false);
        try {
            if (recordCancelPopup != null && recordCancelPopup.isShowing()) {
                recordCancelPopup.dismiss();
                recordCancelPopup = null;
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * The timer is stopped first so no more ticks arrive, then the UI is restored, and capture
     * stops last, so the file is finished before sendVoiceMessage reads it.
     */
    private void resetRecordingState() {
        secs = 0;
        cancelRecordTimer();
        restoreRecordButton();
        stopRecording();
    }
    
    
    /**
     * Duration is whole seconds from press to now, truncated: 1.9 s gives 1, while 0.8 s gives 0
     * and only a too-short toast. Anything over 60 is clamped to 60. Nothing is sent when
     * voicePath is empty, as after a failed start or a cancel.
     */
    private void sendVoiceMessage() {
        if (!StringUtil.isNullOrEmpty(voicePath)) {

            recordEndTime = System.currentTimeMillis(); // 录音结束，记录结束时间
            recordSeconds = (int) ((recordEndTime - recordStartTime) / 1000); // 录音所用时间
            if (recordSeconds < 1) {
                DialogUtils.showToast(context,"录音时间太短");
            } else {
                if (recordSeconds > 60) {
                    recordSeconds = 60;
                }

                // A null message adds nothing to the list; otherwise it is added and the list
                // scrolls straight to it.
                EMMessage message = IMHelper.createVoiceMessage(voicePath, voiceFileName, recordSeconds, chatUserId, true);

                if (message != null) {
                    messages.add(message);
                    chatAdapter.notifyDataSetChanged();
                    messageListView.setSelection(messages.size() - 1);
                }
            }

        }
    }
}
