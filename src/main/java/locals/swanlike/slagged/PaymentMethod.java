package locals.swanlike.slagged;

/**
 * One country entry of the purchase screen: its code, name and icon resources, and the label
 * images of its three servers. Built by CountryResources.buildCountryConfig.
 */
public class PaymentMethod {
    private String countryCode;
    private int titleRes;
    private int iconRes;
    private int[] serverIcons;

    public String getCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The country name's string resource, set through setTitleRes.
     */
    public int getNameRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int[] getServerIcons() {
        return serverIcons;
    }

    public void setServerIcons(int[] serverIcons) {
        this.serverIcons = serverIcons;
    }
}
