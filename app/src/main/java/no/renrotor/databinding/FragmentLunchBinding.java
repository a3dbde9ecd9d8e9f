/*
 * Binds the fragment_lunch layout: a RelativeLayout root holding an ImageView close control, four
 * Buttons, a LinearLayout content container and a TextView. inflate always hands the new tree to
 * bind. bind resolves the seven children in declaration order and fails on the first one absent,
 * reporting that ID. Every public field is final and non-null once construction succeeds, so
 * callers can wire listeners on any of them without null checks.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentLunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnFullLunch;

  @NonNull
  public final Button btnGuestLunch;

  @NonNull
  public final Button btnOptionalLunch;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView tvHaveLunchNow;

  /**
   * Only bind calls this constructor, after each view has been found, so no field can hold null.
   */
  private FragmentLunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnFullLunch, @NonNull Button btnGuestLunch,
      @NonNull Button btnOptionalLunch, @NonNull Button btnYes,
      @NonNull LinearLayout contentContainer, @NonNull TextView tvHaveLunchNow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFullLunch = btnFullLunch;
    this.btnGuestLunch = btnGuestLunch;
    this.btnOptionalLunch = btnOptionalLunch;
    this.btnYes = btnYes;
    this.contentContainer = contentContainer;
    this.tvHaveLunchNow = tvHaveLunchNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent; the host
    // is expected to attach or return it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is always the layout root. Attaching is then done
    // manually, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lunch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLunchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_close through tv_have_lunch_now. If, for example, btn_guest_lunch is
    // absent, the block breaks with id set to that ID, and the buttons after it are never
    // searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_full_lunch;
      Button btnFullLunch = ViewBindings.findChildViewById(rootView, id);
      if (btnFullLunch == null) {
        break missingId;
      }

      id = R.id.btn_guest_lunch;
      Button btnGuestLunch = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestLunch == null) {
        break missingId;
      }

      id = R.id.btn_optional_lunch;
      Button btnOptionalLunch = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionalLunch == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // This child uses a camelCase ID while its siblings use snake_case IDs; the Java field names
      // are camelCase either way.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tv_have_lunch_now;
      TextView tvHaveLunchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveLunchNow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentLunchBinding((RelativeLayout) rootView, btnClose, btnFullLunch,
          btnGuestLunch, btnOptionalLunch, btnYes, contentContainer, tvHaveLunchNow);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
