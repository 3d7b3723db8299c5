/*
 * Stand-in for Realm (Realm's Android library is not served here and needs a bytecode plugin and
 * native code): a small in-memory object store with transactions, copies by primary key and
 * queries. Every default instance shares one store for the life of the process.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    /**
     * One store serves every caller and thread with no setup or close, whereas Realm gives
     * thread-confined instances that must be closed.
     */
    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<Object>> store = new HashMap<>();
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /**
     * Ends the write transaction. The stand-in keeps no undo log: a change made before the cancel
     * stays.
     */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // If the transaction throws, its changes stay, whereas Realm cancels the transaction
            // and discards them.
            inTransaction = false;
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E> E copyToRealm(E object) {
        checkInTransaction();
        Field key = findPrimaryKey(object.getClass());
        if (key != null && stored(object.getClass()).stream()
                .anyMatch(o -> Objects.equals(read(key, o), read(key, object)))) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(key, object));
        }
        // The returned object is the stored copy, so setting its fields changes the store even
        // outside a transaction, where Realm throws IllegalStateException.
        E copy = copy(object);
        stored(object.getClass()).add(copy);
        return copy;
    }

    public <E> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        Object id = read(key, object);
        List<Object> objects = stored(object.getClass());
        for (int i = 0; i < objects.size(); i++) {
            if (Objects.equals(read(key, objects.get(i)), id)) {
                E copy = copy(object);
                objects.set(i, copy);
                return copy;
            }
        }
        return copyToRealm(object);
    }

    public void delete(Class<?> clazz) {
        checkInTransaction();
        stored(clazz).clear();
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> stored(Class<?> clazz) {
        return (List<E>) store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    boolean removeAll(List<?> objects) {
        boolean removed = false;
        for (Object object : objects) {
            removed |= stored(object.getClass()).removeIf(o -> o == object);
        }
        return removed;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + name);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        Field key = findPrimaryKey(clazz);
        if (key != null) {
            return key;
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    private static Field findPrimaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(object);
                    // An object linked directly in a field stays the same instance, whereas Realm
                    // copies linked objects into the store too.
                    field.set(copy, value instanceof RealmList ? copyList((RealmList<?>) value) : value);
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass(), e);
        }
    }

    private static RealmList<Object> copyList(RealmList<?> list) {
        RealmList<Object> copy = new RealmList<>();
        for (Object item : list) {
            copy.add(item instanceof RealmObject ? copy(item) : item);
        }
        return copy;
    }
}
