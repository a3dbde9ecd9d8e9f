package no.renrotor.libs.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.data.constants.DataConstants;

/**
 * The rules for what users type into the auth, profile and checkout forms.
 */
public class InputValidationUtil {

    private static final String PHONE_PATTERN = "\\+?[0-9]{8,15}";

    /**
     * At least one character that is not a space.
     */
    public static boolean isNonEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least DataConstants.VALID_PASSWORD_MIN_LENGTH characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= DataConstants.VALID_PASSWORD_MIN_LENGTH;
    }

    /**
     * The confirmation is filled in and equals the password.
     */
    public static boolean isValidConfirmPassword(String confirmPassword, String password) {
        return isNonEmpty(confirmPassword) && confirmPassword.equals(password);
    }

    public static boolean isValidName(String name) {
        return isNonEmpty(name);
    }

    /**
     * 8 to 15 digits with an optional leading +, spaces ignored, so the grouped form the profile
     * shows ("+4 712 34 56 78") passes. An auth (profile) phone may also be left empty, a checkout
     * phone may not.
     */
    public static boolean isValidPhone(String phone, boolean isAuthField) {
        if (phone == null || phone.trim().isEmpty()) {
            return isAuthField;
        }
        return phone.replace(" ", "").matches(PHONE_PATTERN);
    }

    /**
     * Shows errorMessage on the field when isValid is false, and clears it otherwise.
     */
    public static void setError(boolean isValid, TextInputLayout layout, String errorMessage) {
        layout.setError(isValid ? null : errorMessage);
    }

    public static void setError(TextInputLayout layout, String errorMessage) {
        setError(false, layout, errorMessage);
    }
}
