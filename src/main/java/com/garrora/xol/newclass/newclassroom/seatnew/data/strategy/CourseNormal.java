/*
 * Accepts any seat with a model and puts seats that are active or showing video ahead of the rest.
 * sort is a stable partition, so the relative order within each part is kept. getAddAt sends an
 * active newcomer to the front and anyone else to the end.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.strategy;

import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseNormal extends CourseStrategy<SeatItemWrapper> {

    @Override
    public boolean isMatch(SeatItemWrapper data) {
        SeatItemModel model = data.getSeatItemModel();
        return model != null;
    }

    @Override
    public int getAddAt(List<SeatItemWrapper> items, SeatItemWrapper data) {
        if (items == null) {
            return 0;
        }

        SeatItemModel model0 = data.getSeatItemModel();
        if (model0 == null) {
            return 0;
        }

        return model0.isActive() ? 0 : items.size();
    }

    @Override
    public void sort(List<SeatItemWrapper> items) {
        if (items == null) {
            return;
        }

        List<SeatItemWrapper> condition0 = new ArrayList<>();
        List<SeatItemWrapper> condition1 = new ArrayList<>();

        for (SeatItemWrapper item : items) {
            SeatItemModel model = item.getSeatItemModel();
            // A missing model fails both checks and falls into the rear part.
            if (UserHelper.isActive(model) || UserHelper.isHadVideo(model)) {
                condition0.add(item);
            } else {
                condition1.add(item);
            }
        }

        items.clear();
        items.addAll(condition0);
        items.addAll(condition1);
    }

}
