/*
 * Phone variant of the sign-in group list adapter: it supplies the phone item layout and a view
 * holder that binds that layout's views into the fields inherited from SignInGroupAdapter. The
 * holder resolves every view by id once, when it is built, then gathers the five numbered slots of
 * each kind into lists in slot order. Every list therefore lines up by index, so index 0 of each
 * list is slot 1. A missing id leaves null both in its field and in its list.
 */
package com.garrora.online_new_phone.newclassroom.signin.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.signin.view.adapter.SignInGroupAdapter;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides only the item layout id and the holder factory; everything else comes from
 * SignInGroupAdapter.
 */
public class SignInGroupPhoneAdapter extends SignInGroupAdapter {

    public SignInGroupPhoneAdapter(List<SignInGroupListViewModel.GroupInfoViewModel> datas, Context context) {
        // The data list and context go to the base adapter unchanged.
        super(datas, context);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        // Each item view gets a PadInnerViewHolder, which is where the phone layout's ids are
        // resolved.
        return new PadInnerViewHolder(view);
    }


    @Override
    protected int getLayoutId() {
        // This layout must define every id that PadInnerViewHolder looks up, or the matching
        // fields are null.
        return R.layout.online_xolsc_phone_item_signin_group;
    }

    /**
     * Binds one group row: the team name and pennant, plus five member slots, each with a
     * background, a head image, a partner image and a choosable label.
     */
    public static class PadInnerViewHolder extends SignInGroupAdapter.ViewHolder {

        public PadInnerViewHolder(View itemView) {
            super(itemView);
            txt_team_name = itemView.findViewById(R.id.txt_team_name);
            img_team_pennant = itemView.findViewById(R.id.img_team_pennant);
            // Slot containers rl1 to rl5, later grouped as mBgList.
            rl1 = itemView.findViewById(R.id.rl1);
            rl2 = itemView.findViewById(R.id.rl2);
            rl3 = itemView.findViewById(R.id.rl3);
            rl4 = itemView.findViewById(R.id.rl4);
            rl5 = itemView.findViewById(R.id.rl5);
            img_head1 = itemView.findViewById(R.id.img_head1);
            img_head2 = itemView.findViewById(R.id.img_head2);
            img_head3 = itemView.findViewById(R.id.img_head3);
            img_head4 = itemView.findViewById(R.id.img_head4);
            img_head5 = itemView.findViewById(R.id.img_head5);
            img_partner1 = itemView.findViewById(R.id.img_partner1);
            img_partner2 = itemView.findViewById(R.id.img_partner2);
            img_partner3 = itemView.findViewById(R.id.img_partner3);
            img_partner4 = itemView.findViewById(R.id.img_partner4);
            img_partner5 = itemView.findViewById(R.id.img_partner5);
            txt_choosable1 = itemView.findViewById(R.id.txt_choosable1);
            txt_choosable2 = itemView.findViewById(R.id.txt_choosable2);
            txt_choosable3 = itemView.findViewById(R.id.txt_choosable3);
            txt_choosable4 = itemView.findViewById(R.id.txt_choosable4);
            txt_choosable5 = itemView.findViewById(R.id.txt_choosable5);
            // Each list holds one view kind for slots 1 to 5 in numbered order, so slot n is at
            // index n-1. All four lists have five entries and share indices, so the same index in
            // every list means the same member slot.
            mHeadList = new ArrayList<>();
            mHeadList.add(img_head1);
            mHeadList.add(img_head2);
            mHeadList.add(img_head3);
            mHeadList.add(img_head4);
            mHeadList.add(img_head5);
            mPartnerList = new ArrayList<>();
            mPartnerList.add(img_partner1);
            mPartnerList.add(img_partner2);
            mPartnerList.add(img_partner3);
            mPartnerList.add(img_partner4);
            mPartnerList.add(img_partner5);
            mBgList = new ArrayList<>();
            mBgList.add(rl1);
            mBgList.add(rl2);
            mBgList.add(rl3);
            mBgList.add(rl4);
            mBgList.add(rl5);
            mChooseList = new ArrayList<>();
            mChooseList.add(txt_choosable1);
            mChooseList.add(txt_choosable2);
            mChooseList.add(txt_choosable3);
            mChooseList.add(txt_choosable4);
            mChooseList.add(txt_choosable5);

        }

    }
}
