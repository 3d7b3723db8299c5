/*
 * Stand-in for Realm's base class (Realm's Android library is not served here): the in-memory
 * Realm stores any subclass.
 */
package io.realm;

public abstract class RealmObject {
}
