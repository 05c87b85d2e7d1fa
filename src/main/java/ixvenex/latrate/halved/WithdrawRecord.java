/*
 * Gson model of a list of WithdrawDetail entries, null when its key is absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord implements Serializable {
    @SerializedName("jkk")
    List<WithdrawDetail> details;

    /**
     * date and status keep a fixed initial value when absent, while amount, a String, stays null
     * and count stays 0.
     */
    public static class WithdrawDetail implements Serializable {
        @SerializedName("gqtd")
        String date = "cointile";
        @SerializedName("nqhbhw")
        String amount;
        @SerializedName("o")
        String status = "cointile";
        @SerializedName("p")
        int count;
    }
}
