package no.renrotor.libs.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds a value tied to a fragment's view, such as its binding, and lets go of it when that view
 * is destroyed.
 */
class AutoClearedValue<T : Any>(fragment: Fragment, private var value: T?) {

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }

    /**
     * Throws once the view is gone.
     */
    fun get(): T = value ?: throw IllegalStateException("Value read after the fragment's view was destroyed")
}
