/*
 * Loads ticket categories when the screen is first created and builds a ticket from user input,
 * its selected category and uploaded images. The category list begins with a placeholder entry
 * named after the title read from the bundle, followed by the categories returned by the server.
 * Only the names are published to mTicketCategoriesObservable, so a position chosen in the UI maps
 * back to an id by index into the same list. createNewTicket first uploads every image in
 * ticketImages, then copies the results into newTicket and posts it. Success or failure is
 * reported through stateLiveData. fetchCategory should finish before submission, or every position
 * falls back to the placeholder.
 */
package no.renrotor.ui.modules.tickets.create

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import no.renrotor.data.model.TicketImage
import no.renrotor.data.remote.model.request.NewTicket
import no.renrotor.data.remote.model.response.Category
import no.renrotor.data.remote.model.response.Pageable
import no.renrotor.data.remote.model.response.TicketCategoryStatus
import no.renrotor.data.remote.service.CategoryRestService
import no.renrotor.data.remote.service.ImageRestService
import no.renrotor.data.remote.service.TicketRestService
import no.renrotor.data.source.State
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.session.UserManager
import no.renrotor.ui.base.BaseViewModel

class TicketCreateViewModel @Inject
constructor(val ticketRestService: TicketRestService, private val imageRestService: ImageRestService,
            val categoryRestService: CategoryRestService,
            userManager: UserManager
) :
        BaseViewModel(userManager) {

    // Becomes the placeholder category's name. It stays null when the bundle or its key is absent.
    private var mCategoryTitle: String? = null
    var ticketTitle: MutableLiveData<String> = MutableLiveData("")
    var ticketDescription: MutableLiveData<String> = MutableLiveData("")
    var successfulUploadCount: MutableLiveData<Int> = MutableLiveData()
    var mTicketCategoriesObservable: MutableLiveData<List<String?>> = MutableLiveData()
    var mSelectedTicketCategoryIndex: MutableLiveData<Int> = MutableLiveData()
    // Index i here matches index i of the names list posted to mTicketCategoriesObservable. This
    // is what lets categoryPosition be turned back into an id.
    private val mTicketCategories = mutableListOf<TicketCategoryStatus>()
    val newTicket: MutableLiveData<NewTicket> = MutableLiveData(NewTicket())
    val ticketCategoryList =
            mutableListOf<TicketCategoryStatus>()


    companion object {
        const val CATEGORY_TITLE = "category_title"
    }

    override fun onFirsTimeUiCreate(bundle: Bundle?) {
        // This must be read before fetchCategory, because the placeholder built there takes its
        // name from this field.
        mCategoryTitle = bundle?.getString(TicketCreateViewModel.CATEGORY_TITLE)
        fetchCategory()
    }


    // Requests page 1 of up to 20 "tickets" categories. Clearing first makes a repeated fetch
    // replace the list instead of appending to it.
    fun fetchCategory() {
        execute(true,
                categoryRestService.getCategories("tickets", 1, 20, "1"),
                { statusPageable: Pageable<Category> ->
                    mTicketCategories.clear()
                    // The first entry is a placeholder carrying the title passed in by the caller
                    mTicketCategories.add(getDummyTicketCategory())
                    // The placeholder sits at index 0, so the k-th server category ends up at
                    // index k+1.
                    mTicketCategories
                            .addAll(statusPageable.data.map {
                                TicketCategoryStatus(it.id, it.name)
                            }.toList())
                    // postValue may be called from any thread, and LiveData delivers the value on
                    // the main thread.
                    mTicketCategoriesObservable.postValue(mTicketCategories.map { it.name }.toList())
                }
        )
    }


    var ticketImages = mutableListOf<TicketImage>()
    fun createNewTicket() {
        // Clearing keeps exactly one category on repeated submits. For example, categoryPosition 2
        // picks the second server category, while a null or out-of-range position picks the
        // placeholder with id 0.
        newTicket.value?.categories?.clear()
        newTicket.value?.categories?.add(Category((mTicketCategories.getOrNull(newTicket.value?.categoryPosition
                ?: 0) ?: getDummyTicketCategory()).id))
        stateLiveData.value = State.loading(null)
        // Upload all images first, attach them to the ticket, then create the ticket
        Observable.fromIterable(ticketImages)
                .flatMapSingle { ticketImage ->
                    imageRestService.uploadImage(Utils.convertFileToMultipart(ticketImage.file))
                }.toList()
                .map { imageAwaitingEntityPageable ->
                    newTicket.value?.images?.clear()
                    // Earlier images are replaced by this upload result. With no ticketImages the
                    // list is empty and the ticket is created without images. flatMapSingle
                    // collects results in completion order, not in ticketImages order.
                    imageAwaitingEntityPageable?.let { newTicket.value?.images?.addAll(it) }
                    newTicket.value
                }
                .flatMap { newTicket -> ticketRestService.createNewTicket(newTicket) }
                .subscribe(object : SingleObserver<Any> {
                    // Passing the subscription to addDisposable lets the base class dispose it
                    // together with its other subscriptions.
                    override fun onSubscribe(d: Disposable) { addDisposable(d) }
                    override fun onSuccess(o: Any) {
                        stateLiveData.value = State.success("")
                        // Navigation happens only after the ticket itself was created.
                        navigatorHelper.navigateServicesThankYouActivity(true)
                        navigatorHelper.finish()
                    }

                    override fun onError(e: Throwable) {
                        // A failed upload or a failed ticket request both end the chain here, and
                        // the ticket is not created.
                        stateLiveData.value = State.error(e.localizedMessage, "error")
                    }
                })

    }


    // Reports whether the user entered anything: a non-empty title or description on newTicket, or
    // at least one image.
    fun hasTicketAttributes(): Boolean {
        return !StringUtils.isEmpty(newTicket.value?.title)
                || !StringUtils.isEmpty(newTicket.value?.description)
                || !ticketImages.isNullOrEmpty()
    }

    // Each call builds a fresh object with id 0, named from whatever mCategoryTitle holds at that
    // moment.
    private fun getDummyTicketCategory(): TicketCategoryStatus {
        val ticketCategoryStatus =
                TicketCategoryStatus()
        ticketCategoryStatus.id = 0
        ticketCategoryStatus.name = mCategoryTitle
        ticketCategoryStatus.color = "#ffffff"
        return ticketCategoryStatus
    }
}
