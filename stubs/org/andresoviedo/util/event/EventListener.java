// Stand-in for the android-3D-model-engine library (org.andresoviedo.util.event): its event listener.
package org.andresoviedo.util.event;

import java.util.EventObject;

/** Receives the engine's events; returns true when it handled the event. */
public interface EventListener {
    boolean onEvent(EventObject event);
}
