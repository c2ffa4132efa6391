/*
 * One handler per two-letter reader command whose reply can be read.
 */
package com.evvolin.kiosoft2.refactor.bt;

public interface IBTMainPresenter {
    void handleAR();

    void handleCO();

    void handleCS();

    void handleFC();

    void handleGI();

    void handleGP();

    void handleGV();

    void handleSE();

    void handleVI();
}
