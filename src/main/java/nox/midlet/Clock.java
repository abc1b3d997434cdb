package nox.midlet;

/**
 * The Clock for system use
 */
public class Clock {
    /** how long can be used for an object; -2 marks a free slot */
    private static int[] millSeconds;

    /**
     * Only non-negative counters run down, so an expired clock stops at its first negative value.
     * For example, 50 - 80 = -30.
     */
    public static void tick(int diff) {
        if (millSeconds != null) {
            for (int i = 0; i < millSeconds.length; i++) {
                if (millSeconds[i] >= 0)
                    millSeconds[i] -= diff;
            }
        }
    }

    /**
     * Create new a clock counting down from the given value. A free slot is
     * reused if there is one.
     * 
     * @param millSecond
     *            how long this clock can be used for an object
     * @return id
     */
    public static int createClock(int millSecond) {
        if (millSeconds != null) {
            int i;
            for (i = 0; i < millSeconds.length; i++) {
                // Only the value -2 counts as free; a clock that ran down past -2 stays taken.
                if (millSeconds[i] == -2) {
                    millSeconds[i] = millSecond;
                    return i;
                }
            }
            // Grows by one slot. Existing ids keep their index, so handed-out ids stay valid.
            int[] tmp = millSeconds;
            int len = millSeconds.length;
            millSeconds = new int[len + 1];
            System.arraycopy(tmp, 0, millSeconds, 0, tmp.length);
            millSeconds[len] = millSecond;
            return len;
        } else {
            millSeconds = new int[1];
            millSeconds[0] = millSecond;
            return 0;
        }
    }

    /**
     * Gets the left time.
     * 
     * @param idx
     *            the id
     * @return the left time, or -1 if the id is invalid
     */
    public static int getLeftTime(int idx) {
        // An expired clock can also return a negative value, so -1 alone does not prove the id is
        // invalid.
        return millSeconds != null && idx >= 0 && idx < millSeconds.length ? millSeconds[idx] : -1;
    }

    /**
     * Destroy clock.
     * 
     * @param idx
     *            the index
     */
    public static void destroyClock(int idx) {
        // Ids out of range are ignored.
        if (millSeconds != null && idx < millSeconds.length && idx >= 0)
            millSeconds[idx] = -2;
    }
}
