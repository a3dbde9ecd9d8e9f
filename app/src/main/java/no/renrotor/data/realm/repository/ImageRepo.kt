package no.renrotor.data.realm.repository

import javax.inject.Inject

import no.renrotor.data.realm.daos.ImageDao
import no.renrotor.data.realm.models.Image
import no.renrotor.session.UserManager

/**
 * Keeps the building's images (cover pictures and the like), one url per image type.
 */
class ImageRepo @Inject constructor(userManager: UserManager, dao: ImageDao) :
    BaseRepo<Image, ImageDao>(userManager, dao) {

    /**
     * A null list (a building without images) leaves the stored images as they are.
     */
    fun saveImages(images: List<Image>?) {
        images?.let { dao?.addAll(it) }
    }

    /**
     * The stored url of the given image type, or null when there is none.
     */
    fun getImageUrl(type: String?): String? {
        if (type == null) return null
        return dao?.query()?.equalTo("type", type)?.findFirst()?.url
    }
}
