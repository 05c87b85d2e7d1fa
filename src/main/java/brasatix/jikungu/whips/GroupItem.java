package brasatix.jikungu.whips;

import java.io.Serializable;

import json.JsonName;

public class GroupItem extends BaseModel {
    @JsonName("izzi")
    private String itemId;
    @JsonName("y")
    private GrpBean group;

    /**
     * Has no setters or constructor, so groupName starts null and groupCount starts 0.
     */
    public static class GrpBean implements Serializable {
        @JsonName("ts")
        private String groupName;
        @JsonName("wfj")
        private int groupCount;
    }
}
