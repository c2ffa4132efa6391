/*
 * Reply to the FC command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class FCResponse extends CommandResponse {
    public FCResponse(byte[] data) {
        super(data);
    }
}
