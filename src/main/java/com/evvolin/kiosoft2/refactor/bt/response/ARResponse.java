/*
 * Reply to the AR command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class ARResponse extends CommandResponse {
    public ARResponse(byte[] data) {
        super(data);
    }
}
