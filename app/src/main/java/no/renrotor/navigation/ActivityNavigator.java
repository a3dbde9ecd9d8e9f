/*
 * Every Navigator call goes straight through to the held activity. The Class-based starts build an
 * explicit Intent with that activity as the context. The consumer variant lets the caller fill
 * that Intent before it is sent.
 */
package no.renrotor.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Navigator bound to one FragmentActivity: every screen is started from it and every fragment
 * goes into its fragment manager.
 */
public class ActivityNavigator implements Navigator {

    private final FragmentActivity activity;

    public ActivityNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }

    @Override
    public void finishAffinity() {
        // This also finishes the activities below this one in the task that share its affinity.
        activity.finishAffinity();
    }

    @Override
    public void startActivity(@NonNull Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivity(@NonNull Class<? extends Activity> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    @Override
    public void startActivity(@NonNull Class<? extends Activity> activityClass, @NonNull NavigationPlainConsumer<Intent> setArgsAction) {
        Intent intent = new Intent(activity, activityClass);
        // The consumer runs before the launch, so any extras and flags it sets travel with the
        // started Intent.
        setArgsAction.accept(intent);
        activity.startActivity(intent);
    }

    @Override
    public void replaceFragment(int containerId, @NonNull Fragment fragment) {
        // Replace removes whatever fragment sits in containerId first. Commit runs asynchronously
        // and throws if the activity's state has already been saved.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
