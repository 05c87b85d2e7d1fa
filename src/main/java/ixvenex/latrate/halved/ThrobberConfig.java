/*
 * Gson model of package-private fields with no accessors; width starts at 1000 and each string at
 * one fixed value, kept when its key is absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ThrobberConfig implements Serializable {
    @SerializedName("wxt")
    int width = 1000;
    @SerializedName("nkz")
    String text = "cointile";
    @SerializedName("izasop")
    String url = "cointile";
    @SerializedName("fppcq")
    String label = "cointile";
    @SerializedName("cd")
    String color = "cointile";
}
