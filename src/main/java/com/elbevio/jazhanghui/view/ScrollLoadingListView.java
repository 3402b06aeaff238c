/*
 * Adds a pull-down header to a ListView. The header shows a tip, a flipping arrow and a progress
 * bar, and the list calls an OnRefreshListener when the user drags far enough and lets go. init
 * inflates the header, measures it and hides it above the rows with a negative top padding equal
 * to its height. onTouchEvent then moves a small state machine between done, pull, release and
 * refreshing, and moves the header by changing its padding; updateHeaderState draws each state.
 * Pulling stays off until setonRefreshListener or enablePull is called. The list is also its own
 * scroll listener: it asks the adapter to redraw when a drag ends on different visible rows.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;

public class ScrollLoadingListView extends ListView implements
		AbsListView.OnScrollListener {
	/**
	 * STATE_RESET and STATE_DONE share the value 3, so the reset state is handled everywhere as
	 * done: header hidden and no pull in progress.
	 */
	private static final int STATE_RESET = 3;
	private static final int STATE_RELEASE_TO_REFRESH = 0;
	private static final int STATE_PULL_TO_REFRESH = 1;
	private static final int STATE_REFRESHING = 2;
	private static final int STATE_DONE = 3;
	private static final int STATE_DISABLED = 4;

	private LayoutInflater inflater;
	private LinearLayout headerView;

	private TextView tipsText;
	private ImageView arrowImage;
	private ProgressBar progressBar;

	private RotateAnimation flipUpAnimation;
	private RotateAnimation flipDownAnimation;

	/**
	 * True from the first DOWN or MOVE of a gesture until UP; while it is set, startY keeps the Y
	 * where the gesture began.
	 */
	private boolean isTouching;
	private int scrollState;

	/**
	 * Visible positions saved when a touch scroll starts; both are -1 until the first one.
	 */
	private int firstVisiblePos = -1;
	private int lastVisiblePos = -1;

	private int startY;
	private int state;
	/**
	 * Set when a pull first crosses the release threshold, so the next return to pull-to-refresh
	 * plays the arrow flip-down animation once.
	 */
	private boolean reachedThreshold;
	/**
	 * Measured header height in pixels; the header's top padding goes from minus this value
	 * (hidden) upward as the finger drags.
	 */
	private int headerHeight;

	/**
	 * Gates all pull handling in onTouchEvent; init sets it to false after this initializer runs.
	 */
	private boolean pullEnabled = true;
	/**
	 * When true the header runs the arrow and state UI. After beginLoading sets it false, a
	 * release with the header partly shown only triggers the listener, and updateHeaderState only
	 * resets padding on done.
	 */
	private boolean loadingMode = true;

	/**
	 * Set by triggerRefresh and cleared on the next ACTION_DOWN; while it is set, an idle scroll
	 * does not notify the adapter.
	 */
	private boolean isRefreshing = false;

	private BaseAdapter adapter;

	private OnRefreshListener onRefreshListener;
	private Handler handler;

	public interface OnRefreshListener{
		public void onRefresh();
	} 

	public ScrollLoadingListView(Context context) {
		super(context);
		init(context);
	}

	public ScrollLoadingListView(Context context, AttributeSet x) {
		super(context, x);
		init(context);
	}

	private void init(Context context) {
		handler = new Handler();
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(
				R.layout.scroll_listview_head, null);
		tipsText = (TextView) headerView.findViewById(R.id.lvHeaderTipsTv);
		arrowImage = (ImageView) headerView.findViewById(R.id.lvHeaderArrowIv);
		progressBar = (ProgressBar) headerView
				.findViewById(R.id.lvHeaderProgressBar);
		// The header is measured before layout so its height is known, then hidden by shifting its
		// top padding up by that height; for example a 60px header gets padding -60.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
	    headerView.setPadding(0,-1 * headerHeight, 0, 0);
		headerView.invalidate();
		// Added as a header with no data object and not selectable, so it takes position 0 and
		// getHeaderViewsCount counts it.
		addHeaderView(headerView, null, false);
		
		setOnScrollListener(this);

		// The arrow turns from 0 to -180 degrees around its center and keeps its end pose because
		// of setFillAfter; flipDownAnimation turns it back.
		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(500);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(500);
		flipDownAnimation.setFillAfter(true);

		state = STATE_RESET;
		pullEnabled = false;
	}

	public void removeHeader() {
		removeHeaderView(headerView);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;

		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// Compares with the positions saved when the touch scroll began; any difference means
			// other rows are now visible.
			int firstVisibleDis = Math.abs(view.getFirstVisiblePosition()
					- firstVisiblePos);
			int lastVisibleDis = Math.abs(view.getLastVisiblePosition()
					- lastVisiblePos);

			if ((firstVisibleDis > 0 || lastVisibleDis > 0) && !isRefreshing) {
				adapter.notifyDataSetChanged();
			}
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			firstVisiblePos = view.getFirstVisiblePosition();
			lastVisiblePos = view.getLastVisiblePosition();
			break;
		}

	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The cast requires a BaseAdapter, so that onScrollStateChanged can call
		// notifyDataSetChanged.
		this.adapter = (BaseAdapter) adapter;
	}

	public int getScrollState() {
		return this.scrollState;
	}

	@Override
	public void onScroll(AbsListView arg0, int firstVisiableItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!pullEnabled) {
			return super.onTouchEvent(ev);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch clears the refresh flag, so adapter notifications on idle scroll come
			// back.
			isRefreshing = false;
			if (!isTouching) {
				isTouching = true;
				startY = (int) ev.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Outside loading mode, a release only checks whether the header was dragged below its
			// hidden position and triggers the listener if so; state is left unchanged.
			if (!loadingMode) {
				if (headerView.getPaddingTop() > -1 * headerHeight) {
					triggerRefresh();
				}
				isTouching = false;
				break;
			}

			if (state != STATE_REFRESHING && state != STATE_DISABLED) {
				// A release short of the threshold snaps the header back. A release past it
				// switches to refreshing, which pins the header fully open and calls the listener.
				if (state == STATE_PULL_TO_REFRESH) {
					state = STATE_DONE;
					updateHeaderState();
				}

				if (state == STATE_RELEASE_TO_REFRESH) {
					state = STATE_REFRESHING;
					updateHeaderState();
					triggerRefresh();
				}
			}

			isTouching = false;
			reachedThreshold = false;
			break;
		case MotionEvent.ACTION_MOVE:
			int itemY = (int) ev.getY();
			if (!isTouching) {
				isTouching = true;
				startY = itemY;
			}

			CommonUtils.log("ScrollLoadingListView","state is " + state);

			// The header does not move while a refresh runs.
			if (state == STATE_REFRESHING || !isTouching
					|| state == STATE_DISABLED) {
				break;
			}

			if (state == STATE_RELEASE_TO_REFRESH) {
				// Keeps the list pinned at the top while the header is being pulled.
				setSelection(0);

				// The drag distance is divided by 3, so the header moves at a third of finger
				// speed. With a 60px header the finger must travel 180px below startY to reach
				// release-to-refresh.
				if ((itemY - startY) / 3 < headerHeight
						&& itemY - startY > 0) {
					state = STATE_PULL_TO_REFRESH;
					updateHeaderState();
				} else if (itemY - startY <= 0) {
					state = STATE_DONE;
					updateHeaderState();
				}
			}

			if (state == STATE_PULL_TO_REFRESH
					&& getFirstVisiblePosition() == 0) {
				setSelection(0);

				if ((itemY - startY) / 3 >= headerHeight) {
					state = STATE_RELEASE_TO_REFRESH;
					reachedThreshold = true;
					updateHeaderState();
				} else if (itemY - startY <= 0) {
					state = STATE_DONE;
					updateHeaderState();
				}
			}

			if (state == STATE_DONE && itemY - startY > 0) {
				state = STATE_PULL_TO_REFRESH;
				updateHeaderState();
			}

			if ((state == STATE_PULL_TO_REFRESH || state == STATE_RELEASE_TO_REFRESH)
					&& isHeaderVisible()) {
				// The top padding follows the drag as -headerHeight + dy/3. For example, a 60px
				// header and a 90px drag give -30, so half the header shows. This only applies
				// while a header row is on screen.
				headerView.setPadding(0, -1 * headerHeight
						+ (itemY - startY) / 3, 0, 0);
			}

			break;
		}

		// Every event still reaches ListView, so normal scrolling continues under the pull logic.
		return super.onTouchEvent(ev);
	}

	private void updateHeaderState() {
		if (!loadingMode) {
			if (state == STATE_DONE) {
				headerView.setPadding(0, -1 * headerHeight, 0, 0);
			}
			return;
		}

		switch (state) {

		case STATE_RELEASE_TO_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);

			arrowImage.clearAnimation();
			arrowImage.startAnimation(flipUpAnimation);
			tipsText.setText("松开手指，开始刷新");
			break;

		case STATE_PULL_TO_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);

			// If the user crossed the threshold and came back, the arrow flips down again; a first
			// pull shows the arrow without animation.
			if (reachedThreshold) {
				reachedThreshold = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(flipDownAnimation);
				tipsText.setText("下拉刷新");
			} else {
				tipsText.setText("下拉刷新");
			}
			break;

		case STATE_REFRESHING:
			// Padding 0 shows the whole header while refreshing.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			tipsText.setText("正在加载...");
			break;

		case STATE_DONE:
			// Hides the header again and puts back the down-arrow image, ready for the next pull.
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.loading_arrow_down);
			tipsText.setText("下拉刷新");
			break;

		}
	}

	/**
	 * Measures a view that is not yet attached. The width spec comes from its layout width with a
	 * zero parent size. The height is exact when a positive height is set, otherwise unspecified,
	 * so the content sets its natural height.
	 */
	private void measureView(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int viewWidth = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int viewHeight;
		int tempHeight = params.height;
		if (tempHeight > 0) {
			viewHeight = MeasureSpec.makeMeasureSpec(tempHeight,
					MeasureSpec.EXACTLY);
		} else {
			viewHeight = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		view.measure(viewWidth, viewHeight);
	}

	/**
	 * Registering a listener also turns pulling on.
	 */
	public void setonRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
		pullEnabled = true;
	}

	/**
	 * Returns the header to done, hiding it and resetting the arrow; outside loading mode only the
	 * padding is reset.
	 */
	public void resetHeader() {
		state = STATE_DONE;
		updateHeaderState();
	}

	private void triggerRefresh() {
		// A refresh is marked in progress only when a listener exists; without one a release
		// changes only the header's look.
		if (onRefreshListener != null) {
			isRefreshing = true;
			onRefreshListener.onRefresh();
		}
	}

	public void enablePull() {
		pullEnabled = true;
	}

	public void disablePull() {
		pullEnabled = false;
	}

	public void endLoading() {
		loadingMode = true;
	}

	/**
	 * Turns loading mode off and shows the progress UI at once; endLoading brings back the
	 * state-machine UI.
	 */
	public void beginLoading() {
		loadingMode = false;
		showLoading();
	}

	public void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.GONE);
		tipsText.setText("正在加载...");
	}

	private boolean isHeaderVisible() {
		// True while the first visible position is still one of the header rows.
		return this.getFirstVisiblePosition() < this.getHeaderViewsCount();
	}

	public void setHeaderViewBg(int bgColor) {
		this.headerView.setBackgroundColor(bgColor);
	}
}
