package pay.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs order content with the merchant's PKCS#8 private key (Base64): SHA256withRSA for RSA2,
 * SHA1withRSA otherwise; the signature is returned in Base64. Returns null when signing fails.
 */
public class SignUtils {

	public static String sign(String content, String privateKey, boolean rsa2) {
		try {
			// privateKey must be Base64 PKCS#8 text. A bad key makes generatePrivate throw, and
			// the method then answers null.
			PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(spec);
			Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
			signature.initSign(key);
			signature.update(content.getBytes("UTF-8"));
			// NO_WRAP keeps the signature on one line with no newline characters.
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
