/*
 * Binds the views of the activity_meetings layout, whose root is a ConstraintLayout. inflate
 * builds the layout and passes its root to bind, and bind resolves four required ids before
 * calling the private constructor. If any of them is absent, bind throws a NullPointerException
 * naming it, so no instance ever holds a null field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import no.renrotor.R;

public final class ActivityMeetingsBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, and bind casts to that type, so the layout root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabLayoutMeetings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerMeetings;

  private ActivityMeetingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout tabLayoutMeetings, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerMeetings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabLayoutMeetings = tabLayoutMeetings;
    this.toolbar = toolbar;
    this.viewPagerMeetings = viewPagerMeetings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the call returns the layout's own root. Attaching,
    // when requested, is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order appbar, tabLayoutMeetings, toolbar, viewPagerMeetings. The first null
      // ends the search, so only that id is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.tabLayoutMeetings;
      TabLayout tabLayoutMeetings = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMeetings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerMeetings;
      // This is the androidx.viewpager ViewPager, so a different pager class declared under this
      // id would fail the typed assignment.
      ViewPager viewPagerMeetings = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMeetings == null) {
        break missingId;
      }

      return new ActivityMeetingsBinding((ConstraintLayout) rootView, appbar, tabLayoutMeetings,
          toolbar, viewPagerMeetings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
