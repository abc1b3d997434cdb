/*
 * Describes one game server and maps its state byte to login permission and a display label.
 * canLogin and getStateStr read only state, and no constant is defined for the value 3.
 */
package nox.model.server;

public class Server {
    // 服务器状态: 维护, 在线, 测试
    public static final byte STATE_OFFLINE    = 0;
    public static final byte STATE_ONLINE     = 1;
    public static final byte STATE_ONLY_TEST  = 2;
    public static final byte STATE_BUSY       = 4;
    public static final byte STATE_OK         = 5;
    public static final byte STATE_RECOMMOND  = 6;
    public static final byte STATE_FULL       = 7;
    // 服务器名称 
    public String name;
    // 描述
    public String desc;
    // 服务器密钥
    public String key;
    // 人物数量
    public int    roleNum;
    // 服务器状态
    public byte   state;
    // 是否能登录
    public boolean canLogin() {
        // Only offline and full block login; test, busy, ok, recommended and any undefined value
        // allow it.
        return state != STATE_OFFLINE && state != STATE_FULL;
    }

    // 状态描述
    public String getStateStr() {
        String stateStr = "{Y0x7F7F7Fbảo trì}";
        // STATE_FULL and undefined values such as 3 have no case and keep the initial maintenance
        // label, so a full server shows the same text as an offline one.
        switch (state) {
            case STATE_OFFLINE: {
                stateStr = "{Y0x7F7F7Fbảo trì}";
            }
            break;
            case STATE_ONLINE: {
                stateStr = "{Y0xB5E61Dtốt}";
            }
            break;
            case STATE_ONLY_TEST: {
                stateStr = "Test";
            }
            break;
            case STATE_BUSY: {
                stateStr = "{Y0xED1C24 đông}";
            }
            break;
            case STATE_OK: {
                stateStr = "{Y0xB5E61Dtốt}";
            }
            break;
            case STATE_RECOMMOND: {
                stateStr = "{Y0x22B14C đề nghị}";
            }
            break;
        }
        return stateStr;
    }
    
    
}
