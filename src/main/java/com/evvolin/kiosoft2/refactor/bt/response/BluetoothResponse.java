package com.evvolin.kiosoft2.refactor.bt.response;

import com.evvolin.kiosoft2.utils.ByteUtils;

/**
 * A reply of the reader. Data is the frame from its command letters (frame byte 3) to its end.
 */
public abstract class BluetoothResponse {
    protected byte[] Data;

    public BluetoothResponse(byte[] data) {
        // Drops the three header bytes. A frame of three bytes or fewer leaves Data empty.
        Data = ByteUtils.subByteArray(data, 3, data.length);
        // initialize runs from this constructor, before subclass field initializers. A field it
        // sets must have no initializer, or the value is overwritten.
        initialize();
        checkData();
    }

    protected abstract void initialize();

    protected abstract void checkData();

    public abstract byte[] getCmdCode();

    public abstract byte getErrorCode();

    // Length of the TLV at index: tag byte, length byte and that many value bytes, cut at the end of data.
    protected int getTLVLength(byte[] data, int index) {
        if (index + 1 >= data.length) {
            return Math.max(0, data.length - index);
        }
        // Example: tag 0x10, length 2, 0xAA, 0xBB gives 4. Tag 0x10, length 9, 0xAA at the end of
        // data gives 3.
        return Math.min(2 + (data[index + 1] & 0xFF), data.length - index);
    }
}
