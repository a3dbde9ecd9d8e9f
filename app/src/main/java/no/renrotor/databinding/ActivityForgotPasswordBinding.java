/*
 * Finds the forgot-password screen's two buttons, its e-mail field and that field's input layout,
 * and holds them as final fields. inflate builds the view tree and hands it to bind. bind looks up
 * each view by id and throws if one is absent, so a binding exists only when all four views were
 * found.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_forgot_password.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout inputEmail;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout inputEmail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.inputEmail = inputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so the returned root is
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnLogin, btnSubmit,
          etEmail, inputEmail);
    }
    // For example, without etEmail the message reads "Missing required view with ID:
    // no.renrotor:id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
