package no.renrotor.ui.modules.meeting.amend

/**
 * Request codes that tell start-time and end-time picker results apart, so they must differ.
 */
private const val TIME_PICKER_START_CODE = 1
private const val TIME_PICKER_END_CODE = 2
