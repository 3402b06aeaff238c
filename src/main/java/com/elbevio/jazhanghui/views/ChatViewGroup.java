/*
 * Provides a chat input bar that switches between typed text, a hold-to-talk voice button and a
 * two-page expression panel, and sends text, image and voice messages built by IMHelper. Sent
 * messages are appended to the list passed to bindChat, and the shared adapter is then notified.
 * bindChat must therefore run before any send, and the hosting Activity must pass its
 * onActivityResult calls to handleActivityResult for picked or captured images to be sent. Text of
 * 100 or more characters that contains URLs goes to a link-shortening task instead, with a
 * countdown dialog driven by a Timer. Voice recording starts on touch down and stops on touch up,
 * under a screen wake lock.
 */
package com.elbevio.jazhanghui.views;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionGridAdapter;
import com.elbevio.jazhanghui.adapter.ExpressionPagerAdapter;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.httpTask.LongHttp2ShortTask;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.FileUtil;
import com.elbevio.jazhanghui.utils.ImageDownloader;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeRender;
import com.elbevio.jazhanghui.view.ExpandGridView;
import com.elbevio.jazhanghui.view.IMEditText;
import com.elbevio.jazhanghui.view.PageControl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 此类用于聊天中，聊天方式包括文字，语音，图片。谈弹出表情键盘
 * 
 */
public class ChatViewGroup extends LinearLayout implements TextWatcher, View.OnClickListener{
	/**
	 * Fixed at class load. takePhoto and handleActivityResult both use takePicDir plus
	 * photoFileName, so each new camera shot overwrites the previous file.
	 */
	public final static File storageDir = Environment.getExternalStorageDirectory();   //sdcard
	public final static File parentsDir = new File(storageDir, "parents");  //用户家长端目录
	public final static File takePicDir = new File(parentsDir,"img/takepic");
	/**
	 * Public, static and mutable. takePhoto and handleActivityResult each build the camera path
	 * from it, so it must not change between launching the camera and handling its result.
	 */
	public static String photoFileName = "photo";
	/** 拍照请求码 */
	private final static int REQUEST_CODE_CAMERA = 97;
	/** 相册请求码 */
	private final static int REQUEST_CODE_ALBUM = 98;
	/** 消息view */
	ListView messageList;
	/** 锚点view */
	View anchorView;
	
	/** 发送按钮 */
	private Button sendButton;
	/** 发送语音按钮 */
	private ImageButton recordButton;
	/** 语音输入按钮 */
	Button recordingButton;
	/** 图片按钮 */
	private ImageButton picButton;
	/** 表情按钮 */
	private ImageButton expressionButton;
	/** 键盘按钮 */
	private ImageButton keyboardButton;
	/** 输入框 */
	IMEditText inputEdit;
	/** 按住说话、键盘，输入框的容器 */
	private LinearLayout inputLayout;
	/** 表情 */
	RelativeLayout expressionLayout;
	
	/**
	 * Looked up in every constructor and used only by hideKeyboard, which also checks it for null.
	 */
	private final InputMethodManager inputMethodManager;
	
	final Context context;
	
	/**
	 * Set in onFinishInflate to ee_1 … ee_35 before either expression page is built, because
	 * buildExpressionPage slices it.
	 */
	private List<String> expressionNames;
	/** 表情ViewPager */
	private ViewPager expressionPager;
	/** 表情页面控制指针 */
	PageControl pageControl;
	/** 消息适配器 */
	ChatAdapter chatAdapter;
	/** 消息列表 */
	List<EMMessage> messages;
	/** 每页表情个数 */
	private final int pageSize = 20;
	
	/** 对方id */
	String chatId;
	/** 输入的文字 */
	String inputText;
	
	/**
	 * cameraFile is set only for a camera result and is deleted if sending fails. imageFile is the
	 * re-encoded copy that is actually sent.
	 */
	private File cameraFile,imageFile;
	/**
	 * Holds the source image path first, then is overwritten with the path of the re-encoded copy
	 * before the image message is created.
	 */
	private String imagePath = null;
	
