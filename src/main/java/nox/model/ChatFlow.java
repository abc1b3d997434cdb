/*
 * Reads a tree of dialogue nodes from a PacketIn: first a count byte, then each root node. Every
 * node is a label, an id, a chat text and a tag byte, and its children follow it directly in the
 * stream, read depth-first and linked back through parent.
 */
package nox.model;

import java.io.IOException;

import nox.network.PacketIn;

// 有向图形, 类似对话流程的描述
public class ChatFlow {
    public String label;
    public int id;
    // 前一个会话
    public ChatFlow parent;
    // 后续会话
    public ChatFlow[] chidlren;
    public String chat;
    public boolean hasTrigger;
    // 对话完成之后就终止了
    public boolean noContent;
    public static ChatFlow[] read(PacketIn pct) {
        try {
            byte cnt = pct.readByte();
            ChatFlow[] flows = new ChatFlow[cnt];
            for (int i = 0; i < cnt; i++) {
                flows[i] = unsafeRead(pct);
            }
            return flows;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    private static ChatFlow unsafeRead(PacketIn pct) throws IOException {
        ChatFlow ret = new ChatFlow();
        ret.label = pct.readUTF();
        ret.id = pct.readInt();
        ret.chat = pct.readUTF();
        
        byte tag = pct.readByte();
        
        // 会话标记: 最高位为触发, 次高位为无内容, 低6位为子会话数
        if ((tag & 0x80) != 0) ret.hasTrigger = true;
        // Example: tag 0x83 marks a trigger with 3 children; when 0x40 is set, the child-count
        // bits are ignored and chidlren stays null.
        if ((tag & 0x40) != 0) ret.noContent = true;
        else {
            int opCnt = tag & 0x3F;
            ret.chidlren = new ChatFlow[opCnt];
            for (int i = 0; i < opCnt; i++) {
                ret.chidlren[i] = unsafeRead(pct);
                ret.chidlren[i].parent = ret;
            }
        }
        return ret;
    }
}
