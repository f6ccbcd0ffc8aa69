package ui;

/** Stand-in for the outside pending payload. */
public class Payload {}
