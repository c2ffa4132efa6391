/*
 * Takes raw reader frames, returns the parsed reply for a command's letters, and is released by
 * onDestroy.
 */
package com.evvolin.kiosoft2.refactor.bt;

import com.evvolin.kiosoft2.refactor.bt.response.BluetoothResponse;

public interface IBTMainModel {
    BluetoothResponse getResponse(String cmd);

    void onBtDataReturned(byte[] data);

    void onDestroy();
}
