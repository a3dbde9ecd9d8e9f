/*
 * One log entry, serialized by Gson under the JSON names logType, date, name, domain and
 * parameters. create stamps the entry with the current ISO time and the LOG_EVENT type.
 * putParameter returns the same entry so calls can be chained, and a repeated name replaces the
 * earlier value.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/** @hide */
final class LogEvent {
    @SerializedName("logType")
    private EventType                   type;

    @SerializedName("date")
    private String                      date;

    @SerializedName("name")
    private Event                       event;

    @SerializedName("domain")
    private LogDomain                   domain;

    @SerializedName("parameters")
    private HashMap<String, String>    parameters;


    private LogEvent()   {
        super();
        parameters  = new HashMap<>();
        type        = EventType.LOG_EVENT;

        date        = DateUtils2.currentIsoTimestamp();
    }

    static LogEvent create( LogDomain domain, Event event )
    {
        LogEvent logEvent   = new LogEvent();
        logEvent.event      = event;
        logEvent.domain     = domain;

        return logEvent;
    }

    final LogEvent putParameter(String name, String value) {
        parameters.put( name, value );

        return this;
    }

}
