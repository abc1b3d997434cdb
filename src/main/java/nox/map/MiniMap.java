package nox.map;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.GatherUnit;
import nox.model.MapPos;
import nox.model.NPC;
import nox.model.PC;
import nox.model.Role;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.view.View;

/**
 * The Class MiniMap using for display the mini map of the game screen, the
 * current coordinate of player.<br>
 * The mini map image is created from <code>View.miniMapBytes</code>.<br>
 * This MiniMap class also support to display a large size map screen.
 */
public class MiniMap {
    /**
     * Both sizes are copied from the decoded image in loadMiniMap and stay 0 until a load
     * succeeds.
     */
    private int imgWidth;
    private int imgHeight;
    /** x location of mini-map image, y location of mini-map image */
    private int imgX, imgY;
    /**
     * the maxim pixel width of mini map. If the width of image is smaller than
     * this value, the image is centered horizontally.
     */
    private int maxWidth = 70;

    /**
     * The maxim pixel height of mini map. If the height of image is smaller
     * than this value, the image is centered vertically.
     */
    private int maxHeight = 70;

    /** The mini map image. */
    private static Image miniMapImage;

    /**
     * The static instance of {@link MiniMap}
     */
    static MiniMap inst;

    static int mapX;
    static int mapY;
    static int x;
    static int y;

    /**
     * The Constructor. initialize the instance of {@link MiniMap}
     */
    public MiniMap() {
        // loadMiniMap and the static paint methods reach the instance fields through inst, so a
        // MiniMap must be constructed before they run.
        inst = this;
    }

    /**
     * Change the current mini map image by load a new one from
     * <code>View.miniMapBytes</code>.
     */
    public static void changeImage() {
        // loadMiniMap does nothing while an image exists, so the old one is dropped first to force
        // a decode of the current View.miniMapBytes.
        miniMapImage = null;
        loadMiniMap();
    }

    /**
     * Paints the mini map panel in the upper-right corner screen.<br>
     * The pattern has 3 components: the mini map image with the points of the
     * sprites, the drawing frame of this panel, and the coordinate of the
     * current player.
     * 
     * @param g
     *            the Graphic object
     * @param x
     *            unused
     * @param y
     *            unused
     * @see MiniMap.drawMiniMap(Graphics)
     * @see MiniMap.drawBorder(Graphics)
     * @see MiniMap.drawCoord(Graphics)
     */
    public static void paint(Graphics g, int x, int y) {
        // drawCoord reads Role.inst.sceneName, x and y, so nothing is painted until a role exists.
        if (Role.inst != null) {
            inst.drawMiniMap(g);
            inst.drawBorder(g);
            inst.drawCoord(g);
        }
    }

