/*
 * Extends the base video controller with three popup menus (definition, playback speed and an
 * episode list) plus a next-video button. initView looks up the four buttons and inflates the
 * three popups once. Each show method hides the controller and attaches a popup with addView;
 * tapping a popup's background or going back detaches it with removeView. The menus are filled
 * lazily inside setProgress the first time each button's text is empty, and the text set
 * afterwards marks that menu as built. Choices go out through the cast
 * DefinitionMediaPlayerControl and three optional listeners that receive the SELECTIONS_* state
 * codes.
 */
package com.garrora.xes.app.player.costomize_controller;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastCompat;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.adapter.VideoSelectAdapter;
import com.garrora.xes.app.player.listener.DefinitionMediaPlayerControl;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.elbevio.quadelix.viewtools.view.scroll.CenterStopSmoothScroller;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DefinitionController extends VideoController {

    public static final int SELECTIONS_LIST_CLICK = 478;//列表中的按钮点击事件
    public static final int SELECTIONS_LIST_SHOW = 479;//点出列表显示按钮
    public static final int SELECTIONS_BUTTON_CLICK = 480;//点击列表显示按钮
    public static final int SELECTIONS_BUTTON_SHOW = 481;//默认按钮显示

    /**
     * Menu buttons. setProgress fills a button's menu only while that button's text is empty, so
     * the text also serves as a built flag.
     */
    protected TextView multiRate, tvSpeed, tvSelection;
    private LinearLayout mPopLayoutMultiFlow, mPopLayoutSpeed, mPopLayoutSelections;
    /**
     * Definition keys in the same order as the rows of layout_rate, so a row's tag indexes both
     * this list and the row's position among the layout's children.
     */
    private List<String> mRateStr;

    /**
     * Child indexes of the highlighted row in the speed and definition popups. The click handlers
     * use them to reset the old row to white.
     */
    private int currentSpeedCheck, currentMutiFlowCheck;
    private VideoSelectAdapter videoSelectAdapter;
    /**
     * One scroller instance is reused for every scroll of the episode list and is retargeted
     * before each start.
     */
    private CenterStopSmoothScroller smoothScroller;
    private ImageView mIvNextPlay;
    private OnSelectionsStateListener mOnSelectionsStateListener;

    public DefinitionController(Context context) {
        this(context, null);
    }

    public DefinitionController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefinitionController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        smoothScroller = new CenterStopSmoothScroller(context);

    }

    /**
     * super.initView runs first because the lookups below read from controllerView. Every button
     * routes its clicks to this class's onClick, and the popups are inflated last.
     */
    @Override
    protected void initView() {
        super.initView();
        multiRate = controllerView.findViewById(R.id.tv_multi_rate);
        tvSpeed = controllerView.findViewById(R.id.tv_speed);
        tvSelection = controllerView.findViewById(R.id.tv_selection);
        mIvNextPlay = controllerView.findViewById(R.id.tv_next_play);
        multiRate.setOnClickListener(this);
        tvSpeed.setOnClickListener(this);
        tvSelection.setOnClickListener(this);
        mIvNextPlay.setOnClickListener(this);
        inidDialog();

    }

    /**
     * Inflates the three popups without a parent, so they stay detached until a show method adds
     * them. A tap on a popup's own background detaches it again. Each handler first passes the
     * click to MethodAgent and, while MethodAgent.trackSwitch is true, returns without closing the
     * popup.
     */
    private void inidDialog() {
        mPopLayoutMultiFlow = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_rate_pop, null);
        mPopLayoutMultiFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                removeView(mPopLayoutMultiFlow);
            }
        });
        // Uses the same layout as the definition popup, but as a separate instance, so speed rows
        // and definition rows are never mixed.
        mPopLayoutSpeed = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_rate_pop, null);

        mPopLayoutSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                removeView(mPopLayoutSpeed);
            }
        });
        mPopLayoutSelections = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_selection_pop, null);
        mPopLayoutSelections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                removeView(mPopLayoutSelections);
            }
        });
    }


    /**
     * State 11 shows the three menu buttons and reports SELECTIONS_BUTTON_SHOW to both state
     * listeners. State 10 hides them without notifying anyone. Other states only reach the base
     * class, and the next-video button is not touched here.
     */
    @Override
    public void setPlayerState(int playerState) {
        super.setPlayerState(playerState);
        switch (playerState) {
            case 11:
                multiRate.setVisibility(VISIBLE);
                tvSpeed.setVisibility(VISIBLE);
                tvSelection.setVisibility(VISIBLE);
                if (mOnSelectionsStateListener != null) {
                	mOnSelectionsStateListener.onSelectionsState(SELECTIONS_BUTTON_SHOW);
				}
				if (mOnSelectionStateAndTitleListener != null) {
					mOnSelectionStateAndTitleListener.onSelectionsState(SELECTIONS_BUTTON_SHOW, "");
				}
                break;
            case 10:
                multiRate.setVisibility(GONE);
                tvSpeed.setVisibility(GONE);
                tvSelection.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the base class handling first, then opens the popup that matches the tapped button.
     * Tapping the episode button sends SELECTIONS_LIST_SHOW from showSelectionMenu before the
     * SELECTIONS_BUTTON_CLICK below, so a state listener sees both, in that order.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // While MethodAgent.trackSwitch is true, the click is only passed to MethodAgent, and
        // neither the base class nor the menus react.
        if (MethodAgent.trackSwitch) {
            return;
        }
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_multi_rate) {
            showRateMenu();
        } else if (i == R.id.tv_speed) {
            showSpeedMenu();
        } else if (i == R.id.tv_selection) {
            showSelectionMenu();
            if (mOnSelectionsStateListener != null) {
				mOnSelectionsStateListener.onSelectionsState(SELECTIONS_BUTTON_CLICK);
			}
			if (mOnSelectionStateAndTitleListener != null) {
				mOnSelectionStateAndTitleListener.onSelectionsState(SELECTIONS_BUTTON_SHOW, "");
			}
        } else if (i == R.id.tv_next_play) {
            playNextVideo();
        }
    }

    /**
     * Advances to the entry after the player's current selection. With three videos and current
     * position 2, position becomes 3, which is not below the size, so the button is disabled and
     * nothing plays. An empty or null list disables the button too.
     */
    private void playNextVideo() {
        ArrayList<VideoSelectModel> selectionVideoList = ((DefinitionMediaPlayerControl) mediaPlayer).getSelectionVideoList();
        int position = ((DefinitionMediaPlayerControl) mediaPlayer).getVideoSelectionPosition();
        if (!ListUtils.isEmpty(selectionVideoList)) {
            position++;
            if (position >= selectionVideoList.size()){
                setNextVideoIconEnable(false);
            }else {
                // When the config fetches URLs by id, the outside listener is told the index
                // first, the player only records the position, and the title is updated here.
                // Otherwise setVideoSelection handles the switch, and the title is not updated
                // here.
                if (((DefinitionMediaPlayerControl) mediaPlayer).getConfig().mIsGetUrlById) {
                    if (mOnTvSelectClickListener != null) {
                        mOnTvSelectClickListener.onItemSelect(position);
                    }
                    ((DefinitionMediaPlayerControl) mediaPlayer).setVideoCurrentPosition(position);
                    setVideoTitleText(selectionVideoList.get(position).videoTitle);
                } else {
                    ((DefinitionMediaPlayerControl) mediaPlayer).setVideoSelection(position);
                }
            }
        } else {
            setNextVideoIconEnable(false);
        }
    }

    /**
     * Only sets the enabled state. playNextVideo disables the button at the end of the list, and
     * nothing in this class enables it again.
     */
    public void setNextVideoIconEnable(boolean enable){
        mIvNextPlay.setEnabled(enable);
    }

    /**
     * All three popups are detached before the base back handling runs, so none stays attached to
     * the controller.
     */
    @Override
    public void setIvBackMethod(View view) {
        removeView(mPopLayoutSelections);
        removeView(mPopLayoutMultiFlow);
        removeView(mPopLayoutSpeed);
        super.setIvBackMethod(view);
    }

    @Override
    public void hide() {
        super.hide();
    }

    /**
     * Each show method calls hide first and then attaches its popup. The popup stays until its
     * background is tapped, a row is chosen or back is pressed.
     */
    private void showRateMenu() {
        hide();
        addView(mPopLayoutMultiFlow);

    }

    private void showSpeedMenu() {
        hide();
        addView(mPopLayoutSpeed);
    }

    /**
     * After attaching the list and notifying listeners, scrolls to the player's current selection
     * so the playing entry comes into view. It uses the layout manager that setProgress installs
     * when it builds the list.
     */
    private void showSelectionMenu() {
        hide();
        addView(mPopLayoutSelections);

        if (mOnSelectionsStateListener != null) {
			mOnSelectionsStateListener.onSelectionsState(SELECTIONS_LIST_SHOW);
		}
		if (mOnSelectionStateAndTitleListener != null) {
			mOnSelectionStateAndTitleListener.onSelectionsState(SELECTIONS_BUTTON_SHOW, "");
		}

        RecyclerView rlVideo = mPopLayoutSelections.findViewById(R.id.rl_video);
        if (rlVideo != null && smoothScroller != null) {
            smoothScroller.setTargetPosition(((DefinitionMediaPlayerControl) mediaPlayer).getVideoSelectionPosition());
            rlVideo.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Shared by every definition row, whose tag is its index in mRateStr. Choosing the row that is
     * already highlighted does nothing. Otherwise it shows the new key on the button, passes the
     * key to switchDefinition, closes the popup and shows a toast naming the new definition.
     */
    private View.OnClickListener rateOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            int index = (int) v.getTag();

            if (currentMutiFlowCheck == index) {
                return;
            }

            // The old row is reset to white before the new one gets the highlight color; this
            // reads currentMutiFlowCheck before it is overwritten below.
            LinearLayout linearLayout = mPopLayoutMultiFlow.findViewById(R.id.layout_rate);
            ((TextView) (((LinearLayout) linearLayout.getChildAt(currentMutiFlowCheck)).findViewById(R.id.tv_text))).setTextColor(Color.WHITE);
            ((TextView) (((LinearLayout) linearLayout.getChildAt(index)).findViewById(R.id.tv_text))).setTextColor(ContextCompat.getColor(getContext(), R.color.xesplayer_COLOR_FFAA0A));
            multiRate.setText(mRateStr.get(index));
            ((DefinitionMediaPlayerControl) mediaPlayer).switchDefinition(mRateStr.get(index));
            removeView(mPopLayoutMultiFlow);
            currentMutiFlowCheck = index;
            // The toast is created with empty text, then given a custom view from the
            // paused-prompt layout and centered on screen.
            ToastCompat toast = ToastCompat.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_paused_prompt, null);
            TextView mTvPauseTime = view.findViewById(R.id.tv_pause_text);
            mTvPauseTime.setText(String.format(getResources().getString(R.string.xesplayer_definition_changed), mRateStr.get(index)));
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    };

    /**
     * Before delegating, builds any menu whose button text is still empty. If the player has no
     * data for a menu, that button is hidden but its text stays empty, so the check runs again on
     * later calls. The base class's return value is passed back unchanged.
     */
    @Override
    protected int setProgress() {
        if (multiRate != null && TextUtils.isEmpty(multiRate.getText())) {
            final LinkedHashMap<String, String> dataMap = ((DefinitionMediaPlayerControl) mediaPlayer).getDefinitionData();
            if (dataMap != null) {
                LinearLayout linearLayout = mPopLayoutMultiFlow.findViewById(R.id.layout_rate);
                mRateStr = new ArrayList<>();
                int size = 0;
                // 倒序添加清晰度选项，默认选中最后添加的一项
                List<Map.Entry<String, String>> entryList = new ArrayList<>(dataMap.entrySet());
                // The iterator starts past the last entry and walks backwards. With a map holding
                // A, B, C in insertion order, the rows and mRateStr become C, B, A with tags 0, 1,
                // 2. The last row added, A, loses its divider and becomes the default.
                ListIterator<Map.Entry<String, String>> listIt = entryList.listIterator(dataMap.size());
                while (listIt.hasPrevious()) {
                    Map.Entry<String, String> entry = listIt.previous();
                    mRateStr.add(entry.getKey());
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.xesplayer_layout_rate_item, null);
                    TextView tvText = layout.findViewById(R.id.tv_text);
                    tvText.setText(entry.getKey());
                    layout.setOnClickListener(rateOnClickListener);
                    // size counts the rows added so far, so tags run from 0 to n-1 in row order.
                    layout.setTag(size);
                    linearLayout.addView(layout);

                    if (!listIt.hasPrevious()) {
                        layout.findViewById(R.id.v_line).setVisibility(GONE);
                    }
                    size++;
                }
                // temp is the index of the last row added, so the map needs at least one entry for
                // that row to exist.
                int temp = size - 1;
                ((TextView) (((LinearLayout) linearLayout.getChildAt(temp)).findViewById(R.id.tv_text))).setTextColor(ContextCompat.getColor(getContext(), R.color.xesplayer_COLOR_FFAA0A));
                multiRate.setText(mRateStr.get(temp));
                currentMutiFlowCheck = temp;
            } else {
                multiRate.setVisibility(GONE);
            }
        }

        if (tvSpeed != null && TextUtils.isEmpty(tvSpeed.getText())) {
            // Speed rows keep the list's order and are tagged with their loop index, and the last
            // row's divider is hidden.
            final List<Float> speedList = ((DefinitionMediaPlayerControl) mediaPlayer).getSpeedList();
            if (speedList != null) {
                final LinearLayout linearLayout = mPopLayoutSpeed.findViewById(R.id.layout_rate);
                for (int i = 0; i < speedList.size(); i++) {
                    final Float speed = speedList.get(i);
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.xesplayer_layout_rate_item, null);
                    TextView tvText = layout.findViewById(R.id.tv_text);
                    tvText.setText(String.format(getResources().getString(R.string.xesplayer_speed_format), String.valueOf(speedList.get(i))));
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            // Same pattern as the definition rows: a tap on the highlighted row is
                            // ignored, and the old row is reset to white before the new one is
                            // highlighted.
                            int index = (int) v.getTag();
                            if (currentSpeedCheck == index) {
                                return;
                            }
                            ((TextView) (((LinearLayout) linearLayout.getChildAt(currentSpeedCheck)).findViewById(R.id.tv_text))).setTextColor(Color.WHITE);
                            ((TextView) (((LinearLayout) linearLayout.getChildAt(index)).findViewById(R.id.tv_text))).setTextColor(ContextCompat.getColor(getContext(), R.color.xesplayer_COLOR_FFAA0A));

                            tvSpeed.setText(String.format(getResources().getString(R.string.xesplayer_speed_format), String.valueOf(speedList.get(index))));
                            // speed is the value captured for this row, which is the same as
                            // speedList.get(index) because the tag is the loop index.
                            mediaPlayer.setSpeed(speed);
                            PreferenceUtil.put("video_play_speed", speed);
                            removeView(mPopLayoutSpeed);
                            currentSpeedCheck = index;
                            ToastCompat toast = ToastCompat.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
                            View view = LayoutInflater.from(mContext).inflate(R.layout.xesplayer_layout_paused_prompt, null);
                            TextView mTvPauseTime = view.findViewById(R.id.tv_pause_text);
                            mTvPauseTime.setText(String.format(getResources().getString(R.string.xesplayer_speed_changed), String.valueOf(speedList.get(index))));
                            toast.setView(view);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    if (i == speedList.size() - 1) {
                        layout.findViewById(R.id.v_line).setVisibility(GONE);
                    }
                    layout.setTag(i);
                    linearLayout.addView(layout);
                }
                ((TextView) (((LinearLayout) linearLayout.getChildAt(1)).findViewById(R.id.tv_text))).setTextColor(ContextCompat.getColor(getContext(), R.color.xesplayer_COLOR_FFAA0A));
                // Row 1 is highlighted on the line above and recorded as current, so the list
                // needs at least two entries. The button shows a plain label rather than a value,
                // and the player's speed is not set here.
                tvSpeed.setText(getResources().getString(R.string.xesplayer_speed));
                currentSpeedCheck = 1;
            } else {
                tvSpeed.setVisibility(GONE);
            }

        }

        if (tvSelection != null && TextUtils.isEmpty(tvSelection.getText())) {
            final ArrayList<VideoSelectModel> selectionVideoList = ((DefinitionMediaPlayerControl) mediaPlayer).getSelectionVideoList();
            if (selectionVideoList != null && selectionVideoList.size() > 0) {
                if (selectionVideoList.size() > 0 && selectionVideoList.get(0) != null) {
                    // The title starts as the first entry's title when that entry is non-null.
                    setVideoTitleText(selectionVideoList.get(0).videoTitle);
                }

                // Builds a vertical list backed by the player's selection list. The adapter's
                // click callback below receives the tapped row's index.
                final RecyclerView rlVideo = mPopLayoutSelections.findViewById(R.id.rl_video);
                rlVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                videoSelectAdapter = new VideoSelectAdapter(mContext, selectionVideoList);
                rlVideo.setAdapter(videoSelectAdapter);
                videoSelectAdapter.notifyDataSetChanged();
                videoSelectAdapter.setOnVideoClickListener(new VideoSelectAdapter.OnVideoClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Same branching as playNextVideo, but here the title, scroll position and
                        // listeners are updated in both branches.
                        if (((DefinitionMediaPlayerControl) mediaPlayer).getConfig().mIsGetUrlById) {
                            if (mOnTvSelectClickListener != null) {
                                mOnTvSelectClickListener.onItemSelect(pos);
                            }
                            ((DefinitionMediaPlayerControl) mediaPlayer).setVideoCurrentPosition(pos);
                        } else {
                            ((DefinitionMediaPlayerControl) mediaPlayer).setVideoSelection(pos);
                        }
                        setVideoTitleText(selectionVideoList.get(pos).videoTitle);
                        if (smoothScroller != null) {
                            smoothScroller.setTargetPosition(pos);
                            rlVideo.getLayoutManager().startSmoothScroll(smoothScroller);
                        }
                        // Unlike the button taps, this call gives the title listener the chosen
                        // entry's title.
                        if (mOnSelectionsStateListener != null) {
							mOnSelectionsStateListener.onSelectionsState(SELECTIONS_LIST_CLICK);
						}
						if (mOnSelectionStateAndTitleListener != null) {
							mOnSelectionStateAndTitleListener.onSelectionsState(SELECTIONS_BUTTON_SHOW, selectionVideoList.get(pos).videoTitle);
						}
                    }
                });
                // Setting the label marks the episode list as built, so later setProgress calls
                // skip it.
                tvSelection.setText(getResources().getString(R.string.xesplayer_selection));
            } else {
                tvSelection.setVisibility(GONE);
            }
        }
        return super.setProgress();
    }

    /**
     * Redraws the episode list after its data changes. It does nothing before setProgress has
     * created the adapter.
     */
    public void notifyVideoList() {
        if (videoSelectAdapter != null) {
            videoSelectAdapter.notifyDataSetChanged();
        }
    }

	/**
	 * Receives one of the four SELECTIONS_* codes: BUTTON_SHOW from state 11, LIST_SHOW and
	 * BUTTON_CLICK when the episode button is tapped, and LIST_CLICK when an entry is chosen.
	 */
	public interface OnSelectionsStateListener {
		void onSelectionsState(int state);
	}

	public void setOnSelectionsStateListener(OnSelectionsStateListener listener) {
		mOnSelectionsStateListener = listener;
	}

	/**
	 * In the calls made by this class, the state is always SELECTIONS_BUTTON_SHOW. The title is
	 * empty except after an entry in the list is chosen, when it is that entry's title.
	 */
	public interface OnSelectionStateAndTitleListener {
		void onSelectionsState(int state, String title);
	}

	private OnSelectionStateAndTitleListener mOnSelectionStateAndTitleListener;

	public void setOnSelectionStateAndTitleListener(OnSelectionStateAndTitleListener listener) {
		mOnSelectionStateAndTitleListener = listener;
	}

    private OnTvSelectClickListener mOnTvSelectClickListener;

    /**
     * Called with the chosen index only when the player config has mIsGetUrlById set, and before
     * the player records the new position.
     */
    public interface OnTvSelectClickListener {
        void onItemSelect(int position);
    }

    public void setOnTvSelectClickListener(OnTvSelectClickListener listener) {
        mOnTvSelectClickListener = listener;
    }
}
