package app.ui.contract;

public interface DataRequestView {
	/**
	 * Show toast notifier by input text
	 * @param message The text to be displayed
	 */
	public void showToast(String message);

	public void startRequestData();

	public void requestDataFinish();

	/**
	 * Show toast notifier by string value with input id
	 * @param resid The resource ID of the string resource to use.
	 */
	public void showToast(int resid);

	/**
	 * @param error The error message
	 */
	public void requestDataFail(String error);

	public void netUnable();

	public void netUnablePrompt();
}
