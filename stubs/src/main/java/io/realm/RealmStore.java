// Part of the in-memory stand-in for Realm Java (see io.realm.Realm): the rows of one Realm file.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * Tables of stored objects, one per model class. Stored objects are the "managed" ones: queries
 * hand them out, and a write to their fields is seen by every later read. Objects given to
 * insertOrUpdate are copied in (linked objects into their own tables); copyFromRealm copies out.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    final RealmSchema schema = new RealmSchema(this);
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private long schemaVersion;

    static RealmStore forConfiguration(RealmConfiguration configuration) {
        RealmStore store;
        boolean created = false;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore();
                store.schemaVersion = configuration.getSchemaVersion();
                STORES.put(configuration.getRealmFileName(), store);
                created = true;
            }
        }
        // A configured schema version lower than the store's is accepted silently in this stub,
        // unlike Realm, which throws IllegalArgumentException for it.
        if (!created && store.schemaVersion < configuration.getSchemaVersion()) {
            if (configuration.getMigration() != null) {
                configuration.getMigration().migrate(new DynamicRealm(store), store.schemaVersion,
                        configuration.getSchemaVersion());
            }
            store.schemaVersion = configuration.getSchemaVersion();
        }
        return store;
    }

    // ---- reading ----

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<Object> rowsNamed(String className) {
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            if (e.getKey().getSimpleName().equals(className)) {
                return new ArrayList<>(e.getValue());
            }
        }
        return new ArrayList<>();
    }

    synchronized boolean isManaged(Object object) {
        List<Object> table = tables.get(object.getClass());
        return table != null && containsIdentity(table, object);
    }

    // ---- writing ----

    synchronized void insertOrUpdate(Object object) {
        // This write and the other writes below check for no open transaction, unlike Realm, which
        // throws IllegalStateException when writing outside one.
        upsert(object, new IdentityHashMap<>());
    }

    synchronized void remove(Collection<?> objects) {
        for (Object o : objects) {
            List<Object> table = tables.get(o.getClass());
            if (table != null) {
                table.removeIf(row -> row == o);
            }
        }
    }

    synchronized void clear(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            table.clear();
        }
    }

    synchronized void clearNamed(String className) {
        tables.entrySet().removeIf(e -> e.getKey().getSimpleName().equals(className));
    }

    private Object upsert(Object object, IdentityHashMap<Object, Object> seen) {
        Object done = seen.get(object);
        if (done != null) {
            return done;
        }
        Class<?> clazz = object.getClass();
        List<Object> table = table(clazz);
        Object target = null;
        if (containsIdentity(table, object)) {
            target = object;
        } else {
            Field key = primaryKey(clazz);
            if (key != null) {
                Object id = get(key, object);
                for (Object row : table) {
                    if (Objects.equals(get(key, row), id)) {
                        target = row;
                        break;
                    }
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                table.add(target);
            }
        }
        seen.put(object, target);
        for (Field f : fields(clazz)) {
            set(f, target, storedValue(get(f, object), seen));
        }
        return target;
    }

    private Object storedValue(Object value, IdentityHashMap<Object, Object> seen) {
        if (value instanceof RealmModel) {
            return upsert(value, seen);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(storedValue(item, seen));
            }
            return list;
        }
        return value;
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
            RealmObjectSchema classSchema = schema.get(clazz.getSimpleName());
            if (classSchema == null) {
                classSchema = schema.create(clazz.getSimpleName());
                for (Field f : fields(clazz)) {
                    classSchema.addField(f.getName(), f.getType());
                }
            }
        }
        return table;
    }

    // ---- copying out ----

    static Object detachedCopy(Object value, IdentityHashMap<Object, Object> seen) {
        if (value instanceof RealmModel) {
            Object done = seen.get(value);
            if (done != null) {
                return done;
            }
            Object copy = newInstance(value.getClass());
            seen.put(value, copy);
            for (Field f : fields(value.getClass())) {
                set(f, copy, detachedCopy(get(f, value), seen));
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(detachedCopy(item, seen));
            }
            return list;
        }
        return value;
    }

    // ---- change notifications ----

    /** A listener and the looper of the thread that added it, on which it is called back. */
    static final class Observer {
        final RealmResults<?> results;
        final Object listener;
        final Handler handler;

        Observer(RealmResults<?> results, Object listener) {
            this.results = results;
            this.listener = listener;
            Looper looper = Looper.myLooper();
            // Without a looper the listener is later called directly on the committing thread,
            // unlike Realm, which throws IllegalStateException when a listener is added on a
            // thread with no looper.
            this.handler = looper == null ? null : new Handler(looper);
        }
    }

    void addObserver(Observer observer) {
        observers.add(observer);
    }

    void removeObservers(RealmResults<?> results, Object listener) {
        observers.removeIf(o -> o.results == results && (listener == null || o.listener == listener));
    }

    /** Called after each committed transaction: every result list with listeners is told. */
    void changed() {
        // Every observer is called, whether or not its rows changed, unlike Realm, which notifies
        // a result list only when its contents changed.
        for (Observer o : observers) {
            Runnable call = () -> o.results.notifyListener(o.listener);
            if (o.handler == null) {
                call.run();
            } else {
                o.handler.post(call);
            }
        }
    }

    // ---- reflection ----

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class;
                    c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) {
                return;
            }
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            try {
                Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                f.setAccessible(true);
                Object unsafe = f.get(null);
                return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + clazz.getName(), e2);
            }
        }
    }

    private static boolean containsIdentity(List<Object> table, Object object) {
        for (Object row : table) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }
}
