/*
 * Gson model of five package-private fields with no accessors; position starts at 0 and each
 * string at one fixed initial value, kept when its key is absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ServerConfig implements Serializable {
    @SerializedName("p")
    int position = 0;
    @SerializedName("wjfjup")
    String name = "cointile";
    @SerializedName("forzve")
    String value = "cointile";
    @SerializedName("fppcq")
    String label = "cointile";
    @SerializedName("nqhbhw")
    String code = "cointile";
}
