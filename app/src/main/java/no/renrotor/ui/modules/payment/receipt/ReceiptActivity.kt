/*
 * Shows one sales or return receipt as a list and lets the user share it as a PDF. When the view
 * model's receipt emits, populateReceiptData builds a flat list of rows in a fixed order (header,
 * products, total, VAT summary, payment methods, transaction id) and hands it to a new
 * ReceiptOrderAdapter. Sharing runs initReceiptShare, createAndShareFile, convertViewToBitmap,
 * createDocumentFromBitmap and shareCreatedFile in that order: it prepares an empty file in the
 * cache, draws the recycler into a bitmap, writes that bitmap as a one-page PDF through a
 * FileProvider URI, and opens a share chooser. Each failure along the way ends in the same error
 * dialog.
 */
package no.renrotor.ui.modules.payment.receipt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.absoluteValue

import no.renrotor.R
import no.renrotor.data.model.ReceiptListItem
import no.renrotor.data.remote.model.response.Receipt
import no.renrotor.data.remote.model.response.SalesReceiptModel
import no.renrotor.databinding.ActivityReceiptBinding
import no.renrotor.libs.utils.AlertUtils
import no.renrotor.libs.utils.CurrencyUtils
import no.renrotor.libs.utils.removeTrailingZeros
import no.renrotor.ui.modules.payment.receipt.adapter.CustomDividerItemDecoration
import no.renrotor.ui.modules.payment.receipt.adapter.LastItemDecoration
import no.renrotor.ui.modules.payment.receipt.adapter.ReceiptOrderAdapter

@AndroidEntryPoint
class ReceiptActivity : Hilt_ReceiptActivity() {

    private var createdFile: File? = null

    /**
     * Replaced with a new instance every time a receipt is populated.
     */
    lateinit var adapter: ReceiptOrderAdapter
    override fun setupViewBinding(inflater: LayoutInflater): ActivityReceiptBinding {
        return ActivityReceiptBinding.inflate(inflater)
    }

