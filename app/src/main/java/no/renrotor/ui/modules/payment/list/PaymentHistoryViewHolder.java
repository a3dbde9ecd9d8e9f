/*
 * Fills one payment history row from a PaymentHistory record. bind first sets the date and amount,
 * then picks where the description comes from. It shows a coloured status only for invoice
 * payments and a refund card only when the refund status maps to non-empty text. Each branch sets
 * visibility both ways, because recycled rows otherwise keep the previous item's state.
 */
package no.renrotor.ui.modules.payment.list;

import android.view.View;

import java.util.Objects;

import no.renrotor.data.remote.model.response.PaymentHistory;
import no.renrotor.databinding.LayoutPaymentHistoryRowItemBinding;
import no.renrotor.libs.utils.ColorUtils;
import no.renrotor.libs.utils.CurrencyUtils;
import no.renrotor.libs.utils.OrderStatusUtil;
import no.renrotor.libs.utils.Utils;
import no.renrotor.ui.base.adapter.BaseViewHolder;

public class PaymentHistoryViewHolder extends BaseViewHolder<PaymentHistory> {

    protected LayoutPaymentHistoryRowItemBinding binding;

    PaymentHistoryViewHolder(LayoutPaymentHistoryRowItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(PaymentHistory paymentHistory) {
        // The stored pattern yyyy-MM-dd HH:mm:ss is reformatted to dd.MM.yyyy, so the time of day
        // is dropped and the day comes first.
        binding.tvPaymentDate.setText(Utils.getFormattedDate("yyyy-MM-dd HH:mm:ss", "dd.MM.yyyy", paymentHistory.paymentDate));
        binding.tvPaymentAmount.setText(CurrencyUtils.getLocalizedPriceWithUnit(itemView.getContext(), paymentHistory.amount, true));

        // Menu-slot orders show the lunch title. Other payments list their history items, which
        // needs a context to build the text.
        if (paymentHistory.isMenuAvailabilitySlotsOrder()) {
            binding.tvPaymentFor.setText(paymentHistory.getLunchTitle());
        } else {
            binding.tvPaymentFor.setText(paymentHistory.getHistoryItems(binding.tvPaymentFor.getContext()));
        }

        if (paymentHistory.isInvoicePayment()) {
            // The colour comes from a lookup on the status name.
            binding.tvPaymentStatus.setTextColor(ColorUtils.getInvoiceStatusByName(binding.tvPaymentStatus.getContext(), paymentHistory.status));
            binding.tvPaymentStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvPaymentStatus.setVisibility(View.GONE);
        }

        String refundStatus = OrderStatusUtil.getRefundOrderStatus(binding.tvRefundStatus.getContext(), paymentHistory.refundStatus);
        // An empty result from the refund lookup hides the refund card. Any other text is shown
        // inside it.
        if (!Objects.equals(refundStatus, "")) {
            binding.cvRefundStatus.setVisibility(View.VISIBLE);
            binding.tvRefundStatus.setText(refundStatus);
        } else {
            binding.cvRefundStatus.setVisibility(View.GONE);
        }

    }
}
