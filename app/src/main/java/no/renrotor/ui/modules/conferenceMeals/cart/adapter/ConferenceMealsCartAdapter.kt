/*
 * Lists conference meal cart rows in a RecyclerView from a private copy of the list it is given.
 * The adapter makes each row's view holder and binds it. It also passes the cart row listener and
 * the row index to the count widget, and calls onDelete with that index when the delete icon is
 * tapped. The caller changes the rows only through updateList or removeItem, which keep the copy
 * and the view in step.
 */
package no.renrotor.ui.modules.conferenceMeals.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renrotor.data.model.ConferenceMealsCartItem
import no.renrotor.databinding.ItemConferenceMealsCartBinding
import no.renrotor.ui.base.interfaces.CartRowClickListener

class ConferenceMealsCartAdapter(
    conferenceMealsItemsList: MutableList<ConferenceMealsCartItem>,
    listener: CartRowClickListener,
    private val primaryColor: Int
) : RecyclerView.Adapter<ConferenceMealsCartItemViewHolder>() {
    /**
     * Copying keeps the caller's list apart from the adapter's own list, which updateList and
     * removeItem change.
     */
    private var conferenceMealsCartItems: MutableList<ConferenceMealsCartItem> =
        ArrayList<ConferenceMealsCartItem>().apply { addAll(conferenceMealsItemsList) }
    private var cartRowClickListener: CartRowClickListener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ConferenceMealsCartItemViewHolder {
        val binding = ItemConferenceMealsCartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConferenceMealsCartItemViewHolder(binding.root, binding, primaryColor)
    }

    override fun onBindViewHolder(holder: ConferenceMealsCartItemViewHolder, position: Int) {
        val food = conferenceMealsCartItems[position]
        holder.bind(food)
        // The listeners keep the position from bind time, so rows must be rebound after a removal
        // for their indices to stay right.
        holder.binding.cartItemCount.setCartRowClickListener(cartRowClickListener, position)
        holder.binding.cartItemCount.setItemCount(food.count)
        // The count widget gets a minimum of 1, so deleting a row goes through ivDelete rather
        // than counting down to zero.
        holder.binding.cartItemCount.setMinCount(1)
        holder.binding.ivDelete.setOnClickListener {
            cartRowClickListener.onDelete(position)
        }
    }

    override fun getItemCount(): Int = conferenceMealsCartItems.size

    fun updateList(conferenceMealsItemsList: MutableList<ConferenceMealsCartItem>) {
        conferenceMealsCartItems.clear()
        conferenceMealsCartItems.addAll(conferenceMealsItemsList)
        // The whole list may change, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        conferenceMealsCartItems.removeAt(position)
        notifyItemRemoved(position)
        // This rebinds the rows that shifted up, so their saved positions match again. For
        // example, with 5 rows, removing position 1 leaves size 4, and positions 1 to 3 are
        // rebound.
        notifyItemRangeChanged(position, conferenceMealsCartItems.size - position)
    }
}
