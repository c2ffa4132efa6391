/*
 * Reply to the CS command, read only for its letters and error byte by CommandResponse.
 */
package com.evvolin.kiosoft2.refactor.bt.response;

public class CSResponse extends CommandResponse {
    public CSResponse(byte[] data) {
        super(data);
    }
}
