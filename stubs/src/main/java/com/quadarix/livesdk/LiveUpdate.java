// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: one reading for one location.
package com.quadarix.livesdk;

import com.google.gson.JsonObject;

public final class LiveUpdate {
    String id, venue, building, floor, room, domainType;
    JsonObject properties;

    public String getId() { return id; }
    public String getDomainType() { return domainType; }

    /**
     * A missing key gives NaN rather than an error, and count casts NaN to 0.
     */
    private double num(String key) {
        return properties != null && properties.has(key) ? properties.get(key).getAsDouble() : Double.NaN;
    }

    public TemperatureProperty getTemperatureProperty() { return new TemperatureProperty(num("temperatureInCelsius")); }
    public HumidityProperty getHumidityProperty() { return new HumidityProperty(num("relativeHumidity")); }
    public CO2Property getCO2Property() { return new CO2Property(num("ppm")); }
    public CountProperty getCountProperty() { return new CountProperty((int) num("count")); }
    public OccupancyProperty getOccupancyProperties() { return new OccupancyProperty(properties != null && properties.has("nrOfPeople") ? properties.get("nrOfPeople").getAsInt() : -1); }
    public AvailabilityProperty getAvailabilityProperty() { return new AvailabilityProperty(properties != null && properties.has("available") && properties.get("available").getAsBoolean()); }
}
