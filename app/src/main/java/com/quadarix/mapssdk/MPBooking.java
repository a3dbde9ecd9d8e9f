package com.quadarix.mapssdk;

public class MPBooking {
}
