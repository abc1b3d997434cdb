/*
 * Describes one jewel set into equipment: its item id, the attribute id it raises and the points
 * it adds. toString shows the name, the attribute name and +points.
 */
package nox.model.item;

import nox.util.AnimalConstants;

public class EquipInlayJewel {

        public int itemId = -1; // item conf id
        public int attId = -1;  // 属性id
        public String name = ""; // 名称
        public int point = 0;   // 点数
        public byte iconIdx = -1;

		public EquipInlayJewel(int itemId) {
			this.itemId = itemId;
		}

		@Override
		public String toString(){
            String ret = name + "  " + AnimalConstants.getAttName(attId)+"+"+point;
            return ret;
        }
    }
