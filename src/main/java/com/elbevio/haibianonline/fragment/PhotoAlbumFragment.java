/*
 * Shows an album as a photo grid inside an AlbumActivity, which supplies the title, the photo list
 * and the current selection. The activity also receives back navigation, item checks and the
 * chosen result. Checking a cell forwards its position to the activity, which tracks the
 * selection; the preview and use buttons then read that selection back. Preview finishes the
 * activity with the selected index as its result, while use hands the selected photo's file path
 * to the activity. The host is captured in onAttach, which runs before onCreateView, so initView
 * can call into it.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.GridSpacingItemDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.FragmentPhotoalbumBinding;
import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.haibianonline.adapter.PhotoAlbumAdapter;
import com.elbevio.haibianonline.activity.practice.AlbumActivity;

public class PhotoAlbumFragment extends BaseFragment {

    private static final int GRID_COUNT = 4;

    private FragmentPhotoalbumBinding binding;

    private RecyclerView recyclerView;
    private PhotoAlbumAdapter adapter;
    private GridLayoutManager layoutManager;
    private AlbumActivity activity;
    /**
     * Set before the view is created and applied in onCreateView; initView then sets the nav bar
     * title again from the activity's album title.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photoalbum, container, false);
        if (!TextUtils.isEmpty(title)) {
            binding.navBar.setTitle(title);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an AlbumActivity host is kept, and initView calls into it directly, so this
        // fragment expects to live in one.
        if (context instanceof AlbumActivity) {
            activity = (AlbumActivity) context;
        }
    }

    private void initView() {
        binding.navBar.setTitle(activity.getAlbumTitle());
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onNavBack();
            }
        });
        recyclerView = binding.recyclerView;
        layoutManager = new GridLayoutManager(activity, GRID_COUNT);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(GRID_COUNT, 2, true));

        // The adapter reads the activity's photo list directly, so the grid rows and the
        // activity's selected index refer to the same list.
        adapter = new PhotoAlbumAdapter(activity, activity.getPhotoList(), R.layout.fragment_photoalbum_item);
        adapter.setOnCheckListener(new PhotoAlbumAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                activity.onItemChecked(position);
            }
        });
        recyclerView.setAdapter(adapter);

        binding.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative selected position means nothing is chosen: a toast is shown and
                // nothing else happens.
                if (activity.getSelectedPosition() < 0) {
                    Toast.makeText(activity, "请选择照片", Toast.LENGTH_LONG).show();
                    return;
                }
                // 照片预览
                Intent intent = new Intent();
                // The result carries only the index under the "position" key, not the photo path.
                intent.putExtra("position", activity.getSelectedPosition());
                ActivityResultHelper.finishWithResult(activity, intent);
            }
        });
        binding.useIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.getSelectedPosition() < 0) {
                    Toast.makeText(activity, "请选择照片", Toast.LENGTH_LONG).show();
                    return;
                }
                // The selected index is looked up in the activity's photo list to get the file
                // path passed back.
                String path = activity.getPhotoList().get(activity.getSelectedPosition()).getPath();
                activity.onPathSelected(path);
            }
        });
    }

}
