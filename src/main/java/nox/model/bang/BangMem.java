/*
 * Guild member record whose helpers turn the numeric state and rank into display text.
 */
package nox.model.bang;

public class BangMem {
    public int pid ;
    public String name;
    public byte level;
    public byte state;

    public String getState(){
        String ret;
        // State 0 counts as offline and any other value as online. The braces carry a colour
        // markup prefix.
        if(state == 0){
            ret = "{Y0xdddddd offline}";
        }else{
            ret = "{Y0x00ff00 online}";
        }
        return ret;
    }

    public String getRank(){
        String ret = "Bang";
        // Levels 0 to 4 map to rank names; any other value keeps the default "Bang".
        switch(level){
            case 0: {
                ret = "Bang";
                break;
            }
            case 1:{
                ret = "Tinh Anh";
                break;
            }
            case 2: {
                ret = "Trưởng lão";
                break;
            }
            case 3:{
                ret = "Phó";
                break;
            }
            case 4:{
                ret = "Bang chủ";
                break;
            }
        }
        return ret;
    }
}
