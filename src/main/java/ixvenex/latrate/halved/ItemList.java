package ixvenex.latrate.halved;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonKey;

public class ItemList implements Serializable {
    @JsonKey("zs")
    private List<KeyValue> items = new ArrayList<>();

    public List getItems() {
        return items;
    }
}
