/*
 * A dialog that lists reference options with a search box above them and reports which option the
 * user taps. The constructor stores the options in the fragment arguments. onViewCreated reads
 * them back, builds the adapter and attaches the search listener, so the adapter exists only after
 * the view is created. Each query filters the full list by value, and a tap passes the option's
 * position to the selected listener and closes the dialog.
 */
package no.renrotor.ui.widgets.invoiceReferenceAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import java.util.Locale
import no.renrotor.data.remote.model.response.FieldOption
import no.renrotor.databinding.FragmentInvoiceReferenceChooseBinding
import no.renrotor.libs.utils.hide
import no.renrotor.libs.utils.show

/**
 * The defaults give the no-argument constructor that the fragment manager uses to recreate the
 * dialog (after a rotation): the options come back from the arguments, the listener does not.
 */
class InvoiceReferenceChooseDialog(
    referenceOptionsList: List<FieldOption> = ArrayList(),
    listener: ReferenceOptionSelectedListener? = null
) : DialogFragment(), ReferenceOptionChooseClickListener {
    private lateinit var binding: FragmentInvoiceReferenceChooseBinding

    init {
        val args = Bundle()
        // The cast needs an ArrayList; a list of any other type makes it throw.
        args.putParcelableArrayList("reference_options_list", referenceOptionsList as ArrayList<FieldOption>)
        arguments = args
    }

    /**
     * Set only in onViewCreated; any use before that throws.
     */
    lateinit var invoiceReferenceChooseAdapter: InvoiceReferenceChooseAdapter

    var referenceOptionsList = mutableListOf<FieldOption>()

    /**
     * Holds the full option list so that clearing the query can restore every row.
     */
    var initialReferenceOptionsList = mutableListOf<FieldOption>()

    var referenceOptionSelectedListener: ReferenceOptionSelectedListener? = listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvoiceReferenceChooseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has no one to take its pick (the screen no longer knows which
        // reference opened it), so it closes; the reference is tapped again.
        if (referenceOptionSelectedListener == null) return dismiss()
        arguments?.let { bundle ->
            initialReferenceOptionsList =
                bundle.getParcelableArrayList<FieldOption>("reference_options_list") ?: ArrayList()
            // Both names refer to the same full list, and the adapter keeps its own copy. Each
            // query therefore filters all options, not the last result, so shortening the query
            // widens the list again.
            referenceOptionsList = initialReferenceOptionsList
        }

        invoiceReferenceChooseAdapter = InvoiceReferenceChooseAdapter(referenceOptionsList, this)
        binding.rvReferenceOptionsList.adapter = invoiceReferenceChooseAdapter

        binding.svReferences.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                // For example, the query "OsLo" and the value "Oslo kontor" both lowercase to
                // contain "oslo", so that option stays; an option with a null value never matches.
                if (newText.isNullOrEmpty().not()) {
                    // Case-insensitive match on the option value
                    val filteredList = referenceOptionsList.filter {
                        it.value?.lowercase(Locale.getDefault())
                            ?.contains(newText!!.lowercase(Locale.getDefault())) == true
                    }
                    // The empty message shows only while a non-empty query matches nothing.
                    if (filteredList.isEmpty()) {
                        binding.tvEmptyMessage.show()
                    } else {
                        binding.tvEmptyMessage.hide()
                    }
                    invoiceReferenceChooseAdapter.filterList(filteredList)
                } else {
                    binding.tvEmptyMessage.hide()
                    invoiceReferenceChooseAdapter.filterList(initialReferenceOptionsList)
                }

                // Returning false leaves the SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }

    override fun onOptionClick(position: Int) {
        referenceOptionSelectedListener?.onOptionSelected(position)
        // The dialog closes only after the listener has received the position.
        dismiss()
    }

}
