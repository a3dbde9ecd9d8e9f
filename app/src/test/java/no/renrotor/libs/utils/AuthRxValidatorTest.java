/*
 * Attaches each AuthRxValidator rule to a bare TextInputLayout and reads the error right after
 * setting text. The tests therefore rely on the error being updated synchronously on every text
 * change. Email must be a full address, a password needs at least six characters, and the profile
 * phone may be empty but otherwise must be a grouped number.
 */
package no.renrotor.libs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The e-mail, password and phone rules of the sign-up, login and profile forms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRxValidatorTest {

    /**
     * TextInputLayout needs a Material Components theme when it is built, hence the themed
     * wrapper; the EditText child is what getEditText() returns for the validator to watch.
     */
    private TextInputLayout field() {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(context);
        layout.addView(new EditText(context));
        return layout;
    }

    /**
     * Returns null when the current text passes, or the message given to the validator when it
     * fails.
     */
    private static CharSequence errorFor(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
        return layout.getError();
    }

    @Test
    public void emailMustBeAnAddress() {
        TextInputLayout email = field();
        AuthRxValidator.validateEmail(email, "Invalid e-mail");
        assertEquals("Invalid e-mail", errorFor(email, "ola.nordmann"));
        assertEquals("Invalid e-mail", errorFor(email, "ola@"));
        assertNull(errorFor(email, "ola.nordmann@example.no"));
        // an empty field shows no error until something is typed
        assertNull(errorFor(email, ""));
    }

    @Test
    public void passwordNeedsSixCharacters() {
        TextInputLayout password = field();
        AuthRxValidator.validatePassword(password, "Invalid password");
        // Five characters fail and six pass, so six is an inclusive minimum.
        assertEquals("Invalid password", errorFor(password, "12345"));
        assertNull(errorFor(password, "123456"));
    }

    @Test
    public void profilePhoneIsOptionalButMustBeANumber() {
        TextInputLayout phone = field();
        AuthRxValidator.validateProfilePhone(phone, "Invalid phone");
        // Too few digits and a letter both fail; spaces themselves are accepted, since the grouped
        // forms below pass.
        assertEquals("Invalid phone", errorFor(phone, "12 34"));
        assertEquals("Invalid phone", errorFor(phone, "12 34 56 7a"));
        // grouped as the profile screen shows it
        assertNull(errorFor(phone, "12 34 56 78"));
        assertNull(errorFor(phone, "+4 712 34 56 78"));
        // An empty value passes, which is what makes the field optional.
        assertNull(errorFor(phone, ""));
    }
}
