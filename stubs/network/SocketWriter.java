package network;

/** Stand-in for the outside socket writer, a component host. */
public class SocketWriter extends ui.ComponentHost {}
