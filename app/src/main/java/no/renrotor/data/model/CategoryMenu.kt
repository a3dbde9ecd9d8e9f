/*
 * Holds one category menu entry whose fields are all nullable and default to null.
 */
package no.renrotor.data.model

data class CategoryMenu(
    var id: Int? = null,
    var key: String? = null,
    var value: String? = null,
    var iconURL: String? = null
)
