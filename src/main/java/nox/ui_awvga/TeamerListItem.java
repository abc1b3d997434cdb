/*
 * Draws a row of banner, name, gender, career and level. The columns use the UITeamWvga title x
 * positions plus a shared offset that centres a 400 px layout. Each row is vertically centred on
 * the font height and moved by the list's offsetY.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class TeamerListItem extends TouchListItem {

    String name;
    String gender;
    String career;
    String level;
    String banner;
    int id;

    int offY = 0;
    
    public static int offX = 0;
    
    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String name, String gender, String career, String level,
        int id, String banner) {
            
        super.init(parent, x, y, width, height, index);

        this.name = name;
        this.gender = gender;
        this.career = career;
        this.level = level;
        this.id = id;        
        this.banner = banner;
        
        //画字偏移
        offY = (this.height - GraphicUtil.fontH) >> 1;
        
        // This is static, so every init overwrites it and the width of the last row initialized
        // applies to all rows. A width of 600 gives (600-400)/2 = 100.
        offX = (this.width -400)>>1;
    }

    public void destroy() {
    }

    public void drawButton(Graphics g) {
    }

    public void paint(Graphics g) {
        RichTextPainter.drawMixText(g, banner,
            UITeamWvga.TITLE_BANNER_X + offX,
            y + parent.offsetY + offY, 
            22);        

        // 角色名
        g.setColor(0xFFEA00);
        g.drawString(name, UITeamWvga.TITLE_NAME_X + offX,
            y + parent.offsetY + offY,
            Graphics.LEFT | Graphics.TOP);

        //性别
        RichTextPainter.drawMixText(g, gender,
            UITeamWvga.TITLE_GEN_X + offX,
            y + parent.offsetY + offY, 
            90);
            
        //职业
        RichTextPainter.drawMixText(g, career,
            UITeamWvga.TITLE_CAREER_X + offX,
            y + parent.offsetY + offY, 
            70);

        //等级
        g.drawString(level, UITeamWvga.TITLE_LEVEL_X + offX,
            y + parent.offsetY + offY,
            Graphics.LEFT | Graphics.TOP);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
