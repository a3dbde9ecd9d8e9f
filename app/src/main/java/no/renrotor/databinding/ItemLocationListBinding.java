/*
 * Binds one location list row, holding a book button, a category icon, a divider, and category and
 * location-name labels, to final fields. inflate builds item_location_list and hands its root to
 * bind, which can also wrap an existing view. bind looks up five children in a fixed order and
 * throws on the first absent one. The root itself is stored again as rootLocationList.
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

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

public final class ItemLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton, so the view under bookButton must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final View locationDivider;

  /**
   * This is the same instance as rootView, since bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLocationList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocationName;

  private ItemLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookButton, @NonNull ImageView ivCategoryIcon,
      @NonNull View locationDivider, @NonNull ConstraintLayout rootLocationList,
      @NonNull TextView tvCategory, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.ivCategoryIcon = ivCategoryIcon;
    this.locationDivider = locationDivider;
    this.rootLocationList = rootLocationList;
    this.tvCategory = tvCategory;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bookButton is checked first and tvLocationName last. For example, if ivCategoryIcon and
    // tvCategory are both absent, id stops at R.id.ivCategoryIcon and only that ID is reported.
    missingId: {
      id = R.id.bookButton;
      MaterialButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout fails here with ClassCastException, once bookButton,
      // ivCategoryIcon and locationDivider have been found.
      ConstraintLayout rootLocationList = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new ItemLocationListBinding((ConstraintLayout) rootView, bookButton, ivCategoryIcon,
          locationDivider, rootLocationList, tvCategory, tvLocationName);
    }
    // This is reached only through a break. The resource name of the last ID tried is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
