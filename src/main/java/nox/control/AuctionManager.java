/*
 * Keeps the client's auction lists and builds the auction requests sent to the server. Three
 * static vectors hold auction Type records for the player's sellings, buyings and favourites,
 * filled from server packets. A null list means it is not loaded, so the req methods ask the
 * server only then, except when Conf.ui is 40. Outgoing actions check their input against the
 * record slots set by getAuctionInfo before sending. clear resets every list to null so the next
 * request fetches again.
 */
package nox.control;

import java.util.Enumeration;
import java.util.Vector;

import model.Type;

import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.util.StringUtils;
import nox.util.TypeUtil;

public class AuctionManager implements EventHandler
{
    /**
     * Null means never loaded or cleared, while an empty vector means loaded with no entries, and
     * the req methods depend on this difference.
     */
    public static Vector mySellings = null;
    public static Vector myBuyings = null;
    public static Vector myFav = null;

    /**
     * Sent as the page size in every query, and the static block lowers it to 4 when Conf.ui is
     * 30.
     */
    public static byte NUM_PER_PAGE = 7;

    static
    {
        switch (Conf.ui)
        {
            case 30:
                NUM_PER_PAGE = 4;
                break;
        }
    }

    public AuctionManager()
    {
        EventManager.register((short) 118, this);
        EventManager.register((short) 124, this);
    }

    public void handleEvent(int eventType, Object para)
    {
    }

    public void handlePacket(PacketIn pct)
    {
        switch (pct.id)
        {
            case 118:
                this.bidOut(pct);
                break;
            case 124:
                this.getMyFav(pct);
                break;
        }
    }

    private void getMyFav(PacketIn pct)
    {
        // A new vector is made before reading, so even a count of zero marks favourites as loaded
        // and stops reqMyFav from asking again.
        myFav = new Vector();
        byte cnt = pct.readByte();
        if (cnt >= 1)
        {
            for (int i = 0; i < cnt; i++)
            {
                Type auction = TypeUtil.createAuctionType();
                // Favourite records hold only the auction id in int slot 0.
                auction.setInt(0, pct.readInt());
                this.addMyFav(auction);
            }
        }
    }

    private void bidOut(PacketIn pct)
    {
        int id = pct.readInt();
        // A negative id is ignored, and otherwise the matching entry is removed from myBuyings.
        if (id >= 0)
            removeMyBuying(id);
    }

    public static void updateMyBuyings(PacketIn pct)
    {
        // The list is replaced, not merged, and a count of zero or less leaves it empty but
        // non-null.
        myBuyings = new Vector();
        byte cnt = pct.readByte();
        if (cnt > 0)
        {
            for (int i = 0; i < cnt; i++)
            {
                Type auction = getAuctionInfo(pct);
                addMyBuying(auction);
            }
        }
    }

    public static void updateMySellings(PacketIn pct)
    {
        // Works like updateMyBuyings, but fills mySellings.
        mySellings = new Vector();
        byte cnt = pct.readByte();
        if (cnt > 0)
        {
            for (int i = 0; i < cnt; i++)
            {
                Type auction = getAuctionInfo(pct);
                addMySelling(auction);
            }
        }
    }

    public static void addMyBuying(Type auction)
    {
        // Creates the list if needed, so adding before a full update also marks buyings as loaded.
        if (myBuyings == null)
            myBuyings = new Vector();
        myBuyings.addElement(auction);
    }

    private void removeMyBuying(int id)
    {
        if (myBuyings != null)
        {
            for (Enumeration items = myBuyings.elements(); items.hasMoreElements();)
            {
                Type auction = (Type) items.nextElement();
                if (auction.getInt(0) == id)
                {
                    myBuyings.removeElement(auction);
                    // Returns right after removing, so the enumeration never moves on over the
                    // changed vector, and only the first match is removed.
                    return;
                }
            }
        }
    }

    /**
     * Fields must be read in this exact wire order, which is not the order of the slot numbers, so
     * a new field needs its place in both.
     */
    public static Type getAuctionInfo(PacketIn pct)
    {
        Type auction = TypeUtil.createAuctionType();
        auction.setInt(0, pct.readInt());//id
        auction.setInt(2, pct.readByte());//type

        auction.setObj(0, pct.readUTF());//gd name

        auction.setInt(12, pct.readByte());//gd rank

        auction.setInt(3, pct.readInt());
        auction.setInt(4, pct.readInt());//seller id
        auction.setInt(10, pct.readInt());//seller pid
        auction.setInt(11, pct.readByte());//seller lv
        auction.setInt(6, pct.readInt());//sPrice
        auction.setInt(7, pct.readInt());//buyout
        auction.setInt(5, pct.readInt());//buyer id
        auction.setInt(8, pct.readInt());//current price

        // Raises the current price to the start price, so start 100 with current 0 is stored as
        // 100 and a bid is never checked against a price below the floor.
        if (auction.getInt(8) < auction.getInt(6))
            auction.setInt(8, auction.getInt(6));

        auction.setObj(1, pct.readUTF());//time left
        auction.setObj(2, pct.readUTF());//seller name
        auction.setObj(3, pct.readUTF());//buyer
        return auction;
    }

