/*
 * Turns a move request into way points on an Animal. If the straight line to the target is clear,
 * it is stepped out directly. Otherwise the start, the current scene's stored points near the
 * start and the target become graph nodes. Each ordered pair joined by a clear line gets an edge
 * weighted by distance, and the shared Dijkstra instance picks a route whose segments are stepped
 * out in order. Scene points come from readPoint and are kept per scene id in pointsTable; the
 * paint methods draw them, blocked cells and the role's way points.
 */
package path;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.Animal;
import nox.model.Role;
import nox.network.PacketIn;
import nox.ui.shortcut.UIShortCutWvga;
import nox.util.GraphicUtil;
import nox.view.View;

public class Pathing {
	
	private static Hashtable pointsTable = new Hashtable(1);
	private static Dijkstra dijkstra = new Dijkstra();
	
	public static void findPath(Animal animal, short ex, short ey, byte speed){
				
		// The shared Dijkstra instance keeps edges between calls, so it is cleared before and
		// after use.
		dijkstra.clear();
		
		short[] startP = new short[]{animal.x, animal.y};
		
		boolean isBlock = checkBlock(startP[0], startP[1], ex, ey);
		
		if(isBlock){
			short[] endP = new short[]{ex, ey};

			
			// Node ids are positions in this vector: the start is 0 and the target is last,
			// matching the find call below.
			Vector 	points = new Vector();
			points.addElement(startP);
			
			addScenePoints(startP[0], startP[1], points);
			
			points.addElement(endP);
				

			int i;
			for(i = 0; i < points.size(); i++){
				short[] fromP = (short[])points.elementAt(i);
				
				for(int j = 0; j < points.size(); j++){
					if(i == j) continue;
					short[] toP = (short[])points.elementAt(j);
					
					if(!checkBlock(fromP[0], fromP[1], toP[0], toP[1])){
						dijkstra.addNode(i, j, GraphicUtil.getDistance(fromP[0], fromP[1], toP[0], toP[1]));
					}				
				}
			}
			dijkstra.find(0, points.size()-1);
			int size = dijkstra.Route.size();
			if(size == 0){
				WayPoint.set(-1, -1);
			}
			else{
				// Each route edge is mapped back to its two points and stepped out, appending way
				// points in route order.
				for(i = 0; i < dijkstra.Route.size(); i++){
					Line line = (Line)dijkstra.Route.elementAt(i);
					
					short[] fromP = (short[])points.elementAt(line.getFrom());
					short[] toP = (short[])points.elementAt(line.getTo());
					
					addPoint(animal, fromP[0], fromP[1], toP[0], toP[1]);
				}
			}
			
			dijkstra.clear();
		}
		else{
			addPoint(animal, startP[0], startP[1], ex, ey);
		}
	}

	private static void addScenePoints(int cx, int cy, Vector points) {
		Vector scenePoints = (Vector)pointsTable.get(new Integer(Role.inst.sceneId));
		if(scenePoints != null && scenePoints.size() != 0){
			Enumeration e = scenePoints.elements();
			while(e.hasMoreElements()){
				short[] p = (short[])e.nextElement();
				if(inView(cx, cy, p)){
					points.addElement(p);
				}
			}
		}
	}

	/**
	 * A point counts as near when its distance is below the larger of UI_W and UI_H.
	 */
	private static boolean inView(int cx, int cy, short[] p) {
		int dis = GraphicUtil.getDistance(cx, cy, p[0], p[1]);
		if(dis < CoreThread.UI_W 
		|| dis < CoreThread.UI_H){
			return true;
		}
		return false;
	}
	/**
	 * Walks a Bresenham-style line one pixel per step, moving diagonally when the error term
	 * reaches longest and along the major axis otherwise. Returns true at the first position where
	 * canMoveTo fails; the start is not tested, the end is. (0,0) to (4,2) visits (1,1), (2,1),
	 * (3,2), (4,2), and a zero-length line is never blocked.
	 */
	private static boolean checkBlock(short sx, short sy, short ex, short ey){
		int w = ex - sx;
		int h = ey - sy;   
		int dx1 = 0, dy1 = 0, dx2 = 0, dy2 = 0;
	    if (w < 0) { dx1 = -1; } else if (w > 0) { dx1 = 1; }
	    if (h < 0) { dy1 = -1; } else if (h > 0) { dy1 = 1; }
	    if (w < 0) { dx2 = -1; } else if (w > 0) { dx2 = 1; }
	    
	    int longest = Math.abs(w);
	    int shortest = Math.abs(h);
	    if (!(longest > shortest)) {
	        longest = Math.abs(h);
	        shortest = Math.abs(w);
	        if (h < 0) { dy2 = -1; } else if (h > 0) { dy2 = 1; }
	        dx2 = 0;
	    }
	    if(longest != 0){
	    	 int numerator = longest >> 1;
		        for (int i = 0; i < longest; i++) {
		            numerator += shortest;
		            boolean tap = numerator >= longest;
		            if (tap) {
		            	numerator -= longest;
		                sx += dx1;
		                sy += dy1;
		            } else {
		                sx += dx2;
		                sy += dy2;
		            }         
		            
		            if(!View.inst.map.canMoveTo(sx, sy)){
		            	return true;
		            }
		         }
	    }
	    return false;
	}
	
