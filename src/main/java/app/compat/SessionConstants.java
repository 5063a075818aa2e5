/*
 * Builds, once at class load, an insertion-ordered set of subscriber ids for six session
 * subscriber types, plus a separate default id for the fallback type. Because a LinkedHashSet is
 * used, iteration follows the listed order, and a type that maps to an id already present adds
 * nothing.
 */
package app.compat;

import java.util.Iterator;
import java.util.LinkedHashSet;

import sessions.SessionSubscribers;

import subscribers.SubscriberId;
import subscribers.SubscriberType;

import util.ArrayUtils;

public abstract class SessionConstants {
    public static final LinkedHashSet sessionSubscribers;
    public static final SubscriberId defaultSubscriber;

    static {
        Iterable iterableAsList = ArrayUtils.asList(new SubscriberType[]{SessionSubscribers.main, SessionSubscribers.extra, SessionSubscribers.optional, SessionSubscribers.standard, SessionSubscribers.custom, SessionSubscribers.shared});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterableAsList.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(SubscriberId.of((SubscriberType) it.next()));
        }
        sessionSubscribers = linkedHashSet;
        defaultSubscriber = SubscriberId.of(SessionSubscribers.fallback);
    }
}
