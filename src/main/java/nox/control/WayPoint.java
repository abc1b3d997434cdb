/*
 * Drives the player's automatic walking toward a point or an NPC and fires a follow-up action on
 * arrival. A single instance, held in inst and registered for packet 14, stores the current
 * destination; all other state is static. toNPC asks the server for a route with packet 13. The
 * packet-14 reply stores the route as x,y pairs in points and starts walking to the first pair.
 * Each update call steps the role by one queued way point through calcMoveTo and moves on to the
 * next pair when the role stops. On reaching the route's end, or coming within offset of the
 * destination, it presses the scene's ok action or a stored key. clear and stop reset this state.
 */
package nox.control;

import java.io.IOException;

import nox.model.Animal;
import nox.model.ClickAni;
import nox.model.ExitElement;
import nox.model.Role;
import nox.model.ViewElement;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui_awvga.MiniMapWvga;
import nox.ui_awvga.UISceneTask;
import nox.util.GraphicUtil;
import nox.view.View;

public class WayPoint implements EventHandler{
    /**
     * NPC id from the last toNPC call, compared with Role.target.id on arrival; clear sets it to
     * 0.
     */
    private static int					targetNpcId;
	
    /**
     * Created when the class loads. The constructor throws if inst is already set, which is why
     * actionWay calls new WayPoint() only when inst is null.
     */
    public static WayPoint	inst = new WayPoint();

	/**
	 * Parallel to stageIds and filled from packet 14: exitids[i] is the id to walk to next when
	 * the role is in scene stageIds[i]. update sets each used entry to -1.
	 */
	public static int[]			exitids;

	public static int[] 			stageIds;

	/**
	 * Arrival radius, stored as twice the value given to actionWay. A value of 0 turns the radius
	 * check off, so arrival is then found only when the route runs out.
	 */
	public static int				offset;

    /**
     * Id of the last toNPC target; check lets the exit with this id through even while a
     * destination is set.
     */
    public static int				curExitId = -1;

    /**
     * Flat route x0, y0, x1, y1, and so on; idx is the next index to read, and it is -1 while
     * there is no route.
     */
    public static short				points[];
    public static short				idx = -1;

    /**
     * Key code pressed through Input.mapKeyPressed on arrival; -1 means none.
     */
    public static byte				keyAfterWay = -1;

    public static byte				retDir;
    public static int				retX;
    public static int				retY;
    public static boolean			retMirror;

	int								errorIns;

	// dest x,y
	public int						destX = -1, destY = -1;
	
	/**
	 * Registers for packet 14 so that route replies reach handlePacket.
	 */
	private WayPoint(){
		if(inst != null){
			throw new RuntimeException("重复创建。");
		}
		EventManager.register((short) 14, this);
		inst = this;
	}

	/**
	 * Resets the target NPC and the destination, and sets selTargetType to 5 unless auto play is
	 * on. Only when a route exists does it drop the route and send packet 56.
	 */
	public static void clear(){
		if(inst != null){
			targetNpcId = 0;
			
			if(!Role.autoPlay){
				Role.selTargetType = 5;
			}
			inst.destX = -1;
			inst.destY = -1;
			if(points != null){
				idx = -1;
				points = null;

				PacketOut pct = PacketOut.offer((short) 56);
				IO.send(pct);
			}
		}
	}

	/**
	 * Walks to a point with no radius and no key. set(-1, -1) is the form used to end the current
	 * walk.
	 */
	public static void set(int x, int y){
		actionWay(0, (byte)-1, x, y);
    }

