/*
 * Holds a student cell's image and name views, looked up once by id in the item layout, which
 * therefore must contain iv_stu and tv_name.
 */
package com.garrora.xol.newclass.interact.commonpraise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.R;

public class ViewHolder extends RecyclerView.ViewHolder {
    protected ImageView imageView;
    protected TextView name;

    public ViewHolder(View itemView) {
        super(itemView);
        imageView=itemView.findViewById(R.id.iv_stu);
        name=itemView.findViewById(R.id.tv_name);
    }
}
