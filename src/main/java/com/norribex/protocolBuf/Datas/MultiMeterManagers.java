/*
 * Converts meter readings and meter data logs between the MultiMeterData and MultiMeterDataLog
 * entities and the builder-based MultiMeterManager.Portfolio and Quote messages. To send, entities
 * first pass through formatMeterData or formatMeterDataLog, which copy them with null strings
 * replaced by "". The format methods build the nested message, and the toPortfolio overloads wrap
 * each one in a Quote carrying msgHead. To receive, toMultiMeterManagers turns each Quote into one
 * instance of this class through changeToMultiData and changeToDataLog. The static methods share
 * no state.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance holds the decoded content of one Quote; the static methods do all of the conversion.
 */
public class MultiMeterManagers {

    private MultiMeterData multiMeterData;
    private MultiMeterDataLog multiMeterDataLog;
    private int returnParams;
    private String msgHead;

    /**
     * Builds one Quote per meter reading, in list order, but attaches the data log only to the
     * first Quote. For example, three readings plus a log give three quotes with the log on quote
     * 0 only. An empty list yields a Portfolio with no quotes, and a non-null log is then dropped
     * because i == 0 is never reached. A null list throws at size().
     */
    public static MultiMeterManager.Portfolio toPortfolio(String msgHead,List<MultiMeterData> meterDatas, MultiMeterDataLog dataLog){
        List<MultiMeterManager.Quote> quotes = new ArrayList<>();
        MultiMeterManager.Quote quote;
        if(meterDatas.size() > 0){
            for(int i = 0;i<meterDatas.size();i++){
                MultiMeterManager.Quote.MultiMeterData meterData = formatQuoteMeterData(meterDatas.get(i));
                // Only the first Quote gets the log, and only when one was passed in; every later
                // Quote carries just msgHead and its reading.
                if(i == 0){
                    if(dataLog != null){
                        MultiMeterManager.Quote.MultiMeterDataLog meterDataLog = formatQuoteMeterDataLog(dataLog);
                        quote = MultiMeterManager.Quote.newBuilder()
                                .setMsgHead(msgHead)
                                .setMultiMeterData(meterData)
                                .setMultiMeterDataLog(meterDataLog)
                                .build();
                    }else{
                        quote = MultiMeterManager.Quote.newBuilder()
                                .setMsgHead(msgHead)
                                .setMultiMeterData(meterData)
                                .build();
                    }
                }else{
                    quote = MultiMeterManager.Quote.newBuilder()
                            .setMsgHead(msgHead)
                            .setMultiMeterData(meterData)
                            .build();
                }
                // The Quote is added in the same position as its source reading, so the Portfolio
                // preserves list order.
                quotes.add(quote);
            }
        }

        return MultiMeterManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .build();
    }

    /**
     * Same as the overload above without a log: each reading becomes its own Quote with the same
     * msgHead. An empty list gives an empty Portfolio.
     */
    public static MultiMeterManager.Portfolio toPortfolio(String msgHead,List<MultiMeterData> meterDatas){
        List<MultiMeterManager.Quote> quotes = new ArrayList<>();
        MultiMeterManager.Quote quote;
        if(meterDatas.size() > 0){
            for(int i = 0;i<meterDatas.size();i++){
                    MultiMeterManager.Quote.MultiMeterData meterData = formatQuoteMeterData(meterDatas.get(i));
                quote = MultiMeterManager.Quote.newBuilder()
                        .setMsgHead(msgHead)
                        .setMultiMeterData(meterData)
                        .build();
                quotes.add(quote);
            }
        }

        return MultiMeterManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .build();
    }

