package pay.alipay;

import java.util.Map;

/**
 * Result map answered by PayTask.payV2: resultStatus ("9000" paid, "8000" being processed,
 * "6001" cancelled...), result and memo.
 */
public class AuthResult {
	private String resultStatus;
	private String result;
	private String memo;

	/**
	 * A key missing from the map leaves its field null.
	 */
	public AuthResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
