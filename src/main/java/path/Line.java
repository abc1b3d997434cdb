/*
 * Directed edge from one node index to another with an integer distance, forming Dijkstra's edge
 * lists.
 */
package path;

/*
 * Line structure class
 */

class Line { 
    int From;
    int To;
    int distance;

    Line(int f, int t, int d) {
        this.From = f;
        this.To = t;
        this.distance = d;
    }

    public int getFrom() {
        return From;
    }

    public int getTo() {
        return To;
    }    

    public int getDist() {
        return distance;
    }
}
