package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.R;

/**
 * The sliding menu of ContentActivity: one entry a content page. A tap enters the page by its
 * index (4 my class, 6 points, 3 notices, 7 messages, 8 feedback, 9 version check, 10 settings);
 * the entry of the page shown is selected.
 */
public class MenuFragment extends Fragment implements View.OnClickListener {

	private static final int[] ENTRY_IDS = { R.id.menu_my_class, R.id.menu_points,
			R.id.menu_welfare, R.id.menu_message, R.id.menu_feedback, R.id.menu_version,
			R.id.menu_setting };
	private static final int[] ENTRY_INDEXES = { 4, 6, 3, 7, 8, 9, 10 };

	private View root;
	private int entryIndex = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root = inflater.inflate(R.layout.fragment_menu, container, false);
		for (int id : ENTRY_IDS) {
			root.findViewById(id).setOnClickListener(this);
		}
		showEntry();
		return root;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < ENTRY_IDS.length; i++) {
			if (v.getId() == ENTRY_IDS[i]) {
				((ContentActivity) getActivity()).enterContentFragment(ENTRY_INDEXES[i]);
			}
		}
	}

	/** Marks the entry of the page entered; called before the menu's view exists too. */
	public void setEntryIndex(int index) {
		entryIndex = index;
		showEntry();
	}

	private void showEntry() {
		if (root == null) {
			return;
		}
		for (int i = 0; i < ENTRY_IDS.length; i++) {
			root.findViewById(ENTRY_IDS[i]).setSelected(ENTRY_INDEXES[i] == entryIndex);
		}
	}
}
