/*
 * Builds the building information screen from a view model: the building's name, a description
 * with tappable links, the admin contacts, the external apps and a banner image, plus direction
 * and floor plan actions. Click listeners only forward to the view model. Its LiveData streams
 * then drive each visible change, each navigation step and each analytics event. Listeners are
 * attached before the base setup runs and observers after it, and a retry reloads the building
 * data.
 */
package no.renrotor.ui.modules.building.information

import android.Manifest.permission
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import no.renrotor.R
import no.renrotor.data.remote.model.response.ExternalApp
import no.renrotor.databinding.FragmentBuildingInformationBinding
import no.renrotor.libs.rx.functions.PlainAction
import no.renrotor.libs.utils.NavigationUtils
import no.renrotor.libs.utils.StringUtils
import no.renrotor.libs.utils.Utils
import no.renrotor.libs.utils.show
import no.renrotor.ui.base.interfaces.OnLinkClickListener

@AndroidEntryPoint
class BuildingInformationFragment
    : Hilt_BuildingInformationFragment() {
    override fun getViewModelClass(): Class<BuildingInformationViewModel> {
        return BuildingInformationViewModel::class.java
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBuildingInformationBinding {
        return FragmentBuildingInformationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvDirection.setOnClickListener {
            viewModel.showDirection()
        }
        binding.tvFloorPlan.setOnClickListener {
            viewModel.onFloorPlanForQuadaRixClick()
        }

        binding.tvBuildingDescription.setOnLinkClickListener(object : OnLinkClickListener {
            override fun onLinkClicked(link: String) {
                // Links that StringUtils classes as email addresses log the same event name as an
                // email tap in the contacts list; every other link counts as an external link.
                if (StringUtils.isEmailAddress(link))
                    viewModel.sendAnalyticsEvent("building_email_tab_opened")
                else
                    viewModel.sendAnalyticsEvent("building_external_links_opened")
            }
        })

        // Base setup runs here, after the click listeners are set and before any observer is
        // registered.
        super.onViewCreated(view, savedInstanceState)

        viewModel.directionSubject.observe(viewLifecycleOwner) { building ->
            viewModel.sendAnalyticsEvent("building_get_directions_tab_opened")

            // Missing coordinates fall back to 0.0, so a building with a null latitude or
            // longitude still opens the map, with the point 0,0 as the target.
            NavigationUtils.openGoogleMapWithDirection(
                    activity as Context, building.latitude ?: 0.0, building.longitude ?: 0.0)
        }
        viewModel.floorPlanMapIndoorsSubject.observe(viewLifecycleOwner) {
            // Only a true emission acts, and navigation is handed to runWithPermissionCheck with
            // the fine and coarse location permissions spread into its varargs.
            if (it) runWithPermissionCheck(PlainAction{navigatorHelper.navigateToQuadaRixActivity()}, *permissions)
        }
        // Each emission builds a new adapter that replaces the old one; its two callbacks start
        // the dialer or a mail intent, then log the matching analytics event.
        viewModel.contactsList.observe(viewLifecycleOwner) { contactsList ->
            val adapter = BuildingAdminContactsAdapter(
                    contactsList,
                    buildingStylesManager.colorPrimary,
                    { phone ->
                        Utils.startDialer(requireContext(), phone)
                        viewModel.sendAnalyticsEvent("building_call_tab_opened")
                    },
                    { email ->
                        Utils.startMailIntent(requireContext(), email)
                        viewModel.sendAnalyticsEvent("building_email_tab_opened")
                    })
            binding.rvContacts.adapter = adapter
        }

        viewModel.building.observe(viewLifecycleOwner) { building ->
            binding.tvBuildingName.text = building.name
            // External apps are shown in the order of their position index
            val externalApps = building.externalApps.sortedBy(ExternalApp::positionIndex)
            // sortedBy returns a new stable-sorted list, so apps with equal position indexes keep
            // the order the building gave them.
            val adapter = BuildingExternalAppAdapter(externalApps) {
                viewModel.navigateToExternalApp(it)
            }
            binding.recyclerViewExternalApp.adapter = adapter
            binding.tvBuildingDescription.text = building.description
        }

        // A false value leaves the view as it is, so this observer can show the floor plan entry
        // but never hides it.
        viewModel.shouldShowFloorPlan.observe(viewLifecycleOwner) {
            if (it) binding.tvFloorPlan.show()
        }

        // The group is shown only on true, but the banner load runs on every emission. The same
        // placeholder serves for loading and for errors, and the image is center-cropped.
        viewModel.dataFetched.observe(viewLifecycleOwner) {
            if (it) binding.group.show()
            Glide.with(requireContext()).setDefaultRequestOptions(
                    RequestOptions()
                            .placeholder(R.drawable.ic_image_placeholder_without_radius)
                            .error(R.drawable.ic_image_placeholder_without_radius)
                            .centerCrop())
                    .load(buildingStylesManager.buildingCover)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivBuildingBanner)
        }
    }

    override fun retryNetworkRequest() {
        // Reloading goes through the view model, so the observers above refresh the screen with
        // the new data.
        viewModel.loadBuildingInfo()
    }

    companion object {
        private val permissions = arrayOf(
                permission.ACCESS_FINE_LOCATION,
                permission.ACCESS_COARSE_LOCATION
        )

        /**
         * JvmStatic lets Java callers use a static getInstance, and every call returns a new
         * fragment with no arguments.
         */
        @JvmStatic
        fun getInstance(): BuildingInformationFragment {
            return BuildingInformationFragment()
        }
    }
}
