package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;

/**
 * A stored Long, as Realm lists hold objects.
 */
public class LongRealm extends RealmObject {

    private Long value;

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }
}
