/*
 * Reads a suit description from a packet and turns its parts and effects into display strings
 * wrapped in color markup.
 */
package nox.model.item;

import nox.network.PacketIn;

public class SuiteInfo {
	public int itemId;  
	public String name;
	public byte partCnt;
	public byte wearCnt; 
	public String[] parts;
	public String[] effects;
	public boolean notSuite;
	
	/**
	 * Fields arrive in this order: a flag byte, then, if it is nonzero, an int id, a UTF name and
	 * a part count. Each part brings a wear byte and a UTF name. Then come the worn count and the
	 * effect count, and each effect brings a needed count and UTF text.
	 */
	public void read(PacketIn pct){
		byte isSuit=pct.readByte();
		if(isSuit!=0){
			itemId=pct.readInt();
			name=pct.readUTF();
			partCnt=pct.readByte();
			parts=new String[partCnt];
			// This is built from the field before the loop, because inside the loop the local name
			// shadows it.
			String str=name+" ";
			for(int i=0;i<partCnt;i++){
				byte wear=pct.readByte();
				String name=str+pct.readUTF();
				//Worn parts of the suit are highlighted
				if(wear==1){
					name="{Y0xfff600"+name+"}";
				}else{
					name="{Y0xbebebe"+name+"}";
				}
				parts[i]=name;
			}
			wearCnt=pct.readByte();
			int effCnt=pct.readByte();
			effects=new String[effCnt];
			for(int i=0;i<effCnt;i++){
				byte needCnt=pct.readByte();
				String effName=pct.readUTF();
				effName= needCnt+"Bộ:"+effName;
				// For example, wearCnt 3 and needCnt 2 gets the first tag.
				if(wearCnt>=needCnt){
					effName="{Y0x54ff00"+effName+"}";
				}else{
					//Gray effect is not activated
					effName="{Y0xbebebe"+effName+"}";
				}
				effects[i]=effName;
			}
		}else{
			notSuite=true;
		}
	}
}
