/*
 * Process-wide singleton that keeps the last customer-service strategy, city group model and
 * transfer action list set by callers, for reads elsewhere.
 */
package com.elbevio.business.model;

import java.util.ArrayList;
import java.util.List;

public class SobotGroup {
    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    private static final SobotGroup ourInstance = new SobotGroup();

    private CustomerServiceStrategy customerServiceStrategy;

    private CityGroupIdsModel cityGroupIdsModel;
    /**
     * Starts as an empty list and the setter never stores null, so getTransferAction never returns
     * null.
     */
    private List<String> mTransferActions = new ArrayList<>();

    public static SobotGroup getInstance() {
        return ourInstance;
    }

    private SobotGroup() {
    }

    /**
     * A null or empty list is ignored and the previous list stays; otherwise the given list object
     * itself is stored, so the caller's later changes show through getTransferAction.
     */
    public void setTransferAction(List<String> transferActions) {
        if (transferActions != null && transferActions.size() > 0) {
            mTransferActions = transferActions;
        }
    }

    public List<String> getTransferAction() {
        return mTransferActions;
    }

    public CustomerServiceStrategy getCustomerServiceStrategy() {

        return customerServiceStrategy;
    }

    public void setCustomerServiceStrategy(CustomerServiceStrategy customerServiceStrategy) {

        this.customerServiceStrategy = customerServiceStrategy;
    }

    public CityGroupIdsModel getCityGroupIdsModel() {
        return cityGroupIdsModel;
    }

    public void setCityGroupIdsModel(CityGroupIdsModel cityGroupIdsModel) {
        this.cityGroupIdsModel = cityGroupIdsModel;
    }

}
