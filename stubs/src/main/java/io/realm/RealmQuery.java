// Stand-in for Realm Java's io.realm.RealmQuery (in-memory Realm, see io.realm.Realm).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/**
 * Conditions on the rows of one class, all of which must hold. A field name may be a link path
 * such as "status.id"; a path through a list matches when any element matches.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final String className;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz, String className) {
        this.store = store;
        this.clazz = clazz;
        this.className = className;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return matching(fieldName, v -> v == null ? value == null : v.equals(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return matching(fieldName, v -> sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return matching(fieldName, v -> sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return matching(fieldName, v -> v == null ? value == null : v.equals(value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        List<Integer> list = Arrays.asList(values);
        return matching(fieldName, v -> list.stream().anyMatch(x -> sameValue(v, x)));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, Sort.ASCENDING);
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows().size();
    }

    /** The highest value of a numeric field, or null when no row matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows()) {
            for (Object v : values(row, fieldName)) {
                if (v instanceof Number && (max == null
                        || ((Number) v).doubleValue() > max.doubleValue())) {
                    max = (Number) v;
                }
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<Object> all = clazz != null ? store.rows(clazz) : store.rowsNamed(className);
        List<E> rows = new ArrayList<>();
        for (Object row : all) {
            if (conditions.stream().allMatch(c -> c.test(row))) {
                rows.add((E) row);
            }
        }
        return rows;
    }

    RealmStore store() {
        return store;
    }

    /**
     * The path is looked up only when rows are read, so a bad field name throws then, or never
     * while the class has no rows, unlike Realm, which throws as the condition is added.
     */
    private RealmQuery<E> matching(String fieldName, Predicate<Object> test) {
        conditions.add(row -> values(row, fieldName).stream().anyMatch(test));
        return this;
    }

    /** The values that a (possibly dotted) field path reaches from a row. */
    static List<Object> values(Object row, String path) {
        List<Object> current = new ArrayList<>();
        current.add(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object v = RealmStore.get(RealmStore.field(o.getClass(), name), o);
                if (v instanceof RealmList) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private static boolean sameValue(Object actual, Number expected) {
        if (actual == null || expected == null) {
            return actual == expected;
        }
        if (!(actual instanceof Number)) {
            return false;
        }
        Number a = (Number) actual;
        if (isIntegral(a) && isIntegral(expected)) {
            return a.longValue() == expected.longValue();
        }
        return a.doubleValue() == expected.doubleValue();
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