	/**
	 * Stops and clears everything when there is no role or the role has no hp left.
	 */
	public static void update(){
        if(inst == null){
            return;
        }

		if(Role.inst == null || Role.inst.hp <= 0){
			clear();
			return;
		}

		// With no destination, it looks for a stage entry matching the current scene and walks on
		// through toNPC. Once the last index has been used, both arrays are dropped.
		if(inst.destX < 0 || inst.destY < 0){

			if(stageIds != null && exitids != null){
				for(int i = 0; i < exitids.length; i++){
					if(stageIds[i] == Role.inst.sceneId && exitids[i] > 0){
						WayPoint.toNPC(exitids[i]);
						exitids[i] = -1;
						
						if(i == stageIds.length - 1){
							stageIds = null;
							exitids = null;
						}
						break;
					}
				}
			}
			return;
		}
		
		boolean change = inst.move();

		if(!change){
			// The role stopped and no route remains. A pending key means the target was out of
			// reach, so the role shows a flying text and the key is dropped; auto play also loses
			// its target.
			if(points == null){
				if(keyAfterWay > -1){
					((Role)Role.inst).aniPainter.addFlyStr("M\u1ee5c ti\u00eau ngo\u00e0i t\u1ea7m ng\u1eafm");
					keyAfterWay = -1;
					
					if(Role.autoPlay){
						Role.target = null;
					}
				}
				set(-1, -1);

            }else if(idx >= 0 && idx < points.length){
                set(points[idx++], points[idx++]);

                // Each step reads two shorts, so idx equals points.length once the last pair is
                // set. Example: with a route of length 4, packet 14 leaves idx at 2, and this step
                // sets the second pair and leaves idx at 4.
                if(idx == points.length){
                    ViewElement ve = SpriteManager.getById(targetNpcId);
                    if(ve != null && ve.type != 4){
						offset = 35;
						offset = 70;
                    }
                }
            }else{
				// The route is used up. A hostile target is engaged, with auto play turned on when
				// the quest auto mode is on; a friendly target counts only if it is the NPC this
				// route was asked for. The walk is then cleared.
				if(Role.target != null){
					if(!Role.isFriend(Role.target.faction)){
						if(UISceneTask.autoQuest){
							Role.autoPlay = true;
						}

						UIScene.getInst().okPressed();
					}else if(Role.target.id == targetNpcId){
						UIScene.getInst().okPressed();
					}
				}

				clear();
				set(-1, -1);
			}
		}else{
			// The role moved this tick, so the view and the server are told of the new position.
			View.roleMoved();
			if(Role.selTargetType == 7){
				Role.selTargetType = 6;
			}
            Role.inst.reportPos();

            // Ends the walk early once the role is within offset of the destination. It presses
            // the stored key, or else runs the same target action as at the route's end, then
            // clears everything and empties the role's way points. Example: actionWay offset 35
            // gives 70, so a distance of 60 counts as arrival.
            if(offset > 0 &&
                    GraphicUtil.getDistance(Role.inst.x, Role.inst.y, inst.destX, inst.destY) <= offset){
                if(keyAfterWay < 0){
					if(Role.target != null){
						if(!Role.isFriend(Role.target.faction)){
							if(UISceneTask.autoQuest){
								Role.autoPlay = true;
							}

							UIScene.getInst().okPressed();
						}else if(Role.target.id == targetNpcId){
							UIScene.getInst().okPressed();
						}
					}
                }else{
                    Input.mapKeyPressed(keyAfterWay);

                    keyAfterWay = -1;
                }

                clear();
                set(-1, -1);

                stop();
			}
		}
	}

	/**
	 * calcMoveTo advances the role by exactly one queued way point per call.
	 */
	private boolean move() {
		Role owner = Role.inst;
		int speed = owner.speed;

		boolean change = calcMoveTo(owner, speed);
		
		return change;
	}

	/**
	 * Pops the first queued way point and jumps the owner onto it when the owner's type is 2 or
	 * the map allows that cell. Otherwise it drops the whole queue. Returns true only when the
	 * position changed.
	 */
	public static boolean calcMoveTo(Animal owner, int speed) {
		boolean change = false;
        if(owner.wayPoints != null && owner.wayPoints.size() > 0){
            short[] point = (short[])owner.wayPoints.elementAt(0);
            owner.wayPoints.removeElementAt(0);

            short pointX = point[0];
            short pointY = point[1];

            if(owner.type == 2 ||
                    View.inst.map.canMoveTo(pointX, pointY)){
                owner.x = pointX;
                owner.y = pointY;

                change = true;
            }else{
				owner.wayPoints.removeAllElements();
            }
		}
		return change;
	}
	
	/**
	 * True while either destination coordinate is zero or more.
	 */
	public static boolean isWork(){
		return inst != null && (inst.destX >= 0 || inst.destY >= 0);
	}

	/**
	 * If that NPC is already the target, it acts at once and sends no route request.
	 */
	public static void toNPC(int npcId) {
		if(Role.target != null && Role.target.id == npcId){
			if(!Role.isFriend(Role.target.faction)){
                if(UISceneTask.autoQuest){
                    Role.autoPlay = true;
                }
                
				UIScene.getInst().okPressed();
			}else{
				UIScene.getInst().okPressed();
			}
            
            return;
		}

		// The current target is dropped only when the role can move and the NPC quest window is
		// closed.
		if(Role.inst.canMove && !UIManager.isOpenedUI("UINpcQuest")){
			Role.inst.setTarget(null);
		}

        WayPoint.curExitId = npcId;
		Role.inst.reportPos();
		// Requests a route to the NPC; the reply arrives as packet 14.
		PacketOut pct = PacketOut.offer((short) 13);
		pct.writeInt(npcId);
		
		targetNpcId = npcId;
		IO.send(pct);
	}

