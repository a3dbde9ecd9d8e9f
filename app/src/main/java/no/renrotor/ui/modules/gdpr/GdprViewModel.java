/*
 * Holds the navigation state that GdprActivity reads: the tutorial flag and the canteen id, both
 * taken once from the bundle at first creation.
 */
package no.renrotor.ui.modules.gdpr;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import no.renrotor.session.UserManager;
import no.renrotor.ui.base.BaseViewModel;

public class GdprViewModel extends BaseViewModel {
    public boolean isFromTutorial;
    public MutableLiveData<Boolean> isGdprAccepted = new MutableLiveData<>();
    public int canteenId = 0;

    @Inject
    GdprViewModel(UserManager userManager) {
        super(userManager);
    }

    @Override
    protected void onFirsTimeUiCreate(Bundle bundle) {
        // A null bundle or a missing key leaves the flag false and canteenId at 0, which means no
        // canteen.
        isFromTutorial = bundle != null && bundle.getBoolean("extra", false);

        if (bundle != null) {
            canteenId = bundle.getInt("extra2_id", 0);
        }
    }
}
