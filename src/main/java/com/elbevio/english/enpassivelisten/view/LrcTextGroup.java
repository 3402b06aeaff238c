/*
 * Loads timed lyric lines, joins them into one spannable text shown in a single LrcTextView child,
 * and highlights the line for the current playback time. loadLrc parses on an io thread.
 * onLrcLoaded then runs on the main thread: it sorts the lines, indexes them by begin time, and
 * fromLrc builds the text while recording each line's character range in mHighLightPosition.
 * updateTime finds the line for a time, and toggleTextLightState spans every range as clickable
 * and colours the current one blue. Tapping a line reports its begin time to the listener.
 */
package com.elbevio.english.enpassivelisten.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.lrcmanager.LrcContent;
import com.elbevio.english.enpassivelisten.lrcmanager.LrcHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 歌词文本视图
 */
public class LrcTextGroup extends LinearLayout {

    private Context mContext;

    /**
     * Index of the line last highlighted; fromLrc resets it to -1 so the first highlight after a
     * rebuild always runs.
     */
    private int currentHighLightPos = -1;

    /**
     * Held in the sorted order from initEntryList; findShowLine and the click handler index into
     * this order.
     */
    private List<LrcContent> mLrcContents;

    /**
     * Maps a line's begin time to its index; if lines share a begin time, only the last index is
     * kept.
     */
    private LongSparseArray<Integer> mSparseIntArray;

    /**
     * 存储每段歌词span的起始及结束位置
     */
    private SparseArray<String> mHighLightPosition;

    /**
     * Holds the full text of all lines and collects the spans added on each highlight; it is
     * cleared only in fromLrc.
     */
    private SpannableStringBuilder noWrapBuilder;

    /**
     * Set only by the File overload of loadLrc; a value of 1 makes updateTime do nothing.
     */
    private int mode;

