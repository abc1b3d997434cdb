/*
 * Runs a Dijkstra-style search over a directed graph whose integer node ids and weighted edges are
 * added with addNode. wrap grows a route from the start node. toWait moves edges leaving the
 * current node from Collection into Waiting, adding the path length so far. selectNext takes the
 * cheapest waiting edge as the next node and appends it to Route. When the stop node is reached,
 * linkRoute trims Route to the chain leading back from stop; otherwise all lists are cleared, so
 * an empty Route means no path. State persists between calls, so clear must come before a new
 * graph.
 */
package path;

import java.util.Enumeration;
import java.util.Vector;

/*
 * Dijkstra Algorithm class
 */

public class Dijkstra {

    // Public methods

    public Dijkstra() {
        Collection = new Vector(1);
        Route = new Vector(1);
        Waiting = new Vector(1);
        this.current = -1;
        this.length = 0;
    }

    public void clear() {
        Collection.removeAllElements();
        Route.removeAllElements();
        Waiting.removeAllElements();
        this.current = -1;
        this.length = 0;    
    }    
    
    public void addNode(int from, int to, int distance) {
        Collection.addElement(new Line(from, to, distance));
    }

    public void find(int start, int stop) {
        wrap(start, stop);
    }

    public static void main(String args[]) {
    }

    // Package methods

    boolean addNodes() {
        return true;
    }

    void setNext(int nt) {
        this.current = nt;
    }

    /**
     * Among waiting edges to the same node, drops each one longer than another, keeping only the
     * cheapest way to that node; edges with equal distances are all kept.
     */
    void update(Vector wl) {
        Vector update = new Vector();

        Enumeration e = wl.elements();
        while (e.hasMoreElements()) {
            Line a = (Line) e.nextElement();
            Enumeration ee = wl.elements();
            while (ee.hasMoreElements()) {
                Line b = (Line) ee.nextElement();
                if (a.getTo() == b.getTo()) {
                    if (a.getDist() < b.getDist()) {
                        update.addElement(b);
                    }
                }
            }
        }

        Enumeration eee = update.elements();
        while(eee.hasMoreElements()) {
            Line u = (Line) eee.nextElement();
            wl.removeElement(u);  
        }
    }

    /**
     * Removes from coll every edge pointing into node nt, so a node already reached is not entered
     * again through those edges.
     */
    void Remove(Vector coll, int nt) {
        Vector move = new Vector();
        
        Enumeration e = coll.elements();
        while (e.hasMoreElements()) {
            Line a = (Line) e.nextElement();
            if (nt == a.getTo()) {
                move.addElement(a);
            }
        }

        Enumeration ee = move.elements();
        while (ee.hasMoreElements()) {
            Line a = (Line) ee.nextElement();
            if (coll.contains(a)) {
                coll.removeElement(a);
            }
        } 
    }

    /**
     * Walks backwards from the last edge, keeping an earlier edge only when it ends where the kept
     * chain starts; Route [0 to 1, 0 to 2, 1 to 3] becomes [0 to 1, 1 to 3].
     */
    void linkRoute(Vector rt) {
        Vector linkroute = new Vector();

        int last = rt.size() - 1;
        for (int i = rt.size() - 2; i > -1; i--) {
            if (((Line) rt.get(last)).getFrom() != ((Line) rt.get(i)).getTo()) {
                linkroute.addElement(rt.get(i));
            } else if (((Line) rt.get(last)).getFrom() == ((Line) rt.get(i)).getTo()) {
                last = i;
            }  
        }

        Enumeration e = linkroute.elements();
        while (e.hasMoreElements()) {
            Line a = (Line) e.nextElement();
            rt.removeElement(a);
        }
    }

    void toWait(int nt) {

        // Remove From
        Remove(Collection, this.current);

        //To Waiting
        Enumeration e = Collection.elements();
        while (e.hasMoreElements() == true) {
            Line a = (Line) e.nextElement();
            if (nt == a.getFrom()) {
                Waiting.addElement(new Line(a.getFrom(), a.getTo(), 
                                            a.getDist() + length));
            }
        }

        Enumeration ee = Waiting.elements();
        while (ee.hasMoreElements() == true) {
            Line b = (Line) ee.nextElement();
            if (Collection.contains(b)) {
                Collection.removeElement(b);
            }
        }

        update(Waiting);
    }

    /**
     * Picks the waiting edge with the smallest total, the first one on ties. Its target becomes
     * the current node and its total the current length, and the edge moves to the end of Route;
     * returns false when nothing is waiting.
     */
    boolean selectNext(Vector wl) {
        if (wl.size() == 0) {
            return false;
        } else if (wl.size() != 1) {
            Line s = (Line) wl.get(0);
            Enumeration e = wl.elements();
            while (e.hasMoreElements()) {
                Line a = (Line) e.nextElement();
                if (a.getDist() < s.getDist()) {
                    s = a;
                }
            }
            this.current = s.getTo();
            this.length = s.getDist();
            Route.insertElementAt(s, Route.size());
            wl.removeElement(s);
        } else {
            this.current = ((Line) wl.get(0)).getTo();
            this.length = ((Line) wl.get(0)).getDist();
            Route.insertElementAt(wl.get(0), Route.size());
            wl.removeElement(wl.get(0));
        }
        return true;
    }

    public void wrap(int start, int stop) {
        current = start;
            
        // Stops when the stop node is reached or Waiting runs out; a start equal to stop leaves
        // Route empty, which is then cleared below.
        while (stop != current) {
            toWait(current);
            if (selectNext(Waiting) == false) {
                break;
            }
        }

        if (Route.size() != 0) {
            if (((Line) Route.get(Route.size() - 1)).getTo() != stop) {
                clear(); 
                return;       
            }
            linkRoute(Route);
            return;
        }
        clear();
    }

    // Fields
    Vector Collection;
    Vector Route;
    Vector Waiting;
    int current;
    int length;

}
