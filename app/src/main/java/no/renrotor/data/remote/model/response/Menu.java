/*
 * Holds one menu item as decoded from JSON by Gson (using the `@SerializedName` keys) and passed
 * between Android components as a `Parcelable`. Price getters fall back in chains: each
 * user-specific value falls back to the base value, and a missing total price or VAT amount reads
 * as 0. List-derived getters read only the first element of the vats, images and categories lists,
 * and return a default when the list is empty. Equality and hashing use only `id`, so items that
 * differ only in `count`, selection or price still compare equal. The `Parcel` constructor and
 * `writeToParcel` must handle the same fields in the same order.
 */
package no.renrotor.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import no.renrotor.libs.utils.CollectionUtils;
import no.renrotor.libs.utils.CurrencyUtils;
import no.renrotor.libs.utils.StringUtilsNewKt;

@Getter
@Setter
public class Menu implements Parcelable {
    /**
     * Lombok accessors are switched off for this field, so the only accessors are `getIsSelected`
     * and `setIsSelected`. It is parcelled as a single byte, last in the parcel.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public boolean isSelected;

    public enum LUNCH_TYPE {
        FULL_LUNCH,
        OPTIONAL_LUNCH,
        GUEST_LUNCH
    }

    private int id;

    /**
     * Starts at 0 and is set by the two-argument constructor or the parcel. It is not part of
     * `equals` or `hashCode`.
     */
    public int count = 0;

    @SerializedName("canteen_id")
    private int canteenId;

    private int timeSlotId;

    private String name;

    private String description;

    /**
     * Kept as a string that defaults to "1" when nothing else sets it.
     */
    private String quantity = "1";

    private Double price;

    /**
     * Only the first entry is read, by `getVat`.
     */
    private List<Vat> vats = new ArrayList<>();

    /**
     * The list getter is suppressed; `getImage` exposes only the first image's URL instead.
     */
    @Getter(AccessLevel.NONE)
    private List<Image> images = new ArrayList<>();

    @SerializedName("food_allergen_labels")
    private List<FoodAllergenLabel> foodAllergenLabels = new ArrayList<>();

    @SerializedName("categories")
    private List<MenuItemCategory> menuItemCategoryList = new ArrayList<>();

    /**
     * Boxed and nullable, and parcelled with `writeValue`, so a missing value comes back as null
     * rather than 0.
     */
    @Nullable
    @SerializedName("buyable_quantity")
    private Integer buyableQuantity;

    private MenuExtra extra = new MenuExtra();

    @SerializedName("user_specific_price")
    private Double userSpecificPrice;
    @SerializedName("user_specific_vat")
    private Double userSpecificVat;
    @SerializedName("user_specific_vat_amount")
    private Double userSpecificVatAmount;
    @SerializedName("user_specific_total_price")
    private Double userSpecificTotalPrice;

    @Nullable
    @SerializedName("total_price")
    private Double totalPrice;

    @Nullable
    @SerializedName("vat_amount")
    private Double vatAmount;

    @SerializedName("display_title")
    private String displayName;

