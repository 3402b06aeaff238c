/*
 * Shows a lyric file as one block of text and highlights the sentence that matches the playback
 * time. loadLrc parses the file off the main thread. onLrcLoaded then runs on the main thread: it
 * sorts the sentences, indexes their start times, and builds a single SpannableStringBuilder while
 * recording each sentence's character range. updateTime finds the sentence for a playback position
 * by binary search and re-applies spans so that sentence is colored and each sentence is tappable,
 * reporting its start time to the registered listener. The group needs a non-zero width at load
 * time, or nothing is built.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager.LrcContent;
import com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager.LrcHelper;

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

public class LrcTextGroup extends LinearLayout{

    /**
     * Index of the sentence last highlighted; -1 means none. fromLrc resets it so the first
     * highlight after a reload is not skipped.
     */
    private int currentHighLightPos = -1;
    private Context mContext;
    private List<LrcContent> mLrcContents = new ArrayList<>();
    /**
     * Maps a sentence's begin time to its index in the sorted list; when sentences share a begin
     * time, the last index wins.
     */
    private LongSparseArray<Integer> mSparseIntArray = new LongSparseArray<>();
    private OnLrcTextClickListener mOnLrcTextClickListener;
    /**
     * The whole lyric text, built by fromLrc and then reused: highlighting adds spans to this same
     * builder and sets it on the single child view again.
     */
    private SpannableStringBuilder noWrapBuilder = new SpannableStringBuilder();
    //key是 第几个句子 Value是当前区间下标
    private SparseArray<String> mHighLightPosition = new SparseArray<>();
    /**
     * Mode reported by the parsed lyric entry; the value 1 turns off time-driven highlighting in
     * updateTime. Only the File overload of loadLrc sets it.
     */
    private int mode;
    public LrcTextGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    public LrcTextGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.mContext = context;

    }

    public LrcTextGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
    }

    /**
     * 加载歌词
     */
    public void loadLrc(File lrcFile) {
        // Parses on an io thread and hands the sentences to onLrcLoaded on the main thread,
        // because onLrcLoaded rebuilds child views.
        Observable.just(lrcFile)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<File, ObservableSource<List<LrcContent>>>() {
                    @Override
                    public ObservableSource<List<LrcContent>> apply(File file) {
                        mode = LrcHelper.getLrcEntry(file).getMode();
                        return Observable.just(LrcHelper.getLrcEntry(file).getLrcContent());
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

    /**
     * 加载歌词
     */
    public void loadLrc(String lrcPath) {
        // Same flow for a path string. Of the two subscribeOn calls, the first one (io) decides
        // where parsing runs, and this overload leaves mode unchanged.
        Observable.just(lrcPath)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String,ObservableSource<List<LrcContent>>>() {
                    @Override
                    public ObservableSource<List<LrcContent>> apply(String s) throws Exception {
                        return Observable.just(LrcHelper.getLrcEntry(s).getLrcContent());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LrcContent>>() {
                    @Override
                    public void accept(List<LrcContent> lrcContents)  {
                        onLrcLoaded(lrcContents);
                    }
                });
    }

    /**
     * 歌词加载完成
     */
    private void onLrcLoaded(List<LrcContent> entryList) {
        // A null or empty result keeps the previous sentences, so the views are rebuilt from the
        // old lyrics rather than cleared.
        if (entryList != null && !entryList.isEmpty()) {
            mLrcContents.clear();
            mLrcContents.addAll(entryList);
        }
        // Old children are removed first, because fromLrc adds a new child and
        // toggleTextLightState only ever works on child 0.
        removeAllViews();
        initEntryList();
        invalidate();
    }

    public boolean hasLrc() {
        return !mLrcContents.isEmpty();
    }

    private void initEntryList() {
        // With no sentences, or before layout has given a width, nothing is built and the group
        // stays empty. Nothing in this class retries once the width is known.
        if (!hasLrc() || getWidth() == 0) {
            return;
        }
        // Sorting by LrcContent's own ordering must come before indexing, because findShowLine's
        // binary search needs begin times to ascend along the list and the recorded ranges follow
        // list order.
        Collections.sort(mLrcContents);
        setupTotalMs();
        fromLrc(mLrcContents);
    }

    private void setupTotalMs() {
        if (mLrcContents != null) {
            mSparseIntArray.clear();
            for (int i = 0; i < mLrcContents.size(); ++i) {
                final LrcContent lrcEntry = mLrcContents.get(i);
                mSparseIntArray.put(lrcEntry.getBeginTime(),i);
            }
        }
    }

    /**
     * Rebuilds noWrapBuilder from scratch, clearing the ranges and the highlight index. It adds
     * one LrcTextView holding the whole text once the last sentence has been appended.
     */
    public void fromLrc(List<LrcContent> list) {
        noWrapBuilder.clear();
        mHighLightPosition.clear();
        currentHighLightPos = -1;
        int start = 0;
        for(int i = 0; i < list.size(); i ++) {
            LrcContent lrcContent = list.get(i);
            // A sentence with a role becomes its own paragraph: a newline, the role name formatted
            // through the string resource and Html.fromHtml, the text, and another newline. Its
            // recorded range covers all of these, and the role must be an integer string, since
            // Integer.parseInt throws otherwise.
            if(!StringUtils.isNullOrEmpty(lrcContent.getRole())) {
                noWrapBuilder.append("\n");
                String s = mContext.getString(R.string.audio_lrc_text, PassiveListenConstant.queryRoleName(Integer.parseInt(lrcContent.getRole())) + " : ");
                noWrapBuilder.append(Html.fromHtml(s));
                noWrapBuilder.append(lrcContent.getOralText());
                noWrapBuilder.append("\n");
                // Length is read after appending, so the range is [start, end) over the whole
                // paragraph; for example, start 0 with 12 characters appended gives "0-12".
                mHighLightPosition.put(i, start + "-" + noWrapBuilder.toString().length());
                start = noWrapBuilder.toString().length();
                if(i == list.size() - 1) {
                    appendLrcText(noWrapBuilder);
                }
            } else {
                // Without a role, getNewLine gives the number of line breaks placed before the
                // text: 0 continues the current line, and 2 leaves a blank line.
                if(lrcContent.getNewLine() == 0) {
                    noWrapBuilder.append(lrcContent.getOralText());
                } else {
                    for(int j = 1; j <= lrcContent.getNewLine(); j ++) {
                        noWrapBuilder.append("\n");
                    }
                    noWrapBuilder.append(lrcContent.getOralText());
                }
                mHighLightPosition.put(i, start + "-" + noWrapBuilder.toString().length());
                start = noWrapBuilder.toString().length();
                // The view is added only after the last sentence, so an empty list adds no child.
                if(i == list.size() - 1) {
                    appendLrcText(noWrapBuilder);
                }
            }
        }
    }

    /**
     * Each call adds another child, but toggleTextLightState restyles only the first, which is why
     * onLrcLoaded clears the children before rebuilding.
     */
    public void appendLrcText(SpannableStringBuilder str) {
        LrcTextView lrcTextView = new LrcTextView(mContext);
        lrcTextView.setText(str);
        addView(lrcTextView);
    }

    /**
     * With no subscribeOn, the chain runs on the caller's thread up to observeOn, so findShowLine
     * runs where updateTime is called and only notifyByDuration is posted to the main thread. With
     * no lyrics, the filter stops the chain.
     */
    public void updateTime(final long time) {
        if(mode != 1) {
            Observable.just(time)
                    .filter(new Predicate<Long>() {
                        @Override
                        public boolean test(Long aLong) {
                            return hasLrc();
                        }
                    })
                    .flatMap(new Function<Long, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Long aLong) {
                            return Observable.just(findShowLine(aLong));
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            notifyByDuration(integer);
                        };
                    });

        }
    }


    /**
     * Binary search for the last sentence whose begin time is at or before time. It returns middle
     * once time lies in [begin(middle), begin(middle+1)) or middle is the last sentence. Example
     * with begins 1000, 5000, 9000: time 6000 hits middle 1 and returns it because 6000 < 9000.
     * Time 500 narrows right to -1 and falls through to 0, so a time before the first sentence
     * still highlights sentence 0.
     */
    private int findShowLine(long time) {
        final int size = mLrcContents.size();
        int left = 0, right = size;
        while (left <= right) {
            int middle = (left + right) / 2;
            if (time < mLrcContents.get(middle).getBeginTime()) {
                right = middle - 1;
            } else {
                if (middle + 1 >= size || time < mLrcContents.get(middle + 1).getBeginTime()) {
                    return middle;
                }
                left = middle + 1;
            }
        }
        return 0;
    }

    /**
     * 播放时 通知时间变化
     *
     * @param index 需要高亮的句子下标
     */
    public void notifyByDuration(final int index) {
        // findShowLine itself returns 0 or more; this check only matters for other callers of this
        // public method.
        if(index != -1) {
            highLight(index);
        }
    }

    public void highLight(int pos) {
        //上次也在那一行 忽略
        if (currentHighLightPos == pos) {
            return;
        }
        toggleTextLightState(pos);
        currentHighLightPos = pos;
    }

    private void toggleTextLightState(int pos) {
        // All lyric text lives in the first child, created by appendLrcText. Before lyrics are
        // built there is no child, and nothing happens.
        LrcTextView childrenView = (LrcTextView) getChildAt(0);

        if (childrenView == null) {
            return;
        }
        // Every sentence range receives a fresh ClickableSpan that paints it white without
        // underline. The highlight span for pos is set afterwards over its own range, and
        // fromLrc's clear() is what drops spans from the builder.
        for(int i = 0; i < mHighLightPosition.size(); i ++) {
            String position = mHighLightPosition.get(i);
            final String[] start_end = position.split("-");
            // Captured per iteration so each span's click reports its own sentence's begin time.
            final int lineIndex = i;
            noWrapBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Click-tracking hooks run first; when MethodAgent.trackSwitch is set, the tap
                    // is not forwarded to the listener.
                    MethodAgent.onViewClicked(widget);
                    MethodAgent.visualizedOnViewClicked(widget);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (mOnLrcTextClickListener != null) {
                        mOnLrcTextClickListener.OnLrcTextClick(mLrcContents.get(lineIndex).getBeginTime());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //去除下划线
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#FFFFFF"));
                }
            }, Integer.parseInt(start_end[0]), Integer.parseInt(start_end[1]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A pos with no recorded range gets no highlight color, but the text is still set again
        // below.
        if(mHighLightPosition.get(pos) != null) {
            final String[] start_end = mHighLightPosition.get(pos).split("-");
            if(mContext  != null) {
                noWrapBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.COLOR_FFAA0A)), Integer.parseInt(start_end[0]), Integer.parseInt(start_end[1]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
            // LinkMovementMethod is what makes the ClickableSpans respond to taps. Setting the
            // builder again carries the new spans into the view.
            childrenView.setMovementMethod(LinkMovementMethod.getInstance());
            childrenView.setText(noWrapBuilder);
            childrenView.invalidate();
    }


    /**
     * 根据时间获取到对应的句子
     */
    private int getLrcContentInfoByDuration(final long millis) {
        // Exact-match lookup: returns -1 unless millis equals some sentence's begin time, unlike
        // findShowLine's range search.
        return mSparseIntArray.get(millis, -1);
    }


    public void setOnLrcTextClickListener(OnLrcTextClickListener listener) {
        this.mOnLrcTextClickListener = listener;
    }

    /**
     * The timestamp passed is the tapped sentence's begin time, as set by the click spans in
     * toggleTextLightState.
     */
    public interface OnLrcTextClickListener {
        void OnLrcTextClick(long timestamp);
    }
}
