/*
 * Data access object for stored ContextualNotificationEvent records, built on BaseRealmDaoImpl
 * with a Realm opened from the injected configuration.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.ContextualNotificationEvent;

public class ContextualNotificationsDao extends BaseRealmDaoImpl<ContextualNotificationEvent> {

    @Inject
    ContextualNotificationsDao(RealmConfiguration configuration) {
        // The Realm is opened once at construction and held by the base class, so the DAO works
        // with the thread that created it.
        super(Realm.getInstance(configuration), ContextualNotificationEvent.class);
    }

    @Override
    public RealmQuery<ContextualNotificationEvent> query() {
        return super.query();
    }
}
