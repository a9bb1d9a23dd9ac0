/*
 * Holds one order's data as copied from the server's payment response by startPaymentFlow, then
 * read by PayThread and OrderInfoUtil to build and sign the order. Strings start as "", amount as
 * 0 and rsa2 as true, while appId starts as null.
 */
package pay.alipay;

public class PayParams {
	private String paymentNo = "";
	private float amount = 0;
	private String productName = "";
	private String partner = "";
	private String seller = "";
	private String secretKey = "";
	private String publicKey="";
	private String notifyUrl = "";
	/**
	 * Left true unless setRsa2 is called; startPaymentFlow always calls it, so the response
	 * decides.
	 */
	private boolean rsa2=true;//默认使用rsa2
	/**
	 * No default, so appId stays null until setAppId is called.
	 */
	private String appId;

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}
	
	public void setPaymentNo(String paymentNo){
		this.paymentNo = paymentNo;
	}
	
	public String getPaymentNo(){
		return paymentNo;
	}

	public String getPartner() {
		return partner;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSeller(String seller) {
		this.seller = seller;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public boolean isRsa2() {
		return rsa2;
	}

	public String getAppId() {
		return appId;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setPartner(String partner) {
		this.partner = partner;
	}
	
	public void setSecretKey(String key){
		secretKey = key;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public String getPublicKey() {
		return publicKey;
	}


	public String getSeller(){
		return seller;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setRsa2(boolean rsa2) {
		this.rsa2 = rsa2;
	}
}