    /**
     * Paints the mini map panel in the top-right corner screen. If the mini map
     * image has not been existed, it will be loaded. <br>
     * After paint the mini map image as the background, the sprites around the
     * player are displayed by some kind of points.<br>
     * The size of mini map image depends on the predefined size of panel, the
     * part outside the panel is clipped.
     * 
     * @param g
     *            the Graphic object
     */
    public void drawMiniMap(Graphics g) {
        // The call that loads the image paints nothing; drawing starts on the next frame.
        if (miniMapImage == null) {
            loadMiniMap();
        } else {
            // For example, maxWidth 70 and imgWidth 120 give 70, while imgWidth 50 gives 50.
            int realDrawW = Math.min(maxWidth, imgWidth); // real mini map size
                                                          // =
            // min(prefered size,
            // original size)
            int realDrawH = Math.min(maxHeight, imgHeight);

            int y = 21;
            int rx = CoreThread.w - 5; // coordinate of right-bottom corner of
                                       // this
            // panel
            int by = maxHeight + y + 1;
            // The image is 1/8 world scale, the same >> 3 used for sprite points. For example, w
            // 240 gives rx 235, and realDrawW 70 gives a panel left edge of 165.
            int x = rx - realDrawW; // coordinate of top-left corner of this
                                    // panel.
            imgX = (View.xx >> 3) + x; // private variable for the draw point of
                                       // the
            // mini map image
            imgY = (View.yy >> 3) + y;
            // Clamps the scrolled image so its right edge never leaves an empty strip inside the
            // panel. For example, imgWidth 120 and rx 235 keep imgX at 115 or more.
            if (imgX + imgWidth < rx) // mini map image does not reach the right
                                      // bound
                // of the drawing panel
                imgX = rx - imgWidth;
            // Same clamp for the bottom edge against by.
            if (imgY + imgHeight < by)
                imgY = by - imgHeight;

            // mini map image is smaller than prefered panel size
            if (imgWidth < maxWidth) {
                // A narrow image is centered and the scroll offset is discarded. For example,
                // maxWidth 70 and imgWidth 50 leave a 10 px margin, so imgX = rx - 60; the clip
                // then starts at the image edge.
                imgX = rx - (maxWidth - imgWidth) / 2 - imgWidth;
                x = imgX;
            }
            if (imgHeight < maxHeight) {
                // Same centering vertically, measured up from by.
                imgY = by - (maxHeight - imgHeight) / 2 - imgHeight;
                y = imgY;
            }

            // The clip spans realDrawW by realDrawH + 1 from the panel corner, so image pixels and
            // points outside it are cut.
            g.setClip(x, y, realDrawW, realDrawH + 1);
            // Anchor 20 is TOP | LEFT.
            g.drawImage(miniMapImage, imgX, imgY, 20);

            // Points are drawn while the panel clip is still set, so markers near the edge are cut
            // too.
            drawPoints(g);
            // Restores the full UI clip for whatever paints next.
            g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        }
    }

    /** The move tick. */
    public static int moveTick = 0;

    /**
     * Draw the coordinate of current player.
     * 
     * @param g
     *            the Graphics object
     */
    private void drawCoord(Graphics g) {
        int x = 160;
        g.setClip(x, 0, maxWidth, maxHeight + 30);
        int coordX = CoreThread.UI_W - 40;
        // moveTick drops by one per paint. While it is above 0, or while the role moves or a
        // waypoint works, the coordinates show instead of the scene name.
        if (moveTick > 0)
            moveTick--;
        // The shown coordinates are the role position divided by 16. For example, x 800 shows 50.
        if (!Role.isMove && moveTick <= 0 && !WayPoint.isWork()) {
            GraphicUtil.draw3DString(g, Role.inst.sceneName, coordX, 1,
                    16554754, 0, Graphics.TOP | Graphics.HCENTER);
        } else {
            // draw coordinate
            GraphicUtil.draw3DString(g, ",", coordX, 1, 16554754,
                    0, Graphics.TOP | Graphics.HCENTER);
            // draw number - x
            GraphicUtil.draw3DString(g, String.valueOf(Role.inst.x >> 4), coordX
                    - 3, 1, 16554754, 0, Graphics.TOP | Graphics.RIGHT);
            // draw number - y
            GraphicUtil.draw3DString(g, String.valueOf(Role.inst.y >> 4), coordX
                    + 3, 1, 16554754, 0, Graphics.TOP | Graphics.LEFT);
        }
        // The icon and clock below are drawn outside the clip set above, so the full clip is
        // restored first.
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        IconPainter.paintIcon((byte) 10, g, CoreThread.w - 50, 87, -1,
                40, 30, true);
        // CoreThread.time is refreshed by the core loop only every 720 ticks.
        GraphicUtil.draw3DString(g, CoreThread.time, CoreThread.w - 50, 91,
                16554754, 0, Graphics.BOTTOM | Graphics.LEFT);
    }

    /**
     * Draw the border of this panel with frame.
     * 
     * @param g
     *            the Graphics Object
     */
    private void drawBorder(Graphics g) {
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        Cache.frame[3].paint(g, CoreThread.cw, CoreThread.UI_H >> 1, 20, false);
    }

