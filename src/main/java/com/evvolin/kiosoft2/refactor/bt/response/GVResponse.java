/*
 * Reply to the GV command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class GVResponse extends CommandResponse {
    public GVResponse(byte[] data) {
        super(data);
    }
}
