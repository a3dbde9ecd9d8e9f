/*
 * Models a ticket that Gson fills from JSON keys such as category_id and ticket_number, that Realm
 * can store with id as primary key, and that can cross an Android Parcel. writeToParcel and the
 * Parcel constructor must handle fields in the same sequence: id, title, description,
 * ticketNumber, categoryId, statusId, createdAt, status, categories, images.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import no.renrotor.libs.utils.CollectionUtils

open class MyTicket : RealmObject, Parcelable {

    var categories: RealmList<TicketCategoryStatus>? = null
    @SerializedName("category_id")
    var categoryId: Int = 0
    @SerializedName("created_at")
    var createdAt: String? = null
    var description: String? = null
    @PrimaryKey
    var id: Int = 0
    var images: RealmList<TicketImage>? = null
    @JvmField
    var status: TicketCategoryStatus? = null
    @SerializedName("status_id")
    var statusId: Int = 0
    @JvmField
    @SerializedName("ticket_number")
    var ticketNumber: String? = null
    @JvmField
    var title: String? = null

    /**
     * Returns the first element of categories, or null when the list is null or empty as judged by
     * CollectionUtils.isEmptyList.
     */
    val category: TicketCategoryStatus?
        get() = if (!CollectionUtils.isEmptyList(categories))
            categories!!.first()
        else
            null

    constructor()

    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        title = `in`.readString()
        description = `in`.readString()
        ticketNumber = `in`.readString()
        categoryId = `in`.readInt()
        statusId = `in`.readInt()
        createdAt = `in`.readString()
        status = `in`.readParcelable(TicketCategoryStatus::class.java.classLoader)
        // Both lists are created fresh before reading so readList has a non-null target to fill;
        // categories must be read before images because writeToParcel writes them in that order.
        images = RealmList()
        categories = RealmList()
        categories?.let { `in`.readList(it, TicketCategoryStatus::class.java.classLoader) }
        `in`.readList(images!!, TicketImage::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(ticketNumber)
        dest.writeInt(categoryId)
        dest.writeInt(statusId)
        dest.writeString(createdAt)
        // status goes in as a Parcelable, so the reader has to use readParcelable with a class
        // loader that can find TicketCategoryStatus.
        dest.writeParcelable(status, flags)
        dest.writeList(categories)
        dest.writeList(images)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyTicket> = object : Parcelable.Creator<MyTicket> {
            override fun createFromParcel(parcel: Parcel): MyTicket {
                return MyTicket(parcel)
            }

            override fun newArray(size: Int): Array<MyTicket?> {
                return arrayOfNulls<MyTicket>(size)
            }
        }
    }
}
