/*
 * Binds one location-category row, holding a category icon, a divider, a category label and a
 * location-category name, to final fields. inflate builds item_location_category_list and passes
 * its root to bind. bind looks up four children in order and throws on the first absent one. It
 * reuses the root itself as rootLocationCategory, so that field needs no lookup.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemLocationCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final View locationDivider;

  /**
   * This is the same object as rootView, because bind assigns the cast root here. Listeners or
   * styling set on either field apply to one view.
   */
  @NonNull
  public final ConstraintLayout rootLocationCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocationCategoryName;

  private ItemLocationCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull View locationDivider,
      @NonNull ConstraintLayout rootLocationCategory, @NonNull TextView tvCategory,
      @NonNull TextView tvLocationCategoryName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.locationDivider = locationDivider;
    this.rootLocationCategory = rootLocationCategory;
    this.tvCategory = tvCategory;
    this.tvLocationCategoryName = tvLocationCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_location_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivCategoryIcon, locationDivider, tvCategory, tvLocationCategoryName. Each step
    // records its ID in id before the search, so a break reports the first one not found.
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the icon and divider checks but before the two text views
      // are checked.
      ConstraintLayout rootLocationCategory = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLocationCategoryName;
      TextView tvLocationCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCategoryName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and rootLocationCategory
      // end up as the same instance.
      return new ItemLocationCategoryListBinding((ConstraintLayout) rootView, ivCategoryIcon,
          locationDivider, rootLocationCategory, tvCategory, tvLocationCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
