/*
 * Base for fragments that inflate a subclass-supplied view binding, hand the injected building
 * primary color to subclasses, and drop the binding when the view is destroyed. Subclasses
 * implement setupViewBinding and may override setViewPrimaryColors.
 */
package no.renrotor.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import no.renrotor.libs.utils.AutoClearedValue
import no.renrotor.libs.utils.BuildingStylesManager

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!

    /**
     * Must be injected before onCreateView runs, or the lateinit read below throws.
     */
    @Inject
    lateinit var buildingStylesManager: BuildingStylesManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = setupViewBinding(inflater, container)
        _binding = AutoClearedValue(this, binding).get()
        // Runs after _binding is set, so overrides can style views through binding.
        setViewPrimaryColors(buildingStylesManager.getColorPrimary())
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops the fragment from holding the destroyed view hierarchy while it
        // stays in the back stack.
        _binding = null
    }

    fun onScrollTop(index: Int) {
    }

    open fun setViewPrimaryColors(@ColorInt buildingPrimaryColor: Int) {
    }

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected fun getFragmentArguments(): Bundle? {
        return arguments
    }
}
