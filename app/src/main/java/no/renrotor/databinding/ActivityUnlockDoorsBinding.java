/*
 * Gives typed access to the unlock-doors layout: three MaterialButtons and the keyActiveTime
 * TextView under a LinearLayout root. inflate turns R.layout.activity_unlock_doors into a view
 * tree and hands it to bind. bind resolves the four views in the order howItWorksButton,
 * keyActiveTime, needAssistanceButton, openDoorsButton. The first one missing stops the lookups
 * and raises a NullPointerException carrying its resource name; otherwise the binding is built
 * once and its public final fields stay fixed.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_unlock_doors.
 */
public final class ActivityUnlockDoorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton howItWorksButton;

  @NonNull
  public final TextView keyActiveTime;

  @NonNull
  public final MaterialButton needAssistanceButton;

  @NonNull
  public final MaterialButton openDoorsButton;

  /**
   * Private; bind is the sole caller and passes four views it has already checked for null.
   */
  private ActivityUnlockDoorsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton howItWorksButton, @NonNull TextView keyActiveTime,
      @NonNull MaterialButton needAssistanceButton, @NonNull MaterialButton openDoorsButton) {
    this.rootView = rootView;
    this.howItWorksButton = howItWorksButton;
    this.keyActiveTime = keyActiveTime;
    this.needAssistanceButton = needAssistanceButton;
    this.openDoorsButton = openDoorsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockDoorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockDoorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root unattached so it is what bind receives; the parent, if any,
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_unlock_doors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockDoorsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each null result breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.howItWorksButton;
      MaterialButton howItWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksButton == null) {
        break missingId;
      }

      id = R.id.keyActiveTime;
      TextView keyActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (keyActiveTime == null) {
        break missingId;
      }

      id = R.id.needAssistanceButton;
      MaterialButton needAssistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (needAssistanceButton == null) {
        break missingId;
      }

      id = R.id.openDoorsButton;
      MaterialButton openDoorsButton = ViewBindings.findChildViewById(rootView, id);
      if (openDoorsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUnlockDoorsBinding((LinearLayout) rootView, howItWorksButton,
          keyActiveTime, needAssistanceButton, openDoorsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
