/*
 * Shows a list of menus, one row each, as a button labelled with the menu's display name in the
 * given primary colour. Tapping a row passes the view and its position to the ClickListener. The
 * constructor copies the caller's list into a new list, so adding or removing items from the
 * caller's list afterwards does not change the rows.
 */
package no.renrotor.ui.modules.canteen.lunchOption.optionalList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.Menu;
import no.renrotor.databinding.ItemLunchOptionsBinding;
import no.renrotor.ui.base.interfaces.ClickListener;
import no.renrotor.ui.base.plain.BaseAdapter;
import no.renrotor.ui.base.plain.ViewHolder;

public class LunchOptionListAdapter extends BaseAdapter<ItemLunchOptionsBinding> {

    private ArrayList<Menu> menuList = new ArrayList<>();
    private ClickListener clickListener;
    private int primaryColor;

    public LunchOptionListAdapter(ArrayList<Menu> menuList, ClickListener clickListener, int primaryColor) {
        // The copy keeps the original order, so a position reported to the listener also indexes
        // the caller's list as it was at construction.
        this.menuList.addAll(menuList);
        this.clickListener = clickListener;
        this.primaryColor = primaryColor;
    }

    @Override
    public ItemLunchOptionsBinding setupViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLunchOptionsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected Object getItem(int position) {
        // Reads from the same copied list as onBindViewHolder, so getItemCount keeps both inside
        // their bounds.
        return menuList.get(position);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemLunchOptionsBinding> holder, int position) {
        Menu menu = menuList.get(position);
        holder.binding.btnWithGuest.setText(menu.getDisplayName());
        holder.binding.btnWithGuest.setTextColor(primaryColor);
        // The lambda captures the position at bind time. This is safe because the list never
        // changes after construction.
        holder.binding.getRoot().setOnClickListener(view -> clickListener.onClick(view, position));
    }

    @Override
    protected int getLayout(int position) {
        return R.layout.item_lunch_options;
    }
}
