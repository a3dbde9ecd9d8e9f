/*
 * Prints warnings and errors through android.util.Log with the matching Android priority, filtered
 * by the shared logLevel.
 */
package com.brabevel.core.nativecore.wrappers

import android.util.Log

/**
 * The SDK's log. Messages below the level chosen in Pointr.with are dropped.
 */
object Plog {

    enum class LogLevel(val priority: Int) {
        INFO(Log.INFO),
        WARNING(Log.WARN),
        ERROR(Log.ERROR)
    }

    @JvmStatic
    var logLevel = LogLevel.INFO

    @JvmStatic
    fun w(tag: String, message: String) = log(LogLevel.WARNING, tag, message)

    @JvmStatic
    fun e(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    private fun log(level: LogLevel, tag: String, message: String) {
        // Enum order decides: with logLevel ERROR, a WARNING call is dropped and an ERROR call is
        // printed.
        if (level >= logLevel) {
            Log.println(level.priority, tag, message)
        }
    }
}
