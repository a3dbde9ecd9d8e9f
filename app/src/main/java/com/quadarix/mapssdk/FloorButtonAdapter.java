/*
 * Feeds a list of TextViews, one for each floor in items: each shows the display name, with '•'
 * after the user's floor and bold type for the selected position. A click moves the selection,
 * redraws the list and tells adapterListener. userPositionFloor starts at Integer.MAX_VALUE and
 * selectedPosition at -1, so nothing is marked until they are set.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of the default floor selector: one per floor, the selected one in bold, the user's
 * floor marked.
 */
final class FloorButtonAdapter extends BaseAdapter
{
    final List<Floor> items = new ArrayList<>();
    FloorSelectorAdapterListener adapterListener;
    int userPositionFloor = Integer.MAX_VALUE;
    private int selectedPosition = -1;
    private final Context context;
    private final int layoutId;

    FloorButtonAdapter(Context context, int layoutId)
    {
        this.context = context;
        this.layoutId = layoutId;
    }

    final void setSelectedPosition(int position)
    {
        selectedPosition = position;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Floor getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The zIndex serves as the id, so two floors with the same index share an id.
        return items.get(position).getZIndex();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Reuses convertView when one is given; the inflated layout's root must be a TextView for
        // the cast to hold.
        TextView v = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false));
        Floor floor = items.get(position);
        String name = floor.getDisplayName();
        v.setText(floor.getZIndex() == userPositionFloor ? name + "•" : name);
        v.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        // The listener captures this position and floor when the view is bound, and each bind sets
        // a new one.
        v.setOnClickListener(x -> {
            setSelectedPosition(position);
            notifyDataSetChanged();
            if (adapterListener != null)
            {
                adapterListener.onFloorSelectionChanged(floor);
            }
        });
        return v;
    }
}
