/*
 * Shows coupons in one of three lists, chosen by the launch type passed in the arguments, but
 * never fetches them itself. When the base list asks for data, requestData sends loadAction to the
 * host activity through OnCouponActionListener. The host then answers with setCoupons or one of
 * the show* error methods. loadState and launchType together decide the empty-view hint, and
 * preselectedCouponIds holds the starting selection that isSelectionChanged compares against. Each
 * row's style comes from getViewStyle, and the edit and selection flags live on the CouponItem
 * objects themselves.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.dto.CouponItem;
import com.elbevio.jazhanghui.view.CancelableRadioButton;
import com.elbevio.jazhanghui.view.CouponsItemView;

import java.util.ArrayList;
import java.util.List;

public class FragCouponsList extends BaseFragList<CouponItem> {
	private static final String TAG = FragCouponsList.class.getSimpleName();

	public final static String fragmentTag = FragCouponsList.class
			.getSimpleName();

	private final static String launchTypeKey = FragCouponsList.class
			.getName() + ".LAUNCH_TYPE";
	private final static String courseIdKey = FragCouponsList.class.getName()
			+ ".COURSE_ID";

	public final static String allUnusedCouponsType = FragCouponsList.class
			.getName() + ".ALL_UNUSED_COUPONS";
	public final static String allUsedCouponsType = FragCouponsList.class
			.getName() + ".ALL_USED_COUPONS";
	public final static String applicativeUnusedCouponsType = FragCouponsList.class
			.getName() + ".APPLICATIVE_UNUSED_COUPONS";

	/**
	 * Codes for loadState, read by the switch in createEmptyView; 0 is not used, so no state is
	 * mistaken for an unset int.
	 */
	private final int networkErrorState = 1;
	private final int emptyState = 2;
	private final int systemErrorState = 3;

	//预先选中的优惠券ID
	private final ArrayList<String> preselectedCouponIds = new ArrayList<String>();

	private String launchType;
	private String courseId;

	/**
	 * 0 所有编辑模式下的子项均被选中; 1 部分选中; 2 请求加载数据; 4 编辑模式下所有子项都未被选中; 5 点击兑换栏.
	 */
	public static final int allSelectedAction = 0;
	public static final int partiallySelectedAction = 1;
	public static final int loadAction = 2;
	public static final int noneSelectedAction = 4;
	public static final int exchangeClickAction = 5;

	/**
	 * Set in onAttach and cleared in onDetach; while it is null, dispatchAction drops every
	 * action.
	 */
	private OnCouponActionListener actionListener;
	private View emptyView;
	private TextView hintText;
	private RelativeLayout.LayoutParams iconLayoutParams;

	/**
	 * The show* methods set this before calling showEmptyState, so createEmptyView picks the
	 * matching hint; it starts as emptyState.
	 */
	private int loadState = emptyState;

	private RelativeLayout exchangeBar;

	/**
	 * The launch type travels in the arguments Bundle and is read back into the field in onCreate.
	 */
	public static FragCouponsList newInstance(String launchType) {
		FragCouponsList fragment = new FragCouponsList();
		Bundle bundle = new Bundle();
		bundle.putString(launchTypeKey, launchType);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static FragCouponsList newInstanceWithCourse(String launchType,String courseId) {
		FragCouponsList fragment = new FragCouponsList();
		Bundle bundle = new Bundle();
		bundle.putString(launchTypeKey, launchType);
		bundle.putString(courseIdKey, courseId);
		fragment.setArguments(bundle);
		return fragment;
	}

	public interface OnCouponActionListener {
		public void onAction(String tagName, Object... args);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.coupons_frag_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments launchType stays null, matches none of the type constants, and the
		// exchange bar is still made visible.
		if (getArguments() != null) {
			launchType = getArguments().getString(launchTypeKey);
			courseId = getArguments().getString(courseIdKey);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Divider height is 10 density-independent pixels converted to pixels, e.g. density 2.0
		// gives 20 px.
		float scale = activity.getResources().getDisplayMetrics().density;
		listView.getRefreshableView().setDivider(
				activity.getResources().getDrawable(R.color.transparent));
		listView.getRefreshableView().setDividerHeight(
				(int) (10 * scale));
		// Stops one multi-touch gesture from being split across two rows at once.
		listView.getRefreshableView().setMotionEventSplittingEnabled(false);
		setPullFromStartMode();

		exchangeBar = (RelativeLayout) view
				.findViewById(R.id.exchange_coupons_bar);
		// Every list type except the used one shows the exchange bar; otherwise it keeps the
		// layout's own visibility.
		if (!allUsedCouponsType.equals(launchType)) {
			exchangeBar.setVisibility(View.VISIBLE);
		}
		exchangeBar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dispatchAction(exchangeClickAction);
			}
		});
	}

	/**
	 * The listener receives the varargs as fragmentTag, launchType, action, so the host can tell
	 * which list sent it.
	 */
	private void dispatchAction(int action) {
		if (actionListener != null) {
			actionListener.onAction(fragmentTag, launchType, action);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Fails at attach time, because every callback goes through the host as the listener.
		if (!(activity instanceof OnCouponActionListener)) {
			throw new RuntimeException(activity.toString()
					+ " must implement OnFragmentActionListener");
		}
		actionListener = (OnCouponActionListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		actionListener = null;
	}

	@Override
	protected BaseListAdapter<CouponItem> createAdapter() {
		return new CouponAdapter(handler, listView.getRefreshableView());
	}

	@Override
	protected void requestData() {
		dispatchAction(loadAction);
	}

	/**
	 * Left empty because the whole list arrives at once through setCoupons.
	 */
	@Override
	protected void loadPage(int page) {
	}

	@Override
	protected View createEmptyView() {
		// Inflated once; later calls reuse the view and only refresh the margin and the hint.
		if (emptyView == null) {
			emptyView = inflater.inflate(R.layout.no_coupons, null);
			hintText = (TextView) emptyView.findViewById(R.id.hitTv);
			iconLayoutParams = (RelativeLayout.LayoutParams) ((ImageView) emptyView
					.findViewById(R.id.iv_no_coupons)).getLayoutParams();
		}

		// The icon's top margin is 150 dp for the used list and 92 dp otherwise, converted with
		// the screen density.
		if (activity != null) {
			float scale = activity.getResources().getDisplayMetrics().density;
			if (allUsedCouponsType.equals(launchType)) {
				iconLayoutParams.topMargin = (int) (150 * scale);
			} else {
				iconLayoutParams.topMargin = (int) (92 * scale);
			}
		}

		// If loadState is emptyState and launchType matches no type, the hint keeps whatever text
		// it had before.
		switch (loadState) {
			case networkErrorState:
				hintText.setText("网络连接失败，尝试下拉刷新试试");
				break;
			case emptyState:
				if (allUnusedCouponsType.equals(launchType)) {
					hintText.setText("还没有优惠券哦，请先录入");
				} else if (allUsedCouponsType.equals(launchType)) {
					hintText.setText("没有已使用的优惠券哦");
				} else if (applicativeUnusedCouponsType.equals(launchType)) {
					hintText.setText("还没有优惠券哦，请先录入");
				}
				break;
			case systemErrorState:
				hintText.setText("系统开小差，尝试下拉刷新试试");
				break;
		}

		return emptyView;
	}

	@Override
	protected CharSequence getNoMoreDataText() {
		// An unknown or null launch type falls back to the base class text.
		if (allUnusedCouponsType.equals(launchType)) {
			return "没有更多未使用的优惠券了";
		} else if (allUsedCouponsType.equals(launchType)) {
			return "没有更多已使用的优惠券了";
		} else if (applicativeUnusedCouponsType.equals(launchType)) {
			return "没有更多可用的优惠券了";
		}
		return super.getNoMoreDataText();
	}

	// 根据优惠券状态和当前列表类型得出子项的布局样式
	public int getViewStyle(int couponsState) {
		// Style 0 is only possible for status 1 or 2 in the all-unused list. For example, status 1
		// gives 0 there, 2 in the applicative list and 1 in the used list. Style 2 is the one the
		// selection listener counts toward the two-coupon limit.
		int style = 0;
		switch (couponsState) {
			case 1:
				if (!allUnusedCouponsType.equals(launchType)) {
					if (applicativeUnusedCouponsType.equals(launchType)) {
						style = 2;
					} else {
						style = 1;
					}
				}
				break;
			case 2:
				if (!allUnusedCouponsType.equals(launchType)) {
					style = 1;
				}
				break;
			case 3:
				if (allUsedCouponsType.equals(launchType)) {
					style = 1;
				} else {
					style = 3;
				}
				break;
			case 4:
				style = 1;
				break;
			case 5:
				style = 4;
				break;
			case 6:
				if (applicativeUnusedCouponsType.equals(launchType)) {
					style = 2;
				} else {
					style = 1;
				}
				break;
			default:
				style = 1;
				break;
		}
		return style;
	}

	/**
	 * Pushes the flag to every current item and stores it for rows bound later, then redraws.
	 */
	public void setAdapterEditMode(boolean editMode) {
		((CouponAdapter) adapter).setEditMode(editMode);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sets the flag on every item but dispatches no selection action; the caller already knows the
	 * result.
	 */
	public void setAllEditSelected(boolean isEditSelected) {
		List<CouponItem> coupons = ((CouponAdapter) adapter).getItems();
		if (coupons == null) {
			return;
		}

		for (int i = 0; i < coupons.size(); i++) {
			coupons.get(i).isEditSelected = isEditSelected;
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns IDs in list order, or an empty list when the adapter has no items.
	 */
	public ArrayList<String> getEditSelectedCouponIds() {
		List<CouponItem> coupons = ((CouponAdapter) adapter).getItems();
		ArrayList<String> couponIds = new ArrayList<String>();
		if (coupons == null) {
			return couponIds;
		}

		for (int i = 0; i < coupons.size(); i++) {
			if (coupons.get(i).isEditSelected) {
				couponIds.add(coupons.get(i).couponId);
			}
		}

		return couponIds;
	}

	/**
	 * Uses isSelected, the usage choice, not isEditSelected, which is only for editing.
	 */
	public ArrayList<CouponItem> getSelectedCoupons() {
		List<CouponItem> coupons = ((CouponAdapter) adapter).getItems();
		ArrayList<CouponItem> ret = new ArrayList<CouponItem>();
		if (coupons == null) {
			return ret;
		}

		for (int i = 0; i < coupons.size(); i++) {
			if (coupons.get(i).isSelected) {
				ret.add(coupons.get(i));
			}
		}

		return ret;
	}
	
	/**
	 * Compares the current isSelected IDs with the preselected ones, ignoring order. For example,
	 * [a,b] against [b,a] gives false, and [a] against [a,b] gives true.
	 */
	public boolean isSelectionChanged() {	
		boolean isSelectionChanged = false;
		List<CouponItem> coupons = ((CouponAdapter) adapter).getItems();
		ArrayList<String> couponIds = new ArrayList<String>();
		
		if (coupons != null) {
			for (int i = 0; i < coupons.size(); i++) {
				if (coupons.get(i).isSelected) {
					couponIds.add(coupons.get(i).couponId);
				}
			}
		}
		
		if (preselectedCouponIds.size() != couponIds.size()) {
			isSelectionChanged = true;
		}
		else {
			// Once the sizes match, every preselected ID must appear among the current ones.
			// Because the check only runs in that direction, [a,a] against [a,b] also gives false.
			for (String s1 : preselectedCouponIds) {
				boolean isFound = false;
				for (String s2 : couponIds) {
					if (s1.equals(s2)) {
						isFound = true;
						break;
					}
				}
				if (!isFound) {
					isSelectionChanged = true;
					break;
				}
				else {
					continue;
				}
			}
		}
		
		return isSelectionChanged;
	}

	public boolean hasCoupons() {
		List<CouponItem> coupons = ((CouponAdapter) adapter).getItems();
		return (coupons != null && coupons.size() != 0);
	}

	/**
	 * Each show* method clears the baseline, so after an error or empty result isSelectionChanged
	 * measures against no selection.
	 */
	public void showNoCoupons() {
		preselectedCouponIds.clear();
		loadState = emptyState;
		showEmptyState();
	}

	public void showNetworkError() {
		preselectedCouponIds.clear();
		loadState = networkErrorState;
		showEmptyState();
	}

	public void showSystemError() {
		preselectedCouponIds.clear();
		loadState = systemErrorState;
		showEmptyState();
	}

	//可以重新获取这个列表的数据
	public void reload() {
		refresh();
	}

	public void setCoupons(List<CouponItem> coupons) {
		// The baseline is rebuilt on every delivery, so it only reflects the latest list.
		preselectedCouponIds.clear();
		
		//求解“能用的优惠券”列表中时需要将已经选中的优惠券预先选中效果
		if (applicativeUnusedCouponsType.equals(launchType)) {
			// In the applicative list, status 6 items start out selected and are recorded as the
			// baseline. updateCoupons then copies isSelected from any earlier item with the same
			// couponId, which can replace this value.
			for (CouponItem item : coupons) {
				if (item.status == 6) {
					item.isSelected = true;
					preselectedCouponIds.add(item.couponId);
				}
			}
		}

		((CouponAdapter) adapter).updateCoupons(coupons);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Binds CouponItem rows to recycled CouponsItemView rows. It keeps each row's edit, selection
	 * and rule-expanded flags on the item, and reports edit-selection counts through
	 * dispatchAction.
	 */
	private class CouponAdapter extends BaseListAdapter<CouponItem> {
		private boolean editMode;

		public CouponAdapter(Handler handler, AbsListView listView) {
			super(handler, listView);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CouponsItemView couponsItemView = null;

			// Reuses the recycled row when there is one; the cast assumes this adapter only ever
			// produces CouponsItemView rows.
			if (convertView == null) {
				couponsItemView = new CouponsItemView(parent.getContext());
			} else {
				couponsItemView = (CouponsItemView) convertView;
			}
			final CouponItem coupon = items.get(position);
			couponsItemView.setViewStyle(getViewStyle(coupon.status));
			couponsItemView.setCouponValue(coupon.couponValue);
			couponsItemView.setValidityPeriod(coupon.getValidityPeriodShow());
			couponsItemView.setUseRestriction(coupon.useRestriction);
			couponsItemView.setUseRegulation(coupon.useRegulation);
			couponsItemView.setDebugText(String.format("当前优惠券id:%s",
					coupon.couponId));

			// 是否是编辑模式
			if (editMode != coupon.isEditMode) {
				coupon.isEditMode = editMode;
			}

			couponsItemView.setEditMode(coupon.isEditMode);
			// 使用规则是否展开
			couponsItemView.setRegulationShowState(coupon.isUseRegulationShow);
			couponsItemView.setEditSelectedState(coupon.isEditSelected);
			couponsItemView.setSelectedState(coupon.isSelected);
			// Listeners are replaced on every bind so a recycled row writes into the coupon now at
			// this position, not an earlier one.
			couponsItemView
					.setOnRegulationAreaClickListener(new CouponsItemView.OnRegulationAreaClickListener() {
						@Override
						public void onRegulationToggled(
								boolean isUseRegulationShow) {
							coupon.isUseRegulationShow = isUseRegulationShow;
						}
					});

			couponsItemView
					.setOnEditSelectListener(new CouponsItemView.OnCheckChangeListener() {
						@Override
						public void onCheckChanged(View button,
								boolean isEditSelected) {
							coupon.isEditSelected = isEditSelected;

							// 更新 Action
							int currentSelected = 0;
							for (CouponItem item : items) {
								currentSelected = item.isEditSelected ? currentSelected + 1
										: currentSelected;
							}

							if (currentSelected == 0) {
								dispatchAction(noneSelectedAction);
							} else if (currentSelected == items.size()) {
								dispatchAction(allSelectedAction);
							} else {
								dispatchAction(partiallySelectedAction);
							}
						}
					});

			couponsItemView
					.setOnSelectListener(new CouponsItemView.OnCheckChangeListener() {
						@Override
						public void onCheckChanged(View button,
								boolean isSelected) {
							coupon.isSelected = isSelected;
							// Only selected items whose style is 2 count toward the limit.
							int currentSelected = 0;
							for (CouponItem item : items) {
								if (getViewStyle(item.status) == 2
										&& item.isSelected) {
									currentSelected++;
								}
							}

							// A third selection is undone on both the button and the item, e.g.
							// two already chosen plus this one makes 3.
							if (currentSelected > 2) {
								Toast.makeText(activity, "最多可使用两张优惠券",
										Toast.LENGTH_SHORT).show();
								((CancelableRadioButton) button)
										.setChecked(false);
								coupon.isSelected = false;
							} else if (currentSelected > 1) {
								String type;
								String auditionClassId;
								for (CouponItem item : items) {
									if (item.isSelected) {
										type = item.type;
										auditionClassId = item.releaseId;
										boolean bool1, bool2;
										bool1 = (!TextUtils.isEmpty(type))
												&& (!TextUtils
														.isEmpty(coupon.type))
												&& (item != coupon)
												&& coupon.type.equals(type);
										bool2 = (!TextUtils
												.isEmpty(auditionClassId))
												&& (!TextUtils
														.isEmpty(coupon.releaseId))
												&& (item != coupon)
												&& coupon.releaseId
														.equals(auditionClassId);
										if (bool1 || bool2) {
											Toast.makeText(activity,
													"同类型优惠券只能使用一张",
													Toast.LENGTH_SHORT).show();
											((CancelableRadioButton) button)
													.setChecked(false);
											coupon.isSelected = false;
										}
									}
								}
							}
						}
					});
			return couponsItemView;
		}

		/**
		 * Nothing to reset per row, because getView rebinds every field.
		 */
		@Override
		protected void onListReset(View convertView) {
		}

		/**
		 * Replaces the list while carrying the edit, rule-expanded and selected flags over from
		 * old items with the same couponId. New items with no match keep their own flags.
		 */
		public void updateCoupons(List<CouponItem> newCoupons) {
			// 更新状态
			// 1. 根据POJO ID,更新数据;
			// 2. 根据当前状态,更新 Action

			if (items == null) {
				setItems(newCoupons);
			} else {
				// The old items are copied first, because clear empties the list that the loop
				// below reads.
				List<CouponItem> oldCoupons = new ArrayList<CouponItem>();
				oldCoupons.addAll(items);
				clear();
				setItems(newCoupons);

				for (CouponItem oldItem : oldCoupons) {
					for (CouponItem newItem : items) {
						if (oldItem.couponId.equals(newItem.couponId)) {
							newItem.isEditSelected = oldItem.isEditSelected;
							newItem.isUseRegulationShow = oldItem.isUseRegulationShow;
							newItem.isSelected = oldItem.isSelected;
							break;
						}
					}
				}
			}

			int currentSelected = 0;
			for (CouponItem item : items) {
				currentSelected = item.isEditSelected ? currentSelected + 1
						: currentSelected;
			}

			// An empty list sends noneSelectedAction, since the zero check runs before the
			// all-selected check.
			if (currentSelected == 0) {
				dispatchAction(noneSelectedAction);
			} else if (currentSelected == items.size()) {
				dispatchAction(allSelectedAction);
			} else {
				dispatchAction(partiallySelectedAction);
			}
		}

		/**
		 * The stored flag is also applied to rows bound later, through the sync in getView.
		 */
		public void setEditMode(boolean editMode) {
			this.editMode = editMode;
			if (items != null && items.size() > 0) {
				for (int i = 0; i < items.size(); i++) {
					items.get(i).isEditMode = editMode;
				}
			}
		}
	}
}
