/*
 * Feeds hand-built byte frames to the two meters' MtBuf parsers and records what they report
 * through ICallBack: call for a reading, callStop for the end of a session. The bg01 tests check
 * that frames breaking the header, length or route rules produce nothing, and that type 0x0B alone
 * ends the session. The bc401 test checks that a record split over two writes is reassembled, its
 * JSON fields, and that a bad checksum drops it. Util.ConvertJsonSymbol is checked to escape
 * Base64 text so that it survives inside a JSON string.
 */
package com.netease.nim.yunduo.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.netease.nim.yunduo.author.bean.ICallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The frame rules of the glucose meter's protocol and the JSON form of raw readings. */
@RunWith(RobolectricTestRunner.class)
public class MeterProtocolTest {

    /**
     * Keeps every string a parser reports, in order, so tests can count and inspect them.
     */
    private static class Recorder implements ICallBack {
        final List<String> calls = new ArrayList<>();
        final List<String> stops = new ArrayList<>();

        @Override
        public void call(String s) {
            calls.add(s);
        }

        @Override
        public void callStop(String s) {
            stops.add(s);
        }
    }

    /**
     * Takes ints so that values above 0x7F can be written without casts; each is narrowed to its
     * low byte.
     */
    private static byte[] frame(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            b[i] = (byte) bytes[i];
        }
        return b;
    }

    private static void write(com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf, byte[] data,
                              ByteArrayOutputStream os) throws Exception {
        // Passes the whole array. The bc401 test calls write directly so that it can send only a
        // prefix.
        buf.write(data, data.length, os);
    }

    @Test
    public void bg01IgnoresFramesThatBreakTheFrameRules() throws Exception {
        Recorder recorder = new Recorder();
        com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(recorder);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        write(buf, frame(0x53, 0x4E, 0x03, 0x00, 0x02, 0x0B), os);          // shorter than 7 bytes
        write(buf, frame(0x54, 0x4E, 0x04, 0x00, 0x02, 0x0B, 0x00), os);    // wrong header
        write(buf, frame(0x53, 0x4E, 0x05, 0x00, 0x02, 0x0B, 0x00), os);    // length byte is not length - 3
        write(buf, frame(0x53, 0x4E, 0x04, 0x01, 0x02, 0x0B, 0x00), os);    // not routed 00 02
        assertTrue(recorder.calls.isEmpty());
        assertTrue(recorder.stops.isEmpty());
        // Rejected frames write nothing to the output stream either.
        assertEquals(0, os.size());
    }

    @Test
    public void bg01EndsOnTypeElevenAndDropsShortReadings() throws Exception {
        Recorder recorder = new Recorder();
        com.netease.nim.yunduo.bluetooth.bg01.MtBuf buf = new com.netease.nim.yunduo.bluetooth.bg01.MtBuf(recorder);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // a type 4 reading shorter than 15 bytes carries no value and is not reported
        write(buf, frame(0x53, 0x4E, 0x07, 0x00, 0x02, 0x04, 0x17, 0x05, 0x07, 0x09), os);
        // acknowledgements only
        write(buf, frame(0x53, 0x4E, 0x04, 0x00, 0x02, 0x06, 0x00), os);
        // Neither the short type 4 reading nor the type 6 frame reports a value or ends the
        // session.
        assertTrue(recorder.calls.isEmpty());
        assertTrue(recorder.stops.isEmpty());
        // A valid 7-byte frame: length byte 4 = 7 - 3, route 00 02, type 0x0B.
        write(buf, frame(0x53, 0x4E, 0x04, 0x00, 0x02, 0x0B, 0x00), os);
        assertTrue(recorder.calls.isEmpty());
        // The end is reported once, tagged bg01, with no reading.
        assertEquals(1, recorder.stops.size());
        assertEquals("bg01", recorder.stops.get(0));
    }

    @Test
    public void rawReadingStaysOneJsonString() throws Exception {
        // 120 bytes encode to 160 Base64 characters, and Base64.DEFAULT wraps lines at 76
        // characters, so the text contains newlines.
        byte[] raw = new byte[120];
        for (int i = 0; i < raw.length; i++) {
            // i * 7 passes 127 and wraps when narrowed, which gives a spread of byte values.
            raw[i] = (byte) (i * 7);
        }
        String base64 = Base64.encodeToString(raw, Base64.DEFAULT);
        assertTrue(base64.contains("\n"));
        // A raw newline is not allowed inside a JSON string, so the escaped text must parse back
        // to exactly the original.
        String json = "{\"data\":\"" + Util.ConvertJsonSymbol(base64) + "\"}";
        assertEquals(base64, new JSONObject(json).getString("data"));
        // Each backslash and each quote gets a backslash in front: the 5 characters a\b"c become
        // the 7 characters a\\b\"c.
        assertEquals("a\\\\b\\\"c", Util.ConvertJsonSymbol("a\\b\"c"));
    }

    @Test
    public void bc401HandsOnAWholeRecordOnceAndDropsOneWithABadChecksum() throws Exception {
        Recorder recorder = new Recorder();
        com.netease.nim.yunduo.bluetooth.bc401.MtBuf buf = new com.netease.nim.yunduo.bluetooth.bc401.MtBuf(recorder);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 2026-12-14 09:30:05; URO -, BLD +1, BIL -, KET -, GLU +2, PRO -, PH 6.5, NIT -, LEU -, SG 1.015, VC -
        int[] payload = {26, 12, 14, 9, 30, 5, 0, 2, 0, 0, 3, 0, 65, 0, 0, 15, 0};
        // The checksum is the low byte of the payload's sum: 26+12+14+9+30+5+2+3+65+15 = 181,
        // which fits in a byte.
        int sum = 0;
        // Layout: two header bytes, a length byte holding the payload size (17), the payload, then
        // the checksum, 21 bytes in all.
        int[] record = new int[payload.length + 4];
        record[0] = 0x93;
        record[1] = 0x8E;
        record[2] = payload.length;
        for (int i = 0; i < payload.length; i++) {
            record[3 + i] = payload[i];
            sum += payload[i];
        }
        record[record.length - 1] = sum & 0xFF;
        byte[] bytes = frame(record);
        // The record arrives in two pieces, after a stray byte.
        buf.write(new byte[]{0x11}, 1, os);
        // Only the first 10 bytes are counted, so the parser holds a partial record and must wait
        // for the rest.
        buf.write(bytes, 10, os);
        // Nothing is reported yet, and the stray 0x11 before the header does not spoil the parse.
        assertTrue(recorder.calls.isEmpty());
        byte[] rest = java.util.Arrays.copyOfRange(bytes, 10, bytes.length);
        // The remaining 11 bytes complete the record, which is reported exactly once.
        buf.write(rest, rest.length, os);
        assertEquals(1, recorder.calls.size());
        JSONObject reading = new JSONObject(recorder.calls.get(0));
        assertEquals("bc401", reading.getString("code"));
        assertEquals("2026-12-14 09:30:05", reading.getString("time"));
        assertEquals("+1", reading.getString("BLD"));
        assertEquals("+2", reading.getString("GLU"));
        assertEquals("6.5", reading.getString("PH"));
        assertEquals("1.015", reading.getString("SG"));
        // The stop tag for this meter is BC01, which differs from the bc401 code in the JSON.
        assertEquals("BC01", recorder.stops.get(0));

        // The checksum byte goes from 181 to 182, so the same record now fails its check and the
        // count stays at 1.
        bytes[bytes.length - 1]++;
        buf.write(bytes, bytes.length, os);
        assertEquals(1, recorder.calls.size());
    }
}
