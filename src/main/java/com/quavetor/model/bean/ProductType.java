package com.quavetor.model.bean;

/**
 * Enumerates five product kinds, each pairing a lowercase camel-case key with a Chinese display
 * label; both strings are set once by the constructor and read back only through getKey and
 * getValue.
 */
public enum ProductType {
    PRE_SALE("preSale", "预售"),
    GROUPON("groupon", "团购"),
    NORMAL("normal", "普通商品"),
    REWARD("reward", "满减"),
    NEXT_DAY("nextDay", "次日达");

    private String key;
    private String value;

    ProductType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