    /**
     * Mark additional points in the mini map image for the sprites: players of
     * the same race as green points and others as red, friendly NPCs as light
     * blue and hostile ones as red, teammates as flashing green/magenta
     * points, enabled gather units as yellow points.
     * 
     * @param g
     *            the Graphics Object use for drawing
     */
    private void drawPoints(Graphics g) {
        if (Role.inst != null) {
            int size;
            int x, y;
            MapPos gameSprite;
            Enumeration enumer = SpriteManager.sprites.elements();
            int miniMapIdx;
            NPC n;
            while (enumer.hasMoreElements()) {
                gameSprite = (MapPos) enumer.nextElement();
                // Reset for each sprite because case 4 enlarges it.
                size = 3;
                // get the coordinate of the point
                x = (gameSprite.x >> 3) + imgX - 1;
                y = (gameSprite.y >> 3) + imgY - 1;
                // Black is the outline color for every type except players, which set it again.
                g.setColor(0);
                switch (gameSprite.type) {
                case 1: // player character
                    g.setColor(0);
                    g.drawRect(x, y, size, size);
                    PC pc = (PC) gameSprite;
                    if (pc.race == Role.inst.race) {
                        g.setColor(0x00ff00);
                    } else {
                        g.setColor(0xff0000);
                    }
                    // With size 3, the 2x2 dot lands at (x + 1, y + 1), inside the 4-pixel
                    // outline.
                    g.fillRect(x + size - 2, y + size - 2, 2, 2);
                    // team
                    if (TeamManager.teammates != null
                            && TeamManager.isTeammate(pc.instId)) {
                        // The ring takes the race color just set, and the flashing square covers
                        // the dot.
                        g.drawRect(x - 1, y - 1, 5, 5);
                        // Switches color every 5 ticks, which is 400 ms at the loop's 80 ms tick.
                        if (CoreThread.tick % 10 < 5) {
                            g.setColor(0x00ff00);
                        } else {
                            g.setColor(0xff00ff);
                        }
                        g.fillRect(x + size - 3, y + size - 3, 4, 4);
                    }
                    break;
                case 2: // NPC
                    n = (NPC) gameSprite;
                    // NPCs with hp 0 or less get no marker.
                    if (n.hp > 0) {
                        g.drawRect(x, y, size, size);

                        miniMapIdx = n.miniMapIdx;
                        // -1 or below means the NPC has no mini map icon. The colored dot is still
                        // drawn over the icon.
                        if (miniMapIdx > -1) {
                            IconPainter.paintIcon((byte) 10, g, x, y, -1,
                                    36, miniMapIdx, true);
                        }
                        if (Role.isFriend(n.faction)) {
                            g.setColor(0x8888ff);
                        } else {
                            g.setColor(0xff0000);
                        }
                        g.fillRect(x + size - 2, y + size - 2, 2, 2);
                    }
                    break;
                case 3: // gather unit
                    if (((GatherUnit) gameSprite).enable) {
                        g.drawRect(x, y, size, size);
                        g.setColor(0xffd600);
                        g.fillRect(x + size - 2, y + size - 2, 2, 2);
                    }
                    break;
                case 4:
                    // size becomes 5, a 5x5 fill inside the 6x6 outline, which spans 7 pixels.
                    size += 2;
                    g.drawRect(x, y, 6, 6);
                    g.setColor(0x00ff00);
                    g.fillRect(x + 1, y + 1, size, size);
                    break;
                case 8:
                    // The outline spans x - 1 to x + 4, and the white 4x4 fills x to x + 3.
                    g.drawRect(x - 1, y - 1, 5, 5);
                    g.setColor(0xffffff);
                    g.fillRect(x + size - 3, y + size - 3, 4, 4);
                    break;
                }
            }
        }
    }

