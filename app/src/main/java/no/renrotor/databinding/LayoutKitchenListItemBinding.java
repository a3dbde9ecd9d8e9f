/*
 * Wraps the kitchen list item layout, whose root is itself a single TextView, so bind does no
 * child lookups and the root and its one named field refer to the same view object.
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

public final class LayoutKitchenListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView canteenListItemTvName;

    private LayoutKitchenListItemBinding(@NonNull TextView rootView,
            @NonNull TextView canteenListItemTvName) {
        this.rootView = rootView;
        this.canteenListItemTvName = canteenListItemTvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKitchenListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKitchenListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the branch below, so parent only supplies layout params here; a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_kitchen_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutKitchenListItemBinding bind(@NonNull View rootView) {
        // Without this check the casts below would accept null, since casting null never fails,
        // and the binding would hold two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as canteenListItemTvName; a root of any type other than TextView throws
        // ClassCastException.
        TextView canteenListItemTvName = (TextView) rootView;

        return new LayoutKitchenListItemBinding((TextView) rootView, canteenListItemTvName);
    }
}
