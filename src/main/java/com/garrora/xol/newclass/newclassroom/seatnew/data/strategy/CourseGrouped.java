/*
 * Accepts every seat with a model and lays the list out group by group: the current user's group
 * first, then each other group, each group ordered by itemGroup.order. sort rebuilds the caller's
 * list in place in that layout. getAddAt picks an insertion index that keeps the layout: within
 * the seat's group when that group is already present, and otherwise by sorting a copy to see
 * where the new group lands.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.strategy;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseGrouped extends CourseStrategy<SeatItemWrapper> {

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

        String stuId0 = model0.stuId;
        int groupId0 = model0.itemGroup.groupId;
        int order0 = model0.itemGroup.order;

        boolean contain = false;
        int lastIndex = 0;
        // Looks only at members of the new seat's group: the first one with a larger order is the
        // insertion point, otherwise lastIndex ends on the group's last member.
        for (int i = 0; i < items.size(); i++) {
            SeatItemWrapper item = items.get(i);
            SeatItemModel model1 = item.getSeatItemModel();
            if (model1 == null) {
                continue;
            }

            int groupId1 = model1.itemGroup.groupId;
            int order1 = model1.itemGroup.order;

            if (groupId1 == groupId0) {
                contain = true;
                if (order1 > order0) {
                    return i;
                }
                lastIndex = i;
            }
        }

        // 存在这个组
        if (contain) {
            // The group is present but no member has a larger order, so the seat goes just after
            // the last member: members at 3 and 4 give 5.
            return Math.min(items.size(), lastIndex + 1);
        } else {
            // The group is absent, so a copy that includes the new seat is sorted and the first
            // seat with the same stuId gives the index; an earlier seat sharing that stuId would
            // be returned instead.
            List<SeatItemWrapper> resultList = new ArrayList<>(items);
            resultList.add(data);

            sort(resultList);

            for (int i = 0; i < resultList.size(); i++) {
                SeatItemWrapper item = resultList.get(i);
                SeatItemModel model1 = item.getSeatItemModel();
                if (model1 == null) {
                    continue;
                }

                if (TextUtils.equals(stuId0, model1.stuId)) {
                    return i;
                }
            }
        }

        // Reached only when no seat in the sorted copy has the new seat's stuId.
        return items.size();
    }

    @Override
    public void sort(List<SeatItemWrapper> items) {
        if (items == null) {
            return;
        }

        // Seats are split into the current user's group and the rest; seats without a model are
        // left out of the result.
        int currentGroupId = CourseMode.getMyCurrentGroupId();

        List<SeatItemWrapper> condition0 = new ArrayList<>();
        List<SeatItemWrapper> condition1 = new ArrayList<>();

        for (SeatItemWrapper item : items) {
            SeatItemModel model = item.getSeatItemModel();
            if (model == null) {
                continue;
            }
            if (currentGroupId == model.itemGroup.groupId) {
                condition0.add(item);
            } else {
                condition1.add(item);
            }
        }

        sortByOrder(condition0);

        // Other groups are bucketed by groupId and, within a bucket, keyed by stuId, so a later
        // seat with the same stuId in the same group replaces the earlier one. ArrayMap iterates
        // in key hash order, which for Integer keys is ascending groupId.
        Map<Integer, Map<String, SeatItemWrapper>> map1 = new ArrayMap<>();
        for (SeatItemWrapper item : condition1) {
            SeatItemModel model = item.getSeatItemModel();
            if (model == null) {
                continue;
            }
            int groupId = model.itemGroup.groupId;

            Map<String, SeatItemWrapper> map = map1.get(groupId);
            if (map == null) {
                map = new HashMap<>();
            }

            map.put(model.stuId, item);
            map1.put(groupId, map);
        }

        // The caller's list is rewritten in place, so any holder of that list sees the new order.
        items.clear();
        items.addAll(condition0);

        for (Map<String, SeatItemWrapper> map : map1.values()) {
            ArrayList<SeatItemWrapper> list = new ArrayList<>(map.values());
            sortByOrder(list);
            items.addAll(list);
        }
    }

    /**
     * Ascending itemGroup.order; pairs where either model is missing compare as equal.
     */
    private void sortByOrder(List<SeatItemWrapper> items) {
        Collections.sort(items, new Comparator<SeatItemWrapper>() {
            @Override
            public int compare(SeatItemWrapper d1, SeatItemWrapper d2) {
                SeatItemModel model1 = d1.getSeatItemModel();
                SeatItemModel model2 = d2.getSeatItemModel();
                if (model1 == null || model2 == null) {
                    return 0;
                }
                return model1.itemGroup.order - model2.itemGroup.order;
            }
        });
    }
}
