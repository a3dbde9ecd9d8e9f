/*
 * Binds the opening-hours row layout, whose root is a LinearLayout holding two TextViews, txtDay
 * and txtOpeningValue. The inflate overloads inflate the layout and pass the root to bind, which
 * finds both children by id and stores them with the root in final fields.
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

import no.renrotor.R;

public final class ItemOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtOpeningValue;

  private ItemOpeningHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDay,
      @NonNull TextView txtOpeningValue) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtOpeningValue = txtOpeningValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpeningHoursBinding bind(@NonNull View rootView) {
    // Each lookup searches beneath rootView. A missing id stops binding with a
    // NullPointerException naming that id's resource name, before any object is built.
    TextView txtDay = ViewBindings.findChildViewById(rootView, R.id.txt_day);
    if (txtDay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.txt_day)));
    }
    TextView txtOpeningValue = ViewBindings.findChildViewById(rootView, R.id.txt_opening_value);
    if (txtOpeningValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.txt_opening_value)));
    }

    // The root must really be a LinearLayout; otherwise this cast throws ClassCastException.
    return new ItemOpeningHoursBinding((LinearLayout) rootView, txtDay, txtOpeningValue);
  }
}
