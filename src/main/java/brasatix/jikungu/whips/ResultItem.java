/*
 * Built only through its four-argument constructor. That constructor passes type to BaseModel,
 * stores key, value and message, and always sets status to the string 0.
 */
package brasatix.jikungu.whips;

import com.google.gson.annotations.SerializedName;

public class ResultItem extends BaseModel {
    @SerializedName("izzi")
    private String key;
    @SerializedName("rof")
    private String value;
    @SerializedName("zyj")
    private String message;
    @SerializedName("qtnn")
    private String status;

    public ResultItem(String type, String key, String value, String message) {
        super(type);
        this.status = "0";
        this.key = key;
        this.value = value;
        this.message = message;
    }
}
