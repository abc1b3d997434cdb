/*
 * Groups a payment provider's key, display description and payment channels.
 */
package nox.pay;

/**
 * 支付宝、快钱、易宝、神州付、等支付模型
 * 
 *
 */
class PayModel {
	public String companyKey = "yeepay";//默认是易宝支付
	public String desc;
	
	public Channel[] channels;
}
