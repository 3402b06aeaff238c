package com.garrora.app.core.widget.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The last row of a paged list: shows whether the next page is loading, failed or there is none.
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        /** Idle: nothing shown. */
        Normal,
        /** No more pages. */
        TheEnd,
        /** The next page is being loaded. */
        Loading,
        /** The last load failed; a click retries. */
        NetWorkError
    }

    private State state = State.Normal;

    private final ProgressBar progressBar;

    private final TextView textView;

    public LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case Loading:
                setOnClickListener(null);
                setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                textView.setText("加载中...");
                break;
            case TheEnd:
                setOnClickListener(null);
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                textView.setText("没有更多了");
                break;
            case NetWorkError:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                textView.setText("网络不给力，点击重试");
                break;
            default:
                setOnClickListener(null);
                setVisibility(GONE);
                break;
        }
    }

    /** The text the footer shows for its state. */
    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        if (l == null) {
            setClickable(false);
        }
    }
}
