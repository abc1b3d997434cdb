/*
 * Holds one queued entry: its id and an optional parameter object.
 */
package nox.control;

class Event {
    short id;

    Object param;
}
