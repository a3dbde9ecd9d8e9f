/*
 * Binds the location general info panel: a ConstraintLayout root holding four icon and value
 * pairs, for CO2 level, floor, humidity and temperature. Both inflate overloads end in bind, which
 * looks up the eight children by id, icon then value for each pair. The binding is built only when
 * all eight exist; otherwise bind throws naming the first absent one.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutLocationGeneralInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView co2LevelIcon;

    @NonNull
    public final TextView co2LevelValue;

    @NonNull
    public final ImageView floorIcon;

    @NonNull
    public final TextView floorValue;

    @NonNull
    public final ImageView humidityIcon;

    @NonNull
    public final TextView humidityValue;

    @NonNull
    public final ImageView temperatureIcon;

    @NonNull
    public final TextView temperatureValue;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null.
     */
    private LayoutLocationGeneralInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView co2LevelIcon,
            @NonNull TextView co2LevelValue,
            @NonNull ImageView floorIcon,
            @NonNull TextView floorValue,
            @NonNull ImageView humidityIcon,
            @NonNull TextView humidityValue,
            @NonNull ImageView temperatureIcon,
            @NonNull TextView temperatureValue) {
        this.rootView = rootView;
        this.co2LevelIcon = co2LevelIcon;
        this.co2LevelValue = co2LevelValue;
        this.floorIcon = floorIcon;
        this.floorValue = floorValue;
        this.humidityIcon = humidityIcon;
        this.humidityValue = humidityValue;
        this.temperatureIcon = temperatureIcon;
        this.temperatureValue = temperatureValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLocationGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the panel without a parent, so its root gets no parent layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocationGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, so parent only supplies layout params; the
        // branch below does the attaching, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_location_general_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocationGeneralInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Eight lookups in a fixed order; e.g. a layout lacking humidityValue and temperatureIcon
        // passes the first five checks, breaks at humidityValue and reports that id.
        missingId: {
            id = R.id.co2LevelIcon;
            ImageView co2LevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (co2LevelIcon == null) {
                break missingId;
            }

            id = R.id.co2LevelValue;
            TextView co2LevelValue = ViewBindings.findChildViewById(rootView, id);
            if (co2LevelValue == null) {
                break missingId;
            }

            id = R.id.floorIcon;
            ImageView floorIcon = ViewBindings.findChildViewById(rootView, id);
            if (floorIcon == null) {
                break missingId;
            }

            id = R.id.floorValue;
            TextView floorValue = ViewBindings.findChildViewById(rootView, id);
            if (floorValue == null) {
                break missingId;
            }

            id = R.id.humidityIcon;
            ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
            if (humidityIcon == null) {
                break missingId;
            }

            id = R.id.humidityValue;
            TextView humidityValue = ViewBindings.findChildViewById(rootView, id);
            if (humidityValue == null) {
                break missingId;
            }

            id = R.id.temperatureIcon;
            ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
            if (temperatureIcon == null) {
                break missingId;
            }

            id = R.id.temperatureValue;
            TextView temperatureValue = ViewBindings.findChildViewById(rootView, id);
            if (temperatureValue == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; a root of another type throws
            // ClassCastException after all lookups pass.
            return new LayoutLocationGeneralInfoBinding((ConstraintLayout) rootView, co2LevelIcon,
                    co2LevelValue, floorIcon, floorValue, humidityIcon, humidityValue,
                    temperatureIcon, temperatureValue);
        }
        // Reached only through a break, so id names the failed lookup; getResourceName turns the
        // int into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
