/*
 * Stand-in for Realm's list (Realm's Android library is not served here): a plain list that the
 * in-memory Realm stores by value.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
