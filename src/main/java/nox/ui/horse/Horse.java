package nox.ui.horse;

import java.util.Hashtable;

import nox.model.Role;
import nox.ui.data.SkillInfo;

public class Horse
{
	public Hashtable attValues = new Hashtable();
	public int tid;
	public int instId;
	public String name;
	public String cate;//Phẩm giai: phẩm chất + kì chủng loại
	public byte iconIdx;
	public byte level;
	public int exp;
	public int upExp;
	public byte stat;//trạng thái
	public int autoExp;//tự động thành thuần 
	public String timeLeft = "";//trường hợp5 thời điểm
	/**
	 * Equipment, learned skills, locks and gifted skills each have five fixed slots.
	 */
	public int[] equips = new int[5];//Ngựa trang bị
	public SkillInfo[] skill_study = new SkillInfo[5];
	//Khóa ngựa kỹ năng 0:chưa lộ;1:lạc; 2:Khóa
	public byte[] locks = new byte[5];
	public SkillInfo[] skill_gift = new SkillInfo[5];//ngựa thiên phú kỹ năng
	public byte type = -1;//Chủng loại
	public byte canActive;
	public int speed;
	public byte isCaring;
	public byte flag;
	public String desc = "";//Viết tay văn bản nói rõ: Mỗi ngày có thể gia tăng bao nhiêu
	public String key = "";//dùng cho tìm được kiếm khác
	public byte imageLevel = -1;
	/**
	 * Being the ridden horse wins over caring. Otherwise isCaring must be exactly 1 to show as
	 * caring.
	 */
	public String getStep()
	{
		return instId == Role.inst.curHorseInstId ? "Đang cưỡi" : isCaring == 1 ? "Đang nuôi" : "Rảnh";
	}
}
