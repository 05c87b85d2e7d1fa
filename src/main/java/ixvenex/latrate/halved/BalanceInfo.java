/*
 * Gson model of a balance made of Amount entries, a string list, a double and a name; Amount holds
 * one entry's id, value, scale, sign flag, currency and symbol.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Getters return the stored lists themselves, typed as stored, and setters replace them by
 * reference. The raw List parameters accept elements of any type.
 */
public class BalanceInfo implements Serializable {
    @SerializedName("phpu")
    private List<Amount> amounts;
    @SerializedName("es")
    private List<String> tags;
    /**
     * A double, so the value comes through as binary floating point; it stays 0.0 when the key is
     * absent.
     */
    @SerializedName("rwks")
    private double balance;
    @SerializedName("ez")
    private String name;

    public List<Amount> getAmounts() {
        return amounts;
    }

    public List<String> getTags() {
        return tags;
    }

    public double getBalance() {
        return balance;
    }

    public String getName() {
        return name;
    }

    public void setAmounts(List list) {
        amounts = list;
    }

    public void setTags(List list) {
        tags = list;
    }

    public void setBalance(double d) {
        balance = d;
    }

    public void setName(String str) {
        name = str;
    }

    /**
     * One entry; each of its six fields has a getter and a setter, and the setters store whatever
     * they are given, including null for the strings.
     */
    public static class Amount implements Serializable {
        @SerializedName("lfxkt")
        private int id;
        @SerializedName("wjldwf")
        private boolean negative;
        /**
         * Read from the same JSON key as WithdrawRecord.WithdrawDetail.status.
         */
        @SerializedName("o")
        private String currency;
        @SerializedName("tij")
        private int scale;
        @SerializedName("ou")
        private String symbol;
        /**
         * Read from the same JSON key as ServerConfig.name, which is a String there.
         */
        @SerializedName("wjfjup")
        private int value;

        public int getValue() {
            return value;
        }

        public int getId() {
            return id;
        }

        public String getCurrency() {
            return currency;
        }

        public int getScale() {
            return scale;
        }

        public String getSymbol() {
            return symbol;
        }

        public boolean isNegative() {
            return negative;
        }

        public void setValue(int i) {
            value = i;
        }

        public void setId(int i) {
            id = i;
        }

        public void setCurrency(String str) {
            currency = str;
        }

        public void setNegative(boolean flag) {
            negative = flag;
        }

        public void setScale(int i) {
            scale = i;
        }

        public void setSymbol(String str) {
            symbol = str;
        }
    }
}
