/*
 * Joins each allergen's localized title, separated by ", "; an empty list gives an empty string.
 */
package no.renrotor.libs.utils

import no.renrotor.data.remote.model.response.FoodAllergenLabel

fun mapFoodAllergenLabels(foodAllergenLabels: List<FoodAllergenLabel>): String {
    return foodAllergenLabels.joinToString { it.localizedTitle.toString() }
}
