package com.evvolin.kiosoft2.refactor.bt.response;

import android.util.Log;

import com.evvolin.kiosoft2.utils.ByteUtils;

/**
 * Parses a VI reply: command code, error code, an extra tag list with a three byte header, and an
 * optional feature tag list that may end with a device type byte.
 */
public class VIResponse extends BluetoothResponse {

    //Cmd
    private byte[] CmdCode;

    //Error Message
    private byte ErrorCode;

    //Number of Tabs in the extra Tag List
    private byte[] Num_of_Item;

    //Machine Type
    private byte Machine_Type;

    //Extra TLV List
    private byte[] Extra_Tag_list;

    //Number of Tags in optional Feature Tag List
    private byte[] Num_of_Item2;

    //Bitmap of features
    private byte Feature_1;

    //If support TLV for Hercules ADC top off price amount
    private boolean Support_Hercules_ADC_top_off;

    //If support remote TMS subsystem update
    private boolean Support_Remote_TMS;

    //If the reader supports reading Device Type
    private boolean Support_Device_Type;

    //If the reader supports RSA encryption
    private boolean Support_RSA_Encryption;

    //Device Type
    private byte Device_Type;

    public VIResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void initialize() {
        CmdCode = new byte[0];

        ErrorCode = 0;

        Num_of_Item = new byte[0];

        Machine_Type = 0;

        Extra_Tag_list = new byte[0];

        Num_of_Item2 = new byte[0];

        Feature_1 = 0;

        Support_Hercules_ADC_top_off = false;
        Support_Remote_TMS = false;
        Support_Device_Type = false;
        Support_RSA_Encryption = false;

        Device_Type = 0;


        byte[] data = Data;
        int index = 0, length = 0;

        //Cmd
        CmdCode = ByteUtils.subByteArray(data, index, index + 2);
        index += CmdCode.length;

        //Error Message
        ErrorCode = ByteUtils.subByteArrayForByte(data, index);

        // Index is now 3. The first tag list is parsed only when more than six bytes are present,
        // so the three byte item count and the machine type byte both fit.
        index++;
        //Number of Tabs in the extra Tag List
        if (data.length > (index + 3)) {
            Num_of_Item = ByteUtils.subByteArray(data, index, index + 3);
            index += Num_of_Item.length;


            //Machine Type
            Machine_Type = ByteUtils.subByteArrayForByte(data, index);

            index++;
            //Extra TLV List
            length = getTLVLength(data, index);
            Extra_Tag_list = ByteUtils.subByteArray(data, index, index + length);
            index += Extra_Tag_list.length;


            // The same "more than index + 3" rule guards the second tag list header and the
            // Feature_1 byte after it.
            if (data.length > (index + 3)) {
                //Number of Tags in optional Feature Tag List
                Num_of_Item2 = ByteUtils.subByteArray(data, index, index + 3);
                index += Num_of_Item2.length;


                //Bitmap of features
                Feature_1 = ByteUtils.subByteArrayForByte(data, index);

                //If support TLV for Hercules ADC top off price amount
                Support_Hercules_ADC_top_off = (1 == (Feature_1 & (0x01 << 0)));

                //If support remote TMS subsystem update
                Support_Remote_TMS = (2 == (Feature_1 & (0x01 << 1)));

                //If the reader supports reading Device Type
                Support_Device_Type = (4 == (Feature_1 & (0x01 << 2)));

                //If the reader supports RSA encryption
                Support_RSA_Encryption = (8 == (Feature_1 & (0x01 << 3)));

                // The device type byte directly follows Feature_1. It is read only when bit 2 is
                // set and the frame holds a byte at that offset.
                if (Support_Device_Type) {
                    if (data.length > (index + 1)) {
                        index++;
                        //Device Type
                        Device_Type = ByteUtils.subByteArrayForByte(data, index);
                    }
                }


            }
        }

    }

    @Override
    protected void checkData() {
        Log.e("Bluetooth_CheckData", "VI 还没有实现");
    }

    @Override
    public byte[] getCmdCode() {
        return CmdCode;
    }

    public byte getErrorCode() {
        return ErrorCode;
    }

    public byte getMachine_Type() {
        return Machine_Type;
    }

    public byte[] getExtra_Tag_list() {
        return Extra_Tag_list;
    }


    public boolean isSupport_Hercules_ADC_top_off() {
        return Support_Hercules_ADC_top_off;
    }

    public boolean isSupport_Remote_TMS() {
        return Support_Remote_TMS;
    }

    public boolean isSupport_Device_Type() {
        return Support_Device_Type;
    }

    public boolean isSupport_RSA_Encryption() {
        return Support_RSA_Encryption;
    }

    public byte getDevice_Type() {
        return Device_Type;
    }
}
