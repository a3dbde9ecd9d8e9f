package no.renrotor.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import no.renrotor.libs.utils.CollectionUtils
import java.util.Locale

class MenuCategory : Parcelable {

    var id: Int = 0

    @SerializedName("canteen_id")
    var canteenId: Int = 0
        private set

    var status: Int = 0

    @SerializedName("menu_type")
    var menuType: String? = null
        private set

    var date: String? = null

    @SerializedName("start_time")
    private var rawStartTime: String? = null

    // Drops the trailing three characters (seconds part) of the time
    var startTime: String?
        get() = if (rawStartTime == null) null else rawStartTime!!.substring(0, rawStartTime!!.length - 3)
        set(value) { rawStartTime = value }

    /**
     * Same trimming as startTime, for example "12:30:00" becomes "12:30". Each read trims the
     * stored value, and a value shorter than three characters throws.
     */
    var endTime: String?
        get() = if (rawEndTime == null) null else rawEndTime!!.substring(0, rawEndTime!!.length - 3)
        set(value) { rawEndTime = value }

    @SerializedName("end_time")
    private var rawEndTime: String? = null


    var images: List<Image>? = null

    @SerializedName("menu_items")
    private var menuList: List<Menu?>? = null


    @SerializedName("blinking_color")
    var blinkingColor: String? = null
        private set

    @SerializedName("diner_count")
    var dinnersCount: Int = 0
    @SerializedName("vouchers")
    var vouchers: @JvmSuppressWildcards List<Order>? = null

    /**
     * Return `String` containing the date, start time and end time.
     *
     * @return `String` containing the date, start time and end time.
     */
    private val header: String
        get() = "$date $startTime - $endTime"

    /**
     * Returns the key of the first `MenuItemCategory` in the first `Menu`.
     */
    private val categoryName: String
        get() {
            // Stays empty when there are no menus or the first menu has no categories. Then
            // tempCategoryTitle is also empty.
            var temp = ""

            if (!CollectionUtils.isEmptyList(this.menuList) && !CollectionUtils.isEmptyList(this.menuList?.get(0)?.menuItemCategoryList))
                temp = this.menuList!![0]!!.menuItemCategoryList[0]!!.key

            return temp
        }

    /**
     * Set time slot ID to `Menu` list.
     *
     * @return
     */
    fun getMenuList(): List<Menu?>? {
        // Each call stamps this category's id onto every menu as its timeSlotId, skipping null
        // entries, so menus read through here always carry their slot id.
        if (menuList != null) {
            for (i in menuList!!)
                i?.timeSlotId = id
        }

        return menuList
    }

    /**
     * Category name without the "_category" suffix, upper-cased, with underscores turned into spaces.
     */
    val tempCategoryTitle: String
        get() = categoryName.replace("_category", "").uppercase(Locale.getDefault())
                .replace("_", " ")


    /**
     * Return `String` URL of the first image.
     *
     * @return `String` URL of the first image, or `null` if there are no images.
     */
    val pictureOfTheDay: String?
        get() = if (CollectionUtils.isEmptyList(images))
            /**
             * Also null when images is null.
             */
            null
        else
            images!![0].url


    /**
     * canteenId, status, menuType, images and the other fields keep their defaults.
     */
    constructor(date: String?, startTime: String?, endTime: String?, id: Int, menuList: List<Menu?>?) {
        this.date = date
        // The raw time is stored. The seconds are only dropped when the getter reads it.
        this.startTime = startTime
        this.endTime = endTime
        this.menuList = menuList
        this.id = id

    }


    /**
     * Must read fields in exactly the order writeToParcel writes them. Any change has to be made
     * on both sides.
     */
    protected constructor(`in`: Parcel) {
        this.id = `in`.readInt()
        this.canteenId = `in`.readInt()
        this.status = `in`.readInt()
        this.menuType = `in`.readString()
        this.date = `in`.readString()
        this.startTime = `in`.readString()
        this.endTime = `in`.readString()
        this.images = `in`.createTypedArrayList<Image>(Image.CREATOR)
        // A list written as null is read back as null, not empty.
        this.menuList = `in`.createTypedArrayList<Menu>(Menu.CREATOR)
        this.blinkingColor = `in`.readString()
        this.dinnersCount = `in`.readInt()
        this.vouchers = `in`.createTypedArrayList<Order>(Order.CREATOR)
    }

    /**
     * Checks whether this category has any menu items.
     *
     * @return `true` if the menu list is not empty, `false` otherwise.
     */
    fun hasMenuItems(): Boolean {
        return !CollectionUtils.isEmptyList(menuList)
    }

    /**
     * Compares date, start time and end time to the parameter category.
     *
     * @param category The category to compare with.
     * @return `true` if header matches the ones in parameter, `false` otherwise.
     */
    fun hasSameHeader(category: MenuCategory): Boolean {
        // Null date or time values become the text "null" in the header, so two categories both
        // missing a field still match.
        return header.equals(category.header, ignoreCase = true)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.canteenId)
        dest.writeInt(this.status)
        dest.writeString(this.menuType)
        dest.writeString(this.date)
        dest.writeString(this.rawStartTime)
        dest.writeString(this.rawEndTime)
        dest.writeTypedList(this.images)
        dest.writeTypedList(this.menuList)
        dest.writeString(this.blinkingColor)
        dest.writeInt(this.dinnersCount)
        dest.writeTypedList(this.vouchers)
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<MenuCategory> = object : Parcelable.Creator<MenuCategory> {
            override fun createFromParcel(source: Parcel): MenuCategory {
                return MenuCategory(source)
            }

            override fun newArray(size: Int): Array<MenuCategory?> {
                return arrayOfNulls<MenuCategory>(size)
            }
        }
    }
}
