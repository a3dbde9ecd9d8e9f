/*
 * Gives typed references to the two buttons of the Bluetooth-disabled dialog layout under its
 * LinearLayout root. inflate builds R.layout.dialog_bluetooth_disabled and passes the root to
 * bind. bind finds btnCancelBluetoothDialog, then btnEnable, and builds the binding only when both
 * are present. A missing one raises a NullPointerException with its resource name.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.dialog_bluetooth_disabled.
 */
public final class DialogBluetoothDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelBluetoothDialog;

  @NonNull
  public final Button btnEnable;

  /**
   * Private: bind is the only caller, so both buttons are non-null by construction.
   */
  private DialogBluetoothDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelBluetoothDialog, @NonNull Button btnEnable) {
    this.rootView = rootView;
    this.btnCancelBluetoothDialog = btnCancelBluetoothDialog;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied; callers placing this in a known
    // container can use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bluetooth_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothDisabledBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error path, with id left at the button that was
    // missing.
    missingId: {
      id = R.id.btnCancelBluetoothDialog;
      Button btnCancelBluetoothDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBluetoothDialog == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      return new DialogBluetoothDisabledBinding((LinearLayout) rootView, btnCancelBluetoothDialog,
          btnEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
