/*
 * Reply to the CO command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class COResponse extends CommandResponse {
    public COResponse(byte[] data) {
        super(data);
    }
}
