/*
 * Binds the search layout by inflating it straight into a required parent and then searching that
 * parent for the AppCompatEditText, so the parent itself becomes the binding's root.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.renrotor.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText searchViewEdtSearch;

  private ViewSearchBinding(@NonNull View rootView,
      @NonNull AppCompatEditText searchViewEdtSearch) {
    this.rootView = rootView;
    this.searchViewEdtSearch = searchViewEdtSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload. A null parent fails here with a NullPointerException whose
    // message is "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches into the non-null parent, which is why bind is given the
    // parent as root and the returned view is not used.
    inflater.inflate(R.layout.view_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_view_edt_search;
      AppCompatEditText searchViewEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchViewEdtSearch == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any container type is accepted as the root.
      return new ViewSearchBinding(rootView, searchViewEdtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
