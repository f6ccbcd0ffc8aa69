package c6;

/** Stand-in for the outside location error codes. */
public enum b_2 {
    locationServicesDisabled
}