	@Override
	public void handleEvent(int id, Object param) {
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch(pct.id) {
		case 14: {
			// Reads a short pair count, then that many x,y short pairs, then a stage count byte
			// followed by int pairs of scene id and exit id.
			Role.selTargetType = 6;

			short cnt = pct.readShort();

            short[] pos = new short[cnt << 1];
            short index = 0;

            for(int i = 0; i < cnt; i++){
                short px = pct.readShort();
                short py = pct.readShort();

                // Coordinates are doubled here; for example 120,45 becomes 240,90.
                if(Conf.largeVersion){
                    px += px;
                    py += py;
                }

                pos[index++] = px;
                pos[index++] = py;
            }
            
            // Starts the walk toward the first pair, which leaves idx at 2; update then reads the
            // rest of points.
            idx = 0;
			set(pos[idx++], pos[idx++]);
            
            points = pos;

            byte stageCnt = pct.readByte();
            if(stageCnt > 0){
				stageIds = new int[stageCnt];
				exitids = new int[stageCnt];
				
				for(int i = 0; i < stageCnt - 2; i++){
					stageIds[i] = pct.readInt();
					exitids[i] = pct.readInt();					
				}
				
				stageIds[stageCnt - 1] = pct.readInt();
				exitids[stageCnt - 1] = pct.readInt();	
            }

			break;
		}
		default:
			break;
		}
	}

	/**
	 * True when there is no destination, meaning either coordinate is 0 or less, or when the exit
	 * is the one toNPC aimed at.
	 */
	public static boolean check(ExitElement exit) {
		return inst.destX <= 0 || inst.destY <= 0 || exit.id == WayPoint.curExitId;
	}
	
	public static void actionWay(int offset, byte keyAfterWay, int x, int y){
		if(Role.inst == null){
			return;
		}

		((Role)Role.inst).aniPainter.preAniIdx = -1;
		
		// A pending key forces selTargetType to 2. Otherwise it is reset to 0 unless it is already
		// 7, 6 or 2.
		if(keyAfterWay > -1){
			Role.selTargetType = 2;
		}else if(Role.selTargetType != 7 &&
				Role.selTargetType != 6 &&
				Role.selTargetType != 2){
			Role.selTargetType = 0;
		}

		WayPoint.offset = offset * 2;
		WayPoint.keyAfterWay = keyAfterWay;

		if(inst == null){
			new WayPoint();
		}

		// A new point is ignored if it equals the old one or lies within offset of it. Example: an
		// old destination of (100,100), a new one of (110,100) and offset 20 give a distance of
		// 10, so nothing changes.
		if((inst.destX != x || inst.destY != y)
				&& GraphicUtil.getDistance(inst.destX, inst.destY, x, y) > WayPoint.offset){
			if(Role.inst == null || Role.inst.hp > 0){
				Role.inst.cancelProgress();
			}else{
				return;
			}

            boolean canMoveTo = true;

			// A point the map cannot reach hides the click marker. It is still stored as the
			// destination, but no patrol starts.
			if(x > -1 || y > -1){
				if(View.inst != null && View.inst.map != null){
					if(!View.inst.map.canMoveTo(x, y)){
                        if(ClickAni.inst != null){
				            ClickAni.inst.visible = false;
                        }
	
                        canMoveTo = false;
					}
				}
			}else{
				if(keyAfterWay < 0 && Role.selTargetType != 2){
					Role.selTargetType = 0;
				}

				MiniMapWvga.moveTick = 18;
			}

			inst.destX = x;
			inst.destY = y;
            if(canMoveTo){
                Role.inst.patrolTo((short)x, (short)y);
            }
		}
	}

	/**
	 * Unlike clear, this leaves points, idx and the target NPC as they are, and sends nothing to
	 * the server.
	 */
	public static void stop(){
		inst.destX = -1;
		inst.destY = -1;
		MiniMapWvga.moveTick = 18;
		if(Role.inst != null){
			Role.inst.wayPoints.removeAllElements();
		}
	}
}
