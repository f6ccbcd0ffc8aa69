/*
 * Groups event callbacks that an int kind selects. Kinds 0 through 18 only check the EventListener
 * they are given. Kinds 24 through 27 react to an AudioOutput's StreamCallback: reporting buffer
 * figures, recording a track release, forwarding a wakeup, or marking the buffer drained. Every
 * other kind reaches the renderer's selector through an OutputRef. TaskRunnable kind 2 sends kind
 * 25 to each member of a listener list. The static helpers return the platform's empty log session
 * id or throw exceptions with concatenated messages.
 */
package app.dispatch;

import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.SystemClock;

import playback.OutputListener;

import audio.AudioOutput;
import audio.AudioRenderer;
import audio.OutputConfig;
import audio.OutputRef;
import audio.StreamCallback;
import audio.TrackConfig;
import audio.TrackHolder;

import util.TimeUtil;

import renderer.WakeupListener;

public final class EventConsumer implements util.Event {
    /**
     * Kinds 0–18 and 24–27 have their own branches. Any other value, including 19–23, falls to the
     * default, which expects an OutputRef.
     */
    public final int kind;

    public EventConsumer(int i2) {
        this.kind = i2;
    }

    /**
     * Returns the platform constant LogSessionId.LOG_SESSION_ID_NONE, a class that first appeared
     * in API level 31.
     */
    public static LogSessionId emptyLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Never returns. The message is the two arguments' string forms joined with no separator, so a
     * null argument contributes the text "null".
     */
    public static void throwIllegalArgument(Object obj, Object obj2) {
        throw new IllegalArgumentException("" + obj + obj2);
    }

    /**
     * Never returns. The message is str followed by the object's string form, and th becomes the
     * cause.
     */
    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    @Override // util.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((EventListener) obj).getClass();
                return;
            case 1:
                ((EventListener) obj).getClass();
                return;
            case 2:
                ((EventListener) obj).getClass();
                return;
            case 3:
                ((EventListener) obj).getClass();
                return;
            case 4:
                ((EventListener) obj).getClass();
                return;
            case 5:
                ((EventListener) obj).getClass();
                return;
            case 6:
                ((EventListener) obj).getClass();
                return;
            case 7:
                ((EventListener) obj).getClass();
                return;
            case 8:
                ((EventListener) obj).getClass();
                return;
            case 9:
                ((EventListener) obj).getClass();
                return;
            case 10:
                ((EventListener) obj).getClass();
                return;
            case 11:
                ((EventListener) obj).getClass();
                return;
            case 12:
                ((EventListener) obj).getClass();
                return;
            case 13:
                ((EventListener) obj).getClass();
                return;
            case 14:
                ((EventListener) obj).getClass();
                return;
            case 15:
                ((EventListener) obj).getClass();
                return;
            case 16:
                ((EventListener) obj).getClass();
                return;
            case 17:
                ((EventListener) obj).getClass();
                return;
            case 18:
                ((EventListener) obj).getClass();
                return;
            case 24:
                StreamCallback callback = (StreamCallback) obj;
                AudioOutput output = callback.output;
                // Nothing is reported for a callback that is not the output's active one, or when
                // the output has no listener.
                if (callback.equals(output.activeCallback) && output.listener != null) {
                    OutputConfig config = output.config;
                    int frameSize = config.frameSize;
                    long bufferDurationUs;
                    // With a known frame size, the buffer byte count divided by the frame size
                    // gives the frame count. For example, 19200 bytes at 4 bytes per frame is 4800
                    // frames, which the track's sample rate converts into a duration. A frame size
                    // of -1 leaves the duration as the fixed sentinel instead.
                    if (frameSize != -1) {
                        long frames = config.params.bufferSize / frameSize;
                        TrackHolder trackHolder = output.trackHolder;
                        // Throws NullPointerException if the output has no track holder when a
                        // frame size is known.
                        trackHolder.getClass();
                        bufferDurationUs = TimeUtil.durationUs(trackHolder.track.getSampleRate(), frames);
                    } else {
                        bufferDurationUs = -9223372036854775807L;
                    }
                    long elapsedMs = SystemClock.elapsedRealtime() - output.lastWriteTime;
                    OutputListener listener = output.listener;
                    int bufferSize = output.config.params.bufferSize;
                    long durationMs = TimeUtil.usToMs(bufferDurationUs);
                    audio.AudioEvents dispatcher = ((AudioRenderer) listener.owner).events;
                    Handler handler = dispatcher.handler;
                    // The report runs later on the renderer's event handler. With no handler, it
                    // is dropped without error.
                    if (handler != null) {
                        handler.post(new audio.AudioEventTask(dispatcher, bufferSize, durationMs, elapsedMs));
                    }
                }
                return;
            case 25:
                StreamCallback callback2 = (StreamCallback) obj;
                callback2.getClass();
                // The shared static release counter drops by one on every call of this kind,
                // whether or not a listener is attached.
                AudioOutput.pendingReleases.getAndDecrement();
                OutputListener listener2 = callback2.output.listener;
                if (listener2 != null) {
                    int trackId = callback2.track.id;
                    TrackConfig trackConfig = new TrackConfig();
                    audio.AudioEvents dispatcher2 = ((AudioRenderer) listener2.owner).events;
                    Handler handler2 = dispatcher2.handler;
                    if (handler2 != null) {
                        handler2.post(new audio.AudioEventTask(dispatcher2, trackConfig, 0));
                    }
                }
                return;
            case 26:
                StreamCallback callback3 = (StreamCallback) obj;
                AudioOutput output3 = callback3.output;
                // A wakeup is forwarded only when all of these hold: the callback is the active
                // one, a listener exists, wakeupEnabled is set, and the renderer has a wakeup
                // listener.
                if (callback3.equals(output3.activeCallback)) {
                    OutputListener listener3 = output3.listener;
                    if (listener3 != null && output3.wakeupEnabled) {
                        WakeupListener wakeupListener = ((AudioRenderer) listener3.owner).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                        }
                    }
                }
                return;
            case 27:
                StreamCallback callback4 = (StreamCallback) obj;
                AudioOutput output4 = callback4.output;
                // Only the active callback can set bufferDrained. A callback belonging to any
                // other track leaves the flag as it was.
                if (callback4.equals(output4.activeCallback)) {
                    output4.bufferDrained = true;
                    return;
                }
                return;
            default:
                OutputListener listener5 = ((OutputRef) obj).output.listener;
                if (listener5 != null) {
                    renderer.RendererBase base = (AudioRenderer) listener5.owner;
                    selection.Selector selector;
                    // The selector is read under the renderer's lock, and that lock is released
                    // before the selector's own lock is taken. The two locks are therefore never
                    // held together. The selector's state is only null-checked.
                    synchronized (base.lock) {
                        selector = base.selector;
                    }
                    if (selector != null) {
                        synchronized (selector.lock) {
                            selector.state.getClass();
                        }
                    }
                }
                return;
        }
    }
}
