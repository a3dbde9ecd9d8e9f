/*
 * Binds R.layout.activity_language_setting, whose LinearLayout root contains a single
 * LanguageSettingView with id settingLsvLocale. Both inflate overloads end in bind, which looks
 * that view up once and stores it. The class holds only the root and this one reference.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.LanguageSettingView;

/**
 * Binding for R.layout.activity_language_setting.
 */
public final class ActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LanguageSettingView settingLsvLocale;

  private ActivityLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LanguageSettingView settingLsvLocale) {
    this.rootView = rootView;
    this.settingLsvLocale = settingLsvLocale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters suited
    // to that parent; the explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingLsvLocale;
      // The found view is assigned straight to the LanguageSettingView type, so a view with this
      // id but of another type fails here with a ClassCastException.
      LanguageSettingView settingLsvLocale = ViewBindings.findChildViewById(rootView, id);
      if (settingLsvLocale == null) {
        break missingId;
      }

      return new ActivityLanguageSettingBinding((LinearLayout) rootView, settingLsvLocale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
