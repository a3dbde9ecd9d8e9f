/*
 * Keeps one kitchen row's view binding so the adapter can reach that row's name view when binding.
 * The binding's root serves as the holder's item view.
 */
package no.renrotor.ui.modules.conferenceMeals.kitchen;

import androidx.recyclerview.widget.RecyclerView;

import no.renrotor.databinding.LayoutKitchenListItemBinding;

public class KitchenListViewHolder extends RecyclerView.ViewHolder {
    protected LayoutKitchenListItemBinding binding;

    public KitchenListViewHolder(LayoutKitchenListItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

}
