/*
 * Holds one roll entry for an item, with a countdown kept in a Clock slot: setLeftTime starts the
 * clock and getLeftTime reads the whole seconds left.
 */
package nox.model;

import nox.midlet.Clock;

public class Roll {
    public byte iconType, iconIdx, quality, isJewel, itemType;
    public int id, itemTid, itemInstId;
    public int leftTime;
    public byte clockIdx;
    public String itemName;

    public Roll(int id) {
        this.id = id;
        iconType = -1;
        iconIdx = -1;
        itemName = "";
        quality = -1;
    }

    public String toString() {
        return "id:" + id + "[" + itemName + "]" + getLeftTime() + "s";
    }

    public int getLeftTime() {
        int millSeconds = Clock.getLeftTime(clockIdx);
        int seconds;
        // Rounds down, so 2500 ms left gives 2; at or below zero the clock is destroyed and -1
        // returned, so toString shows -1s.
        if (millSeconds <= 0) {
            Clock.destroyClock(clockIdx);
            seconds = -1;
        } else {
            seconds = millSeconds / 1000;
        }
        return seconds;
    }

    public void setLeftTime(byte leftTime) {
        this.leftTime = leftTime;
        // Seconds arrive as a signed byte, so at most 127 s, converted to ms for the clock.
        clockIdx = (byte) Clock.createClock(leftTime * 1000);
    }
}