    override fun canBack() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.nav_payments))
        // Null emissions are ignored; each non-null receipt rebuilds the whole list from scratch.
        viewModel.receipt.observe(this) {
            it?.let { it1 -> populateReceiptData(it1) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After starting a share, the return value is still left to super.
        if (item.itemId == R.id.action_share) {
            initReceiptShare()
        }
        return super.onOptionsItemSelected(item)
    }


    private fun populateReceiptData(data: SalesReceiptModel) {
        val receiptListData = mutableListOf<ReceiptListItem>()
        val orderPayment = data.receipt
        // Without a receipt body no rows are added, so the adapter gets an empty list.
        if (orderPayment != null) {
            receiptListData.add(ReceiptListItem.Header(data))
            addOrderItems(receiptListData, orderPayment)
            addOrderTotal(receiptListData, data)
            addVatItems(receiptListData, orderPayment)
            addPaymentMethodItems(receiptListData, orderPayment)
            addTransactionId(receiptListData, orderPayment)
        }
        adapter = ReceiptOrderAdapter(receiptListData)
        binding.productsRecycler.adapter = adapter
        // LastItemDecoration receives the receipt_margin_bottom dimension, converted to pixels, as
        // its bottom margin.
        binding.productsRecycler.addItemDecoration(
            LastItemDecoration(
                marginBottom = resources.getDimensionPixelOffset(
                    R.dimen.receipt_margin_bottom
                )
            )
        )
        binding.productsRecycler.addItemDecoration(CustomDividerItemDecoration())
    }

    private fun addTransactionId(
        receiptListData: MutableList<ReceiptListItem>,
        receipt: Receipt
    ) {
        // The receipt format string combines the transaction-id label with the id, and the row
        // passes null for its other three text columns.
        val transactionIdText =
            getString(R.string.txt_receipt_format, getString(R.string.txt_receipt_transaction_id), receipt.transactionId)
        receiptListData.add(
            ReceiptListItem.CategoryTitle(transactionIdText, null, null, null, false, false)
        )
    }

    private fun addOrderItems(
        receiptListData: MutableList<ReceiptListItem>,
        receipt: Receipt
    ) {
        val items = receipt.items
        // With no items, even the product column header is left out.
        if (items.isNullOrEmpty()) return
        val productTitle = getString(R.string.txt_receipt_product_title)
        val vatTitle = "${getString(R.string.txt_vat)}%"
        val priceTitle = getString(R.string.txt_price)
        // Column header row with product, VAT with a percent sign, and price, drawn bold.
        receiptListData.add(
            ReceiptListItem.CategoryTitle(
                title = productTitle,
                basis = null,
                vatTitle = vatTitle,
                priceTitle = priceTitle,
                makeBold = true
            )
        )

        receipt.items?.forEach {
            receiptListData.add(ReceiptListItem.ProductItem(it))
        }
    }

    private fun addOrderTotal(
        receiptListData: MutableList<ReceiptListItem>,
        paymentData: SalesReceiptModel
    ) {
        // Sums quantities across items and counts a null quantity as 0; for example, quantities
        // 2.0 and 1.5 give 3.5, and no items give 0.0.
        val itemsCount = paymentData.receipt?.items?.sumOf { it.quantity ?: 0.0 } ?: 0.0
        // Return receipts always show the total as a negative amount
        val sum = if (paymentData.type == "sales_receipt") {
            // Any type other than "sales_receipt" takes the negative branch, so both 120.5 and
            // -120.5 become -120.5. A missing sum stays NaN in both branches, because negating NaN
            // yields NaN.
            paymentData.receipt?.paymentMethods?.sum ?: Double.NaN
        } else {
            -(paymentData.receipt?.paymentMethods?.sum ?: Double.NaN).absoluteValue
        }

        // The label joins the sum title and the item-count text with a comma.
        val summContent = String.format(
            "%s, %s",
            getString(R.string.txt_receipt_sum),
            getString(R.string.txt_cash_register_return_items, itemsCount.removeTrailingZeros())
        )

        receiptListData.add(
            ReceiptListItem.CategoryTitle(
                title = summContent,
                priceTitle = CurrencyUtils.getLocalizedPriceWithoutUnit(sum, true)
            )
        )
    }

    private fun addVatItems(
        receiptListData: MutableList<ReceiptListItem>,
        orderPayment: Receipt
    ) {
        // The VAT summary title and its column header are added even when vats is null; only the
        // rate rows and the totals row depend on it.
        receiptListData.add(
            ReceiptListItem.CategoryTitle(getString(R.string.txt_receipt_vat_summary_title), makeBold = true)
        )

        val vatTitle = "${getString(R.string.txt_vat)}%"
        val basisTitle = getString(R.string.txt_recept_basis_title)
        val vatRateTitle = getString(R.string.txt_vat)
        val sumTitle = getString(R.string.txt_total)
        receiptListData.add(
            ReceiptListItem.CategoryTitle(
                title = vatTitle,
                basis = basisTitle,
                vatTitle = vatRateTitle,
                priceTitle = sumTitle
            )
        )

        if (orderPayment.vats != null) {
            // Rate rows follow a fixed 0, 15, 25 percent order, and a rate appears only when its
            // bracket's sum is present.
            orderPayment.vats?.zeroVat?.sum?.let {
                receiptListData.add(
                    ReceiptListItem.VatPriceItem(vatPriceItem = it, vatPercentValue = 0)
                )
            }

            orderPayment.vats?.fifteenVat?.sum?.let {
                receiptListData.add(
                    ReceiptListItem.VatPriceItem(vatPriceItem = it, vatPercentValue = 15)
                )
            }

            orderPayment.vats?.twentyFiveVat?.sum?.let {
                receiptListData.add(
                    ReceiptListItem.VatPriceItem(vatPriceItem = it, vatPercentValue = 25)
                )
            }

            val totalSumLabel = getString(R.string.txt_receipt_sum)
            // Missing totals are passed as NaN, so each column shows whatever CurrencyUtils
            // produces for NaN.
            val totalSumPriceWithoutVat =
                CurrencyUtils.getLocalizedPriceWithoutUnit(orderPayment.vats?.sum?.totalPriceWithoutVat ?: Double.NaN, true)
            val totalVatPrice = CurrencyUtils.getLocalizedPriceWithoutUnit(orderPayment.vats?.sum?.totalVatAmount ?: Double.NaN, true)
            val totalPriceWithVat = CurrencyUtils.getLocalizedPriceWithoutUnit(orderPayment.vats?.sum?.totalPrice ?: Double.NaN, true)
            receiptListData.add(
                ReceiptListItem.CategoryTitle(
                    totalSumLabel,
                    basis = totalSumPriceWithoutVat,
                    vatTitle = totalVatPrice,
                    priceTitle = totalPriceWithVat
                )
            )
        }
    }

    private fun addPaymentMethodItems(
        receiptListData: MutableList<ReceiptListItem>,
        orderPayment: Receipt
    ) {
        // The whole payment section, header included, is skipped when paymentMethods is null.
        if (orderPayment.paymentMethods != null) {
            val betTitle = getString(R.string.txt_receipt_bet_meaning)
            val summTitle = getString(R.string.txt_receipt_sum)
            receiptListData.add(
                ReceiptListItem.CategoryTitle(
                    betTitle,
                    priceTitle = summTitle,
                    makeBold = true
                )
            )

            // Vipps is listed before Stripe, and each row appears only when that method is
            // present.
            orderPayment.paymentMethods?.items?.vipps?.let {
                receiptListData.add(
                    ReceiptListItem.PaymentMethodOrderItem(it)
                )
            }

            orderPayment.paymentMethods?.items?.stripe?.let {
                receiptListData.add(
                    ReceiptListItem.PaymentMethodOrderItem(it)
                )
            }

            val title = getString(R.string.txt_receipt_total_sum_title)
            // The basis and VAT columns get empty strings, so only the title and the formatted
            // payment sum fill this row.
            receiptListData.add(
                ReceiptListItem.CategoryTitle(
                    title,
                    basis = "",
                    vatTitle = "",
                    priceTitle = CurrencyUtils.getLocalizedPriceWithoutUnit(
                        orderPayment.paymentMethods?.sum ?: Double.NaN,
                        true
                    )
                )
            )
        }
    }

    private fun initReceiptShare() {
        // Sharing needs a loaded receipt; before it arrives, the user only sees the error dialog.
        if (viewModel.receipt.value == null) showShareError() else createAndShareFile()
    }

    private fun createAndShareFile() {
        try {
            // Clear previously shared files before writing a new one
            File(cacheDir, "shared").deleteRecursively()
            val imagePath = File(cacheDir, "shared")
            imagePath.mkdirs()
            // The name is the payment-detail title plus the receipt number, and a missing number
            // becomes the text null. The leading slash is needed because the path below is built
            // by plain string concatenation.
            val postFix = "/${getString(R.string.title_payment_detail)}_${viewModel.receipt.value?.receipt?.receiptNumber}.pdf"
            // Opening and closing the stream creates the empty file before a URI is requested for
            // it.
            FileOutputStream("$imagePath$postFix").close()
            val newFile = File(imagePath, postFix)

            // The authority must match a FileProvider declared for this app whose paths cover
            // cacheDir/shared.
            val contentUri = FileProvider.getUriForFile(
                this, "${applicationContext.packageName}.provider",
                newFile
            )
            createdFile = File(contentUri.toString())
            convertViewToBitmap(contentUri)
        } catch (e: IOException) {
            e.printStackTrace()
            showShareError()
        }
    }

    private fun convertViewToBitmap(contentUri: Uri) {
        val written = with(binding.productsRecycler) {
            createDocumentFromBitmap(getBitmapFromView(this, height, width), contentUri)
        }
        // createDocumentFromBitmap yields true on success and the error dialog on failure, so the
        // comparison to true is what gates sharing.
        if (written == true) shareCreatedFile(contentUri)
    }

    private fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap {
        // The bitmap is 72 px larger than the view in each direction. With the 16 px offset used
        // when drawing into the PDF page, a 1080x2000 view gives a 1152x2072 page whose content
        // spans x 16..1096 and y 16..2016.
        val padding = 72
        val bit = Bitmap.createBitmap(totalWidth + padding, totalHeight + padding, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bit)
        val bgDrawable = view.background
        bgDrawable?.draw(canvas)
        // Without a view background, the whole bitmap is filled white before the view is drawn.
        if (bgDrawable == null) canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bit
    }

    private fun createDocumentFromBitmap(bitmap: Bitmap, fileUri: Uri) = try {
        val interBit = PdfDocument()
        // The page size equals the bitmap size, and the page number is 1 because only one page is
        // written.
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val page = interBit.startPage(pageInfo)
        page.canvas.drawBitmap(bitmap, 16f, 16f, null)
        interBit.finishPage(page)
        try {
            // Writes through the content resolver to the FileProvider URI, into the file created
            // earlier.
            contentResolver.openOutputStream(fileUri).use { interBit.writeTo(it) }
        } finally {
            // The document is closed whether or not writing succeeds.
            interBit.close()
        }
        true
    } catch (io: IOException) {
        io.printStackTrace()
        showShareError()
    }

    private fun shareCreatedFile(uri: Uri) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Lets the chosen app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The MIME type is whatever the resolver reports for this URI.
        shareIntent.setDataAndType(uri, contentResolver.getType(uri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        val title = this.getString(R.string.txt_share_via)
        val chooser = Intent.createChooser(shareIntent, title)
        // Checks the plain send intent; if no app can handle it, the error dialog is shown instead
        // of the chooser.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        } else {
            showShareError()
        }
    }


    /**
     * Error dialog used by every failure branch above; its button text colour comes from
     * buildingStylesManager's primary colour.
     */
    private fun showShareError(): AlertDialog = AlertUtils.showConfirmDialog(
        this,
        null,
        getString(R.string.txt_error_receipt_share),
        buttonTextColor = buildingStylesManager.getColorPrimary()
    )
}
