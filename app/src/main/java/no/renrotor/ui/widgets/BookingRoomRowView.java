/*
 * A labelled row that shows an icon, an option name, and either a chosen value or a choose prompt,
 * swapping between the two. The attribute constructor reads the icon and name from XML, inflates
 * the row layout into itself and starts in the empty state through setValue(""). setValue and
 * setValueAndHideChoose switch which text is visible, getValue reads the value back, and
 * setPrimaryColorForIconTints recolours the icon and both texts. Only the attribute constructor
 * sets the view fields, so the other methods need a row built through it.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import no.renrotor.R;

public class BookingRoomRowView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvOptionValue, tvChoose;

    public BookingRoomRowView(Context context) {
        super(context);
    }

    public BookingRoomRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BookingRoomRowView, 0, 0);

        // Styleable indices: 1 is the option icon, 0 is the option name
        Drawable icon = typedArray.getDrawable(1);
        String optionName = typedArray.getString(0);

        // Both attributes are already copied out, so the typed array can be returned to the pool
        // here, before inflation.
        typedArray.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is null, nothing is inflated and every view field stays null.
        if (layoutInflater != null) {
            // attachToRoot is true, so the returned view is this row itself and findViewById
            // searches the inflated children.
            View view = layoutInflater.inflate(R.layout.layout_booking_room_row, this, true);
            ivIcon = view.findViewById(R.id.ivCalendar);
            TextView tvOptionName = view.findViewById(R.id.tvOptionName);
            tvOptionValue = view.findViewById(R.id.tvValue);
            tvChoose = view.findViewById(R.id.tvChoose);

            ivIcon.setImageDrawable(icon);
            tvOptionName.setText(optionName);
            // Starts with the value text hidden and the choose prompt showing.
            setValue("");

            // Caps the value width at half the physical screen width, e.g. 540 px on a 1080 px
            // wide display, measured from the system display metrics.
            tvOptionValue.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels / 2);
        }
    }

    /**
     * Unlike setValue, this hides the prompt even for an empty value, so an empty value leaves
     * neither text visible.
     */
    public void setValueAndHideChoose(String value) {
        this.setValue(value);
        tvChoose.setVisibility(GONE);
    }

    public String getValue() {
        // Trimmed, so the empty state, or a value of only spaces, returns "".
        return tvOptionValue.getText().toString().trim();
    }

    public void setValue(String value) {
        // Null and "" both count as no value; a value of only spaces is not empty here, so it is
        // shown even though getValue then returns "".
        if (TextUtils.isEmpty(value)) {
            tvOptionValue.setText("");
            tvOptionValue.setVisibility(GONE);
            tvChoose.setVisibility(VISIBLE);
        } else {
            tvOptionValue.setText(value);
            tvOptionValue.setVisibility(VISIBLE);
            tvChoose.setVisibility(GONE);
        }
    }

    public void setPrimaryColorForIconTints(@ColorInt final int primaryColor) {
        ivIcon.setColorFilter(primaryColor);
        tvOptionValue.setTextColor(primaryColor);
        tvChoose.setTextColor(primaryColor);
    }
}
