/*
 * Binds the counter used for conference meals, where the count is an editable EditText between
 * minus and plus TextViews inside a MaterialCardView root. It uses the same ids as the plain
 * counter but different types: the count here must be an EditText and the root a MaterialCardView.
 * bind resolves the children in order and throws a NullPointerException naming the first missing
 * id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import no.renrotor.R;

public final class LayoutItemCountConferenceMealsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The count is an EditText, so it can also be typed into directly, unlike the plain counter's
   * TextView.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  private LayoutItemCountConferenceMealsBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText tvCount, @NonNull TextView tvMinus, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCountConferenceMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCountConferenceMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the view is attached only by the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_count_conference_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCountConferenceMealsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvCount;
      // The result is typed as EditText, so a view with this id of another type throws a
      // ClassCastException instead of being reported as missing.
      EditText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root.
      return new LayoutItemCountConferenceMealsBinding((MaterialCardView) rootView, tvCount, tvMinus,
          tvPlus);
    }
    // This line is reached only through a break, so id names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
