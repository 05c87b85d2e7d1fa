package session;

import com.blankj.utilcode.util.SPStaticUtils;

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
        return SPStaticUtils.getString(KEY_OS_VERSION);
    }

    public void setOsVersion(String osVersion) {
        SPStaticUtils.put(KEY_OS_VERSION, osVersion);
    }

    public String getInstallId() {
        return SPStaticUtils.getString(KEY_INSTALL_ID);
    }

    public void setInstallId(String installId) {
        SPStaticUtils.put(KEY_INSTALL_ID, installId);
    }

    public String getDeviceModel() {
        return SPStaticUtils.getString(KEY_DEVICE_MODEL);
    }

    public void setDeviceModel(String deviceModel) {
        SPStaticUtils.put(KEY_DEVICE_MODEL, deviceModel);
    }
}
