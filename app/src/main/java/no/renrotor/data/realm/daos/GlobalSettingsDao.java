/*
 * Reads and writes the stored global settings, such as the "vat" percentage, through the base
 * Realm DAO.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.GlobalSettings;

public class GlobalSettingsDao extends BaseRealmDaoImpl<GlobalSettings> {

    @Inject
    public GlobalSettingsDao(RealmConfiguration configuration) {
        // The Realm is opened from the injected configuration at the moment the DAO is injected.
        super(Realm.getInstance(configuration), GlobalSettings.class);
    }

    @Override
    public RealmQuery<GlobalSettings> query() {
        return super.query();
    }
}
