package no.renrotor.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {

    /**
     * Hides the soft keyboard of the activity behind the context. A context with no activity
     * behind it has no keyboard to hide.
     */
    public static void hideSoftKeyboard(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            KeyboardUtils.hideKeyboard((Activity) context);
        }
    }

    /**
     * Hides the soft keyboard opened for any of the views.
     */
    public static void hideSoftKeyboard(View... views) {
        for (View view : views) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Takes the focus away from the view as well, so the keyboard doesn't reopen for it.
     */
    public static void forceHideSoftKeyboard(View view, Context context) {
        view.clearFocus();
        hideSoftKeyboard(view);
        hideSoftKeyboard(context);
    }
}
