/*
 * Round-trips waveform messages through WaveformManagers and the bytes of a
 * WaveformManager.Portfolio: a head, a WaveInfo and data blocks are serialised, parsed back, and
 * fromWaveQuote turns the portfolio into one WaveformManagers per quote. A second test checks a
 * status reply built from a head and a return value given as text.
 */
package com.norribex.protocolBuf.Datas;

import static org.junit.Assert.assertEquals;

import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.Arrays;

import org.junit.Test;

public class WaveformManagersTest {

    /**
     * Each block carries its value text and group 7, the same group as the info.
     */
    static WaveInfoData block(String value) {
        WaveInfoData data = new WaveInfoData();
        data.setDataValue(value);
        data.setGroupNum(7);
        return data;
    }

    @Test
    public void portfolioRoundTripsThroughBytes() throws Exception {
        WaveInfo info = new WaveInfo();
        info.setUserName("ann");
        info.setVp_p("2.0V");
        info.setGroupNum(7);
        byte[] bytes = WaveformManagers.toWavePortfolio("PLD_OSCILLOMETER_0232", info,
                Arrays.asList(block("1,2,3"), block("4,5,6"))).toByteArray();

        // Two blocks give two quotes, and quote 1 carries the head as well.
        WaveformManagers[] quotes = WaveformManagers.fromWaveQuote(WaveformManager.Portfolio.parseFrom(bytes));
        assertEquals(2, quotes.length);
        assertEquals("PLD_OSCILLOMETER_0232", quotes[1].getMsgHead());
        assertEquals("ann", quotes[0].getWaveInfo().getUserName());
        assertEquals("2.0V", quotes[0].getWaveInfo().getVp_p());
        // null strings are sent as ""
        assertEquals("", quotes[0].getWaveInfo().getFrequency());
        assertEquals("4,5,6", quotes[1].getWaveInfoData().getDataValue());
        assertEquals(7, quotes[1].getWaveInfoData().getGroupNum());
        // only the first quote carries the wave info
        assertEquals("", quotes[1].getWaveInfo().getUserName());
    }

    @Test
    public void statusReplyCarriesReturnParams() throws Exception {
        // The return value goes in as the string "4" and comes back as the int 4, both on the
        // reply and on its WaveInfo.
        byte[] bytes = WaveformManagers.toWavePortfolio("PLD_OSCILLOMETER_0221", "4").toByteArray();
        WaveformManagers reply = WaveformManagers.fromWaveQuote(WaveformManager.Portfolio.parseFrom(bytes))[0];
        assertEquals(4, reply.getReturnParams());
        assertEquals(4, reply.getWaveInfo().getReturnParams());
    }
}
