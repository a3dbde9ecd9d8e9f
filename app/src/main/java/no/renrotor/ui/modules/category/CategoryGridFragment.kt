/*
 * Shows categories as a two-column grid whose data and clicks are handled by
 * CategoryGridViewModel, and adapts the screen to the bundle's kind. Service lists get a QR scan
 * button, and service, news and local service lists hide the cover image. A successful scan adds
 * the returned item to the cart through the view model, then opens the cart list. The fragment
 * also gives the view model its localized favourites label and icon resource URI.
 */
package no.renrotor.ui.modules.category

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import no.renrotor.R
import no.renrotor.data.realm.models.ServiceCartItem
import no.renrotor.data.remote.model.response.Category
import no.renrotor.databinding.FragmentCategoryGridBinding
import no.renrotor.libs.utils.FragmentUtils
import no.renrotor.libs.utils.ViewHelper
import no.renrotor.libs.utils.setPrimaryTintForButtons
import no.renrotor.ui.modules.qrScanner.QrScannerActivity

@AndroidEntryPoint
class CategoryGridFragment :
    Hilt_CategoryGridFragment() {

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. Only an OK result that carries data is handled.
     */
    private val qaScannerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val serviceCartItem = result.data?.getParcelableExtra<ServiceCartItem>("extra")
            serviceCartItem?.let { (viewModel as CategoryGridViewModel).addToCart(it) }
            // Navigation happens even when the extra is missing; in that case the kiosk id falls
            // back to 0.
            navigatorHelper.navigateToCartListActivity(serviceCartItem?.kioskId ?: 0)
        }
    }

    companion object {

        // Bundle should contain a CategoryBundle object
        @JvmStatic
        fun newInstance(bundle: Bundle?): CategoryGridFragment {
            return FragmentUtils.createFragmentInstance(CategoryGridFragment(), bundle)
        }
    }

    override fun getViewModelClass(): Class<CategoryGridViewModel> = CategoryGridViewModel::class.java

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoryGridBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNoDataText(viewModel.categoryBundle?.noDataMessage, -1, 1f)
        binding.btnScanQrCode.setOnClickListener {
            val qaIntent = Intent(activity, QrScannerActivity::class.java)
            qaIntent.putExtra("kiosk_id", viewModel.kioskId)
            qaScannerLauncher.launch(qaIntent)
        }
        // Two columns, with 32 dp of padding on every side.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.setPadding(
            ViewHelper.dpToPx(32f),
            ViewHelper.dpToPx(32f),
            ViewHelper.dpToPx(32f),
            ViewHelper.dpToPx(32f)
        )
        // Any one of the three flags hides the cover image. Other bundles observe the cover URL,
        // so the image follows each value the view model posts.
        if (viewModel.categoryBundle?.isService == true
            || viewModel.categoryBundle?.isNews == true
            || viewModel.categoryBundle?.isLocalService == true
        ) {
            binding.coverImage.visibility = View.GONE
        } else {
            viewModel.coverImageUrl.observe(viewLifecycleOwner) {
                binding.coverImage.setImage(it)
            }
        }

        binding.btnScanQrCode.visibility =
            if (viewModel.categoryBundle?.isService == true) View.VISIBLE
            else View.GONE

        // The view model uses these when it puts the favourites entry at the top of the first
        // page; until they are set, its defaults apply.
        viewModel.favouritesString = getString(R.string.text_favourites)
        viewModel.favouritesIconPath =
            "android.resource://" + "no.renrotor" + "/drawable/" + "ic_favourite"
    }

    override fun retryNetworkRequest() {
        viewModel.refresh()
    }

    /**
     * The scan button is tinted with the styles manager's primary color, while the container
     * background uses the color passed in.
     */
    override fun setViewPrimaryColors(buildingPrimaryColor: Int) {
        val primaryColor = buildingStylesManager.colorPrimary
        setPrimaryTintForButtons(primaryColor, binding.btnScanQrCode)
        binding.mainContainer.setBackgroundColor(buildingPrimaryColor)
    }
}
