/*
 * Two helpers: a range check that throws IllegalArgumentException carrying the value, the bounds
 * and the caller's text, and an insert that keeps a Vector of MapPos ordered by y and then by x.
 * The insert expects the Vector to be in that order already and narrows a window between upIndex
 * and lowSearchIndex until one element is left to compare against.
 */
package nox.util;

import java.util.Vector;

import nox.model.MapPos;

public class MathUtil {
    /**
     * Bounds are inclusive: con equal to lowbound or upbound passes.
     */
    public static void checkBitBounds(String info,int con,int lowbound,int upbound){
        if(con<lowbound||con>upbound){
            throw new IllegalArgumentException("数值不在范围内:"+con+"("+lowbound+","+upbound+")\n"+info);
        }
    }
    public static void orderInsert(Vector vec, MapPos vo) {
        // An empty Vector simply takes the item.
        if (vec.size() == 0) {
            vec.addElement(vo);
            return;
        }
        // upIndex and lowSearchIndex bound the window still in play; lowIndex is the element
        // probed next, starting at the first element, not the middle.
        int upIndex = 0;
        int lowIndex = 0;
        int lowSearchIndex = vec.size() -1;
        for (; ;) {
            boolean lastCompare = false;
            // Once the window is down to one element, this probe decides the slot: before it if vo
            // is smaller, after it otherwise.
            if (lowIndex == lowSearchIndex) {
                lastCompare = true;
            }
            MapPos midVo = (MapPos)vec.elementAt(lowIndex);
            int midVoX = midVo.x;
            int midVoY = midVo.y;
            int voX = vo.x;
            int voY = vo.y;
            // A smaller y puts the slot at or before the probe, so the window's upper end moves
            // down to the probe.
            if (voY < midVoY) {
                if (lastCompare) {
                    break;
                }
                else if (lowIndex == 0) {
                    lowIndex = 0;
                    break;
                }
                else {
                    lowSearchIndex = lowIndex;
                    lowIndex = upIndex + ((lowIndex - upIndex) / 2);
                    continue;
                }
            }
            else if (voY == midVoY) {
                if (voX < midVoX) {
                    if (lastCompare) {
                        break;
                    }
                    else if (lowIndex == 0) {
                        lowIndex = 0;
                        break;
                    }
                    else {
                        lowSearchIndex = lowIndex;
                        lowIndex = upIndex +
                                          ((lowIndex - upIndex) / 2);
                        continue;
                    }
                }
                else {
                    // An equal x counts as not smaller, so a duplicate position is placed after
                    // the existing ones.
                    if (lastCompare) {
                        lowIndex = lowIndex + 1;
                        break;
                    }
                    else {
                        // The probe moves halfway toward lowSearchIndex, rounding up so it always
                        // advances, e.g. upIndex 1 and lowSearchIndex 2 give the next probe at 2.
                        upIndex = lowIndex;
                        lowIndex = lowSearchIndex -
                                          lowIndex;
                        if (lowIndex % 2 == 0) {
                            lowIndex = upIndex + (lowIndex / 2);
                            continue;
                        }
                        else {
                            lowIndex = upIndex + (lowIndex / 2) + 1;
                            continue;
                        }
                    }
                }
            }
            else {
                if (lastCompare) {
                    lowIndex = lowIndex + 1;
                    break;
                }
                else {
                    upIndex = lowIndex;
                    lowIndex = lowSearchIndex - lowIndex;
                    if (lowIndex % 2 == 0) {
                        lowIndex = upIndex + (lowIndex / 2);
                        continue;
                    }
                    else {
                        lowIndex = upIndex + (lowIndex / 2) + 1;
                        continue;
                    }
                }
            }
        }
        // E.g. y values 1, 3, 5 and a new y of 4: the probes go to indexes 0, 1 and 2, and the
        // last compare leaves lowIndex at 2, giving 1, 3, 4, 5.
        vec.insertElementAt(vo, lowIndex);
    }

}
