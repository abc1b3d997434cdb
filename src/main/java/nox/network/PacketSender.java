/*
 * Drains the queue of PacketOut objects on its own thread, writing each as a two-byte length and
 * then its bytes to IO.inst.dos. The loop runs while inst is set, so IO.close stops it by clearing
 * inst.
 */
package nox.network;

import java.util.Vector;

import nox.control.Controller;
import nox.model.Role;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.widget.tip.Tip;

// 网络发送数据包
public class PacketSender implements Runnable {
    public static PacketSender inst;
    public static Object stick = new Object();
    
    public Vector queue;

    public PacketSender() {
        queue = new Vector();
    }
    
    public void run() {
        while (inst != null) {
            // stick ends one pass: packets queued before it are written, then the thread sleeps 80
            // ms and starts again, and the queue is never empty at elementAt(0).
            queue.addElement(stick);
            while (inst != null) {
                Object obj = queue.elementAt(0);
                queue.removeElementAt(0);
                if (obj == stick) {
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                } else {
                	PacketOut pct = (PacketOut) obj;
                	byte[] data = pct.toBytes();
                	try {
                        IO.inst.dos.writeShort(data.length);
						IO.inst.dos.write(data);
	                    IO.inst.dos.flush();
						// Only a packet that was written goes back to the pool.
						PacketOut.back(pct);
					} catch (Exception e) {
						// 连接中断, 尝试重新连接
						if(Role.inst != null){
							// With a role present, con is cleared and a new proxy connection is
							// tried; on success packet 10005 with reconKey is passed to send ahead
							// of the failed packet.
							IO.inst.con = null;
							boolean ret = Controller.conn2proxy();
							if(ret){ 
								PacketOut pctRecon = PacketOut.offer((short) 10005);
								pctRecon.writeInt(IO.reconKey); 
								IO.send(pctRecon);
								IO.send(pct);
								try {
									Thread.sleep(80);
		                        } catch (InterruptedException e1) {
		                        	e1.printStackTrace();
		                        }
								break;
							}
						}
						// 重连失败，回到登陆界面
						IO.hasError = true;//异常
						// With no role, or a failed reconnect, hasError makes isConnect false
						// before the UI is reset and a 3000 ms tip is shown that key presses do
						// not close.
						UIEngine.displayCoreUI();
						Controller.clean();
						UIManager.openWelCome();
						Tip tip = UIManager.showCommonTip("Kết nối gián đoạn, hãy đăng nhập lại" , 3000);
						tip.anyKeyClose = false;
						e.printStackTrace(); 
						continue;
					}
                }
            }
        }
    }

}
