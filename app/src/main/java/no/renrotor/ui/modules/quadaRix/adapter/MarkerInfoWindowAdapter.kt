/*
 * Supplies Google Maps with a custom info window for markers, using location data that MapControl
 * looks up for each marker. One view is inflated once and reused for every marker. Each render
 * only refreshes the title, while setStatus sets the status dot separately, so a status must be
 * set before the window is drawn for the marker it belongs to.
 */
package no.renrotor.ui.modules.quadaRix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.quadarix.mapssdk.MapControl

import no.renrotor.R

class MarkerInfoWindowAdapter(mCtx: Context, mapControl : MapControl) : GoogleMap.InfoWindowAdapter {

    private val context: Context = mCtx
    /**
     * Inflated with no parent because Google Maps hosts the returned view itself.
     */
    private val mInfoWindowView: View = LayoutInflater.from(mCtx).inflate(R.layout.location_info_marker, null)
    private val mMapControl: MapControl = mapControl
    private var currentStatus: String = ""

    /**
     * The non-null assertions make construction throw if the layout lacks either ID.
     */
    private val mTitleTextView: TextView = mInfoWindowView.findViewById<TextView>(R.id.tvInfoLocationName)!!
    private val mIconStatus: ImageView = mInfoWindowView.findViewById<ImageView>(R.id.ivStatusIcon)!!


    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        renderView(marker)
        return mInfoWindowView
    }

    /**
     * When MapControl finds no location for the marker, the title left from the previous render
     * stays shown.
     */
    fun renderView(marker: Marker) {

        val mpLocation = mMapControl.getLocation(marker)
        if(mpLocation != null) {
            val locationName = mpLocation.name
            mTitleTextView.text = locationName
        }
    }

    /**
     * "available" gives a green dot and "none" clears the background, while any other value, the
     * empty string included, gives a red dot.
     */
    fun setStatus(status: String) {
        currentStatus = status
        if(status == "available") {
            mIconStatus.setBackgroundResource(R.drawable.shape_status_dot_green)
        }else if(status == "none") {
            mIconStatus.setBackgroundColor(context.resources.getColor(R.color.transparent))
        } else {
            mIconStatus.setBackgroundResource(R.drawable.shape_status_dot_red)
        }
    }

    companion object {
        val TAG = "MarkerInfoWindowAdapter"
    }

}
