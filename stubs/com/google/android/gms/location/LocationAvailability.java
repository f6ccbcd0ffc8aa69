package com.google.android.gms.location;

/** Stand-in for the play-services LocationAvailability: its status. */
public class LocationAvailability {
    public int i0;
}
