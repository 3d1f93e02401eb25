// Stand-in for the QuickSDK channel SDK, which no registry serves: just what this app calls.
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** The order's fields, in the order they were set. */
public class OrderInfo {

    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setCpOrderID(String value) { fields.put("cpOrderID", value); }
    public void setGoodsName(String value) { fields.put("goodsName", value); }
    public void setGoodsID(String value) { fields.put("goodsID", value); }
    public void setCount(int value) { fields.put("count", value); }
    public void setAmount(double value) { fields.put("amount", value); }
    public void setGoodsDesc(String value) { fields.put("goodsDesc", value); }
    public void setPrice(double value) { fields.put("price", value); }
    public void setExtrasParams(String value) { fields.put("extrasParams", value); }

    public String getCpOrderID() {
        return (String) fields.get("cpOrderID");
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
