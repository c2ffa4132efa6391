/*
 * Turns raw Bluetooth reply frames into typed response objects, keeps them in a list, and tells
 * the presenter which kind arrived. onBtDataReturned reads a two-letter command code, builds the
 * matching response, appends it and then calls that code's presenter handler. getResponse searches
 * the list by command code. A VI reply empties the list before it is stored, and onDestroy
 * discards the list altogether.
 */
package com.evvolin.kiosoft2.refactor.bt.impl;

import com.evvolin.kiosoft2.refactor.bt.IBTMainModel;
import com.evvolin.kiosoft2.refactor.bt.IBTMainPresenter;
import com.evvolin.kiosoft2.refactor.bt.response.ARResponse;
import com.evvolin.kiosoft2.refactor.bt.response.BluetoothResponse;
import com.evvolin.kiosoft2.refactor.bt.response.COResponse;
import com.evvolin.kiosoft2.refactor.bt.response.CSResponse;
import com.evvolin.kiosoft2.refactor.bt.response.FCResponse;
import com.evvolin.kiosoft2.refactor.bt.response.GIResponse;
import com.evvolin.kiosoft2.refactor.bt.response.GPResponse;
import com.evvolin.kiosoft2.refactor.bt.response.GVResponse;
import com.evvolin.kiosoft2.refactor.bt.response.SEResponse;
import com.evvolin.kiosoft2.refactor.bt.response.VIResponse;
import com.evvolin.kiosoft2.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class BTMainModel implements IBTMainModel {

    private IBTMainPresenter presenter;

    /**
     * Holds the replies stored since the last VI, in arrival order. getResponse reads it
     * newest-first, and onDestroy sets it to null.
     */
    private List<BluetoothResponse> btResponseList;

    @Override
    public BluetoothResponse getResponse(String cmd) {
        // Scans from the newest entry, so if a command arrived twice the latest reply wins.
        // Returns null when nothing matches, and throws once onDestroy has set the list to null.
        for (int i = btResponseList.size() - 1; i >= 0; i--) {
            BluetoothResponse response = btResponseList.get(i);

            if (ByteUtils.isCommand(response.getCmdCode(), cmd)) {
                return response;
            }
        }

        return null;
    }

    public BTMainModel(BTMainPresenter presenter) {
        this.presenter = presenter;
        this.btResponseList = new ArrayList<BluetoothResponse>();
    }

    @Override
    public void onBtDataReturned(byte[] data) {
        StringBuffer sb = new StringBuffer();
        // Bytes 3 and 4 hold the two letters of the command code, so data shorter than five bytes
        // throws ArrayIndexOutOfBoundsException. For example, the bytes 'g' and 'p' there give
        // "gp", which is upper-cased to "GP".
        sb.append((char) data[3]).append((char) data[4]);
        String cmdCode = sb.toString().toUpperCase();
        // Each recognized code stores its response before calling the presenter, so the reply is
        // already in the list, where getResponse can find it, when the handler runs. An
        // unrecognized code is dropped without storing anything or notifying the presenter.
        switch (cmdCode) {
            case "AR":
                // AR
                btResponseList.add(new ARResponse(data));
                presenter.handleAR();

                break;

            case "CO":
                // CO
                btResponseList.add(new COResponse(data));
                presenter.handleCO();
                break;

            case "CS":
                // CS
                btResponseList.add(new CSResponse(data));
                presenter.handleCS();
                break;

            case "FC":
                // FC
                btResponseList.add(new FCResponse(data));
                presenter.handleFC();
                break;

            case "GI":
                // GI
                btResponseList.add(new GIResponse(data));
                presenter.handleGI();
                break;

            case "GP":
                // GP
                btResponseList.add(new GPResponse(data));
                presenter.handleGP();
                break;

            case "GV":
                // GV
                btResponseList.add(new GVResponse(data));
                presenter.handleGV();
                break;

            case "SE":
                // SE
                btResponseList.add(new SEResponse(data));
                presenter.handleSE();
                break;

            case "VI":
                // VI
                btResponseList.clear();
                btResponseList.add(new VIResponse(data));
                presenter.handleVI();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run more than once. Afterwards, getResponse and any
        // recognized reply throw NullPointerException.
        if (btResponseList != null) {
            btResponseList.clear();
            btResponseList = null;
        }
    }
}
