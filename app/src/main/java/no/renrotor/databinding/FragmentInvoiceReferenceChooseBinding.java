/*
 * Gives typed, non-null access to the views of the fragment_invoice_reference_choose layout: its
 * LinearLayout root, a RecyclerView, a SearchView and a TextView. Both inflate overloads end in
 * bind, which looks up each child by resource ID in a fixed order. It either builds the holder or
 * throws, naming the first ID it could not find. Callers keep the returned object and reach the
 * views through its final fields instead of looking them up again.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentInvoiceReferenceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReferenceOptionsList;

  @NonNull
  public final SearchView svReferences;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private FragmentInvoiceReferenceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReferenceOptionsList, @NonNull SearchView svReferences,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.rvReferenceOptionsList = rvReferenceOptionsList;
    this.svReferences = svReferences;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceReferenceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceReferenceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false and the root is added here instead.
    // This way the returned root is the layout itself, not the parent that LayoutInflater returns
    // when it attaches. The parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_invoice_reference_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceReferenceChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path below, and id always
    // holds the ID that was being looked up when the break happened.
    missingId: {
      id = R.id.rvReferenceOptionsList;
      RecyclerView rvReferenceOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferenceOptionsList == null) {
        break missingId;
      }

      id = R.id.svReferences;
      SearchView svReferences = ViewBindings.findChildViewById(rootView, id);
      if (svReferences == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInvoiceReferenceChooseBinding((LinearLayout) rootView,
          rvReferenceOptionsList, svReferences, tvEmptyMessage);
    }
    // getResourceName turns the int ID back into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
