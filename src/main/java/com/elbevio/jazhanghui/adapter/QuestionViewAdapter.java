/*
 * Builds one swipeable page per multiple-choice question for a ViewPager, rendering the stem and
 * options A to D as HTML with inline images. Before submission, tapping an option row highlights
 * its letter badge, writes the letter into that question's userAnswer, and notifies a listener.
 * Once a question's isSubmit flag is set, the page hides the options and shows the right answer,
 * the user's answer, the analysis, answer statistics and an optional video link. Images inside the
 * HTML come from a file cache first; on a miss, a background thread downloads them into the cache,
 * then swaps them into a placeholder on the UI thread.
 */
package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WebViewVideoActivity;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.utils.ChartHelper;
import com.elbevio.jazhanghui.utils.FileCache;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.URLDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

@NBSInstrumented
public class QuestionViewAdapter extends PagerAdapter {
	private static final String TAG = QuestionViewAdapter.class.getSimpleName();
	
	private final Context context;
	/**
	 * The caller's list is used directly, not copied, so option clicks change the same
	 * QuestionInfo objects the caller holds.
	 */
	private final List<QuestionInfo> questions;
	private final LayoutInflater inflater;
	private final LayoutInflater backupInflater;
	/**
	 * Holds the page created most recently; with neighbouring pages preloaded by the ViewPager,
	 * this may not be the page on screen.
	 */
	private View currentView;
	/**
	 * Called on every option click with no null check, so setListener must run before the user can
	 * tap an option.
	 */
	private OnQuestionSelectedListener listener;

	/**
	 * Index 0 to 3 maps to letters A to D, matching optionSelectedDrawables at the same index; the
	 * click handlers reset unchosen badges to these.
	 */
	private final int[] optionNormalDrawables = {
			R.drawable.option_a,
			R.drawable.option_b,
			R.drawable.option_c,
			R.drawable.option_d, 
			};

	private final int[] optionSelectedDrawables = {
			R.drawable.option_a_down,
			R.drawable.option_b_down, 
			R.drawable.option_c_down,
			R.drawable.option_d_down
	};
	/**
	 * Maps each image URL to a local file; the same file is written by the downloader and read
	 * back by getCachedDrawable.
	 */
	private FileCache imageCache;
	
