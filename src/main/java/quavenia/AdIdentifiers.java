package quavenia;

import java.io.Serializable;

import serialization.FieldAlias;

/**
 * Nothing in this class assigns these private fields. They stay null unless filled in by
 * deserialization or reflection.
 */
public class AdIdentifiers implements Serializable {
    @FieldAlias("yoxot")
    private String installId;
    @FieldAlias("yqrmz")
    private String advertisingId;
    @FieldAlias("zqbo")
    private String deviceModel;
    @FieldAlias("ciq")
    private String osVersion;

    // 获取变量的getter方法
    public String getInstallId() {
        return installId;
    }
    public String getDeviceModel() {
        return deviceModel;
    }
    public String getOsVersion() {
        return osVersion;
    }
    public String getAdvertisingId() {
        return advertisingId;
    }
}
