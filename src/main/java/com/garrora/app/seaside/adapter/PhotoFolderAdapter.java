package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.file.bean.FolderItem;
import com.garrora.app.seaside.databinding.FragmentPhotofolderItemBinding;

import java.util.List;

/**
 * Rows of the album's folders: cover, name and photo count.
 */
public class PhotoFolderAdapter extends BaseRecyclerApdater<FolderItem> {

    public PhotoFolderAdapter(Context context, List<FolderItem> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        FragmentPhotofolderItemBinding binding = (FragmentPhotofolderItemBinding) holder.getBinding();
        binding.setItem(list.get(position));
        binding.executePendingBindings();
    }
}
