package session;

import com.blankj.utilcode.util.JzbHwnl;

/**
 * The Kwai account sent by the server in base info (the account tag), kept in the default store
 * so later launches can start the Kwai SDK before base info is asked for again.
 */
public class UserStore {

    public static final String KEY_OS_VERSION = "kwai_account_os_version";
    public static final String KEY_INSTALL_ID = "kwai_account_install_id";
    public static final String KEY_DEVICE_MODEL = "kwai_account_device_model";

    private static UserStore instance;

    public static synchronized UserStore getInstance() {
        if (instance == null) {
            instance = new UserStore();
        }
        return instance;
    }

    public String getOsVersion() {
        return JzbHwnl.h(KEY_OS_VERSION);
    }

    public void setOsVersion(String osVersion) {
        JzbHwnl.t(KEY_OS_VERSION, osVersion);
    }

    public String getInstallId() {
        return JzbHwnl.h(KEY_INSTALL_ID);
    }

    public void setInstallId(String installId) {
        JzbHwnl.t(KEY_INSTALL_ID, installId);
    }

    public String getDeviceModel() {
        return JzbHwnl.h(KEY_DEVICE_MODEL);
    }

    public void setDeviceModel(String deviceModel) {
        JzbHwnl.t(KEY_DEVICE_MODEL, deviceModel);
    }
}
