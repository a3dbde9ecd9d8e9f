/*
 * Pairs an image's Uri with its File; isUploaded reports whether an upload URL is recorded.
 */
package no.renrotor.data.model

import android.net.Uri

import java.io.File

class TicketImage(val localUri: Uri,val file: File) {
    private var uploadedUrl: String? = null

    fun isUploaded() = (uploadedUrl != null)
}
