/*
 * Generic Realm data access built around one Realm instance and one model class: every query
 * starts from where(mClass), and reads come back wrapped as live result or live object holders.
 * Writes run either as blocking transactions on the caller's Realm or as async transactions on a
 * background instance. Subclasses change the key and sort fields by overriding two hooks, which
 * are read once in the constructor. The shared Realm must stay open until closeRealm is called;
 * after that, no method of this class should be used.
 */
package no.renrotor.data.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class BaseRealmDaoImpl<E extends RealmObject> implements BaseRealmDao<E> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final String mPrimaryField;
    private final String mDefaultSortField;
    private Sort mDefaultSort = Sort.DESCENDING;

    public BaseRealmDaoImpl(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
        // These overridable hooks run during construction, before a subclass's own fields are set,
        // so an override must return a constant rather than read instance state.
        mPrimaryField = getPrimaryField();
        mDefaultSortField = getDefaultSortField();
    }

    protected String getPrimaryField() {
        return "id";
    }

    protected String getDefaultSortField() {
        return "id";
    }

    public Realm getRealm() {
        return mRealm;
    }

    protected RealmQuery<E> query() {
        return mRealm.where(mClass);
    }

    private RealmQuery<E> queryById(final Long id) {
        return query().equalTo(mPrimaryField, id);
    }

    public E getSingleById(final Long id) {
        return mRealm.where(mClass).equalTo(mPrimaryField, id).findFirst();
    }

    protected LiveRealmResults<E> findAllSorted(RealmQuery<E> query) {
        // If the hook returns null, results keep Realm's natural order; otherwise they are sorted
        // descending, so ids 3, 1, 2 come back as 3, 2, 1.
        if (mDefaultSortField == null) {
            return asLiveData(query.findAll());
        }
        return asLiveData(query.findAll().sort(mDefaultSortField, mDefaultSort));
    }

    @Override
    public LiveRealmResults<E> getAll() {
        return findAllSorted(query());
    }

    public LiveRealmResults<E> getAllDataUnsorted() {
        return asLiveData(query().findAll());
    }

    @Override
    public LiveRealmResults<E> getAllDataByEntryOrder() {
        // Requires the model to have a createdDate field; with the descending default, the newest
        // entries come first.
        return asLiveData(query().findAll().sort("createdDate", mDefaultSort));
    }

    @Override
    public LiveRealmResults<E> getDataFilteredByKioskId(int kioskId) {
        return asLiveData(query().equalTo("kioskId", kioskId).findAll().sort("createdDate", mDefaultSort));
    }

    @Override
    public LiveRealmObject<E> getById(Long id) {
        return asLiveData(queryById(id).findFirst());
    }

    @Override
    public LiveRealmObject<E> getFirstItem() {
        return asLiveData(query().findFirst());
    }


    @Override
    public void addAll(final List<E> data) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(data);
        mRealm.commitTransaction();
    }

    @Override
    public void addAllAsync(final List<E> data) {
        // Realm runs this on a background thread and passes in its own instance, so the lambda
        // uses that parameter rather than mRealm.
        mRealm.executeTransactionAsync(realm -> realm.insertOrUpdate(data));
    }

    @Override
    public void addOrUpdate(final E data) {
        mRealm.beginTransaction();
        mRealm.insertOrUpdate(data);
        mRealm.commitTransaction();
    }

    @Override
    public void addOrUpdateAsync(final E data) {
        mRealm.executeTransactionAsync(realm -> realm.insertOrUpdate(data));
    }

    @Override
    public void delete(Long id) {
        mRealm.beginTransaction();
        // findAll removes every row matching the key, not only the first.
        queryById(id).findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public void deleteAll(final RealmQuery<E> query) {
        mRealm.beginTransaction();
        query.findAll().deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public void deleteAll() {
        mRealm.beginTransaction();
        mRealm.delete(mClass);
        mRealm.commitTransaction();
    }

    @Override
    public void deleteAllAsync() {
        mRealm.executeTransactionAsync(realm -> realm.delete(mClass));
    }

    public LiveRealmResults<E> asLiveData(final RealmResults<E> data) {
        return new LiveRealmResults<>(data);
    }

    public LiveRealmObject<E> asLiveData(final E data) {
        return new LiveRealmObject<>(data);
    }

    public void closeRealm() {
        mRealm.close();
    }
}
