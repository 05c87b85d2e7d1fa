/*
 * Adds itemId under izzi and a nested GrpBean under y that holds a name and a count. Nothing here
 * assigns them, so a new instance leaves both null.
 */
package brasatix.jikungu.whips;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class GroupItem extends BaseModel {
    @SerializedName("izzi")
    private String itemId;
    @SerializedName("y")
    private GrpBean group;

    public static class GrpBean implements Serializable {
        @SerializedName("ts")
        private String groupName;
        @SerializedName("wfj")
        private int groupCount;
    }
}
