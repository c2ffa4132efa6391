/*
 * Reply to the SE command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class SEResponse extends CommandResponse {
    public SEResponse(byte[] data) {
        super(data);
    }
}
