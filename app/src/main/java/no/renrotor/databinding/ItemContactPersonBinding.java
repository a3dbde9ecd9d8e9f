/*
 * Binds the views of one contact-person card (profile picture, name, designation, available hours,
 * call and email text views, and a spacer or divider view) to final fields. inflate builds
 * item_contact_person and passes its root to bind. bind can also be called alone on an existing
 * view, such as a recycled row. bind checks the seven IDs one by one and stops at the first that
 * is absent, throwing an exception that carries that ID's resource name. The constructor runs only
 * after all seven lookups succeed, so every public field is non-null.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import no.renrotor.R;

public final class ItemContactPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView adminContactIvProfilePicture;

  @NonNull
  public final TextView adminContactTvAvailableHours;

  /**
   * Declared as AppCompatTextView, so the view under admin_contact_tv_call must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView adminContactTvCall;

  @NonNull
  public final TextView adminContactTvDesignation;

  @NonNull
  public final AppCompatTextView adminContactTvEmail;

  @NonNull
  public final TextView adminContactTvName;

  /**
   * Typed as plain View, so bind checks only that some view carries this ID, not what kind of view
   * it is.
   */
  @NonNull
  public final View view2;

  private ItemContactPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView adminContactIvProfilePicture,
      @NonNull TextView adminContactTvAvailableHours,
      @NonNull AppCompatTextView adminContactTvCall,
      @NonNull TextView adminContactTvDesignation,
      @NonNull AppCompatTextView adminContactTvEmail, @NonNull TextView adminContactTvName,
      @NonNull View view2) {
    this.rootView = rootView;
    this.adminContactIvProfilePicture = adminContactIvProfilePicture;
    this.adminContactTvAvailableHours = adminContactTvAvailableHours;
    this.adminContactTvCall = adminContactTvCall;
    this.adminContactTvDesignation = adminContactTvDesignation;
    this.adminContactTvEmail = adminContactTvEmail;
    this.adminContactTvName = adminContactTvName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the addView call
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it at the first ID not found. The
    // order runs from the profile picture through call, designation, email and name to view2.
    missingId: {
      id = R.id.admin_contact_iv_profile_picture;
      ShapeableImageView adminContactIvProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (adminContactIvProfilePicture == null) {
        break missingId;
      }

      id = R.id.admin_contact_tv_available_hours;
      TextView adminContactTvAvailableHours = ViewBindings.findChildViewById(rootView, id);
      if (adminContactTvAvailableHours == null) {
        break missingId;
      }

      id = R.id.admin_contact_tv_call;
      AppCompatTextView adminContactTvCall = ViewBindings.findChildViewById(rootView, id);
      if (adminContactTvCall == null) {
        break missingId;
      }

      id = R.id.admin_contact_tv_designation;
      TextView adminContactTvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (adminContactTvDesignation == null) {
        break missingId;
      }

      id = R.id.admin_contact_tv_email;
      AppCompatTextView adminContactTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (adminContactTvEmail == null) {
        break missingId;
      }

      id = R.id.admin_contact_tv_name;
      TextView adminContactTvName = ViewBindings.findChildViewById(rootView, id);
      if (adminContactTvName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException instead of the missing-view message.
      return new ItemContactPersonBinding((ConstraintLayout) rootView,
          adminContactIvProfilePicture, adminContactTvAvailableHours, adminContactTvCall,
          adminContactTvDesignation, adminContactTvEmail, adminContactTvName, view2);
    }
    // This line is reached only via a break from the labeled block above. The numeric ID is
    // converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
