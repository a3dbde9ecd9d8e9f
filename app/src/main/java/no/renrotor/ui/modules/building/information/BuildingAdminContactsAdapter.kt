/*
 * Binds each ContactListResponseContactItem to an item_contact_person row showing name, opening
 * hours, phone and e-mail, with phone and e-mail tinted by primaryColor. getItem and getItemCount
 * read the contactsList passed in, and setupViewBinding and getLayout give the BaseAdapter base
 * its row binding and layout.
 */
package no.renrotor.ui.modules.building.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import no.renrotor.R
import no.renrotor.data.remote.model.response.ContactListResponseContactItem
import no.renrotor.databinding.ItemContactPersonBinding
import no.renrotor.libs.utils.setPrimaryTextColor
import no.renrotor.ui.base.plain.BaseAdapter
import no.renrotor.ui.base.plain.ViewHolder

/**
 * Building contacts list. Phone and e-mail show only when the contact has them; a tap hands the
 * value to onCallClick or onEmailClick.
 */
class BuildingAdminContactsAdapter(
    private val contactsList: List<ContactListResponseContactItem>,
    private val primaryColor: Int,
    private val onCallClick: (String) -> Unit = {},
    private val onEmailClick: (String) -> Unit = {}
) : BaseAdapter<ItemContactPersonBinding>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemContactPersonBinding>, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            adminContactTvName.text = item.nameOrRole
            // The designation line is hidden on every row, whatever the item holds.
            adminContactTvDesignation.isVisible = false
            adminContactTvAvailableHours.text = item.openingHours
            // When openingHours is empty the line is hidden instead of showing as a blank gap.
            adminContactTvAvailableHours.isVisible = item.openingHours.isNotEmpty()

            val phone = item.phone
            adminContactTvCall.text = phone
            // Null and empty both hide the view; a null phone also clears any text left over from
            // a recycled row.
            adminContactTvCall.isVisible = !phone.isNullOrEmpty()
            // The listener is replaced on each bind, so a recycled view passes this row's phone,
            // and a null phone makes the tap do nothing.
            adminContactTvCall.setOnClickListener { phone?.let(onCallClick) }

            val email = item.email
            adminContactTvEmail.text = email
            adminContactTvEmail.isVisible = !email.isNullOrEmpty()
            adminContactTvEmail.setOnClickListener { email?.let(onEmailClick) }

            setPrimaryTextColor(primaryColor, adminContactTvCall, adminContactTvEmail)
        }
    }

    // A position outside the list throws IndexOutOfBoundsException.
    override fun getItem(position: Int) = contactsList[position]

    override fun getItemCount() = contactsList.size

    override fun setupViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ItemContactPersonBinding =
        ItemContactPersonBinding.inflate(layoutInflater, parent, false)

    override fun getLayout(viewType: Int) = R.layout.item_contact_person
}
