package no.renrotor.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Starts screens and swaps fragments on behalf of the screen it is bound to.
 */
public interface Navigator {

    void finishActivity();

    void finishAffinity();

    void startActivity(@NonNull Intent intent);

    void startActivity(@NonNull Class<? extends Activity> activityClass);

    /**
     * The Intent for activityClass is handed to setArgsAction before it is started.
     */
    void startActivity(@NonNull Class<? extends Activity> activityClass, @NonNull NavigationPlainConsumer<Intent> setArgsAction);

    void replaceFragment(@IdRes int containerId, @NonNull Fragment fragment);
}
