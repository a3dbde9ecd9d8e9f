/*
 * Holds one meeting room as the API returns it: Gson fills the properties from the JSON keys in
 * their SerializedName annotations, and the unannotated isInvited and categories match by field
 * name. The class is Parcelable, so it can be passed between Android components. writeToParcel and
 * the private Parcel constructor must handle the fields in exactly the same order. The price and
 * VAT getters search meetingRoomPrices for the entry whose type is "hour", and the half-hour
 * values are that hourly figure divided by two and rounded through CurrencyUtils.
 */
package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import no.renrotor.data.realm.models.MeetingRoomPrices
import no.renrotor.data.realm.models.RoomCategory
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.PriceUtils

/**
 * Represents a meeting room.
 *
 */
data class MeetingRoom(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("capacity")
    var capacity: Int = 0,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("images")
    var images: List<Image>? = null,
    @SerializedName("description")
    var description: String? = null,
    var isInvited: Boolean = false,
    @SerializedName("prices")
    var meetingRoomPrices: List<MeetingRoomPrices>? = null,
    @SerializedName("opening_hours")
    var openingHours: List<OpeningHour>? = null,
    var categories: List<RoomCategory>? = null,
    @SerializedName("min_booking_length")
    var minBookingLength: Int = 0,
    @SerializedName("max_booking_length")
    var maxBookingLength: Int = 0,
    @SerializedName("not_available_for_booking")
    var isNotAvailableForBooking: Boolean = false,
    @SerializedName("charge_percent")
    var chargePercent: Double = 0.0,
    @SerializedName("time_threshold")
    var timeThreshold: Int = 0,
    @SerializedName("price_per_hour")
    var pricePerHour: Double = 0.0,
    @SerializedName("price_by_booking_length")
    var priceByBookingLength: Double = 0.0,
    @SerializedName("price_by_booking_length_excl_vat")
    var priceByBookingLengthExclVat: Double = 0.0,
    @SerializedName("kitchen")
    var kitchen: Kitchen? = null,
    @SerializedName("configurations")
    var configurations: List<Configuration>? = null,
    @SerializedName("can_be_booked_in_app")
    var isCanBeBookedInApp: Boolean = false
) : Parcelable {
    // Fills only the display fields; every pricing, booking and policy field keeps its default,
    // and meetingRoomPrices stays null.
    constructor(
        id: Int, title: String?, capacity: Int, description: String?,
        images: List<Image>?, imageUrl: String?
    ) : this() {
        this.id = id
        this.title = title
        this.capacity = capacity
        this.description = description
        this.images = images
        this.imageUrl = imageUrl
    }

    // Fills only the fields that isCancellationPolicyAvailable reads, so a room built this way has
    // null meetingRoomPrices and must not be asked for prices.
    constructor(
        id: Int, title: String?, chargePercent: Double,
        timeThreshold: Int
    ) : this() {
        this.id = id
        this.title = title
        this.chargePercent = chargePercent
        this.timeThreshold = timeThreshold
    }

    // Reads values in the same order writeToParcel writes them, so any field added, removed or
    // moved in one method must change identically in the other, or every later read is misaligned.
    private constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        title = `in`.readString()
        date = `in`.readString()
        capacity = `in`.readInt()
        imageUrl = `in`.readString()
        // Each nullable list is stored as a presence flag, 0 for null or 1 otherwise, followed by
        // the size and then the elements. An empty list is therefore flag 1 and size 0, and it
        // comes back empty rather than null.
        val tmpImages = `in`.readInt()
        if (tmpImages != 0) {
            val size = `in`.readInt()
            val list = ArrayList<Image>(size)
            for (i in 0 until size) {
                // Elements are rebuilt through Image.CREATOR with no class name in the stream,
                // which matches image.writeToParcel on the writing side.
                list.add(Image.CREATOR.createFromParcel(`in`))
            }
            images = list
        } else {
            images = null
        }
        description = `in`.readString()
        isInvited = `in`.readInt() != 0
        val tmpMeetingRoomPrices = `in`.readInt()
        if (tmpMeetingRoomPrices != 0) {
            val size = `in`.readInt()
            val list = ArrayList<MeetingRoomPrices>(size)
            for (i in 0 until size) {
                list.add(MeetingRoomPrices.CREATOR.createFromParcel(`in`))
            }
            meetingRoomPrices = list
        } else {
            meetingRoomPrices = null
        }
        val tmpOpeningHours = `in`.readInt()
        if (tmpOpeningHours != 0) {
            val size = `in`.readInt()
            val list = ArrayList<OpeningHour?>(size)
            for (i in 0 until size) {
                // Opening hours are written with writeParcelable, which stores the class name
                // first, so they must be read back with readParcelable and a class loader that can
                // resolve OpeningHour.
                list.add(`in`.readParcelable<OpeningHour>(MeetingRoom::class.java.classLoader))
            }
            openingHours = list as List<OpeningHour>
        } else {
            openingHours = null
        }
        val tmpCategories = `in`.readInt()
        if (tmpCategories != 0) {
            val size = `in`.readInt()
            val list = ArrayList<RoomCategory?>(size)
            for (i in 0 until size) {
                list.add(`in`.readParcelable<RoomCategory>(MeetingRoom::class.java.classLoader))
            }
            categories = list as List<RoomCategory>
        } else {
            categories = null
        }
        minBookingLength = `in`.readInt()
        maxBookingLength = `in`.readInt()
        isNotAvailableForBooking = `in`.readInt() != 0
        // chargePercent and the three price fields are doubles, so readDouble must be used exactly
        // where writeToParcel uses writeDouble.
        chargePercent = `in`.readDouble()
        timeThreshold = `in`.readInt()
        pricePerHour = `in`.readDouble()
        priceByBookingLength = `in`.readDouble()
        priceByBookingLengthExclVat = `in`.readDouble()
        // Kitchen is a single object, so its presence flag is followed directly by its contents,
        // with no size.
        val tmpKitchen = `in`.readInt()
        if (tmpKitchen != 0) {
            kitchen = Kitchen.CREATOR.createFromParcel(`in`)
        } else {
            kitchen = null
        }
        val tmpConfiguration = `in`.readInt()
        if (tmpConfiguration != 0) {
            val size = `in`.readInt()
            val list = ArrayList<Configuration>(size)
            for (i in 0 until size) {
                list.add(Configuration.CREATOR.createFromParcel(`in`))
            }
            configurations = list
        } else {
            configurations = null
        }
        // The last value in the stream, matching the final writeInt in writeToParcel.
        isCanBeBookedInApp = `in`.readInt() != 0
    }


    // No file descriptors are written, so the flags are 0.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the charge percent formatted as VAT text.
     *
     * @return formatted charge percent
     */
    val formattedChargePercent: String
        get() = CurrencyUtils.getVatFromDouble(chargePercent)

    /**
     * Gets the total price per hour formatted with currency and the localized per-hour unit.
     *
     * @return formatted total price per hour
     */
    fun getRoomTotalPrice(
        locale: String
    ): String {
        // Clamps to 0.0 when no "hour" price exists or its total is negative. perHourTotalPrice
        // repeats the list search on each read, so the lookup runs twice here.
        var price = if (perHourTotalPrice > 0) perHourTotalPrice else 0.0
        // The localized unit is appended directly after the price by "%s%s", with no separator, so
        // any spacing must come from the unit text itself.
        val unit = PriceUtils.getLocalizedPerUnit(locale, "hour")
        return String.format(
            "%s%s",
            CurrencyUtils.getLocalizedPriceWithUnit(locale, price, false),
            unit
        )
    }

    // Scales the hourly total by a fractional hour count. For example, 1.5 hours at 400.0 per hour
    // gives 600.0, formatted through the overload that takes no locale.
    fun getRoomTotalPriceForTimeRange(
        hours: Float
    ): String {
        // Float times Double yields a Double. A missing or non-positive hourly price gives 0.0
        // regardless of hours.
        var price = if (perHourTotalPrice > 0) (hours * perHourTotalPrice) else 0.0
        return CurrencyUtils.getLocalizedPriceWithUnit(price, false)
    }

    /**
     * Returns total price per hour
     *
     * @return total price per hour
     */
    val perHourTotalPrice: Double
        get() = getTotalPriceByDuration("hour")

    /**
     * Returns total price per half an hour i.e 30 minutes
     *
     * @return total price per half an hour
     */
    val perHalfHourTotalPrice: Double
        get() = CurrencyUtils.roundOffPrice(perHourTotalPrice / 2)

    /**
     * Returns VAT price per hour
     *
     * @return VAT price per hour
     */
    val perHourVat: Double
        get() = getVatByDuration("hour")

    /**
     * Returns VAT price per half hour i.e 30 minutes
     *
     * @return VAT price per half hour
     */
    val perHalfHourVat: Double
        get() = CurrencyUtils.roundOffVat(getVatByDuration("hour") / 2)

    /**
     * Returns VAT in percentage per hour
     *
     * @return VAT in percentage per hour
     */
    val perHourVatPercentage: Double
        get() = getVatPercentageByDuration("hour")

    /**
     * Gets total price by duration from prices object based on duration
     *
     * @param duration price type, e.g. hour
     * @return total price by the duration from prices
     */
    private fun getTotalPriceByDuration(duration: String): Double {
        // Returns the totalPrice of the first entry whose type equals duration, so later
        // duplicates are ignored, and 0.0 if none match. Throws NullPointerException if
        // meetingRoomPrices is null or the matching totalPrice is null.
        for (prices in meetingRoomPrices!!) {
            if (prices.type == duration) {
                return prices.totalPrice!!
            }
        }
        return 0.0
    }

    /**
     * Gets vat by duration from price object based on duration
     *
     * @param duration price type, e.g. hour
     * @return VAT by the duration
     */
    private fun getVatByDuration(duration: String): Double {
        // Same first-match search as getTotalPriceByDuration, but returns vatAmount. A null list
        // or a null amount on the match throws.
        for (prices in meetingRoomPrices!!) {
            if (prices.type == duration) {
                return prices.vatAmount!!
            }
        }
        return 0.0
    }

    /**
     * Gets vat percentage by duration from price object based on duration
     *
     * @param duration price type, e.g. hour
     * @return VAT percentage by duration
     */
    private fun getVatPercentageByDuration(duration: String): Double {
        // Same first-match search again, returning the vat rate; perHourVatPercentage reads it for
        // the "hour" entry.
        for (prices in meetingRoomPrices!!) {
            if (prices.type == duration) {
                return prices.vat!!
            }
        }
        return 0.0
    }

    /**
     * Returns whether meeting room has cancellation policy or not
     *
     * @return true if meeting room has cancellation policy, false if meeting room has no cancellation policy
     */
    val isCancellationPolicyAvailable: Boolean
        get() = timeThreshold > 0 && chargePercent > 0

    // Builds a debug string; nested lists and the kitchen print through their own toString.
    override fun toString(): String {
        return ("MeetingRoom{"
                + "id=" + id
                + ", title='" + title + '\''
                + ", date='" + date + '\''
                + ", capacity=" + capacity
                + ", imageUrl='" + imageUrl + '\''
                + ", images=" + images
                + ", description='" + description + '\''
                + ", isInvited=" + isInvited
                + ", meetingRoomPrices=" + meetingRoomPrices
                + ", openingHours=" + openingHours
                + ", categories=" + categories
                + ", minBookingLength=" + minBookingLength
                + ", maxBookingLength=" + maxBookingLength
                + ", notAvailableForBooking=" + isNotAvailableForBooking
                + ", chargePercent=" + chargePercent
                + ", timeThreshold=" + timeThreshold
                + ", pricePerHour=" + pricePerHour
                + ", priceByBookingLength=" + priceByBookingLength
                + ", kitchen=" + kitchen
                + ", canBeBookedInApp=" + isCanBeBookedInApp
                + '}')
    }

    // Writes fields in the order the private Parcel constructor reads them. Booleans become ints 1
    // or 0, and nullable objects and lists get a 0 or 1 flag before their contents.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(date)
        dest.writeInt(capacity)
        dest.writeString(imageUrl)
        // Copies the mutable property into a local so the null check smart-casts and the size and
        // loop see the same list.
        val images = this.images
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for (image in images) {
                // Writes the image's contents without a class name; the reader relies on
                // Image.CREATOR knowing the type.
                image.writeToParcel(dest, flags)
            }
        }
        dest.writeString(description)
        dest.writeInt(if (this.isInvited) 1 else 0)
        val meetingRoomPrices = this.meetingRoomPrices
        if (meetingRoomPrices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(meetingRoomPrices.size)
            for (prices in meetingRoomPrices) {
                prices.writeToParcel(dest, flags)
            }
        }
        val openingHours = this.openingHours
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openingHours.size)
            for (openingHour in openingHours) {
                // writeParcelable prefixes the class name, unlike the images and prices loops,
                // which is why the reader uses readParcelable here.
                dest.writeParcelable(openingHour, flags)
            }
        }
        val categories = this.categories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (category in categories) {
                dest.writeParcelable(category, flags)
            }
        }
        dest.writeInt(minBookingLength)
        dest.writeInt(maxBookingLength)
        dest.writeInt(if (this.isNotAvailableForBooking) 1 else 0)
        dest.writeDouble(chargePercent)
        dest.writeInt(timeThreshold)
        dest.writeDouble(pricePerHour)
        dest.writeDouble(priceByBookingLength)
        dest.writeDouble(priceByBookingLengthExclVat)
        val kitchen = this.kitchen
        if (kitchen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The kitchen's fields follow its flag directly and are read back with
            // Kitchen.CREATOR.
            kitchen.writeToParcel(dest, flags)
        }
        val configurations = this.configurations
        if (configurations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(configurations.size)
            for (configuration in configurations) {
                configuration.writeToParcel(dest, flags)
            }
        }
        // Must remain the final write unless the constructor's final read moves with it.
        dest.writeInt(if (this.isCanBeBookedInApp) 1 else 0)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it when unparcelling a MeetingRoom.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingRoom> =
            object : Parcelable.Creator<MeetingRoom> {
                override fun createFromParcel(`in`: Parcel): MeetingRoom {
                    return MeetingRoom(`in`)
                }

                override fun newArray(size: Int): Array<MeetingRoom?> {
                    // Returns an array of nulls that the framework fills when unparcelling arrays
                    // of rooms.
                    return arrayOfNulls(size)
                }
            }
    }
}