	public QuestionViewAdapter(Context context, List<QuestionInfo> questions){
		this.context = context;
		this.questions = questions;
		inflater = LayoutInflater.from(context);
		backupInflater = LayoutInflater.from(context);
		// The cache directory is fixed here, so every question image for every adapter instance
		// goes to the same place.
		imageCache = new FileCache(context, "jiazhanghui/images/question");
	}
	
	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A fresh view is built on every call and nothing is recycled, so answer state shown on a
		// page always comes from the QuestionInfo at that moment.
		currentView = createQuestionView(position);
		container.addView(currentView);
		return currentView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the view returned by instantiateItem, which is why isViewFromObject can
		// compare by identity.
		container.removeView((View) object);
	}
	
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so flipping
		// isSubmit or changing answers is reflected in existing pages.
		return POSITION_NONE;
	}

	/**
	 * Inflates the page, fills the stem and any non-empty options, restores the saved answer
	 * highlight, and wires the four option rows; for submitted questions it then replaces the
	 * options with the result panel.
	 */
	private View createQuestionView(final int position) {
		
		View view = inflater.inflate(R.layout.question_view, null);
		setHtmlText((TextView)view.findViewById(R.id.tv_tigan),	questions.get(position).content);
		
		final LinearLayout llA = (LinearLayout)view.findViewById(R.id.ll_a);
		final LinearLayout llB = (LinearLayout)view.findViewById(R.id.ll_b);
		final LinearLayout llC = (LinearLayout)view.findViewById(R.id.ll_c);
		final LinearLayout llD = (LinearLayout)view.findViewById(R.id.ll_d);
		
		final TextView tvA = (TextView)view.findViewById(R.id.tv_a_code);
		final TextView tvB = (TextView)view.findViewById(R.id.tv_b_code);
		final TextView tvC = (TextView)view.findViewById(R.id.tv_c_code);
		final TextView tvD = (TextView)view.findViewById(R.id.tv_d_code);
		
		final TextView tvA_content = (TextView)view.findViewById(R.id.tv_a_content);		
		final TextView tvB_content = (TextView)view.findViewById(R.id.tv_b_content);		
		final TextView tvC_content = (TextView)view.findViewById(R.id.tv_c_content);		
		final TextView tvD_content = (TextView)view.findViewById(R.id.tv_d_content);		
		
		// Rows are only made visible here; if an option text is null or empty, the row keeps
		// whatever visibility the layout gives it.
		if (StringUtil.isNullOrEmpty(questions.get(position).optionA) == false) {
			llA.setVisibility(View.VISIBLE);
			setHtmlText(tvA_content, questions.get(position).optionA);
		}
		if (StringUtil.isNullOrEmpty(questions.get(position).optionB) == false) {
			llB.setVisibility(View.VISIBLE);
			setHtmlText(tvB_content, questions.get(position).optionB);
		}
		if (StringUtil.isNullOrEmpty(questions.get(position).optionC) == false) {
			llC.setVisibility(View.VISIBLE);
			setHtmlText(tvC_content, questions.get(position).optionC);
		}
		if (StringUtil.isNullOrEmpty(questions.get(position).optionD) == false) {
			llD.setVisibility(View.VISIBLE);
			setHtmlText(tvD_content, questions.get(position).optionD);
		}		
		// 设置背景色
		if (StringUtil.isNullOrEmpty(questions.get(position).userAnswer) == false) {
			// Only the badge matching the saved letter gets the selected drawable, compared
			// case-insensitively; the others keep the layout's background, and a letter outside A
			// to D highlights nothing.
			if (questions.get(position).userAnswer.equalsIgnoreCase("A")) {
				tvA.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[0]));
			} else if (questions.get(position).userAnswer.equalsIgnoreCase("B")) {
				tvB.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[1]));
			} else if (questions.get(position).userAnswer.equalsIgnoreCase("C")) {
				tvC.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[2]));
			} else if (questions.get(position).userAnswer.equalsIgnoreCase("D")) {
				tvD.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[3]));
			}
		}
		// Each of the four handlers follows the same pattern: select its own badge, reset the
		// other three to normal, store its letter, notify the listener. The trace engine's enter
		// and exit calls bracket the work.
		llA.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				tvA.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[0]));
				tvB.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[1]));
				tvC.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[2]));
				tvD.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[3]));
				questions.get(position).userAnswer = "A";				
				// The listener receives a 1-based question number, so the page at position 0
				// reports question 1.
				listener.onQuestionSelected(position + 1);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		llB.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				tvB.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[1]));
				tvA.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[0]));
				tvC.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[2]));
				tvD.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[3]));
				questions.get(position).userAnswer = "B";
				listener.onQuestionSelected(position + 1);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		llC.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				tvC.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[2]));				
				tvA.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[0]));
				tvB.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[1]));
				tvD.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[3]));
				questions.get(position).userAnswer = "C";
				listener.onQuestionSelected(position + 1);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		llD.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				tvD.setBackgroundDrawable(context.getResources()
						.getDrawable(optionSelectedDrawables[3]));
				tvA.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[0]));
				tvB.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[1]));
				tvC.setBackgroundDrawable(context.getResources()
						.getDrawable(optionNormalDrawables[2]));
				questions.get(position).userAnswer = "D";
				listener.onQuestionSelected(position + 1);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		// Submitted questions become read-only: the rows are made unclickable and hidden, and the
		// answer panel is shown instead.
		if(questions.get(position).isSubmit){
			llA.setClickable(false);
			llB.setClickable(false);
			llC.setClickable(false);
			llD.setClickable(false);
			
			llA.setVisibility(View.GONE);
			llB.setVisibility(View.GONE);
			llC.setVisibility(View.GONE);
			llD.setVisibility(View.GONE);
			
			LinearLayout ll_timu_answer = (LinearLayout)view.findViewById(R.id.ll_timu_answer);
			ll_timu_answer.setVisibility(View.VISIBLE);		
			
			TextView tv_right = (TextView)view.findViewById(R.id.tv_right);		
			TextView tv_right_content = (TextView)view.findViewById(R.id.tv_right_content);
			TextView tv_wrong = (TextView)view.findViewById(R.id.tv_wrong);
			TextView tv_wrong_content = (TextView)view.findViewById(R.id.tv_wrong_content);
			
			TextView tv_timu_statistics = (TextView)view.findViewById(R.id.tv_timu_statistics);
			TextView tv_timu_analysis = (TextView)view.findViewById(R.id.tv_timu_analysis);
			
			// The option text is chosen by the right-answer letter; for a letter outside A to D,
			// only the letter is shown and the content view is left unset.
			if(StringUtil.isNullOrEmpty(questions.get(position).rightAnswer) == false){
				tv_right.setText(questions.get(position).rightAnswer);
				if(questions.get(position).rightAnswer.equalsIgnoreCase("A")){
					setHtmlText(tv_right_content, questions.get(position).optionA);
				}else if(questions.get(position).rightAnswer.equalsIgnoreCase("B")){
					setHtmlText(tv_right_content, questions.get(position).optionB);
				}else if(questions.get(position).rightAnswer.equalsIgnoreCase("C")){
					setHtmlText(tv_right_content, questions.get(position).optionC);
				}else if(questions.get(position).rightAnswer.equalsIgnoreCase("D")){
					setHtmlText(tv_right_content, questions.get(position).optionD);
				}				
			}
			// tv_wrong shows the user's own letter and its option text whether or not it equals
			// the right answer.
			if (StringUtil.isNullOrEmpty(questions.get(position).userAnswer) == false) {
				tv_wrong.setText(questions.get(position).userAnswer);
				if (questions.get(position).userAnswer.equalsIgnoreCase("A")) {
					setHtmlText(tv_wrong_content, questions.get(position).optionA);
				} else if (questions.get(position).userAnswer.equalsIgnoreCase("B")) {
					setHtmlText(tv_wrong_content, questions.get(position).optionB);
				} else if (questions.get(position).userAnswer.equalsIgnoreCase("C")) {
					setHtmlText(tv_wrong_content, questions.get(position).optionC);
				} else if (questions.get(position).userAnswer.equalsIgnoreCase("D")) {
					setHtmlText(tv_wrong_content, questions.get(position).optionD);					
				}
			}
			setHtmlText(tv_timu_analysis, questions.get(position).analysis);
			// Stays at 100 when allCount is 0, which avoids dividing by zero. Integer division
			// truncates: 7 right out of 9 gives 700 / 9 = 77.
			int percentage = 100;
			if (StringUtil.isNullOrEmpty(questions.get(position).rightCount) == false && 
					StringUtil.isNullOrEmpty(questions.get(position).allCount) == false) {
				// Both counts must be decimal integer strings, because Integer.parseInt throws
				// NumberFormatException otherwise and nothing here catches it.
				int rightCount = Integer.parseInt(questions.get(position).rightCount);
				int allCount = Integer.parseInt(questions.get(position).allCount);
				if(allCount != 0){
					percentage = rightCount * 100 / allCount;
				}		
				
				
				if (StringUtil.isNullOrEmpty(questions.get(position).confuseOption) == false) {
					// The text reads "answered N times, accuracy P%", with "most confused option
					// X" appended only when confuseOption is non-empty.
					tv_timu_statistics.setText("共被作答"
							+ questions.get(position).allCount + "次，正确率为"
							+ percentage + "%，易错项为"
							+ questions.get(position).confuseOption);
				} else {
					tv_timu_statistics.setText("共被作答"
							+ questions.get(position).allCount + "次，正确率为"
							+ percentage + "%");
				}
			} else {
				tv_timu_statistics.setText("");
			}		
						
			final TextView tv_video = (TextView)view.findViewById(R.id.tv_video);
			final ImageView iv_video = (ImageView)view.findViewById(R.id.iv_video);
			// The video icon and label appear only when videoUrl is non-empty; the icon is the
			// only clickable part.
			if(StringUtil.isNullOrEmpty(questions.get(position).videoUrl) == true){
				tv_video.setVisibility(View.GONE);
				iv_video.setVisibility(View.GONE);
			}else{				
				tv_video.setVisibility(View.VISIBLE);
				Logs.logV(TAG, "inflateQuestionInfoView position="+position, context);
				Logs.logV(TAG, "videoUrl="+questions.get(position).videoUrl, context);
				iv_video.setVisibility(View.VISIBLE);
				iv_video.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						// The URL is passed under the extra key "video_url", which the receiving
						// activity must read under the same name.
						Intent intent = new Intent(context, WebViewVideoActivity.class);
						intent.putExtra("video_url", questions.get(position).videoUrl);
						context.startActivity(intent);
						NBSEventTraceEngine.onClickEventExit();
					}
				});		
			}		
		}	
		return view;
	}

	/**
	 * Renders HTML into the view. Images are scaled up to at least one text-line height so they
	 * sit in line with the characters.
	 */
	private void setHtmlText(TextView tv,String html){	
		// Null or empty HTML clears the view and makes it INVISIBLE, which hides the text but
		// keeps its layout space.
		if(StringUtil.isNullOrEmpty(html)){
			tv.setText("");
			tv.setVisibility(View.INVISIBLE);
		}else{
			int tv_heigth_sp = (int)tv.getTextSize();
			Logs.logV(TAG, "tv.getTextSize()="+tv_heigth_sp, context);
			int simSize[] = new int[2];
			// Measures a single sample character at the view's text size; the second slot of
			// simSize is used as the minimum image height for this view.
			ChartHelper.getTextSize(context, simSize, tv.getTextSize(), "汉");
			Logs.logV(TAG, "tv.getMeasuredHeight()="+simSize[1], context);
			final int tv_heigth = simSize[1];
			final TextView target = tv;
			// The ImageGetter is called for each img tag during parsing, on the calling thread; no
			// tag handler is supplied.
			tv.setText(Html.fromHtml(html, new Html.ImageGetter() {
				@Override
				public Drawable getDrawable(final String source) {
					Logs.logV(TAG, "setTextView source="+source, context);
					Drawable drawable = context.getResources().getDrawable(R.drawable.question_img_default);
					// A cache hit is sized and returned right away. A miss returns a placeholder
					// that is filled in later.
					Drawable d = getCachedDrawable(source);
					//有缓存对象		
					if(d != null){
						Logs.logV(TAG, "==d.getIntrinsicWidth()=" + d.getIntrinsicWidth(),context);
						Logs.logV(TAG, "==d.getIntrinsicHeight()=" + d.getIntrinsicHeight(),context);
						
						int imgWidth ,imgHeight;
						// Short images are scaled up in proportion to the line height; taller ones
						// keep their own size. With tv_heigth 40 and an intrinsic 60x20 image:
						// height 40, width 40 / 20 * 60 = 120.
						if(d.getIntrinsicHeight() < tv_heigth){
							imgHeight = tv_heigth;
							imgWidth = (int) ((float) imgHeight / d.getIntrinsicHeight() * d.getIntrinsicWidth());
						}else{
							imgHeight = d.getIntrinsicHeight();
							imgWidth = d.getIntrinsicWidth();
						}
						
						Logs.logV(TAG, "imgWidth=" + imgWidth, context);			
						Logs.logV(TAG, "imgHeight=" + imgHeight, context);
						
						d.setBounds(0, 0, imgWidth, imgHeight);						
					}else{
						// The placeholder wraps the default image at a square of one line height,
						// so the text lays out before the download finishes.
						final URLDrawable urlDrawable = new URLDrawable(drawable);
						d = urlDrawable;
						drawable.setBounds(0, 0, tv_heigth, tv_heigth);
						urlDrawable.setBounds(0, 0, tv_heigth, tv_heigth);	
						try {
							// The thread is not tied to the view, so it keeps running even if the
							// page is destroyed before the download ends.
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										URL url = new URL(source);
										File f = imageCache.getFile(source);
										InputStream is = null;
										OutputStream os = null;
										boolean complete = false;
										// Streams the URL content straight into the cache file in
										// 1 KB chunks.
										try {
											is = (InputStream) url.getContent();
											os = new FileOutputStream(f);
											byte[] bt = new byte[1024];
											int len;
											while ((len = is.read(bt)) != -1) {
												os.write(bt, 0, len);
											}
											os.close();
											complete = true;
											is.close();
										} finally {
											if (os != null) {
												try {
													os.close();
												} catch (IOException e) {
												}
												// Deletes a partly written file when the copy did
												// not complete, so a later cache lookup cannot
												// decode a truncated image.
												if (!complete) {
													f.delete();
												}
											}
											if (is != null) {
												try {
													is.close();
												} catch (IOException e) {
												}
											}
										}
										
										// Rereads the image through the same decode path as a
										// cache hit; if decoding gives null, the placeholder
										// remains.
										Drawable d = getCachedDrawable(source);
										if (d == null) {
											Logs.logV(TAG,
													"--------------------------",
													context);
											return;
										} else {
											Logs.logV(TAG, "d.getIntrinsicWidth()="
													+ d.getIntrinsicWidth(),
													context);
											Logs.logV(TAG, "d.getIntrinsicHeight()="
													+ d.getIntrinsicHeight(),
													context);
	
											int imgWidth, imgHeight;
											if (d.getIntrinsicHeight() < tv_heigth) {
												imgHeight = tv_heigth;
												imgWidth = (int) ((float) imgHeight
														/ d.getIntrinsicHeight() * d
															.getIntrinsicWidth());
											} else {
												imgHeight = d.getIntrinsicHeight();
												imgWidth = d.getIntrinsicWidth();
											}
											
											Logs.logV(TAG, "imgWidth=" + imgWidth,
													context);
											Logs.logV(TAG, "imgHeight=" + imgHeight,
													context);
											
											d.setBounds(0, 0, imgWidth, imgHeight);						
											
											final Drawable loaded = d;
											final int w = imgWidth, h = imgHeight;
											// View changes must happen on the UI thread, so the
											// swap is posted to the target view.
											target.post(new Runnable() {
												@Override
												public void run() {
													urlDrawable.setDrawable(loaded);
													urlDrawable.setBounds(0, 0, w, h);
													// Setting the same text again forces the TextView to
													// lay out again with the placeholder's new bounds.
													target.setText(target.getText());
												}
											});
										}
									} catch (MalformedURLException e) {
										e.printStackTrace();
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}).start();
						} catch (Exception e) {
							// Only a failure to create or start the thread lands here; the getter
							// then returns null for this image.
							d = null;
						}
					}		
					return d;
				}
			},
			null));
		}		
	}
	
	/**
	 * Replaces any earlier listener. It must be called before any option can be clicked.
	 */
	public void setListener(OnQuestionSelectedListener l) {
		this.listener = l;
	}
	
	/**
	 * Returns null when the cache file is missing or cannot be decoded as an image; otherwise
	 * wraps the bitmap using the app's resources.
	 */
	private Drawable getCachedDrawable(String source) {
		File f = imageCache.getFile(source);		
		Bitmap b = decodeSampledBitmap(f, -1);	
		BitmapDrawable d = null;
		Logs.logV(TAG, "getFileCacheDrawable f.getPath()="+f.getPath(), context);
		if(b != null){
			d = new BitmapDrawable(context.getResources(), b);
			Logs.logV(TAG, "d.getBitmap().getHeight()="+d.getBitmap().getHeight(), context);
			Logs.logV(TAG, "d.getBitmap().getWidth()="+d.getBitmap().getWidth(), context);
			Logs.logV(TAG, "--d.getIntrinsicWidth()="+d.getIntrinsicWidth(), context);
			Logs.logV(TAG, "--d.getIntrinsicHeight()="+d.getIntrinsicHeight(), context);
		}			
		return d;
	}
	/**
	 * 	按照要求的大小去构建bitmap
	 *   先试探下图片的大小,再去构建bitmap
	 * @param f 图片文件
	 * @param MAX_SIZE 最小边长，小于等于0时取100
	 * @return 解析出的bitmap，失败时为null
	 */
	public Bitmap decodeSampledBitmap(File f,int MAX_SIZE){
		
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds =true;	//试探性解析
			FileInputStream fis = new FileInputStream(f);
			NBSBitmapFactoryInstrumentation.decodeStream(fis, null, opts);
			fis.close();
			
			// Only the bounds pass has run at this point, so these are the image's full pixel
			// dimensions.
			int width_tmp = opts.outWidth, height_tmp = opts.outHeight;  
			int scale = 1;  
			
			int maxSize;
			if(MAX_SIZE <= 0){ 
				maxSize = 100;
			}else{
				maxSize = MAX_SIZE;
			}

			Logs.logV(TAG, "width_tmp="+width_tmp, context);
			Logs.logV(TAG, "height_tmp="+height_tmp, context);
			// Halves while both halves stay at least maxSize. For 800x600 with maxSize 100:
			// 400x300 at scale 2, then 200x150 at scale 4, then 75 is under 100, so the loop stops
			// at scale 4.
			while (true) {
				//这里的 width_tmp和 height_tmp 是图片自身的  
				if (width_tmp / 2 < maxSize || height_tmp / 2 < maxSize) {
					break;  
				}  
				width_tmp /= 2;  
				height_tmp /= 2;  
				scale *= 2;  
			}  
			
			// Steps back one halving, so the example above decodes at scale 2, giving 400x300 and
			// keeping the short side well above maxSize.
			if(scale >= 2){
				scale = scale/2;  
			}
 
			opts = new BitmapFactory.Options();  
			// A fresh Options object is used so inJustDecodeBounds is false and the second pass
			// returns real pixels.
			opts.inSampleSize = scale;  
			fis = new FileInputStream(f);
			Bitmap decoded = NBSBitmapFactoryInstrumentation.decodeStream(fis, null, opts);
			fis.close();
			bitmap = decoded;
		} catch (FileNotFoundException e) {
			
		} catch (IOException e) {
			e.printStackTrace();
		}  
		
		return bitmap; 
	}
	
	/**
	 * Receives the 1-based number of the question whose option was just tapped.
	 */
	public interface OnQuestionSelectedListener{
		void onQuestionSelected(int questionNumber);
	}
}
