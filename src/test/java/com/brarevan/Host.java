package com.brarevan;

import hoststubs.AndroidKeyStoreProvider;
import stubserver.StubServer;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

/**
 * The host's part, outside the app: gives the device a time zone in which it is now mid-day (the
 * backend reads its days and times in it, so today's fixtures stay on today at any hour), starts
 * the stand-in backend and points the app at it, installs the AndroidKeyStore stand-in, and tells
 * Retrofit it runs on Android's VM so that its callbacks come on the main looper as on a device.
 */
public final class Host {

    private static StubServer server;

    private Host() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
                System.setProperty("java.vm.name", "Dalvik");
                server = StubServer.start(0, System.getProperty("stubserver.data"));
                System.setProperty("brarevan.baseUrl", server.baseUrl());
                AndroidKeyStoreProvider.install();
            } catch (Exception e) {
                throw new IllegalStateException("host setup failed", e);
            }
        }
        return server;
    }

    /** The backend's data as the data file gives it, before a test writes to it. */
    public static synchronized void resetServer() {
        try {
            start().reset();
        } catch (Exception e) {
            throw new IllegalStateException("backend reset failed", e);
        }
    }
}
