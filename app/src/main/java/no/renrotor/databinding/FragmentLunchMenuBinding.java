/*
 * Binds the fragment_lunch_menu layout, whose root view is itself the CustomViewPager. Because
 * there are no children to look up, bind only checks for null and casts. Both fields end up
 * pointing at the same pager object.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;
import no.renrotor.ui.widgets.CustomViewPager;

public final class FragmentLunchMenuBinding implements ViewBinding {
  @NonNull
  private final CustomViewPager rootView;

  @NonNull
  public final CustomViewPager lunchItemPager;

  private FragmentLunchMenuBinding(@NonNull CustomViewPager rootView,
      @NonNull CustomViewPager lunchItemPager) {
    // rootView and lunchItemPager receive the same object from bind.
    this.rootView = rootView;
    this.lunchItemPager = lunchItemPager;
  }

  @Override
  @NonNull
  public CustomViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLunchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLunchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lunch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLunchMenuBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on, so a null root is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the pager field; a root of any other type throws ClassCastException
    // instead of the missing-view error the sibling bindings use.
    CustomViewPager lunchItemPager = (CustomViewPager) rootView;

    return new FragmentLunchMenuBinding((CustomViewPager) rootView, lunchItemPager);
  }
}
