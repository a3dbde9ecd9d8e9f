/*
 * Binds a selectable reference item whose ConstraintLayout root wraps one TextView,
 * tvReferenceValue. Inflating leads to bind, which finds the TextView by id and pairs it with the
 * root. If the TextView is missing, bind throws a NullPointerException naming the id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemReferenceChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReferenceValue;

  private ItemReferenceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReferenceValue) {
    this.rootView = rootView;
    this.tvReferenceValue = tvReferenceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_reference_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceChooseBinding bind(@NonNull View rootView) {
    TextView tvReferenceValue = ViewBindings.findChildViewById(rootView, R.id.tvReferenceValue);
    if (tvReferenceValue == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvReferenceValue)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemReferenceChooseBinding((ConstraintLayout) rootView, tvReferenceValue);
  }
}
