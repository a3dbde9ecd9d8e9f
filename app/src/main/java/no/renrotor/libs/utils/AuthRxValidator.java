/*
 * Links Material TextInputLayout fields to RxJava streams of text and focus events, so an error
 * appears or clears as the user edits. Each public method maps text changes to a Boolean check
 * from InputValidationUtil and subscribes a helper that sets the error. All of them except
 * validateLoginEmail return that stream so that callers can combine field states. The helpers
 * differ in when an error may show: at any time, only for non-empty text, or only while the field
 * is unfocused.
 */
package no.renrotor.libs.utils;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public class AuthRxValidator {

  private AuthRxValidator() {
    // This class is not publicly instantiable
    throw new AssertionError("No instances.");
  }

  /**
   * Emits true whenever the text has length 0, and is used to hide errors on empty input.
   */
  private static Observable<Boolean> validateEmpty(EditText field) {
    return RxTextView.textChanges(field).map(charSequence -> charSequence.length() == 0);
  }

  /**
   * combineLatest waits for both streams and then, on each change, clears the error if the text is
   * empty or valid. For example, "ab" failing the email check gives false || false, so
   * errorMessage shows, while "" gives true and clears it.
   */
  private static void validateField(TextInputLayout layout, Observable<Boolean> validationObservable, String errorMessage) {
    Observable.combineLatest(validateEmpty(layout.getEditText()), validationObservable,
        (isFieldEmpty, isValid) -> isFieldEmpty || isValid)
        .subscribe(isValid -> layout.setError(isValid ? "" : errorMessage));
  }

  /**
   * Focused or valid yields true, so an error can appear only while the field lacks focus, and
   * distinctUntilChanged skips repeat setError calls while the state is unchanged.
   */
  private static void validateFieldWhenNotFocused(TextInputLayout layout, boolean isPassword, Observable<Boolean> validationObservable, String errorMessage) {
    Observable<Boolean> focusObservable = getFocusObservable(layout.getEditText());

    if (isPassword) {
      // The toggle subscribes to the shared focus stream first, and share() does not replay. Only
      // this subscriber gets the initial focus value, so the combined stream below starts at the
      // first focus change and needs no skip.
      setUpTogglePasswordVisibility(layout, focusObservable);
    }

    Observable.combineLatest(focusObservable, validationObservable,
            (isEditTextFocused, isValid) -> isEditTextFocused || isValid)
            .skip(isPassword ? 0 : 1)
            .distinctUntilChanged()
            .subscribe(isValid -> InputValidationUtil.setError(isValid, layout, errorMessage));
  }

  public static void validateLoginEmail(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
           .map(s -> InputValidationUtil.isValidEmail(s.toString()));

    validateFieldWhenNotFocused(layout,false,validationObservable, errorMessage);

  }

  public static Observable<Boolean> validateLoginPassword(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
            .map(s -> InputValidationUtil.isValidPassword(s.toString()));

    validateFieldWhenNotFocused(layout,true,validationObservable, errorMessage);
    // The returned stream is cold: each subscriber adds its own text listener and at once gets the
    // result for the current text.
    return validationObservable;
  }

  public static Observable<Boolean> validateNonEmpty(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
            .map(s -> InputValidationUtil.isNonEmpty(s.toString()));
    validateFieldWhenNotFocused(layout,false,validationObservable,errorMessage);
    return validationObservable;
  }

  public static Observable<Boolean> validateEmail(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
        .map(s -> InputValidationUtil.isValidEmail(s.toString()));
    validateField(layout, validationObservable, errorMessage);
    return validationObservable;
  }

  public static Observable<Boolean> validatePassword(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
        .map(s -> InputValidationUtil.isValidPassword(s.toString()));
    validateField(layout, validationObservable, errorMessage);
    return validationObservable;
  }

  /**
   * Unlike the other helpers, this sets the error on every result, including the first one and
   * empty text.
   */
  private static void validateNonEmptyField(TextInputLayout layout, Observable<Boolean> validationObservable, String errorMessage) {
    validationObservable.subscribe(isValid -> layout.setError(isValid ? "" : errorMessage));
  }

  public static Observable<Boolean> validateProfileName(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
        .map(s -> InputValidationUtil.isValidName(s.toString().trim()));
    validateNonEmptyField(layout, validationObservable, errorMessage);
    return validationObservable;
  }

  public static Observable<Boolean> validateProfilePhone(TextInputLayout layout, String errorMessage) {
    Observable<Boolean> validationObservable = RxTextView.textChanges(layout.getEditText())
        .map(s -> InputValidationUtil.isValidPhone(s.toString().trim(), true));
    validateNonEmptyField(layout, validationObservable, errorMessage);
    return validationObservable;
  }

  private static Observable<Boolean> getFocusObservable(EditText editText) {
    return RxView.focusChanges(editText).share();
  }

  private static void setUpTogglePasswordVisibility(TextInputLayout layout, Observable<Boolean> focusObservable) {
    focusObservable.subscribe(layout::setPasswordVisibilityToggleEnabled);
  }


}