	/**
	 * Same walk as checkBlock, but putpixel is called every speed steps, before stepping. With
	 * speed 3 and a 10 step line, positions after steps 3, 6 and 9 are added; the end point is
	 * added only when the length is a multiple of speed. speed must not be 0.
	 */
	private static void addPoint(Animal animal, short sx, short sy, short ex, short ey){
		int w = ex - sx;
		int h = ey - sy;   
		int dx1 = 0, dy1 = 0, dx2 = 0, dy2 = 0;
	    if (w < 0) { dx1 = -1; } else if (w > 0) { dx1 = 1; }
	    if (h < 0) { dy1 = -1; } else if (h > 0) { dy1 = 1; }
	    if (w < 0) { dx2 = -1; } else if (w > 0) { dx2 = 1; }
	    
	    int longest = Math.abs(w);
	    int shortest = Math.abs(h);
	    if (!(longest > shortest)) {
	        longest = Math.abs(h);
	        shortest = Math.abs(w);
	        if (h < 0) { dy2 = -1; } else if (h > 0) { dy2 = 1; }
	        dx2 = 0;
	    }
	    if(longest != 0){
	    	 int numerator = longest >> 1;
		        for (int i = 0; i <= longest; i++) {
		            if(i % animal.speed == 0 && i != 0)animal.putpixel(sx, sy);
		            numerator += shortest;
		            boolean tap = numerator >= longest;
		            if (tap) {
		            	numerator -= longest;
		                sx += dx1;
		                sy += dy1;
		            } else {
		                sx += dx2;
		                sy += dy2;
		            }         
		         }
	    }
	}
	
	
	/**
	 * Packet layout: scene id int, point count int, then count pairs of shorts as x and y. An
	 * existing list for that scene is emptied and refilled in place.
	 */
	public static void readPoint(PacketIn pct) {
		int sceneId = pct.readInt();
		
		Vector points = (Vector)pointsTable.get(new Integer(sceneId));
		if(points == null){
			points = new Vector();
			pointsTable.put(new Integer(sceneId), points);
		}
		else{
			points.removeAllElements();
		}
		
		int cnt = pct.readInt();
		for(int i = 0; i < cnt; i++){
			short[] p = new short[]{pct.readShort(), pct.readShort()};
			// Coordinates are doubled as they are stored, and the compound multiply narrows the
			// result back to short.
			p[0] *= 2;
			p[1] *= 2;
			points.addElement(p);
		}
	}
	
	
	public static void paintPoint(Graphics g){
		if(Role.inst == null
		|| Role.inst.sceneId <= 0 )return;
		Vector scenePoints = (Vector)pointsTable.get(new Integer(Role.inst.sceneId));
		if(scenePoints == null || scenePoints.size() == 0)return;
		
		g.setColor(0x00ff00);
		
		int cnt = scenePoints.size();
		for(int i = 0; i < cnt; i++){
			short[] p = (short[])scenePoints.elementAt(i);
			
			g.fillRect(View.xx + p[0], View.yy + p[1], 4, 4);
		}
		
			
	}
	
	public static void paintBlock(Graphics g){
		
		if(View.inst == null 
		|| View.inst.map == null
		|| Role.inst == null)return;

		g.setColor(0xffffff);
		
		// Scans the screen on an 8 pixel grid aligned to the camera offset and outlines each cell
		// whose grid point cannot be moved to.
		for(int x = View.xx % 8; x < CoreThread.UI_W; x += 8){
			for(int y = View.yy % 8; y < CoreThread.UI_H; y += 8){
				if(!View.inst.map.canMoveTo(x - View.xx, y - View.yy)){
					g.drawRect(x - 8, y - 8, 8, 8);
				}
			}
		}
	}
	
	public static void paintWayPoint(Graphics g){
		if(Role.inst == null 
		|| Role.inst.wayPoints == null 
		|| UIShortCutWvga.operateStick)return;
		// Only every second way point is drawn, starting with the second.
		if(Role.inst.wayPoints.size() > 0){
			int i = 0;
			Enumeration e = Role.inst.wayPoints.elements();
			while(e.hasMoreElements()){
				i++;
				short[] p = (short[])e.nextElement();
				g.setColor(0xFFF000);
				if(i % 2 == 0) GraphicUtil.fillCircle(g, View.xx + p[0], View.yy + p[1], 4);
			}
			
		}
	}
	
}