    /**
     * Builds a Portfolio holding a single Quote that carries only msgHead and the log, with no
     * meter reading.
     */
    public static MultiMeterManager.Portfolio toPortfolio(String msgHead,MultiMeterDataLog dataLog){
        MultiMeterManager.Quote quote = null;
            if(dataLog != null){
                    MultiMeterManager.Quote.MultiMeterDataLog meterData = formatQuoteMeterDataLog(dataLog);
                quote = MultiMeterManager.Quote.newBuilder()
                        .setMsgHead(msgHead)
                        .setMultiMeterDataLog(meterData)
                        .build();
            }

        return MultiMeterManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    /**
     * Builds one Quote per log entry, in list order, each carrying msgHead and that entry but no
     * meter reading.
     */
    public static MultiMeterManager.Portfolio toLogPortfolio(String msgHead,List<MultiMeterDataLog> dataLogs){
        List<MultiMeterManager.Quote> quotes = new ArrayList<>();
        MultiMeterManager.Quote quote;
        if(dataLogs.size() > 0){
            for(int i = 0;i<dataLogs.size();i++){
                     MultiMeterManager.Quote.MultiMeterDataLog meterDataLog = formatQuoteMeterDataLog(dataLogs.get(i));
                    quote = MultiMeterManager.Quote.newBuilder()
                            .setMsgHead(msgHead)
                            .setMultiMeterDataLog(meterDataLog)
                            .build();
                    quotes.add(quote);
            }
        }

        return MultiMeterManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .build();
    }

    /**
     * The string is parsed with Integer.parseInt, so "0" becomes 0. A non-numeric or null value
     * throws NumberFormatException before any message is built.
     */
    public static MultiMeterManager.Portfolio toPortfolio(String msgHead,String returnParams){
        MultiMeterManager.Quote quote = MultiMeterManager.Quote.newBuilder()
                .setMsgHead(msgHead)
                .setReturnParams(Integer.parseInt(returnParams))
                .build();
        return MultiMeterManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    /**
     * The array length equals the quote count, and slot i holds quote i decoded; a Portfolio with
     * no quotes gives an empty array.
     */
    public static MultiMeterManagers[] toMultiMeterManagers(MultiMeterManager.Portfolio p){
        MultiMeterManagers[] multi = new MultiMeterManagers[p.getQuoteCount()];
        for(int i = 0;i<multi.length;i++){
            multi[i] = toMeterManager(p.getQuote(i));
        }
        return multi;
    }

    /**
     * changeToMultiData and changeToDataLog never return null, so both fields are set on every
     * manager returned here. msgHead is not copied from the Quote.
     */
    public static MultiMeterManagers toMeterManager(MultiMeterManager.Quote quote){
        MultiMeterManagers manager = new MultiMeterManagers();
        MultiMeterData meterData = changeToMultiData(quote.getMultiMeterData());
        MultiMeterDataLog meterDataLog = changeToDataLog(quote.getMultiMeterDataLog());
            if(meterData != null){
                manager.setMultiMeterData(meterData);
            }
            if(meterDataLog != null){
                manager.setMultiMeterDataLog(meterDataLog);
            }
        manager.setReturnParams(quote.getReturnParams());
        return manager;
    }

    /**
     * A null argument gives a new entity with default field values. Otherwise each string field is
     * copied with null turned into "", and groupNum is copied unchanged.
     */
    public static MultiMeterData changeToMultiData(MultiMeterManager.Quote.MultiMeterData meter){
        MultiMeterData meterData = new MultiMeterData();
        if(meter != null){
            meterData.setGroupNum(meter.getGroupNum());
            meterData.setMeterID(meter.getMeterID() == null ? "" : meter.getMeterID());
            meterData.setDataValue(meter.getDataValue() == null ? "" : meter.getDataValue());
            meterData.setFun(meter.getFun() == null ? "" : meter.getFun());
            meterData.setTime(meter.getTime() == null ? "" : meter.getTime());
            meterData.setUnit(meter.getUnit() == null ? "" : meter.getUnit());
            meterData.setUserName(meter.getUserName() == null ? "" : meter.getUserName());
            meterData.setMeterType(meter.getMeterType() == null ? "" : meter.getMeterType());

        }
        return meterData;
    }

    /**
     * Works like changeToMultiData for the log message. It returns an empty entity for null input,
     * copies strings with null turned into "", and copies the paging, count and rate fields
     * unchanged.
     */
    public static MultiMeterDataLog changeToDataLog(MultiMeterManager.Quote.MultiMeterDataLog meterDataLog){
        MultiMeterDataLog dataLog = new MultiMeterDataLog();
        if(meterDataLog != null){
            dataLog.setMeterID(meterDataLog.getMeterID() == null ? "" : meterDataLog.getMeterID());
            dataLog.setMeterType(meterDataLog.getMeterType() == null ? "" : meterDataLog.getMeterType());
            dataLog.setAlarmData(meterDataLog.getAlarmData() == null ? "" : meterDataLog.getAlarmData());
            dataLog.setCurrentPage(meterDataLog.getCurrentPage());
            dataLog.setDataLength(meterDataLog.getDataLength());
            dataLog.setEndTime(meterDataLog.getEndTime() == null ? "" : meterDataLog.getEndTime());
            dataLog.setGroupNum(meterDataLog.getGroupNum());
            dataLog.setPageSize(meterDataLog.getPageSize());
            dataLog.setSampleRate(meterDataLog.getSampleRate());
            dataLog.setSettingName(meterDataLog.getSettingName() == null ? "" : meterDataLog.getSettingName());
            dataLog.setStartTime(meterDataLog.getStartTime() == null ? "" : meterDataLog.getStartTime());
            dataLog.setUserName(meterDataLog.getUserName() == null ? "" : meterDataLog.getUserName());
            dataLog.setTotalNum(meterDataLog.getTotalNum());
        }
        return dataLog;
    }


    /**
     * Normalizing through formatMeterData first means none of the string values handed to the
     * builder setters are null. The meter key that formatMeterData copies is not set on the
     * message.
     */
    public static MultiMeterManager.Quote.MultiMeterData formatQuoteMeterData(MultiMeterData meterData){
        MultiMeterData data = formatMeterData(meterData);
        MultiMeterManager.Quote.MultiMeterData quoteData = MultiMeterManager.Quote.MultiMeterData.newBuilder()
                .setGroupNum(data.getGroupNum())
                .setMeterID(data.getMeterID())
                .setDataValue(data.getDataValue())
                .setFun(data.getFun())
                .setUserName(data.getUserName())
                .setTime(data.getTime())
                .setUnit(data.getUnit())
                .setMeterType(data.getMeterType())
                .build();
        return quoteData;
    }

    /**
     * Returns a new entity and leaves the argument unmodified. String fields map null to "", while
     * groupNum and meterKey are copied as they are. A null argument throws at the first getter.
     */
    public static MultiMeterData formatMeterData(MultiMeterData meterData){
        MultiMeterData meter = new MultiMeterData();
        meter.setMeterID(meterData.getMeterID() == null ? "" : meterData.getMeterID());
        meter.setGroupNum(meterData.getGroupNum());
        meter.setFun(meterData.getFun() == null ? "" : meterData.getFun());
        meter.setDataValue(meterData.getDataValue() == null ? "" : meterData.getDataValue());
        meter.setTime(meterData.getTime() == null ? "" : meterData.getTime());
        meter.setUserName(meterData.getUserName() == null ? "" : meterData.getUserName());
        meter.setUnit(meterData.getUnit() == null ? "" : meterData.getUnit());
        meter.setMeterKey(meterData.getMeterKey());
        meter.setMeterType(meterData.getMeterType() == null ? "" : meterData.getMeterType());
        return meter;
    }

    /**
     * Normalizes through formatMeterDataLog, then copies all thirteen log fields onto the message
     * builder.
     */
    public static MultiMeterManager.Quote.MultiMeterDataLog formatQuoteMeterDataLog(MultiMeterDataLog meterDataLog){
        MultiMeterDataLog dataLog = formatMeterDataLog(meterDataLog);
        MultiMeterManager.Quote.MultiMeterDataLog quoteDataLog = MultiMeterManager.Quote.MultiMeterDataLog.newBuilder()
                .setGroupNum(dataLog.getGroupNum())
                .setAlarmData(dataLog.getAlarmData())
                .setCurrentPage(dataLog.getCurrentPage())
                .setDataLength(dataLog.getDataLength())
                .setEndTime(dataLog.getEndTime())
                .setMeterID(dataLog.getMeterID())
                .setMeterType(dataLog.getMeterType())
                .setPageSize(dataLog.getPageSize())
                .setSampleRate(dataLog.getSampleRate())
                .setSettingName(dataLog.getSettingName())
                .setStartTime(dataLog.getStartTime())
                .setTotalNum(dataLog.getTotalNum())
                .setUserName(dataLog.getUserName())
                .build();
        return quoteDataLog;
    }

    /**
     * Copy of the log entity used before building a message. Unlike changeToDataLog, it also maps
     * a null sampleRate to "", and it throws if the argument itself is null.
     */
    public static MultiMeterDataLog formatMeterDataLog(MultiMeterDataLog meterDataLog){
        MultiMeterDataLog dataLog = new MultiMeterDataLog();
        dataLog.setMeterID(meterDataLog.getMeterID() == null ? "" : meterDataLog.getMeterID());
        dataLog.setMeterType(meterDataLog.getMeterType() == null ? "" : meterDataLog.getMeterType());
        dataLog.setAlarmData(meterDataLog.getAlarmData() == null ? "" : meterDataLog.getAlarmData());
        dataLog.setCurrentPage(meterDataLog.getCurrentPage());
        dataLog.setDataLength(meterDataLog.getDataLength());
        dataLog.setEndTime(meterDataLog.getEndTime() == null ? "" : meterDataLog.getEndTime());
        dataLog.setGroupNum(meterDataLog.getGroupNum());
        dataLog.setPageSize(meterDataLog.getPageSize());
        dataLog.setSampleRate(meterDataLog.getSampleRate() == null ? "" : meterDataLog.getSampleRate());
        dataLog.setSettingName(meterDataLog.getSettingName() == null ? "" : meterDataLog.getSettingName());
        dataLog.setStartTime(meterDataLog.getStartTime() == null ? "" : meterDataLog.getStartTime());
        dataLog.setUserName(meterDataLog.getUserName() == null ? "" : meterDataLog.getUserName());
        dataLog.setTotalNum(meterDataLog.getTotalNum());
        return dataLog;
    }

    /**
     * The getters return whatever toMeterManager or a caller stored; the manager keeps the
     * reference to the entity rather than a copy.
     */
    public MultiMeterData getMultiMeterData() {
        return multiMeterData;
    }

    public void setMultiMeterData(MultiMeterData multiMeterData) {
        this.multiMeterData = multiMeterData;
    }

    public MultiMeterDataLog getMultiMeterDataLog() {
        return multiMeterDataLog;
    }

    public void setMultiMeterDataLog(MultiMeterDataLog multiMeterDataLog) {
        this.multiMeterDataLog = multiMeterDataLog;
    }

    public int getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(int returnParams) {
        this.returnParams = returnParams;
    }

    /**
     * Neither toMeterManager nor any other method in this class fills msgHead, so it stays null
     * unless setMsgHead is called.
     */
    public String getMsgHead() {
        return msgHead;
    }

    public void setMsgHead(String msgHead) {
        this.msgHead = msgHead;
    }
}
