/*
 * Wraps a list of KeyValue pairs that starts empty, so getItems returns an empty list, not null,
 * when the key is absent.
 */
package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ItemList implements Serializable {
    @SerializedName("zs")
    private List<KeyValue> items = new ArrayList<>();

    public List getItems() {
        return items;
    }
}
