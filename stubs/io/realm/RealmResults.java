/*
 * Stand-in for Realm's query results (Realm's Android library is not served here): the stored
 * objects a query matched, which can be deleted from their Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> matches) {
        super(matches);
        this.realm = realm;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean deleted = realm.removeAll(this);
        clear();
        return deleted;
    }
}
