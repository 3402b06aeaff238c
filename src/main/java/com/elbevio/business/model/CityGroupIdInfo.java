/*
 * Serializable data holder for one customer-service group entry: service and group identifiers,
 * names, backup group ids and a set of mapping strings, all as public fields with no logic.
 */
package com.elbevio.business.model;

import java.io.Serializable;
import java.util.List;

public class CityGroupIdInfo implements Serializable {
    public boolean isSelected;
    /**
     * Unlike isSelected, which starts false, this flag starts true in each new instance.
     */
    public boolean isClicked = true;
    public int serviceId;
    public String groupId;
    public String groupName;
    public String serviceName;
    public List<String> backupGroupIds;

    public String peiyouCsIdMappingChangeClass;
    public String peiyouCsIdMappingChangePhoneNum;
    public String peiyouCsIdMappingBindPhoneNum;
    public String peiyouCsIdMappingKuabao;
    public String peiyouCsIdMappingAdjustCourse;
    public String peiyouCsIdMappingSelectCourse;

    public String peiyouCsIdMappingApplyRefundableFee;
    public String peiyouCsIdMappingRefundableFeeDetail;

}