    /**
     * Load mini map image from the bytes in <code>View.miniMapBytes</code>.
     */
    public static void loadMiniMap() {
        // A no-op while an image exists; changeImage clears it first.
        if (miniMapImage == null) {
            if (View.miniMapBytes != null && View.miniMapBytes.length != 0) {
                try {
                    InputStream is = new ByteArrayInputStream(
                            View.miniMapBytes);
                    // The bytes are released before decoding, so a failed decode is not retried.
                    // Nothing loads again until View.miniMapBytes is set anew.
                    View.miniMapBytes = null;
                    // Any decode failure is swallowed. If createImage fails, the image stays null
                    // and drawMiniMap keeps calling this method.
                    miniMapImage = Image.createImage(is);
                    is.close();
                    // set the width and height of original image.
                    inst.imgWidth = miniMapImage.getWidth();
                    inst.imgHeight = miniMapImage.getHeight();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Paints the large size map of game.<br>
     * After the mini map loaded by <code>loadMiniMap()</code>, the background
     * image is drawn horizontally centered on the screen.
     * @param g the Graphics object
     */
    public static void paintLarge(Graphics g) {
        if (miniMapImage != null) {
            // These locals shadow the static mapX, mapY, x and y.
            int screenW = CoreThread.w, screenH = CoreThread.h, mapX, mapY, x, y, roleX, roleY, size;
            MapPos gameSprite;
            // The left edge matches the HCENTER anchor used in the drawImage call. For example,
            // screenW 240 and image width 100 give mapX 70.
            mapX = (screenW >> 1) - (miniMapImage.getWidth() >> 1);
            mapY = 50;

            // Same 1/8 scale as the >> 3 used for sprite points.
            roleX = Role.inst.x / 8;
            roleY = Role.inst.y / 8;

            // render background of mini map, which is the point drawing
            g.setClip(0, 0, screenW, screenH);
            // Anchor 17 is TOP | HCENTER.
            g.drawImage(miniMapImage, screenW >> 1, mapY, 17);
            paintLargeMapBox(g, mapX, mapY, miniMapImage.getWidth(),
                    miniMapImage.getHeight());

            // add code for point in map
            Enumeration enumer = SpriteManager.sprites.elements();
            while (enumer.hasMoreElements()) {
                gameSprite = (MapPos) enumer.nextElement();
                size = 3;
                // get the coordinate of the point
                x = (gameSprite.x >> 3) + mapX - 1;
                y = (gameSprite.y >> 3) + mapY - 1;
                // For each type 8 sprite, a black 7x7 square is drawn at the role's position, then
                // a white 5x5 square at the sprite's position.
                if (gameSprite.type == 8) {
                    g.setColor(0);
                    g.fillRect(roleX + mapX - 1, roleY + mapY - 1, 7, 7);
                    g.setColor(0xffffff);
                    g.fillRect(x + size - 2, y + size - 2, 5, 5);
                } else if (gameSprite.type == 4) {
                    g.setColor(0);
                    g.fillRect(x - 1, y - 1, 6, 6);
                    g.setColor(0x00ff00);
                    g.fillRect(x, y, 4, 4);
                }
            }
        }
    }

    /**
     * Paints the frame around the large map image, with a dashed line above
     * and below the image.
     * 
     * @param g
     *            the Graphic object
     * @param x
     *            the top-left x coordinate of the map image
     * @param y
     *            the top-left y coordinate of the map image
     * @param w
     *            the map image width
     * @param h
     *            the map image height
     */
    private static void paintLargeMapBox(Graphics g, int x, int y, int w, int h) {
        g.setColor(0);
        g.drawLine(x + 2, y - 4, x + w - 2, y - 4);
        g.drawLine(x + 2, y + h + 4, x + w - 2, y + h + 4);
        g.drawRect(x - 2, y - 2, w + 4, h + 4);
        g.drawRect(x, y, w, h);

        g.setColor(0x00e7ff);
        g.drawRect(x - 1, y - 3, w + 2, h + 6);

        g.setColor(0x13aeff);
        g.drawLine(x - 1, y - 1, x + w, y - 1);
        g.drawLine(x - 1, y + h + 1, x + w, y + h + 1);
        g.setColor(0);
        // Each dash is 2 px, repeated every 5 px, and drawn in black over the blue lines just
        // above and below the image.
        for (int i = x + 2; i < x + w; i += 5) {
            g.drawLine(i, y - 1, i + 1, y - 1);
            g.drawLine(i, y + h + 1, i + 1, y + h + 1);
        }
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
    }

    /**
     * Value indicating whether this mini map is open.
     */
    public static boolean miniMapOpen;
}
