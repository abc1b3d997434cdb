/*
 * Callback contract for EventManager: handleEvent receives queued client events, and handlePacket
 * receives server packets.
 */
package nox.control;

import java.io.IOException;

import nox.network.PacketIn;

/**
 * 当游戏或服务器产生某个事件时（特别是处理服务器消息），此接口给出事件的回调
 * <p>
 * 实现的实例可通过EventManager.register()来注册
 */
public interface EventHandler {
    void handleEvent(int id, Object param);

    void handlePacket(PacketIn pct) throws IOException;
}
