/*
 * Checks that Dijkstra finds the cheapest route on a small graph and leaves Route empty when the
 * target cannot be reached, reading Route as a chain of Line edges.
 */
package path;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DijkstraTest {

    /**
     * Joins the edges as "from>to" pairs in order, so an empty Route gives an empty string.
     */
    private static String route(Dijkstra d) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < d.Route.size(); i++) {
            Line l = (Line) d.Route.elementAt(i);
            sb.append(l.getFrom()).append('>').append(l.getTo()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void findsTheShortestRouteAndNothingWhenUnreachable() {
        Dijkstra d = new Dijkstra();
        d.addNode(1, 2, 7);
        d.addNode(1, 3, 2);
        d.addNode(3, 2, 3);
        d.addNode(2, 4, 1);
        d.addNode(3, 5, 9);
        // 1>2>4 costs 7+1 = 8 and 1>3>2>4 costs 2+3+1 = 6, so the longer route wins.
        d.find(1, 4);
        assertEquals("1>3 3>2 2>4", route(d));

        // After clear, edges 1-2 and 3-4 share no node, so 4 cannot be reached from 1.
        d.clear();
        d.addNode(1, 2, 1);
        d.addNode(3, 4, 1);
        d.find(1, 4);
        assertEquals("", route(d));
    }
}
