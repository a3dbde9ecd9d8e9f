/*
 * Holds opening hours together with one page of configurations so both results can be handled as
 * one object.
 */
package no.renrotor.data.remote.model.response.zipResponseModels

import no.renrotor.data.remote.model.response.Configuration
import no.renrotor.data.remote.model.response.OpeningHours
import no.renrotor.data.remote.model.response.Pageable

data class OpeningHoursAndConfigurationsZip(
    var openingHours: OpeningHours,
    var configurationPageable: Pageable<Configuration>
)
