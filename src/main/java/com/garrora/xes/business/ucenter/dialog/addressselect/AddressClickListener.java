package com.garrora.xes.business.ucenter.dialog.addressselect;

import com.garrora.xes.business.ucenter.model.Area;

import java.util.List;

/**
 * Told by {@link AddressSelectDialog} when a pick is complete: the lists of the three levels, the
 * chosen province, city and county (county null when the pick ends at a city), the joined address
 * text and the level the pick ended on.
 */
public interface AddressClickListener {
    void onClick(List<Area> provinces, List<Area> cities, List<Area> counties, Area province, Area city,
                 Area county, String address, int currentArea);
}
