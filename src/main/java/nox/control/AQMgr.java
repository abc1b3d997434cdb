/*
 * Turns server question packets into on-screen prompts and sends the player's answer back. The
 * constructor registers this object for packet ids 220 and 225, and handlePacket sends each one to
 * its reader. Id 220 becomes either a yes/no tip (type 0) or a UIAQ window (types 1 and 2, with
 * type 2 adding options), and id 225 opens a store through TeamManager. When tip 40 closes,
 * closeTip answers on the packet id the question carried.
 */
package nox.control;

import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIAQ;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;

public class AQMgr implements EventHandler,TipUIListener
{
    public AQMgr()
    {
        // Each registered id must also have a case in handlePacket, or its packets are dropped
        // without being read.
        EventManager.register((short) 220, this);
        EventManager.register((short) 225, this);
    }

    public void handleEvent(int eventType, Object para)
    {
    }

    public void handlePacket(PacketIn pct)
    {
        // Stays true only for ids this class reads, so unknown packets do not clear the loading
        // state.
        boolean hasLoaded = true;
        switch (pct.id)
        {
            case 220:
                this.showAsk(pct);
                break;
            case 225:
                this.sell(pct);
                break;
            default:
                hasLoaded = false;
                break;
        }
        if (hasLoaded)
            UIManager.loadingDone();
    }

    private void sell(PacketIn pct)
    {
        String sellTitle = pct.readUTF();
        // Element 0 is the byte and element 1 is the int, in the order they arrive.
        int[] itemInfo = new int[]{pct.readByte(), pct.readInt()};
        TeamManager.openStore(sellTitle, itemInfo);
    }

    private void showAsk(PacketIn pct)
    {
        // All six fields are read before the switch, so the packet is read to the end even when
        // type 0 ignores qTitle.
        byte type = pct.readByte();
        String qTitle = pct.readUTF();
        String msg = pct.readUTF();
        short backPDC = pct.readShort();
        byte btnType = pct.readByte();
        short validTime = pct.readShort();
        // Types other than 0, 1 and 2 show nothing.
        switch (type)
        {
            case 0:
                // backPDC is boxed as para so closeTip can recover the reply id, and validTime is
                // scaled by 1000, so 30 becomes 30000.
                UIManager.showTip(msg,(short)40,new Short(backPDC),this,btnType,validTime*1000);
                break;
            case 1:
            case 2:
                UIAQ aq = new UIAQ();
                aq.msg = msg;
                aq.backPDC = backPDC;
                aq.btnType = btnType;
                aq.validTime = validTime;
                aq.qTitle = qTitle;
                aq.type = type;
                // type 2 carries a list of selectable options
                if (type == 2)
                {
                    // A count of zero or less reads no strings and leaves options unassigned.
                    int cnt = pct.readByte();
                    if (cnt > 0)
                    {
                        aq.options = new String[cnt];
                        for (int i=0;i<cnt;i++)
                        {
                            aq.options[i] = pct.readUTF();
                        }
                    }
                }
                UIManager.addUI(aq);
                break;
        }
    }

    public void closeTip(boolean isOK, int tipId, Object para)
    {
        // Only tip id 40, the id showAsk uses, sends a reply.
        switch(tipId)
        {
            case 40:
                // The reply goes to the id the server chose and carries one byte: 1 for OK, 0
                // otherwise.
                Short backPDC = (Short) para;
                PacketOut pct = PacketOut.offer(backPDC.shortValue());
                pct.writeByte(isOK ? 1 : 0);
                IO.send(pct);
                break;
        }
    }
}
