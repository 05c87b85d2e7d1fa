package quavenia;

import java.io.Serializable;

import serialization.FieldAlias;

public class BooleanSetting implements Serializable {
    /**
     * Package-private and without a setter; it defaults to false.
     */
    @FieldAlias("lmwqhr")
    boolean enabled;
    // 获取值的方法
    public boolean getEnabled() {
        return enabled;
    }
}
