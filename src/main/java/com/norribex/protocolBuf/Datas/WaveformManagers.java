/*
 * Converts wave records between the app-side WaveInfo/WaveInfoData entities and the protobuf-style
 * WaveformManager messages, in both directions. Outgoing, the toWavePortfolio overloads pass each
 * entity through formatWaveQuote or formatWaveDataQuote, which first make a copy with null strings
 * turned into "" and then fill a message builder. They then wrap the resulting Quotes in one
 * Portfolio. Incoming, fromWaveQuote reads each Quote back through formatWaveInfo and
 * formatWaveInfoData into an instance of this class. An instance holds one decoded Quote, and none
 * of the static methods share state.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.ArrayList;
import java.util.List;

public class WaveformManagers {

    /* Java Bean */
    private String             msgHead;

    /**
     * Filled from Quote.getReturnParams in fromWaveQuote; the outgoing builders never read this
     * field and take return params as an argument instead.
     */
    private int                returnParams;

    // 波形Info 参数
    private WaveInfo           waveInfo;

    //波形数据
    private WaveInfoData       waveInfoData;

    public WaveInfoData getWaveInfoData() {
        return waveInfoData;
    }

    public void setWaveInfoData(WaveInfoData waveInfoData) {
        this.waveInfoData = waveInfoData;
    }

    public int getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(int returnParams) {
        this.returnParams = returnParams;
    }

    public String getMsgHead() {
        return msgHead;
    }

    public void setMsgHead(String msgHead) {
        this.msgHead = msgHead;
    }

    public WaveInfo getWaveInfo() {
        return waveInfo;
    }

    public void setWaveInfo(WaveInfo waveInfo) {
        this.waveInfo = waveInfo;
    }

    /**
     * Builds a single-Quote Portfolio that carries the header, the wave parameters and one data
     * block together.
     */
    public static WaveformManager.Portfolio toWavePortfolio(String msgHead, WaveInfo wave, WaveInfoData waveInfoData) {
        WaveformManager.Quote.WaveInfo waveinfo = formatWaveQuote(wave);
        WaveformManager.Quote.WaveInfoData waveData = formatWaveDataQuote(waveInfoData);
        WaveformManager.Quote quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setWaveinfo(waveinfo).setWaveInfoData(waveData)
                .build();
        return WaveformManager.Portfolio.newBuilder().addQuote(quote).build();

    }

    /**
     * Gives each data item its own Quote, all with the same header, and attaches the wave
     * parameters only to the first. For three items the Portfolio holds three Quotes, and only
     * quote 0 has waveinfo set. An empty list yields a Portfolio with no Quotes, and the converted
     * wave is then unused.
     */
    public static WaveformManager.Portfolio toWavePortfolio(String msgHead, WaveInfo waveInfo, List<WaveInfoData> waveInfoDatas) {
        List<WaveformManager.Quote> quotes = new ArrayList<WaveformManager.Quote>();
        WaveformManager.Quote.WaveInfo wave = formatWaveQuote(waveInfo);
        for (int i = 0; i < waveInfoDatas.size(); i++) {
            WaveformManager.Quote.WaveInfoData waveInfoData = formatWaveDataQuote(waveInfoDatas.get(i));
            // Declared per iteration because the builder chain differs between the first and later
            // items.
            WaveformManager.Quote quote = null;
            if (i == 0) {
                quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setWaveInfoData(waveInfoData).setWaveinfo(wave).build();
            } else {
                quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setWaveInfoData(waveInfoData).build();
            }
            quotes.add(quote);
        }
        return WaveformManager.Portfolio.newBuilder().addAllQuote(quotes).build();

    }

    /**
     * Parameters-only variant: the single Quote has no data block.
     */
    public static WaveformManager.Portfolio toWavePortfolio(String msgHead, WaveInfo wave) {
        WaveformManager.Quote.WaveInfo waveinfo = formatWaveQuote(wave);
        WaveformManager.Quote quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setWaveinfo(waveinfo).build();
        return WaveformManager.Portfolio.newBuilder().addQuote(quote).build();

    }

    /**
     * Data-only variant: one Quote per list item in list order, none of them carrying wave
     * parameters; an empty list gives an empty Portfolio.
     */
    public static WaveformManager.Portfolio toWavePortfolio(String msgHead, List<WaveInfoData> waveInfoDatas) {
        List<WaveformManager.Quote> quotes = new ArrayList<WaveformManager.Quote>();
        for (int i = 0; i < waveInfoDatas.size(); i++) {
            WaveformManager.Quote.WaveInfoData waveInfoData = formatWaveDataQuote(waveInfoDatas.get(i));
            WaveformManager.Quote quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setWaveInfoData(waveInfoData).build();
            quotes.add(quote);
        }
        return WaveformManager.Portfolio.newBuilder().addAllQuote(quotes).build();

    }

    /**
     * Reads every part of the Quote regardless of which parts were set. Because protobuf getters
     * return default instances for unset sub-messages, a data-only Quote still yields a WaveInfo
     * object, with empty strings and zero values.
     */
    public static WaveformManagers fromWaveQuote(WaveformManager.Quote quote) {
        WaveformManagers managers = new WaveformManagers();
        managers.setMsgHead(quote.getMsgHead());
        WaveInfo wave = formatWaveInfo(quote);
        WaveInfoData waveInfoData = formatWaveInfoData(quote);
        managers.setWaveInfo(wave);
        managers.setWaveInfoData(waveInfoData);
        // Return params come from the Quote itself here, not from its nested waveinfo, although
        // toWavePortfolio(String, String) writes the same number to both.
        managers.setReturnParams(quote.getReturnParams());
        return managers;

    }

    /**
     * The array length matches the Quote count, so an empty Portfolio gives an empty array. Index
     * i corresponds to Quote i, which keeps the first-Quote-has-waveinfo layout visible to
     * callers.
     */
    public static WaveformManagers[] fromWaveQuote(WaveformManager.Portfolio portfolio) {
        WaveformManagers[] manager = new WaveformManagers[portfolio.getQuoteCount()];
        for (int i = 0; i < manager.length; i++) {
            manager[i] = fromWaveQuote(portfolio.getQuote(i));
        }
        return manager;

    }

    /**
     * Returns a new WaveInfo, leaving the argument untouched. Every String field that is null
     * becomes "", and the remaining fields are copied without a check. This lets the later builder
     * calls take the values without null strings.
     */
    public static WaveInfo fromatWaveInfo(WaveInfo waveInfo) {
        WaveInfo wave = new WaveInfo();
        wave.setWaveStartTime(waveInfo.getWaveStartTime() == null ? "" : waveInfo.getWaveStartTime());
        wave.setWaveEndTime(waveInfo.getWaveEndTime() == null ? "" : waveInfo.getWaveEndTime());
        wave.setDel_Bstatus(waveInfo.getDel_Bstatus() == null ? "" : waveInfo.getDel_Bstatus());
        wave.setPage(waveInfo.getPage());
        wave.setVp_p(waveInfo.getVp_p() == null ? "" : waveInfo.getVp_p());
        wave.setVpp(waveInfo.getVpp() == null ? "" : waveInfo.getVpp());
        wave.setFrequency(waveInfo.getFrequency() == null ? "" : waveInfo.getFrequency());
        wave.setTriggerIco(waveInfo.getTriggerIco());
        wave.setSamplingRate(waveInfo.getSamplingRate() == null ? "" : waveInfo.getSamplingRate());
        wave.setSpeedSign(waveInfo.getSpeedSign() == null ? "" : waveInfo.getSpeedSign());
        wave.setGroupNum(waveInfo.getGroupNum());
        wave.setFlag(waveInfo.getFlag());
        wave.setUserName(waveInfo.getUserName() == null ? "" : waveInfo.getUserName());
        wave.setMeterID(waveInfo.getMeterID() == null ? "" : waveInfo.getMeterID());
        wave.setReturnParams(waveInfo.getReturnParams());
        wave.setDataNum(waveInfo.getDataNum());
        wave.setCurrentPage(waveInfo.getCurrentPage());
        wave.setTotalNum(waveInfo.getTotalNum());
        wave.setPageSize(waveInfo.getPageSize());
        wave.setMeterType(waveInfo.getMeterType() == null ? "" : waveInfo.getMeterType());
        return wave;
    }

    /**
     * Same null-to-"" copy as formatWaveInfoData(WaveInfoData), but only formatWaveInfoData is
     * used by formatWaveDataQuote.
     */
    public static WaveInfoData formatWaveDataInfo(WaveInfoData waveInfoData) {
        WaveInfoData waveData = new WaveInfoData();
        waveData.setDataValue(waveInfoData.getDataValue() == null ? "" : waveInfoData.getDataValue());
        waveData.setFftStatus(waveInfoData.getFftStatus() == null ? "" : waveInfoData.getFftStatus());
        waveData.setFreqValue(waveInfoData.getFreqValue() == null ? "" : waveInfoData.getFreqValue());
        waveData.setGroupNum(waveInfoData.getGroupNum());
        waveData.setUserName(waveInfoData.getUserName() == null ? "" : waveInfoData.getUserName());
        return waveData;
    }

    /**
     * Copies the five fields the outgoing data message uses, with null strings turned into "".
     * returnParams is not copied, so it never reaches the outgoing WaveInfoData message.
     */
    public static WaveInfoData formatWaveInfoData(WaveInfoData waveData) {
        WaveInfoData waveInfoData = new WaveInfoData();

        waveData.getDataValue();
        waveInfoData.setDataValue(waveData.getDataValue() == null ? "" : waveData.getDataValue());
        waveInfoData.setFreqValue(waveData.getFreqValue() == null ? "" : waveData.getFreqValue());
        waveInfoData.setFftStatus(waveData.getFftStatus() == null ? "" : waveData.getFftStatus());
        waveInfoData.setGroupNum(waveData.getGroupNum());
        waveInfoData.setUserName(waveData.getUserName() == null ? "" : waveData.getUserName());

        return waveInfoData;
    }

    /**
     * Builds a reply that holds only a header and a number. Integer.parseInt runs twice on the
     * same string: "3" puts 3 on both the Quote and its nested waveinfo. A null or non-numeric
     * string throws NumberFormatException before anything is built.
     */
    public static WaveformManager.Portfolio toWavePortfolio(String msgHead, String returnParams) {
        WaveformManager.Quote.WaveInfo waveInfo = WaveformManager.Quote.WaveInfo.newBuilder().setReturnParams(Integer.parseInt(returnParams)).build();
        WaveformManager.Quote quote = WaveformManager.Quote.newBuilder().setMsgHead(msgHead).setReturnParams(Integer.parseInt(returnParams)).setWaveinfo(waveInfo).build();
        return WaveformManager.Portfolio.newBuilder().addQuote(quote).build();
    }

    // 解析波形的BF参数
    public static WaveInfo formatWaveInfo(WaveformManager.Quote quote) {
        // Copies every field straight from the nested message without null checks, because message
        // getters return "" or 0 for unset values. The parameter names differ between the two
        // types: delBstatus maps to Del_Bstatus and vpP to Vp_p.
        WaveInfo wave = new WaveInfo();
        WaveformManager.Quote.WaveInfo waveInfo = quote.getWaveinfo();
        wave.setWaveStartTime(waveInfo.getWaveStartTime());
        wave.setWaveEndTime(waveInfo.getWaveEndTime());
        wave.setDel_Bstatus(waveInfo.getDelBstatus());
        wave.setPage(waveInfo.getPage());
        wave.setVp_p(waveInfo.getVpP());
        wave.setVpp(waveInfo.getVpp());
        wave.setFrequency(waveInfo.getFrequency());
        wave.setTriggerIco(waveInfo.getTriggerIco());
        wave.setSamplingRate(waveInfo.getSamplingRate());
        wave.setSpeedSign(waveInfo.getSpeedSign());
        wave.setGroupNum(waveInfo.getGroupNum());
        wave.setFlag(waveInfo.getFlag());
        wave.setUserName(waveInfo.getUserName());
        wave.setMeterID(waveInfo.getMeterID());
        wave.setReturnParams(waveInfo.getReturnParams());
        wave.setDataNum(waveInfo.getDataNum());
        wave.setCurrentPage(waveInfo.getCurrentPage());
        wave.setTotalNum(waveInfo.getTotalNum());
        wave.setPageSize(waveInfo.getPageSize());
        wave.setMeterType(waveInfo.getMeterType());
        return wave;
    }

    // 解析波形数据的BF参数

    public static WaveInfoData formatWaveInfoData(WaveformManager.Quote quote) {
        // Unlike the outgoing direction, this copies returnParams from the data message as well.
        WaveInfoData waveData = new WaveInfoData();
        WaveformManager.Quote.WaveInfoData wave = quote.getWaveInfoData();

        waveData.setDataValue(wave.getDataValue());
        waveData.setFftStatus(wave.getFftStatus());
        waveData.setFreqValue(wave.getFreqValue());
        waveData.setGroupNum(wave.getGroupNum());
        waveData.setUserName(wave.getUserName());
        waveData.setReturnParams(wave.getReturnParams());
        return waveData;

    }

    // 处理WaveInfo 的字段
    public static WaveformManager.Quote.WaveInfo formatWaveQuote(WaveInfo wave) {
        // Stays null when wave is null or when building throws. The exception is printed and
        // swallowed, so callers get null rather than an error.
        WaveformManager.Quote.WaveInfo w = null;
        try {
            if (wave != null) {

                // Normalises first so that each string setter below receives "" instead of null.
                WaveInfo waveInfo = fromatWaveInfo(wave);
                w = WaveformManager.Quote.WaveInfo.newBuilder().setWaveStartTime(waveInfo.getWaveStartTime()).setWaveEndTime(waveInfo.getWaveEndTime())
                        .setDelBstatus(waveInfo.getDel_Bstatus()).setPage(waveInfo.getPage()).setVpP(waveInfo.getVp_p()).setVpp(waveInfo.getVpp())
                        .setFrequency(waveInfo.getFrequency()).setTriggerIco(waveInfo.getTriggerIco()).setSamplingRate(waveInfo.getSamplingRate())
                        .setSpeedSign(waveInfo.getSpeedSign()).setGroupNum(waveInfo.getGroupNum()).setFlag(waveInfo.getFlag())
                        .setUserName(waveInfo.getUserName()).setMeterID(waveInfo.getMeterID()).setDataNum(waveInfo.getDataNum())
                        .setCurrentPage(waveInfo.getCurrentPage()).setTotalNum(waveInfo.getTotalNum()).setPageSize(waveInfo.getPageSize())
                        .setReturnParams(waveInfo.getReturnParams()).setMeterType(waveInfo.getMeterType()).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return w;
    }

    public static WaveformManager.Quote.WaveInfoData formatWaveDataQuote(WaveInfoData waveInfoData) {
        // Null input gives a null result. No exception handling surrounds this builder, unlike
        // formatWaveQuote.
        WaveformManager.Quote.WaveInfoData wData = null;
        if (waveInfoData != null) {
            // Resolves to the WaveInfoData overload of formatWaveInfoData, not the Quote overload,
            // because of the argument type.
            WaveInfoData waveData = formatWaveInfoData(waveInfoData);
            wData = WaveformManager.Quote.WaveInfoData.newBuilder().setDataValue(waveData.getDataValue()).setFreqValue(waveData.getFreqValue())
                    .setFftStatus(waveData.getFftStatus()).setGroupNum(waveData.getGroupNum()).setUserName(waveData.getUserName()).build();
        }
        return wData;
    }
}
