/*
 * Shows each line item of a payment as one row of a list. The adapter keeps the caller's item
 * list, reports its size as the row count and serves items by position. For each row it inflates
 * the item binding and fills four text views: title, quantity, a VAT percent text from a string
 * resource, and a localized total price. A canteen flag passed to the constructor is stored for a
 * helper that tests whether an item is a canteen menu item.
 */
package no.renrotor.ui.modules.payment.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import no.renrotor.R;
import no.renrotor.data.remote.model.response.PaymentHistoryItem;
import no.renrotor.databinding.ItemPaymentDetailBinding;
import no.renrotor.libs.utils.CurrencyUtils;
import no.renrotor.ui.base.plain.BaseAdapter;
import no.renrotor.ui.base.plain.ViewHolder;

public class PaymentHistoryDetailItemAdapter extends BaseAdapter<ItemPaymentDetailBinding> {

    /**
     * Stored as passed, not copied, so the row count and items always reflect the caller's current
     * list.
     */
    private final List<PaymentHistoryItem> paymentHistoryItemList;
    private boolean isCanteenPayment;

    PaymentHistoryDetailItemAdapter(List<PaymentHistoryItem> paymentHistoryItemItems, boolean isCanteenPayment) {
        this.paymentHistoryItemList = paymentHistoryItemItems;
        this.isCanteenPayment = isCanteenPayment;
    }

    @Override
    public ItemPaymentDetailBinding setupViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemPaymentDetailBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected Object getItem(int position) {
        return paymentHistoryItemList.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemPaymentDetailBinding> holder, int position) {
        // The cast holds because getItem returns elements of paymentHistoryItemList, which only
        // holds PaymentHistoryItem.
        final PaymentHistoryItem paymentHistoryItem = (PaymentHistoryItem) getItem(position);
        holder.binding.tvPaymentTitle.setText(paymentHistoryItem.getItemTitle());
        // The item quantity goes into the view named tvPaymentType.
        holder.binding.tvPaymentType.setText(paymentHistoryItem.getItemQuantity());

        // The tax rate is converted by CurrencyUtils before it is put into the
        // txt_vat_percent_format resource string.
        String vatPercentString = holder.itemView.getContext().getString(R.string.txt_vat_percent_format,
                CurrencyUtils.getVatFromDouble(paymentHistoryItem.getTaxRate()));
        holder.binding.txtTotal.setText(vatPercentString);

        // The resulting text goes into the view named tvPaymentTime.
        String priceWithUnit = CurrencyUtils.getLocalizedPriceWithUnit(holder.itemView.getContext(), paymentHistoryItem.getTotalPrice(), true);
        holder.binding.tvPaymentTime.setText(priceWithUnit);
    }

    /**
     * True only when the adapter was built for a canteen payment and the item itself reports it is
     * a menu item.
     */
    private boolean isCanteenMenuItem(PaymentHistoryItem paymentHistoryItem) {
        return isCanteenPayment && paymentHistoryItem.isMenuItem();
    }

    @Override
    public int getItemCount() {
        return paymentHistoryItemList.size();
    }

    @Override
    protected int getLayout(int position) {
        return R.layout.item_payment_detail;
    }


}
