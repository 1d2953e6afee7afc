/*
 * Routes lifecycle events to BMApplication methods. ON_START calls onAppForegrounded, ON_RESUME
 * calls onAppResumed and ON_STOP calls onAppBackgrounded; every other event is ignored. A call
 * with onAny set returns at once, because no method is registered for it.
 */
package com.brarevan;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BMApplication_LifecycleAdapter implements GeneratedAdapter {
    final BMApplication mReceiver;

    BMApplication_LifecycleAdapter(BMApplication receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only if approveCall agrees; the lifecycle
            // library uses this to stop one method from being called twice for the same event.
            // Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                mReceiver.onAppForegrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onAppResumed", 1)) {
                mReceiver.onAppResumed();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                mReceiver.onAppBackgrounded();
            }
            return;
        }
    }
}
