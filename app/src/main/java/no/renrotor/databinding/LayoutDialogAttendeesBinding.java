/*
 * Binds the content of a dialog used to pick a count of attendees. The LinearLayout root holds a
 * NumberPicker and two TextViews, one labelled as OK and one as the title. inflate builds the view
 * tree and bind resolves the three children by id in order. bind returns a fixed binding when all
 * three are found, and throws a NullPointerException naming the first absent id otherwise.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutDialogAttendeesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npAttendees;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogAttendeesBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npAttendees, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.npAttendees = npAttendees;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets the root receive layout params that match that
    // parent without being attached to it. The explicit addView then attaches it only when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAttendeesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The lookups stop at the first null. If npAttendees is missing, tvOk and tvTitle are never
    // searched for and the message names only npAttendees.
    missingId: {
      id = R.id.npAttendees;
      NumberPicker npAttendees = ViewBindings.findChildViewById(rootView, id);
      if (npAttendees == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException unless the inflated root is a LinearLayout.
      return new LayoutDialogAttendeesBinding((LinearLayout) rootView, npAttendees, tvOk, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
