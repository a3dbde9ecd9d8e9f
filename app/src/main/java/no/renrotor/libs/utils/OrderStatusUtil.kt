/*
 * Builds order status labels from a JSON asset and looks them up by key. Each label's translation
 * list is replaced with the text matching the app's language. Every name lookup runs
 * getOrderStatusName, then getOrderStatusLabel, then getLocalizedOrderStatusLabels, which re-reads
 * and re-parses the file each time with nothing cached. The two @JvmStatic functions work
 * separately and map fixed status codes to string resources.
 */
package no.renrotor.libs.utils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Locale

import no.renrotor.R
import no.renrotor.data.remote.model.response.OrderStatusLabel
import no.renrotor.data.remote.model.response.Translation

object OrderStatusUtil {

    private fun getOrderStatusLabelsFromAssets(context: Context): List<OrderStatusLabel> {
        val json: String? = FileUtils.readJsonFromFile(context, "local/order_status.json")

        // A file FileUtils cannot read yields no labels, so every later lookup misses.
        return if (json == null) {
            emptyList()
        } else {
            val labels: List<OrderStatusLabel> = Gson()
                .fromJson(
                    json,
                    object : TypeToken<ArrayList<OrderStatusLabel>>() {}.type
                )
            labels
        }
    }

    fun getLocalizedOrderStatusLabels(context: Context): List<OrderStatusLabel> {
        val orderStatusLabels = getOrderStatusLabelsFromAssets(context)
        val locale = LocaleManager.getLanguage(context)

        // Copies each label with its fourth value set to the translation whose key equals the
        // current language, or an empty string.
        return orderStatusLabels.map {
            OrderStatusLabel(
                it.id,
                it.indicator,
                it.key,
                getLocalizedValue(it.translations, locale)
            )
        }.toList()
    }

    private fun getLocalizedValue(
        translationList: List<Translation>,
        selectedLocale: String
    ): String {
        var value = ""
        // An empty translation list or no matching key gives an empty string; with duplicate keys
        // the first entry wins.
        if (!CollectionUtils.isEmptyList(translationList)) {
            value = translationList
                .filter {
                    it.key == selectedLocale
                }
                .map {
                    it.value
                }.firstOrNull().orEmpty()
        }

        return value
    }

    private fun getOrderStatusLabel(context: Context, key: String): OrderStatusLabel? {
        if (key.isEmpty()) {
            return null
        }
        val localizedLabels = getLocalizedOrderStatusLabels(context)
        // Case-sensitive linear scan in which the first label with an equal key wins.
        for (i in localizedLabels.indices) {
            if (localizedLabels[i].key.equals(key)) {
                return localizedLabels[i]
            }
        }
        return null
    }

    fun getOrderStatusName(context: Context, key: String): String? {
        if (key.isEmpty()) {
            return null
        }
        val orderStatus: OrderStatusLabel? =
            getOrderStatusLabel(context, key.lowercase(Locale.getDefault()))

        // An empty key gives null, while a key with no label gives an empty string. A found
        // label's text is uppercased, so "New" becomes "NEW".
        return orderStatus?.localizedValue?.uppercase(Locale.getDefault()) ?: ""
    }

    @JvmStatic
    fun getOrderStatus(
        context: Context,
        status: String?
    ): String {

        if (status == null) {
            return ""
        }

        var orderStatus = ""

        // Matching ignores case, so "Booked" and "BOOKED" both map to the booked text; unlisted
        // codes return an empty string.
        when (status.lowercase(Locale.getDefault())) {
            "new" -> {
                orderStatus = context.getString(R.string.txt_new)
            }
            "booked" -> {
                orderStatus = context.getString(R.string.txt_booked)
            }
            "cancelled" -> {
                orderStatus = context.getString(R.string.txt_cancelled)
            }
            "completed" -> {
                orderStatus = context.getString(R.string.txt_completed)
            }
            "received" -> {
                orderStatus = context.getString(R.string.txt_received)
            }
        }

        return orderStatus
    }

    @JvmStatic
    fun getRefundOrderStatus(
        context: Context,
        status: String?
    ): String {

        if (status == null) {
            return ""
        }

        var orderStatus = ""

        // Only the two refund codes are recognised; anything else returns an empty string.
        when (status.lowercase(Locale.getDefault())) {
            "refunded" -> {
                orderStatus = context.getString(R.string.txt_cash_register_refunded)
            }
            "partially_refunded" -> {
                orderStatus = context.getString(R.string.txt_cash_register_partly_refunded)
            }
        }

        return orderStatus
    }
}
