/*
 * Binds the daily-menu layout, whose LinearLayout root holds the menu list, an empty-state text
 * and a warning text. bind looks up the three children by id and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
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

public final class FragmentDailyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyMenuList;

  /**
   * Looked up through R.id.empty_text. The layout uses snake_case here while the field is
   * camelCase, so a search for the field name will not find the layout id.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView warningMessage;

  private FragmentDailyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyMenuList, @NonNull TextView emptyText,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.dailyMenuList = dailyMenuList;
    this.emptyText = emptyText;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the returned root has no parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the new LinearLayout, not the parent.
    // Attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.fragment_daily_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. If both the list and the warning text
      // are missing, daily_menu_list is named.
      id = R.id.daily_menu_list;
      RecyclerView dailyMenuList = ViewBindings.findChildViewById(rootView, id);
      if (dailyMenuList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDailyMenuBinding((LinearLayout) rootView, dailyMenuList, emptyText,
          warningMessage);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