    public static boolean createAuction(int sPrice, int buyout, int cnt, int gdIdx, int mgrMoney)
    {
        boolean ok = false;
        if (checkBaseCondition())
        {
            // The fee is charged per unit, so a fee of 10 with a count of 5 needs at least 50
            // money.
            if (mgrMoney*cnt > Role.inst.money)
            {
                UIManager.showTip("Không đủ tiền trả phí q.lý đấu giá!");
            }
            else
            {
                try
                {
                    PacketOut pct = PacketOut.offer((short) 110);
                    pct.writeInt(sPrice);
                    pct.writeInt(buyout);
                    pct.writeInt(cnt);
                    pct.writeByte(gdIdx);
                    IO.send(pct);
                    // True means the packet went out without an exception, not that the server
                    // accepted the auction.
                    ok = true;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return ok;
    }

    public static boolean checkBaseCondition()
    {
        return true;
    }

    public static void addMySelling(Type auction)
    {
        if (mySellings == null)
            mySellings = new Vector();
        mySellings.addElement(auction);
    }

    public static void reqMySellings()
    {
        // With Conf.ui 40 the list is requested every time, and otherwise only while mySellings is
        // null.
        if (Conf.ui == 40)
        {
            PacketOut pct = PacketOut.offer((short) 112);
            IO.send(pct);
        }
        else
        {
            if (mySellings == null)
            {
                PacketOut pct = PacketOut.offer((short) 112);
                IO.send(pct);
            }
        }
    }

    public static void reqMyBuyings()
    {
        // Same rule as reqMySellings, applied to myBuyings.
        if (Conf.ui == 40)
        {
            PacketOut pct = PacketOut.offer((short) 128);
            IO.send(pct);
        }
        else
        {
            if (myBuyings == null)
            {
                PacketOut pct = PacketOut.offer((short) 128);
                IO.send(pct);
            }
        }
    }

    public static void reqAllAuctions()
    {
        PacketOut pct = PacketOut.offer((short) 114);
        IO.send(pct);
    }

    public static void bid(Type auction, int price)
    {
        // Nothing is sent when validation fails, and the failing check has already shown its tip.
        if (checkForBid(auction, price))
        {
            PacketOut pct = PacketOut.offer((short) 116);
            pct.writeInt(auction.getInt(0));
            pct.writeInt(price);
            IO.send(pct);
        }
    }

    /**
     * The checks run in order and the first failure shows a tip and stops: negative price, own
     * auction (seller name in object slot 2), below start price, below current price, above a
     * buyout greater than 0, then above the player's money. With start 100, current 150 and buyout
     * 300, a bid of 120 fails as below current, 350 fails as above buyout, and 200 passes if the
     * player has at least 200.
     */
    private static boolean checkForBid(Type auction, int price)
    {
        boolean ok = false;
        if (price < 0)
        {
            UIManager.showCommonTip("Giá không thể <0", 3000);
        }
        else if (auction.getObj(2).equals(Role.inst.name))
        {
            UIManager.showCommonTip("Không tự đấu giá VP của mình!", 3000);
        }
        else if (price < auction.getInt(6))
        {
            UIManager.showCommonTip("Thấp hơn giá sàn", 3000);
        }
        else if (price < auction.getInt(8))
        {
            UIManager.showCommonTip("Thấp hơn giá hiện tại", 3000);
        }
        else if (price > auction.getInt(7) && auction.getInt(7) > 0)
        {
            UIManager.showCommonTip("Cao hơn giá bán ngay", 3000);
        }
        else if (price > Role.inst.money)
        {
            UIManager.showCommonTip("Không đủ tiền", 3000);
        }
        else
        {
            ok = true;
        }
        return ok;
    }

    public static void buyout(Type auction)
    {
        if (auction != null)
        {
            if (auction.getInt(7) <= 0)
            {
                UIManager.showCommonTip("Chưa có giá bán ngay", 3000);
            }
            else
            {
                // Bidding exactly the buyout price passes the buyout ceiling check, but the money
                // and ownership checks still apply.
                bid(auction, auction.getInt(7));
            }
        }
    }

    public static void saveCareCondition(Type auction)
    {
        if (auction != null)
        {
            // Only the request is sent, and myFav is not changed here.
            PacketOut pct = PacketOut.offer((short) 121);
            pct.writeInt(auction.getInt(0));
            IO.send(pct);
        }
    }

    private static void addMyFav(Type auction)
    {
        // Needs myFav to be non-null, and getMyFav creates it before adding.
        myFav.addElement(auction);
    }

    public static void doQuery(String name, String lowRank, String highRank, byte queryType, byte qualityType
            , int page_number, byte query_order, byte query_order_type)
    {
        try
        {
            int lr = -1;
            // An empty or null rank becomes -1, and any other text that fails to parse goes to the
            // catch, which shows a tip and sends nothing.
            if (StringUtils.isNullOrEmpty(lowRank))
                lr = -1;
            else
                lr = Integer.parseInt(lowRank);

            int hr = -1;
            if (StringUtils.isNullOrEmpty(highRank))
                hr = -1;
            else
                hr = Integer.parseInt(highRank);
            doQuery(name, lr, hr, queryType, qualityType, page_number, query_order, query_order_type);
        }
        catch (NumberFormatException e)
        {
            System.out.println("UIAuction.doQuery()");
            e.printStackTrace();
            UIManager.showTip("Nhập sai", (short) -1, null, null, false);
        }
    }

    public static void doQuery(String name, int lr, int hr, byte queryType, byte qualityType
            , int page_number, byte query_order, byte query_order_type)
    {
        // Ranks are written as single bytes, so only the low 8 bits of lr and hr are sent.
        PacketOut pct = PacketOut.offer((short) 119);
        pct.writeByte(queryType);
        pct.writeByte(qualityType);
        pct.writeUTF(name);
        pct.writeByte(lr);
        pct.writeByte(hr);
        pct.writeByte(NUM_PER_PAGE);
        pct.writeInt(page_number);
        pct.writeByte(query_order);
        pct.writeByte(query_order_type);
        IO.send(pct);
    }

    /** Unfiltered query, newest first (order 3 = time, -1 = descending). */
    public static void queryAll(int page_number)
    {
        doQuery("", -1, -1, (byte) -1, (byte) -1, page_number, (byte) 3, (byte) -1);
    }

    public static void reqMyFav()
    {
        // Asks only while favourites are unloaded, and getMyFav's reply sets the list.
        if (myFav == null)
        {
            PacketOut pct = PacketOut.offer((short) 123);
            IO.send(pct);
        }
    }

    public static void saveFav(PacketIn pct)
    {
        int id = pct.readInt();
        Type auction = TypeUtil.createAuctionType();
        auction.setInt(0, id);
        addMyFav(auction);
    }

    public static void cancelCareCondition(int listIdx)
    {
        // The server is asked to drop the entry and the local copy is removed at once, without
        // waiting for a reply.
        if (myFav != null && listIdx < myFav.size())
        {
            Type auction = (Type) myFav.elementAt(listIdx);
            PacketOut pct = PacketOut.offer((short) 125);
            pct.writeInt(auction.getInt(0));
            IO.send(pct);
            myFav.removeElementAt(listIdx);
        }
    }

    public static void getAuctionDesc(int auctionId)
    {
        PacketOut pct = PacketOut.offer((short) 126);
        pct.writeInt(auctionId);
        IO.send(pct);
    }

    public static void clear()
    {
        // Emptying and then setting each list to null makes the next req call fetch it again.
        if (mySellings != null)
        {
            mySellings.removeAllElements();
            mySellings = null;
        }
        if (myBuyings != null)
        {
            myBuyings.removeAllElements();
            myBuyings = null;
        }
        if (myFav != null)
        {
            myFav.removeAllElements();
            myFav = null;
        }
    }

    public static String toAucString(Type auction)
    {
        // Reads int slots 8, 7 and 12 and object slots 2, 3 and 1, and a buyout of zero or less is
        // shown as text in place of a number.
        return new StringBuilder("Giá hiện tại:").append(auction.getInt(8)).append("\nBán ngay:")
                .append(auction.getInt(7) <= 0 ? "Không" : (""+auction.getInt(7)))
                .append("\nngười đấu:")
                .append(auction.getObj(2)).append("\nngười đấu giá:")
                .append(auction.getObj(3))
                .append("\nLv VP:")
                .append(auction.getInt(12))
                .append("\nCòn:")
                .append(auction.getObj(1))
                .toString();
    }
}
