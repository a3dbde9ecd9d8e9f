package no.renrotor.data.model

/**
 * One tutorial page: its picture, its title and its text (a format string for the app name).
 */
data class TutorialData(val imageDrawable: Int, val title: String, val description: String)
