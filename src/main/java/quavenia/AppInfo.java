/*
 * A mutable holder for an app's id, label, version, SDK name and app name, with public fields and
 * setters. label has a setter but no getter, so it is read through the field.
 */
package quavenia;

import java.io.Serializable;

public class AppInfo implements Serializable {
    public String id;
    public String label;
    public String version;
    public String sdkName;
    public String appName;

    public String getSdkName() {
        return sdkName;
    }

    public String getVersion() {
        return version;
    }

    public String getAppName() {
        return appName;
    }

    public String getId() {
        return id;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setId(String id) {
        this.id = id;
    }
}
