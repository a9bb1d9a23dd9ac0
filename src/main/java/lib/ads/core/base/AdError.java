package lib.ads.core.base;

/**
 * Why an ad could not be loaded or shown: the network's error code and message.
 */
public class AdError {
	/**
	 * The code is kept as a String, so a non-numeric network code is stored as given.
	 */
	protected String errorCode;
	protected String errorMessage;

	public AdError(String errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
