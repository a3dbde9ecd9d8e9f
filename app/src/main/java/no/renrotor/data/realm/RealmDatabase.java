/*
 * Wipes cached user data by opening a Realm from the stored configuration, deleting all User,
 * Phone, ServiceCartItem and MyTicket objects in one transaction, then closing the instance; other
 * stored types are left in place.
 */
package no.renrotor.data.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import no.renrotor.data.realm.models.ServiceCartItem;
import no.renrotor.data.realm.models.User;
import no.renrotor.data.remote.model.response.MyTicket;
import no.renrotor.data.remote.model.response.Phone;

public class RealmDatabase {

    private final RealmConfiguration mRealmConfiguration;

    public RealmDatabase(RealmConfiguration configuration) {
        mRealmConfiguration = configuration;
    }
    public void clearAll(){
        final Realm realm = Realm.getInstance(mRealmConfiguration);

        realm.beginTransaction();

        realm.delete(User.class);
        realm.delete(Phone.class);
        realm.delete(ServiceCartItem.class);
        realm.delete(MyTicket.class);

        realm.commitTransaction();
        realm.close();
    }
}
