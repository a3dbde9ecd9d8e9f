/*
 * Attaches an arguments Bundle to a fragment the caller supplies and returns that same fragment,
 * so a factory call can chain. The consumer overload builds a fresh Bundle and lets the caller
 * fill it. The String and int overloads go through it, storing the value under "extra" or "id",
 * and the no-argument form stores an empty string under "extra".
 */
package no.renrotor.libs.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import no.renrotor.libs.rx.functions.PlainConsumer;

public class FragmentUtils {
    public static <T extends Fragment> T createFragmentInstance(T fragment, PlainConsumer<Bundle> applyBundle) {
        final Bundle arguments = new Bundle();
        applyBundle.accept(arguments);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static <T extends Fragment> T createFragmentInstance(T fragment, Bundle args) {
        fragment.setArguments(args);
        return fragment;
    }

    public static <T extends Fragment> T createFragmentInstance(T fragment, String extra) {
        return createFragmentInstance(fragment, bundle -> bundle.putString("extra", extra));
    }

    public static <T extends Fragment> T createFragmentInstance(T fragment, int id) {
        return createFragmentInstance(fragment, bundle -> bundle.putInt("id", id));
    }

    public static <T extends Fragment> T createFragmentInstance(T fragment) {
        return createFragmentInstance(fragment, "");
    }
}
