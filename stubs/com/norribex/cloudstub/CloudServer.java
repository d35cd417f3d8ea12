/*
 * Stand-in for the Meterbox cloud server, which can't be had here. It serves the app's protocol
 * (an HTTP POST whose MsgHead header names the request and whose body is a protobuf Portfolio)
 * on 127.0.0.1, keeps accounts, logs, readings, scope waves and orders in memory, and answers
 * with Portfolios built by the app's own protobuf classes.
 * Start it alone: mvn -q compile exec:java -Dexec.mainClass=com.norribex.cloudstub.CloudServer -Dexec.args=PORT
 */
package com.norribex.cloudstub;

import com.google.protobuf.ByteString;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.RateSheet;
import com.norribex.networklib.entity.Secret;
import com.norribex.protocolBuf.Datas.MultiMeterManager;
import com.norribex.protocolBuf.Datas.MultiMeterManagers;
import com.norribex.protocolBuf.Datas.OrdersSheetManager;
import com.norribex.protocolBuf.Datas.OrdersSheetManagers;
import com.norribex.protocolBuf.Datas.RateSheetManager;
import com.norribex.protocolBuf.Datas.RateSheetManagers;
import com.norribex.protocolBuf.Datas.UserManager;
import com.norribex.protocolBuf.Datas.WaveformManager;
import com.norribex.protocolBuf.Datas.WaveformManagers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CloudServer {

    /** Space each account gets, in bytes; login reports the share that the account's data takes. */
    static final long USER_SPACE = 10L * 1024 * 1024;
    static final int OK = 1, FAIL = 0, EXISTS = 3, REPEAT = 4, NO_DATA = 1000;

    /** One RSA key and one price-list key for the life of the process, as a real server keeps them. */
    private static final KeyPair RSA_KEYS;
    private static final String PRICE_KEY;
    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            RSA_KEYS = generator.generateKeyPair();
            PRICE_KEY = String.format("%016x", new SecureRandom().nextLong());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class Account {
        String password, email;
        final List<String> feedback = new ArrayList<String>();
    }

    static class Log {
        MultiMeterManager.Quote.MultiMeterDataLog header;
        final List<MultiMeterManager.Quote.MultiMeterData> readings = new ArrayList<MultiMeterManager.Quote.MultiMeterData>();
        final Set<String> keys = new java.util.HashSet<String>();
    }

    static class Wave {
        WaveformManager.Quote.WaveInfo info;
        final List<WaveformManager.Quote.WaveInfoData> points = new ArrayList<WaveformManager.Quote.WaveInfoData>();
    }

    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final List<Log> logs = new ArrayList<Log>();
    private final List<Wave> waves = new ArrayList<Wave>();
    public final List<OrdersSheetManager.Quote.Orders> orders = new ArrayList<OrdersSheetManager.Quote.Orders>();
    private final HttpServer http;

    public CloudServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to give the app as the system property meterbox.server. */
    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The feedback that an account has sent. */
    public synchronized List<String> feedbackOf(String user) {
        Account a = accounts.get(user);
        return a == null ? new ArrayList<String>() : new ArrayList<String>(a.feedback);
    }

    public static void main(String[] args) throws IOException {
        CloudServer server = new CloudServer(Integer.parseInt(args[0]));
        System.out.println("Meterbox cloud stand-in at " + server.getAddress());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String head = exchange.getRequestHeaders().getFirst("MsgHead");
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] reply;
        try {
            synchronized (this) {
                reply = answer(head == null ? "" : head, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = null;
        }
        exchange.sendResponseHeaders(reply == null ? 400 : 200, reply == null ? -1 : reply.length);
        if (reply != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    byte[] answer(String head, byte[] body) throws Exception {
        if (head.startsWith("PLD_USER_")) {
            return users(head, UserManager.Portfolio.parseFrom(body).getQuote(0)).toByteArray();
        }
        if (head.startsWith("PLD_MultiMETER_")) {
            return multimeter(head, MultiMeterManager.Portfolio.parseFrom(body)).toByteArray();
        }
        if (head.startsWith("PLD_OSCILLOMETER_")) {
            return scope(head, WaveformManager.Portfolio.parseFrom(body)).toByteArray();
        }
        if (head.equals("PLD_PRODUCT_0010")) {
            orders.add(OrdersSheetManager.Portfolio.parseFrom(body).getQuote(0).getOrders());
            return OrdersSheetManagers.toPortfolio(head, String.valueOf(OK)).toByteArray();
        }
        if (head.equals(NetworkFlag.PLD_PRODUCT_0020)) {
            return priceList(head).toByteArray();
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private UserManager.Portfolio users(String head, UserManager.Quote q) {
        UserManager.Quote.Builder reply = UserManager.Quote.newBuilder().setMsgHead(head);
        if (head.equals("PLD_USER_0130")) {
            UserManager.Quote.UserRegister r = q.getUserRegister();
            int code = FAIL;
            if (accounts.containsKey(r.getUserName())) {
                code = EXISTS;
            } else if (r.getUserName().length() > 0 && r.getPassword().length() > 0) {
                Account a = new Account();
                a.password = r.getPassword();
                a.email = r.getEmail();
                accounts.put(r.getUserName(), a);
                code = OK;
            }
            reply.setUserRegister(UserManager.Quote.UserRegister.newBuilder().setReturnParams(code));
        } else if (head.equals("PLD_USER_0102") || head.equals("PLD_USER_0103")) {
            boolean known = accounts.containsKey(q.getUserCheckedByName().getUserName());
            reply.setUserCheckedByName(UserManager.Quote.UserCheckedByName.newBuilder().setReturnParams(known ? OK : FAIL));
        } else if (head.equals("PLD_USER_0100")) {
            String name = q.getUserLogin().getUserName();
            Account a = accounts.get(name);
            UserManager.Quote.UserInfo.Builder info = UserManager.Quote.UserInfo.newBuilder().setReturnParams(FAIL);
            if (a != null && a.password.equals(q.getUserLogin().getPassword())) {
                info.setUserName(name).setUserPassword(a.password).setUserEmail(a.email)
                        .setUserSpace(USER_SPACE / (1024 * 1024) + "MB")
                        .setSpacePercent(storedBytes(name) * 100.0 / USER_SPACE)
                        .setMeterType(meterTypes(name)).setReturnParams(OK);
            }
            reply.setUserInfo(info);
        } else if (head.equals("PLD_USER_0104")) {
            String name = q.getUserLogin().getUserName();
            reply.setUserInfo(UserManager.Quote.UserInfo.newBuilder().setMeterType(meterTypes(name))
                    .setReturnParams(accounts.containsKey(name) ? OK : FAIL));
        } else if (head.equals("PLD_USER_0110") || head.equals("PLD_USER_0111") || head.equals("PLD_USER_0140")) {
            UserManager.Quote.UserInfo u = q.getUserInfo();
            Account a = accounts.get(u.getUserName());
            int code = FAIL;
            if (head.equals("PLD_USER_0140")) {
                if (u.getFeedback().length() > 0) {
                    if (a != null) {
                        a.feedback.add(u.getFeedback());
                    }
                    code = OK;
                }
            } else if (a != null && head.equals("PLD_USER_0110") && u.getUserPassword().length() > 0) {
                a.password = u.getUserPassword();
                code = OK;
            } else if (a != null && head.equals("PLD_USER_0111") && a.password.equals(u.getUserPassword())) {
                a.email = u.getUserEmail();
                code = OK;
            }
            reply.setReturnParams(code);
        } else {
            reply.setReturnParams(FAIL);
        }
        return UserManager.Portfolio.newBuilder().addQuote(reply).build();
    }

    /** The account's meter types as "model,kind:label|…", in the order first stored. */
    private String meterTypes(String user) {
        Set<String> types = new LinkedHashSet<String>();
        for (Log log : logs) {
            if (log.header.getUserName().equals(user)) {
                types.add(log.header.getMeterType());
            }
        }
        for (Wave wave : waves) {
            if (wave.info.getUserName().equals(user)) {
                types.add(wave.info.getMeterType());
            }
        }
        StringBuilder out = new StringBuilder();
        for (String type : types) {
            if (out.length() > 0) {
                out.append('|');
            }
            out.append(type).append(':').append(type.split(",")[0]);
        }
        return out.toString();
    }

    private long storedBytes(String user) {
        long size = 0;
        for (Log log : logs) {
            if (log.header.getUserName().equals(user)) {
                size += log.header.getSerializedSize();
                for (MultiMeterManager.Quote.MultiMeterData d : log.readings) {
                    size += d.getSerializedSize();
                }
            }
        }
        for (Wave wave : waves) {
            if (wave.info.getUserName().equals(user)) {
                size += wave.info.getSerializedSize();
                for (WaveformManager.Quote.WaveInfoData d : wave.points) {
                    size += d.getSerializedSize();
                }
            }
        }
        return size;
    }

    // ---------------------------------------------------------------- multimeter logs

    private static boolean inRange(String time, String start, String end) {
        return (start.length() == 0 || time.compareTo(start) >= 0) && (end.length() == 0 || time.compareTo(end) <= 0);
    }

    private Log findLog(String user, String start, String end) {
        for (Log log : logs) {
            MultiMeterManager.Quote.MultiMeterDataLog h = log.header;
            if (h.getUserName().equals(user) && h.getStartTime().equals(start)
                    && (end.length() == 0 || h.getEndTime().equals(end))) {
                return log;
            }
        }
        return null;
    }

    private Log logOfGroup(String user, int group) {
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).header.getUserName().equals(user) && logs.get(i).header.getGroupNum() == group) {
                return logs.get(i);
            }
        }
        return null;
    }

    private List<Log> matchingLogs(MultiMeterManager.Quote.MultiMeterDataLog q) {
        List<Log> found = new ArrayList<Log>();
        for (Log log : logs) {
            MultiMeterManager.Quote.MultiMeterDataLog h = log.header;
            if (h.getUserName().equals(q.getUserName()) && inRange(h.getStartTime(), q.getStartTime(), q.getEndTime())
                    && (q.getMeterType().length() == 0 || h.getMeterType().equals(q.getMeterType()))) {
                found.add(log);
            }
        }
        return found;
    }

    /** A log sent with its readings but without its user or times takes them from the readings. */
    private static MultiMeterManager.Quote.MultiMeterDataLog completed(MultiMeterManager.Quote.MultiMeterDataLog log,
            MultiMeterManager.Portfolio p) {
        MultiMeterManager.Quote.MultiMeterDataLog.Builder full = log.toBuilder();
        for (MultiMeterManager.Quote q : p.getQuoteList()) {
            MultiMeterManager.Quote.MultiMeterData d = q.getMultiMeterData();
            if (!q.hasMultiMeterData()) {
                continue;
            }
            if (log.getUserName().length() == 0) {
                full.setUserName(d.getUserName());
            }
            if (log.getStartTime().length() == 0 && (full.getStartTime().length() == 0 || d.getTime().compareTo(full.getStartTime()) < 0)) {
                full.setStartTime(d.getTime());
            }
            if (log.getEndTime().length() == 0 && d.getTime().compareTo(full.getEndTime()) > 0) {
                full.setEndTime(d.getTime());
            }
        }
        return full.build();
    }

    private MultiMeterManager.Portfolio multimeter(String head, MultiMeterManager.Portfolio p) {
        MultiMeterManager.Quote q0 = p.getQuote(0);
        MultiMeterManager.Quote.MultiMeterDataLog query = q0.getMultiMeterDataLog();
        if (head.equals("PLD_MultiMETER_0233") || head.equals("PLD_MultiMETER_0231") || head.equals("PLD_MultiMETER_0232")) {
            boolean added = false;
            Log log = null;
            if (q0.hasMultiMeterDataLog()) {
                query = completed(query, p);
                log = findLog(query.getUserName(), query.getStartTime(), query.getEndTime());
                if (log == null) {
                    log = new Log();
                    log.header = query;
                    logs.add(log);
                    added = true;
                }
            }
            for (MultiMeterManager.Quote q : p.getQuoteList()) {
                if (!q.hasMultiMeterData()) {
                    continue;
                }
                MultiMeterManager.Quote.MultiMeterData d = q.getMultiMeterData();
                Log target = log != null ? log : logOfGroup(d.getUserName(), d.getGroupNum());
                if (target == null) {
                    return MultiMeterManagers.toPortfolio(head, String.valueOf(FAIL));
                }
                if (target.keys.add(d.getTime() + "|" + d.getFun() + "|" + d.getDataValue() + "|" + d.getUnit())) {
                    target.readings.add(d);
                    added = true;
                }
            }
            return MultiMeterManagers.toPortfolio(head, String.valueOf(added ? OK : REPEAT));
        }
        if (head.equals("PLD_MultiMETER_0202")) {
            MultiMeterManager.Quote.MultiMeterDataLog count = MultiMeterManager.Quote.MultiMeterDataLog.newBuilder()
                    .setTotalNum(matchingLogs(query).size()).build();
            return MultiMeterManager.Portfolio.newBuilder()
                    .addQuote(MultiMeterManager.Quote.newBuilder().setMsgHead(head).setMultiMeterDataLog(count).setReturnParams(OK)).build();
        }
        if (head.equals("PLD_MultiMETER_0201")) {
            List<Log> found = matchingLogs(query);
            int size = query.getPageSize() > 0 ? query.getPageSize() : found.size();
            int from = Math.max(query.getCurrentPage() - 1, 0) * size;
            MultiMeterManager.Portfolio.Builder reply = MultiMeterManager.Portfolio.newBuilder();
            for (int i = from; i < Math.min(from + size, found.size()); i++) {
                reply.addQuote(MultiMeterManager.Quote.newBuilder().setMsgHead(head).setMultiMeterDataLog(found.get(i).header).setReturnParams(OK));
            }
            return reply.getQuoteCount() == 0 ? MultiMeterManagers.toPortfolio(head, String.valueOf(NO_DATA)) : reply.build();
        }
        if (head.equals("PLD_MultiMETER_0200")) {
            Log log = findLog(query.getUserName(), query.getStartTime(), query.getEndTime());
            if (log == null || log.readings.isEmpty()) {
                return MultiMeterManagers.toPortfolio(head, String.valueOf(NO_DATA));
            }
            MultiMeterManager.Portfolio.Builder reply = MultiMeterManager.Portfolio.newBuilder();
            for (MultiMeterManager.Quote.MultiMeterData d : log.readings) {
                reply.addQuote(MultiMeterManager.Quote.newBuilder().setMsgHead(head).setMultiMeterData(d).setReturnParams(OK));
            }
            return reply.build();
        }
        if (head.equals("PLD_MultiMETER_0221")) {
            Log log = findLog(query.getUserName(), query.getStartTime(), query.getEndTime());
            return MultiMeterManagers.toPortfolio(head, String.valueOf(log != null && logs.remove(log) ? OK : FAIL));
        }
        return MultiMeterManagers.toPortfolio(head, String.valueOf(FAIL));
    }

    // ---------------------------------------------------------------- scope waves

    private Wave findWave(String user, String start) {
        for (Wave wave : waves) {
            if (wave.info.getUserName().equals(user) && wave.info.getWaveStartTime().equals(start)) {
                return wave;
            }
        }
        return null;
    }

    private List<Wave> matchingWaves(WaveformManager.Quote.WaveInfo q) {
        List<Wave> found = new ArrayList<Wave>();
        for (Wave wave : waves) {
            WaveformManager.Quote.WaveInfo w = wave.info;
            if (w.getUserName().equals(q.getUserName()) && inRange(w.getWaveStartTime(), q.getWaveStartTime(), q.getWaveEndTime())
                    && (q.getMeterType().length() == 0 || w.getMeterType().equals(q.getMeterType()))) {
                found.add(wave);
            }
        }
        return found;
    }

    private WaveformManager.Portfolio scope(String head, WaveformManager.Portfolio p) {
        WaveformManager.Quote.WaveInfo query = p.getQuote(0).getWaveinfo();
        if (head.equals("PLD_OSCILLOMETER_0232")) {
            if (findWave(query.getUserName(), query.getWaveStartTime()) != null) {
                return WaveformManagers.toWavePortfolio(head, String.valueOf(REPEAT));
            }
            Wave wave = new Wave();
            wave.info = query.toBuilder().setDataNum(p.getQuoteCount()).build();
            for (WaveformManager.Quote q : p.getQuoteList()) {
                wave.points.add(q.getWaveInfoData());
            }
            waves.add(wave);
            return WaveformManagers.toWavePortfolio(head, String.valueOf(OK));
        }
        if (head.equals("PLD_OSCILLOMETER_0202")) {
            WaveformManager.Quote.WaveInfo count = WaveformManager.Quote.WaveInfo.newBuilder().setTotalNum(matchingWaves(query).size()).build();
            return WaveformManager.Portfolio.newBuilder()
                    .addQuote(WaveformManager.Quote.newBuilder().setMsgHead(head).setWaveinfo(count).setReturnParams(OK)).build();
        }
        if (head.equals("PLD_OSCILLOMETER_0200")) {
            List<Wave> found = matchingWaves(query);
            int size = query.getPageSize() > 0 ? query.getPageSize() : found.size();
            int from = Math.max(query.getCurrentPage() - 1, 0) * size;
            WaveformManager.Portfolio.Builder reply = WaveformManager.Portfolio.newBuilder();
            for (int i = from; i < Math.min(from + size, found.size()); i++) {
                reply.addQuote(WaveformManager.Quote.newBuilder().setMsgHead(head).setWaveinfo(found.get(i).info).setReturnParams(OK));
            }
            return reply.getQuoteCount() == 0 ? WaveformManagers.toWavePortfolio(head, String.valueOf(NO_DATA)) : reply.build();
        }
        if (head.equals("PLD_OSCILLOMETER_0201")) {
            Wave wave = findWave(query.getUserName(), query.getWaveStartTime());
            if (wave == null) {
                return WaveformManagers.toWavePortfolio(head, String.valueOf(NO_DATA));
            }
            WaveformManager.Portfolio.Builder reply = WaveformManager.Portfolio.newBuilder();
            for (WaveformManager.Quote.WaveInfoData d : wave.points) {
                reply.addQuote(WaveformManager.Quote.newBuilder().setMsgHead(head).setWaveInfoData(d).setReturnParams(OK));
            }
            return reply.build();
        }
        if (head.equals("PLD_OSCILLOMETER_0221")) {
            Wave wave = findWave(query.getUserName(), query.getWaveStartTime());
            return WaveformManagers.toWavePortfolio(head, String.valueOf(wave != null && waves.remove(wave) ? OK : FAIL));
        }
        return WaveformManagers.toWavePortfolio(head, String.valueOf(FAIL));
    }

    // ---------------------------------------------------------------- price list

    private static final String[][] PRODUCTS = {
        {"P100", "Meterbox", "Meterbox", "Authorised Meterbox", "4.99", "USD"},
        {"P201", "Storage 100MB", "Storage", "100 MB of cloud space", "1.99", "USD/year"},
        {"P202", "Storage 1GB", "Storage", "1 GB of cloud space", "9.99", "USD/year"},
        {"P301", "Counting 10000", "Counting", "10000 points per record", "0.99", "USD"},
        {"P302", "Counting 100000", "Counting", "100000 points per record", "2.99", "USD"},
    };

    private RateSheetManager.Portfolio priceList(String head) throws Exception {
        RateSheet[] sheets = new RateSheet[PRODUCTS.length];
        for (int i = 0; i < PRODUCTS.length; i++) {
            String[] p = PRODUCTS[i];
            RateSheet sheet = new RateSheet();
            sheet.setProductID(encrypt(p[0]));
            sheet.setUUID(encrypt("uuid-" + p[0]));
            sheet.setProductName(encrypt(p[1]));
            sheet.setProductType(encrypt(p[2]));
            sheet.setProductDescribe(encrypt(p[3]));
            sheet.setProductPrice(encrypt(p[4]));
            sheet.setProductUnit(encrypt(p[5]));
            sheets[i] = sheet;
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, RSA_KEYS.getPublic());
        RSAPrivateKey key = (RSAPrivateKey) RSA_KEYS.getPrivate();
        Secret secret = new Secret();
        secret.setAeskey(hex(rsa.doFinal(PRICE_KEY.getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.US_ASCII));
        secret.setModulus(key.getModulus().toByteArray());
        secret.setExponent(key.getPrivateExponent().toByteArray());
        RateSheetManager.Portfolio list = RateSheetManagers.toPortfolio(head, sheets, secret);
        RateSheetManager.Portfolio.Builder reply = RateSheetManager.Portfolio.newBuilder().setSecretKey(list.getSecretKey());
        for (RateSheetManager.Quote q : list.getQuoteList()) {
            reply.addQuote(q.toBuilder().setReturnParams(OK));
        }
        return reply.build();
    }

    private static String encrypt(String text) throws Exception {
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(PRICE_KEY.getBytes(StandardCharsets.UTF_8))));
        return hex(des.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
