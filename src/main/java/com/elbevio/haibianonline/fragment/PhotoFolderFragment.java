/*
 * Lists the device's image folders for an AlbumActivity host and opens a folder's photos when one
 * is tapped. initView sets up the list and starts initData, which queries FileUtil on a background
 * thread and builds one FolderItem per folder. Results reach the UI thread only through the
 * handler, which refills the adapter's list. When the query returns null, the handler instead
 * shows a no-read-permission toast and closes the activity. folderMap is written by that thread
 * and read by the click listener, which ignores taps until it holds entries.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.file.FileUtil;
import com.garrora.app.core.file.bean.FolderItem;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.PhotoFolderAdapter;
import com.garrora.app.seaside.databinding.FragmentPhotofolderBinding;
import com.garrora.app.seaside.util.ToastUtil;
import com.elbevio.haibianonline.activity.practice.AlbumActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoFolderFragment extends BaseFragment {

    /**
     * Handler message codes: DATA_CHANGE carries the built folder list in msg.obj, and
     * NOEXCEPTION_READ carries nothing and ends the activity.
     */
    private static final int DATA_CHANGE = 100;
    private static final int NOEXCEPTION_READ = 101;

    private FragmentPhotofolderBinding binding;

    private RecyclerView recyclerView;
    private PhotoFolderAdapter photoFolderAdapter;

    private LinearLayoutManager layoutManager;
    /**
     * The same object the adapter displays; only the handler changes it, on the UI thread.
     */
    private List<FolderItem> list = new ArrayList<>();

    /**
     * Keys are folder names in insertion order, which fixes the row order; each value holds that
     * folder's photos.
     */
    public LinkedHashMap<String, ArrayList<PhotoFileItem>> folderMap;

    private AlbumActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photofolder, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AlbumActivity) {
            activity = (AlbumActivity) context;
        }
    }

    protected void initView() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onFolderNavBack();
            }
        });
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        photoFolderAdapter = new PhotoFolderAdapter(activity, list, R.layout.fragment_photofolder_item);
        recyclerView.setAdapter(photoFolderAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity,
                recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps before loading finishes, or when no folders were found, do nothing.
                if (folderMap == null || folderMap.isEmpty())
                    return;
                // The row position indexes list, whose order follows folderMap's key order, so the
                // name selects that row's photos.
                String folderName = list.get(position).getFolderName();
                activity.showFolderPhotos(folderName, folderMap.get(folderName));
            }

            @Override public void onItemLongClick(View view, int position) { }
        }));

        initData();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DATA_CHANGE:
                    list.clear();
                    // Refilled in place on the UI thread because the adapter holds this same list
                    // object.
                    list.addAll((List<FolderItem>) msg.obj);
                    photoFolderAdapter.notifyDataSetChanged();
                    break;
                case NOEXCEPTION_READ:
                    ToastUtil.showToastLong(activity, R.string.no_read_permission);
                    activity.finish();
                    break;
            }
        }
    };

    private void initData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Runs off the UI thread because it scans the device's images.
                    folderMap = FileUtil.getImageFolderList(activity);
                    // A null map is treated as missing read permission; an empty map sends no
                    // message, so the list stays empty.
                    if (folderMap == null) {
                        handler.sendEmptyMessage(NOEXCEPTION_READ);
                    } else if (!folderMap.isEmpty()) {
                        List<FolderItem> loaded = new ArrayList<>();
                        for (String key : folderMap.keySet()) {
                            FolderItem item = new FolderItem();
                            item.setFolderName(key);
                            // Each folder's first photo gives the row's preview path and the list
                            // size gives the count; for example, a folder with 12 photos yields
                            // fileCount 12.
                            item.setFirstPath(folderMap.get(key).get(0).getPath());
                            item.setFileCount(folderMap.get(key).size());
                            loaded.add(item);
                        }
                        handler.obtainMessage(DATA_CHANGE, loaded).sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
