package no.renrotor.data.realm;

import androidx.lifecycle.LiveData;

import io.realm.RealmObject;

/**
 * LiveData holding one Realm object, or null when the query found none.
 */
public class LiveRealmObject<T extends RealmObject> extends LiveData<T> {

    private final T data;

    public LiveRealmObject(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    protected void onActive() {
        setValue(data);
    }
}
