package com.quadarix.mapssdk;

/**
 * The areas of the SDK that log events.
 */
enum LogDomain
{
    APP_LIFE_TIME, CONFIGURATION, DATASET_MANAGER, LIVE_DATA, MAP, SEARCH
}
