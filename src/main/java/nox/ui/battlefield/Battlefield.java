/*
 * A plain record of one player's battlefield statistics, which BattlefieldMgr fills from a network
 * packet.
 */
package nox.ui.battlefield;

public class Battlefield {
    public String name;
    public byte race;
    public int instid;
    
    public int kills;
    public int assistAttack;
    public int dieCnt;
    public int surpriseAttack;
    public int sustain;
    public int beCured;
    public int pvpPoint;
}
