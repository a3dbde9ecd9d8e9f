package no.renrotor.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.List;

/**
 * A base interface which provides all of the basic database CRUD methods.
 *
 * @param <T> the type of entity the DAO is accessing.
 */
public interface BaseRealmDao<T extends RealmObject> {

    Realm getRealm();

    LiveRealmResults<T> getAll();

    /**
     * Sorts by a "createdDate" field, which the entity class must have.
     */
    LiveRealmResults<T> getAllDataByEntryOrder();

    LiveRealmResults<T> getDataFilteredByKioskId(int kioskId);

    LiveRealmObject<T> getById(Long id);

    LiveRealmObject<T> getFirstItem();

    void addAll(final List<T> data);

    void addAllAsync(final List<T> data);

    void addOrUpdate(final T data);

    void addOrUpdateAsync(final T data);

    void delete(Long id);

    void deleteAll(final RealmQuery<T> query);

    void deleteAll();

    void deleteAllAsync();

    /**
     * Closes the Realm this DAO was given. Results obtained through it cannot be read afterwards.
     */
    void closeRealm();
}
