/*
 * Converts order records between the OrdersSheet entity and the builder-based
 * OrdersSheetManager.Portfolio and Quote messages. To send, FormatOrdersSheet copies an order with
 * null strings turned into "". A toPortfolio overload then builds an Orders message from that copy
 * and wraps it in a Quote with msgHead; another overload sends only a parsed return value. To
 * receive, formOrdersSheetPortfolio decodes each Quote through formOrdersSheet and
 * changeOrdersSheet into one instance that holds msgHead, the order and returnParams.
 */
package com.norribex.protocolBuf.Datas;

import com.norribex.networklib.entity.OrdersSheet;

import java.util.ArrayList;
import java.util.List;

public class OrdersSheetManagers {

    private String msgHead;
    private OrdersSheet ordersSheet;
    private int returnParams;

    // 从Portfolio中取得OrdersSheet
    public static OrdersSheetManagers[] formOrdersSheetPortfolio(OrdersSheetManager.Portfolio p){
        // Slot i holds quote i decoded, so order is preserved, and a Portfolio with no quotes
        // gives an empty array.
        OrdersSheetManagers[] orders = new OrdersSheetManagers[p.getQuoteCount()];
        for(int i = 0;i<orders.length;i++){
            orders[i] = formOrdersSheet(p.getQuote(i));
        }
        return orders;
    }

    // 从Quote中取得OrdersSheet
    public static OrdersSheetManagers formOrdersSheet(OrdersSheetManager.Quote quote){
        // Unlike MultiMeterManagers.toMeterManager, this copies msgHead from the Quote.
        OrdersSheetManagers ordersSheetmanagers = new OrdersSheetManagers();
        ordersSheetmanagers.setMsgHead(quote.getMsgHead());
       // changeOrdersSheet always returns a new object, so this check always passes and the order
       // is always set.
       OrdersSheet orderSheet = changeOrdersSheet(quote.getOrders());
            if(orderSheet != null){
                ordersSheetmanagers.setOrdersSheet(orderSheet);
            }
        ordersSheetmanagers.setReturnParams(quote.getReturnParams());
        return ordersSheetmanagers;
    }

    // 改变Orders对象
    public static OrdersSheet changeOrdersSheet(OrdersSheetManager.Quote.Orders orders){
            // Copies the seven order fields exactly as the message returns them, with no
            // null-to-empty mapping. A null argument throws at the first getter.
            OrdersSheet orderSheet = new OrdersSheet();
            orderSheet.setOrdersID(orders.getOrdersID());
            orderSheet.setOrdersTime(orders.getOrdersTime());
            orderSheet.setPaypalID(orders.getPaypalID());
            orderSheet.setProductID(orders.getProductID());
            orderSheet.setUserID(orders.getUserID());
            orderSheet.setUUID(orders.getUUID());
            orderSheet.setUserName(orders.getUserName());
        return orderSheet;
    }

    /**
     * Integer.parseInt turns "1" into 1. A non-numeric or null string throws
     * NumberFormatException, so no message is built.
     */
    public static OrdersSheetManager.Portfolio toPortfolio(String msghead,String returnParams){
        OrdersSheetManager.Quote quote = OrdersSheetManager.Quote.newBuilder()
                .setMsgHead(msghead)
                .setReturnParams(Integer.parseInt(returnParams))
                .build();
            return OrdersSheetManager.Portfolio.newBuilder()
                    .addQuote(quote)
                    .build();
    }

    /**
     * Sends one order in a single Quote. The order's own returnParams is not put on the Quote,
     * which carries only msgHead and the order.
     */
    public static OrdersSheetManager.Portfolio toPortfolio(String msghead,OrdersSheet orderSheet){
        OrdersSheet ordersSheet = FormatOrdersSheet(orderSheet);
        OrdersSheetManager.Quote.Orders orders = OrdersSheetManager.Quote.Orders.newBuilder()
                .setOrdersID(ordersSheet.getOrdersID())
                .setOrdersTime(ordersSheet.getOrdersTime())
                .setPaypalID(ordersSheet.getPaypalID())
                .setProductID(ordersSheet.getProductID())
                .setUUID(ordersSheet.getUUID())
                .setUserName(ordersSheet.getUserName())
                .setUserID(ordersSheet.getUserID())
                .build();

        OrdersSheetManager.Quote quote = OrdersSheetManager.Quote.newBuilder()
                .setMsgHead(msghead)
                .setOrders(orders)
                .build();
        return OrdersSheetManager.Portfolio.newBuilder()
                .addQuote(quote)
                .build();
    }

    /**
     * Builds one Quote per array element in array order; an empty array gives a Portfolio with no
     * quotes. A null element throws inside FormatOrdersSheet.
     */
    public static OrdersSheetManager.Portfolio toPortfolio(String msghead,OrdersSheet[] orderSheets){
        List<OrdersSheetManager.Quote> quotes = new ArrayList<>();
        for(int i = 0;i<orderSheets.length;i++){
            OrdersSheet ordersSheet = FormatOrdersSheet(orderSheets[i]);
            OrdersSheetManager.Quote.Orders orders = OrdersSheetManager.Quote.Orders.newBuilder()
                    .setOrdersID(ordersSheet.getOrdersID())
                    .setOrdersTime(ordersSheet.getOrdersTime())
                    .setPaypalID(ordersSheet.getPaypalID())
                    .setProductID(ordersSheet.getProductID())
                    .setUUID(ordersSheet.getUUID())
                    .setUserName(ordersSheet.getUserName())
                    .setUserID(ordersSheet.getUserID())
                    .build();
            OrdersSheetManager.Quote quote = OrdersSheetManager.Quote.newBuilder()
                    .setMsgHead(msghead)
                    .setOrders(orders)
                    .build();
            quotes.add(quote);
        }
        return OrdersSheetManager.Portfolio.newBuilder()
                .addAllQuote(quotes)
                .build();
    }

    // 格式化OrdersSheet对象
    public static OrdersSheet FormatOrdersSheet(OrdersSheet order){
        // Returns a new object and leaves the argument unmodified. Null strings become "" so the
        // builder setters never receive null, and returnParams is copied unchanged.
        OrdersSheet ordersSheet = new OrdersSheet();
        ordersSheet.setOrdersID(order.getOrdersID() == null ? "" : order.getOrdersID());
        ordersSheet.setUUID(order.getUUID() == null ? "" : order.getUUID());
        ordersSheet.setOrdersTime(order.getOrdersTime() == null ? "" : order.getOrdersTime());
        ordersSheet.setProductID(order.getProductID() == null ? "" : order.getProductID());
        ordersSheet.setUserID(order.getUserID() == null ? "" : order.getUserID());
        ordersSheet.setPaypalID(order.getPaypalID() == null ? "" : order.getPaypalID());
        ordersSheet.setUserName(order.getUserName() == null ? "" : order.getUserName());
        ordersSheet.setReturnParams(order.getReturnParams());
        return ordersSheet;
    }

    public String getMsgHead() {
        return msgHead;
    }

    public void setMsgHead(String msgHead) {
        this.msgHead = msgHead;
    }

    public OrdersSheet getOrdersSheet() {
        return ordersSheet;
    }

    public void setOrdersSheet(OrdersSheet ordersSheet) {
        this.ordersSheet = ordersSheet;
    }

    public int getReturnParams() {
        return returnParams;
    }

    public void setReturnParams(int returnParams) {
        this.returnParams = returnParams;
    }
}
