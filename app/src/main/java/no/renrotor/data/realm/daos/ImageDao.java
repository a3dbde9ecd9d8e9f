/*
 * Stores the building's images in Realm through the base DAO for ImageRepo, which saves lists and
 * looks urls up by type.
 */
package no.renrotor.data.realm.daos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import javax.inject.Inject;

import no.renrotor.data.realm.BaseRealmDaoImpl;
import no.renrotor.data.realm.models.Image;

public class ImageDao extends BaseRealmDaoImpl<Image> {

    @Inject
    public ImageDao(RealmConfiguration realmConfiguration) {
        // Built with the injected configuration; the Realm opens on the constructing thread.
        super(Realm.getInstance(realmConfiguration), Image.class);
    }

    @Override
    public RealmQuery<Image> query() {
        return super.query();
    }
}
