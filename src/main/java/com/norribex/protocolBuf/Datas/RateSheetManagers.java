/*
 * Converts between the RateSheet and Secret entities and the RateSheetManager protobuf messages,
 * and also holds the decoded form of one quote. The toPortfolio overloads build one of three kinds
 * of Portfolio: a single quote with only a message head and numeric return value, a single quote
 * with one rate sheet, or one quote per rate sheet. The last two also attach the Secret's key
 * bytes once, at portfolio level. Before building, FormatRateSheet turns null fields into empty
 * strings. formRateSheetsPortfolio goes the other way, turning each quote into an instance through
 * formRateSheet and changeRateSheet and giving the decoded Secret to the first instance.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.networklib.entity.RateSheet;
import com.norribex.networklib.entity.Secret;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class RateSheetManagers
{
    private String msgHead;
    private RateSheet rateSheet;
    private int returnParams;
    /**
     * Set by formRateSheetsPortfolio only on the first element of the array it returns; it stays
     * null on every other element and on instances from formRateSheet alone.
     */
    private Secret secret;

    /**
     * returnParams goes through Integer.parseInt, so it must be a decimal int such as "12", which
     * becomes 12; null or non-numeric text throws NumberFormatException. The quote carries no rate
     * sheet, and the portfolio carries no secret key.
     */
    public static RateSheetManager.Portfolio toPortfolio(String msghead, String returnParams)
    {
        RateSheetManager.Quote quote = RateSheetManager.Quote.newBuilder()
                .setMsgHead(msghead)
                .setReturnParams(Integer.parseInt(returnParams))
                .build();
        return RateSheetManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    public static RateSheetManager.Portfolio toPortfolio(String msghead, RateSheet rateSheet, Secret key)
    {
        // Works on a null-free copy, because generated protobuf string setters throw
        // NullPointerException when given null; the caller's RateSheet is left unchanged.
        RateSheet rate = FormatRateSheet(rateSheet);
        RateSheetManager.Quote.RateSheet productRate = RateSheetManager.Quote.RateSheet.newBuilder()
                .setProductID(rate.getProductID())
                .setUUID(rate.getUUID())
                .setProductName(rate.getProductName())
                .setProductDescribe(rate.getProductDescribe())
                .setProductPrice(rate.getProductPrice())
                .setProductUnit(rate.getProductUnit())
                .setProductType(rate.getProductType())
                .build();
        // ByteString.copyFrom copies each byte array, so later changes to the Secret's arrays do
        // not reach the built message; a null key or a null array throws here.
        RateSheetManager.SecretKey secretKey = RateSheetManager.SecretKey.newBuilder()
                .setAeskey(ByteString.copyFrom(key.getAeskey()))
                .setModulus(ByteString.copyFrom(key.getModulus()))
                .setExponent(ByteString.copyFrom(key.getExponent()))
                .build();
        RateSheetManager.Quote quote = RateSheetManager.Quote.newBuilder()
                .setMsgHead(msghead)
                .setRateSheet(productRate)
                .build();
        return RateSheetManager.Portfolio.newBuilder()
                .addQuote(quote)
                .setSecretKey(secretKey)
                .build();
    }

    /**
     * Builds one quote per element in array order, each carrying the same msghead; an empty array
     * still yields a portfolio with no quotes but with the secret key set.
     */
    public static RateSheetManager.Portfolio toPortfolio(String msghead, RateSheet[]rateSheets, Secret key)
    {
        List<RateSheetManager.Quote> quotes = new ArrayList<>();
        for (int i = 0; i < rateSheets.length; i++)
        {
            RateSheet rate = FormatRateSheet(rateSheets[i]);
            RateSheetManager.Quote.RateSheet productRate = RateSheetManager.Quote.RateSheet.newBuilder()
                    .setProductID(rate.getProductID())
                    .setUUID(rate.getUUID())
                    .setProductName(rate.getProductName())
                    .setProductDescribe(rate.getProductDescribe())
                    .setProductPrice(rate.getProductPrice())
                    .setProductUnit(rate.getProductUnit())
                    .setProductType(rate.getProductType())
                    .build();
            RateSheetManager.Quote quote = RateSheetManager.Quote.newBuilder()
                    .setMsgHead(msghead)
                    .setRateSheet(productRate)
                    .build();
            quotes.add(quote);
        }
        // The key is attached once to the portfolio rather than to each quote.
        RateSheetManager.SecretKey secretKey = RateSheetManager.SecretKey.newBuilder()
                .setAeskey(ByteString.copyFrom(key.getAeskey()))
                .setModulus(ByteString.copyFrom(key.getModulus()))
                .setExponent(ByteString.copyFrom(key.getExponent()))
                .build();
        return RateSheetManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .setSecretKey(secretKey)
                .build();
    }

    /**
     * Decodes one quote into a new instance: the head, the converted rate sheet and the return
     * value; the secret field is not touched here.
     */
    public static RateSheetManagers formRateSheet(RateSheetManager.Quote quote)
    {
        RateSheetManagers rateSheetmanagers = new RateSheetManagers();
        rateSheetmanagers.setMsgHead(quote.getMsgHead());
        RateSheet rateSheet = changeRateSheet(quote.getRateSheet());
        if (rateSheet != null)
        {
            rateSheetmanagers.setRateSheet(rateSheet);
        }
        // An int field left unset in the quote reads back as protobuf's default of 0.
        rateSheetmanagers.setReturnParams(quote.getReturnParams());
        return rateSheetmanagers;
    }

    public static RateSheetManagers[] formRateSheetsPortfolio(RateSheetManager.Portfolio p)
    {
        RateSheetManagers[] rates = new RateSheetManagers[p.getQuoteCount()];
        // The key bytes are copied once into a single Secret, built before the loop so the loop
        // can share it.
        RateSheetManager.SecretKey secretKey = p.getSecretKey();
        Secret secret = new Secret();
        if (secretKey != null)
        {
            secret.setAeskey(secretKey.getAeskey().toByteArray());
            secret.setExponent(secretKey.getExponent().toByteArray());
            secret.setModulus(secretKey.getModulus().toByteArray());
        }
        // Quotes map to array slots by index. Inside the loop the Secret is set on rates[0] on
        // every pass, so only the first element carries it; with zero quotes the array is empty
        // and the Secret is dropped.
        for (int i = 0; i < rates.length; i++)
        {
            rates[i] = formRateSheet(p.getQuote(i));
            if (rates[0] != null)
            rates[0].setSecret(secret);
        }
        return rates;
    }

    /**
     * Returns a new entity and leaves the argument unchanged, replacing each null string field
     * with ""; for example, a sheet with only productID "A1" comes back with "A1" and "" for the
     * other six fields.
     */
    public static RateSheet FormatRateSheet(RateSheet rate)
    {
        RateSheet rateSheet = new RateSheet();
        rateSheet.setProductID(rate.getProductID() == null ? "" : rate.getProductID());
        rateSheet.setUUID(rate.getUUID() == null ? "" : rate.getUUID());
        rateSheet.setProductName(rate.getProductName() == null ? "" : rate.getProductName());
        rateSheet.setProductType(rate.getProductType() == null ? "" : rate.getProductType());
        rateSheet.setProductDescribe(rate.getProductDescribe() == null ? "" : rate.getProductDescribe());
        rateSheet.setProductPrice(rate.getProductPrice() == null ? "" : rate.getProductPrice());
        rateSheet.setProductUnit(rate.getProductUnit() == null ? "" : rate.getProductUnit());
        return rateSheet;
    }

    /**
     * Copies the seven rate-sheet fields from the message into a new entity as they are, with no
     * null handling.
     */
    public static RateSheet changeRateSheet(RateSheetManager.Quote.RateSheet rateSheet) {
        RateSheet r = new RateSheet();
        r.setProductID(rateSheet.getProductID());
        r.setProductName(rateSheet.getProductName());
        r.setProductPrice(rateSheet.getProductPrice());
        r.setProductType(rateSheet.getProductType());
        r.setProductUnit(rateSheet.getProductUnit());
        r.setUUID(rateSheet.getUUID());
        r.setProductDescribe(rateSheet.getProductDescribe());
        return r;
    }

    public String getMsgHead() {
        return msgHead;
    }

    public void setMsgHead(String msgHead) {
        this.msgHead = msgHead;
    }

    public RateSheet getRateSheet() {
        return rateSheet;
    }

    public void setRateSheet(RateSheet rateSheet) {
        this.rateSheet = rateSheet;
    }

    public int getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(int returnParams) {
        this.returnParams = returnParams;
    }

    public Secret getSecret() {
        return secret;
    }

    public void setSecret(Secret secret) {
        this.secret = secret;
    }
}