    /**
     * All three constructors repeat the same setup: empty containers and vertical orientation.
     */
    public LrcTextGroup(Context context) {
        super(context);
        mLrcContents = new ArrayList<>();
        mSparseIntArray = new LongSparseArray<>();
        noWrapBuilder = new SpannableStringBuilder();
        mHighLightPosition = new SparseArray<>();
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public LrcTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLrcContents = new ArrayList<>();
        mSparseIntArray = new LongSparseArray<>();
        noWrapBuilder = new SpannableStringBuilder();
        mHighLightPosition = new SparseArray<>();
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public LrcTextGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLrcContents = new ArrayList<>();
        mSparseIntArray = new LongSparseArray<>();
        noWrapBuilder = new SpannableStringBuilder();
        mHighLightPosition = new SparseArray<>();
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public void loadLrc(File lrcFile) {
        Observable.just(lrcFile)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<File, ObservableSource<List<LrcContent>>>() {
                    @Override
                    public ObservableSource<List<LrcContent>> apply(File file) {
                        // getLrcEntry is called twice on the same file, once for the mode and once
                        // for the lines; both calls run on the io thread.
                        mode = LrcHelper.getLrcEntry(file).getMode();
                        return Observable.just(LrcHelper.getLrcEntry(file).getLrcContent());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LrcContent>>() {
                    @Override
                    public void accept(List<LrcContent> lrcContents) {
                        // Delivered on the main thread because onLrcLoaded removes and adds child
                        // views.
                        onLrcLoaded(lrcContents);
                    }
                });

    }

    /**
     * Does not set mode, so the mode from any earlier File load stays in effect.
     */
    public void loadLrc(String filename) {
        Observable.just(filename)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<List<LrcContent>>>() {
                    @Override
                    public ObservableSource<List<LrcContent>> apply(String filePath) {

                        return Observable.just(LrcHelper.getLrcEntry(filePath).getLrcContent());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LrcContent>>() {
                    @Override
                    public void accept(List<LrcContent> lrcContents) {
                        onLrcLoaded(lrcContents);
                    }
                });
    }

    private void onLrcLoaded(List<LrcContent> list) {
        // A null or empty result leaves the previous lines in place, so the views are rebuilt from
        // the old content.
        if (list != null && !list.isEmpty()) {
            mLrcContents.clear();
            mLrcContents.addAll(list);
        }
        removeAllViews();
        // initEntryList returns early while getWidth() is 0, for example before the first layout,
        // so a load finished before layout leaves the group empty.
        initEntryList();
        invalidate();
    }

    public boolean hasLrc() {
        return !mLrcContents.isEmpty();
    }

    private void initEntryList() {
        if (!hasLrc() || getWidth() == 0) {
            return;
        }
        // Sorting happens before indexing, so the indexes in mSparseIntArray and
        // mHighLightPosition refer to the sorted order.
        Collections.sort(mLrcContents);
        setupTotalMs();
        fromLrc(mLrcContents);
    }

    private void setupTotalMs() {
        if (mLrcContents == null) {
            return;
        }
        mSparseIntArray.clear();
        for (int i = 0; i < mLrcContents.size(); ++i) {
            LrcContent lrcContent = mLrcContents.get(i);
            mSparseIntArray.put(lrcContent.getBeginTime(), i);
        }
    }

    /**
     * Lines with a role are wrapped as newline, role label from the enlisten_lrc_text HTML string,
     * text, newline; other lines are prefixed with getNewLine() newlines. Each range runs from the
     * previous line's end to the current length, so separators belong to the following line. For
     * example, "Hi" (newLine 0) and then "there" (newLine 1) give "Hi\nthere" with ranges 0-2 and
     * 2-8.
     */
    public void fromLrc(List<LrcContent> lrcContents) {
        noWrapBuilder.clear();
        mHighLightPosition.clear();
        currentHighLightPos = -1;
        int spanStart = 0;
        for (int i = 0; i < lrcContents.size(); i++) {
            LrcContent lrcContent = lrcContents.get(i);
            if (!StringUtils.isNullOrEmpty(lrcContent.getRole())) {
                noWrapBuilder.append("\n");
                noWrapBuilder.append(Html.fromHtml(mContext.getString(R.string.enlisten_lrc_text,
                                PassiveListenConstant.queryRoleName(Integer.parseInt(lrcContent.getRole())) + " : ")));
                noWrapBuilder.append(lrcContent.getOralText());
                noWrapBuilder.append("\n");
                mHighLightPosition.put(i, spanStart + "-" + noWrapBuilder.toString().length());
                spanStart = noWrapBuilder.toString().length();

                if (i == lrcContents.size() - 1) {
                    // The single child view is added only after the last line, so it always
                    // receives the complete text.
                    appendLrcText(noWrapBuilder);
                }
            } else {
                if (lrcContent.getNewLine() == 0) {
                    noWrapBuilder.append(lrcContent.getOralText());
                } else {
                    for (int o = 1; o <= lrcContent.getNewLine(); o++) {
                        noWrapBuilder.append("\n");
                    }
                    noWrapBuilder.append(lrcContent.getOralText());
                }
                mHighLightPosition.put(i, spanStart + "-" + noWrapBuilder.toString().length());
                spanStart = noWrapBuilder.toString().length();

                if (i == lrcContents.size() - 1) {
                    appendLrcText(noWrapBuilder);
                }
            }
        }
    }

    /**
     * Adds a new child on every call; onLrcLoaded removes children first, and highlighting reads
     * only child 0.
     */
    public void appendLrcText(SpannableStringBuilder builder) {
        final LrcTextView etv = new LrcTextView(mContext);
        etv.setText(builder);
        addView(etv);
    }


    /**
     * Steps up to observeOn run on the caller's thread, and the highlight is then applied on the
     * main thread; calls made while no lines are loaded are filtered out.
     */
    public void updateTime(final long time) {
        if (mode != 1) {
            Observable.just(time).filter(new Predicate<Long>() {
                @Override
                public boolean test(Long aLong) {
                    return hasLrc();
                }
            }).flatMap(new Function<Long, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Long aLong) {
                    return Observable.just(findShowLine(aLong));
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer position) {
                            notifyByDuration(position);
                        }
                    });
        }
    }

    /**
     * Binary search for the last line whose begin time is at most time. For example, with begin
     * times 0, 1000, 2500 and time 1800: middle (0+3)/2=1, 1000 ≤ 1800 and 1800 < 2500, so it
     * returns 1. A time before the first line ends the loop and falls back to 0.
     */
    private int findShowLine(long time) {
        int left = 0;
        int right = mLrcContents.size();
        while (left <= right) {
            int middle = (left + right) / 2;
            long middleTime = mLrcContents.get(middle).getBeginTime();
            if (time < middleTime) {
                right = middle - 1;
            } else {
                if (middle + 1 >= mLrcContents.size() || time < mLrcContents.get(middle + 1).getBeginTime()) {
                    return middle;
                }

                left = middle + 1;
            }
        }

        return 0;
    }

    public void notifyByDuration(int index) {

        // Index -1 is ignored; findShowLine itself returns only 0 or greater.
        if (index == -1) {
            return;
        }
        highLight(index);

    }

    public void highLight(int index) {
        // Repeated indexes are skipped, so the text is re-spanned only when the current line
        // changes.
        if (currentHighLightPos == index) {
            return;
        }

        toggleTextLightState(index);
        currentHighLightPos = index;
    }


    private void toggleTextLightState(int index) {
        LrcTextView view = (LrcTextView) getChildAt(0);
        if (view == null) {
            return;
        }

        for (int i = 0; i < mHighLightPosition.size(); i++) {
            // The keys run 0..n-1, so looking up by the loop counter visits every line's range.
            String string = mHighLightPosition.get(i);
            String[] split = string.split("-");
            // Final copy of the index for the anonymous class; a tap reports that line's begin
            // time.
            int finalI = i;
            noWrapBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnLrcTextClickListener != null) {
                        mOnLrcTextClickListener.OnLrcTextClick(mLrcContents.get(finalI).getBeginTime());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Clickable text keeps the normal grey with no underline; the blue for the
                    // current line comes from the separate span added below.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#333333"));

                }
            }, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // An index with no recorded range gets no blue span, but the click spans and text are
        // still reapplied.
        if (mHighLightPosition.get(index) != null) {
            String string = mHighLightPosition.get(index);
            String[] split = string.split("-");
            noWrapBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2567FF")), Integer.parseInt(split[0]), Integer.parseInt(split[1]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(noWrapBuilder);
        view.invalidate();
    }

    private int getLrcContentInfoByDuration(long duration) {
        // Exact lookup only: returns -1 unless duration equals some line's begin time.
        return mSparseIntArray.get(duration, -1);
    }

    private OnLrcTextClickListener mOnLrcTextClickListener;

    public void setOnLrcTextClickListener(OnLrcTextClickListener onLrcTextClickListener) {
        this.mOnLrcTextClickListener = onLrcTextClickListener;
    }

    /**
     * Receives the begin time of the tapped line, taken from the sorted list.
     */
    public interface OnLrcTextClickListener {
        void OnLrcTextClick(long time);
    }
}