    /**
     * Parcelled as its ordinal, or -1 for null, so reordering the enum constants changes what
     * previously parcelled values decode to.
     */
    public LUNCH_TYPE lunchType;

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public static Parcelable.Creator<Menu> getCREATOR() {
        return CREATOR;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public MenuExtra getExtra() {
        return extra;
    }

    public void setExtra(MenuExtra extra) {
        this.extra = extra;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Formats `getTotalPrice`, which is 0 when the server sent no total, so the formatter is never
     * handed null.
     */
    public String getPriceWithVatAndCurrency() {
        return CurrencyUtils.getLocalizedPriceWithUnit(getTotalPrice(), false);
    }

    public boolean hasFoodAllergen() {
        return !CollectionUtils.isEmptyList(foodAllergenLabels);
    }

    /**
     * Returns null when there are no images.
     */
    public String getImage() {
        return CollectionUtils.isEmptyList(images) ? null : images.get(0).getUrl();
    }

    /**
     * Uses the first VAT rate, or 0 when the list is empty.
     */
    public double getVat() {
        return CollectionUtils.isEmptyList(vats) ? 0 : vats.get(0).getValue();
    }

    /**
     * Returns an empty string when the item has no allergen labels; otherwise the label list is
     * mapped to indicator text.
     */
    public String getFoodAllergenLabelIndicators() {
        return !hasFoodAllergen() ? "" :
            StringUtilsNewKt.mapFoodAllergenLabels(foodAllergenLabels);
    }

    /**
     * Uses the first category's id, or 0 when there are no categories.
     */
    public int getMenuCategoryIdFromList() {
        return !CollectionUtils.isEmptyList(menuItemCategoryList) ?
            menuItemCategoryList.get(0).id : 0;
    }

    /**
     * Falls back to `price`, which may itself be null, so this can still return null.
     */
    public Double getUserSpecificPrice() {
        return userSpecificPrice == null ? price : userSpecificPrice;
    }

    /**
     * Falls back to the first VAT rate, then to 0. For example, with no user VAT and vats holding
     * [15.0], the result is 15.0.
     */
    public Double getUserSpecificVat() {
        return userSpecificVat == null ? getVat() : userSpecificVat;
    }

    public Double getVatAmount() {
        return vatAmount == null ? 0 : vatAmount;
    }

    /**
     * Fallback chain is `userSpecificVatAmount`, then `vatAmount`, then 0, so the result is never
     * null.
     */
    public Double getUserSpecificVatAmount() {
        return userSpecificVatAmount == null ? getVatAmount() : userSpecificVatAmount;
    }

    /**
     * Falls back through `getTotalPrice`. For example, with no user total and `totalPrice` 120.0,
     * the result is 120.0; if both are missing, the result is 0.
     */
    public Double getUserSpecificTotalPrice() {
        return userSpecificTotalPrice == null ? getTotalPrice() : userSpecificTotalPrice;
    }

    public Double getTotalPrice() {
        return totalPrice == null ? 0 : totalPrice;
    }

    /**
     * Returns the raw field with no fallback, so null here means no user-specific price, unlike
     * `getUserSpecificPrice`.
     */
    @Nullable
    public Double getUserPrice() {
        return userSpecificPrice;
    }

    public Menu() {
    }

    public Menu(int id) {
        this.id = id;
    }

    public Menu(int id, int count) {
        this.id = id;
        this.count = count;
    }

    /**
     * Reads fields in exactly the order that `writeToParcel` writes them; changing one method
     * without the other misaligns every later field.
     */
    protected Menu(Parcel in) {
        id = in.readInt();
        count = in.readInt();
        canteenId = in.readInt();
        timeSlotId = in.readInt();
        name = in.readString();
        description = in.readString();
        quantity = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        vats = in.createTypedArrayList(Vat.CREATOR);
        images = in.createTypedArrayList(Image.CREATOR);
        foodAllergenLabels = in.createTypedArrayList(FoodAllergenLabel.CREATOR);
        menuItemCategoryList = in.createTypedArrayList(MenuItemCategory.CREATOR);
        buyableQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        extra = in.readParcelable(MenuExtra.class.getClassLoader());
        userSpecificPrice = (Double) in.readValue(Double.class.getClassLoader());
        userSpecificVat = (Double) in.readValue(Double.class.getClassLoader());
        userSpecificVatAmount = (Double) in.readValue(Double.class.getClassLoader());
        userSpecificTotalPrice = (Double) in.readValue(Double.class.getClassLoader());
        totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        vatAmount = (Double) in.readValue(Double.class.getClassLoader());
        displayName = in.readString();
        int tmpLunchType = in.readInt();
        // -1 restores null; any other value indexes the enum constants by ordinal.
        lunchType = tmpLunchType == -1 ? null : LUNCH_TYPE.values()[tmpLunchType];
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(count);
        dest.writeInt(canteenId);
        dest.writeInt(timeSlotId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(quantity);
        dest.writeValue(price);
        dest.writeTypedList(vats);
        dest.writeTypedList(images);
        dest.writeTypedList(foodAllergenLabels);
        dest.writeTypedList(menuItemCategoryList);
        dest.writeValue(buyableQuantity);
        dest.writeParcelable(extra, flags);
        dest.writeValue(userSpecificPrice);
        dest.writeValue(userSpecificVat);
        dest.writeValue(userSpecificVatAmount);
        dest.writeValue(userSpecificTotalPrice);
        dest.writeValue(totalPrice);
        dest.writeValue(vatAmount);
        dest.writeString(displayName);
        dest.writeInt(lunchType == null ? -1 : lunchType.ordinal());
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Android calls this to rebuild a `Menu` from a parcel, through the protected `Parcel`
     * constructor.
     */
    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Menu menu = (Menu) o;
        // Only the id is compared, matching `hashCode`.
        return id == menu.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
