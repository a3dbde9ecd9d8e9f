/*
 * Binds the token verification layout's login button and message text to typed fields. bind checks
 * btnLogin first and tvVerificationMessage second, so when both are absent the exception names
 * btnLogin. When both are present, the root (cast to LinearLayout) and the two views go into a
 * binding whose fields never change.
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

import no.renrotor.R;

/**
 * Binding for R.layout.activity_token_verification.
 */
public final class ActivityTokenVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvVerificationMessage;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityTokenVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView tvVerificationMessage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvVerificationMessage = tvVerificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_token_verification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tvVerificationMessage;
      TextView tvVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationMessage == null) {
        break missingId;
      }

      return new ActivityTokenVerificationBinding((LinearLayout) rootView, btnLogin,
          tvVerificationMessage);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null; getResourceName
    // yields its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
