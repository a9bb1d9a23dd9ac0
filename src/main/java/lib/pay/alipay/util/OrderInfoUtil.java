/*
 * Turns PayParams into the parameters of an Alipay app payment. buildOrderParamMap fills the map,
 * and buildOrderParam writes it as URL-encoded key=value pairs in insertion order. getSign signs
 * the same pairs, sorted by key and with raw values, through SignUtils and returns the encoded
 * sign pair. The map given to getSign should be the one that was encoded, and its rsa2 argument
 * should agree with the map's sign_type entry.
 */
package lib.pay.alipay.util;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pay.alipay.PayParams;
import pay.alipay.SignUtils;

/**
 * Builds the order string of an Alipay app payment (method alipay.trade.app.pay) from PayParams:
 * the parameter map, its URL-encoded form and the signature parameter.
 */
public class OrderInfoUtil {

	public static Map<String, String> buildOrderParamMap(PayParams params) {
		// The business fields get their own map, which is serialized into one JSON string as the
		// biz_content value.
		Map<String, String> biz = new LinkedHashMap<>();
		biz.put("timeout_express", "30m");
		biz.put("product_code", "QUICK_MSECURITY_PAY");
		biz.put("total_amount", String.valueOf(params.getAmount()));
		biz.put("subject", params.getProductName());
		biz.put("body", params.getProductName());
		biz.put("out_trade_no", params.getPaymentNo());

		Map<String, String> map = new LinkedHashMap<>();
		map.put("app_id", params.getAppId());
		map.put("biz_content", JSON.toJSONString(biz));
		map.put("charset", "utf-8");
		map.put("method", "alipay.trade.app.pay");
		map.put("notify_url", params.getNotifyUrl());
		map.put("sign_type", params.isRsa2() ? "RSA2" : "RSA");
		// The current time, formatted in the device's default time zone.
		map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
		map.put("version", "1.0");
		return map;
	}

	/** key=value pairs joined by &, values URL-encoded. */
	public static String buildOrderParam(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(buildKeyValue(entry.getKey(), entry.getValue(), true));
		}
		return sb.toString();
	}

	/** Signs the pairs sorted by key with raw values, and answers "sign=" with the encoded signature. */
	public static String getSign(Map<String, String> map, String privateKey, boolean rsa2) {
		List<String> keys = new ArrayList<>(map.keySet());
		// Sorting by key makes the signed text independent of the map's insertion order.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(buildKeyValue(key, map.get(key), false));
		}
		String sign = SignUtils.sign(sb.toString(), privateKey, rsa2);
		return buildKeyValue("sign", sign, true);
	}

	private static String buildKeyValue(String key, String value, boolean encode) {
		if (encode) {
			try {
				// URLEncoder encodes in form style: a space becomes "+", so subject "a b" is
				// written as subject=a+b.
				value = URLEncoder.encode(value, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported
			}
		}
		return key + "=" + value;
	}
}
