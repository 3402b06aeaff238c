/*
 * Keeps only the seats in the current user's group and orders them by their group order value.
 * isMatch compares each seat's groupId with CourseMode's current group id, and sort and getAddAt
 * both rank by itemGroup.order, so a seat inserted at the returned index keeps a sorted list
 * sorted.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.strategy;

import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 小班讨论
 */
public class CourseGroupDiscuss extends CourseStrategy<SeatItemWrapper> {

    @Override
    public boolean isMatch(SeatItemWrapper data) {
        SeatItemModel model = data.getSeatItemModel();
        if (model == null) {
            return false;
        }

        return CourseMode.getMyCurrentGroupId() == model.itemGroup.groupId;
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

        int order0 = model0.itemGroup.order;

        for (int i = 0; i < items.size(); i++) {
            SeatItemWrapper item = items.get(i);
            SeatItemModel model1 = item.getSeatItemModel();
            if (model1 != null) {
                if (model1.itemGroup.order > order0) {
                    return i;
                }
            }
        }

        return items.size();
    }

    @Override
    public void sort(List<SeatItemWrapper> items) {
        if (items == null) {
            return;
        }
        Collections.sort(items, new Comparator<SeatItemWrapper>() {
            @Override
            public int compare(SeatItemWrapper d1, SeatItemWrapper d2) {
                SeatItemModel model1 = d1.getSeatItemModel();
                SeatItemModel model2 = d2.getSeatItemModel();
                // Pairs where either model is missing compare as equal.
                if (model1 == null || model2 == null) {
                    return 0;
                }
                return model1.itemGroup.order - model2.itemGroup.order;
            }
        });
    }
}
