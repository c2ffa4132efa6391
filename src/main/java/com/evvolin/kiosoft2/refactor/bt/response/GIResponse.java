/*
 * Reply to the GI command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class GIResponse extends CommandResponse {
    public GIResponse(byte[] data) {
        super(data);
    }
}
