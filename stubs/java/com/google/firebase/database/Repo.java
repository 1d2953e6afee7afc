// Part of the stand-in for Firebase Realtime Database (not served here): the in-process tree of
// values, the registered listeners and the events a write causes. Stored maps are never changed
// after they are made (a write copies the maps on its path), so snapshots can share them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {

    /** Firebase's key order: 32-bit integer keys first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean child;

        Registration(Query query, Object listener, boolean child) {
            this.query = query;
            this.listener = listener;
            this.child = child;
        }
    }

    private Object mRoot;
    private final List<Registration> mRegistrations = new ArrayList<>();
    private final SecureRandom mRandom = new SecureRandom();
    private long mLastPushTime;
    private final int[] mLastRandom = new int[12];

    static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || !key.matches("-?[0-9]+") || key.matches("-?0[0-9]+") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    synchronized String nextPushId() {
        long now = Math.max(System.currentTimeMillis(), mLastPushTime);
        boolean sameTime = now == mLastPushTime;
        mLastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                mLastRandom[i] = mRandom.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && mLastRandom[i] == 63) {
                mLastRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                mLastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(mLastRandom[i]);
        }
        return new String(id);
    }

    private Object valueAt(List<String> path) {
        Object node = mRoot;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** The value a query sees: the value at its path, cut to its last children if limited. */
    private Object view(Query query) {
        Object value = valueAt(query.path);
        if (query.limitLast > 0 && value instanceof TreeMap && ((TreeMap<?, ?>) value).size() > query.limitLast) {
            @SuppressWarnings("unchecked")
            TreeMap<String, Object> all = (TreeMap<String, Object>) value;
            TreeMap<String, Object> last = new TreeMap<>(KEY_ORDER);
            Iterator<Map.Entry<String, Object>> it = all.descendingMap().entrySet().iterator();
            while (last.size() < query.limitLast && it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                last.put(entry.getKey(), entry.getValue());
            }
            return last;
        }
        return value;
    }

    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) node;
            copy.putAll(map);
        }
        String key = path.get(index);
        Object child = setAt(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    void setValue(List<String> path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Map<Registration, Object> before = new IdentityHashMap<>();
            for (Registration registration : mRegistrations) {
                if (related(registration.query.path, path)) {
                    before.put(registration, view(registration.query));
                }
            }
            mRoot = setAt(mRoot, path, 0, value);
            for (Map.Entry<Registration, Object> entry : before.entrySet()) {
                Registration registration = entry.getKey();
                Object after = view(registration.query);
                if (registration.child) {
                    addChildEvents(events, registration, entry.getValue(), after);
                } else if (!Objects.equals(entry.getValue(), after)) {
                    final DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), after);
                    final ValueEventListener listener = (ValueEventListener) registration.listener;
                    events.add(whileRegistered(registration, () -> listener.onDataChange(snapshot)));
                }
            }
        }
        for (Runnable event : events) {
            post(event);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.<String, Object>emptyMap();
    }

    /** Removals first, then additions and changes in key order, each with the key before it. */
    private void addChildEvents(List<Runnable> events, Registration registration, Object beforeValue, Object afterValue) {
        final ChildEventListener listener = (ChildEventListener) registration.listener;
        final DatabaseReference ref = registration.query.getRef();
        Map<String, Object> before = children(beforeValue);
        Map<String, Object> after = children(afterValue);
        for (Map.Entry<String, Object> entry : before.entrySet()) {
            if (!after.containsKey(entry.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                events.add(whileRegistered(registration, () -> listener.onChildRemoved(snapshot)));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : after.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
            final String previousKey = previous;
            if (!before.containsKey(entry.getKey())) {
                events.add(whileRegistered(registration, () -> listener.onChildAdded(snapshot, previousKey)));
            } else if (!Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                events.add(whileRegistered(registration, () -> listener.onChildChanged(snapshot, previousKey)));
            }
            previous = entry.getKey();
        }
    }

    /**
     * The handler's doTransaction runs once, on the calling thread while this object's lock is
     * held, and sees the stored value. onComplete then always gets no error and committed set to
     * true. The real SDK may call doTransaction more than once, starting from a cached or null
     * value and off the caller's thread, and it can report an error or a transaction that was not
     * committed.
     */
    void runTransaction(DatabaseReference ref, final Transaction.Handler handler) {
        final DataSnapshot snapshot;
        synchronized (this) {
            Transaction.Result result = handler.doTransaction(new MutableData(valueAt(ref.path)));
            setValue(ref.path, result.data.getValue());
            snapshot = new DataSnapshot(ref, valueAt(ref.path));
        }
        post(() -> handler.onComplete(null, true, snapshot));
    }

    void addSingleValueListener(Query query, final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (this) {
            snapshot = new DataSnapshot(query.getRef(), view(query));
        }
        post(() -> listener.onDataChange(snapshot));
    }

    /** Registers the listener and sends it the current data: one value, or each child added. */
    void addListener(Query query, Object listener, boolean child) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Registration registration = new Registration(query, listener, child);
            mRegistrations.add(registration);
            if (child) {
                addChildEvents(events, registration, null, view(query));
            } else {
                final DataSnapshot snapshot = new DataSnapshot(query.getRef(), view(query));
                events.add(whileRegistered(registration, () -> ((ValueEventListener) listener).onDataChange(snapshot)));
            }
        }
        for (Runnable event : events) {
            post(event);
        }
    }

    synchronized void removeListener(Query query, Object listener, boolean child) {
        Iterator<Registration> it = mRegistrations.iterator();
        while (it.hasNext()) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.child == child && registration.query.sameSpec(query)) {
                it.remove();
            }
        }
    }

    private Runnable whileRegistered(final Registration registration, final Runnable event) {
        return () -> {
            boolean registered;
            synchronized (Repo.this) {
                registered = mRegistrations.contains(registration);
            }
            if (registered) {
                event.run();
            }
        };
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
