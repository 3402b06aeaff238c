/*
 * Declares two callbacks: one shows a guest view, the other accepts a LoginSuccSubscriber.
 */
package com.elbevio.business.checklogin;

public interface IGuestAction {

    void showGuestView();


    void onGetLoginSuccSubscriber(LoginSuccSubscriber subscriber);

}
