/*
 * Reads global settings stored in Realm as key and value rows, here only the "vat" key. getVat
 * turns the stored percentage into a fraction, and hasVat reports whether such a row exists at
 * all.
 */
package no.renrotor.data.realm.repository;

import javax.inject.Inject;

import no.renrotor.data.constants.Defaults;
import no.renrotor.data.realm.daos.GlobalSettingsDao;
import no.renrotor.data.realm.models.GlobalSettings;
import no.renrotor.data.remote.service.GlobalSettingsRestService;
import no.renrotor.session.UserManager;

public class GlobalSettingsRepo extends BaseRepo<GlobalSettings, GlobalSettingsDao> {

    private final GlobalSettingsRestService globalRestService;

    @Inject
    public GlobalSettingsRepo(UserManager userManager, GlobalSettingsDao dao, GlobalSettingsRestService globalRestService) {
        super(userManager, dao);
        this.globalRestService = globalRestService;
    }

    public double getVat() {
        // Takes the first row with key "vat"; if there are duplicate rows, only that first one
        // counts.
        GlobalSettings globalSettings = dao.query()
                .equalTo("key", "vat")
                .findFirst();
        if (globalSettings == null) {
            // Falls back to the Defaults.VAT constant when no row exists.
            return Defaults.VAT;
        } else {
            // The stored value is a percentage string: "25" becomes 0.25. A value that is not
            // numeric throws NumberFormatException from Double.valueOf.
            return Double.valueOf(globalSettings.value) / 100.0;
        }
    }

    public boolean hasVat() {
        return dao.query()
                .equalTo("key", "vat")
                .count() > 0;
    }

}
