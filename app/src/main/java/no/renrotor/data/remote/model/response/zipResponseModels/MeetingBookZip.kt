/*
 * Pairs one meeting room with a page of configurations so both results are handled as one value.
 */
package no.renrotor.data.remote.model.response.zipResponseModels

import no.renrotor.data.remote.model.response.Configuration
import no.renrotor.data.remote.model.response.MeetingRoom
import no.renrotor.data.remote.model.response.Pageable

data class MeetingBookZip(
    var config: Pageable<Configuration>,
    var meetingRoom: MeetingRoom
)
