package com.evvolin.kiosoft2.refactor.bt.response;

import android.util.Log;

import com.evvolin.kiosoft2.utils.ByteUtils;

/**
 * A reply of which only the command code and the error code are known.
 */
abstract class CommandResponse extends BluetoothResponse {
    //Cmd
    private byte[] CmdCode;

    //Error Message
    private byte ErrorCode;

    CommandResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void initialize() {
        // Data needs at least three bytes: the two command letters, then the error code. Shorter
        // Data makes the next line throw ArrayIndexOutOfBoundsException.
        CmdCode = ByteUtils.subByteArray(Data, 0, 2);
        ErrorCode = ByteUtils.subByteArrayForByte(Data, CmdCode.length);
    }

    @Override
    protected void checkData() {
        // Logs at error level for every reply of these types.
        Log.e("Bluetooth_CheckData", new String(CmdCode) + " 还没有实现");
    }

    @Override
    public byte[] getCmdCode() {
        return CmdCode;
    }

    @Override
    public byte getErrorCode() {
        return ErrorCode;
    }
}
