/*
 * Feeds hand-built reader frames to BTMainModel and checks the parsed GP and VI replies, how
 * stored replies are looked up and replaced, and which handle method the model calls for each
 * frame. A recorder presenter that overrides three handle methods lists the calls in order; a
 * plain presenter is used where its own logging is checked.
 */
package com.evvolin.kiosoft2.refactor.bt.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evvolin.kiosoft2.refactor.bt.response.GPResponse;
import com.evvolin.kiosoft2.refactor.bt.response.VIResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BTMainPresenterTest {

    private final List<String> told = new ArrayList<>();
    /**
     * Overriding handleGP, handleVI and handleAR records each call instead of reaching
     * handleResponse; other commands would still log.
     */
    private final BTMainPresenter recorder = new BTMainPresenter() {
        @Override
        public void handleGP() {
            told.add("GP");
        }

        @Override
        public void handleVI() {
            told.add("VI");
        }

        @Override
        public void handleAR() {
            told.add("AR");
        }
    };
    /**
     * Built on the recorder so its callbacks land in told; the recorder's own model is never fed
     * here.
     */
    private final BTMainModel model = new BTMainModel(recorder);

    // A reader frame: three header bytes, the command letters, then the reply's bytes.
    private static byte[] frame(String cmd, int... rest) {
        // Byte 1 stays 0, and byte 2 counts the letters plus the rest; for example, frame("AR", 3)
        // is 02 00 03 41 52 03. BluetoothResponse drops the first three bytes, so the reply's
        // error byte is rest[0].
        byte[] frame = new byte[5 + rest.length];
        frame[0] = 0x02;
        frame[2] = (byte) (2 + rest.length);
        frame[3] = (byte) cmd.charAt(0);
        frame[4] = (byte) cmd.charAt(1);
        for (int i = 0; i < rest.length; i++) {
            frame[5 + i] = (byte) rest[i];
        }
        return frame;
    }

    @Test
    public void presenterHandsTheFrameToTheModelAndTakesItsReply() {
        BTMainPresenter presenter = new BTMainPresenter();
        // The error byte 5 comes back through the model's call to handleGP, whose log line is
        // searched for.
        presenter.onBtDataReturned(frame("GP", 5, 0x01, 0x2C, 0));
        assertTrue(ShadowLog.getLogsForTag("BTMainPresenter").stream()
                .anyMatch(log -> log.msg.equals("handleGP: error code 5")));

        presenter.onDestroy();
        // After onDestroy the test expects a further frame to throw NullPointerException.
        assertThrows(NullPointerException.class, () -> presenter.onBtDataReturned(frame("GP", 0, 0, 0, 0)));
    }

    @Test
    public void gpReplyWithAndWithoutItsOptionalParts() {
        model.onBtDataReturned(frame("GP", 0, 0x01, 0x2C, 0x15));
        GPResponse gp = (GPResponse) model.getResponse("GP");
        assertArrayEquals(new byte[]{0x01, 0x2C}, gp.getVend_Price());
        // The flag byte 0x15 must give these four flags, and with no top-off part the top-off
        // price is empty.
        assertTrue(gp.isSuper_cycle_enabled());
        assertFalse(gp.isSupport_new_flow());
        assertTrue(gp.isStart_button_enabled());
        assertTrue(gp.isCan_do_top_off());
        assertEquals(0, gp.getTop_off_Vend_Price().length);

        // A fresh model, so the reply read below cannot be the earlier one.
        BTMainModel second = new BTMainModel(recorder);
        // Flag byte 0x50, then top-off price 00 64 and time 10, Hercules price 00 C8, and times 20
        // and 30.
        second.onBtDataReturned(frame("GP", 0, 0x01, 0x2C, 0x50, 0x00, 0x64, 10, 0x00, 0xC8, 20, 30));
        gp = (GPResponse) second.getResponse("GP");
        assertArrayEquals(new byte[]{0x00, 0x64}, gp.getTop_off_Vend_Price());
        assertEquals(10, gp.getTop_off_Time());
        assertTrue(gp.isSupport_Hercules_adc_top_off());
        assertArrayEquals(new byte[]{0x00, (byte) 0xC8}, gp.getHercules_adc_top_off_price());
        assertEquals(20, gp.getHercules_adc_top_off_time());
        assertEquals(30, gp.getHercules_adc_vend_time());
    }

    @Test
    public void viReplyWithAndWithoutTheFeatureListAndDeviceType() {
        model.onBtDataReturned(frame("VI", 0, 0, 0, 1, 0x02, 0x10, 2, 0xAA, 0xBB));
        VIResponse vi = (VIResponse) model.getResponse("VI");
        // After the error byte come three more bytes, then machine type 02 and a tag list starting
        // with tag 0x10 of length 2.
        assertEquals(0x02, vi.getMachine_Type());
        assertArrayEquals(new byte[]{0x10, 2, (byte) 0xAA, (byte) 0xBB}, vi.getExtra_Tag_list());
        assertFalse(vi.isSupport_Device_Type());

        // Appending 00 00 01 0C 07 after the tag list is expected to turn on device-type support,
        // give RSA support but no remote TMS, and give device type 7.
        model.onBtDataReturned(frame("VI", 0, 0, 0, 1, 0x02, 0x10, 2, 0xAA, 0xBB, 0, 0, 1, 0x0C, 0x07));
        vi = (VIResponse) model.getResponse("VI");
        assertTrue(vi.isSupport_Device_Type());
        assertTrue(vi.isSupport_RSA_Encryption());
        assertFalse(vi.isSupport_Remote_TMS());
        assertEquals(0x07, vi.getDevice_Type());

        // A tag list longer than the frame is cut at its end; a device type bit with no byte reads none.
        model.onBtDataReturned(frame("VI", 0, 0, 0, 1, 0x03, 0x10, 9, 0xAA));
        // Length byte 9 asks for 2 + 9 = 11 bytes, but only 3 remain, so the list is cut to
        // min(11, 3) = 3.
        assertArrayEquals(new byte[]{0x10, 9, (byte) 0xAA}, ((VIResponse) model.getResponse("VI")).getExtra_Tag_list());
        model.onBtDataReturned(frame("VI", 0, 0, 0, 1, 0x02, 0x10, 2, 0xAA, 0xBB, 0, 0, 1, 0x04));
        assertEquals(0, ((VIResponse) model.getResponse("VI")).getDevice_Type());
    }

    @Test
    public void lookupsFoldCaseTakeTheLatestReplyAndVIStartsANewSession() {
        // Lower-case letters in the frame still match GP, and a second GP reply replaces the
        // first.
        model.onBtDataReturned(frame("gp", 1, 0, 0, 0));
        assertEquals(1, model.getResponse("GP").getErrorCode());
        model.onBtDataReturned(frame("GP", 2, 0, 0, 0));
        assertEquals(2, model.getResponse("GP").getErrorCode());

        model.onBtDataReturned(frame("AR", 3));
        assertEquals(3, model.getResponse("ar").getErrorCode());

        // Unknown letters store nothing and call no handler.
        model.onBtDataReturned(frame("ZZ", 0));
        assertNull(model.getResponse("ZZ"));

        model.onBtDataReturned(frame("VI", 0));
        // A VI frame drops the earlier GP reply; told shows one call per recognised frame, in
        // arrival order, and none for ZZ.
        assertNull(model.getResponse("GP"));
        assertEquals(List.of("GP", "GP", "AR", "VI"), told);
    }
}
