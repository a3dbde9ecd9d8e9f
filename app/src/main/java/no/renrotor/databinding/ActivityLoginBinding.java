/*
 * Collects the views of R.layout.activity_login under a ScrollView root: buttons for logging in,
 * registering and skipping login, email and password fields each paired with its TextInputLayout,
 * and a forgot-password text. inflate creates the tree, and bind resolves all eight views by id in
 * a fixed order before any binding is built. The result cannot be changed, and its fields point
 * into the one tree given to bind, so each inflated tree needs its own binding.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is a ScrollView here rather than the LinearLayout used by the other activity layouts,
   * so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSkipLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextView tvForgotPassword;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull Button btnSkipLogin, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputPassword, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSkipLogin = btnSkipLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created detached, and the caller must add
   * getRoot() to a window or container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order below, and the first null breaks out with id set to that
    // view's id. For example, if etEmail is absent, the three buttons have already been found, id
    // equals R.id.etEmail, and the password field, both input layouts and the forgot-password text
    // are never searched.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSkipLogin;
      Button btnSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // etEmail and inputEmail are each looked up by their own id from rootView, not from each
      // other, so the text field only has to lie somewhere below the root.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, btnRegister, btnSkipLogin,
          etEmail, etPassword, inputEmail, inputPassword, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
