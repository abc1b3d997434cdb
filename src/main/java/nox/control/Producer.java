/*
 * Keeps the crafting recipe list and the details fetched for each recipe. Packet 821 rebuilds the
 * static formula list with summary fields and raises event -590. requestRecipeMessage asks for
 * details (packet 823) only while a recipe's materials and results are both unset. The 824 reply
 * fills those in place, computes couldMakeCnt and raises -580. refreshMaterial recomputes
 * couldMakeCnt for every loaded recipe from current bag counts.
 */
package nox.control;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import nox.equip.Formula;
import nox.equip.ItemRef;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;

public class Producer implements EventHandler{
	
	public static Vector formula = new Vector();
	
	public Producer(){
		EventManager.register((short)821, this);
		EventManager.register((short)824, this);	
		// -209 is registered but has no case in handlePacket, so it falls into the default branch.
		EventManager.register((short)-209, this);
	}
	
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 821:
			getRecipe(pct);
			break;
		case 824:
			getRecipeMessage(pct);
			break;

		default:
			break;
		}
	}

	private void getRecipeMessage(PacketIn pct) {
		int id = pct.readInt();
		// A detail reply for a recipe that is not in the list is dropped before any further field
		// is read.
		int index = getFormula(id);
		if(index == -1){
			return;
		}
		Formula f = (Formula)formula.elementAt(index);
		
		
		f.formulaId = id;
		f.produceID = pct.readInt();
		f.ticketNum = pct.readInt();
		f.incLvlBefore=pct.readShort();
		f.incLvlRate=pct.readShort();
		int index2 = 0;
		// 合成所需物品
		{
			byte len = pct.readByte();
			f.materials = new ItemRef[len];
			//换算有多少组素材
			f.couldMakeCnt = Integer.MAX_VALUE;
			int canMakeCnt = 0;
			for (int i = 0; i < len; i++) {
				ItemRef ir = new ItemRef();
				ir.cnt = pct.readByte();
				ir.iconType = pct.readByte();
				ir.iconId = pct.readByte();
				ir.id = pct.readInt();
				ir.type = pct.readByte();
				ir.name = pct.readUTF();
				ir.quality = pct.readByte();
				// bagCnt is taken from the player's bag at read time; refreshMaterial updates it
				// later.
				ir.bagCnt = GameItemManager.getCount(ir.type, ir.id);
				// couldMakeCnt starts at Integer.MAX_VALUE, so the first material sets it and
				// later ones can only lower it. Example: needing 2 of A with 7 in the bag gives 3,
				// and needing 3 of B with 5 gives 1, so the result is 1.
				canMakeCnt = ir.bagCnt / ir.cnt;
				
				if(canMakeCnt < f.couldMakeCnt){
					f.couldMakeCnt =  canMakeCnt;
				}
				
				f.materials[i]=ir;
				index2++;
			}
			// index2 counts every entry read, so here it equals len.
			f.materials =  tidyArray(index2, f.materials);
		}
		index2 = 0;
		// 合成结果
		{
			byte len = pct.readByte();
			f.result = new ItemRef[len];
			for (int i = 0; i < len; i++) {
				ItemRef ir = new ItemRef();
				ir.cnt = pct.readByte();
				ir.iconType = pct.readByte();
				ir.iconId = pct.readByte();
				ir.id = pct.readInt();
				ir.type = pct.readByte();
				ir.name = pct.readUTF();
				ir.quality = pct.readByte();
				f.result[i]=ir;
				index2++;
			}
			f.result =  tidyArray(index2, f.result);
		}
		
		// Puts the updated recipe back at the same position, keeping list order.
		formula.removeElementAt(index);
		formula.insertElementAt(f, index);
		
		EventManager.addEvent((short)-580, null);
		
	}

	/**
	 * Copies non-null entries into a new array of length index, at the same positions.
	 */
	private ItemRef[] tidyArray(int index, ItemRef[] item) {
		ItemRef[] ref = new ItemRef[index];
		for (int i = 0; i < item.length; i++) {
			if(item[i]!=null){
				ref[i] = item[i];
			}
		}
		return ref;
	}

	private int getFormula(int formulaId){
		for (int i = 0; i < formula.size(); i++) {
			Formula f = (Formula)formula.elementAt(i);
			if(f.formulaId == formulaId){
				return i;
			}			
		}
		return -1;
	}
	private void getRecipe(PacketIn pct) {
		formula.removeAllElements();
		// The entry count is a byte. An id of -1 marks an entry with no further fields, and that
		// entry is skipped.
		byte len = pct.readByte();
		for (int i = 0; i < len; i++) {
			int j = pct.readInt();
			if(j != -1){
				Formula f = new Formula();
				f.formulaId = j;
				f.name = pct.readUTF();
				f.produceID = pct.readInt();
				f.spendMoney = pct.readInt();
				f.incLvlBefore=pct.readShort();
				formula.addElement(f);
			}
		}
		//处理配方~
		EventManager.addEvent((short)-590, null);
	}
	
	public static void requestRecipe() {
		PacketOut pct = PacketOut.offer((short)820);
		IO.send(pct);
	}
	
	public static boolean requestRecipeMessage(Formula f) {
		boolean ret = true;
		// Returns true when details are already loaded and nothing is sent. False means a request
		// went out and the details will arrive with event -580.
		if(f.materials == null && f.result == null){
			PacketOut pct = PacketOut.offer((short)823);
			pct.writeInt(f.formulaId);
			IO.send(pct);
			ret =  false;
		}
		return ret;
	}
	
	public static void requestDel(int recipeID) {
		// The recipe is removed locally and -590 is raised before the request is sent, so the list
		// does not wait for a reply.
		delRecipe(recipeID);
		EventManager.addEvent((short)-590, null);
		PacketOut pct = PacketOut.offer((short)825);
		pct.writeInt(recipeID);
		IO.send(pct);
	}
	
	public static void requestForge(int recipeID) {
		PacketOut pct = PacketOut.offer((short)826);
		pct.writeInt(recipeID);
		IO.send(pct);
	}	
	
	/**
	 * Removes only the first recipe with the given id.
	 */
	private static void delRecipe(int id){
		Formula f;
		for (int i = 0; i < formula.size(); i++) {
			f = (Formula)formula.elementAt(i);
			if(f.formulaId == id){
				formula.removeElementAt(i);
				break;
			}
		}
	}
	
	public void handleEvent(int eventId, Object param) {
	}
	
	/**
	 * Recipes whose materials are still null keep couldMakeCnt at Integer.MAX_VALUE.
	 */
	public static void refreshMaterial(){
		Enumeration it = formula.elements();
		while(it.hasMoreElements()){
			Formula f = (Formula)it.nextElement();
			f.couldMakeCnt = Integer.MAX_VALUE;
			if(f.materials != null){
				for (int i = 0; i < f.materials.length; i++) {
					ItemRef ir = f.materials[i];
					ir.bagCnt = GameItemManager.getCount(ir.type, ir.id);
					int canMakeCnt = ir.bagCnt / ir.cnt;
					
					if(canMakeCnt < f.couldMakeCnt){
						f.couldMakeCnt =  canMakeCnt;
					}
				}
			}
		}
	}

}
