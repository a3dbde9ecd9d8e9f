/*
 * Binds a layout whose root is itself a single TextView, so getRoot and allergenItemText return
 * the same object. There is no child lookup, so a missing view cannot be reported by ID. The only
 * failures are a null root and a root of the wrong type.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;

public final class ItemAllergenHotDishBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView allergenItemText;

  private ItemAllergenHotDishBinding(@NonNull TextView rootView,
      @NonNull TextView allergenItemText) {
    this.rootView = rootView;
    this.allergenItemText = allergenItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllergenHotDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllergenHotDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allergen_hot_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllergenHotDishBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard. A null root produces
    // a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view. Both casts throw ClassCastException if the layout root is
    // not a TextView.
    TextView allergenItemText = (TextView) rootView;

    return new ItemAllergenHotDishBinding((TextView) rootView, allergenItemText);
  }
}
