/*
 * Stand-in for Realm's annotation (Realm's Android library is not served here): a field that is
 * not stored; copies made by the in-memory Realm leave it out.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
