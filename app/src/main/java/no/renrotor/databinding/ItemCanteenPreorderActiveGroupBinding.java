/*
 * Binds a card layout whose CardView root is exposed twice: once as the root and once as
 * cardViewActivePreorder. The other three views, an arrow ImageView and two TextViews, are found
 * by ID. The inflate overloads end in bind. bind fails with a NullPointerException naming the
 * first child it cannot find.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemCanteenPreorderActiveGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewActivePreorder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPreorderDate;

  @NonNull
  public final TextView tvPreorderDescription;

  private ItemCanteenPreorderActiveGroupBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewActivePreorder, @NonNull ImageView ivArrow,
      @NonNull TextView tvPreorderDate, @NonNull TextView tvPreorderDescription) {
    this.rootView = rootView;
    this.cardViewActivePreorder = cardViewActivePreorder;
    this.ivArrow = ivArrow;
    this.tvPreorderDate = tvPreorderDate;
    this.tvPreorderDescription = tvPreorderDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanteenPreorderActiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanteenPreorderActiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canteen_preorder_active_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanteenPreorderActiveGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is first assigned at the ivArrow lookup. The root cast above it cannot break out of the
    // block, so every break still reports a real child ID.
    missingId: {
      // This field is the root itself, so it needs no lookup and cannot be missing. The cast runs
      // before any lookup, so a root that is not a CardView fails at once with ClassCastException.
      CardView cardViewActivePreorder = (CardView) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPreorderDate;
      TextView tvPreorderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderDate == null) {
        break missingId;
      }

      id = R.id.tvPreorderDescription;
      TextView tvPreorderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderDescription == null) {
        break missingId;
      }

      // The root and cardViewActivePreorder are the same instance. Changing the card's properties
      // through either reference affects the same view.
      return new ItemCanteenPreorderActiveGroupBinding((CardView) rootView,
          cardViewActivePreorder, ivArrow, tvPreorderDate, tvPreorderDescription);
    }
    // Names the failed child, for example the resource name of R.id.tvPreorderDate when that view
    // is missing but ivArrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
