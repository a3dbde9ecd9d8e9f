/*
 * Loads the payment method list from a bundled JSON asset with Gson and looks up a payment type's
 * display title for the current app language. The public lookup reads and parses the asset again
 * on every call. A file that cannot be read yields an empty list, which in turn yields an empty
 * title.
 */
package no.renrotor.libs.utils.localiztion

import android.content.Context
import com.google.gson.Gson
import no.renrotor.data.remote.model.response.Language
import no.renrotor.data.remote.model.response.PaymentMethod
import no.renrotor.libs.utils.FileUtils
import no.renrotor.libs.utils.LocaleManager

object PaymentMethodUtil {

    fun getPaymentMethodFromAssets(context: Context) : MutableList<PaymentMethod> {
        return FileUtils.readJsonFromFile(context,"local/payment_types.json")?.let {
            Gson().fromJson(it, Array<PaymentMethod>::class.java).toMutableList()
        } ?: mutableListOf()
    }

    private fun getLocalizedPaymentTypeTitle(
        context: Context,
        paymentTypeName: String?,
        paymentMethods: MutableList<PaymentMethod>
    ): String {
        val lang = LocaleManager.getLanguage(context)
        // The name match ignores case. Translation index 0 is used when the language equals
        // English's value, and index 1 is used for any other language. A null name, no match or a
        // null value all give "".
        paymentMethods.find { paymentTypeName?.equals(it.name, true) == true }?.translation?.get(if (lang != Language.ENGLISH.value) 1 else 0)?.value?.let {
            return it
        }
        return ""
    }

    fun getLocalizedPaymentTypeTitle(
        context: Context,
        paymentTypeName: String?
    ) = getLocalizedPaymentTypeTitle(context, paymentTypeName, getPaymentMethodFromAssets(context))
}
