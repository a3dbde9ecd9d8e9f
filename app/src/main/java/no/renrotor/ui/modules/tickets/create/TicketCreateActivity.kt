/*
 * Screen for writing a new ticket: a subject field, a content field, a category spinner and a
 * horizontal strip of attached images, with the view model's newTicket object kept up to date.
 * Text changes and spinner picks go into the view model. Its observed LiveData then sets whether
 * the submit button is enabled, the spinner's selection and error marker, and which image item is
 * redrawn. The submit button first runs the local non-empty checks and calls createNewTicket only
 * when none of them fails. setUpValidation builds the list that the click handler set in validate
 * walks through.
 */
package no.renrotor.ui.modules.tickets.create

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import no.renrotor.R
import no.renrotor.data.model.CheckoutValidation
import no.renrotor.data.model.TicketImage
import no.renrotor.databinding.ActivityCreateTicketBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.RxValidator
import no.renrotor.libs.utils.mutation
import no.renrotor.ui.base.interfaces.ClickListener
import no.renrotor.ui.widgets.RxTextView
import no.renrotor.ui.widgets.input.CustomInput

@AndroidEntryPoint
class TicketCreateActivity : Hilt_TicketCreateActivity(),
    ClickListener {

    /**
     * Filled by setUpValidation and walked in order by the submit handler, so list order decides
     * which input counts as the first error.
     */
    private var newTicketValidation: MutableList<CheckoutValidation> = mutableListOf()
    /**
     * Reset on every submit press. It stays null only when every check passes, and that is the
     * signal to create the ticket.
     */
    private var firstInputWithError: CustomInput? = null
    private var ticketImageRecycler: RecyclerView? = null
    private var ticketImageRecyclerAdapter: TicketImageRecyclerAdapter? = null

    override fun setupViewBinding(inflater: LayoutInflater): ActivityCreateTicketBinding {
        return ActivityCreateTicketBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The category title goes into the intent's extras before super.onCreate runs, so anything
        // super.onCreate reads from the intent already sees it.
        val text = Bundle()
        text.putString("category_title", getString(R.string.txt_category))
        intent.putExtras(text)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.txt_new_ticket))
        setUpValidation()
        validate()
        // Starts with an empty spinner adapter. The categories observer replaces it once the list
        // arrives.
        setTicketCategoryAdapter(ArrayList())
        setImageRecyclerView(binding.ticketImageRecycler)

        RxTextView.onTextChanged(binding.inputSubject.editText!!).subscribe { text ->
            viewModel?.ticketTitle?.postValue(text)
            // Besides the separate title LiveData, the text is also written into newTicket, which
            // the button-state observer below reads.
            viewModel.newTicket.mutation {
                it.value?.title = text
            }
        }

        RxTextView.onTextChanged(binding.inputContent.editText!!).subscribe { text ->
            viewModel?.ticketDescription?.postValue(text)
            viewModel.newTicket.mutation {
                it.value?.description = text
            }
        }

        viewModel?.mTicketCategoriesObservable?.observe(this) { ticketCategoryStatuses ->
            setTicketCategoryAdapter(ticketCategoryStatuses)
        }

        // The count is used as the adapter position to redraw. After 2 successful uploads, item 2
        // is refreshed, and null maps to position 0.
        viewModel?.successfulUploadCount?.observe(this) { successfulUploadCount ->
            ticketImageRecyclerAdapter?.notifyItemChanged(successfulUploadCount ?: 0)
        }

        viewModel.mSelectedTicketCategoryIndex.observe(this) {
            // A negative index shows the error marker. For example, -1 shows it, while 3 hides it
            // and selects item 3.
            binding.spinnerError.isVisible = it < 0
            binding.categorySpinner.setSelection(it)
        }

        viewModel.newTicket.observe(this) {
            val title = !it.title.isNullOrEmpty()
            val description = !it.description.isNullOrEmpty()
            // Position 0 does not count as a chosen category. With title "A", description "B" and
            // position 0, the button stays disabled.
            val category = it.categoryPosition > 0

            binding.bottomBar.setButtonEnabled(title && description && category)
        }
    }

    private fun validate() {
        binding?.bottomBar?.setButtonClickListener {
            firstInputWithError = null
            // Every failing check shows its error, not just the first. The subject is checked
            // before the content.
            newTicketValidation.forEach { tv ->
                if (tv.hasError()) {
                    if (firstInputWithError == null) {
                        firstInputWithError = tv.customInput
                    }
                    tv.showError()
                }
            }

            if (firstInputWithError == null) viewModel.createNewTicket()
        }
    }

    private fun setImageRecyclerView(recyclerView: RecyclerView?) {
        // Always stores the binding's recycler for later scrolling, whatever recycler was passed
        // in.
        ticketImageRecycler = binding!!.ticketImageRecycler
        // The adapter gets its own mutable list built from the view model's images, so both lists
        // must be changed together, as onLongClick and onImageSelection do.
        ticketImageRecyclerAdapter =
            TicketImageRecyclerAdapter(this, viewModel.ticketImages.toMutableList(), this)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = ticketImageRecyclerAdapter
    }

    private fun setTicketCategoryAdapter(ticketCategoryStatuses: List<String?>) {
        val adapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_item,
            ticketCategoryStatuses
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.categorySpinner.adapter = adapter
        binding.categorySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.newTicket.mutation {
                        // Stores the raw spinner position, which the button rule treats as
                        // unchosen when it is 0.
                        it.value?.categoryPosition = position
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun setUpValidation() {
        newTicketValidation = mutableListOf()

        val tvValidation =
            CheckoutValidation(binding.inputSubject, RxValidator.validateCheckoutNonEmptyField(binding.inputSubject))
        newTicketValidation.add(tvValidation)

        val tcValidation =
            CheckoutValidation(binding.inputContent, RxValidator.validateCheckoutNonEmptyField(binding.inputContent))
        newTicketValidation.add(tcValidation)
    }

    override fun onClick(view: View, position: Int) {
        // A click on any image item opens image selection, whatever its position.
        selectImage()
    }

    override fun onLongClick(view: View, position: Int) {
        // Removes the same position from the adapter and from the view model's list, so their
        // indices stay aligned.
        ticketImageRecyclerAdapter?.removeData(position)
        viewModel.ticketImages.removeAt(position)
    }

    override fun onImageSelection(file: File, uri: Uri?) {
        if (uri != null) {
            viewModel.ticketImages.add(TicketImage(uri, file!!))
            ticketImageRecyclerAdapter?.setData(TicketImage(uri, file))
        }
        // Runs even when uri is null and scrolls to the last item: with 3 items it scrolls to
        // position 2.
        ticketImageRecycler?.scrollToPosition((ticketImageRecyclerAdapter?.itemCount ?: 0) - 1)
    }

    override fun retryNetworkRequest() {
        // The state decides what to retry. With no categories loaded, the category fetch is
        // repeated; otherwise ticket creation is repeated.
        if (viewModel.ticketCategoryList.isEmpty()) {
            viewModel.fetchCategory()
        } else {
            viewModel.createNewTicket()
        }
    }

    override fun onBackPressed() {
        // When the ticket has content, a confirmation dialog is shown. "Yes" leaves through
        // super.onBackPressed, and "no" does nothing.
        when (viewModel.hasTicketAttributes()) {
            true -> AlertUtils.showAlertDialog(
                this,
                getString(R.string.txt_confirm),
                getString(R.string.cancel_ticket_create),
                getString(R.string.txt_yes),
                getString(R.string.txt_no),
                buildingStylesManager.getColorPrimary(),
                { _, _ ->
                    super.onBackPressed()
                }, { _, _ -> }
            )
            false -> super.onBackPressed()
        }
    }

    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        //first setup bottom bar view
        binding.bottomBar.apply {
            // The bottom bar uses the building's primary colour as its background and for its
            // button text. Both text inputs get the same colour below.
            setBackgroundColor(buildingPrimaryColor)
            setViewColors(
                Color.WHITE,
                Color.WHITE,
                true,
                R.color.material_grey_400
            )
            setButtonTextColor(buildingPrimaryColor)
        }
        binding.inputContent.setPrimaryColorForTextInput(buildingPrimaryColor)
        binding.inputSubject.setPrimaryColorForTextInput(buildingPrimaryColor)
    }

    override fun canBack(): Boolean = true
}
