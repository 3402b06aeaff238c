/*
 * RecyclerView adapter for album folders that keeps exactly one album marked as checked and
 * reports taps to a registered listener. The selection lives in each AlbumInfo's isChecked flag
 * inside the caller's list, so it is shared with whoever owns that list. A tap clears every flag,
 * marks the tapped album, redraws the whole list and then calls OnAlbumClicked.
 */
package com.garrora.xes.app.picker.album.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.media.AlbumUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.RotateTransformation;
import com.garrora.xes.app.picker.album.model.AlbumInfo;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class PickerAlbumAdapterNew extends RecyclerView.Adapter<PickerAlbumAdapterNew.ViewHolder> {
	private LayoutInflater mInflater;
	private Context mContext;
	private List<AlbumInfo> mList;
	private OnAlbumClicked mOnAlbumClicked;
	
	public PickerAlbumAdapterNew(Context mContext, List<AlbumInfo> mList){
		this.mContext = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.mList = mList;
		// The first album starts out checked; a null or empty list is left alone.
		if (!ListUtils.isEmpty(mList))
			mList.get(0).isChecked = true;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.photo_folder_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final AlbumInfo albumInfo = mList.get(position);

		String thumbnailWithImageID = AlbumUtil.getThumbnailWithImageID(albumInfo.getImageId(),albumInfo.getFilePath());

		// The check mark is shown only for the album whose isChecked flag is set, and is hidden
		// for recycled rows of the others.
		holder.imAlbumChecked.setVisibility(albumInfo.isChecked ? View.VISIBLE : View.GONE);
		// Loads with the same options as the ListView adapter: centre crop, the default image as
		// placeholder and error image, no disk cache, and rotation by absolute path.
		Glide.with(mContext)
				.load(thumbnailWithImageID)
				.centerCrop()
				.placeholder(R.drawable.photo_xes_image_default)
				.error(R.drawable.photo_xes_image_default)
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.transform(new RotateTransformation(mContext, albumInfo.getAbsolutePath()))
				.into(holder.folderCover);

		holder.folderName.setText(albumInfo.getAlbumName());
		holder.folderFileNum.setText(String.format(mContext.getResources().getString(R.string.photo_image_folder_info),mList.get(position).getList().size()));

		// The listener is replaced on every bind and captures this row's albumInfo, not the
		// position.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MethodAgent.onViewClicked(view);
				MethodAgent.visualizedOnViewClicked(view);
				if (MethodAgent.trackSwitch) {
					return;
				}
				// Selection changes only when a listener is registered; without one, a tap does
				// nothing here. With three albums and a tap on the third, all flags are cleared,
				// the third is set, and every row is rebound.
				if (mOnAlbumClicked!=null){
					for (AlbumInfo item: mList) {
						item.isChecked = false;
					}
					albumInfo.isChecked = true;
					notifyDataSetChanged();
					mOnAlbumClicked.onAlbumClicked(albumInfo);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list yields zero items, so binding never runs against it.
		return mList == null ? 0 : mList.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder{
		private ImageView folderCover;
		private TextView folderName;
		private TextView folderFileNum;
		private ImageView imAlbumChecked;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			folderCover = (ImageView) itemView.findViewById(R.id.photo_folder_cover);
			folderName = (TextView) itemView.findViewById(R.id.photo_folder_info);
			folderFileNum = (TextView) itemView.findViewById(R.id.photo_folder_num);
			imAlbumChecked = (ImageView) itemView.findViewById(R.id.iv_album_check);
		}

	}

	/**
	 * Must be called for taps to change the checked album at all.
	 */
	public void setOnAlbumClicked(OnAlbumClicked onAlbumClicked) {
		this.mOnAlbumClicked = onAlbumClicked;
	}

	public interface OnAlbumClicked{
		void onAlbumClicked(AlbumInfo albumInfo);
	}

}
