package dialog;

/**
 * Result of InputDialog: the account id and the holder name the user typed, both non-empty.
 */
public interface ResultCallback {
    void onInput(String id, String name);
}