	private MediaRecorder recorder;
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * True only between a successful recorder.start() and the next stopRecording; abortRecording
	 * and ACTION_DOWN both check it.
	 */
	private boolean isRecording = false;
	/**
	 * Read by the countdown timer when it reaches zero; set by markCancelled and cleared by
	 * dismissCountDownDialog.
	 */
	boolean isCancelled = false;
	int timerTicks = 0;
	String audioFileName;
	/** 录音时弹出的提示窗 */
	PopupWindow recordPopup;
	
	/**
	 * Set on ACTION_DOWN and nulled by cancelRecording. A null value makes ACTION_UP skip sending.
	 */
	String audioPath;
	/**
	 * Zero means no press is in progress, and ACTION_UP/ACTION_CANCEL do nothing then.
	 */
	long recordStartTime;
	long recordEndTime;
	int recordSeconds;
	Timer elapsedTimer;
	/**
	 * Seconds left in the link-shortening countdown, reset to 3 when the dialog calls setTime.
	 */
	int countDown;
	Timer countDownTimer;
	/** 短链接转换倒计时对话框 */
	Dialog countDownDialog;
	
	/**
	 * Every constructor keeps the context, which later code casts to Activity, so this view must
	 * be inflated with an Activity context.
	 */
	public ChatViewGroup(Context context) {
		super(context);
		this.context = context;
		this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public ChatViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@SuppressLint("NewApi")
	public ChatViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	/**
	 * Every child lookup below needs the chat input layout, so this runs once the children exist.
	 */
	@Override
	protected void onFinishInflate() {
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
		
		inputEdit = (IMEditText) findViewById(R.id.et_chat_input);
		inputEdit.setOnClickListener(this);
		
		// Hides the expression panel when the text box gains focus, so the panel and the soft
		// keyboard do not show together.
		inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					expressionLayout.setVisibility(View.GONE);
				}
			}
		});
		inputLayout = (LinearLayout) findViewById(R.id.ll_chat_input);
		
		keyboardButton = (ImageButton) findViewById(R.id.ib_chat_keybord);
		keyboardButton.setOnClickListener(this);
		
		expressionLayout = (RelativeLayout) findViewById(R.id.rl_exp_spread);
		expressionPager = (ViewPager) findViewById(R.id.vp_chat_expression);
		pageControl = (PageControl) findViewById(R.id.pc_chat_below);
		
		inputEdit.addTextChangedListener(this);
		
		List<String> resources = new ArrayList<String>();
		for(int i = 1; i <= 35; i++) {
			resources.add("ee_" + i);
		}
		
		expressionNames = resources;
		
		// With pageSize 20 and 35 names, page 1 gets ee_1–ee_20 and page 2 gets ee_21–ee_35, each
		// followed by a delete cell.
		List<View> pages = new ArrayList<View>();
		View view1 = buildExpressionPage(1);
		View view2 = buildExpressionPage(2);
		
		pages.add(view1);
		pages.add(view2);
		
		expressionPager.setAdapter(new ExpressionPagerAdapter(pages));
		
		// Must match the two pages added above so the indicator dots line up with pager positions.
		pageControl.setPageCount(2);
		pageControl.setCurrentPage(0);
		
		expressionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				pageControl.setCurrentPage(position);
			}
		});
		
		// Created once here, acquired on ACTION_DOWN and released in stopRecording, so the screen
		// stays on while the user holds the record button.
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "xes");
	}
	
	/**
	 * Resets the bar to text mode and keeps the message list and adapter by reference. Every send
	 * appends to this same list and then notifies the adapter. It also sets AppConfig2's voice and
	 * image directories, which recording and image sending later write into.
	 */
	public final void bindChat(List<EMMessage> messages, ChatAdapter adapter, String chatId, ListView messageList, View anchorView) {
		AppConfig2.voiceDir = FileUtil.getVoiceDir(context);
		AppConfig2.imageDir = FileUtil.getImageDir(context);
		recordButton.setVisibility(View.VISIBLE);
		expressionButton.setVisibility(View.VISIBLE);
		keyboardButton.setVisibility(View.GONE);
		recordingButton.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
		expressionLayout.setVisibility(View.GONE);
		this.chatAdapter = adapter;
		this.messages = messages;
		this.chatId = chatId;
		this.messageList = messageList;
		this.anchorView = anchorView;
	}

	@Override
	public void onClick(View v) {
		// Each mode button swaps which controls are visible. The record and keyboard buttons
		// replace each other, and the input box and the hold-to-talk button replace each other.
		switch (v.getId()) {
		case R.id.ib_chat_record:
			hideKeyboard();
			inputLayout.setVisibility(View.GONE);
			recordingButton.setVisibility(View.VISIBLE);
			
			recordButton.setVisibility(View.GONE);
			keyboardButton.setVisibility(View.VISIBLE);
			expressionLayout.setVisibility(View.GONE);
			break;
		case R.id.ib_chat_keybord:
			hideKeyboard();
			inputLayout.setVisibility(View.VISIBLE);
			recordingButton.setVisibility(View.GONE);
			recordButton.setVisibility(View.VISIBLE);
			keyboardButton.setVisibility(View.GONE);
			break;
		case R.id.ib_chat_expression:
			if(expressionLayout.getVisibility() != View.VISIBLE) {
				hideKeyboard();
				// Shows the panel 350 ms later, after the keyboard hides, on a Handler tied to the
				// UI thread's looper.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						expressionLayout.setVisibility(View.VISIBLE);
					}
				}, 350);
			} else {
				expressionLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.btn_chat_send:
			inputText = inputEdit.getText().toString().trim();
			if(!TextUtils.isEmpty(inputText)) {
				// For example, a 120-character text with one URL goes to shortenUrls and the break
				// skips sending and clearing. A 50-character text with a URL is sent as is.
				if(inputText.length() >= 100) {
					List<String> urls = StringUtil.extractUrl(inputText);
					if(urls != null && urls.size() > 0) {
						shortenUrls(urls);
						break;
					}
				}
				hideKeyboard();
				sendTextMessage(inputText);
				clearInput();
			} else {
				Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.ib_chat_pic: //图片
			hideKeyboard();
			// Built once and reused. Item 0 opens the camera, 1 opens the album, and 2 (cancel)
			// falls to default, which only dismisses.
			if(picChooserDialog == null) {
				String cancel = "取消";
		    	final String[] items = new String[] {"拍照","相册",cancel};
		    	picChooserDialog = new AlertDialog.Builder(context).setTitle("请选择获取图片途径")
		    			.setItems(items, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
								case 0:
									takePhoto();
									break;
								case 1:
									pickFromAlbum();
									break;
								default:
									break;
								}
								dialog.dismiss();
							}
						}).create();
			}
			// Shows the dialog only while the hosting Activity is not finishing.
			if (!((Activity)context).isFinishing() && picChooserDialog != null) {
				picChooserDialog.show();
			}
			break;
		case R.id.et_chat_input:
			expressionLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * When createTextMessage returns null, nothing is added, but the delayed refresh below is
	 * still posted.
	 */
	void sendTextMessage(String content) {
		EMMessage message = IMHelper.createTextMessage(content, chatId, true);
		if(message != null) {
			messages.add(message);
			chatAdapter.notifyDataSetChanged();
		}
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				chatAdapter.notifyDataSetChanged();
			}
		}, 500);
		
	}
	
	/** 从相册选取图片 */
	private void pickFromAlbum() {
		// The result comes back to the Activity with REQUEST_CODE_ALBUM and is handled by
		// handleActivityResult.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		((Activity) context).startActivityForResult(intent, REQUEST_CODE_ALBUM);
	}
	
	/** 调用相机拍照，照片保存到takePicDir */
	private void takePhoto() {
		// Runs only with external storage mounted. EXTRA_OUTPUT makes the camera app write the
		// full photo to takePicDir/photoFileName, the file handleActivityResult reads back. If no
		// camera app exists, the exception is only printed.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				File dir = takePicDir;
				if (!dir.exists()) {
					dir.mkdirs();
				}
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				Uri uri = Uri.fromFile(new File(dir, photoFileName));
				intent.putExtra("orientation", 0);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				((Activity) context).startActivityForResult(intent, REQUEST_CODE_CAMERA);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(context, "请插入存储卡，以使用照相机", Toast.LENGTH_LONG).show();
		}
	}
	
	private Dialog picChooserDialog;
	/**
	 * Can be called when nothing is recording: the wake lock is released only if held, and the
	 * recorder is touched only if non-null. Any other failure is absorbed by the outer catch.
	 */
	final void stopRecording() {
		try {
			if (wakeLock.isHeld())
				wakeLock.release();
			
			if(recorder != null) {
				if(isRecording) {
					// The error listener is cleared before stop. stop can throw if almost no audio
					// was captured, and the catch around it absorbs that. The recorder is then
					// released and nulled either way.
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
	 * Stops, then deletes the partial audio file. Nulling audioPath makes a following ACTION_UP
	 * skip sending.
	 */
	private void cancelRecording() {
		stopRecording();
		if(!StringUtil.isNullOrEmpty(audioPath)) {
			File recordingFile = new File(audioPath);
			audioPath = null;
			if (recordingFile != null && recordingFile.exists() && !recordingFile.isDirectory()) {
				recordingFile.delete();
			}
		}
	}

	/**
	 * Uses the window token of the Activity's focused view. It does nothing when no view has
	 * focus.
	 */
	private void hideKeyboard() {
		View localView = ((Activity) context).getCurrentFocus();
		if (localView != null) {
			IBinder mBinder = localView.getApplicationWindowToken();
			if ((mBinder != null) && (inputMethodManager != null) && (localView != null)) {
				inputMethodManager.hideSoftInputFromWindow(mBinder, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Acts only on non-cancelled results. An album URI with an authority is resolved to a file
	 * path through the DATA column, and one without an authority is used as a plain path. A camera
	 * result uses the fixed capture file. Any exception from decoding, rotating, writing or
	 * creating the message lands in the catch, which shows a failure toast.
	 */
	public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode != Activity.RESULT_CANCELED) {
			Uri selectedImage;
			String fileName;
			if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) { // 发送本地图片
				if (data != null) {
					selectedImage = data.getData();
					if(!TextUtils.isEmpty(selectedImage.getAuthority())) {
						Cursor cursor = context.getContentResolver().query(selectedImage, 
								new String[]{ android.provider.MediaStore.Images.ImageColumns.DATA }, null, null, null);
						// A null cursor, no first row or a missing DATA column all end with the
						// same "not found" toast, and nothing is sent.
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
						cursor = null;
					} else {
						imagePath = selectedImage.getPath();
					}
				}
			} else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) { // 发送照相图片
				cameraFile = new File(takePicDir, photoFileName);
				imagePath = cameraFile.getAbsolutePath();
			}
			
			try {
				ImageDownloader imageDownloader = new ImageDownloader(context,"jiazhanghui/images/chat");
				File photo = new File(imagePath);
				// The bitmap is decoded, rotated by the photo's recorded orientation degree, then
				// written out as a JPEG at quality 100 under a millisecond-timestamp name in
				// AppConfig2.imageDir.
				Bitmap bitmap = imageDownloader.decodeFile(photo, -1);
				int degree = FileUtil.readPictureDegree(imagePath);
				Bitmap bm = FileUtil.rotaingImageView(degree, bitmap);
				fileName = System.currentTimeMillis() + ".png";
				imageFile = new File(AppConfig2.imageDir, fileName);
				imagePath = imageFile.getAbsolutePath();
				FileOutputStream out = new FileOutputStream(imageFile);
				try {
					bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} finally {
					out.close();
				}
				EMMessage msg = IMHelper.createImageMessage(imagePath, chatId, true);
					
				messages.add(messages.size(), msg);
				chatAdapter.notifyDataSetChanged();
				
				// A second adapter refresh runs 800 ms after the first, on the thread that handled
				// the result.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						chatAdapter.notifyDataSetChanged();
					}
				}, 800);
			} catch (Exception e) {
				if (cameraFile != null)
					cameraFile.delete();
				DialogUtils.showToast(context, "图片发送失败，请重试！");
			}
		}
	}
	
	/**
	 * setText("") fires onTextChanged, which turns the send button back to grey.
	 */
	public final void clearInput() {
		inputEdit.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	/**
	 * Whitespace-only input counts as empty, so the send button stays grey until trimmed text is
	 * non-empty.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
			sendButton.setTextColor(Color.rgb(75, 193, 210));
		} else {
			sendButton.setTextColor(Color.rgb(144, 157, 173));
		}
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		
	}

	/**
	 * 设置输入框文字，并将光标移到末尾
	 * @param content
	 */
	public void setText(String content) {
		inputEdit.setText(content);
		
		Editable spanEt = inputEdit.getText();
		Selection.setSelection(spanEt, spanEt.length());
	}
	
	/**
	 * Page 1 takes names 0–19 and page 2 takes names 20 to the end. Any other page number yields
	 * only the delete cell. The delete entry is always appended last, so the pages hold 21 and 16
	 * cells.
	 */
	private View buildExpressionPage(int page) {
		View view = View.inflate(context, R.layout.expression_gridview, null);
		ExpandGridView gridView = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> data = new ArrayList<String>();
		ExpressionGridAdapter adapter = null;
		int fromIndex = 0;
		int endIndex = expressionNames.size();
		if(page == 1) {
			fromIndex = 0;
			endIndex = pageSize;
			data.addAll(expressionNames.subList(fromIndex, endIndex));
		} else if(page == 2){
			fromIndex = pageSize;
			endIndex = expressionNames.size();
			data.addAll(expressionNames.subList(fromIndex, endIndex));
		}
		data.add("delete_expression");
		
		adapter = new ExpressionGridAdapter(context, data);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ExpressionItemClickListener(this, adapter));
		return view;
	}
	
	/**
	 * Stops the recorder and deletes the partial file, but only while a recording is running.
	 */
	public final void abortRecording() {
		if(isRecording)
			cancelRecording();
	}
	
	/**
	 * Recurses through nested groups and disables only leaf views; the ViewGroup containers keep
	 * their own enabled state. A non-group root is toggled directly.
	 */
	final void setViewsEnabled(View view, boolean enabled) {
		if(view instanceof ViewGroup) {
			for(int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
				View child = ((ViewGroup)view).getChildAt(i);
				if(child instanceof ViewGroup)
					setViewsEnabled(child, enabled);
				else
					child.setEnabled(enabled);
			}
		} else
			view.setEnabled(enabled);
	}
	
	/**
	 * Builds the request JSON by string concatenation. For urls [a, b] it gives {"urls":
	 * ["a","b"]}, with the trailing comma removed by deleting the last character. The caller
	 * passes only non-empty lists.
	 */
	private void shortenUrls(List<String> urls) {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"urls\": [");
		for (String url : urls) {
			sb.append("\"").append(url).append("\",");
		}
		sb.delete(sb.length() - 1, sb.length());
		sb.append("]}");
		CommonUtils.log("长连接变短链接请求Json", sb.toString());
		
		LongHttp2ShortTask shortUrlTask = new LongHttp2ShortTask(context, sb.toString(), new ShortUrlCallback(this));
		shortUrlTask.execute();
		
		// 等待短链接转换的倒计时对话框
		DialogUtils.dialogForCountDown(context, new DialogUtils.CountTimeListener() {
			
			@Override
			public void setTime(TextView view, Dialog dialog) {
				countDownDialog = dialog;
				// The timer ticks at 0, 1 and 2 s, lowering countDown from 3 to 0. At the 3 s tick
				// it sees zero and stops. The null check keeps a second timer from starting while
				// one runs.
				countDown = 3;
				if(countDownTimer == null) {
					countDownTimer = new Timer();
					countDownTimer.scheduleAtFixedRate(new TimerTask() {
						@Override
						public void run() {
							// At zero the dialog closes once the conversion is done; otherwise
							// the request callback closes it.
							if(countDown == 0) {
								if(isCancelled)
									dismissCountDownDialog();
								cancelCountDown();
							} else {
								countDown--;
							}
						}
					}, 0, 1000);
				}
			}

			@Override
			public String setMsg() {
				return "为保证体验，我们将把您发布的链接进行处理，请耐心等待";
			}
		}, null, countDown);
		
	}
	
	/**
	 * Sets the flag the countdown timer reads when it reaches zero.
	 */
	final void markCancelled() {
		isCancelled = true;
	}
	
	/**
	 * Nulling the timer lets the next setTime start a fresh one.
	 */
	final void cancelCountDown() {
		if(countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}
	
	/**
	 * Acts only while the dialog is showing. It clears isCancelled so the next shortening starts
	 * unflagged, and it stops the timer.
	 */
	final void dismissCountDownDialog() {
		if(countDownDialog != null && countDownDialog.isShowing()) {
			isCancelled = false;
			countDownDialog.cancel();
			cancelCountDown();
		}
	}
	
	/**
	 * Drives voice recording from touches on the hold-to-talk button. ACTION_DOWN shows a popup,
	 * disables anchorView's children and starts the recorder. ACTION_UP or ACTION_CANCEL undo this
	 * and may send.
	 */
	private final class RecordTouchListener implements View.OnTouchListener{

		@Override
		public final boolean onTouch(View view, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:// 按下按钮
				recordingButton.setText("松开结束");
				recordPopup = new PopupWindow(View.inflate(context, R.layout.recorde_cancel_send, null),
						ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				recordPopup.setOutsideTouchable(true);
				setViewsEnabled(anchorView, false);
				
				// Re-enabled because setViewsEnabled may have disabled it along with the rest of
				// anchorView, and it must keep taking this touch.
				recordingButton.setEnabled(true);
				recordingButton.setSelected(true);
				recordPopup.showAtLocation((View) findViewById(R.id.ll_below_bar), Gravity.CENTER, 0, 0);
				if(!isRecording) {
					try {
						audioFileName = TimeRender.mill2String2(System.currentTimeMillis()) + ".amr";
						audioPath = AppConfig2.voiceDir + "/" + audioFileName;
						wakeLock.acquire();
						
						// Any leftover recorder is released before a new one is configured. The
						// source, format, output file, encoder, prepare, start order follows
						// MediaRecorder's required state sequence.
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
						// On failure audioPath is nulled and the file deleted. The popup and timer
						// still start, but ACTION_UP will send nothing.
						cancelRecording();
						DialogUtils.showToast(context, "录音失败，请重试！");
					}
				}
				
				// Only one counting timer runs at a time. It adds one to timerTicks every second
				// on a background thread and is cancelled on ACTION_UP or ACTION_CANCEL.
				if(elapsedTimer == null) {
					elapsedTimer = new Timer();
					elapsedTimer.scheduleAtFixedRate(new TimerTask() {
						
						@Override
						public void run() {
							timerTicks++;
						}
					}, 0, 1000);
				}
				// Set even when starting the recorder failed, so ACTION_UP still tidies the popup,
				// the timer and the disabled views.
				recordStartTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:// 抬起
				if(recordStartTime != 0) {
					timerTicks = 0;
					if(elapsedTimer != null) {
						elapsedTimer.cancel();
						elapsedTimer = null;
					}
					setViewsEnabled(anchorView, true);
					
					recordingButton.setText("按住说话");
					recordingButton.setSelected(false);
					
					try {
						if (recordPopup != null && recordPopup.isShowing()) {
							recordPopup.dismiss();
							recordPopup = null;
						}
					} catch (Exception e) {
					}
					stopRecording();
					
					// Only a real ACTION_UP with the finger still at or below the button's top
					// edge (Y > 0) sends. Sliding above the button or a cancel discards the
					// message.
					boolean isSend = (event.getAction() != MotionEvent.ACTION_CANCEL && event.getY() > 0) ? true : false;
					if(isSend) {// 发送语音
						if(!StringUtil.isNullOrEmpty(audioPath)) {
							recordEndTime = System.currentTimeMillis();
							// Whole seconds by integer division: 900 ms gives 0, which triggers
							// the "too short" toast. 2,900 ms gives 2, and 75,400 ms gives 75,
							// which is capped to 60.
							recordSeconds = (int) ((recordEndTime - recordStartTime) / 1000);
							if(recordSeconds <= 0) {
								DialogUtils.showToast(context, "录音时间太短");
							} else {
								if(recordSeconds > 60) {
									recordSeconds = 60;
								}
								String path = audioPath;
								int seconds = recordSeconds;
								String fileName = audioFileName;
								
								EMMessage userMsg = IMHelper.createVoiceMessage(path, fileName, seconds, chatId, true);
								if(userMsg != null) {
									messages.add(userMsg);
									chatAdapter.notifyDataSetChanged();// 通知ListView，消息发生变化
									// Scrolls the list to the newly added voice message.
									messageList.setSelection(messages.size() - 1);
								}
							}
						}
					}
					// Reset so a later stray UP or CANCEL is ignored until the next ACTION_DOWN.
					recordStartTime = 0;
				}
				break;
			}
			// Returning false lets the button's own touch handling run. Because the button
			// consumes ACTION_DOWN itself, later events of the gesture still reach this listener.
			return false;
		}
		
	}
	
}
