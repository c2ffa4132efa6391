package com.evvolin.kiosoft2.refactor.bt.response;

import android.util.Log;

import com.evvolin.kiosoft2.utils.ByteUtils;

/**
 * Parses a GP reply: command code, error code, vend price, a feature bitmap, and optional top off
 * fields.
 */
public class GPResponse extends BluetoothResponse {
    //Cmd
    private byte[] CmdCode;

    //Error Message
    private byte ErrorCode;

    //Price of vend
    private byte[] Vend_Price;

    //Contain Multi Bit Flag
    private byte Feature_1;

    //If part of the washer is super cycle or not
    private boolean Super_cycle_enabled;

    //Contain bit defines indicating if the transaction supports new flow
    private boolean Support_new_flow;

    //Contain bit defines indicating if the start buttn is enabled or not
    private boolean Start_button_enabled;

    //Indicate if press start button needed or not if it is a combo card
    private boolean Press_start_button;

    //Indicate if the transaction supports top off
    private boolean Can_do_top_off;

    //Indicate if the transaction supports super cycle
    private boolean Can_do_super_cycle;

    //Whether Hercules ADC top off feature is supported
    private boolean Support_Hercules_adc_top_off;

    //Top off Vend amount
    private byte[] Top_off_Vend_Price;

    //top off time
    private byte Top_off_Time;

    //Hercules ADC top off amount
    private byte[] Hercules_adc_top_off_price;

    //Top off time
    private byte Hercules_adc_top_off_time;

    //Vend time
    private byte Hercules_adc_vend_time;

    public GPResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void initialize() {
        CmdCode = new byte[0];

        ErrorCode = 0;

        Vend_Price = new byte[0];

        Feature_1 = 0;

        Super_cycle_enabled = false;
        Support_new_flow = false;
        Start_button_enabled = false;
        Press_start_button = false;
        Can_do_top_off = false;
        Can_do_super_cycle = false;
        Support_Hercules_adc_top_off = false;

        Top_off_Vend_Price = new byte[0];
        Top_off_Time = 0;

        Hercules_adc_top_off_price = new byte[0];
        Hercules_adc_top_off_time = 0;
        Hercules_adc_vend_time = 0;


        // Byte layout: 0-1 command, 2 error code, 3-4 vend price, 5 Feature_1, then 6-7 top off
        // price and 8 top off time, then 9-10 Hercules ADC price, 11 Hercules top off time and 12
        // vend time.
        byte[] data = Data;
        int index = 0;
        //Cmd
        CmdCode = ByteUtils.subByteArray(data, index, index + 2);
        index += CmdCode.length;

        //Error Message
        ErrorCode = ByteUtils.subByteArrayForByte(data, index);

        //Price of vend
        index++;
        // After this step index is 5, the offset of Feature_1.
        Vend_Price = ByteUtils.subByteArray(data, index, index + 2);
        index += Vend_Price.length;


        //Contain Multi Bit Flag
        Feature_1 = ByteUtils.subByteArrayForByte(data, index);

        //If part of the washer is super cycle or not
        Super_cycle_enabled = (1 == (Feature_1 & (0x01 << 0)));

        //Contain bit defines indicating if the transaction supports new flow
        Support_new_flow = (2 == (Feature_1 & (0x01 << 1)));

        //Contain bit defines indicating if the start buttn is enabled or not
        Start_button_enabled = (4 == (Feature_1 & (0x01 << 2)));

        //Indicate if press start button needed or not if it is a combo card
        Press_start_button = (8 == (Feature_1 & (0x01 << 3)));

        //Indicate if the transaction supports top off
        Can_do_top_off = (16 == (Feature_1 & (0x01 << 4)));

        //Indicate if the transaction supports super cycle
        Can_do_super_cycle = (32 == (Feature_1 & (0x01 << 5)));

        //Whether Hercules ADC top off feature is supported
        Support_Hercules_adc_top_off = (64 == (Feature_1 & (0x01 << 6)));

        //If the data is long enough contain optional TLV
        if (data.length >= 9) {
            // Moves from the Feature_1 byte at 5 to offset 6. A frame of at least 9 bytes is
            // enough to reach the top off time at offset 8.
            index++;

            //Top off Vend amount
            Top_off_Vend_Price = ByteUtils.subByteArray(data, index, index + 2);
            index += Top_off_Vend_Price.length;


            //top off time
            Top_off_Time = ByteUtils.subByteArrayForByte(data, index);
        }


        //If data includes TLV for Hercules ADC
        if (Support_Hercules_adc_top_off) {
            // Read only when bit 6 of Feature_1 is set and the frame reaches offset 12. If the
            // frame is shorter than 9 bytes, index is still 5 here and these reads start at the
            // wrong offset. Such a frame cannot also be 13 bytes long, so that case never runs.
            if (data.length >= 13) {
                // With the optional top off part present, index moves from 8 to 9.
                index++;

                //Hercules ADC top off amount
                Hercules_adc_top_off_price = ByteUtils.subByteArray(data, index, index + 2);
                index += Hercules_adc_top_off_price.length;


                //top off time
                Hercules_adc_top_off_time = ByteUtils.subByteArrayForByte(data, index);
                index++;

                //vend time
                Hercules_adc_vend_time = ByteUtils.subByteArrayForByte(data, index);
            }
        }
    }

    @Override
    protected void checkData() {
        Log.e("Bluetooth_CheckData", "GP 还没有实现");
    }

    @Override
    public byte[] getCmdCode() {
        return CmdCode;
    }

    public byte getErrorCode() {
        return ErrorCode;
    }

    public byte[] getVend_Price() {
        return Vend_Price;
    }

    public boolean isSuper_cycle_enabled() {
        return Super_cycle_enabled;
    }

    public boolean isSupport_new_flow() {
        return Support_new_flow;
    }

    public boolean isStart_button_enabled() {
        return Start_button_enabled;
    }

    public boolean isPress_start_button() {
        return Press_start_button;
    }

    public boolean isCan_do_top_off() {
        return Can_do_top_off;
    }

    public boolean isCan_do_super_cycle() {
        return Can_do_super_cycle;
    }

    public boolean isSupport_Hercules_adc_top_off() {
        return Support_Hercules_adc_top_off;
    }

    public byte[] getTop_off_Vend_Price() {
        return Top_off_Vend_Price;
    }

    public byte getTop_off_Time() {
        return Top_off_Time;
    }

    public byte[] getHercules_adc_top_off_price() {
        return Hercules_adc_top_off_price;
    }

    public byte getHercules_adc_top_off_time() {
        return Hercules_adc_top_off_time;
    }

    public byte getHercules_adc_vend_time() {
        return Hercules_adc_vend_time;
    }
}
