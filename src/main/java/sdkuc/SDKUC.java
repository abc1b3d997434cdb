package sdkuc;

import cn.uc.gamesdk.UCGameSDK;

import com.miralor.shanhai.NoxActivity;

import nox.ui.UIManager;

/**
 * The maker's wrapper around UC's pay SDK, for the Auto skin's recharge button. UC credits the role
 * through the game server, so a placed order only means the result comes later.
 */
public class SDKUC {
	public static void reqPaySeral() {
		UCGameSDK.defaultSDK().pay(NoxActivity.POINTED_ACTIVITY, new UCGameSDK.PayListener() {
			public void callback(int code, String orderId) {
				UIManager.showTip(code == 0 ? "Yêu cầu nạp tiền thành công xong sẽ nhận kết quả." : "Nạp tiền thất bại");
			}
		});
	}
}
