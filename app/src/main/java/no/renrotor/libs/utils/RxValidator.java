/*
 * Turns the text of input fields into streams of validity flags, using RxBinding text-change
 * streams mapped through InputValidationUtil checks. The auth helpers build a validity stream,
 * combine it with an emptiness stream and feed the result to the field's hideError, then return
 * the plain validity stream to the caller. The checkout helpers feed hideError from the validity
 * stream after dropping its first two values. The validateButton overloads combine such returned
 * streams so a button is enabled only while each of them last emitted true.
 */
package no.renrotor.libs.utils;

import android.widget.Button;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import no.renrotor.ui.widgets.input.CustomInput;

public class RxValidator {

    /**
     * Throwing here means even a reflective call cannot produce an instance.
     */
    private RxValidator() {
        // This utility class is not publicly instantiable
        throw new AssertionError("No instances.");
    }

    /**
     * Emits true while the text has zero characters. Whitespace counts as content here, unlike
     * validateNonEmpty and validateLength, which trim first. RxBinding's textChanges emits the
     * current text as soon as it is subscribed, so a value arrives before any typing.
     */
    public static Observable<Boolean> validateEmpty(EditText editText) {
        return RxTextView.textChanges(editText)
                .map(charSequence -> charSequence.length() == 0);
    }

    /**
     * Both inputs emit the current text on subscription, so combineLatest produces a value at
     * once. It passes true when the field is empty or the check passes, so an empty field gets
     * hideError(true) just like a valid one. distinctUntilChanged stops hideError from being
     * called again on keystrokes that leave the result unchanged. Example for email: typing "a"
     * into an empty field gives empty=false and valid=false, so hideError(false). Typing more
     * invalid letters then emits nothing new.
     */
    private static void validateField(CustomInput customInput, Observable<Boolean> validationObservable) {
        Observable.combineLatest(validateEmpty(customInput.getEditText()),
                validationObservable, (validate, aBoolean) -> validate || aBoolean)
                .distinctUntilChanged()
                .subscribe(customInput::hideError);
    }

    private static Observable<Boolean> emailObservable(CustomInput customInput) {
        return RxTextView.textChanges(customInput.getEditText())
                .map(charSequence -> InputValidationUtil.isValidEmail(charSequence.toString()));
    }

    private static Observable<Boolean> passwordObservable(CustomInput customInput) {
        return RxTextView.textChanges(customInput.getEditText())
                .map(charSequence -> InputValidationUtil.isValidPassword(charSequence.toString()));
    }

    /**
     * The text is trimmed before the check. isAuthField is passed as true by the auth helper and
     * false by the checkout helper, so the two flows can apply different phone rules.
     */
    private static Observable<Boolean> phoneObservable(CustomInput customInput, boolean isAuthField) {
        return RxTextView.textChanges(customInput.getEditText())
                .map(charSequence -> {
                    String enteredPhoneNumber = charSequence.toString().trim();
                    return InputValidationUtil.isValidPhone(enteredPhoneNumber, isAuthField);
                });
    }

    private static Observable<Boolean> nameObservable(CustomInput customInput) {
        return RxTextView.textChanges(customInput.getEditText())
                .map(charSequence -> {
                    String enteredString = charSequence.toString().trim();
                    return InputValidationUtil.isValidName(enteredString);
                });
    }

    /**
     * The caller gets the raw validity stream, not the combined one, so the empty-field exception
     * only affects the error display. A button fed by this stream follows the email check alone.
     */
    public static Observable<Boolean> validateAuthEmail(CustomInput customInput) {
        Observable<Boolean> validationObservable = emailObservable(customInput);
        validateField(customInput, validationObservable);
        return validationObservable;
    }

    public static Observable<Boolean> validateAuthPassword(CustomInput customInput) {
        Observable<Boolean> validationObservable = passwordObservable(customInput);
        validateField(customInput, validationObservable);
        return validationObservable;
    }

