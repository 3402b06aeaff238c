/*
 * Handle returned by createGraffiti, used to show, page and destroy one board.
 */
package com.garrora.online.graffiti.holder;

public interface IGraffitiHolder {

    void show(boolean showed);

    void turnPage(String url);

    void destroy();

}
