/*
 * Runs in-place changes on the holder, then reassigns its value so observers are notified; it must
 * run on the main thread.
 */
package no.renrotor.libs.utils

import androidx.lifecycle.MutableLiveData

fun <T : Any?> MutableLiveData<T>.mutation(actions: (MutableLiveData<T>) -> Unit) {
    actions(this)
    this.value = this.value
}
