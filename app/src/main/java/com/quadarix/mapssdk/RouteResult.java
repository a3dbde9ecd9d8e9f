package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A directions service's answer: a status ("OK" or an error), the routes, an error message.
 */
class RouteResult
{
    @SerializedName("status")
    String status;
    @SerializedName("routes")
    List<Route> routes;
    @SerializedName("error_message")
    String error_message;

    final String getStatus()
    {
        return status;
    }

    final List<Route> getRoutes()
    {
        return routes;
    }
}
