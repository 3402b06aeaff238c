/*
 * Binds the generic list contract to this package's own View type and leaves the item type M open.
 */
package com.garrora.xes.business.ucenter.presenter;

public interface ListContract {

    interface Presenter<M> extends AbstractListContract.Presenter<M, View> {
       }

    interface View extends AbstractListContract.View {
      }
}