    public static Observable<Boolean> validateAuthPhone(CustomInput customInput) {
        Observable<Boolean> validationObservable = phoneObservable(customInput, true);
        validateField(customInput, validationObservable);
        return validationObservable;
    }

    public static Observable<Boolean> validateAuthName(CustomInput customInput) {
        Observable<Boolean> validationObservable = nameObservable(customInput);
        validateField(customInput, validationObservable);
        return validationObservable;
    }

    /**
     * skip(2) drops the value emitted on subscription and the first text change after it. Error
     * display therefore starts with the second edit after this call. The stream is returned
     * without the skip, so a caller that subscribes to it still receives every value, including
     * the initial one.
     */
    private static Observable<Boolean> checkoutFieldValidation(CustomInput customInput,
                                                               Observable<Boolean> validationObservable) {
        validationObservable.skip(2)
                .subscribe(customInput::hideError);
        return validationObservable;
    }

    public static Observable<Boolean> validateCheckoutFullName(CustomInput customInput) {
        return checkoutFieldValidation(customInput, nameObservable(customInput));
    }

    public static Observable<Boolean> validateCheckoutEmail(CustomInput customInput) {
        return checkoutFieldValidation(customInput, emailObservable(customInput));
    }

    public static Observable<Boolean> validateCheckoutPhone(CustomInput customInput) {
        return checkoutFieldValidation(customInput, phoneObservable(customInput, false));
    }

    public static Observable<Boolean> validateCheckoutNonEmptyField(CustomInput customInput) {
        return checkoutFieldValidation(customInput, nonEmptyValidation(customInput));
    }

    /**
     * Trims first and then compares against the minimum. Example: "  ab " with length 3 trims to
     * "ab", whose length is 2, so the result is false.
     */
    public static Observable<Boolean> validateLength(CustomInput editText, int length) {
        return RxTextView.textChanges(editText.getEditText())
                .map(s -> s.toString().trim().length() >= length);
    }

    /**
     * A minimum of one trimmed character means input made only of whitespace is treated as empty.
     */
    public static Observable<Boolean> nonEmptyValidation(CustomInput customInput) {
        return validateLength(customInput, 1);
    }

    /**
     * combineLatest leaves the button untouched until all four streams have emitted at least once.
     * After that, each new value from any of them sets enabled to the AND of the latest four
     * values.
     */
    public static void validateButton(Button button,
                                      Observable<Boolean> vm1, Observable<Boolean> vm2,
                                      Observable<Boolean> vm3, Observable<Boolean> vm4) {

        Observable<Boolean> control1 = Observable.combineLatest(
                vm1, vm2, vm3, vm4, (vm1Result, vm2Result, vm3Result, vm4Result) ->
                        vm1Result && vm2Result && vm3Result && vm4Result);

        control1.subscribe(button::setEnabled);
    }

    public static void validateButton(Button button,
                                      Observable<Boolean> vm1, Observable<Boolean> vm2,
                                      Observable<Boolean> vm3) {
        Observable<Boolean> control1 = Observable.combineLatest(
                vm1, vm2, vm3,
                (vm1Result, vm2Result, vm3Result) -> vm1Result && vm2Result && vm3Result);
        control1.subscribe(button::setEnabled);
    }

    public static void validateButton(Button button, Observable<Boolean> vm1, Observable<Boolean> vm2) {
        Observable<Boolean> control1 = Observable.combineLatest(vm1, vm2,
                (aBoolean, aBoolean2) -> aBoolean && aBoolean2);
        control1.subscribe(button::setEnabled);
    }

    /**
     * With one stream there is nothing to combine, so each value goes straight to setEnabled.
     */
    public static void validateButton(Button button, Observable<Boolean> vm1) {
        vm1.subscribe(button::setEnabled);
    }

    /**
     * Trims before measuring, so "   " gives false. Note the opposite sense to validateEmpty: that
     * method is true for empty text, does not trim, and would give false for "   ".
     */
    public static Observable<Boolean> validateNonEmpty(EditText editText) {
        return RxTextView.textChanges(editText)
                .map(s -> s.toString().trim().length() > 0);
    }
}
