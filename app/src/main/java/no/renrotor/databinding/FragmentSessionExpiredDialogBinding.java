/*
 * Binds the fragment_session_expired_dialog layout: a ConstraintLayout root with an OK Button and
 * title and message TextViews. inflate builds the tree and always delegates to bind. bind resolves
 * the three children in a fixed order, builds the holder, or throws naming the first missing ID.
 * The returned object keeps these views for as long as the caller holds it, so listeners and text
 * can be set on the same instances without further lookups.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentSessionExpiredDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvSessionExpiredMessage;

  @NonNull
  public final TextView tvSessionExpiredTitle;

  /**
   * Private constructor; bind is the only caller and passes views it has already verified
   * non-null.
   */
  private FragmentSessionExpiredDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull TextView tvSessionExpiredMessage,
      @NonNull TextView tvSessionExpiredTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvSessionExpiredMessage = tvSessionExpiredMessage;
    this.tvSessionExpiredTitle = tvSessionExpiredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params, and nothing is attached; the
    // caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionExpiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root. Attaching is done manually
    // afterward, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_session_expired_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionExpiredDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnOk, then tvSessionExpiredMessage, then tvSessionExpiredTitle. With both the
    // button and the message absent, only btnOk is reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvSessionExpiredMessage;
      TextView tvSessionExpiredMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionExpiredMessage == null) {
        break missingId;
      }

      id = R.id.tvSessionExpiredTitle;
      TextView tvSessionExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionExpiredTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSessionExpiredDialogBinding((ConstraintLayout) rootView, btnOk,
          tvSessionExpiredMessage, tvSessionExpiredTitle);
    }
    // Maps the failing int ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
