package services;

/** Stand-in for the outside audio device router. */
public class AudioDeviceRouter {
    public Object handler;
    public Object listener;
    public Object owner;
}
