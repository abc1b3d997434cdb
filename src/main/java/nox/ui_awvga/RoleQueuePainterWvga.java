/*
 * Holds four animated role slots for a role-selection screen and draws only the slot at curIdx,
 * anchored at the first entry of the coordinate table. fitRoleInfo loads players into the slots,
 * after which moveLeft and moveRight rotate the painters, visibility flags and names together as
 * one ring, so the three arrays stay aligned by index. remove hides the front slot and rotates,
 * and dispose drops three cached resource files.
 */
package nox.ui_awvga;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.Player;
import nox.util.GraphicUtil;

/**
 * 角色选择页角色绘制类
 *
 */
public class RoleQueuePainterWvga {
	public byte ui_type;
	/**
	 * visibles, name and painters are parallel arrays of four entries; index i in each describes
	 * the same slot.
	 */
	public boolean[] visibles = new boolean[4];
	public byte frameIdx = 0;
	public int curIdx = 0;
	public String[] name = new String[4];

	public AniPainter[] painters;
	private AniSet roleAni;
	private int x, y;
	private int[][] roleCoord;

	public RoleQueuePainterWvga(int[][] coord, int x, int y) {
		this.x = x;
		this.y = y;
		this.roleCoord = coord;
		this.painters = new AniPainter[4];
		for (int i = 0; i < this.painters.length; i++) {
			this.painters[i] = new AniPainter();
			this.visibles[i] = false;
			this.name[i] = null;
		}
		this.roleAni = StaticCoverUtils.mainCoverFrame;
	}

	/**
	 * Clears every visibility flag first, so slots past the new list's end stay hidden; the list
	 * must hold at most four entries, because each one is written into the same index of painters.
	 * A null entry leaves its slot hidden but keeps any earlier name.
	 */
	public void fitRoleInfo(Vector roles) {
		int cnt = roles.size();
		int i;
		for (i = 0; i < 4; i++) {
			visibles[i] = false;
		}
		for (i = 0; i < cnt; i++) {
			Player p = (Player) roles.elementAt(i);
			if (p != null) {
				AniPainter painter = painters[i];
				// Swaps in the animation set chosen by the player's gender, then builds a hook
				// painter that the player fills through fillPE.
				painter.changeAniSet(Cache.getAniSet(p.gender));
				painter.createHookPainter();
				painter.hookPainter.owner = p;
				p.fillPE(painter.hookPainter);
				visibles[i] = true;
				name[i] = p.name;
			}
		}
	}

	public void paint(Graphics g) {
		if (painters != null && curIdx < painters.length) {
			AniPainter curP = painters[curIdx];
			if (curP != null) {
				int x = roleCoord[0][0];
				// Anchors to the first coordinate pair only, 45 pixels above it, whatever the
				// value of curIdx.
				int y = roleCoord[0][1] - 45;
				if(name[curIdx] != null){
					int offX = 0;
					if (roleAni != null) {
						// Draws animation 0 of the cover frame behind the name and advances it
						// once per paint call.
						roleAni.getAnimate(0).paint(g, x, y, 0, false);
						roleAni.getAnimate(0).tick();
					}
					g.setColor(0xffea00);
					if (visibles[curIdx]) {
						StaticCoverUtils.drawChipFrame(g, 21, x + offX, y + 46, 20);
						GraphicUtil.draw3DString(g, name[curIdx], x + offX, y + 44,
								0xffea00, 0, Graphics.HCENTER | Graphics.TOP);
					}
				}
				if (visibles[0]) {
					curP.tick();
					curP.paint(g, x, y, false);
					// Registers touch id 7770 over a 130 by 187 area around the drawn role,
					// starting 70 pixels left of and 94 above the anchor.
					StaticTouchUtils.addButton(7770, x - 70, y - 94, 130, 187);
				}
			}
		}
	}
	private void drawNameBg(Graphics g,int x,int y,int w){
		if(Cache.backAniSetWvga.blzes[1] != null){
			Image img1 = Cache.backAniSetWvga.blzes[1].getBlock(116);
			if(img1 != null){
				g.setClip(x, y, w, 35);
				for(int i = x ; i < x + w ; i += img1.getWidth()){
					g.drawImage(img1, i, y, Graphics.LEFT | Graphics.TOP);
				}
				img1 = Cache.backAniSetWvga.blzes[1].getBlock(115);
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
				g.drawImage(img1, x - 15, y - 1, Graphics.LEFT | Graphics.TOP);
				g.drawRegion(img1, 0, 0, img1.getWidth(), img1.getHeight(), Sprite.TRANS_MIRROR, x + w , y - 1, Graphics.LEFT | Graphics.TOP );
			}
		}
	}

	/**
	 * Rotates every slot one place right with wrap-around: slot 3 moves to slot 0, so slots
	 * A,B,C,D become D,A,B,C.
	 */
	public void moveRight() {
		AniPainter last = painters[3];
		boolean vLast = visibles[3];
		String vName = name[3];
		for (int i = 3; i >= 1; i--) {
			painters[i] = painters[i - 1];
			visibles[i] = visibles[i - 1];
			name[i] = name[i - 1];
		}
		painters[0] = last;
		visibles[0] = vLast;
		name[0] = vName;
	}

	/**
	 * Mirror of moveRight: slots A,B,C,D become B,C,D,A.
	 */
	public void moveLeft() {
		AniPainter last = painters[0];
		boolean vLast = visibles[0];
		String vName = name[0];
		for (int i = 0; i <= 2; i++) {
			painters[i] = painters[i + 1];
			visibles[i] = visibles[i + 1];
			name[i] = name[i + 1];
		}
		painters[3] = last;
		visibles[3] = vLast;
		name[3] = vName;
	}

	/**
	 * Hides the front slot and then rotates right, which moves that hidden slot to index 1 and
	 * brings slot 3 to the front.
	 */
	public void remove(int i) {
		visibles[0] = false;
		moveRight();
	}

	/**
	 * Removes the three login resource files from the NPC resource cache.
	 */
	public void dispose() {
		Cache.npcResCache.remove("login1.blz");
		Cache.npcResCache.remove("login2.blz");
		Cache.npcResCache.remove("login3.blz");
	}
}
