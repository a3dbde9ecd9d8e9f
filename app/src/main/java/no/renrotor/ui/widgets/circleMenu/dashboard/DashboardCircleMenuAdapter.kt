/*
 * Dashboard form of the menu adapter. Each row can be sized to a third of a given height and is
 * bound through DashboardCircleMenuHolder. Taps become Rx click events, throttled and then turned
 * into the tapped entry's id for the listener.
 */
package no.renrotor.ui.widgets.circleMenu.dashboard

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import no.renrotor.databinding.DashboardItemCircleMenuBinding
import no.renrotor.libs.rx.functions.PlainConsumer
import no.renrotor.ui.widgets.circleMenu.CircleMenu
import no.renrotor.ui.widgets.circleMenu.OnItemClickListener

class DashboardCircleMenuAdapter(private val mCircleMenus: List<CircleMenu>,
                                 private val mOnItemClickListener: OnItemClickListener,
                                 private val height: Int,
                                 private val primaryColor: Int) : RecyclerView.Adapter<DashboardCircleMenuHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardCircleMenuHolder {
        return DashboardCircleMenuHolder(DashboardItemCircleMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), primaryColor)
    }

    override fun onBindViewHolder(holder: DashboardCircleMenuHolder, position: Int) {
        // A height of 0 or less keeps the item layout's own size. A height of 900 gives each item
        // 300, so three rows fill it.
        if (height > 0) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 3)
            layoutParams.gravity = Gravity.CENTER
            holder.binding.circleMenuItem.layoutParams = layoutParams
        }
        holder.bind(mCircleMenus[position])
        RxView.clicks(holder.binding.circleMenuItem)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(PlainConsumer<Any> { holder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { mOnItemClickListener.onItemClick(mCircleMenus[it].id) } })
    }

    override fun getItemCount(): Int = mCircleMenus.size
}
