package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

public class WithdrawRecord implements Serializable {
    @JsonKey("jkk")
    List<WithdrawDetail> details;

    public static class WithdrawDetail implements Serializable {
        @JsonKey("gqtd")
        String date = "cointile";
        /**
         * Unlike date and status, amount has no initializer and starts as null.
         */
        @JsonKey("nqhbhw")
        String amount;
        @JsonKey("o")
        String status = "cointile";
        @JsonKey("p")
        int count;
    }
}
