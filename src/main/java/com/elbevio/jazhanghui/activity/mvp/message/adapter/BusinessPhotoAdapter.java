/*
 * Shows a notice's photo URLs as grid cells loaded with Glide, and a tap opens ScannerActivity
 * with the tapped URL and the full list. BusinessNoticeAdapter creates one per bind with a
 * 3-column grid, which is why positions 0 to 2 are treated as the first row. Each ViewHolder
 * records the layout's top margin when it is created, so bind can zero it for the first row and
 * restore it for later rows. The context must be an Activity, because the tap handler casts it to
 * start the viewer.
 */
package com.elbevio.jazhanghui.activity.mvp.message.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.picker.imgscanner.ScannerActivity;
import com.elbevio.jazhanghui.activity.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPhotoAdapter extends RecyclerView.Adapter<BusinessPhotoAdapter.ViewHolder> {

    private Context mContext;
    private String[] photoList;

    public BusinessPhotoAdapter(Context context, String[] photoList) {
        this.photoList = photoList;
        this.mContext = context;
    }

    /**
     * Copies photoList into a JSONArray in the same order, for the viewer's "urls" entry.
     */
    private JSONArray getPhotoListJsonArray() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < photoList.length; i++) {
            jsonArray.put(photoList[i]);
        }
        return jsonArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the layout params of the XML root are not applied to the
        // row.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_business_photo, null);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (photoList != null && photoList[position] != null) {
            Glide.with(mContext).load(photoList[position]).into(holder.ivItemShowPhoto);

            // Positions 0 to 2 sit in the first grid row and get no top margin; position 3 starts
            // row two and gets defaultTopMargin.
            if (position < 3) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivItemShowPhoto.getLayoutParams();
                layoutParams.topMargin = 0;
                holder.ivItemShowPhoto.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivItemShowPhoto.getLayoutParams();
                layoutParams.topMargin = holder.defaultTopMargin;
                holder.ivItemShowPhoto.setLayoutParams(layoutParams);
            }

            holder.linearLayout.setOnClickListener(view -> {

                // The viewer receives one "json" extra shaped like {"current": url, "urls":
                // [...]}; on Lollipop and later the tapped image is shared into it under the
                // transition name "photo_text".
                Intent intent = new Intent(mContext, ScannerActivity.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("current", photoList[position]);
                    jsonObject.put("urls", getPhotoListJsonArray());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intent.putExtra("json", jsonObject.toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                            (Activity) mContext, holder.ivItemShowPhoto, "photo_text");
                    ((Activity) mContext).startActivity(intent, options.toBundle());
                } else ((Activity) mContext).startActivity(intent);


            });

        }
    }

    @Override
    public int getItemCount() {
        return photoList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_show_photo)
        ImageView ivItemShowPhoto;

        @BindView(R.id.ll_photo_content)
        LinearLayout linearLayout;

        int defaultTopMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read before any bind changes it, so this is the margin from the layout XML that
            // later rows restore.
            defaultTopMargin = ((LinearLayout.LayoutParams) ivItemShowPhoto.getLayoutParams()).topMargin;
        }
    }
}
