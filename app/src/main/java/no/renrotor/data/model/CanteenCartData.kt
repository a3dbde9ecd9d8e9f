/*
 * Holds a canteen cart as a Parcelable: user and guest counts, menu titles, VAT rates, subtotals,
 * VAT amounts, a total, a time slot and the order items. A cart can start empty, be built from
 * every field, or be built from a single Menu as a one-user cart. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order. That order differs from the order
 * the fields are declared in, because the titles come first and the subtotals come before the VAT
 * amounts.
 */
package no.renrotor.data.model

import android.os.Parcel
import android.os.Parcelable
import no.renrotor.data.remote.model.request.Extra
import no.renrotor.data.remote.model.request.OrderItem
import no.renrotor.data.remote.model.response.Menu

class CanteenCartData() : Parcelable {
    var userCount: Int = 0
    var guestCount: Int = 0
    var userMenuTitle: String? = null
    var guestMenuTitle: String? = null
    var userVat: Double = 0.toDouble()
    var guestVat: Double = 0.toDouble()
    var userSubtotal: Double = 0.toDouble()
    var userVatAmount: Double = 0.toDouble()
    var guestSubtotal: Double = 0.toDouble()
    var guestVatAmount: Double = 0.toDouble()
    /**
     * The total is stored as given and is never recomputed from the subtotals and VAT amounts.
     */
    var total: Double = 0.toDouble()
    var timeSlotId: Int = 0

    var orderItems: List<OrderItem>? = null

    constructor(
            userCount: Int,
            guestCount: Int,
            userMenuTitle: String?,
            guestMenuTitle: String?,
            userVat: Double,
            guestVat: Double,
            userSubtotal: Double,
            userVatAmount: Double,
            guestSubtotal: Double,
            guestVatAmount: Double,
            total: Double,
            timeSlotId: Int,
            orderItems: List<OrderItem>?
    ) : this() {
        this.userCount = userCount
        this.guestCount = guestCount
        this.userMenuTitle = userMenuTitle
        this.guestMenuTitle = guestMenuTitle
        this.userVat = userVat
        this.guestVat = guestVat
        this.userSubtotal = userSubtotal
        this.userVatAmount = userVatAmount
        this.guestSubtotal = guestSubtotal
        this.guestVatAmount = guestVatAmount
        this.total = total
        this.timeSlotId = timeSlotId
        this.orderItems = orderItems
    }

    /**
     * Only the user side is filled here, so the guest count stays 0 and the guest title stays
     * null. A null user price becomes 0.0.
     */
    constructor(menu: Menu) : this(){
        userCount = 1
        userMenuTitle = menu.displayName
        userVat = menu.getUserSpecificVat()
        userSubtotal = menu.getUserSpecificPrice() ?: 0.0
        userVatAmount = menu.getUserSpecificVatAmount()
        total = menu.getUserSpecificTotalPrice()
        timeSlotId = menu.timeSlotId

        // The cart gets one OrderItem for menu.id with the value 1, plus an Extra tagged
        // USER_SPECIFIC that carries the menu's display name.
        orderItems = listOf(OrderItem(menu.id,1, Extra("USER_SPECIFIC", menu.getDisplayName())))
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor, or
     * every value after it is read into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.userMenuTitle)
        dest.writeString(this.guestMenuTitle)
        dest.writeInt(this.userCount)
        dest.writeInt(this.guestCount)
        dest.writeDouble(this.userVat)
        dest.writeDouble(this.guestVat)
        dest.writeDouble(this.userSubtotal)
        dest.writeDouble(this.guestSubtotal)
        dest.writeDouble(this.userVatAmount)
        dest.writeDouble(this.guestVatAmount)
        dest.writeDouble(this.total)
        dest.writeInt(this.timeSlotId)
        // A null list is written as a marker that createTypedArrayList turns back into null, so
        // null and an empty list both survive the round trip.
        dest.writeTypedList(this.orderItems)
    }

    /**
     * The reads below mirror writeToParcel one for one, including the order of subtotals before
     * VAT amounts.
     */
    protected constructor(`in`: Parcel) : this() {
        this.userMenuTitle = `in`.readString()
        this.guestMenuTitle = `in`.readString()
        this.userCount = `in`.readInt()
        this.guestCount = `in`.readInt()
        this.userVat = `in`.readDouble()
        this.guestVat = `in`.readDouble()
        this.userSubtotal = `in`.readDouble()
        this.guestSubtotal = `in`.readDouble()
        this.userVatAmount = `in`.readDouble()
        this.guestVatAmount = `in`.readDouble()
        this.total = `in`.readDouble()
        this.timeSlotId = `in`.readInt()
        this.orderItems = `in`.createTypedArrayList<OrderItem>(OrderItem.CREATOR)
    }

    companion object CREATOR : Parcelable.Creator<CanteenCartData> {
        override fun createFromParcel(source: Parcel): CanteenCartData {
            return CanteenCartData(source)
        }

        override fun newArray(size: Int): Array<CanteenCartData?> {
            return arrayOfNulls(size)
        }
    }
}
