package brasatix.jikungu.whips;

/**
 * Asks the server for the app config; the request carries only its type and the common meta.
 */
public class ConfigRequest extends BaseModel {

    public ConfigRequest(String type) {
        super(type);
    }
}
