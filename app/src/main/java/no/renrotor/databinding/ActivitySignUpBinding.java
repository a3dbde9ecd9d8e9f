/*
 * Gives typed, non-null references to the fourteen views of the sign-up layout: six text fields,
 * their six input layouts, the button and the description text, so screen code needs no repeated
 * lookups. Either inflate overload builds the view tree from R.layout.activity_sign_up and passes
 * its root to bind. bind finds each child by ID in a fixed order and constructs the binding only
 * when every one is present. A missing view ends in a NullPointerException naming that resource,
 * and the root must be a LinearLayout. All fields are final and set once, so a binding never
 * changes after bind returns.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_sign_up.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Top-level view of the layout; held privately and returned by getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etTenantCode;

  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputTenantCode;

  /**
   * The lowercase l follows the resource ID R.id.inputlastName, unlike the other input fields, so
   * any reference to this field must use this exact spelling.
   */
  @NonNull
  public final TextInputLayout inputlastName;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView tvSignupDesc;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etTenantCode,
      @NonNull TextInputLayout inputConfirmPassword, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputFirstName, @NonNull TextInputLayout inputPassword,
      @NonNull TextInputLayout inputTenantCode, @NonNull TextInputLayout inputlastName,
      @NonNull Button signUpButton, @NonNull TextView tvSignupDesc) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etTenantCode = etTenantCode;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputPassword = inputPassword;
    this.inputTenantCode = inputTenantCode;
    this.inputlastName = inputlastName;
    this.signUpButton = signUpButton;
    this.tvSignupDesc = tvSignupDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped; use the three-argument form when the host container is known.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams, and the returned
    // view stays the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Passing true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that, after a break, the error path knows which view was
    // missing.
    int id;
    // Every null lookup breaks out of this labeled block to the error path below; reaching the
    // return means all fourteen views were found. Lookups stop at the first missing one, so if
    // both etEmail and signUpButton were absent only etEmail would be named.
    missingId: {
      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTenantCode;
      TextInputEditText etTenantCode = ViewBindings.findChildViewById(rootView, id);
      if (etTenantCode == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      TextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputTenantCode;
      TextInputLayout inputTenantCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTenantCode == null) {
        break missingId;
      }

      id = R.id.inputlastName;
      TextInputLayout inputlastName = ViewBindings.findChildViewById(rootView, id);
      if (inputlastName == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.tvSignupDesc;
      TextView tvSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, etConfirmPassword, etEmail,
          etFirstName, etLastName, etPassword, etTenantCode, inputConfirmPassword, inputEmail,
          inputFirstName, inputPassword, inputTenantCode, inputlastName, signUpButton,
          tvSignupDesc);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
