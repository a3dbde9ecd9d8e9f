/*
 * Shows Kitchen objects in a RecyclerView, one row per element of the list given at construction,
 * and hands a tap on a row's name to the navigator along with that row's kitchen. The adapter
 * keeps the caller's list reference rather than a copy of it, so the row count and contents
 * reflect that list as it is whenever RecyclerView queries the adapter.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.Kitchen;
import no.renrotor.databinding.LayoutKitchenListItemBinding;
import no.renrotor.ui.base.navigator.NavigatorHelper;

public class KitchenListAdapter extends RecyclerView.Adapter<KitchenListViewHolder> {

    private List<Kitchen> mKitchens;
    private NavigatorHelper mNavigationHelper;

    public KitchenListAdapter(List<Kitchen> kitchens, NavigatorHelper navigatorHelper) {
        this.mKitchens = kitchens;
        this.mNavigationHelper = navigatorHelper;
    }

    @NonNull
    @Override
    public KitchenListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_kitchen_list_item,
                        parent,
                        false);
        // The row view comes from the binding, and its root becomes the holder's item view; the
        // parent is passed only for layout parameters, with attach set to false because
        // RecyclerView adds the row itself.
        LayoutKitchenListItemBinding binding = LayoutKitchenListItemBinding
                .inflate(LayoutInflater
                                .from(parent.getContext()),
                        parent,
                        false);
        return new KitchenListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull KitchenListViewHolder holder, int position) {
        // The name field shows the kitchen's id turned into text, so a kitchen with id 7 shows
        // "7".
        holder.binding.canteenListItemTvName.setText(String.valueOf(mKitchens.get(position).getId()));
        // The lambda captures the bound position and looks the kitchen up only when the tap
        // happens, so it sends whatever element sits at that index at tap time.
        holder.binding.canteenListItemTvName.setOnClickListener(view -> mNavigationHelper.navigateToConferenceMealsStartActivity(mKitchens.get(position)));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mKitchens.size();
    }
}
