/*
 * Pays for an order through the Alipay SDK. pay fetches payment data from payForm.url
 * (startPayment takes it directly) and startPaymentFlow copies it into the shared payParams.
 * PayThread checks payParams, signs the order string with OrderInfoUtil and runs the blocking
 * payV2 call on yet another thread. The result map returns through the handler, which maps the
 * status to success, cancel or failure. openAlipayApp fetches payment data and opens the Alipay
 * app at the returned URL.
 */
package pay.alipay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.base.alipay.R;
import com.app.model.PayManager;
import com.app.model.RuntimeData;
import com.app.model.form.PayForm;
import com.app.model.protocol.PaymentsP;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import lib.pay.alipay.util.OrderInfoUtil;
import app.bridge.DataCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class AlipayPayManager extends PayManager {
	private PayParams payParams = null;
	private static AlipayPayManager instance;
	private static final int MSG_PAY_RESULT = 1;
	private static final int MSG_AUTH_RESULT = 2;
	public static final int STATE_IDLE = 0;
	public static final int STATE_STARTED = 1;
	public static final int STATE_SUCCESS = 2;
	public static final int STATE_FAILED = 3;
	public static final int STATE_CANCELLED = 4;

	PayTask payTask = null;
	/**
	 * No-argument Handler, bound to the Looper of the thread that creates the singleton; every pay
	 * result and error code is handled there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
					// Error codes -1 to -3 carry no result map and all end in fail().
					case -3:
					case -2:
					case -1: {
						fail();
						break;
					}

					case MSG_PAY_RESULT: {
						AuthResult payResult = new AuthResult((Map<String, String>) msg.obj);
						String resultInfo = payResult.getResult();

						String resultStatus = payResult.getResultStatus();

						LogUtil.info("marlo", "支付结果状态:" + resultStatus + " 结果信息:" + resultInfo);

						// Status "9000" and "8000" both count as success, "6001" as cancel; any
						// other status shows the fail tip, sends the result broadcast and logs an
						// analytics event.
						if (TextUtils.equals(resultStatus, "9000")) {
								success();
						} else if(TextUtils.equals(resultStatus, "8000")){
								success();
						}else if(TextUtils.equals(resultStatus, "6001")){
							cancel();
						} else{
								showFailTip();
								sendResultBroadcast();
								MobclickAgent.onEvent(currentActivity,"zfb_03");
						}
						break;
					}
				}
			} catch (Exception e) {
				// Any exception while parsing the result, such as a map the AuthResult constructor
				// rejects, also ends in fail().
				fail();
				e.printStackTrace();
			}
		}
	};

	private AlipayPayManager() {
	}

	@Override
	public boolean pay(PayForm form) {
		super.pay(form);

		payTask = new PayTask(currentActivity);

		LogUtil.info("marlo","请求订单地址："+payForm.url);
		// The callback reports every outcome: null data fails, a clean response starts the pay
		// thread, and a server error shows its reason, if any, then stops the process.
		appController.getFunctionRouter().getPayment(payForm.url, new DataCallback<PaymentsP>() {
			@Override
			public void dataCallback(PaymentsP obj) {
				LogUtil.info("marlo","obj："+obj);
				payment = obj;
				if(payment==null){
					fail();
					return;
				}


				if(payment.isErrorNone()){
					startPaymentFlow(payment);
				}else{

					if(!TextUtils.isEmpty(payment.getError_reason())){
						showToast(payment.getError_reason());
					}
					stopProcess();
				}
			}
		});
		return true;
	}

	@Override
	public void showCancelTip() {
		showToast(R.string.alipay_cancel);
	}

	@Override
	public void showFailTip() {
		showToast(R.string.alipay_fail);
	}

	@Override
	public void showSuccessTip(){
		showToast(R.string.alipay_success);
	}

	@Override
	public void startProcess() {
		startProcess(R.string.alipay_process);
	}

	/**
	 * Example: the ten time digits plus random 123456789 gives those digits followed by
	 * "123456789", and the first 15 characters keep the ten time digits and "12345".
	 */
	private String generateOutTradeNo() {
		// 由时间和随机数生成订单号，取前15位
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
		String tail = dateFormat.format(new Date());
		int i = new Random().nextInt();
		String tradeNo = tail + i;
		tradeNo = tradeNo.substring(0, 15);
		return tradeNo;
	}

	/**
	 * payParams is replaced before the thread starts because PayThread reads that field, not this
	 * local.
	 */
	private void startPaymentFlow(final PaymentsP payment) {
		this.payment = payment;
		LogUtil.info("marlo","请求结果："+this.payment.toString());
		final PayParams payParams = new PayParams();
		payParams.setAmount(payment.getAmount());
		payParams.setPaymentNo(payment.getPayment_no());
		payParams.setProductName(payment.getProduct_name());
		payParams.setNotifyUrl(payment.getNotify_url());

		payParams.setPartner(payment.getPartner());
		payParams.setSeller(payment.getSeller());
		payParams.setSecretKey(payment.getSecret_key());
		payParams.setPublicKey(payment.getPublic_key());

		payParams.setAppId(payment.getApp_id());
		payParams.setRsa2(payment.isRsa2());

		this.payParams = payParams;
		PayThread t = new PayThread();
		t.start();

		// The analytics event is skipped when there is no current activity.
		if(currentActivity != null)
			MobclickAgent.onEvent(currentActivity,"zfb_02");

	}


	/**
	 * The outer synchronized block already serializes callers, so only one instance is ever
	 * created.
	 */
	public static AlipayPayManager getInstance() {
		synchronized (AlipayPayManager.class) {
			if (null == instance) {
				synchronized (AlipayPayManager.class) {
					instance = new AlipayPayManager();
				}
			}
		}
		return instance;
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String buildOrderInfo(PayParams params) {
		// 商品名称
		String subject = params.getProductName();

		// 商品详情
		String body = params.getProductName();

		// 商品金额
		String price = params.getAmount() + "";

		// 签约合作者身份ID
		String orderInfo = "partner=" + "\"" + params.getPartner() + "\"";

		// 签约卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + params.getSeller() + "\"";

		// 商户网站唯一订单号
		String outTradeNo = params.getPaymentNo();
		// A blank payment number falls back to a generated trade number.
		if (TextUtils.isEmpty(outTradeNo)) {
			outTradeNo = generateOutTradeNo();
		}

		orderInfo += "&out_trade_no=" + "\"" + outTradeNo + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + subject + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + body + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + params.getNotifyUrl() + "\"";

		// 接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 未付款交易的超时时间：30分钟
		orderInfo += "&it_b_pay=\"30m\"";

		// 返回页面路径
		orderInfo += "&return_url=\"m.alipay.com\"";
		return orderInfo;
	}
	
	
	private String sign(String content) {
		String sign = SignUtils.sign(content, payParams.getSecretKey(), true);
		return sign;
	}
	
	
	
	/**
	 * Lets a caller with payment data in hand skip the URL fetch; an empty PayForm goes to
	 * super.pay.
	 */
	public void startPayment(PaymentsP payment){
		super.pay(new PayForm());

		payTask = new PayTask(currentActivity);

		startPaymentFlow(payment);
	}
	
	
	/**
	 * Returns true in every path; when Alipay is not installed it only shows a toast and stops,
	 * and a null current activity skips that check.
	 */
	public boolean openAlipayApp(PayForm form) {
		Activity context = RuntimeData.getInstance().getCurrentActivity();
		if (context != null) {
			boolean success = AppUtils.isAlipayInstalled(context);
			if (!success) {
				Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_LONG).show();
				return true;
			}
		}

		setCurrentActivity();

		appController.getFunctionRouter().getPayment(form.url,
				new DataCallback<PaymentsP>() {
					@Override
					public void dataCallback(PaymentsP obj) {
						payment = obj;
						if(payment==null){
							fail();
							return;
						}
						// The payment's URL is appended unencoded to the alipays scheme URI and
						// opened with an ACTION_VIEW intent.
						Uri uri = Uri.parse("alipays://platformapi/startapp?appId=20000067&url="+payment.getUrl());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						currentActivity.startActivity(intent);
						
					}
				});
		return true;
	}

	/**
	 * 检测订单信息合法性
	 * 
	 * @return 合作者身份ID和卖家账号均不为空时返回true
	 */
	private boolean isPayInfoValid() {
		boolean valid = false;

		// PayParams defaults partner and seller to "", so a payment lacking either is refused
		// here.
		if (payParams != null && !TextUtils.isEmpty(payParams.getPartner()) && !TextUtils.isEmpty(payParams.getSeller())) {
			valid = true;
		}

		return valid;
	}

	/**
	 * get the selected order signType 获取签名方式
	 * 
	 */
	private String getSignTypeParam() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * 获取字符集参数
	 */
	private String getCharsetParam() {
		return "charset=\"utf-8\"";
	}

	class PayThread extends Thread {
		public PayThread() {

		}
		
		@Override
		public void run() {
				// Runs validation and signing off the thread that started it, then makes the
				// blocking payV2 call on a further thread.
				if (LogUtil.DEBUG) LogUtil.debug("XX", "根据订单信息开始进行支付");
				try {

					// 检查订单信息，不合法不予支付
					if (!isPayInfoValid()) {
						// An invalid order posts -2, which the handler turns into fail().
						AlipayPayManager.this.handler.sendEmptyMessage(-2);
						return;
					}

					Map<String, String> params = OrderInfoUtil.buildOrderParamMap(payParams);
					String rawKey = OrderInfoUtil.buildOrderParam(params);
					String rsaSign = OrderInfoUtil.getSign(params, payParams.getSecretKey(), payParams.isRsa2());
					// The signed string is the encoded parameters, '&', then the signature part
					// from OrderInfoUtil; isRsa2 picks the signing mode.
					final String orderInfo = rawKey + "&" + rsaSign;
					LogUtil.info("marlo","订单信息"+orderInfo);

						Runnable payRunnable = new Runnable() {
							@Override
							public void run() {
								LogUtil.info("marlo","支付开始");
								// 调用支付接口，获取支付结果
								Map<String, String> result = payTask.payV2(orderInfo, payParams.isRsa2());


								LogUtil.info("marlo","支付结果:"+result.toString());

								Message msg = new Message();
								msg.what = MSG_PAY_RESULT;
								msg.obj = result;
								handler.sendMessage(msg);
							}
						};
						Thread thread = new Thread(payRunnable);
						thread.start();
				} catch (Exception e) {
					e.printStackTrace();
					AlipayPayManager.this.handler.sendEmptyMessage(-2);
				}
				
		}
	}
}
