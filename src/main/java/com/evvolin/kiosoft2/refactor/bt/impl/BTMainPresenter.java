/*
 * Creates its own BTMainModel, passing itself, and forwards raw frames to it; the tests show the
 * model then calling the handle method that matches the frame's command letters. Each handle
 * method fetches the latest reply for its letters from the model and logs its error code under the
 * tag BTMainPresenter.
 */
package com.evvolin.kiosoft2.refactor.bt.impl;

import android.util.Log;

import com.evvolin.kiosoft2.refactor.bt.IBTMainModel;
import com.evvolin.kiosoft2.refactor.bt.IBTMainPresenter;
import com.evvolin.kiosoft2.refactor.bt.response.BluetoothResponse;

/**
 * Hands the reader's frames to the model and takes each parsed reply from it.
 */
public class BTMainPresenter implements IBTMainPresenter {
    private static final String TAG = "BTMainPresenter";

    private IBTMainModel btMainModel;

    public BTMainPresenter() {
        // The model gets this presenter so it can call back into the handle methods.
        btMainModel = new BTMainModel(this);
    }

    public void onBtDataReturned(byte[] data) {
        btMainModel.onBtDataReturned(data);
    }

    private void handleResponse(String cmd) {
        BluetoothResponse response = btMainModel.getResponse(cmd);
        // For example, this logs "handleGP: error code 5" when the GP reply's error byte is 5.
        Log.i(TAG, "handle" + cmd + ": error code " + response.getErrorCode());
    }

    @Override
    public void handleAR() {
        handleResponse("AR");
    }

    @Override
    public void handleCO() {
        handleResponse("CO");
    }

    @Override
    public void handleCS() {
        handleResponse("CS");
    }

    @Override
    public void handleFC() {
        handleResponse("FC");
    }

    @Override
    public void handleGI() {
        handleResponse("GI");
    }

    @Override
    public void handleGP() {
        handleResponse("GP");
    }

    @Override
    public void handleGV() {
        handleResponse("GV");
    }

    @Override
    public void handleSE() {
        handleResponse("SE");
    }

    @Override
    public void handleVI() {
        handleResponse("VI");
    }

    public void onDestroy() {
        btMainModel.onDestroy();
    }
}
