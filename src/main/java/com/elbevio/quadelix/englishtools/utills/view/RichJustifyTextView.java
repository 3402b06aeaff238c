/*
 * A TextView that, while justify mode is on, draws its own text line by line along the line breaks
 * of its Layout. Every line except the last one, and except lines ending in a newline, is
 * stretched to the padded width. The extra space goes between words when the line contains an
 * ASCII letter, and between characters otherwise. fromHtml parses HTML with NetWorkImageGetter.
 * That getter serves cached drawables from imgs or starts a thread that loads the bitmap with
 * Glide. Once imgs.size() equals img_num, setHtmlText is posted to the shared handler, which
 * re-parses the saved HTML and sets its trimmed plain text.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.englishtools.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Pattern;

public class RichJustifyTextView extends AppCompatTextView {

    /**
     * A no-argument Handler takes the Looper of the current thread, so this static one posts to
     * the thread that first loaded the class, and every instance shares it.
     */
    private static Handler handler = new Handler();
    /**
     * Defaults to true. init may override it from the XML attribute, and setTextJustify can change
     * it at runtime.
     */
    private boolean isTextJustify = true;
    /**
     * fromHtml stores the raw HTML here so that setHtmlText can parse it again later.
     */
    private String text;
    private int mViewTextWidth;
    private TextPaint mTextPaint;
    private Layout mLayout;
    /**
     * Holds the image cache keyed by source string. Background threads in NetWorkImageGetter add
     * to it, and its size is compared with img_num.
     */
    private HashMap<String, Drawable> imgs = new HashMap<>();
    private NetWorkImageGetter mNetWorkImageGetter = new NetWorkImageGetter();
    /**
     * The tag handler in fromHtml increments this for each img tag it receives; the loader threads
     * compare imgs.size() with it.
     */
    private int img_num = 0;

    /**
     * This constructor skips init, so isTextJustify keeps its default of true.
     */
    public RichJustifyTextView(Context context) {
        super(context);
    }

    public RichJustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // A missing attribute falls back to true. The TypedArray is recycled once the value has
        // been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ent_RichJustifyTextView);
        isTextJustify = typedArray.getBoolean(R.styleable.ent_RichJustifyTextView_ent_isJustify, true);
        typedArray.recycle();
    }

    @Override
    protected boolean getDefaultEditable() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isTextJustify) {
            super.onDraw(canvas);
        } else {
            // The text width is worked out again on every justified draw, from the measured width
            // minus the horizontal padding.
            mViewTextWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            drawTextWithJustify(canvas);
        }
    }

    /**
     * 逐行绘制文本，除最后一行外都做两端对齐
     *
     * @param canvas
     */
    private void drawTextWithJustify(Canvas canvas) {
        // The view's own paint is used with the current text color and drawable state, so
        // state-dependent colors apply to the manual drawing.
        mTextPaint = getPaint();
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.drawableState = getDrawableState();

        String text = getText().toString();

        int startY = (int) (getPaddingTop() + getTextSize());

        mLayout = getLayout();

        for (int i = 0; i < mLayout.getLineCount(); i++) {
            int lineStart = mLayout.getLineStart(i);
            int lineEnd = mLayout.getLineEnd(i);

            String line = text.substring(lineStart, lineEnd);

            // This is the natural width of the line, measured over its range in the full text; the
            // gap logic spreads the difference between it and mViewTextWidth.
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());

            // Empty lines, lines ending in '\n' and the final line are drawn left-aligned without
            // any stretching.
            if (isLineNeedJustify(line)) {
                if (i == mLayout.getLineCount() - 1) // 最后一行不做两端对齐
                    canvas.drawText(line, getPaddingLeft(), startY, mTextPaint);
                else
                    drawJustifyTextForLine(canvas, line, width, startY);
            } else {
                canvas.drawText(line, getPaddingLeft(), startY, mTextPaint);
            }

            startY += getLineHeight();
        }
    }

    /**
     * 对一行文本执行两端对齐
     *
     * @param canvas
     * @param line      一行文本
     * @param lineWidth 该行的宽度
     * @param startY    该行的基线坐标
     */
    private void drawJustifyTextForLine(Canvas canvas, String line, float lineWidth, int startY) {
        String content = line;
        float startX = getPaddingLeft();

        // 段落首行缩进
        if (isFirstLineOfParagraph(line)) {
            // A paragraph's first line draws a blank indent and moves startX by its width before
            // the rest of the line is spaced.
            final String blank = "  ";
            canvas.drawText(blank, startX, startY, getPaint());
            startX += StaticLayout.getDesiredWidth(blank, getPaint());
            content = line.substring(3);
        }

        if (isContentABC(content)) {
            // The slack is split evenly over the gaps between words. With a width of 300, a line
            // width of 270 and 4 words, d is 30/3 = 10. A single word keeps the whole 30.
            String[] words = content.split(" ");
            int viewTextWidth = mViewTextWidth;
            float d = viewTextWidth - lineWidth;
            if (words.length > 1) {
                d = (viewTextWidth - lineWidth) / (words.length - 1);
            }

            for (int i = 0; i < words.length; i++) {
                // A space is added to each word before it is measured, so the advance includes the
                // space and the gap d.
                String curWord = words[i] + " ";
                // Words are drawn whole unless the line has a single word, or a word other than
                // the last matches isContentHanZi. Those cases spread d across the word's
                // characters.
                if (words.length != 1 && (!isContentHanZi(curWord) || i >= words.length - 1)) {
                    float curLength = StaticLayout.getDesiredWidth(curWord, getPaint());
                    canvas.drawText(curWord, startX, startY, getPaint());
                    startX += curLength + d;
                } else {
                    // 单个单词或含汉字的单词按字符分散
                    float space = curWord.length() > 1 ? d / (curWord.length() - 1) : d;
                    // The gap is spread over the characters. For example, d=10 and curWord "ab "
                    // (3 characters) give 5 after each character.
                    for (int j = 0; j < curWord.length(); j++) {
                        String str = String.valueOf(curWord.charAt(j));
                        float itemLength = StaticLayout.getDesiredWidth(str, getPaint());
                        canvas.drawText(str, startX, startY, getPaint());
                        startX += itemLength + space;
                    }
                }
            }
        } else {
            // 纯中文的情况
            float space = (mViewTextWidth - lineWidth) / (content.length() - 1);
            // For example, a slack of 20 over 5 characters gives 5 after each one. With a single
            // character the divisor is zero and the float step becomes infinite, but that
            // character is drawn at startX before the step is added.
            for (int j = 0; j < content.length(); j++) {
                String str = String.valueOf(content.charAt(j));
                float itemLength = StaticLayout.getDesiredWidth(str, getPaint());
                canvas.drawText(str, startX, startY, getPaint());
                startX += itemLength + space;
            }
        }
    }

    /**
     * 是否为段落首行，首行以两个空格开头
     *
     * @param line
     * @return
     */
    private boolean isFirstLineOfParagraph(String line) {
        // This needs more than three characters and two leading spaces; only the first two
        // characters are checked.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    /**
     * 是否需要为该行进行两端对齐处理
     *
     * @param line
     * @return
     */
    private boolean isLineNeedJustify(String line) {
        // An empty line is never stretched; otherwise only the last character decides.
        if (line.length() == 0)
            return false;
        return line.charAt(line.length() - 1) != '\n';
    }

    /**
     * String中是否包含字母
     *
     * @param contentStr
     * @return
     */
    private boolean isContentABC(String contentStr) {
        // matches() has to cover the whole string, so the surrounding .* makes this true when any
        // ASCII letter appears anywhere.
        return Pattern.compile(".*[a-zA-Z]+.*").matcher(contentStr).matches();
    }

    /**
     * String中是否包含汉字
     *
     * @param contentStr
     * @return
     */
    private boolean isContentHanZi(String contentStr) {
        // Same approach as isContentABC, but true when any character falls inside the range given
        // in the pattern.
        return Pattern.compile(".*[\\u4e00-\\u9fa5]+.*").matcher(contentStr).matches();
    }

    /**
     * 字符串结尾是否是标点符号
     *
     * @param contentStr
     * @return
     */
    private boolean isUnicodeSymbol(String contentStr) {
        return Pattern.compile(".*[`~!@#$^&*()=|{}':;',\\[\\].<>/?~\uff01@#\uffe5\u2026\u2026&*\uff08\uff09\u2014\u2014|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c'\u3002\uff0c\u3001\uff1f]$+.*")
                .matcher(contentStr).matches();
    }

    public void fromHtml(final String text) {
        this.text = text;
        // During parsing, the image getter is asked for each image source, and the tag handler
        // increments img_num whenever it receives an img tag.
        Spanned htmlText = Html.fromHtml(text, mNetWorkImageGetter, (Html.TagHandler) (opening, tag, output, xmlReader) -> {
            if (tag.equals("img"))
                img_num++;
        });
        setText(htmlText);
        // If no img tag was counted, the plain-text form is set right away instead of waiting for
        // downloads.
        if (img_num == 0)
            setHtmlText();
    }

    final void setHtmlText() {
        // In the second parse, the getter finds drawables in imgs and sets their bounds. toString
        // then drops all spans, and the trimmed plain text replaces the styled text.
        Spanned spanned = Html.fromHtml(text, mNetWorkImageGetter, null);
        setText(spanned.toString().trim());
    }

    /**
     * This does a blocking HTTP download and decode. It returns null when an exception or
     * OutOfMemoryError occurs, and Android does not allow it on the main thread.
     */
    public static Bitmap getbitmap(String imageUri) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUri);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream in = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            // Glide's get() blocks until the image has loaded, center-cropped to 500×500, and it
            // cannot be called on the main thread. Any failure returns null.
            bitmap = Glide.with(BcmptInitor.context)
                    .asBitmap()
                    .load(path)
                    .centerCrop()
                    .submit(500, 500)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void setTextJustify(boolean isTextJustify) {
        this.isTextJustify = isTextJustify;
        // invalidate schedules a redraw, so onDraw picks the new mode.
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    class NetWorkImageGetter implements Html.ImageGetter {

        @Override
        public Drawable getDrawable(final String source) {
            // A cached drawable gets bounds twice its intrinsic size: 100×50 becomes 200×100.
            if (imgs.containsKey(source)) {
                imgs.get(source).setBounds(0, 0, imgs.get(source).getIntrinsicWidth() * 2, imgs.get(source).getIntrinsicHeight() * 2);
            } else {
                // Each source that is not cached gets its own thread, which adds the drawable to
                // imgs off the main thread.
                new Thread(() -> {
                    // If getBitmap returned null, a BitmapDrawable wrapping null is still stored,
                    // so the failed image counts toward imgs.size().
                    imgs.put(source, new BitmapDrawable(RichJustifyTextView.this.getResources(), getBitmap(source)));
                    // When the cache size reaches img_num, setHtmlText is posted to the shared
                    // handler so that setText runs on the handler's thread.
                    if (imgs.size() == img_num) { // 图片下载完毕，重新设置text，显示文本内容
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setHtmlText();
                            }
                        });
                    }
                }).start();
            }

            // For a source that is still downloading, this returns whatever imgs holds at that
            // moment, which is null until the thread has added it.
            return imgs.get(source);
        }

    }
}
