package quavenia;

import java.io.Serializable;

import serialization.FieldAlias;

public class KeyValuePair implements Serializable {

    /**
     * key is set only by the two-argument constructor and has no getter here.
     */
    @FieldAlias("qaseqq")
    private String key;

    @FieldAlias("w")
    private String value;

    public KeyValuePair() { } // 空构造函数

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    // 获取值的getter方法
    public String getValue() {
        return value;
    }
}
