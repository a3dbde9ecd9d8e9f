/*
 * Wraps a layout whose root is a single Button, exposed both as the root and as btnWithGuest. The
 * inflate overloads inflate the layout and hand its root to bind, which builds the binding.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import no.renrotor.R;

public final class ItemLunchOptionsBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnWithGuest;

  private ItemLunchOptionsBinding(@NonNull Button rootView, @NonNull Button btnWithGuest) {
    this.rootView = rootView;
    this.btnWithGuest = btnWithGuest;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLunchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLunchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lunch_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLunchOptionsBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", because
    // no child lookup follows that would catch it.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens: btnWithGuest is the root Button itself, and a root of any other
    // type throws ClassCastException here.
    Button btnWithGuest = (Button) rootView;

    return new ItemLunchOptionsBinding((Button) rootView, btnWithGuest);
  }
}
