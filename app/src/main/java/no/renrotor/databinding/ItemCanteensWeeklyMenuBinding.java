/*
 * Binds one day of the weekly canteen menu: a LinearLayout root holding a TextView for the day and
 * a RecyclerView for that day's items. The inflate overloads create the view tree and hand it to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first one that
 * is missing.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemCanteensWeeklyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canteenDayOfWeek;

  @NonNull
  public final RecyclerView menuList;

  private ItemCanteensWeeklyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canteenDayOfWeek, @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.canteenDayOfWeek = canteenDayOfWeek;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanteensWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanteensWeeklyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canteens_weekly_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanteensWeeklyMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The resource ID is canteen_day_of_week, while the field is canteenDayOfWeek. Renaming the
      // ID in the layout means updating this lookup as well.
      id = R.id.canteen_day_of_week;
      TextView canteenDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (canteenDayOfWeek == null) {
        break missingId;
      }

      id = R.id.menuList;
      // bind only finds the RecyclerView. Nothing here sets an adapter or a layout manager on it.
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException after both lookups have
      // succeeded.
      return new ItemCanteensWeeklyMenuBinding((LinearLayout) rootView, canteenDayOfWeek, menuList);
    }
    // id is R.id.canteen_day_of_week or R.id.menuList, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
