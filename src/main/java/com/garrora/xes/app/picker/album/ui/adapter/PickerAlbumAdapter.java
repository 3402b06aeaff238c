/*
 * ListView adapter for album folders, each row showing a Glide-loaded cover, the album name and a
 * formatted image count. Rows are recycled through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.garrora.xes.app.picker.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrora.xes.app.common.utils.media.AlbumUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.RotateTransformation;
import com.garrora.xes.app.picker.album.model.AlbumInfo;

import java.util.List;

public class PickerAlbumAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	private List<AlbumInfo> mList;
	
	public PickerAlbumAdapter(Context mContext, List<AlbumInfo> mList){
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.mList = mList;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// A row is inflated only when no recycled view is passed in; the holder is stored in its
		// tag for later reuse.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.photo_picker_photofolder_item, null);
			holder.folderCover = (ImageView) convertView.findViewById(R.id.picker_photofolder_cover);
			holder.folderName = (TextView) convertView.findViewById(R.id.picker_photofolder_info);
			holder.folderFileNum = (TextView) convertView.findViewById(R.id.picker_photofolder_num);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		AlbumInfo albumInfo = mList.get(position);

		// AlbumUtil builds the cover source from the album's image id and file path.
		String thumbnailWithImageID = AlbumUtil.getThumbnailWithImageID(albumInfo.getImageId(),albumInfo.getFilePath());

		// The cover is centre-cropped with the default image as placeholder and error image, is
		// not disk-cached, and is rotated using the album's absolute path.
		Glide.with(convertView.getContext())
				.load(thumbnailWithImageID)
				.centerCrop()
				.placeholder(R.drawable.photo_xes_image_default)
				.error(R.drawable.photo_xes_image_default)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.transform(new RotateTransformation(mContext, albumInfo.getAbsolutePath()))
				.into(holder.folderCover);

		holder.folderName.setText(albumInfo.getAlbumName());
		// The count is the size of the album's own list, inserted into the photo_image_folder_info
		// format string.
		holder.folderFileNum.setText(String.format(mContext.getResources().getString(R.string.photo_image_folder_info),mList.get(position).getList().size()));
		return convertView;
	}
	
	public class ViewHolder{
		public ImageView folderCover;
		public TextView folderName;
		public TextView folderFileNum;
	}

	

}
