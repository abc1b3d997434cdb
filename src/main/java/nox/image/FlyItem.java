/*
 * Draws one floating combat label, chosen by stepInx. One kind is a text tip bubble with an arrow;
 * the other is a signed number drawn as icons. For numbers, each STEP code picks a sign icon, a
 * base digit icon index and a glyph step. An unsigned string gains a '+', and the characters are
 * centred on the anchor at a step scaled by zoomRate. tick drives the zoom, and the caller's cnt
 * limits how many digits appear.
 */
package nox.image;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class FlyItem {

  public static final byte STEP_PLAIN = 0;
  public static final byte STEP_ADDHP = 2;
  public static final byte STEP_CRIT = 1;
  public static final byte STEP_CRITADDHP = 3;
  public static final byte STEP_ADDMP = 4;
  
  public static final byte STEP_STRING = 5;
  public static final byte STEP_HEAD_RECT=6;
  
  public byte dx;
  public byte dy;
  public byte x;
  public byte y;
  public byte tick = 0;
  public byte keepTick = 10;
  public String str;
  public byte stepInx;

  public void paint(Graphics g, int xx, int yy, boolean mirror) {
      if(stepInx==STEP_HEAD_RECT){
          String info=str;
          // Text longer than 8 characters gets a box 8 glyphs wide and two lines high; shorter
          // text gets a one-line box sized to its length.
          int tw=1*8*GraphicUtil.WORD_W;
          int th=GraphicUtil.fontH;
          if(info.length()>8){
              th+=th;
          }else{
              tw=info.length()*GraphicUtil.WORD_W;
          }
          // The box is centred on xx and sits 6 px above yy. The 0xC0-alpha black fill is inset
          // inside the border.
          int tx = xx-tw/2;
          int ty = yy-th-6;
          GraphicUtil.drawAlphaRect(g, tx+1, ty+2, tw-1, th-3, 0xC0 << 24 | 0x000000, 0);
          GraphicUtil.drawTipBorder(g, Cache.tipBlz, tx, ty, tw, th);
          g.setColor(0xFFFFFF);
          RichTextPainter.drawMixText(g, info, tx, ty, tw);
          // The arrow image, drawn flipped by MIRROR_ROT180, hangs from the box's bottom edge at
          // xx.
          Image img=Cache.blackTipArrow;
          g.drawRegion(img, 0, 0, img.getWidth(),img.getHeight() ,
                  Sprite.TRANS_MIRROR_ROT180, xx , ty + th-2, Graphics.TOP | Graphics.LEFT);
         
      }else{
          // The x offset is added when mirrored and subtracted otherwise.
          paintImg(g, mirror?xx+x:xx-x, yy+y, tick, mirror);
      }
  }

  private final int COLOR = 0xFF0000;
  private final byte PLAIN_W = 45;
  private final byte CRIT_W = 65;

  public void paintImg(Graphics g, int xx, int yy,int cnt,boolean mirror) {
      byte arrInx=-1;
      byte markInx=-1;
        // The icon for digit d is arrInx + d, markInx is the sign icon, and wordW is the glyph
        // step before zoom. Unknown steps pass -1 for both.
        switch (stepInx) {
            case STEP_STRING:
                GraphicUtil.draw3DString(g, str, xx, yy, COLOR, 0, Graphics.TOP | Graphics.HCENTER);
                break;
            case STEP_PLAIN:
                arrInx=0;markInx=10;
                wordW=45+1;
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
            case STEP_ADDHP:
                arrInx=11;
                markInx=21;
                wordW=45;
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
            case STEP_ADDMP:
                arrInx=22;
                markInx=32;
                wordW=45;
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
            case STEP_CRITADDHP:
                arrInx=45;
                markInx=55;
                wordW=65;
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
            case STEP_CRIT:
                arrInx=34;
                markInx=44;
                wordW=65;
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
            default:
                manageNumWvga(g, arrInx, markInx, xx, yy,cnt,mirror);
                break;
        }
  }
  private float zoomRate=0;
  private byte wordW;
  private void manageNumWvga(Graphics g, byte arrInx, byte markInx, int xx, int yy,int cnt,boolean mirror) {
  if(str.charAt(0) != '-' && str.charAt(0) != '+'){
      str = new StringBuilder(String.valueOf('+'))
          .append(str).toString();
  }
  char[] arr = str.toCharArray();
  // markInx 32 (STEP_ADDMP) draws 20 px lower.
  if(markInx==32){
      yy+=20;
  }
  // Without mirroring, the start moves 8 px left per character.
  if(!mirror){
      xx-=(arr.length<<3);
  }

  //放大移动与减速
  if(tick<2){
      zoomRate+=0.5;
  }
  // Net effect: zoomRate is 1 while tick is below 5; after that it drops by 0.2 per paint while
  // still positive.
  if(tick<5){
      zoomRate=1f;
  }else{
      if(zoomRate>0)
      zoomRate-=.2;
  }

  // For example, step 46 at zoom 0.8 gives round(36.8) = 37.
  int cWordW=Math.round(wordW*zoomRate);

  // start left of the anchor so the digits end up centered
  int lx = 1-(arr.length /2*cWordW+cWordW/2*(arr.length%2));
  // For example, 3 characters at step 46 start at lx = 1 - (46 + 23) = -68.
  for (int i = 0; i < arr.length; i++) {
      // The first character is the sign, so its index is forced to 0 and the sign icon alone is
      // drawn.
      int iconInx = arr[i] - '0';
      if (i == 0) {
          int ady=0;
          // The sign is lowered 5 px for plain numbers and 25 px for critical ones.
          if (markInx == 10
                  ||markInx == 33) {
              ady=5;
          } else if (markInx == 44
                  ||markInx == 55) {
              ady=25;
          }
          iconInx = 0;
          paintIcon(g, markInx, iconInx, xx + lx, yy+ady);
      } else if (i<arr.length){
          // Digit i appears once 4*cnt > i+1: cnt 1 shows the first two digits and cnt 2 up to
          // six.
          if (cnt<<2 > i+1){
              paintIcon(g, arrInx, iconInx, xx + lx, yy);
          }
      }
      lx += cWordW;
  } 
}
  /**
   * Works like manageNumWvga but with an unzoomed step from the anchor. Each shown digit is raised
   * or lowered by (i - cnt) * i, and an offset factor below -3 becomes 1.
   */
  private void manageNum(Graphics g, byte arrInx, byte markInx, int xx, int yy,int cnt,boolean mirror) {
  if(str.charAt(0) != '-' && str.charAt(0) != '+'){
      str = new StringBuilder(String.valueOf('+'))
          .append(str).toString();
  }
  char[] arr = str.toCharArray();
  int lx = 0;
  if(markInx==32){
      yy+=20;
  }
  if(!mirror){
      xx-=(arr.length<<3);
  }
  for (int i = 0; i < arr.length; i++) {
      int iconInx = arr[i] - '0';
      if (i == 0) {
          int ady=0;
          if (markInx == 10||markInx == 33
                  ||markInx == 44) {
              ady=5;
          } else if (markInx == 100) {
              ady=20;
          }
          iconInx = 0;
          paintIcon(g, markInx, iconInx, xx + lx, yy+ady);
      } else {
          if (cnt<<2 > i+1){
              int k=i-cnt;
              if(k<(-3)){ k=1;}
              paintIcon(g, arrInx, iconInx, xx + lx, yy + k*i);
          }
      }

      lx += wordW;
  }
}
  /**
   * Draws icon arrInx + num from icon group 14, scaled by the current zoomRate.
   */
  private void paintIcon(Graphics g, int arrInx, int num, int xx, int yy) {
      IconPainter.paintZoomIcon((byte) 14,g, xx, yy, 17, arrInx + num, zoomRate);
  }

}
